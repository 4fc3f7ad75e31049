/*
 * REST controller for bonus-and-subsidy items under /sjcj/bonusandsubsidyitems. The list handler
 * builds search filters from the request (unit scope, sub-unit expansion, years), queries a view
 * manager, then enriches each JSON row with unit, town, village and dictionary names before paging
 * it. The single-item get, delete and save handlers work on the items table through a different
 * manager. Save creates or updates depending on whether an fid is sent.
 */
package com.evrirel.sjcj.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.components.CodeRepositoryUtil;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.core.dao.PageQueryResult;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.po.DataDictionary;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.DataDictionaryManager;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.controller.CommonController;
import com.evrirel.sjcj.po.Bonusandsubsidyitems;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.service.BonusandsubsidyitemsManager;
import com.evrirel.sjcj.service.BonusandsubsidyitemsviewManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/sjcj/bonusandsubsidyitems")
public class BonusandsubsidyitemsController extends BaseController {
    private static final Log log = LogFactory.getLog(BonusandsubsidyitemsController.class);
    private static final long serialVersionUID = 1L;
    @Resource
    private BonusandsubsidyitemsManager bonusandsubsidyitemsMag;
    @Resource
    private BonusandsubsidyitemsviewManager bonusandsubsidyitemsviewMag;
    @Resource
    private CommonController commonController;
    @Resource
    private DataDictionaryManager dataDictionaryManager;
    @Resource
    private NewhousingjbxxManager newhousingjbxxManager;
    @Resource
    private SysUnitManager sysUnitManager;

    @RequestMapping(method = RequestMethod.GET)
    public PageQueryResult<Object> list(String[] field, PageDesc pageDesc, HttpServletRequest request, HttpServletResponse response) {
        // Marks the request with A when a unit filter is given and S otherwise; the attribute is
        // set before commonController collects the search parameters from the request.
        String parentUnitCode = request.getParameter("parentUnitCode");
        if (StringUtils.isNotBlank(parentUnitCode)) {//选择了单位筛选
            request.setAttribute("addUserCodes", "A");
        } else {          //默认的
            request.setAttribute("addUserCodes", "S");
        }
        // 获取前端界面参数
        Map<String, Object> searchColumn = commonController.selfCollectRequestParameters(request);

        //含下级
        String isContain = (String) searchColumn.get("isContain");

        //选择了单位，并且勾选了含下级
        if ("T".equals(isContain) && StringUtils.isNotBlank(parentUnitCode) && !"320000000000".equals(parentUnitCode)) {
            List<IUnitInfo> units = commonController.listSubUnitsNotIncludedVillageOfCache(parentUnitCode);
            // Adds extra units mapped to the chosen unit. For example, if subUnitcodeMap maps P to
            // "C1,C2", units ends up as P's direct sub-units followed by those of C1 and of C2.
            for (String key : CommonController.subUnitcodeMap.keySet()) {
                //subUnitcodeMap中parentUnitCode对应的附加单位代码
                if (key.equals(parentUnitCode)) {
                    String value = CommonController.subUnitcodeMap.get(key);//value为逗号分隔的单位代码
                    String[] vs = value.split(",");//拆分为单个code
                    for (String v : vs) {
                        List<IUnitInfo> subUnits = commonController.listSubUnitsNotIncludedVillageOfCache(v);//根据单个code查询直属单位
                        units.addAll(subUnits);
                    }
                }
            }
            // An empty result sends the single code -1 instead of an empty array.
            if (units == null || units.size() < 1) {
                searchColumn.put("unitCodes", "-1");
            } else {
                String[] s = new String[units.size()];
                for (int i = 0; i < units.size(); i++) {
                    IUnitInfo iu = units.get(i);
                    s[i] = iu.getUnitCode();
                }
                searchColumn.put("unitCodes", s);//把直属单位code数组送给查询参数
            }
        }
        //按年查询
        String fyears = request.getParameter("fyears");
        //多个年份以"a"分隔
        if (StringUtils.isNotBlank(fyears)) {
            // Years arrive joined by the letter a, so "XaYaZ" becomes the three-entry array [X, Y,
            // Z].
            String[] fyear = fyears.split("a");
            searchColumn.put("fyear", fyear);
        }


        JSONArray arr = bonusandsubsidyitemsviewMag.listObjectsAsJson(searchColumn, pageDesc);

        if (arr != null && arr.size() > 0) {
            // Both dictionaries are loaded once before the loop rather than once per row.
            List<DataDictionary> dataList = dataDictionaryManager.getDataDictionary("gg");
            List<DataDictionary> dataList2 = dataDictionaryManager.getDataDictionary("jc");
            for (int i = 0; i < arr.size(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                //单位
                String[] codes = new String[2];
                String unitCode = obj.getString("unitCode");
                // Parent unit type 3 gives codes [parent, unit]; type 2 gives [unit, null]; any
                // other type or a missing parent leaves both null before the names are resolved.
                IUnitInfo iu = CodeRepositoryUtil.getParentUnitInfo(unitCode);
                if (iu != null && "3".equals(iu.getUnitType())) {//区县级
                    codes[0] = iu.getUnitCode();
                    codes[1] = unitCode;
                } else if (iu != null && "2".equals(iu.getUnitType())) {//乡镇级
                    codes[0] = unitCode;
                }
                String[] names = commonController.getUnitNames(codes);
                obj.put("districtcodeName", names[0]);
                obj.put("townName", names[1]);
                //名称码表查询
                List<DataDictionary> list = null;
                String ftype = obj.getString("ftype");
                String ftype2 = obj.getString("ftype2");
                // ftype picks the dictionary; ftype2 is then matched against its data codes, the
                // first match sets ftype2Name, and no match leaves it unset.
                if ("gg".equals(ftype)) {
                    list = dataList;
                } else if ("jc".equals(ftype)) {
                    list = dataList2;
                }
                if (list != null && list.size() > 0) {
                    for (DataDictionary dd : list) {

                        if (ftype2 != null && ftype2.equals(dd.getDataCode())) {
                            obj.put("ftype2Name", dd.getDataValue());
                            break;
                        }
                    }
                }
                //根据关系类型清空不需要的名称
                String relation = obj.getString("relation");
                // Relations 1 and 2 blank the village name and keep hidName; every other relation
                // blanks hidName instead.
                if ("1".equals(relation) || "2".equals(relation)) {
                    obj.put("administrativevillageName", "");
                } else {
                    obj.put("hidName", "");
                }
                //乡镇查询
                String townName = obj.getString("townName");
                // The town is filled from the village's parent unit only when no town name was
                // resolved and the relation is 3.
                if (StringUtils.isBlank(townName)) {
                    String administrativevillage = obj.getString("administrativevillage");
                    if (StringUtils.isNotBlank(administrativevillage) && "3".equals(relation)) {
                        IUnitInfo xz = CodeRepositoryUtil.getParentUnitInfo(administrativevillage);
                        if (xz != null) {
                            obj.put("townName", xz.getUnitName());
                        }
                    }
                }

                // Because relations 1 and 2 were blanked just above, those rows always reach this
                // lookup and take their village name from the housing record's administrative
                // village unit when one is found.
                if (StringUtils.isBlank(obj.getString("administrativevillageName"))) {
                    Newhousingjbxx newhousingjbxx = newhousingjbxxManager.getObjectById(obj.getString("hid"));
                    if (newhousingjbxx != null && newhousingjbxx.getAdministrativeVillage() != null) {
                        UnitInfo unit = sysUnitManager.getObjectById(newhousingjbxx.getAdministrativeVillage());
                        if (unit != null) {
                            obj.put("administrativevillageName", unit.getUnitName());
                        }
                    }
                }
            }
        }
        PageQueryResult<Object> rlt = PageQueryResult.createJSONArrayResult(arr, pageDesc, Bonusandsubsidyitems.class);
        return rlt;
    }

    @RequestMapping(value = "/{fid}", method = {RequestMethod.GET})
    public void getBonusandsubsidyitems(@PathVariable String fid, HttpServletResponse response) {
        Bonusandsubsidyitems bonusandsubsidyitems = bonusandsubsidyitemsMag.getObjectById(fid);
        // Copies the unit code into town so the returned item carries the unit under that field
        // too.
        bonusandsubsidyitems.setTown(bonusandsubsidyitems.getUnitCode());
        JsonResultUtils.writeSingleDataJson(bonusandsubsidyitems, response);
    }

    @RequestMapping(value = "/{fid}", method = {RequestMethod.DELETE})
    public void deleteBonusandsubsidyitems(@PathVariable String fid, HttpServletResponse response) {
        bonusandsubsidyitemsMag.deleteObjectById(fid);
        JsonResultUtils.writeBlankJson(response);
    }

    @RequestMapping(method = {RequestMethod.POST})
    public Bonusandsubsidyitems updateBonusandsubsidyitems(@Valid Bonusandsubsidyitems bonusandsubsidyitems, HttpServletRequest request, HttpServletResponse response) {
        String fid = bonusandsubsidyitems.getFid();
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        // A non-blank fid means update. The stored record is loaded, the submitted values are
        // applied to it with copyNotNullProperty, and that record is saved in place of the raw
        // request object. If no stored record exists, the submitted object is saved as sent.
        if (StringUtils.isNotBlank(fid)) {
            //更新时
            Bonusandsubsidyitems items = bonusandsubsidyitemsMag.getObjectById(fid);
            if (items != null) {
                items.copyNotNullProperty(bonusandsubsidyitems);
                bonusandsubsidyitems = items;
            }
            bonusandsubsidyitems.setUpdatetime(new Date());
        } else {
            //新增时
            bonusandsubsidyitems.setFid(null);
            bonusandsubsidyitems.setUserCode(loginUser.getUserCode());
            bonusandsubsidyitems.setUserName(loginUser.getUserInfo().getString("userName"));
            bonusandsubsidyitems.setUnitCode(loginUser.getCurrentUnitCode());
            bonusandsubsidyitems.setCreatetime(new Date());
            bonusandsubsidyitems.setUpdatetime(new Date());
        }
        // One merge call saves both the created and the updated record, and the saved object is
        // returned to the client.
        bonusandsubsidyitemsMag.mergeObject(bonusandsubsidyitems);
        return bonusandsubsidyitems;
    }
}
