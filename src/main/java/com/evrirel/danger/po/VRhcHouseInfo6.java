/*
 * Maps one row of the v_rhc_house_info6 table to a JPA entity with address, coordinate, ownership,
 * building, permit, energy, hazard, repair, audit and state columns, each held in its own field
 * and bound by @Column. Bean Validation annotations mark which columns must be present and how
 * long strings may be, but they are checked only when a validator runs; no setter or constructor
 * checks anything. Two constructors fill either the required subset or every column except the
 * unit ones. copy, copyNotNullProperty and clearProperties overwrite, merge or blank this instance
 * in place and return it for chaining. The unitName and unitCode fields are written only by their
 * own setters or by JPA.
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

/**
 * VRhcHouseInfo6 entity.
 *
 */
@Entity
@Table(name = "v_rhc_house_info6")
public class VRhcHouseInfo6 implements Serializable {

    /**
     * With a fixed serialVersionUID, Java serialization does not derive one from the class shape.
     * Adding or removing fields therefore does not by itself make older serialized instances
     * unreadable. Object fields missing from an old stream come back as null after
     * deserialization.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;

    /**
     * unitName2 to unitName5 and unitCode2 to unitCode5 carry no validation constraint. No
     * constructor, copy, copyNotNullProperty or clearProperties writes them. After copy, the
     * target keeps whatever unit values it already had, and a new instance built by copy starts
     * with all eight null.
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
     * The unit codes behave like the unit names: no length limit and no required flag, so any
     * string or null passes validation.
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
     * manageHave is optional and has no range check, so validation accepts null, zero or a
     * negative value.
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
     * The coordinates are boxed Doubles, so an unknown position stays null rather than 0.0.
     * copyNotNullProperty copies a 0.0 coordinate; buildArea is the only Double it treats
     * otherwise.
     */
    @Column(name = "longitude")
    private Double longitude;

    @Column(name = "latitude")
    private Double latitude;

    @Column(name = "owner_type")
    private Integer ownerType;

    @Column(name = "property_owner")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String propertyOwner;

    @Column(name = "cert_type")
    private Integer certType;

    /**
     * certNumber is free text of up to 50 characters. Nothing here checks it against certType or
     * requires the two to be set together.
     */
    @Column(name = "cert_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String certNumber;

    @Column(name = "build_name")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildName;

    /**
     * buildStorey and buildYear have no range constraint, so validation accepts zero and negative
     * numbers.
     */
    @Column(name = "build_storey")
    private Integer buildStorey;

    /**
     * copyNotNullProperty skips a zero buildArea as well as a null one. A merge therefore cannot
     * set buildArea to 0, but the constructors, copy and setBuildArea can.
     */
    @Column(name = "build_area")
    private Double buildArea;

    @Column(name = "build_year")
    private Integer buildYear;

    @Column(name = "struct_type")
    private Integer structType;

    /**
     * structTypeOther has a tighter limit than the neighbouring free-text fields: 20 characters
     * pass and 21 fail validation.
     */
    @Column(name = "struct_type_other")
    @Length(min = 0, max = 20, message = "字段长度不能小于{min}大于{max}")
    private String structTypeOther;

    /**
     * manageType is a String with a 50-character limit, while structType and buildMode are
     * Integers. Its values are free text here, not numeric codes.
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
     * landType and the permit flags below are plain Integers with no constraint, so validation
     * accepts any number or null. copyNotNullProperty copies a zero in any of them.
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
     * heatEnergy and cookEnergy are Strings, each with an Other companion of up to 50 characters.
     * No check ties the Other field to the main one.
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

    //房屋环境安全
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;

    @Column(name = "geologic_hazard_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardType;

    @Column(name = "geologic_hazard_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;

    /**
     * Each Integer judgement in this group is followed by a location string and an Other string.
     * Validation does not link them, so a location can be stored while its judgement is null.
     */
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;

    @Column(name = "safe_judge_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;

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

    //房屋安全状况
    @Column(name = "house_transform_type")
    private Integer houseTransformType;

    @Column(name = "house_transform_num")
    private Integer houseTransformNum;

    @Column(name = "house_transform_content")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseTransformContent;

    @Column(name = "housetransform_content_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;

    /**
     * houseRepairResult is an optional Integer. houseRepairOther, like the other Other fields, is
     * limited to 50 characters.
     */
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;

    @Column(name = "house_repair_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseRepairOther;

    /**
     * houseRepairDate is a mutable java.util.Date. The getters, setters, constructors, copy and
     * copyNotNullProperty all pass the same Date object along without cloning it. Calling setTime
     * on it through one entity changes it in every entity that holds it. The same applies to
     * createTime and updateTime.
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;

    /**
     * copyNotNullProperty copies a 0 here like any other non-null value.
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;

    /**
     * creatorId and creatorDeptId are optional, while creatorName and creatorMobile are required.
     * The short constructor leaves creatorId, creatorDeptId, updatorId and updatorDeptId null.
     */
    @Column(name = "creator_id")
    private String creatorId;

    @Column(name = "creator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String creatorName;

    @Column(name = "creator_dept_id")
    private String creatorDeptId;

    /**
     * The mobile fields allow 30 characters, not 50, and no format is checked. Any text of up to
     * 30 characters passes, including letters.
     */
    @Column(name = "creator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String creatorMobile;

    /**
     * createTime is required, but nothing in this class sets it. A caller must supply it through a
     * constructor or setCreateTime before validation.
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

    /**
     * updateTime is required like createTime. copyNotNullProperty replaces it only when the source
     * has one; a source with a null updateTime leaves the target's timestamp unchanged.
     */
    @Column(name = "update_time")
    @NotNull(message = "字段不能为空")
    private Date updateTime;

    /**
     * The four state flags are required Integers with no range check. Validation only ensures they
     * are present, so 0 and negative values pass.
     */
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
     * fileid is a Long, not a String like the other id fields. It is optional, and the short
     * constructor leaves it null.
     */
    @Column(name="fileid")
    private Long fileid;

    public VRhcHouseInfo6() {
    }

    /**
     * The short constructor stores id and the twelve required fields exactly as passed, with no
     * null or length check, and leaves every other field null. A null passed here shows up only
     * when the instance is validated.
     */
    public VRhcHouseInfo6(
            String id,
            Integer houseType,
            String divisionCode,
            String creatorName,
            String creatorMobile,
            Date createTime,
            String updatorName,
            String updatorMobile,
            Date updateTime,
            Integer infoState,
            Integer dataEnable,
            Integer deleteState,
            Integer revealState
    ) {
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
     * full param construct
     */
    public VRhcHouseInfo6(
            String id, // 主键
            Integer houseType, // 房屋类型
            Integer manageHave, // 有无物业
            String codeId, // 地址ID
            String divisionCode, // 行政区划代码
            String addressGroup, // 组团名称
            String addressRoad, // 道路名称
            String addressNumber, // 楼号
            Double longitude, // 经度
            Double latitude, // 纬度
            Integer ownerType, // 产权人类型
            String propertyOwner, // 该房屋产权人名称
            Integer certType, // 证件类型
            String certNumber, // 证件号码
            String buildName, // 建筑名称
            Integer buildStorey, // 楼层数
            Double buildArea, // 建筑面积
            Integer buildYear, // 建成年份
            Integer structType, // 房屋结构类型
            String structTypeOther, // 其它结构类型
            String manageType, // 物业管理类型
            String manageTypeOther,// 物业管理类型other
            Integer buildMode, // 建造方式
            String buildModeOther, // 其它建造方式
            Integer landType, // 土地类型
            Integer landusePermit, // 有无土地使用证
            Integer planPermit, // 有无房屋规划许可证
            Integer completePermit, // 有无竣工验收证
            Integer managePermit, // 有无小区管理规约
            Integer homesteadPermit, // 有无宅基地批准书
            Integer houseRegisterPermit, // 有无房屋所有权登记证
            String heatEnergy, // 房屋取暖能源
            String heatEnergyOther, // 其它取暖能源
            String cookEnergy, // 厨房热能
            String cookEnergyOther, // 其他厨房能源
            Integer geologicHazardJudge,
            String geologicHazardType,
            String geologicHazardOther,
            Integer houseSafeJudge,
            String safeJudgeLocation,
            String safejudgeLocationOther,
            Integer houseSafeDefine,
            String safeDefineLocation,
            String safedefineLocationOther,
            Integer houseTransformType,
            Integer houseTransformNum,
            String houseTransformContent,
            String housetransformContentOther,
            Integer houseRepairResult,
            String houseRepairOther,
            Date houseRepairDate,
            Integer remindDaynum,
            String creatorId, // 创建人
            String creatorName, // 创建人姓名
            String creatorDeptId, // 创建人部门
            String creatorMobile, // 创建人手机
            Date createTime, // 创建时间
            String updatorId, // 更新人
            String updatorName, // 更新人
            String updatorMobile, // 更新人手机
            String updatorDeptId, // 更新人部门
            Date updateTime, // 更新时间
            Integer infoState, // 数据状态
            Integer dataEnable, // 有效期
            Integer deleteState, // 删除状态
            Integer revealState, //是否公开
            Long fileid //附件id
            ){
        // The full constructor sets every field except the unit ones, in declaration order. Many
        // neighbouring parameters share a type, such as safeDefineLocation and
        // safedefineLocationOther, or the permit Integers. Swapped arguments compile and are
        // stored in the wrong fields without any error.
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

    // Property accessors
    public String getUnitName5(){
        return this.unitName5;
    }
    public void setUnitName5(String unitName5){
        this.unitName5 = unitName5;
    }

    public String getUnitName4(){
        return this.unitName4;
    }
    public void setUnitName4(String unitName4){
        this.unitName4 = unitName4;
    }

    public String getUnitName3(){
        return this.unitName3;
    }
    public void setUnitName3(String unitName3){
        this.unitName3 = unitName3;
    }

    public String getUnitName2(){
        return this.unitName2;
    }

    public void setUnitName2(String unitName2){
        this.unitName2 = unitName2;
    }

    public String getUnitCode5(){
        return this.unitCode5;
    }
    public void setUnitCode5(String unitCode5){
        this.unitCode5 = unitCode5;
    }

    public String getUnitCode4(){
        return this.unitCode4;
    }
    public void setUnitCode4(String unitCode4){
        this.unitCode4 = unitCode4;
    }

    public String getUnitCode3(){
        return this.unitCode3;
    }
    public void setUnitCode3(String unitCode3){
        this.unitCode3 = unitCode3;
    }

    public String getUnitCode2(){
        return this.unitCode2;
    }

    public void setUnitCode2(String unitCode2){
        this.unitCode2 = unitCode2;
    }

    public String getId () {
        return id;
    }

    /**
     * copy and copyNotNullProperty write id through this setter but write every other field
     * directly. Logic added here would run during those copies, but not when JPA loads a row,
     * because field access bypasses setters.
     */
    public void setId (String id) {
        this.id = id;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    public Integer getManageHave() {
        return manageHave;
    }

    public void setManageHave(Integer manageHave) {
        this.manageHave = manageHave;
    }

    public String getCodeId () {
        return codeId;
    }

    public void setCodeId (String codeId) {
        this.codeId = codeId;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getAddressGroup() {
        return addressGroup;
    }

    public void setAddressGroup(String addressGroup) {
        this.addressGroup = addressGroup;
    }

    public String getAddressRoad() {
        return addressRoad;
    }

    public void setAddressRoad(String addressRoad) {
        this.addressRoad = addressRoad;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public String getPropertyOwner() {
        return propertyOwner;
    }

    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    public Integer getCertType() {
        return certType;
    }

    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Integer getBuildStorey() {
        return buildStorey;
    }

    public void setBuildStorey(Integer buildStorey) {
        this.buildStorey = buildStorey;
    }

    public Double getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(Double buildArea) {
        this.buildArea = buildArea;
    }

    public Integer getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(Integer buildYear) {
        this.buildYear = buildYear;
    }

    public Integer getStructType() {
        return structType;
    }

    public void setStructType(Integer structType) {
        this.structType = structType;
    }

    public String getStructTypeOther() {
        return structTypeOther;
    }

    public void setStructTypeOther(String structTypeOther) {
        this.structTypeOther = structTypeOther;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getManageTypeOther() {
        return manageTypeOther;
    }

    public void setManageTypeOther(String manageTypeOther) {
        this.manageTypeOther = manageTypeOther;
    }

    public Integer getBuildMode() {
        return buildMode;
    }

    public void setBuildMode(Integer buildMode) {
        this.buildMode = buildMode;
    }

    public String getBuildModeOther() {
        return buildModeOther;
    }

    public void setBuildModeOther(String buildModeOther) {
        this.buildModeOther = buildModeOther;
    }

    public Integer getLandType() {
        return landType;
    }

    public void setLandType(Integer landType) {
        this.landType = landType;
    }

    public Integer getLandusePermit() {
        return landusePermit;
    }

    public void setLandusePermit(Integer landusePermit) {
        this.landusePermit = landusePermit;
    }

    public Integer getPlanPermit() {
        return planPermit;
    }

    public void setPlanPermit(Integer planPermit) {
        this.planPermit = planPermit;
    }

    public Integer getCompletePermit() {
        return completePermit;
    }

    public void setCompletePermit(Integer completePermit) {
        this.completePermit = completePermit;
    }

    public Integer getManagePermit() {
        return managePermit;
    }

    public void setManagePermit(Integer managePermit) {
        this.managePermit = managePermit;
    }

    public Integer getHomesteadPermit() {
        return homesteadPermit;
    }

    public void setHomesteadPermit(Integer homesteadPermit) {
        this.homesteadPermit = homesteadPermit;
    }

    public Integer getHouseRegisterPermit() {
        return houseRegisterPermit;
    }

    public void setHouseRegisterPermit(Integer houseRegisterPermit) {
        this.houseRegisterPermit = houseRegisterPermit;
    }

    public String getHeatEnergy() {
        return heatEnergy;
    }

    public void setHeatEnergy(String heatEnergy) {
        this.heatEnergy = heatEnergy;
    }

    public String getHeatEnergyOther() {
        return heatEnergyOther;
    }

    public void setHeatEnergyOther(String heatEnergyOther) {
        this.heatEnergyOther = heatEnergyOther;
    }

    public String getCookEnergy() {
        return cookEnergy;
    }

    public void setCookEnergy(String cookEnergy) {
        this.cookEnergy = cookEnergy;
    }

    public String getCookEnergyOther() {
        return cookEnergyOther;
    }

    public void setCookEnergyOther(String cookEnergyOther) {
        this.cookEnergyOther = cookEnergyOther;
    }

    public Integer getGeologicHazardJudge() {
        return geologicHazardJudge;
    }

    public void setGeologicHazardJudge(Integer geologicHazardJudge) {
        this.geologicHazardJudge = geologicHazardJudge;
    }

    public String getGeologicHazardType() {
        return geologicHazardType;
    }

    public void setGeologicHazardType(String geologicHazardType) {
        this.geologicHazardType = geologicHazardType;
    }

    public String getGeologicHazardOther() {
        return geologicHazardOther;
    }

    public void setGeologicHazardOther(String geologicHazardOther) {
        this.geologicHazardOther = geologicHazardOther;
    }

    public Integer getHouseSafeJudge() {
        return houseSafeJudge;
    }

    public void setHouseSafeJudge(Integer houseSafeJudge) {
        this.houseSafeJudge = houseSafeJudge;
    }

    public String getSafeJudgeLocation() {
        return safeJudgeLocation;
    }

    public void setSafeJudgeLocation(String safeJudgeLocation) {
        this.safeJudgeLocation = safeJudgeLocation;
    }

    public String getSafejudgeLocationOther() {
        return safejudgeLocationOther;
    }

    public void setSafejudgeLocationOther(String safejudgeLocationOther) {
        this.safejudgeLocationOther = safejudgeLocationOther;
    }

    public Integer getHouseSafeDefine() {
        return houseSafeDefine;
    }

    public void setHouseSafeDefine(Integer houseSafeDefine) {
        this.houseSafeDefine = houseSafeDefine;
    }

    public String getSafeDefineLocation() {
        return safeDefineLocation;
    }

    public void setSafeDefineLocation(String safeDefineLocation) {
        this.safeDefineLocation = safeDefineLocation;
    }

    public String getSafedefineLocationOther() {
        return safedefineLocationOther;
    }

    public void setSafedefineLocationOther(String safedefineLocationOther) {
        this.safedefineLocationOther = safedefineLocationOther;
    }

    public Integer getHouseTransformType() {
        return houseTransformType;
    }

    public void setHouseTransformType(Integer houseTransformType) {
        this.houseTransformType = houseTransformType;
    }

    public Integer getHouseTransformNum() {
        return houseTransformNum;
    }

    public void setHouseTransformNum(Integer houseTransformNum) {
        this.houseTransformNum = houseTransformNum;
    }

    public String getHouseTransformContent() {
        return houseTransformContent;
    }

    public void setHouseTransformContent(String houseTransformContent) {
        this.houseTransformContent = houseTransformContent;
    }

    public String getHousetransformContentOther() {
        return housetransformContentOther;
    }

    public void setHousetransformContentOther(String housetransformContentOther) {
        this.housetransformContentOther = housetransformContentOther;
    }

    public Integer getHouseRepairResult() {
        return houseRepairResult;
    }

    public void setHouseRepairResult(Integer houseRepairResult) {
        this.houseRepairResult = houseRepairResult;
    }

    public String getHouseRepairOther() {
        return houseRepairOther;
    }

    public void setHouseRepairOther(String houseRepairOther) {
        this.houseRepairOther = houseRepairOther;
    }

    public Date getHouseRepairDate() {
        return houseRepairDate;
    }

    public void setHouseRepairDate(Date houseRepairDate) {
        this.houseRepairDate = houseRepairDate;
    }

    public Integer getRemindDaynum() {
        return remindDaynum;
    }

    public void setRemindDaynum(Integer remindDaynum) {
        this.remindDaynum = remindDaynum;
    }

    public String getCreatorId () {
        return creatorId;
    }

    public void setCreatorId (String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName () {
        return creatorName;
    }

    public void setCreatorName (String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorDeptId () {
        return creatorDeptId;
    }

    public void setCreatorDeptId (String creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    public String getCreatorMobile () {
        return creatorMobile;
    }

    public void setCreatorMobile (String creatorMobile) {
        this.creatorMobile = creatorMobile;
    }

    /**
     * getCreateTime returns the stored Date itself, not a copy. Calling setTime on the result
     * changes this entity's createTime.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatorId () {
        return updatorId;
    }

    public void setUpdatorId (String updatorId) {
        this.updatorId = updatorId;
    }

    public String getUpdatorName () {
        return updatorName;
    }

    public void setUpdatorName (String updatorName) {
        this.updatorName = updatorName;
    }

    public String getUpdatorMobile () {
        return updatorMobile;
    }

    public void setUpdatorMobile (String updatorMobile) {
        this.updatorMobile = updatorMobile;
    }

    public String getUpdatorDeptId () {
        return updatorDeptId;
    }

    public void setUpdatorDeptId (String updatorDeptId) {
        this.updatorDeptId = updatorDeptId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getInfoState() {
        return infoState;
    }

    public void setInfoState(Integer infoState) {
        this.infoState = infoState;
    }

    public Integer getDataEnable() {
        return dataEnable;
    }

    public void setDataEnable(Integer dataEnable) {
        this.dataEnable = dataEnable;
    }

    public Integer getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(Integer deleteState) {
        this.deleteState = deleteState;
    }

    public Integer getRevealState() {
        return revealState;
    }

    public void setRevealState(Integer revealState) {
        this.revealState = revealState;
    }

    public Long getFileid() {
        return fileid;
    }

    public void setFileid(Long fileid) {
        this.fileid = fileid;
    }

    /**
     * copy overwrites this instance with every field of other except the unit ones, nulls
     * included, and returns this. For example, if this has buildArea 120.5 and other has null,
     * buildArea becomes null; copyNotNullProperty would keep 120.5. A null other throws
     * NullPointerException at the first getter, before anything changes.
     */
    public VRhcHouseInfo6 copy (VRhcHouseInfo6 other) {

        // Copying an instance onto itself leaves it unchanged, because each field is read and
        // written back with the same value.
        this.setId (other.getId ());

        this.houseType = other.getHouseType();
        this.manageHave = other.getManageHave();

        this.codeId = other.getCodeId();
        this.divisionCode = other.getDivisionCode();

        this.addressGroup = other.getAddressGroup();
        this.addressRoad = other.getAddressRoad();
        this.addressNumber = other.getAddressNumber();
        this.longitude = other.getLongitude();
        this.latitude = other.getLatitude();

        // The ownership and building fields are copied as references. Strings and boxed numbers
        // are immutable, so sharing them has no effect; only the Date fields are shared mutable
        // objects.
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
        // After this line, this and other hold the same Date object for houseRepairDate.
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
        // Because copy returns this, new VRhcHouseInfo6().copy(source) gives a second instance
        // with source's values, though its unit fields stay null.
        return this;
    }

    /**
     * This is a merge where null in the source means "leave as is", so a field can't be cleared
     * through this method. Use copy or clearProperties for that. buildArea also treats zero as
     * absent. Like copy, it never touches the unitName or unitCode fields. A null argument throws
     * on the first getter call.
     */
    public VRhcHouseInfo6 copyNotNullProperty (VRhcHouseInfo6 other) {
        // Each field is tested on its own, in declaration order. A source with only divisionCode
        // and updateTime set changes just those two fields of this and leaves the rest as they
        // were.
        if (other.getId () != null)
            this.setId (other.getId ());

        if (other.getHouseType () != null)
            this.houseType = other.getHouseType();
        if (other.getManageHave() != null)
            this.manageHave = other.getManageHave();

        if (other.getCodeId () != null)
            this.codeId = other.getCodeId();
        if (other.getDivisionCode () != null)
            this.divisionCode = other.getDivisionCode();
        if (other.getAddressGroup () != null)
            this.addressGroup = other.getAddressGroup();
        if (other.getAddressRoad() != null)
            this.addressRoad = other.getAddressRoad();
        if (other.getAddressNumber() != null)
            this.addressNumber = other.getAddressNumber();
        // Only null is skipped for the coordinates, so a source longitude or latitude of 0.0
        // overwrites the target's value.
        if (other.getLongitude() != null)
            this.longitude = other.getLongitude();
        if (other.getLatitude() != null)
            this.latitude = other.getLatitude();

        if (other.getOwnerType() != null)
            this.ownerType = other.getOwnerType();
        if (other.getPropertyOwner() != null)
            this.propertyOwner = other.getPropertyOwner();
        if (other.getCertType() != null)
            this.certType = other.getCertType();
        if (other.getCertNumber() != null)
            this.certNumber = other.getCertNumber();
        if (other.getBuildName() != null)
            this.buildName = other.getBuildName();
        if (other.getBuildStorey() != null)
            this.buildStorey = other.getBuildStorey();
        // The Double is unboxed and compared numerically with 0, so 0.0 and -0.0 are both skipped,
        // while NaN is not equal to 0 and is copied. With a target value of 85.0: a source of 0.0
        // keeps 85.0, null keeps 85.0, and 92.5 gives 92.5.
        if (other.getBuildArea() != null && other.getBuildArea() != 0)
            this.buildArea = other.getBuildArea();
        if (other.getBuildYear () != null)
            this.buildYear = other.getBuildYear();
        if (other.getStructType () != null)
            this.structType = other.getStructType();
        if (other.getStructTypeOther () != null)
            this.structTypeOther = other.getStructTypeOther();
        if (other.getManageType () != null)
            this.manageType = other.getManageType();
        if (other.getManageTypeOther () != null)
            this.manageTypeOther = other.getManageTypeOther();

        if (other.getBuildMode () != null)
            this.buildMode = other.getBuildMode();
        if (other.getBuildModeOther () != null)
            this.buildModeOther = other.getBuildModeOther();
        if (other.getLandType () != null)
            this.landType = other.getLandType();
        if (other.getLandusePermit () != null)
            this.landusePermit = other.getLandusePermit();
        if (other.getPlanPermit () != null)
            this.planPermit = other.getPlanPermit();
        if (other.getCompletePermit () != null)
            this.completePermit = other.getCompletePermit();
        if (other.getManagePermit () != null)
            this.managePermit = other.getManagePermit();
        if (other.getHomesteadPermit () != null)
            this.homesteadPermit = other.getHomesteadPermit();
        if (other.getHouseRegisterPermit () != null)
            this.houseRegisterPermit = other.getHouseRegisterPermit();
        // An empty string is not null, so a source heatEnergy holding an empty string replaces the
        // target's text. The same holds for every String field in this method.
        if (other.getHeatEnergy () != null)
            this.heatEnergy = other.getHeatEnergy();
        if (other.getHeatEnergyOther () != null)
            this.heatEnergyOther = other.getHeatEnergyOther();
        if (other.getCookEnergy () != null)
            this.cookEnergy = other.getCookEnergy();
        if (other.getCookEnergyOther () != null)
            this.cookEnergyOther = other.getCookEnergyOther();

        if (other.getGeologicHazardJudge () != null)
            this.geologicHazardJudge = other.getGeologicHazardJudge();
        if (other.getGeologicHazardType () != null)
            this.geologicHazardType = other.getGeologicHazardType();
        if (other.getGeologicHazardOther () != null)
            this.geologicHazardOther = other.getGeologicHazardOther();
        if (other.getHouseSafeJudge () != null)
            this.houseSafeJudge = other.getHouseSafeJudge();
        if (other.getSafeJudgeLocation () != null)
            this.safeJudgeLocation = other.getSafeJudgeLocation();
        if (other.getSafejudgeLocationOther () != null)
            this.safejudgeLocationOther = other.getSafejudgeLocationOther();
        if (other.getHouseSafeDefine () != null)
            this.houseSafeDefine = other.getHouseSafeDefine();
        if (other.getSafeDefineLocation () != null)
            this.safeDefineLocation = other.getSafeDefineLocation();
        if (other.getSafedefineLocationOther () != null)
            this.safedefineLocationOther = other.getSafedefineLocationOther();

        if (other.getHouseTransformType () != null)
            this.houseTransformType = other.getHouseTransformType();
        if (other.getHouseTransformNum () != null)
            this.houseTransformNum = other.getHouseTransformNum();
        if (other.getHouseTransformContent () != null)
            this.houseTransformContent = other.getHouseTransformContent();
        if (other.getHousetransformContentOther () != null)
            this.housetransformContentOther = other.getHousetransformContentOther();
        if (other.getHouseRepairResult () != null)
            this.houseRepairResult = other.getHouseRepairResult();
        if (other.getHouseRepairOther () != null)
            this.houseRepairOther = other.getHouseRepairOther();
        // The Date is shared, not cloned, when copied here, just as in copy.
        if (other.getHouseRepairDate () != null)
            this.houseRepairDate = other.getHouseRepairDate();
        // A zero day count is copied like any other non-null value, so this merge can switch a
        // reminder off.
        if (other.getRemindDaynum() != null)
            this.remindDaynum = other.getRemindDaynum();

        if (other.getCreatorId () != null)
            this.creatorId = other.getCreatorId();
        if (other.getCreatorName () != null)
            this.creatorName = other.getCreatorName();
        if (other.getCreatorDeptId () != null)
            this.creatorDeptId = other.getCreatorDeptId();
        if (other.getCreatorMobile () != null)
            this.creatorMobile = other.getCreatorMobile();
        // createTime is merged like any other field. A source that carries a createTime overwrites
        // the target's, even when the target already had one.
        if (other.getCreateTime () != null)
            this.createTime = other.getCreateTime();
        if (other.getUpdatorId () != null)
            this.updatorId = other.getUpdatorId();
        if (other.getUpdatorName () != null)
            this.updatorName = other.getUpdatorName();
        if (other.getUpdatorMobile () != null)
            this.updatorMobile = other.getUpdatorMobile();
        if (other.getUpdatorDeptId () != null)
            this.updatorDeptId = other.getUpdatorDeptId();
        if (other.getUpdateTime () != null)
            this.updateTime = other.getUpdateTime();
        // The state flags are copied whenever they are non-null, including 0. They are not
        // compared with the target's current values.
        if (other.getInfoState () != null)
            this.infoState = other.getInfoState();
        if (other.getDataEnable () != null)
            this.dataEnable = other.getDataEnable();
        if (other.getDeleteState () != null)
            this.deleteState = other.getDeleteState();
        if (other.getRevealState () != null)
            this.revealState = other.getRevealState();
        if (other.getFileid () != null)
            this.fileid = other.getFileid();
        // Returning this lets a merge be chained straight after clearProperties or copy on the
        // same instance.
        return this;
    }

    public VRhcHouseInfo6 clearProperties () {

        // The clearing starts after id, so the instance keeps its key and its unit values.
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
        // fileid is cleared like the rest, so an attachment id has to be set again after clearing.
        this.fileid = null;
        return this;
    }

}
