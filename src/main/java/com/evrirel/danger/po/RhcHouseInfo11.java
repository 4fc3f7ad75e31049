/*
 * Maps one row of table RHC_HOUSE_INFO11 onto a JPA entity with 67 persistent fields, all of them
 * nullable wrapper or reference types. Bean Validation annotations mark which fields must be
 * non-null and how long text fields may be. Objects are filled by the constructors or the setters,
 * or in bulk: copy overwrites every field from another record, and copyNotNullProperty overwrites
 * only the fields the source has set. clearProperties nulls everything except id, so a cleared
 * object keeps its key. The bulk methods return this, so calls chain, as in
 * target.clearProperties().copyNotNullProperty(patch).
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
@Table(name="RHC_HOUSE_INFO11")
public class RhcHouseInfo11 implements Serializable {
    /**
     * Fixed at 1L, so Java serialization treats instances as compatible across edits to the class;
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;


    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;

    @Column(name = "house_type")
    @NotNull(message="字段不能为空")
    private Integer houseType;

    /**
     * Optional integer code with no range check, so any Integer, negatives included, is accepted.
     */
    @Column(name = "manage_have")
    private Integer manageHave;

    @Column(name = "code_id")
    private String codeId;

    @Column(name = "division_code")
    @NotNull(message="字段不能为空")
    private String divisionCode;

    @Column(name = "address_group")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String addressGroup;

    /**
     * Same rule as addressGroup: null allowed, otherwise at most 50 characters.
     */
    @Column(name = "address_road")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String addressRoad;

    /**
     * Kept as text rather than a number, so letters and separators in the value are preserved;
     * capped at 50 characters.
     */
    @Column(name = "address_number")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String addressNumber;

    /**
     * Stored as Double with no bounds check in this class; any Double, NaN included, passes
     * validation.
     */
    @Column(name = "longitude")
    private Double longitude;

    /**
     * Set independently of longitude, so one of the pair can be null while the other is not.
     */
    @Column(name = "latitude")
    private Double latitude;

    /**
     * Optional integer code; no allowed set of values is checked here.
     */
    @Column(name = "owner_type")
    private Integer ownerType;

    /**
     * Null or up to 50 characters.
     */
    @Column(name = "property_owner")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String propertyOwner;

    @Column(name = "cert_type")
    private Integer certType;

    /**
     * Text, so leading zeros and letters survive; limited to 50 characters.
     */
    @Column(name = "cert_number")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String certNumber;

    @Column(name = "build_name")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String buildName;

    /**
     * Integer with no lower bound checked; zero and negative values are accepted.
     */
    @Column(name = "build_storey")
    private Integer buildStorey;

    /**
     * Double with no range check, so zero or negative areas pass validation.
     */
    @Column(name = "build_area")
    private Double buildArea;

    /**
     * Plain Integer with no range check.
     */
    @Column(name = "build_year")
    private Integer buildYear;

    @Column(name = "struct_type")
    private Integer structType;

    /**
     * Capped at 20 characters, not 50 like most text fields here: a 21-character value fails
     * validation.
     */
    @Column(name = "struct_type_other")
    @Length(min=0, max=20 , message="字段长度不能小于{min}大于{max}")
    private String structTypeOther;

    /**
     * Stored as a string of up to 50 characters, while neighbouring codes such as structType and
     * buildMode are Integers; comparisons against it must use strings.
     */
    @Column(name = "manage_type")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String manageType;

    @Column(name = "manage_type_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String manageTypeOther;

    @Column(name = "build_mode")
    private Integer buildMode;

    @Column(name = "build_mode_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String buildModeOther;

    @Column(name = "land_type")
    private Integer landType;

    /**
     * The six permit fields from landusePermit through houseRegisterPermit are independent
     * nullable Integers with no constraint, so any of them can stay unset.
     */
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
     * The heat and cook energy fields are strings, not Integer codes, each null or up to 50
     * characters.
     */
    @Column(name = "heat_energy")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String heatEnergy;

    @Column(name = "heat_energy_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;

    @Column(name = "cook_energy")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String cookEnergy;

    @Column(name = "cook_energy_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;

    /**
     * Optional Integer; nothing here ties it to the geologic hazard text fields that follow, so
     * each can be set without the others.
     */
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;

    @Column(name = "geologic_hazard_type")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String geologicHazardType;

    @Column(name = "geologic_hazard_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;

    /**
     * houseSafeJudge and houseSafeDefine each pair an optional Integer with two location strings
     * of up to 50 characters; all six are set independently.
     */
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;

    @Column(name = "safe_judge_location")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;

    @Column(name = "safejudge_location_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;

    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;

    @Column(name = "safe_define_location")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;

    @Column(name = "safedefine_location_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;

    @Column(name = "house_transform_type")
    private Integer houseTransformType;

    /**
     * Integer count with no bound checked, so zero or negative values are accepted.
     */
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;

    @Column(name = "house_transform_content")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String houseTransformContent;

    @Column(name = "housetransform_content_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;

    @Column(name = "house_repair_result")
    private Integer houseRepairResult;

    @Column(name = "house_repair_other")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String houseRepairOther;

    /**
     * java.util.Date is mutable, and the getter returns this stored reference, so changing the
     * returned object changes the entity as well.
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;

    /**
     * Optional Integer with no range check.
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;

    /**
     * Optional, unlike creatorName and creatorMobile, which are required.
     */
    @Column(name = "creator_id")
    private String creatorId;

    @Column(name = "creator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String creatorName;

    @Column(name = "creator_dept_id")
    private String creatorDeptId;

    /**
     * Required and limited to 30 characters, tighter than the 50 used for names.
     */
    @Column(name = "creator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30 , message="字段长度不能小于{min}大于{max}")
    private String creatorMobile;

    /**
     * Required; nothing in this class sets it to the current time, so the caller must supply it.
     */
    @Column(name = "create_time")
    @NotNull(message="字段不能为空")
    private Date createTime;

    /**
     * Optional, while updatorName and updatorMobile are required.
     */
    @Column(name = "updator_id")
    private String updatorId;

    /**
     * Same rules as creatorName: non-null and at most 50 characters.
     */
    @Column(name = "updator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50 , message="字段长度不能小于{min}大于{max}")
    private String updatorName;

    /**
     * Same rules as creatorMobile: non-null and at most 30 characters.
     */
    @Column(name = "updator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30 , message="字段长度不能小于{min}大于{max}")
    private String updatorMobile;

    @Column(name = "updator_dept_id")
    private String updatorDeptId;

    /**
     * Required; no setter or copy method here refreshes it when other fields change.
     */
    @Column(name = "update_time")
    @NotNull(message="字段不能为空")
    private Date updateTime;

    /**
     * The four state Integers from infoState to revealState are all required. Only non-null is
     * checked; which values are allowed is not.
     */
    @Column(name = "info_state")
    @NotNull(message="字段不能为空")
    private Integer infoState;

    @Column(name = "data_enable")
    @NotNull(message="字段不能为空")
    private Integer dataEnable;

    @Column(name = "delete_state")
    @NotNull(message="字段不能为空")
    private Integer deleteState;

    @Column(name = "reveal_state")
    @NotNull(message="字段不能为空")
    private Integer revealState;

    /**
     * Optional Long with no constraint.
     */
    @Column(name = "fileid")
    private Long fileid;

    /**
     * Leaves every field null. JPA needs a public or protected no-argument constructor to
     * instantiate entities when loading rows.
     */
    public RhcHouseInfo11() {
    }

    public RhcHouseInfo11(String id, Integer houseType, String divisionCode,String creatorName, String creatorMobile, Date createTime,String updatorName, String updatorMobile, Date updateTime,Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState) {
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
     * Takes all 67 fields in declaration order and assigns each as given, with no validation. Date
     * arguments are stored as the same instances, so the caller and the entity share them.
     */
    public RhcHouseInfo11(String id, Integer houseType, Integer manageHave, String codeId, String divisionCode,String addressGroup, String addressRoad, String addressNumber, Double longitude, Double latitude,Integer ownerType, String propertyOwner, Integer certType, String certNumber, String buildName,Integer buildStorey, Double buildArea, Integer buildYear, Integer structType, String structTypeOther,String manageType, String manageTypeOther, Integer buildMode, String buildModeOther, Integer landType,Integer landusePermit, Integer planPermit, Integer completePermit, Integer managePermit, Integer homesteadPermit,Integer houseRegisterPermit, String heatEnergy, String heatEnergyOther, String cookEnergy, String cookEnergyOther,Integer geologicHazardJudge, String geologicHazardType, String geologicHazardOther, Integer houseSafeJudge, String safeJudgeLocation, String safejudgeLocationOther,Integer houseSafeDefine, String safeDefineLocation, String safedefineLocationOther, Integer houseTransformType, Integer houseTransformNum,String houseTransformContent, String housetransformContentOther, Integer houseRepairResult, String houseRepairOther, Date houseRepairDate,Integer remindDaynum, String creatorId, String creatorName, String creatorDeptId, String creatorMobile,Date createTime, String updatorId, String updatorName, String updatorMobile, String updatorDeptId,Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState,Long fileid) {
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
        this.fileid = fileid;
    }
    /**
     * Accessors are plain field reads and writes with no checks. Under field access the provider
     * does not call them, and annotations are enforced only when a Validator checks the object.
     */
    public String getId() {
        return this.id;
    }

    /**
     * copy and copyNotNullProperty set the key through this method, so any change here affects
     * both.
     */
    public void setId(String value) {
        this.id = value;
    }
    public Integer getHouseType() {
        return this.houseType;
    }

    public void setHouseType(Integer value) {
        this.houseType = value;
    }
    public Integer getManageHave() {
        return this.manageHave;
    }

    public void setManageHave(Integer value) {
        this.manageHave = value;
    }
    public String getCodeId() {
        return this.codeId;
    }

    public void setCodeId(String value) {
        this.codeId = value;
    }
    public String getDivisionCode() {
        return this.divisionCode;
    }

    public void setDivisionCode(String value) {
        this.divisionCode = value;
    }
    public String getAddressGroup() {
        return this.addressGroup;
    }

    /**
     * No length check on assignment; a value over 50 characters is stored and only reported by
     * validation.
     */
    public void setAddressGroup(String value) {
        this.addressGroup = value;
    }
    public String getAddressRoad() {
        return this.addressRoad;
    }

    public void setAddressRoad(String value) {
        this.addressRoad = value;
    }
    public String getAddressNumber() {
        return this.addressNumber;
    }

    public void setAddressNumber(String value) {
        this.addressNumber = value;
    }
    /**
     * Returns null when unset; assigning the result to a primitive double then throws
     * NullPointerException through auto-unboxing.
     */
    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double value) {
        this.longitude = value;
    }
    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double value) {
        this.latitude = value;
    }
    public Integer getOwnerType() {
        return this.ownerType;
    }

    public void setOwnerType(Integer value) {
        this.ownerType = value;
    }
    public String getPropertyOwner() {
        return this.propertyOwner;
    }

    public void setPropertyOwner(String value) {
        this.propertyOwner = value;
    }
    public Integer getCertType() {
        return this.certType;
    }

    public void setCertType(Integer value) {
        this.certType = value;
    }
    public String getCertNumber() {
        return this.certNumber;
    }

    public void setCertNumber(String value) {
        this.certNumber = value;
    }
    public String getBuildName() {
        return this.buildName;
    }

    public void setBuildName(String value) {
        this.buildName = value;
    }
    /**
     * Returns an Integer that may be null; unboxing it to int in that case throws
     * NullPointerException.
     */
    public Integer getBuildStorey() {
        return this.buildStorey;
    }

    public void setBuildStorey(Integer value) {
        this.buildStorey = value;
    }
    public Double getBuildArea() {
        return this.buildArea;
    }

    public void setBuildArea(Double value) {
        this.buildArea = value;
    }
    public Integer getBuildYear() {
        return this.buildYear;
    }

    public void setBuildYear(Integer value) {
        this.buildYear = value;
    }
    public Integer getStructType() {
        return this.structType;
    }

    public void setStructType(Integer value) {
        this.structType = value;
    }
    public String getStructTypeOther() {
        return this.structTypeOther;
    }

    /**
     * The limit that validation applies to this field is 20 characters, not 50.
     */
    public void setStructTypeOther(String value) {
        this.structTypeOther = value;
    }
    public String getManageType() {
        return this.manageType;
    }

    public void setManageType(String value) {
        this.manageType = value;
    }
    public String getManageTypeOther() {
        return this.manageTypeOther;
    }

    public void setManageTypeOther(String value) {
        this.manageTypeOther = value;
    }
    public Integer getBuildMode() {
        return this.buildMode;
    }

    public void setBuildMode(Integer value) {
        this.buildMode = value;
    }
    public String getBuildModeOther() {
        return this.buildModeOther;
    }

    public void setBuildModeOther(String value) {
        this.buildModeOther = value;
    }
    /**
     * Like every Integer getter here, it can return null, so callers comparing with == against an
     * int risk a NullPointerException.
     */
    public Integer getLandType() {
        return this.landType;
    }

    public void setLandType(Integer value) {
        this.landType = value;
    }
    public Integer getLandusePermit() {
        return this.landusePermit;
    }

    public void setLandusePermit(Integer value) {
        this.landusePermit = value;
    }
    public Integer getPlanPermit() {
        return this.planPermit;
    }

    public void setPlanPermit(Integer value) {
        this.planPermit = value;
    }
    public Integer getCompletePermit() {
        return this.completePermit;
    }

    public void setCompletePermit(Integer value) {
        this.completePermit = value;
    }
    public Integer getManagePermit() {
        return this.managePermit;
    }

    public void setManagePermit(Integer value) {
        this.managePermit = value;
    }
    public Integer getHomesteadPermit() {
        return this.homesteadPermit;
    }

    public void setHomesteadPermit(Integer value) {
        this.homesteadPermit = value;
    }
    public Integer getHouseRegisterPermit() {
        return this.houseRegisterPermit;
    }

    public void setHouseRegisterPermit(Integer value) {
        this.houseRegisterPermit = value;
    }
    /**
     * Returns the stored string, which may be null or empty; no default is substituted.
     */
    public String getHeatEnergy() {
        return this.heatEnergy;
    }

    public void setHeatEnergy(String value) {
        this.heatEnergy = value;
    }
    public String getHeatEnergyOther() {
        return this.heatEnergyOther;
    }

    public void setHeatEnergyOther(String value) {
        this.heatEnergyOther = value;
    }
    public String getCookEnergy() {
        return this.cookEnergy;
    }

    public void setCookEnergy(String value) {
        this.cookEnergy = value;
    }
    public String getCookEnergyOther() {
        return this.cookEnergyOther;
    }

    public void setCookEnergyOther(String value) {
        this.cookEnergyOther = value;
    }
    /**
     * Null means the value was never set or was cleared by clearProperties.
     */
    public Integer getGeologicHazardJudge() {
        return this.geologicHazardJudge;
    }

    public void setGeologicHazardJudge(Integer value) {
        this.geologicHazardJudge = value;
    }
    public String getGeologicHazardType() {
        return this.geologicHazardType;
    }

    public void setGeologicHazardType(String value) {
        this.geologicHazardType = value;
    }
    public String getGeologicHazardOther() {
        return this.geologicHazardOther;
    }

    public void setGeologicHazardOther(String value) {
        this.geologicHazardOther = value;
    }
    /**
     * Returns null when unset; no default such as 0 is substituted.
     */
    public Integer getHouseSafeJudge() {
        return this.houseSafeJudge;
    }

    public void setHouseSafeJudge(Integer value) {
        this.houseSafeJudge = value;
    }
    public String getSafeJudgeLocation() {
        return this.safeJudgeLocation;
    }

    public void setSafeJudgeLocation(String value) {
        this.safeJudgeLocation = value;
    }
    public String getSafejudgeLocationOther() {
        return this.safejudgeLocationOther;
    }

    public void setSafejudgeLocationOther(String value) {
        this.safejudgeLocationOther = value;
    }
    public Integer getHouseSafeDefine() {
        return this.houseSafeDefine;
    }

    public void setHouseSafeDefine(Integer value) {
        this.houseSafeDefine = value;
    }
    public String getSafeDefineLocation() {
        return this.safeDefineLocation;
    }

    public void setSafeDefineLocation(String value) {
        this.safeDefineLocation = value;
    }
    public String getSafedefineLocationOther() {
        return this.safedefineLocationOther;
    }

    public void setSafedefineLocationOther(String value) {
        this.safedefineLocationOther = value;
    }
    /**
     * May be null independently of houseTransformNum and the transform content fields.
     */
    public Integer getHouseTransformType() {
        return this.houseTransformType;
    }

    public void setHouseTransformType(Integer value) {
        this.houseTransformType = value;
    }
    public Integer getHouseTransformNum() {
        return this.houseTransformNum;
    }

    public void setHouseTransformNum(Integer value) {
        this.houseTransformNum = value;
    }
    public String getHouseTransformContent() {
        return this.houseTransformContent;
    }

    public void setHouseTransformContent(String value) {
        this.houseTransformContent = value;
    }
    public String getHousetransformContentOther() {
        return this.housetransformContentOther;
    }

    public void setHousetransformContentOther(String value) {
        this.housetransformContentOther = value;
    }
    /**
     * No link to houseRepairDate is enforced, so either can be set without the other.
     */
    public Integer getHouseRepairResult() {
        return this.houseRepairResult;
    }

    public void setHouseRepairResult(Integer value) {
        this.houseRepairResult = value;
    }
    public String getHouseRepairOther() {
        return this.houseRepairOther;
    }

    public void setHouseRepairOther(String value) {
        this.houseRepairOther = value;
    }
    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getHouseRepairDate() {
        return this.houseRepairDate;
    }

    /**
     * Keeps the caller's Date instance; later changes the caller makes to it show up in this
     * entity.
     */
    public void setHouseRepairDate(Date value) {
        this.houseRepairDate = value;
    }
    /**
     * Null when unset; unboxing to int then throws NullPointerException.
     */
    public Integer getRemindDaynum() {
        return this.remindDaynum;
    }

    public void setRemindDaynum(Integer value) {
        this.remindDaynum = value;
    }
    public String getCreatorId() {
        return this.creatorId;
    }

    public void setCreatorId(String value) {
        this.creatorId = value;
    }
    public String getCreatorName() {
        return this.creatorName;
    }

    public void setCreatorName(String value) {
        this.creatorName = value;
    }
    public String getCreatorDeptId() {
        return this.creatorDeptId;
    }

    public void setCreatorDeptId(String value) {
        this.creatorDeptId = value;
    }
    public String getCreatorMobile() {
        return this.creatorMobile;
    }

    /**
     * Validation caps this at 30 characters, not 50.
     */
    public void setCreatorMobile(String value) {
        this.creatorMobile = value;
    }
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * Only stores the given value; the creation time is whatever the caller passes.
     */
    public void setCreateTime(Date value) {
        this.createTime = value;
    }
    public String getUpdatorId() {
        return this.updatorId;
    }

    public void setUpdatorId(String value) {
        this.updatorId = value;
    }
    /**
     * Null after clearProperties even though validation requires a value.
     */
    public String getUpdatorName() {
        return this.updatorName;
    }

    public void setUpdatorName(String value) {
        this.updatorName = value;
    }
    public String getUpdatorMobile() {
        return this.updatorMobile;
    }

    public void setUpdatorMobile(String value) {
        this.updatorMobile = value;
    }
    public String getUpdatorDeptId() {
        return this.updatorDeptId;
    }

    public void setUpdatorDeptId(String value) {
        this.updatorDeptId = value;
    }
    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Not called by the bulk methods here, which assign the field directly; logic added to this
     * setter would not run during copy or copyNotNullProperty.
     */
    public void setUpdateTime(Date value) {
        this.updateTime = value;
    }
    /**
     * Returns the Integer as stored; null is possible before validation runs.
     */
    public Integer getInfoState() {
        return this.infoState;
    }

    public void setInfoState(Integer value) {
        this.infoState = value;
    }
    /**
     * Like the other state fields, null until set, even though validation requires a value.
     */
    public Integer getDataEnable() {
        return this.dataEnable;
    }

    public void setDataEnable(Integer value) {
        this.dataEnable = value;
    }
    /**
     * Returns the stored Integer; this class checks no allowed values.
     */
    public Integer getDeleteState() {
        return this.deleteState;
    }

    public void setDeleteState(Integer value) {
        this.deleteState = value;
    }
    /**
     * Null after clearProperties or the no-argument constructor.
     */
    public Integer getRevealState() {
        return this.revealState;
    }

    public void setRevealState(Integer value) {
        this.revealState = value;
    }
    /**
     * Returns a Long that may be null; unboxing to long then throws NullPointerException.
     */
    public Long getFileid() {
        return this.fileid;
    }

    public void setFileid(Long value) {
        this.fileid = value;
    }

    /**
     * Overwrites all 67 fields, id included, with whatever the getters of other return, nulls
     * included, so the current values are discarded field by field; copyNotNullProperty skips
     * nulls instead. Returned objects are assigned without copying, so a Date can end up shared
     * between the two. A null other throws NullPointerException at the first getter call, before
     * any field changes.
     */
    public RhcHouseInfo11 copy(RhcHouseInfo other) {
        // id goes through setId while the rest are assigned directly; setId only stores the value,
        // so the effect is the same.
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

        // Returning this lets a fresh instance be filled and used in one expression, e.g. new
        // RhcHouseInfo11().copy(source).
        return this;
    }

    /**
     * Merges a patch: each field is overwritten only when other's value is non-null, so a null in
     * other means keep the current value. For example, with this.addressRoad = "A",
     * other.addressRoad = null and other.buildStorey = 3, the result keeps "A" and sets
     * buildStorey to 3. This method cannot clear a field to null; use a setter or clearProperties
     * for that. A null other throws NullPointerException at the first check.
     */
    public RhcHouseInfo11 copyNotNullProperty(RhcHouseInfo11 other) {
        // id is copied only when present, so a patch with no id keeps this object's key.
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
        if (other.getBuildArea() != null) {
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
        // Only the Date reference is checked and copied, so this entity and other share the same
        // Date instance afterwards.
        if (other.getHouseRepairDate() != null) {
            this.houseRepairDate = other.getHouseRepairDate();
        }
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
        // Copied like any other field; nothing here stamps updateTime with the current time when a
        // patch is applied.
        if (other.getUpdateTime() != null) {
            this.updateTime = other.getUpdateTime();
        }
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

        // Returns this, so the merge can be chained or returned straight to a caller.
        return this;
    }

    public RhcHouseInfo11 clearProperties() {
        
        // Starts at houseType; id keeps its current value.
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
        this.infoState = null;
        this.dataEnable = null;
        this.deleteState = null;
        this.revealState = null;
        this.fileid = null;

       // Returns the same instance, now holding only its id.
       return this;
    }



}
