/*
 * Maps one row of the RHC_HOUSE_INFO3 table to a JPA entity. Every instance field binds to a named
 * column, and Bean Validation annotations mark twelve fields as required and cap the length of
 * most String fields. Values come in through the no-argument constructor plus setters, a
 * required-fields constructor, an all-fields constructor, or three bulk methods that change the
 * instance in place and return it. copy overwrites every field from a RhcHouseInfo source, nulls
 * included. copyNotNullProperty merges another RhcHouseInfo3 and skips its nulls, and
 * clearProperties nulls every field except the id.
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
 * RHC_HOUSE_INFO3(RhcHouseInfo3)实体类
 *
 */
@Entity
@Table(name = "RHC_HOUSE_INFO3")
public class RhcHouseInfo3 implements Serializable {
    /**
     * Fixed at 1, so Java serialization treats streams written before a field was added or removed
     * as compatible. On reading, a field missing from the stream stays at its default, which is
     * null for these object-typed fields, and a stream field no longer declared is dropped.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;/*主键*/
    @Column(name = "house_type")
    @NotNull(message="字段不能为空")
    private Integer houseType;/*房屋类型*/
    @Column(name = "manage_have")
    private Integer manageHave;/*是否实际管理*/
    /**
     * Unconstrained String with no length cap, unlike the address fields that follow.
     */
    @Column(name = "code_id")
    private String codeId;/*编号*/
    /**
     * Required, but with no length limit, so any non-null string passes validation whatever its
     * length.
     */
    @Column(name = "division_code")
    @NotNull(message="字段不能为空")
    private String divisionCode;/*归属乡镇编码*/
    @Column(name = "address_group")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressGroup;/*坐落组组名*/
    @Column(name = "address_road")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressRoad;/*坐落巷道*/
    @Column(name = "address_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressNumber;/*坐落门牌号*/
    /**
     * Longitude and latitude are boxed Doubles with no range constraint, so validation accepts
     * null and any numeric value for both.
     */
    @Column(name = "longitude")
    private Double longitude;/*经度*/
    @Column(name = "latitude")
    private Double latitude;/*纬度*/
    @Column(name = "owner_type")
    private Integer ownerType;/*权属单位类型*/
    @Column(name = "property_owner")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String propertyOwner;/*权属单位*/
    @Column(name = "cert_type")
    private Integer certType;/*证件类型*/
    /**
     * No format check is declared beyond the 50-character cap, so any characters pass as long as
     * the length fits.
     */
    @Column(name = "cert_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String certNumber;/*证件号*/
    @Column(name = "build_name")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildName;/*建筑名称*/
    /**
     * Like the other counts and codes here, an Integer. copyNotNullProperty copies a zero storey
     * count, unlike a zero area just below.
     */
    @Column(name = "build_storey")
    private Integer buildStorey;/*建筑层数*/
    /**
     * The only field whose merge in copyNotNullProperty also skips zero, so a source area of 0.0
     * leaves the target's existing area in place.
     */
    @Column(name = "build_area")
    private Double buildArea;/*建筑面积（㎡）*/
    @Column(name = "build_year")
    private Integer buildYear;/*建成年份*/
    @Column(name = "struct_type")
    private Integer structType;/*房屋结构*/
    /**
     * Capped at 20 characters, the tightest limit on any String field here, while its Integer
     * neighbour structType carries no constraint at all.
     */
    @Column(name = "struct_type_other")
    @Length(min = 0, max = 20, message = "字段长度不能小于{min}大于{max}")
    private String structTypeOther;/*房屋结构其他*/
    /**
     * Held as a String capped at 50, whereas buildMode beside it is an Integer. heatEnergy,
     * cookEnergy, geologicHazardType, safeJudgeLocation, safeDefineLocation and
     * houseTransformContent have the same shape, so whatever a caller stores in them must fit in
     * 50 characters.
     */
    @Column(name = "manage_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String manageType;/*房屋管理类型*/
    @Column(name = "manage_type_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String manageTypeOther;/*房屋管理类型_其他*/
    @Column(name = "build_mode")
    private Integer buildMode;/*房屋建盖方式*/
    @Column(name = "build_mode_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildModeOther;/*建筑建盖方式_其他*/
    @Column(name = "land_type")
    private Integer landType;/*土地类型*/
    /**
     * The six permit fields from here through houseRegisterPermit are all unconstrained Integers,
     * so null and any integer pass validation.
     */
    @Column(name = "landuse_permit")
    private Integer landusePermit;/*用地许可证*/
    @Column(name = "plan_permit")
    private Integer planPermit;/*规划许可证*/
    @Column(name = "complete_permit")
    private Integer completePermit;/*竣工验收证*/
    @Column(name = "manage_permit")
    private Integer managePermit;/*依规划管理证件*/
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;/*宅基地使用证件*/
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;/*房屋所有权登记*/
    @Column(name = "heat_energy")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String heatEnergy;/*炊热方式*/
    @Column(name = "heat_energy_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;/*供热方式_其他*/
    @Column(name = "cook_energy")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String cookEnergy;/*燃气类型*/
    @Column(name = "cook_energy_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;/*燃气类型_其他*/
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;/*地质灾害隐患判定*/
    @Column(name = "geologic_hazard_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardType;/*地质灾害类型*/
    @Column(name = "geologic_hazard_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;/*地质隐患判定_其他*/
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;/*房屋安全隐患判定*/
    @Column(name = "safe_judge_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;/*房屋安全隐患判定部位*/
    @Column(name = "safejudge_location_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;/*安全隐患判定部位_其他*/
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;/*房屋安全鉴定*/
    @Column(name = "safe_define_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;/*房屋安全鉴定部位*/
    @Column(name = "safedefine_location_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;/*房屋安全鉴定部位_其他*/
    @Column(name = "house_transform_type")
    private Integer houseTransformType;/*改造类型*/
    /**
     * No lower bound is declared on this count, so a negative number passes validation.
     */
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;/*已改造户数*/
    @Column(name = "house_transform_content")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseTransformContent;/*改造内容*/
    @Column(name = "housetransform_content_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;/*改造内容_其他*/
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;/*维修加固及拆除处置结果*/
    @Column(name = "house_repair_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseRepairOther;/*维修加固处置结果_其他*/
    /**
     * java.util.Date is mutable. The getter, setter and constructors pass the same reference
     * along, and copyNotNullProperty takes it straight from the source's field. Changing a Date
     * obtained from one instance therefore changes what that instance holds, and what any instance
     * merged from it holds.
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;/*处置完成时间*/
    /**
     * copyNotNullProperty copies 0 here like any other non-null value.
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;/*提醒时长（天）*/
    /**
     * The creator and updater id and department fields carry no constraint, while the names and
     * mobiles beside them are required. A record can pass validation with only the names, mobiles
     * and times of its creator and updater filled.
     */
    @Column(name = "creator_id")
    private String creatorId;/*创建人编号*/
    @Column(name = "creator_name")
    @NotNull(message="字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String creatorName;/*创建人*/
    @Column(name = "creator_dept_id")
    private String creatorDeptId;/*创建人所属单位*/
    @Column(name = "creator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String creatorMobile;/*创建人联系电话*/
    /**
     * Required, yet nothing in this class fills it automatically. Callers set it through a
     * constructor, the setter or a copy method, and nothing orders it against updateTime.
     */
    @Column(name = "create_time")
    @NotNull(message="字段不能为空")
    private Date createTime;/*创建时间*/
    @Column(name = "updator_id")
    private String updatorId;/*最后修改人编号*/
    @Column(name = "updator_name")
    @NotNull(message="字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String updatorName;/*最后修改人*/
    @Column(name = "updator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String updatorMobile;/*最后修改人联系电话*/
    @Column(name = "updator_dept_id")
    private String updatorDeptId;/*最后修改人所属单位*/
    @Column(name = "update_time")
    @NotNull(message="字段不能为空")
    private Date updateTime;/*最后修改时间*/
    /**
     * The four state flags from here through revealState are required Integers with no range
     * constraint, so validation accepts any integer, negatives included, once each is non-null.
     */
    @Column(name = "info_state")
    @NotNull(message="字段不能为空")
    private Integer infoState;/*填报状态*/
    @Column(name = "data_enable")
    @NotNull(message="字段不能为空")
    private Integer dataEnable;/*数据状态*/
    @Column(name = "delete_state")
    @NotNull(message="字段不能为空")
    private Integer deleteState;/*删除标识*/
    @Column(name = "reveal_state")
    @NotNull(message="字段不能为空")
    private Integer revealState;/*上报状态*/
    /**
     * The only Long field. It has no constraint and is the last argument of the all-fields
     * constructor.
     */
    @Column(name = "fileid")
    private Long fileid;

    public RhcHouseInfo3(){
    }

    public RhcHouseInfo3(
            String id,Integer houseType,String divisionCode,String creatorName,String creatorMobile,Date createTime,String updatorName,String updatorMobile,Date updateTime,Integer infoState,Integer dataEnable,Integer deleteState,Integer revealState
    ){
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
     * Takes one argument per instance field in declaration order, 67 in all, and assigns each
     * unchanged without validation. Adding a field changes this signature for every caller.
     * Because binding is positional, a call that compiles can still put a value in the wrong field
     * when neighbouring types match, as with longitude and latitude.
     */
    public RhcHouseInfo3(
            String id,Integer houseType,Integer manageHave,String codeId,String divisionCode,String addressGroup,String addressRoad,String addressNumber,Double longitude,Double latitude,Integer ownerType,String propertyOwner,Integer certType,String certNumber,String buildName,Integer buildStorey,Double buildArea,Integer buildYear,Integer structType,String structTypeOther,String manageType,String manageTypeOther,Integer buildMode,String buildModeOther,Integer landType,Integer landusePermit,Integer planPermit,Integer completePermit,Integer managePermit,Integer homesteadPermit,Integer houseRegisterPermit,String heatEnergy,String heatEnergyOther,String cookEnergy,String cookEnergyOther,Integer geologicHazardJudge,String geologicHazardType,String geologicHazardOther,Integer houseSafeJudge,String safeJudgeLocation,String safejudgeLocationOther,Integer houseSafeDefine,String safeDefineLocation,String safedefineLocationOther,Integer houseTransformType,Integer houseTransformNum,String houseTransformContent,String housetransformContentOther,Integer houseRepairResult,String houseRepairOther,Date houseRepairDate,Integer remindDaynum,String creatorId,String creatorName,String creatorDeptId,String creatorMobile,Date createTime,String updatorId,String updatorName,String updatorMobile,String updatorDeptId,Date updateTime,Integer infoState,Integer dataEnable,Integer deleteState,Integer revealState,Long fileid
    ){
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
     * The getters and setters below read and write the fields directly. copy and
     * copyNotNullProperty route only id through setId and assign the other fields directly, and
     * clearProperties uses no setters, so logic added to a setter other than setId would not run
     * during the bulk methods.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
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

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this entity's
     * repair date as well.
     */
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

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorDeptId() {
        return creatorDeptId;
    }

    public void setCreatorDeptId(String creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    public String getCreatorMobile() {
        return creatorMobile;
    }

    public void setCreatorMobile(String creatorMobile) {
        this.creatorMobile = creatorMobile;
    }

    /**
     * Like the other Date getters, hands back the held reference rather than a copy.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    public String getUpdatorName() {
        return updatorName;
    }

    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    public String getUpdatorMobile() {
        return updatorMobile;
    }

    public void setUpdatorMobile(String updatorMobile) {
        this.updatorMobile = updatorMobile;
    }

    public String getUpdatorDeptId() {
        return updatorDeptId;
    }

    public void setUpdatorDeptId(String updatorDeptId) {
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

/*Entity Copy Methods*/
    public RhcHouseInfo3 copy(RhcHouseInfo source){
        // Reads every field through the source's getters and assigns it even when null, so a null
        // in the source erases the target's value. With a target buildArea of 120.5 and a source
        // buildArea of null, the result holds null. A null source throws NullPointerException at
        // this first call, before any field is changed.
        this.setId(source.getId());
        this.houseType= source.getHouseType();
        this.manageHave= source.getManageHave();
        this.codeId= source.getCodeId();
        this.divisionCode= source.getDivisionCode();
        this.addressGroup= source.getAddressGroup();
        this.addressRoad= source.getAddressRoad();
        this.addressNumber= source.getAddressNumber();
        this.longitude= source.getLongitude();
        this.latitude= source.getLatitude();
        this.ownerType= source.getOwnerType();
        this.propertyOwner= source.getPropertyOwner();
        this.certType= source.getCertType();
        this.certNumber= source.getCertNumber();
        this.buildName= source.getBuildName();
        this.buildStorey= source.getBuildStorey();
        this.buildArea= source.getBuildArea();
        this.buildYear= source.getBuildYear();
        this.structType= source.getStructType();
        this.structTypeOther= source.getStructTypeOther();
        this.manageType= source.getManageType();
        this.manageTypeOther= source.getManageTypeOther();
        this.buildMode= source.getBuildMode();
        this.buildModeOther= source.getBuildModeOther();
        this.landType= source.getLandType();
        this.landusePermit= source.getLandusePermit();
        this.planPermit= source.getPlanPermit();
        this.completePermit= source.getCompletePermit();
        this.managePermit= source.getManagePermit();
        this.homesteadPermit= source.getHomesteadPermit();
        this.houseRegisterPermit= source.getHouseRegisterPermit();
        this.heatEnergy= source.getHeatEnergy();
        this.heatEnergyOther= source.getHeatEnergyOther();
        this.cookEnergy= source.getCookEnergy();
        this.cookEnergyOther= source.getCookEnergyOther();
        this.geologicHazardJudge= source.getGeologicHazardJudge();
        this.geologicHazardType= source.getGeologicHazardType();
        this.geologicHazardOther= source.getGeologicHazardOther();
        this.houseSafeJudge= source.getHouseSafeJudge();
        this.safeJudgeLocation= source.getSafeJudgeLocation();
        this.safejudgeLocationOther= source.getSafejudgeLocationOther();
        this.houseSafeDefine= source.getHouseSafeDefine();
        this.safeDefineLocation= source.getSafeDefineLocation();
        this.safedefineLocationOther= source.getSafedefineLocationOther();
        this.houseTransformType= source.getHouseTransformType();
        this.houseTransformNum= source.getHouseTransformNum();
        this.houseTransformContent= source.getHouseTransformContent();
        this.housetransformContentOther= source.getHousetransformContentOther();
        this.houseRepairResult= source.getHouseRepairResult();
        this.houseRepairOther= source.getHouseRepairOther();
        this.houseRepairDate= source.getHouseRepairDate();
        // Unlike copyNotNullProperty, this assigns remindDaynum even when the source returns null,
        // which clears the target's value.
        this.remindDaynum= source.getRemindDaynum();
        this.creatorId= source.getCreatorId();
        this.creatorName= source.getCreatorName();
        this.creatorDeptId= source.getCreatorDeptId();
        this.creatorMobile= source.getCreatorMobile();
        this.createTime= source.getCreateTime();
        this.updatorId= source.getUpdatorId();
        this.updatorName= source.getUpdatorName();
        this.updatorMobile= source.getUpdatorMobile();
        this.updatorDeptId= source.getUpdatorDeptId();
        this.updateTime= source.getUpdateTime();
        this.infoState= source.getInfoState();
        this.dataEnable= source.getDataEnable();
        this.deleteState= source.getDeleteState();
        this.revealState= source.getRevealState();
        this.fileid= source.getFileid();

        // Returns this same instance, so new RhcHouseInfo3().copy(info) yields a filled entity in
        // one expression.
        return this;
    }

    /**
     * Merges the source into this instance one field at a time. Each non-null source value
     * replaces the target's, and each null leaves the target's value as it was, so a source
     * holding only changed fields updates just those. A null source throws NullPointerException at
     * the first getter, before anything changes.
     */
    public RhcHouseInfo3 copyNotNullProperty(RhcHouseInfo3 source){
        // The id is merged like the rest, so a source with a different non-null id re-keys this
        // instance. The target keeps its own key only when the source id is null.
        if(source.getId()!=null)
           this.setId(source.getId());
        if(source.getHouseType()!=null)
           this.houseType= source.getHouseType();
        if(source.getManageHave()!=null)
           this.manageHave= source.getManageHave();
        if(source.getCodeId()!=null)
           this.codeId= source.getCodeId();
        if(source.getDivisionCode()!=null)
           this.divisionCode= source.getDivisionCode();
        if(source.getAddressGroup()!=null)
           this.addressGroup= source.getAddressGroup();
        if(source.getAddressRoad()!=null)
           this.addressRoad= source.getAddressRoad();
        if(source.getAddressNumber()!=null)
           this.addressNumber= source.getAddressNumber();
        if(source.getLongitude()!=null)
           this.longitude= source.getLongitude();
        if(source.getLatitude()!=null)
           this.latitude= source.getLatitude();
        if(source.getOwnerType()!=null)
           this.ownerType= source.getOwnerType();
        if(source.getPropertyOwner()!=null)
           this.propertyOwner= source.getPropertyOwner();
        if(source.getCertType()!=null)
           this.certType= source.getCertType();
        if(source.getCertNumber()!=null)
           this.certNumber= source.getCertNumber();
        if(source.getBuildName()!=null)
           this.buildName= source.getBuildName();
        if(source.getBuildStorey()!=null)
           this.buildStorey= source.getBuildStorey();
        // buildArea alone also ignores zero. The Double is unboxed and compared numerically, so
        // 0.0 and -0.0 both leave the target's area unchanged, while 85.0 replaces it. A zero in
        // any other numeric field, such as buildStorey, is still copied.
        if(source.getBuildArea()!=null && source.getBuildArea()!=0)
           this.buildArea= source.getBuildArea();
        if(source.getBuildYear()!=null)
           this.buildYear= source.getBuildYear();
        if(source.getStructType()!=null)
           this.structType= source.getStructType();
        // Strings are tested only for null, and the merge runs no validation. Any non-null source
        // string therefore overwrites the target's, even one longer than the field's @Length cap.
        if(source.getStructTypeOther()!=null)
           this.structTypeOther= source.getStructTypeOther();
        if(source.getManageType()!=null)
           this.manageType= source.getManageType();
        if(source.getManageTypeOther()!=null)
           this.manageTypeOther= source.getManageTypeOther();
        if(source.getBuildMode()!=null)
           this.buildMode= source.getBuildMode();
        if(source.getBuildModeOther()!=null)
           this.buildModeOther= source.getBuildModeOther();
        if(source.getLandType()!=null)
           this.landType= source.getLandType();
        if(source.getLandusePermit()!=null)
           this.landusePermit= source.getLandusePermit();
        if(source.getPlanPermit()!=null)
           this.planPermit= source.getPlanPermit();
        if(source.getCompletePermit()!=null)
           this.completePermit= source.getCompletePermit();
        if(source.getManagePermit()!=null)
           this.managePermit= source.getManagePermit();
        if(source.getHomesteadPermit()!=null)
           this.homesteadPermit= source.getHomesteadPermit();
        if(source.getHouseRegisterPermit()!=null)
           this.houseRegisterPermit= source.getHouseRegisterPermit();
        if(source.getHeatEnergy()!=null)
           this.heatEnergy= source.getHeatEnergy();
        if(source.getHeatEnergyOther()!=null)
           this.heatEnergyOther= source.getHeatEnergyOther();
        if(source.getCookEnergy()!=null)
           this.cookEnergy= source.getCookEnergy();
        if(source.getCookEnergyOther()!=null)
           this.cookEnergyOther= source.getCookEnergyOther();
        if(source.getGeologicHazardJudge()!=null)
           this.geologicHazardJudge= source.getGeologicHazardJudge();
        if(source.getGeologicHazardType()!=null)
           this.geologicHazardType= source.getGeologicHazardType();
        if(source.getGeologicHazardOther()!=null)
           this.geologicHazardOther= source.getGeologicHazardOther();
        if(source.getHouseSafeJudge()!=null)
           this.houseSafeJudge= source.getHouseSafeJudge();
        if(source.getSafeJudgeLocation()!=null)
           this.safeJudgeLocation= source.getSafeJudgeLocation();
        if(source.getSafejudgeLocationOther()!=null)
           this.safejudgeLocationOther= source.getSafejudgeLocationOther();
        if(source.getHouseSafeDefine()!=null)
           this.houseSafeDefine= source.getHouseSafeDefine();
        if(source.getSafeDefineLocation()!=null)
           this.safeDefineLocation= source.getSafeDefineLocation();
        if(source.getSafedefineLocationOther()!=null)
           this.safedefineLocationOther= source.getSafedefineLocationOther();
        if(source.getHouseTransformType()!=null)
           this.houseTransformType= source.getHouseTransformType();
        if(source.getHouseTransformNum()!=null)
           this.houseTransformNum= source.getHouseTransformNum();
        if(source.getHouseTransformContent()!=null)
           this.houseTransformContent= source.getHouseTransformContent();
        if(source.getHousetransformContentOther()!=null)
           this.housetransformContentOther= source.getHousetransformContentOther();
        if(source.getHouseRepairResult()!=null)
           this.houseRepairResult= source.getHouseRepairResult();
        if(source.getHouseRepairOther()!=null)
           this.houseRepairOther= source.getHouseRepairOther();
        // Copies the source's Date reference, so after this step both instances share a single
        // Date object.
        if(source.getHouseRepairDate()!=null)
           this.houseRepairDate= source.getHouseRepairDate();
        // A reminder length of zero days is copied like any other non-null value, so this merge can
        // switch a reminder off.
        if(source.getRemindDaynum()!=null)
           this.remindDaynum= source.getRemindDaynum();
        // Creator fields merge on the same null-only rule, so a source with non-null creator
        // values overwrites the target's record of who created it and when.
        if(source.getCreatorId()!=null)
           this.creatorId= source.getCreatorId();
        if(source.getCreatorName()!=null)
           this.creatorName= source.getCreatorName();
        if(source.getCreatorDeptId()!=null)
           this.creatorDeptId= source.getCreatorDeptId();
        if(source.getCreatorMobile()!=null)
           this.creatorMobile= source.getCreatorMobile();
        if(source.getCreateTime()!=null)
           this.createTime= source.getCreateTime();
        if(source.getUpdatorId()!=null)
           this.updatorId= source.getUpdatorId();
        if(source.getUpdatorName()!=null)
           this.updatorName= source.getUpdatorName();
        if(source.getUpdatorMobile()!=null)
           this.updatorMobile= source.getUpdatorMobile();
        if(source.getUpdatorDeptId()!=null)
           this.updatorDeptId= source.getUpdatorDeptId();
        // No timestamp is generated here. If the source's updateTime is null, the target keeps its
        // previous update time.
        if(source.getUpdateTime()!=null)
           this.updateTime= source.getUpdateTime();
        if(source.getInfoState()!=null)
           this.infoState= source.getInfoState();
        if(source.getDataEnable()!=null)
           this.dataEnable= source.getDataEnable();
        if(source.getDeleteState()!=null)
           this.deleteState= source.getDeleteState();
        if(source.getRevealState()!=null)
           this.revealState= source.getRevealState();
        if(source.getFileid()!=null)
           this.fileid= source.getFileid();

        // Returns this, so the merged entity can be chained or passed straight on.
        return this;
    }

    public RhcHouseInfo3 clearProperties(){
        this.houseType= null;
        this.manageHave= null;
        this.codeId= null;
        this.divisionCode= null;
        this.addressGroup= null;
        this.addressRoad= null;
        this.addressNumber= null;
        this.longitude= null;
        this.latitude= null;
        this.ownerType= null;
        this.propertyOwner= null;
        this.certType= null;
        this.certNumber= null;
        this.buildName= null;
        this.buildStorey= null;
        this.buildArea= null;
        this.buildYear= null;
        this.structType= null;
        this.structTypeOther= null;
        this.manageType= null;
        this.manageTypeOther= null;
        this.buildMode= null;
        this.buildModeOther= null;
        this.landType= null;
        this.landusePermit= null;
        this.planPermit= null;
        this.completePermit= null;
        this.managePermit= null;
        this.homesteadPermit= null;
        this.houseRegisterPermit= null;
        this.heatEnergy= null;
        this.heatEnergyOther= null;
        this.cookEnergy= null;
        this.cookEnergyOther= null;
        this.geologicHazardJudge= null;
        this.geologicHazardType= null;
        this.geologicHazardOther= null;
        this.houseSafeJudge= null;
        this.safeJudgeLocation= null;
        this.safejudgeLocationOther= null;
        this.houseSafeDefine= null;
        this.safeDefineLocation= null;
        this.safedefineLocationOther= null;
        this.houseTransformType= null;
        this.houseTransformNum= null;
        this.houseTransformContent= null;
        this.housetransformContentOther= null;
        this.houseRepairResult= null;
        this.houseRepairOther= null;
        this.houseRepairDate= null;
        // Cleared to null here, as opposed to zero, so a later copyNotNullProperty call supplies
        // its value only if the source's is non-null.
        this.remindDaynum= null;
        this.creatorId= null;
        this.creatorName= null;
        this.creatorDeptId= null;
        this.creatorMobile= null;
        this.createTime= null;
        this.updatorId= null;
        this.updatorName= null;
        this.updatorMobile= null;
        this.updatorDeptId= null;
        this.updateTime= null;
        this.infoState= null;
        this.dataEnable= null;
        this.deleteState= null;
        this.revealState= null;
        this.fileid= null;

        // Returning the same instance allows clearProperties().copyNotNullProperty(source), which
        // leaves the entity with its own id plus exactly the source's non-null values. The one
        // exception is buildArea: a source area of zero leaves it null.
        return this;
    }
}
