/*
 * Declares a Spring repository bean for VRhcHouseInfo records on BaseDaoImpl, with one added
 * method that returns this type's filter map. The map holds 74 keys. Sixty-seven are the same
 * property names as in RhcHouseInfoDao7, most set to EQUAL and two set to LIKE. Four more are
 * unitCode levels. The remaining three carry whole condition fragments instead of a keyword. No
 * state is kept: every call builds a new map.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.VRhcHouseInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class VRhcHouseInfoDao extends BaseDaoImpl<VRhcHouseInfo, String> {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(VRhcHouseInfoDao.class);

    /**
     * Each value is either a match keyword (EQUAL or LIKE) or a condition fragment with a named
     * parameter. Because this is a HashMap, iteration order does not follow the order of the puts.
     */
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<>();
        filterField.put("id", "EQUAL");
        filterField.put("houseType", "EQUAL");
        filterField.put("manageHave", "EQUAL");
        filterField.put("codeId", "EQUAL");
        filterField.put("divisionCode", "EQUAL");
        filterField.put("addressGroup", "EQUAL");
        filterField.put("addressRoad", "EQUAL");
        filterField.put("addressNumber", "EQUAL");
        filterField.put("longitude", "EQUAL");
        filterField.put("latitude", "EQUAL");
        filterField.put("ownerType", "EQUAL");
        // propertyOwner and the certNumber entry two lines below are the only keys set to LIKE
        // rather than EQUAL.
        filterField.put("propertyOwner", "LIKE");
        filterField.put("certType", "EQUAL");
        filterField.put("certNumber", "LIKE");
        filterField.put("buildName", "EQUAL");
        filterField.put("buildStorey", "EQUAL");
        filterField.put("buildArea", "EQUAL");
        filterField.put("buildYear", "EQUAL");
        filterField.put("structType", "EQUAL");
        filterField.put("structTypeOther", "EQUAL");
        filterField.put("manageType", "EQUAL");
        filterField.put("manageTypeOther", "EQUAL");
        filterField.put("buildMode", "EQUAL");
        filterField.put("buildModeOther", "EQUAL");
        filterField.put("landType", "EQUAL");
        filterField.put("landusePermit", "EQUAL");
        filterField.put("planPermit", "EQUAL");
        filterField.put("completePermit", "EQUAL");
        filterField.put("managePermit", "EQUAL");
        filterField.put("homesteadPermit", "EQUAL");
        filterField.put("houseRegisterPermit", "EQUAL");
        filterField.put("heatEnergy", "EQUAL");
        filterField.put("heatEnergyOther", "EQUAL");
        filterField.put("cookEnergy", "EQUAL");
        filterField.put("cookEnergyOther", "EQUAL");
        filterField.put("geologicHazardJudge", "EQUAL");
        filterField.put("geologicHazardType", "EQUAL");
        filterField.put("geologicHazardOther", "EQUAL");
        filterField.put("houseSafeJudge", "EQUAL");
        filterField.put("safeJudgeLocation", "EQUAL");
        filterField.put("safejudgeLocationOther", "EQUAL");
        filterField.put("houseSafeDefine", "EQUAL");
        filterField.put("safeDefineLocation", "EQUAL");
        filterField.put("safedefineLocationOther", "EQUAL");
        filterField.put("houseTransformType", "EQUAL");
        filterField.put("houseTransformNum", "EQUAL");
        filterField.put("houseTransformContent", "EQUAL");
        filterField.put("housetransformContentOther", "EQUAL");
        filterField.put("houseRepairResult", "EQUAL");
        filterField.put("houseRepairOther", "EQUAL");
        filterField.put("houseRepairDate", "EQUAL");
        filterField.put("remindDaynum", "EQUAL");
        filterField.put("creatorId", "EQUAL");
        filterField.put("creatorName", "EQUAL");
        filterField.put("creatorDeptId", "EQUAL");
        filterField.put("creatorMobile", "EQUAL");
        filterField.put("createTime", "EQUAL");
        filterField.put("updatorId", "EQUAL");
        filterField.put("updatorName", "EQUAL");
        filterField.put("updatorMobile", "EQUAL");
        filterField.put("updatorDeptId", "EQUAL");
        filterField.put("updateTime", "EQUAL");
        filterField.put("infoState", "EQUAL");
        filterField.put("dataEnable", "EQUAL");
        filterField.put("deleteState", "EQUAL");
        filterField.put("revealState", "EQUAL");
        filterField.put("fileid", "EQUAL");
        // The four unitCode levels, numbered 5 down to 2, can each be filtered by exact value.
        filterField.put("unitCode5","EQUAL");
        filterField.put("unitCode4","EQUAL");
        filterField.put("unitCode3","EQUAL");
        filterField.put("unitCode2","EQUAL");
        // This value is a condition fragment, not a keyword. Its placeholder :unitCodes has the
        // same name as the key, and the in clause tests unitCode2 against a collection of codes.
        // The leading and trailing spaces are part of the string.
        filterField.put("unitCodes"," unitCode2 in(:unitCodes) ");
        // The fragment writes the like operator but adds no wildcard characters. Any pattern such
        // as a trailing percent sign must already be in the value bound to :townLike.
        filterField.put("townLike","unitCode2 like :townLike ");
        // This follows the same pattern as unitCodes, but tests houseSafeDefine against a
        // collection bound to :houseSafeDefineIn.
        filterField.put("houseSafeDefineIn",
            "houseSafeDefine in (:houseSafeDefineIn)");
        return filterField;
    }

}
