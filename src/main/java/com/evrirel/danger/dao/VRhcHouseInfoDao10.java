/*
 * Spring repository for VRhcHouseInfo10 that adds one thing to BaseDaoImpl: the filter table
 * returned by getFilterField. The table pairs 76 keys with a rule. 69 keys get the token EQUAL,
 * propertyOwner and certNumber get LIKE, and the last five carry literal condition text over
 * unitCode2, houseSafeDefine or houseSafeJudge. Because the method is an override, calls to
 * getFilterField made from base-class code reach this table.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.VRhcHouseInfo10;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class VRhcHouseInfoDao10 extends BaseDaoImpl<VRhcHouseInfo10, String> {
	private static final long serialVersionUID = 1L;
	/**
	 * One commons-logging logger per class, public and static, so every instance and other classes
	 * share it.
	 */
	public static final Log log = LogFactory.getLog(VRhcHouseInfoDao10.class);

	@Override
	public Map<String, String> getFilterField() {
        // A fresh HashMap is built on each call, so changes a caller makes to the result never
        // reach later calls. HashMap keeps no insertion order, so the order of these puts carries
        // no meaning.
        Map<String, String> filterField = new HashMap<>();
        // Token entries start here. Each key from id down to unitCode2 maps to EQUAL, except the
        // two LIKE keys, and no key is put twice, so no entry overwrites another.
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
        // propertyOwner and certNumber are the only keys given LIKE instead of EQUAL.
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
        // From here the value is condition text rather than a token. The :unitCodes placeholder
        // sits in an IN list, so whatever is bound to it supplies the set of codes that unitCode2
        // is tested against.
        filterField.put("unitCodes", " unitCode2 in(:unitCodes) ");
        // The text adds no wildcard itself, so only a :townLike value containing one makes this
        // differ from the unitCode2 EQUAL entry.
        filterField.put("townLike", "unitCode2 like :townLike ");
        filterField.put("houseSafeDefineIn", "houseSafeDefine in (:houseSafeDefineIn)");
        // isHouseSafeJudgeT and isHouseSafeJudgeF test opposite states of houseSafeJudge and
        // contain no placeholder, so no value given under either key ends up in the text.
        filterField.put("isHouseSafeJudgeT", "houseSafeJudge is not null");
        filterField.put("isHouseSafeJudgeF", "houseSafeJudge is null");
        return filterField;
	}
}
