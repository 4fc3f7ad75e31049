/*
 * Holds the filter table used to query VRhcHouseInfo2 records. getFilterField maps each filterable
 * property name either to a match keyword, EQUAL or LIKE, or to a ready condition fragment.
 * Everything else comes from BaseDaoImpl, typed with VRhcHouseInfo2 and String, and the class
 * keeps no state of its own beyond its static constants.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.VRhcHouseInfo2;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class VRhcHouseInfoDao2 extends BaseDaoImpl<VRhcHouseInfo2,String> {
	private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(VRhcHouseInfoDao2.class);

    /**
     * A new HashMap is built on every call, so changes a caller makes to the result never reach
     * later calls. HashMap keeps no insertion order, so the order of the put calls below is
     * irrelevant.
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

		// propertyOwner and certNumber are the only LIKE entries; every other plain property uses
		// EQUAL.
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

		filterField.put("unitCode5", "EQUAL");

		filterField.put("unitCode4", "EQUAL");

		filterField.put("unitCode3", "EQUAL");

		filterField.put("unitCode2", "EQUAL");

		// From here the values are condition text, not keywords, and each fragment's named
		// parameter shares its key's name. So the value given for unitCodes binds to :unitCodes
		// and is tested against unitCode2, not against any unitCodes property.
		filterField.put("unitCodes", " unitCode2 in(:unitCodes) ");

		// The fragment adds no wildcard itself, so a prefix match on unitCode2 such as 3301% needs
		// the percent sign inside the value bound to :townLike.
		filterField.put("townLike", "unitCode2 like :townLike ");

		// Widens the EQUAL test on houseSafeDefine to membership in the values bound to
		// :houseSafeDefineIn.
		filterField.put("houseSafeDefineIn", "houseSafeDefine in (:houseSafeDefineIn)");

		// The isHouseSafeJudgeT and isHouseSafeJudgeF fragments hold no placeholder, so the key
		// alone picks the condition. T keeps rows whose houseSafeJudge is set, and F keeps rows
		// where it is null.
		filterField.put("isHouseSafeJudgeT", "houseSafeJudge is not null");

		filterField.put("isHouseSafeJudgeF", "houseSafeJudge is null");
        return filterField;
    }
}
