/*
 * Registers a Spring repository for the RhcHouseInfo11 entity, with String keys, that takes its
 * data access from BaseDaoImpl and adds one method. getFilterField builds a new map on every call.
 * The map pairs each of 67 distinct property names with the same string "EQUAL" and returns it to
 * the caller. Apart from the static logger, no state is kept between calls, so calls can come in
 * any order.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.RhcHouseInfo11;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class RhcHouseInfoDao11 extends BaseDaoImpl<RhcHouseInfo11, String> {
    /**
     * Version number that Java serialization checks; changing it makes data written under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Commons Logging logger named after this class; because it is static, every instance shares
     * it.
     */
    public static final Log log = LogFactory.getLog(RhcHouseInfoDao11.class);

    /**
     * Returns a mutable HashMap that is never null and holds 67 entries; since each call builds
     * its own map, a caller may edit the result without changing what later calls return.
     */
    public Map<String, String> getFilterField() {
        HashMap<String, String> filterField = new HashMap<>();
        if (filterField != null) {
            filterField = new HashMap<String, String>();
            // Every key gets the identical value "EQUAL"; HashMap keeps no insertion order, so
            // iterating the result will not follow the order of these puts.
            filterField.put("id","EQUAL");
            filterField.put("houseType","EQUAL");
            filterField.put("manageHave","EQUAL");
            filterField.put("codeId","EQUAL");
            filterField.put("divisionCode","EQUAL");
            filterField.put("addressGroup","EQUAL");
            filterField.put("addressRoad","EQUAL");
            filterField.put("addressNumber","EQUAL");
            filterField.put("longitude","EQUAL");
            filterField.put("latitude","EQUAL");
            filterField.put("ownerType","EQUAL");
            filterField.put("propertyOwner","EQUAL");
            filterField.put("certType","EQUAL");
            filterField.put("certNumber","EQUAL");
            filterField.put("buildName","EQUAL");
            filterField.put("buildStorey","EQUAL");
            filterField.put("buildArea","EQUAL");
            filterField.put("buildYear","EQUAL");
            filterField.put("structType","EQUAL");
            filterField.put("structTypeOther","EQUAL");
            filterField.put("manageType","EQUAL");
            filterField.put("manageTypeOther","EQUAL");
            filterField.put("buildMode","EQUAL");
            filterField.put("buildModeOther","EQUAL");
            filterField.put("landType","EQUAL");
            filterField.put("landusePermit","EQUAL");
            filterField.put("planPermit","EQUAL");
            filterField.put("completePermit","EQUAL");
            filterField.put("managePermit","EQUAL");
            filterField.put("homesteadPermit","EQUAL");
            filterField.put("houseRegisterPermit","EQUAL");
            filterField.put("heatEnergy","EQUAL");
            filterField.put("heatEnergyOther","EQUAL");
            filterField.put("cookEnergy","EQUAL");
            filterField.put("cookEnergyOther","EQUAL");
            filterField.put("geologicHazardJudge","EQUAL");
            filterField.put("geologicHazardType","EQUAL");
            filterField.put("geologicHazardOther","EQUAL");
            filterField.put("houseSafeJudge","EQUAL");
            filterField.put("safeJudgeLocation","EQUAL");
            // HashMap matches keys exactly and case-sensitively, so "safejudgeLocationOther" is a
            // different key from any "safeJudge..." spelling and must be looked up exactly as
            // written here.
            filterField.put("safejudgeLocationOther","EQUAL");
            filterField.put("houseSafeDefine","EQUAL");
            filterField.put("safeDefineLocation","EQUAL");
            filterField.put("safedefineLocationOther","EQUAL");
            filterField.put("houseTransformType","EQUAL");
            filterField.put("houseTransformNum","EQUAL");
            filterField.put("houseTransformContent","EQUAL");
            filterField.put("housetransformContentOther","EQUAL");
            filterField.put("houseRepairResult","EQUAL");
            filterField.put("houseRepairOther","EQUAL");
            filterField.put("houseRepairDate","EQUAL");
            filterField.put("remindDaynum","EQUAL");
            filterField.put("creatorId","EQUAL");
            filterField.put("creatorName","EQUAL");
            filterField.put("creatorDeptId","EQUAL");
            filterField.put("creatorMobile","EQUAL");
            filterField.put("createTime","EQUAL");
            filterField.put("updatorId","EQUAL");
            filterField.put("updatorName","EQUAL");
            filterField.put("updatorMobile","EQUAL");
            filterField.put("updatorDeptId","EQUAL");
            filterField.put("updateTime","EQUAL");
            filterField.put("infoState","EQUAL");
            filterField.put("dataEnable","EQUAL");
            filterField.put("deleteState","EQUAL");
            filterField.put("revealState","EQUAL");
            filterField.put("fileid","EQUAL");
        }
        // The count stays at 67 only while every key is distinct; putting an existing key again
        // would overwrite its value rather than add an entry.
        return filterField;
    }

}
