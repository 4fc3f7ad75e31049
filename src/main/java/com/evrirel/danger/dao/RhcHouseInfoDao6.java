/*
 * Spring repository for RhcHouseInfo6 records, built on the framework's generic BaseDaoImpl with
 * the entity class and String as type arguments. Its single method of its own, getFilterField,
 * builds a map of 67 entity property keys, each paired with the string "EQUAL". The keys cover
 * identity and address, building and permits, energy, hazards, renovation, audit and state. All
 * other DAO behaviour is inherited, since nothing else is declared here.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.RhcHouseInfo6;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class RhcHouseInfoDao6  extends BaseDaoImpl<RhcHouseInfo6, String>{
    /**
     * Serial version for Java serialization, used only if the inherited type is Serializable;
     * changing it breaks compatibility with instances serialized before.
     */
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(RhcHouseInfoDao6.class);

    /**
     * Provides the base class a fixed table from property name to match keyword; each of the 67
     * entries uses "EQUAL", so no property listed here gets any other keyword.
     */
    @Override
    public Map<String, String> getFilterField() {
        // The map is created anew on each call, so a caller can change the result without
        // affecting later calls, each of which returns all 67 keys again.
        HashMap<String, String> mapFilter = new HashMap<>();
        if (mapFilter != null)
        {
            mapFilter = new HashMap<String, String>();
            // Every key is a case-sensitive string that has to match the lookup spelling exactly;
            // a duplicate put would silently keep only the later value, and this list contains no
            // duplicates.
            mapFilter.put("id", "EQUAL");// ID
            mapFilter.put("houseType", "EQUAL");// ""0"：个人，""1"： 支持，""2"：单位",""3"：敬老院,""4"：养老院,""5"：闲置位",""6"：考察点","
            mapFilter.put("manageHave", "EQUAL");// 是否占用（""0"否；""1""是）
            mapFilter.put("codeId", "EQUAL");// 对象编号（业务system_id）
            mapFilter.put("divisionCode", "EQUAL");// 行政区划（代码）
            mapFilter.put("addressGroup", "EQUAL");// 房屋地址(组/街)
            mapFilter.put("addressRoad", "EQUAL");// 房屋地址（号）
            mapFilter.put("addressNumber", "EQUAL");// 房屋地址（楼号）
            mapFilter.put("longitude", "EQUAL");// 经度
            mapFilter.put("latitude", "EQUAL");// 纬度
            mapFilter.put("ownerType", "EQUAL");// 产权所有类型
            mapFilter.put("propertyOwner", "EQUAL");// 产权所有人
            mapFilter.put("certType", "EQUAL");// 证件类型
            mapFilter.put("certNumber", "EQUAL");// 证件号
            mapFilter.put("buildName", "EQUAL");// 建筑名称
            mapFilter.put("buildStorey", "EQUAL");// 建筑层数
            mapFilter.put("buildArea", "EQUAL");// 建筑面积
            mapFilter.put("buildYear", "EQUAL");// 建造年份
            mapFilter.put("structType", "EQUAL");// 建筑结构（""0"砖木结构，""1""砖混结构，""2""框架结构，""3""其他）
            mapFilter.put("structTypeOther", "EQUAL");// 建筑结构补充说明
            mapFilter.put("manageType", "EQUAL");// 管理类别（""0""农村五保户集中供养"1"养老机构集中供养，""2""社会力量集中供养（助老机构），""3""闲置点/所，""4""其他）
            mapFilter.put("manageTypeOther", "EQUAL");// 管理类别补充说明
            mapFilter.put("buildMode", "EQUAL");// 建筑类型（公用）（//建造情况（""0改造的，""1扩建的，""2新建的，""3空置的，""4开设的）
            mapFilter.put("buildModeOther", "EQUAL");// 建筑类型（公用）补充说明
            mapFilter.put("landType", "EQUAL");// 土地类型（""0""国有"1""集体）
            mapFilter.put("landusePermit", "EQUAL");// 1. 建设用地规划许可证（ 有办理 1 办理
            mapFilter.put("planPermit", "EQUAL");// 2. 建筑工程规划许可证( 有办理 1 办理
            mapFilter.put("completePermit", "EQUAL");// 竣工验收报告（ 有办理 1 办理
            mapFilter.put("managePermit", "EQUAL");// 5. 公用事业管理证 1 办理 0
            mapFilter.put("homesteadPermit", "EQUAL");// 6. 宅基地证（ 1 办理 0
            mapFilter.put("houseRegisterPermit", "EQUAL");// 7. 房产证 1 办理 0
            mapFilter.put("heatEnergy", "EQUAL");// 采暖能源（""0天燃气"1普通燃气"2""太阳能"3""电"4""木材和煤炭"5""其他
            mapFilter.put("heatEnergyOther", "EQUAL");// 采暖能源补充说明
            mapFilter.put("cookEnergy", "EQUAL");// 炊事能源（""0天燃气"1普通燃气"2""太阳能"3""电"4""木材和煤炭"5""其他
            mapFilter.put("cookEnergyOther", "EQUAL");// 炊事能源补充说明
            mapFilter.put("geologicHazardJudge", "EQUAL");// 地质灾害隐患是否存在（""0""否"1""是
            mapFilter.put("geologicHazardType", "EQUAL");// 地质灾害隐患类型（""0""房前低于道路""1""边坡在60度以上的岩质山体，且房屋紧靠山脚""2""房前有深坑深渊""3""房屋地势低洼、易受洪水威胁 "4""常年受泉水侵蚀的墙脚部位"5"屋后岩（土）质山体近乎于垂直，已形成贯通裂缝""6""其他
            mapFilter.put("geologicHazardOther", "EQUAL");// 地质灾害隐患类型补充说明（6""其他
            mapFilter.put("houseSafeJudge", "EQUAL");// 房屋安全隐患是否存在（""0""否"1""是
            mapFilter.put("safeJudgeLocation", "EQUAL");// 安全隐患（判断）位置（可多选：""0屋架""1瓦面""2天花""3地板""4门窗""5墙体""6""其他）（墙体包括内墙、外墙，墙角有明显质裂缝）
            mapFilter.put("safejudgeLocationOther", "EQUAL");// 安全隐患（判断）位置补充说明
            mapFilter.put("houseSafeDefine", "EQUAL");// 房屋安全隐患是否存在（""0""否"1""是
            mapFilter.put("safeDefineLocation", "EQUAL");// 安全隐患（界定）位置（可多选：""0屋架""1瓦面""2天花""3地板""4门窗""5墙体""6""其他）（墙体包括内墙、外墙，墙角有明显质裂缝）
            mapFilter.put("safedefineLocationOther", "EQUAL");// 安全隐患（界定）位置补充说明
            mapFilter.put("houseTransformType", "EQUAL");// 改造类型（""0""维修"1""扩建加固"2""重建"3""新建"4""其他
            mapFilter.put("houseTransformNum", "EQUAL");// 改造期次
            mapFilter.put("houseTransformContent", "EQUAL");// 改造内容（可多选：""0""维修"1""扩建加固"2""重建"3""新建""4""其他"
            mapFilter.put("housetransformContentOther", "EQUAL");// 改造内容补充说明
            mapFilter.put("houseRepairResult", "EQUAL");// 改造结果（可多选：""0""新建"1""重建"2""扩建（加固）"3""维修"4""其他
            mapFilter.put("houseRepairOther", "EQUAL");// 改造结果补充说明
            mapFilter.put("houseRepairDate", "EQUAL");// 维修或改造时间
            mapFilter.put("remindDaynum", "EQUAL");// 提前X天提醒（X为数字，单位为天）
            // Audit properties for creator and updater, timestamps included, are part of the same
            // list and use the same "EQUAL" value as the business properties.
            mapFilter.put("creatorId", "EQUAL");// 创建人
            mapFilter.put("creatorName", "EQUAL");// 创建人
            mapFilter.put("creatorDeptId", "EQUAL");// 创建部门
            mapFilter.put("creatorMobile", "EQUAL");// 创建电话号码
            mapFilter.put("createTime", "EQUAL");// 创建时间
            mapFilter.put("updatorId", "EQUAL");// 修改人
            mapFilter.put("updatorName", "EQUAL");// 修改人姓名
            mapFilter.put("updatorMobile", "EQUAL");// 修改人电话号码
            mapFilter.put("updatorDeptId", "EQUAL");// 修改部门
            mapFilter.put("updateTime", "EQUAL");// 修改时间
            mapFilter.put("infoState", "EQUAL");// 信息状态""0（已保存）"1（审核中）"2（已审核）"3（已退回）"4（有效期到）"""
            mapFilter.put("dataEnable", "EQUAL");// 数据可用状态（""T""新记录"D""删除："B""已修改："C""已复制）
            mapFilter.put("deleteState", "EQUAL");// 数据可删除状(""0""未上报"1""已上报）
            mapFilter.put("revealState", "EQUAL");// 数据公开状态（""0""非公开"1""公开）
            // fileid is the last of 67 entries; a new filterable property requires only one more
            // put with its name and keyword, as nothing else in this class reads these keys.
            mapFilter.put("fileid", "EQUAL");// 附件ID
        }
        // HashMap iteration order is not insertion order, so code looping over the returned map
        // sees the keys in hash order rather than as listed here.
        return mapFilter;
    }
}
