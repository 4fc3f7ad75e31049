/*
 * Declares a Spring repository bean for VRhcHouseInfo1 records on BaseDaoImpl, whose one added
 * method returns this type's filter map. The map has 76 keys. Sixty-seven are the property names
 * also used by RhcHouseInfoDao7, all set to EQUAL except two set to LIKE. Four are unitCode
 * levels. Five keys carry whole condition fragments, and two of those are fixed null tests. The
 * map is rebuilt on every call, so nothing is shared between callers.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.VRhcHouseInfo1;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class VRhcHouseInfoDao1
    extends BaseDaoImpl<VRhcHouseInfo1, String> {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(
        VRhcHouseInfoDao1.class);


  /**
   * Values are either a match keyword or a condition fragment. Since the map is a new HashMap each
   * time, callers can modify it, and the order of puts has no effect on iteration.
   */
  public Map<String, String> getFilterField() {
    Map<String, String> filterField = new HashMap<>();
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
    // Only propertyOwner and certNumber use LIKE; every other plain property name uses EQUAL.
    filterField.put("propertyOwner","LIKE");
    filterField.put("certType","EQUAL");
    filterField.put("certNumber","LIKE");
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
    // Each unitCode level, numbered 5 down to 2, is matched by exact value.
    filterField.put("unitCode5","EQUAL");
    filterField.put("unitCode4","EQUAL");
    filterField.put("unitCode3","EQUAL");
    filterField.put("unitCode2","EQUAL");
    // These three values are fragments whose named placeholder matches the key. unitCodes and
    // houseSafeDefineIn test membership in a collection, and townLike applies like to unitCode2
    // without adding wildcards of its own.
    filterField.put("unitCodes"," unitCode2 in(:unitCodes) ");
    filterField.put("townLike","unitCode2 like :townLike ");
    filterField.put("houseSafeDefineIn",
       "houseSafeDefine in (:houseSafeDefineIn)");
    // These two fragments contain no placeholder, so the condition text does not use the supplied
    // value. isHouseSafeJudgeT keeps rows where houseSafeJudge is set, and isHouseSafeJudgeF keeps
    // rows where it is null.
    filterField.put("isHouseSafeJudgeT","houseSafeJudge is not null");
    filterField.put("isHouseSafeJudgeF","houseSafeJudge is null");
    return filterField;
  }

}
