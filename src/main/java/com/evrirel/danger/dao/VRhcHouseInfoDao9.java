/*
 * Declares a Spring repository for VRhcHouseInfo9 records keyed by String, with data access
 * inherited from BaseDaoImpl. The only addition is getFilterField, which rebuilds on each call a
 * map from filter key to either a match word, EQUAL or LIKE, or a finished condition fragment
 * using column names and named placeholders. The same entries appear in VRhcHouseInfoDao6, 7 and
 * 8, so a filter change generally has to be made in all four classes.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.VRhcHouseInfo9;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * Lets Spring component scanning create this class as a bean, so callers obtain it by injection.
 */
@Repository
public class VRhcHouseInfoDao9 extends BaseDaoImpl<VRhcHouseInfo9,String>{
	/**
	 * Fixed serialization version tag; a new value breaks compatibility with instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A static commons-logging logger shared across all instances of this DAO.
	 */
	public static final Log log = LogFactory.getLog(VRhcHouseInfoDao9.class);

	/*
	* 获取filterField映射关系
	* */
	public Map<String, String> getFilterField() {
		// The map is newly allocated on each call, so callers may modify it freely without
		// affecting later results. A second put for the same key would replace the first value.
		Map<String, String> columnMap = new HashMap<String, String>();

		columnMap.put("id", "EQUAL");
		columnMap.put("houseType", "EQUAL");
		columnMap.put("manageHave", "EQUAL");
		columnMap.put("codeId", "EQUAL");
		columnMap.put("divisionCode", "EQUAL");
		columnMap.put("addressGroup", "EQUAL");
		columnMap.put("addressRoad", "EQUAL");
		columnMap.put("addressNumber", "EQUAL");
		columnMap.put("longitude", "EQUAL");
		columnMap.put("latitude", "EQUAL");
		columnMap.put("ownerType", "EQUAL");
		// propertyOwner uses LIKE for partial-text matching instead of the exact EQUAL match used
		// by most keys; certNumber is the other LIKE key.
		columnMap.put("propertyOwner", "LIKE");
		columnMap.put("certType", "EQUAL");
		columnMap.put("certNumber", "LIKE");
		columnMap.put("buildName", "EQUAL");
		columnMap.put("buildStorey", "EQUAL");
		columnMap.put("buildArea", "EQUAL");
		columnMap.put("buildYear", "EQUAL");
		columnMap.put("structType", "EQUAL");
		columnMap.put("structTypeOther", "EQUAL");
		columnMap.put("manageType", "EQUAL");
		columnMap.put("manageTypeOther", "EQUAL");
		columnMap.put("buildMode", "EQUAL");
		columnMap.put("buildModeOther", "EQUAL");
		columnMap.put("landType", "EQUAL");
		columnMap.put("landusePermit", "EQUAL");
		columnMap.put("planPermit", "EQUAL");
		columnMap.put("completePermit", "EQUAL");
		columnMap.put("managePermit", "EQUAL");
		columnMap.put("homesteadPermit", "EQUAL");
		columnMap.put("houseRegisterPermit", "EQUAL");
		columnMap.put("heatEnergy", "EQUAL");
		columnMap.put("heatEnergyOther", "EQUAL");
		columnMap.put("cookEnergy", "EQUAL");
		columnMap.put("cookEnergyOther", "EQUAL");
		columnMap.put("geologicHazardJudge", "EQUAL");
		columnMap.put("geologicHazardType", "EQUAL");
		columnMap.put("geologicHazardOther", "EQUAL");
		columnMap.put("houseSafeJudge", "EQUAL");
		columnMap.put("safeJudgeLocation", "EQUAL");
		columnMap.put("safejudgeLocationOther", "EQUAL");
		columnMap.put("houseSafeDefine", "EQUAL");
		columnMap.put("safeDefineLocation", "EQUAL");
		columnMap.put("safedefineLocationOther", "EQUAL");
		columnMap.put("houseTransformType", "EQUAL");
		columnMap.put("houseTransformNum", "EQUAL");
		columnMap.put("houseTransformContent", "EQUAL");
		columnMap.put("housetransformContentOther", "EQUAL");
		columnMap.put("houseRepairResult", "EQUAL");
		columnMap.put("houseRepairOther", "EQUAL");
		columnMap.put("houseRepairDate", "EQUAL");
		columnMap.put("remindDaynum", "EQUAL");
		columnMap.put("creatorId", "EQUAL");
		columnMap.put("creatorName", "EQUAL");
		columnMap.put("creatorDeptId", "EQUAL");
		columnMap.put("creatorMobile", "EQUAL");
		columnMap.put("createTime", "EQUAL");
		columnMap.put("updatorId", "EQUAL");
		columnMap.put("updatorName", "EQUAL");
		columnMap.put("updatorMobile", "EQUAL");
		columnMap.put("updatorDeptId", "EQUAL");
		columnMap.put("updateTime", "EQUAL");
		columnMap.put("infoState", "EQUAL");
		columnMap.put("dataEnable", "EQUAL");
		columnMap.put("deleteState", "EQUAL");
		columnMap.put("revealState", "EQUAL");
		columnMap.put("fileid", "EQUAL");
		columnMap.put("unitCode5", "EQUAL");
		columnMap.put("unitCode4", "EQUAL");
		columnMap.put("unitCode3", "EQUAL");
		columnMap.put("unitCode2", "EQUAL");
		// Here the value is a complete condition, not a match word. It restricts unitCode2 to a
		// list bound through a placeholder carrying the key's own name, and its leading and
		// trailing spaces are part of the string.
		columnMap.put("unitCodes", " unitCode2 in(:unitCodes) ");
		// Also filters unitCode2, but by pattern. The fragment contributes no wildcard, so one
		// must arrive with the bound value if wanted.
		columnMap.put("townLike", "unitCode2 like :townLike ");
		columnMap.put("houseSafeDefineIn", "houseSafeDefine in (:houseSafeDefineIn)");
		// This fragment and the next have no placeholder, so the value supplied with the key is
		// not used in the text. The key only decides whether houseSafeJudge must be non-null or
		// null.
		columnMap.put("isHouseSafeJudgeT","houseSafeJudge is not null");
		columnMap.put("isHouseSafeJudgeF","houseSafeJudge is null");
		return columnMap;
	}
}
