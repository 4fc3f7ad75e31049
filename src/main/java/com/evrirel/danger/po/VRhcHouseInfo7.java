/*
 * Maps one row of the v_rhc_house_info7 table onto a JPA entity whose instance fields are nullable
 * wrapper, String or Date values, read and written through plain getters and setters. Instances
 * are built in one of three ways: with the no-argument constructor and setters, with a constructor
 * taking the id and the @NotNull fields, or with one taking every field except the unit names and
 * codes. copy overwrites this object from another, copyNotNullProperty merges in only the non-null
 * values, and clearProperties nulls fields; each returns this so calls can be chained. The length
 * and non-null annotations take effect only when a Bean Validation validator checks the object,
 * never inside a setter or constructor.
 */
package com.evrirel.danger.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "v_rhc_house_info7")
public class VRhcHouseInfo7 implements Serializable {
    /**
     * Java serialization compares this constant when reading a stream. Because it is fixed at 1L
     * and does not follow the field list, data written with a different set of fields still
     * deserializes, and fields missing from the stream stay null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * String primary key that carries the ORM support package's UUID generator strategy. copy and
     * copyNotNullProperty can replace it from another object, while clearProperties leaves it in
     * place, so a cleared object still points at the same row key.
     */
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;
    /**
     * The four unit name fields are written only through their own setters. No constructor, copy
     * method or clearProperties touches them. For example, a.copy(b) leaves a.unitName5 as it was
     * even when b holds a different value.
     */
    @Column(name = "UNIT_NAME5")
    private String unitName5;
    @Column(name = "UNIT_NAME4")
    private String unitName4;
    @Column(name = "UNIT_NAME3")
    private String unitName3;
    @Column(name = "UNIT_NAME2")
    private String unitName2;
    /**
     * The unit code fields follow the same rule as the unit names: only their setters change them.
     * The class never checks that a code and the name with the same number agree, so unitCode3 and
     * unitName3 can drift apart.
     */
    @Column(name = "UNIT_CODE5")
    private String unitCode5;
    @Column(name = "UNIT_CODE4")
    private String unitCode4;
    @Column(name = "UNIT_CODE3")
    private String unitCode3;
    @Column(name = "UNIT_CODE2")
    private String unitCode2;
    @Column(name = "house_type")
    @NotNull(message = "字段不能为空")
    private Integer houseType;
    /**
     * The wrapper type lets null mean "not set". copyNotNullProperty depends on that distinction.
     * With a primitive int the default 0 would count as a value and would always be merged.
     */
    @Column(name = "manage_have")
    private Integer manageHave;
    @Column(name = "code_id")
    private String codeId;
    @Column(name = "division_code")
    @NotNull(message = "字段不能为空")
    private String divisionCode;
    @Column(name = "address_group")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressGroup;
    @Column(name = "address_road")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressRoad;
    @Column(name = "address_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressNumber;
    /**
     * longitude and latitude carry no range or validation annotation, so any double, including
     * NaN, is stored as given. Unlike buildArea, a 0.0 here counts as a real value during a merge.
     */
    @Column(name = "longitude")
    private Double longitude;
    @Column(name = "latitude")
    private Double latitude;
    /**
     * ownerType, certType and the other Integer code fields have no range check. Any int or null
     * is stored, and nothing in the class gives meaning to particular numbers.
     */
    @Column(name = "owner_type")
    private Integer ownerType;
    @Column(name = "property_owner")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String propertyOwner;
    @Column(name = "cert_type")
    private Integer certType;
    /**
     * certNumber is free text limited to 50 characters when validated. No format check ties its
     * content to certType.
     */
    @Column(name = "cert_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String certNumber;
    @Column(name = "build_name")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildName;
    @Column(name = "build_storey")
    private Integer buildStorey;
    /**
     * buildArea is the one field whose merge rule in copyNotNullProperty goes beyond a null check.
     * A stored 0 can still be set through the setter, either constructor or copy.
     */
    @Column(name = "build_area")
    private Double buildArea;
    @Column(name = "build_year")
    private Integer buildYear;
    @Column(name = "struct_type")
    private Integer structType;
    /**
     * structTypeOther is capped at 20 characters, tighter than the 50 used by the other text
     * fields. A 25-character text that would pass in manageTypeOther fails validation here.
     */
    @Column(name = "struct_type_other")
    @Length(min = 0, max = 20, message = "字段长度不能小于{min}大于{max}")
    private String structTypeOther;
    /**
     * manageType is a String with a 50-character limit, unlike structType and buildMode, which are
     * Integers. Values for it are stored as text and never parsed.
     */
    @Column(name = "manage_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String manageType;
    @Column(name = "manage_type_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String manageTypeOther;
    @Column(name = "build_mode")
    private Integer buildMode;
    @Column(name = "build_mode_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildModeOther;
    /**
     * The land type and permit Integers have no constraints. Each is set, copied and merged on its
     * own, with no rule linking one to another.
     */
    @Column(name = "land_type")
    private Integer landType;
    @Column(name = "landuse_permit")
    private Integer landusePermit;
    @Column(name = "plan_permit")
    private Integer planPermit;
    @Column(name = "complete_permit")
    private Integer completePermit;
    @Column(name = "manage_permit")
    private Integer managePermit;
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;
    /**
     * The heat and cook energy fields and their Other companions are independent 50-character
     * strings. Nothing in the class fills or clears one field because of the other.
     */
    @Column(name = "heat_energy")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String heatEnergy;
    @Column(name = "heat_energy_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;
    @Column(name = "cook_energy")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String cookEnergy;
    @Column(name = "cook_energy_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;
    /**
     * geologicHazardJudge is an unconstrained Integer. The related type and other texts below it
     * are validated only for length, and are never checked against this value.
     */
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;
    @Column(name = "geologic_hazard_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardType;
    @Column(name = "geologic_hazard_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;
    @Column(name = "safe_judge_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;
    /**
     * The getter and setter for this field follow its exact casing, getSafejudgeLocationOther.
     * Renaming the field therefore also renames the accessors that callers use.
     */
    @Column(name = "safejudge_location_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;
    @Column(name = "safe_define_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;
    @Column(name = "safedefine_location_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;
    @Column(name = "house_transform_type")
    private Integer houseTransformType;
    /**
     * houseTransformNum has no range check, so zero or negative counts are stored unchanged.
     */
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;
    @Column(name = "house_transform_content")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseTransformContent;
    @Column(name = "housetransform_content_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;
    @Column(name = "house_repair_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseRepairOther;
    /**
     * Date is mutable, and the getter returns this same instance. copy and copyNotNullProperty
     * share the reference rather than duplicating it, so changing the Date through one object
     * changes it in the other.
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;
    /**
     * remindDaynum is an Integer with no range check; a negative value is stored as given.
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;
    @Column(name = "creator_id")
    private String creatorId;
    @Column(name = "creator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String creatorName;
    @Column(name = "creator_dept_id")
    private String creatorDeptId;
    /**
     * The mobile fields allow 30 characters, not 50. A 31-character creatorMobile fails
     * validation, yet the setter stores it.
     */
    @Column(name = "creator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String creatorMobile;
    /**
     * createTime must be non-null when validated. It is a shared mutable Date, in the same way as
     * houseRepairDate.
     */
    @Column(name = "create_time")
    @NotNull(message = "字段不能为空")
    private Date createTime;
    @Column(name = "updator_id")
    private String updatorId;
    @Column(name = "updator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String updatorName;
    @Column(name = "updator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String updatorMobile;
    @Column(name = "updator_dept_id")
    private String updatorDeptId;
    @Column(name = "update_time")
    @NotNull(message = "字段不能为空")
    private Date updateTime;
    @Column(name = "info_state")
    @NotNull(message = "字段不能为空")
    private Integer infoState;
    @Column(name = "data_enable")
    @NotNull(message = "字段不能为空")
    private Integer dataEnable;
    @Column(name = "delete_state")
    @NotNull(message = "字段不能为空")
    private Integer deleteState;
    @Column(name = "reveal_state")
    @NotNull(message = "字段不能为空")
    private Integer revealState;
    /**
     * fileid is the only Long field, and it has no validation. It is the last parameter of the
     * full constructor and the last field handled by each copy method.
     */
    @Column(name = "fileid")
    private Long fileid;


    public VRhcHouseInfo7() {
        super();
    }

    public VRhcHouseInfo7(

            String id
            , Integer houseType
            , String divisionCode
            , String creatorName
            , String creatorMobile
            , Date createTime
            , String updatorName
            , String updatorMobile
            , Date updateTime
            , Integer infoState
            , Integer dataEnable
            , Integer deleteState
            , Integer revealState
    ) {
        super();

        this.id = id;
        this.houseType = houseType;
        this.divisionCode = divisionCode;
        this.creatorName = creatorName;
        this.creatorMobile = creatorMobile;
        this.createTime = createTime;
        this.updatorName = updatorName;
        this.updatorMobile = updatorMobile;
        this.updateTime = updateTime;
        this.infoState = infoState;
        this.dataEnable = dataEnable;
        this.deleteState = deleteState;
        this.revealState = revealState;
    }

    /**
     * Takes every persistent field except the eight unit fields, in the order they are declared.
     * Long runs of String and Integer parameters make a positional mistake compile silently;
     * swapping addressRoad and addressNumber, for example, stores each value in the other's
     * column.
     */
    public VRhcHouseInfo7(
            String id
            , Integer houseType
            , Integer manageHave
            , String codeId
            , String divisionCode
            , String addressGroup
            , String addressRoad
            , String addressNumber
            , Double longitude
            , Double latitude
            , Integer ownerType
            , String propertyOwner
            , Integer certType
            , String certNumber
            , String buildName
            , Integer buildStorey
            , Double buildArea
            , Integer buildYear
            , Integer structType
            , String structTypeOther
            , String manageType
            , String manageTypeOther
            , Integer buildMode
            , String buildModeOther
            , Integer landType
            , Integer landusePermit
            , Integer planPermit
            , Integer completePermit
            , Integer managePermit
            , Integer homesteadPermit
            , Integer houseRegisterPermit
            , String heatEnergy
            , String heatEnergyOther
            , String cookEnergy
            , String cookEnergyOther
            , Integer geologicHazardJudge
            , String geologicHazardType
            , String geologicHazardOther
            , Integer houseSafeJudge
            , String safeJudgeLocation
            , String safejudgeLocationOther
            , Integer houseSafeDefine
            , String safeDefineLocation
            , String safedefineLocationOther
            , Integer houseTransformType
            , Integer houseTransformNum
            , String houseTransformContent
            , String housetransformContentOther
            , Integer houseRepairResult
            , String houseRepairOther
            , Date houseRepairDate
            , Integer remindDaynum
            , String creatorId
            , String creatorName
            , String creatorDeptId
            , String creatorMobile
            , Date createTime
            , String updatorId
            , String updatorName
            , String updatorMobile
            , String updatorDeptId
            , Date updateTime
            , Integer infoState
            , Integer dataEnable
            , Integer deleteState
            , Integer revealState
            , Long fileid
    ) {
        super();

        this.id = id;
        this.houseType = houseType;
        this.manageHave = manageHave;
        this.codeId = codeId;
        this.divisionCode = divisionCode;
        this.addressGroup = addressGroup;
        this.addressRoad = addressRoad;
        this.addressNumber = addressNumber;
        this.longitude = longitude;
        this.latitude = latitude;
        this.ownerType = ownerType;
        this.propertyOwner = propertyOwner;
        this.certType = certType;
        this.certNumber = certNumber;
        this.buildName = buildName;
        this.buildStorey = buildStorey;
        this.buildArea = buildArea;
        this.buildYear = buildYear;
        this.structType = structType;
        this.structTypeOther = structTypeOther;
        this.manageType = manageType;
        this.manageTypeOther = manageTypeOther;
        this.buildMode = buildMode;
        this.buildModeOther = buildModeOther;
        this.landType = landType;
        this.landusePermit = landusePermit;
        this.planPermit = planPermit;
        this.completePermit = completePermit;
        this.managePermit = managePermit;
        this.homesteadPermit = homesteadPermit;
        this.houseRegisterPermit = houseRegisterPermit;
        this.heatEnergy = heatEnergy;
        this.heatEnergyOther = heatEnergyOther;
        this.cookEnergy = cookEnergy;
        this.cookEnergyOther = cookEnergyOther;
        this.geologicHazardJudge = geologicHazardJudge;
        this.geologicHazardType = geologicHazardType;
        this.geologicHazardOther = geologicHazardOther;
        this.houseSafeJudge = houseSafeJudge;
        this.safeJudgeLocation = safeJudgeLocation;
        this.safejudgeLocationOther = safejudgeLocationOther;
        this.houseSafeDefine = houseSafeDefine;
        this.safeDefineLocation = safeDefineLocation;
        this.safedefineLocationOther = safedefineLocationOther;
        this.houseTransformType = houseTransformType;
        this.houseTransformNum = houseTransformNum;
        this.houseTransformContent = houseTransformContent;
        this.housetransformContentOther = housetransformContentOther;
        this.houseRepairResult = houseRepairResult;
        this.houseRepairOther = houseRepairOther;
        this.houseRepairDate = houseRepairDate;
        this.remindDaynum = remindDaynum;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.creatorDeptId = creatorDeptId;
        this.creatorMobile = creatorMobile;
        this.createTime = createTime;
        this.updatorId = updatorId;
        this.updatorName = updatorName;
        this.updatorMobile = updatorMobile;
        this.updatorDeptId = updatorDeptId;
        this.updateTime = updateTime;
        this.infoState = infoState;
        this.dataEnable = dataEnable;
        this.deleteState = deleteState;
        this.revealState = revealState;
        // fileid comes last. The unit name and code fields have no parameter here, so they remain
        // null after this constructor.
        this.fileid = fileid;
    }

    /**
     * The unit fields have only these accessor pairs. Reading one right after either constructor
     * yields null.
     */
    public String getUnitName5() {
        return unitName5;
    }

    public void setUnitName5(String unitName5) {
        this.unitName5 = unitName5;
    }

    public String getUnitName4() {
        return unitName4;
    }

    public void setUnitName4(String unitName4) {
        this.unitName4 = unitName4;
    }

    public String getUnitName3() {
        return unitName3;
    }

    public void setUnitName3(String unitName3) {
        this.unitName3 = unitName3;
    }

    public String getUnitName2() {
        return unitName2;
    }

    public void setUnitName2(String unitName2) {
        this.unitName2 = unitName2;
    }

    public String getUnitCode5() {
        return unitCode5;
    }

    public void setUnitCode5(String unitCode5) {
        this.unitCode5 = unitCode5;
    }

    public String getUnitCode4() {
        return unitCode4;
    }

    public void setUnitCode4(String unitCode4) {
        this.unitCode4 = unitCode4;
    }

    public String getUnitCode3() {
        return unitCode3;
    }

    public void setUnitCode3(String unitCode3) {
        this.unitCode3 = unitCode3;
    }

    public String getUnitCode2() {
        return unitCode2;
    }

    public void setUnitCode2(String unitCode2) {
        this.unitCode2 = unitCode2;
    }

    /**
     * Both copy methods read other's id through this getter and write it through setId.
     */
    public String getId() {
        return this.id;
    }

    /**
     * setId is public and not final, and the copy methods call it instead of assigning the field.
     * A subclass override of setId would therefore also run during copying.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Integer getHouseType() {
        return this.houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    public Integer getManageHave() {
        return this.manageHave;
    }

    public void setManageHave(Integer manageHave) {
        this.manageHave = manageHave;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getDivisionCode() {
        return this.divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getAddressGroup() {
        return this.addressGroup;
    }

    public void setAddressGroup(String addressGroup) {
        this.addressGroup = addressGroup;
    }

    public String getAddressRoad() {
        return this.addressRoad;
    }

    public void setAddressRoad(String addressRoad) {
        this.addressRoad = addressRoad;
    }

    public String getAddressNumber() {
        return this.addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    /**
     * The getter returns the boxed Double, which can be null. Unboxing it into a primitive double
     * throws NullPointerException when the field is unset.
     */
    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Integer getOwnerType() {
        return this.ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public String getPropertyOwner() {
        return this.propertyOwner;
    }

    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    public Integer getCertType() {
        return this.certType;
    }

    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getBuildName() {
        return this.buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Integer getBuildStorey() {
        return this.buildStorey;
    }

    public void setBuildStorey(Integer buildStorey) {
        this.buildStorey = buildStorey;
    }

    /**
     * This returns null when unset. copyNotNullProperty calls it twice on the other object: once
     * for the null test and once for doubleValue.
     */
    public Double getBuildArea() {
        return this.buildArea;
    }

    /**
     * The setter accepts 0 and stores it, even though a later merge treats a 0 coming from another
     * object as "keep".
     */
    public void setBuildArea(Double buildArea) {
        this.buildArea = buildArea;
    }

    public Integer getBuildYear() {
        return this.buildYear;
    }

    public void setBuildYear(Integer buildYear) {
        this.buildYear = buildYear;
    }

    public Integer getStructType() {
        return this.structType;
    }

    public void setStructType(Integer structType) {
        this.structType = structType;
    }

    public String getStructTypeOther() {
        return this.structTypeOther;
    }

    /**
     * There is no length check in the setter. A 21-character value is stored and is flagged only
     * when a validator runs.
     */
    public void setStructTypeOther(String structTypeOther) {
        this.structTypeOther = structTypeOther;
    }

    public String getManageType() {
        return this.manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getManageTypeOther() {
        return this.manageTypeOther;
    }

    public void setManageTypeOther(String manageTypeOther) {
        this.manageTypeOther = manageTypeOther;
    }

    public Integer getBuildMode() {
        return this.buildMode;
    }

    public void setBuildMode(Integer buildMode) {
        this.buildMode = buildMode;
    }

    public String getBuildModeOther() {
        return this.buildModeOther;
    }

    public void setBuildModeOther(String buildModeOther) {
        this.buildModeOther = buildModeOther;
    }

    public Integer getLandType() {
        return this.landType;
    }

    public void setLandType(Integer landType) {
        this.landType = landType;
    }

    public Integer getLandusePermit() {
        return this.landusePermit;
    }

    public void setLandusePermit(Integer landusePermit) {
        this.landusePermit = landusePermit;
    }

    public Integer getPlanPermit() {
        return this.planPermit;
    }

    public void setPlanPermit(Integer planPermit) {
        this.planPermit = planPermit;
    }

    public Integer getCompletePermit() {
        return this.completePermit;
    }

    public void setCompletePermit(Integer completePermit) {
        this.completePermit = completePermit;
    }

    public Integer getManagePermit() {
        return this.managePermit;
    }

    public void setManagePermit(Integer managePermit) {
        this.managePermit = managePermit;
    }

    public Integer getHomesteadPermit() {
        return this.homesteadPermit;
    }

    public void setHomesteadPermit(Integer homesteadPermit) {
        this.homesteadPermit = homesteadPermit;
    }

    public Integer getHouseRegisterPermit() {
        return this.houseRegisterPermit;
    }

    public void setHouseRegisterPermit(Integer houseRegisterPermit) {
        this.houseRegisterPermit = houseRegisterPermit;
    }

    public String getHeatEnergy() {
        return this.heatEnergy;
    }

    public void setHeatEnergy(String heatEnergy) {
        this.heatEnergy = heatEnergy;
    }

    public String getHeatEnergyOther() {
        return this.heatEnergyOther;
    }

    public void setHeatEnergyOther(String heatEnergyOther) {
        this.heatEnergyOther = heatEnergyOther;
    }

    public String getCookEnergy() {
        return this.cookEnergy;
    }

    public void setCookEnergy(String cookEnergy) {
        this.cookEnergy = cookEnergy;
    }

    public String getCookEnergyOther() {
        return this.cookEnergyOther;
    }

    public void setCookEnergyOther(String cookEnergyOther) {
        this.cookEnergyOther = cookEnergyOther;
    }

    public Integer getGeologicHazardJudge() {
        return this.geologicHazardJudge;
    }

    public void setGeologicHazardJudge(Integer geologicHazardJudge) {
        this.geologicHazardJudge = geologicHazardJudge;
    }

    public String getGeologicHazardType() {
        return this.geologicHazardType;
    }

    public void setGeologicHazardType(String geologicHazardType) {
        this.geologicHazardType = geologicHazardType;
    }

    public String getGeologicHazardOther() {
        return this.geologicHazardOther;
    }

    public void setGeologicHazardOther(String geologicHazardOther) {
        this.geologicHazardOther = geologicHazardOther;
    }

    public Integer getHouseSafeJudge() {
        return this.houseSafeJudge;
    }

    public void setHouseSafeJudge(Integer houseSafeJudge) {
        this.houseSafeJudge = houseSafeJudge;
    }

    public String getSafeJudgeLocation() {
        return this.safeJudgeLocation;
    }

    public void setSafeJudgeLocation(String safeJudgeLocation) {
        this.safeJudgeLocation = safeJudgeLocation;
    }

    public String getSafejudgeLocationOther() {
        return this.safejudgeLocationOther;
    }

    public void setSafejudgeLocationOther(String safejudgeLocationOther) {
        this.safejudgeLocationOther = safejudgeLocationOther;
    }

    public Integer getHouseSafeDefine() {
        return this.houseSafeDefine;
    }

    public void setHouseSafeDefine(Integer houseSafeDefine) {
        this.houseSafeDefine = houseSafeDefine;
    }

    public String getSafeDefineLocation() {
        return this.safeDefineLocation;
    }

    public void setSafeDefineLocation(String safeDefineLocation) {
        this.safeDefineLocation = safeDefineLocation;
    }

    public String getSafedefineLocationOther() {
        return this.safedefineLocationOther;
    }

    public void setSafedefineLocationOther(String safedefineLocationOther) {
        this.safedefineLocationOther = safedefineLocationOther;
    }

    public Integer getHouseTransformType() {
        return this.houseTransformType;
    }

    public void setHouseTransformType(Integer houseTransformType) {
        this.houseTransformType = houseTransformType;
    }

    public Integer getHouseTransformNum() {
        return this.houseTransformNum;
    }

    public void setHouseTransformNum(Integer houseTransformNum) {
        this.houseTransformNum = houseTransformNum;
    }

    public String getHouseTransformContent() {
        return this.houseTransformContent;
    }

    public void setHouseTransformContent(String houseTransformContent) {
        this.houseTransformContent = houseTransformContent;
    }

    public String getHousetransformContentOther() {
        return this.housetransformContentOther;
    }

    public void setHousetransformContentOther(String housetransformContentOther) {
        this.housetransformContentOther = housetransformContentOther;
    }

    public Integer getHouseRepairResult() {
        return this.houseRepairResult;
    }

    public void setHouseRepairResult(Integer houseRepairResult) {
        this.houseRepairResult = houseRepairResult;
    }

    public String getHouseRepairOther() {
        return this.houseRepairOther;
    }

    public void setHouseRepairOther(String houseRepairOther) {
        this.houseRepairOther = houseRepairOther;
    }

    /**
     * This returns the stored Date itself, so a caller that calls setTime on it changes this
     * entity's state.
     */
    public Date getHouseRepairDate() {
        return this.houseRepairDate;
    }

    public void setHouseRepairDate(Date houseRepairDate) {
        this.houseRepairDate = houseRepairDate;
    }

    public Integer getRemindDaynum() {
        return this.remindDaynum;
    }

    /**
     * The setter accepts null. A null left here is then skipped whenever this object is the source
     * of a merge.
     */
    public void setRemindDaynum(Integer remindDaynum) {
        this.remindDaynum = remindDaynum;
    }

    public String getCreatorId() {
        return this.creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return this.creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorDeptId() {
        return this.creatorDeptId;
    }

    public void setCreatorDeptId(String creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    public String getCreatorMobile() {
        return this.creatorMobile;
    }

    /**
     * The 30-character limit is not enforced here; only validation reports a longer mobile value.
     */
    public void setCreatorMobile(String creatorMobile) {
        this.creatorMobile = creatorMobile;
    }

    /**
     * Like the other Date getters, this exposes the internal instance rather than a duplicate.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatorId() {
        return this.updatorId;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    public String getUpdatorName() {
        return this.updatorName;
    }

    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    public String getUpdatorMobile() {
        return this.updatorMobile;
    }

    public void setUpdatorMobile(String updatorMobile) {
        this.updatorMobile = updatorMobile;
    }

    public String getUpdatorDeptId() {
        return this.updatorDeptId;
    }

    public void setUpdatorDeptId(String updatorDeptId) {
        this.updatorDeptId = updatorDeptId;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getInfoState() {
        return this.infoState;
    }

    public void setInfoState(Integer infoState) {
        this.infoState = infoState;
    }

    public Integer getDataEnable() {
        return this.dataEnable;
    }

    public void setDataEnable(Integer dataEnable) {
        this.dataEnable = dataEnable;
    }

    public Integer getDeleteState() {
        return this.deleteState;
    }

    public void setDeleteState(Integer deleteState) {
        this.deleteState = deleteState;
    }

    public Integer getRevealState() {
        return this.revealState;
    }

    public void setRevealState(Integer revealState) {
        this.revealState = revealState;
    }

    /**
     * This returns null when no file id was set; unboxing that null to long throws
     * NullPointerException.
     */
    public Long getFileid() {
        return this.fileid;
    }

    public void setFileid(Long fileid) {
        this.fileid = fileid;
    }

    /**
     * copy overwrites every field except the eight unit fields, including with nulls, so a sparse
     * source blanks this object. For example, if other.buildArea is null, this.buildArea becomes
     * null. A null other throws NullPointerException at the first getter. a.copy(a) changes
     * nothing.
     */
    public VRhcHouseInfo7 copy(VRhcHouseInfo7 other) {
        this.setId(other.getId());
        this.houseType = other.getHouseType();
        this.manageHave = other.getManageHave();
        this.codeId = other.getCodeId();
        this.divisionCode = other.getDivisionCode();
        this.addressGroup = other.getAddressGroup();
        this.addressRoad = other.getAddressRoad();
        this.addressNumber = other.getAddressNumber();
        this.longitude = other.getLongitude();
        this.latitude = other.getLatitude();
        this.ownerType = other.getOwnerType();
        this.propertyOwner = other.getPropertyOwner();
        this.certType = other.getCertType();
        this.certNumber = other.getCertNumber();
        this.buildName = other.getBuildName();
        this.buildStorey = other.getBuildStorey();
        this.buildArea = other.getBuildArea();
        this.buildYear = other.getBuildYear();
        this.structType = other.getStructType();
        this.structTypeOther = other.getStructTypeOther();
        this.manageType = other.getManageType();
        this.manageTypeOther = other.getManageTypeOther();
        this.buildMode = other.getBuildMode();
        this.buildModeOther = other.getBuildModeOther();
        this.landType = other.getLandType();
        this.landusePermit = other.getLandusePermit();
        this.planPermit = other.getPlanPermit();
        this.completePermit = other.getCompletePermit();
        this.managePermit = other.getManagePermit();
        this.homesteadPermit = other.getHomesteadPermit();
        this.houseRegisterPermit = other.getHouseRegisterPermit();
        this.heatEnergy = other.getHeatEnergy();
        this.heatEnergyOther = other.getHeatEnergyOther();
        this.cookEnergy = other.getCookEnergy();
        this.cookEnergyOther = other.getCookEnergyOther();
        this.geologicHazardJudge = other.getGeologicHazardJudge();
        this.geologicHazardType = other.getGeologicHazardType();
        this.geologicHazardOther = other.getGeologicHazardOther();
        this.houseSafeJudge = other.getHouseSafeJudge();
        this.safeJudgeLocation = other.getSafeJudgeLocation();
        this.safejudgeLocationOther = other.getSafejudgeLocationOther();
        this.houseSafeDefine = other.getHouseSafeDefine();
        this.safeDefineLocation = other.getSafeDefineLocation();
        this.safedefineLocationOther = other.getSafedefineLocationOther();
        this.houseTransformType = other.getHouseTransformType();
        this.houseTransformNum = other.getHouseTransformNum();
        this.houseTransformContent = other.getHouseTransformContent();
        this.housetransformContentOther = other.getHousetransformContentOther();
        this.houseRepairResult = other.getHouseRepairResult();
        this.houseRepairOther = other.getHouseRepairOther();
        // houseRepairDate, createTime and updateTime are copied by reference, so both objects then
        // hold the same Date instances.
        this.houseRepairDate = other.getHouseRepairDate();
        this.remindDaynum = other.getRemindDaynum();
        this.creatorId = other.getCreatorId();
        this.creatorName = other.getCreatorName();
        this.creatorDeptId = other.getCreatorDeptId();
        this.creatorMobile = other.getCreatorMobile();
        this.createTime = other.getCreateTime();
        this.updatorId = other.getUpdatorId();
        this.updatorName = other.getUpdatorName();
        this.updatorMobile = other.getUpdatorMobile();
        this.updatorDeptId = other.getUpdatorDeptId();
        this.updateTime = other.getUpdateTime();
        this.infoState = other.getInfoState();
        this.dataEnable = other.getDataEnable();
        this.deleteState = other.getDeleteState();
        this.revealState = other.getRevealState();
        this.fileid = other.getFileid();
        // copy returns this, so new VRhcHouseInfo7().copy(src) yields a second instance with src's
        // values, while its unit fields stay null.
        return this;
    }

    /**
     * Merges other into this one field at a time. A field is overwritten only when other's value
     * is non-null, so a partly filled object acts as a patch. A field can't be cleared through
     * this method, because a null in other always means "keep". buildArea also
     * treats zero as "keep". The unit name and code fields are never copied, so they keep this
     * object's values. Returns this, so calls can be chained. other must not be null, or the first
     * getter throws a NullPointerException.
     */
    public VRhcHouseInfo7 copyNotNullProperty(VRhcHouseInfo7 other) {
        // If the patch carries an id, this object is retargeted to that key. A patch that should
        // only change columns needs a null id.
        if (other.getId() != null) {
            this.setId(other.getId());
        }
        if (other.getHouseType() != null) {
            this.houseType = other.getHouseType();
        }
        if (other.getManageHave() != null) {
            this.manageHave = other.getManageHave();
        }
        if (other.getCodeId() != null) {
            this.codeId = other.getCodeId();
        }
        // Only null is skipped, so an empty string in other replaces this divisionCode with "".
        // That value still passes @NotNull.
        if (other.getDivisionCode() != null) {
            this.divisionCode = other.getDivisionCode();
        }
        if (other.getAddressGroup() != null) {
            this.addressGroup = other.getAddressGroup();
        }
        if (other.getAddressRoad() != null) {
            this.addressRoad = other.getAddressRoad();
        }
        if (other.getAddressNumber() != null) {
            this.addressNumber = other.getAddressNumber();
        }
        // A coordinate of 0.0 is non-null and is copied. Only buildArea gets the zero exception.
        if (other.getLongitude() != null) {
            this.longitude = other.getLongitude();
        }
        if (other.getLatitude() != null) {
            this.latitude = other.getLatitude();
        }
        if (other.getOwnerType() != null) {
            this.ownerType = other.getOwnerType();
        }
        if (other.getPropertyOwner() != null) {
            this.propertyOwner = other.getPropertyOwner();
        }
        if (other.getCertType() != null) {
            this.certType = other.getCertType();
        }
        if (other.getCertNumber() != null) {
            this.certNumber = other.getCertNumber();
        }
        if (other.getBuildName() != null) {
            this.buildName = other.getBuildName();
        }
        if (other.getBuildStorey() != null) {
            this.buildStorey = other.getBuildStorey();
        }
        // With this.buildArea 120.5: other 0.0 keeps 120.5, and other -0.0 also keeps it, because
        // -0.0 != 0 is false. other 88.0 gives 88.0. other NaN is copied, because NaN != 0 is
        // true.
        if (other.getBuildArea() != null && other.getBuildArea().doubleValue() != 0) {
            this.buildArea = other.getBuildArea();
        }
        if (other.getBuildYear() != null) {
            this.buildYear = other.getBuildYear();
        }
        if (other.getStructType() != null) {
            this.structType = other.getStructType();
        }
        if (other.getStructTypeOther() != null) {
            this.structTypeOther = other.getStructTypeOther();
        }
        if (other.getManageType() != null) {
            this.manageType = other.getManageType();
        }
        if (other.getManageTypeOther() != null) {
            this.manageTypeOther = other.getManageTypeOther();
        }
        if (other.getBuildMode() != null) {
            this.buildMode = other.getBuildMode();
        }
        if (other.getBuildModeOther() != null) {
            this.buildModeOther = other.getBuildModeOther();
        }
        if (other.getLandType() != null) {
            this.landType = other.getLandType();
        }
        if (other.getLandusePermit() != null) {
            this.landusePermit = other.getLandusePermit();
        }
        if (other.getPlanPermit() != null) {
            this.planPermit = other.getPlanPermit();
        }
        if (other.getCompletePermit() != null) {
            this.completePermit = other.getCompletePermit();
        }
        if (other.getManagePermit() != null) {
            this.managePermit = other.getManagePermit();
        }
        if (other.getHomesteadPermit() != null) {
            this.homesteadPermit = other.getHomesteadPermit();
        }
        if (other.getHouseRegisterPermit() != null) {
            this.houseRegisterPermit = other.getHouseRegisterPermit();
        }
        if (other.getHeatEnergy() != null) {
            this.heatEnergy = other.getHeatEnergy();
        }
        if (other.getHeatEnergyOther() != null) {
            this.heatEnergyOther = other.getHeatEnergyOther();
        }
        if (other.getCookEnergy() != null) {
            this.cookEnergy = other.getCookEnergy();
        }
        if (other.getCookEnergyOther() != null) {
            this.cookEnergyOther = other.getCookEnergyOther();
        }
        if (other.getGeologicHazardJudge() != null) {
            this.geologicHazardJudge = other.getGeologicHazardJudge();
        }
        if (other.getGeologicHazardType() != null) {
            this.geologicHazardType = other.getGeologicHazardType();
        }
        if (other.getGeologicHazardOther() != null) {
            this.geologicHazardOther = other.getGeologicHazardOther();
        }
        if (other.getHouseSafeJudge() != null) {
            this.houseSafeJudge = other.getHouseSafeJudge();
        }
        if (other.getSafeJudgeLocation() != null) {
            this.safeJudgeLocation = other.getSafeJudgeLocation();
        }
        if (other.getSafejudgeLocationOther() != null) {
            this.safejudgeLocationOther = other.getSafejudgeLocationOther();
        }
        if (other.getHouseSafeDefine() != null) {
            this.houseSafeDefine = other.getHouseSafeDefine();
        }
        if (other.getSafeDefineLocation() != null) {
            this.safeDefineLocation = other.getSafeDefineLocation();
        }
        if (other.getSafedefineLocationOther() != null) {
            this.safedefineLocationOther = other.getSafedefineLocationOther();
        }
        if (other.getHouseTransformType() != null) {
            this.houseTransformType = other.getHouseTransformType();
        }
        if (other.getHouseTransformNum() != null) {
            this.houseTransformNum = other.getHouseTransformNum();
        }
        if (other.getHouseTransformContent() != null) {
            this.houseTransformContent = other.getHouseTransformContent();
        }
        if (other.getHousetransformContentOther() != null) {
            this.housetransformContentOther = other.getHousetransformContentOther();
        }
        if (other.getHouseRepairResult() != null) {
            this.houseRepairResult = other.getHouseRepairResult();
        }
        if (other.getHouseRepairOther() != null) {
            this.houseRepairOther = other.getHouseRepairOther();
        }
        if (other.getHouseRepairDate() != null) {
            this.houseRepairDate = other.getHouseRepairDate();
        }
        // A remindDaynum of 0 is copied like any other non-null value, so a merge can switch the
        // reminder off.
        if (other.getRemindDaynum() != null) {
            this.remindDaynum = other.getRemindDaynum();
        }
        if (other.getCreatorId() != null) {
            this.creatorId = other.getCreatorId();
        }
        if (other.getCreatorName() != null) {
            this.creatorName = other.getCreatorName();
        }
        if (other.getCreatorDeptId() != null) {
            this.creatorDeptId = other.getCreatorDeptId();
        }
        if (other.getCreatorMobile() != null) {
            this.creatorMobile = other.getCreatorMobile();
        }
        // A non-null createTime in the patch replaces the stored one. To keep the original
        // creation time, the patch's createTime must be null.
        if (other.getCreateTime() != null) {
            this.createTime = other.getCreateTime();
        }
        if (other.getUpdatorId() != null) {
            this.updatorId = other.getUpdatorId();
        }
        if (other.getUpdatorName() != null) {
            this.updatorName = other.getUpdatorName();
        }
        if (other.getUpdatorMobile() != null) {
            this.updatorMobile = other.getUpdatorMobile();
        }
        if (other.getUpdatorDeptId() != null) {
            this.updatorDeptId = other.getUpdatorDeptId();
        }
        // updateTime is replaced only when the patch has one, so a patch with a null updateTime
        // leaves the previous value.
        if (other.getUpdateTime() != null) {
            this.updateTime = other.getUpdateTime();
        }
        // The state flags are copied whenever they are non-null, 0 included, because the zero rule
        // applies to buildArea alone.
        if (other.getInfoState() != null) {
            this.infoState = other.getInfoState();
        }
        if (other.getDataEnable() != null) {
            this.dataEnable = other.getDataEnable();
        }
        if (other.getDeleteState() != null) {
            this.deleteState = other.getDeleteState();
        }
        if (other.getRevealState() != null) {
            this.revealState = other.getRevealState();
        }
        if (other.getFileid() != null) {
            this.fileid = other.getFileid();
        }
        // Returning this lets a merge be chained, as in
        // target.copyNotNullProperty(patch).getUpdateTime().
        return this;
    }

    /**
     * clearProperties nulls every field except id and the eight unit fields, then returns this.
     * For example, x.clearProperties().copyNotNullProperty(p) leaves x holding p's non-null
     * values, except that a buildArea of 0 in p leaves x.buildArea null.
     */
    public VRhcHouseInfo7 clearProperties() {
        this.houseType = null;
        this.manageHave = null;
        this.codeId = null;
        this.divisionCode = null;
        this.addressGroup = null;
        this.addressRoad = null;
        this.addressNumber = null;
        this.longitude = null;
        this.latitude = null;
        this.ownerType = null;
        this.propertyOwner = null;
        this.certType = null;
        this.certNumber = null;
        this.buildName = null;
        this.buildStorey = null;
        // After this line a later merge can set buildArea only from a non-zero value.
        this.buildArea = null;
        this.buildYear = null;
        this.structType = null;
        this.structTypeOther = null;
        this.manageType = null;
        this.manageTypeOther = null;
        this.buildMode = null;
        this.buildModeOther = null;
        this.landType = null;
        this.landusePermit = null;
        this.planPermit = null;
        this.completePermit = null;
        this.managePermit = null;
        this.homesteadPermit = null;
        this.houseRegisterPermit = null;
        this.heatEnergy = null;
        this.heatEnergyOther = null;
        this.cookEnergy = null;
        this.cookEnergyOther = null;
        this.geologicHazardJudge = null;
        this.geologicHazardType = null;
        this.geologicHazardOther = null;
        this.houseSafeJudge = null;
        this.safeJudgeLocation = null;
        this.safejudgeLocationOther = null;
        this.houseSafeDefine = null;
        this.safeDefineLocation = null;
        this.safedefineLocationOther = null;
        this.houseTransformType = null;
        this.houseTransformNum = null;
        this.houseTransformContent = null;
        this.housetransformContentOther = null;
        this.houseRepairResult = null;
        this.houseRepairOther = null;
        this.houseRepairDate = null;
        // Nulling remindDaynum here means that a later merge restores it only if the source has a
        // value.
        this.remindDaynum = null;
        this.creatorId = null;
        this.creatorName = null;
        this.creatorDeptId = null;
        this.creatorMobile = null;
        this.createTime = null;
        this.updatorId = null;
        this.updatorName = null;
        this.updatorMobile = null;
        this.updatorDeptId = null;
        this.updateTime = null;
        // The four @NotNull state flags are nulled here, so validation fails until they are
        // refilled.
        this.infoState = null;
        this.dataEnable = null;
        this.deleteState = null;
        this.revealState = null;
        this.fileid = null;
        // id and the unit fields survive this call, so the object still identifies its row and
        // keeps its unit names and codes.
        return this;
    }

}
