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
 * RhcHouseInfo8 对象基础模型类
 *
 */

@Entity
@Table(name="RHC_HOUSE_INFO8")
public class RhcHouseInfo8 implements Serializable {


    /**
     * Fixed serial version. Instances serialized with a different field layout still deserialize
     * under this id, so changing fields without bumping it can silently drop or default data.
     */
    private static final long serialVersionUID = 1L;


    // Primary Key
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id ;

    /**
     * houseType is required by bean validation while most descriptive fields are optional. The
     * constructor with required fields includes it for that reason.
     */
    @Column(name = "house_type" )
    @NotNull(message="字段不能为空")
    private Integer houseType ;

    @Column(name = "manage_have" )
    private Integer manageHave ;

    @Column(name = "code_id" )
    private String codeId ;

    /**
     * divisionCode is validated as non-null but has no length limit here. Its length is bounded
     * only by the database column.
     */
    @Column(name = "division_code" )
    @NotNull(message="字段不能为空")
    private String divisionCode ;

    @Column(name = "address_group" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressGroup ;

    @Column(name = "address_road" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressRoad ;

    @Column(name = "address_number" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressNumber ;

    /**
     * Longitude and latitude are stored as plain doubles with no range check in this class. Any
     * value, including values outside ±180 and ±90, is accepted.
     */
    @Column(name = "longitude" )
    private Double longitude ;

    @Column(name = "latitude" )
    private Double latitude ;

    @Column(name = "owner_type" )
    private Integer ownerType ;

    @Column(name = "property_owner" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String propertyOwner ;

    @Column(name = "cert_type" )
    private Integer certType ;

    @Column(name = "cert_number" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String certNumber ;

    @Column(name = "build_name" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildName ;

    @Column(name = "build_storey" )
    private Integer buildStorey ;

    /**
     * Build area uses Double. copyNotNullProperty treats 0.0 in this field as absent.
     */
    @Column(name = "build_area" )
    private Double buildArea ;

    @Column(name = "build_year" )
    private Integer buildYear ;

    @Column(name = "struct_type" )
    private Integer structType ;

    /**
     * The "Other" text fields pair with the coded field before them and are limited to their own
     * lengths. This one allows 20 characters, while the other "Other" fields allow 50.
     */
    @Column(name = "struct_type_other" )
    @Length(min=0, max=20, message="字段长度不能小于{min}大于{max}")
    private String structTypeOther ;

    /**
     * manageType is stored as a string, unlike most category fields, which are Integer. Its length
     * is capped at 50 characters.
     */
    @Column(name = "manage_type" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageType ;

    @Column(name = "manage_type_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageTypeOther ;

    @Column(name = "build_mode" )
    private Integer buildMode ;

    @Column(name = "build_mode_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildModeOther ;

    @Column(name = "land_type" )
    private Integer landType ;

    @Column(name = "landuse_permit" )
    private Integer landusePermit ;

    @Column(name = "plan_permit" )
    private Integer planPermit ;

    @Column(name = "complete_permit" )
    private Integer completePermit ;

    @Column(name = "manage_permit" )
    private Integer managePermit ;

    @Column(name = "homestead_permit" )
    private Integer homesteadPermit ;

    @Column(name = "house_register_permit" )
    private Integer houseRegisterPermit ;

    /**
     * Heat and cooking energy are strings capped at 50 characters, so a combined multi-choice
     * value must fit in that length.
     */
    @Column(name = "heat_energy" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergy ;

    @Column(name = "heat_energy_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergyOther ;

    @Column(name = "cook_energy" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergy ;

    @Column(name = "cook_energy_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergyOther ;

    @Column(name = "geologic_hazard_judge" )
    private Integer geologicHazardJudge ;

    @Column(name = "geologic_hazard_type" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardType ;

    @Column(name = "geologic_hazard_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardOther ;

    @Column(name = "house_safe_judge" )
    private Integer houseSafeJudge ;

    @Column(name = "safe_judge_location" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation ;

    @Column(name = "safejudge_location_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther ;

    @Column(name = "house_safe_define" )
    private Integer houseSafeDefine ;

    @Column(name = "safe_define_location" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeDefineLocation ;

    @Column(name = "safedefine_location_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther ;

    @Column(name = "house_transform_type" )
    private Integer houseTransformType ;

    @Column(name = "house_transform_num" )
    private Integer houseTransformNum ;

    @Column(name = "house_transform_content" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseTransformContent ;

    @Column(name = "housetransform_content_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String housetransformContentOther ;

    @Column(name = "house_repair_result" )
    private Integer houseRepairResult ;

    @Column(name = "house_repair_other" )
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseRepairOther ;

    /**
     * The repair date is held as java.util.Date. The field and its getter and setter share the
     * same mutable object with callers, so changing a returned Date changes this record.
     */
    @Column(name = "house_repair_date" )
    private Date houseRepairDate ;

    /**
     * remindDaynum is an Integer; copyNotNullProperty copies 0 like any other non-null value.
     */
    @Column(name = "remind_daynum" )
    private Integer remindDaynum ;

    /**
     * 添加人员code
     */

    @Column(name = "creator_id" )
    private String creatorId ;

    /**
     * 添加提交信息
     */

    @Column(name = "creator_name" )
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String creatorName ;

    /**
     * 添加人员部门code
     */

    @Column(name = "creator_dept_id" )
    private String creatorDeptId ;

    /**
     * 添加提交电话
     */

    @Column(name = "creator_mobile" )
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String creatorMobile ;

    /**
     * 添加提交时间
     */

    @Column(name = "create_time" )
    @NotNull(message="字段不能为空")
    private Date createTime ;

    /**
     * 修改人员code
     */

    @Column(name = "updator_id" )
    private String updatorId ;

    /**
     * 修改提交信息
     */

    @Column(name = "updator_name" )
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String updatorName ;

    /**
     * 修改提交电话
     */

    @Column(name = "updator_mobile" )
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String updatorMobile ;

    /**
     * 修改人员部门code
     */

    @Column(name = "updator_dept_id" )
    private String updatorDeptId ;

    /**
     * 最后更新时间
     */

    @Column(name = "update_time" )
    @NotNull(message="字段不能为空")
    private Date updateTime ;

    /**
     * 提交状态（有效、无效、待生效），无效信息管理时显示，否则隐藏
     */

    @Column(name = "info_state" )
    @NotNull(message="字段不能为空")
    private Integer infoState ;

    /**
     * 数据状态，是否参与数据管理
     */

    @Column(name = "data_enable" )
    @NotNull(message="字段不能为空")
    private Integer dataEnable ;

    /**
     * 删除状态
     */

    @Column(name = "delete_state" )
    @NotNull(message="字段不能为空")
    private Integer deleteState ;

    /**
     * 公示状态（未公示、公示中、公示结束）
     */

    @Column(name = "reveal_state" )
    @NotNull(message="字段不能为空")
    private Integer revealState ;

    /**
     * 附件组code
     */

    @Column(name = "fileid" )
    private Long fileid ;


    // Constructors
    /** default constructor */
    public RhcHouseInfo8() {}

    /** constructor with required fields */
    public RhcHouseInfo8(java.lang.String id, java.lang.Integer houseType, java.lang.String divisionCode, java.lang.String creatorName, java.lang.String creatorMobile, java.util.Date createTime, java.lang.String updatorName, java.lang.String updatorMobile, java.util.Date updateTime, java.lang.Integer infoState, java.lang.Integer dataEnable, java.lang.Integer deleteState, java.lang.Integer revealState) {
        // This constructor's parameters are the id plus exactly the fields carrying @NotNull. An
        // instance built this way has every validated non-null column set, provided the caller
        // passes non-null arguments.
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


    /** full constructor */
    public RhcHouseInfo8(java.lang.String id, java.lang.Integer houseType, java.lang.Integer manageHave, java.lang.String codeId, java.lang.String divisionCode, java.lang.String addressGroup, java.lang.String addressRoad, java.lang.String addressNumber, java.lang.Double longitude, java.lang.Double latitude, java.lang.Integer ownerType, java.lang.String propertyOwner, java.lang.Integer certType, java.lang.String certNumber, java.lang.String buildName, java.lang.Integer buildStorey, java.lang.Double buildArea, java.lang.Integer buildYear, java.lang.Integer structType, java.lang.String structTypeOther, java.lang.String manageType, java.lang.String manageTypeOther, java.lang.Integer buildMode, java.lang.String buildModeOther, java.lang.Integer landType, java.lang.Integer landusePermit, java.lang.Integer planPermit, java.lang.Integer completePermit, java.lang.Integer managePermit, java.lang.Integer homesteadPermit, java.lang.Integer houseRegisterPermit, java.lang.String heatEnergy, java.lang.String heatEnergyOther, java.lang.String cookEnergy, java.lang.String cookEnergyOther, java.lang.Integer geologicHazardJudge, java.lang.String geologicHazardType, java.lang.String geologicHazardOther, java.lang.Integer houseSafeJudge, java.lang.String safeJudgeLocation, java.lang.String safejudgeLocationOther, java.lang.Integer houseSafeDefine, java.lang.String safeDefineLocation, java.lang.String safedefineLocationOther, java.lang.Integer houseTransformType, java.lang.Integer houseTransformNum, java.lang.String houseTransformContent, java.lang.String housetransformContentOther, java.lang.Integer houseRepairResult, java.lang.String houseRepairOther, java.util.Date houseRepairDate, java.lang.Integer remindDaynum, java.lang.String creatorId, java.lang.String creatorName, java.lang.String creatorDeptId, java.lang.String creatorMobile, java.util.Date createTime, java.lang.String updatorId, java.lang.String updatorName, java.lang.String updatorMobile, java.lang.String updatorDeptId, java.util.Date updateTime, java.lang.Integer infoState, java.lang.Integer dataEnable, java.lang.Integer deleteState, java.lang.Integer revealState, java.lang.Long fileid) {
        // The parameter order follows the field declaration order. Callers passing positional
        // arguments must keep that order, because many neighbouring parameters share a type and a
        // swap would compile silently.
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

    /**
     * Access method for id.
     *
     * @return the current value of id
     */
    public java.lang.String getId() {
        return id;
    }

    /**
     * Setter method for id.
     *
     * @param aId the new value for id
     */
    public void setId(java.lang.String aId) {
        id = aId;
    }


    /**
     * Access method for 房屋类型.
     *
     * @return the current value of 房屋类型
     */
    public java.lang.Integer getHouseType() {
        return houseType;
    }

    /**
     * Setter method for 房屋类型.
     *
     * @param aHouseType the new value for 房屋类型
     */
    public void setHouseType(java.lang.Integer aHouseType) {
        houseType = aHouseType;
    }


    /**
     * Access method for 物业管理.
     *
     * @return the current value of 物业管理
     */
    public java.lang.Integer getManageHave() {
        return manageHave;
    }

    /**
     * Setter method for 物业管理.
     *
     * @param aManageHave the new value for 物业管理
     */
    public void setManageHave(java.lang.Integer aManageHave) {
        manageHave = aManageHave;
    }


    /**
     * Access method for 房屋编码.
     *
     * @return the current value of 房屋编码
     */
    public java.lang.String getCodeId() {
        return codeId;
    }

    /**
     * Setter method for 房屋编码.
     *
     * @param aCodeId the new value for 房屋编码
     */
    public void setCodeId(java.lang.String aCodeId) {
        codeId = aCodeId;
    }


    /**
     * Access method for 行政区划编码.
     *
     * @return the current value of 行政区划编码
     */
    public java.lang.String getDivisionCode() {
        return divisionCode;
    }

    /**
     * Setter method for 行政区划编码.
     *
     * @param aDivisionCode the new value for 行政区划编码
     */
    public void setDivisionCode(java.lang.String aDivisionCode) {
        divisionCode = aDivisionCode;
    }


    /**
     * Access method for 所在小区.
     *
     * @return the current value of 所在小区
     */
    public java.lang.String getAddressGroup() {
        return addressGroup;
    }

    /**
     * Setter method for 所在小区.
     *
     * @param aAddressGroup the new value for 所在小区
     */
    public void setAddressGroup(java.lang.String aAddressGroup) {
        addressGroup = aAddressGroup;
    }


    /**
     * Access method for 所在街道.
     *
     * @return the current value of 所在街道
     */
    public java.lang.String getAddressRoad() {
        return addressRoad;
    }

    /**
     * Setter method for 所在街道.
     *
     * @param aAddressRoad the new value for 所在街道
     */
    public void setAddressRoad(java.lang.String aAddressRoad) {
        addressRoad = aAddressRoad;
    }


    /**
     * Access method for 楼号.
     *
     * @return the current value of 楼号
     */
    public java.lang.String getAddressNumber() {
        return addressNumber;
    }

    /**
     * Setter method for 楼号.
     *
     * @param aAddressNumber the new value for 楼号
     */
    public void setAddressNumber(java.lang.String aAddressNumber) {
        addressNumber = aAddressNumber;
    }


    /**
     * Access method for 经度.
     *
     * @return the current value of 经度
     */
    public java.lang.Double getLongitude() {
        return longitude;
    }

    /**
     * Setter method for 经度.
     *
     * @param aLongitude the new value for 经度
     */
    public void setLongitude(java.lang.Double aLongitude) {
        longitude = aLongitude;
    }


    /**
     * Access method for 纬度.
     *
     * @return the current value of 纬度
     */
    public java.lang.Double getLatitude() {
        return latitude;
    }

    /**
     * Setter method for 纬度.
     *
     * @param aLatitude the new value for 纬度
     */
    public void setLatitude(java.lang.Double aLatitude) {
        latitude = aLatitude;
    }


    /**
     * Access method for 所有权人类型.
     *
     * @return the current value of 所有权人类型
     */
    public java.lang.Integer getOwnerType() {
        return ownerType;
    }

    /**
     * Setter method for 所有权人类型.
     *
     * @param aOwnerType the new value for 所有权人类型
     */
    public void setOwnerType(java.lang.Integer aOwnerType) {
        ownerType = aOwnerType;
    }


    /**
     * Access method for 所有权人.
     *
     * @return the current value of 所有权人
     */
    public java.lang.String getPropertyOwner() {
        return propertyOwner;
    }

    /**
     * Setter method for 所有权人.
     *
     * @param aPropertyOwner the new value for 所有权人
     */
    public void setPropertyOwner(java.lang.String aPropertyOwner) {
        propertyOwner = aPropertyOwner;
    }


    /**
     * Access method for 证件类型.
     *
     * @return the current value of 证件类型
     */
    public java.lang.Integer getCertType() {
        return certType;
    }

    /**
     * Setter method for 证件类型.
     *
     * @param aCertType the new value for 证件类型
     */
    public void setCertType(java.lang.Integer aCertType) {
        certType = aCertType;
    }


    /**
     * Access method for 证件号码.
     *
     * @return the current value of 证件号码
     */
    public java.lang.String getCertNumber() {
        return certNumber;
    }

    /**
     * Setter method for 证件号码.
     *
     * @param aCertNumber the new value for 证件号码
     */
    public void setCertNumber(java.lang.String aCertNumber) {
        certNumber = aCertNumber;
    }


    /**
     * Access method for 建筑名称.
     *
     * @return the current value of 建筑名称
     */
    public java.lang.String getBuildName() {
        return buildName;
    }

    /**
     * Setter method for 建筑名称.
     *
     * @param aBuildName the new value for 建筑名称
     */
    public void setBuildName(java.lang.String aBuildName) {
        buildName = aBuildName;
    }


    /**
     * Access method for 楼层数.
     *
     * @return the current value of 楼层数
     */
    public java.lang.Integer getBuildStorey() {
        return buildStorey;
    }

    /**
     * Setter method for 楼层数.
     *
     * @param aBuildStorey the new value for 楼层数
     */
    public void setBuildStorey(java.lang.Integer aBuildStorey) {
        buildStorey = aBuildStorey;
    }


    /**
     * Access method for 总建筑面积.
     *
     * @return the current value of 总建筑面积
     */
    public java.lang.Double getBuildArea() {
        return buildArea;
    }

    /**
     * Setter method for 总建筑面积.
     *
     * @param aBuildArea the new value for 总建筑面积
     */
    public void setBuildArea(java.lang.Double aBuildArea) {
        buildArea = aBuildArea;
    }


    /**
     * Access method for 建成年份.
     *
     * @return the current value of 建成年份
     */
    public java.lang.Integer getBuildYear() {
        return buildYear;
    }

    /**
     * Setter method for 建成年份.
     *
     * @param aBuildYear the new value for 建成年份
     */
    public void setBuildYear(java.lang.Integer aBuildYear) {
        buildYear = aBuildYear;
    }


    /**
     * Access method for 建筑结构.
     *
     * @return the current value of 建筑结构
     */
    public java.lang.Integer getStructType() {
        return structType;
    }

    /**
     * Setter method for 建筑结构.
     *
     * @param aStructType the new value for 建筑结构
     */
    public void setStructType(java.lang.Integer aStructType) {
        structType = aStructType;
    }


    /**
     * Access method for 建筑结构其他.
     *
     * @return the current value of 建筑结构其他
     */
    public java.lang.String getStructTypeOther() {
        return structTypeOther;
    }

    /**
     * Setter method for 建筑结构其他.
     *
     * @param aStructTypeOther the new value for 建筑结构其他
     */
    public void setStructTypeOther(java.lang.String aStructTypeOther) {
        structTypeOther = aStructTypeOther;
    }


    /**
     * Access method for 物业管理类型.
     *
     * @return the current value of 物业管理类型
     */
    public java.lang.String getManageType() {
        return manageType;
    }

    /**
     * Setter method for 物业管理类型.
     *
     * @param aManageType the new value for 物业管理类型
     */
    public void setManageType(java.lang.String aManageType) {
        manageType = aManageType;
    }


    /**
     * Access method for 物业管理类型其他.
     *
     * @return the current value of 物业管理类型其他
     */
    public java.lang.String getManageTypeOther() {
        return manageTypeOther;
    }

    /**
     * Setter method for 物业管理类型其他.
     *
     * @param aManageTypeOther the new value for 物业管理类型其他
     */
    public void setManageTypeOther(java.lang.String aManageTypeOther) {
        manageTypeOther = aManageTypeOther;
    }


    /**
     * Access method for 房屋建造方式.
     *
     * @return the current value of 房屋建造方式
     */
    public java.lang.Integer getBuildMode() {
        return buildMode;
    }

    /**
     * Setter method for 房屋建造方式.
     *
     * @param aBuildMode the new value for 房屋建造方式
     */
    public void setBuildMode(java.lang.Integer aBuildMode) {
        buildMode = aBuildMode;
    }


    /**
     * Access method for 房屋建造方式其他.
     *
     * @return the current value of 房屋建造方式其他
     */
    public java.lang.String getBuildModeOther() {
        return buildModeOther;
    }

    /**
     * Setter method for 房屋建造方式其他.
     *
     * @param aBuildModeOther the new value for 房屋建造方式其他
     */
    public void setBuildModeOther(java.lang.String aBuildModeOther) {
        buildModeOther = aBuildModeOther;
    }


    /**
     * Access method for 土地类型.
     *
     * @return the current value of 土地类型
     */
    public java.lang.Integer getLandType() {
        return landType;
    }

    /**
     * Setter method for 土地类型.
     *
     * @param aLandType the new value for 土地类型
     */
    public void setLandType(java.lang.Integer aLandType) {
        landType = aLandType;
    }


    /**
     * Access method for 用地证.
     *
     * @return the current value of 用地证
     */
    public java.lang.Integer getLandusePermit() {
        return landusePermit;
    }

    /**
     * Setter method for 用地证.
     *
     * @param aLandusePermit the new value for 用地证
     */
    public void setLandusePermit(java.lang.Integer aLandusePermit) {
        landusePermit = aLandusePermit;
    }


    /**
     * Access method for 规划许可证.
     *
     * @return the current value of 规划许可证
     */
    public java.lang.Integer getPlanPermit() {
        return planPermit;
    }

    /**
     * Setter method for 规划许可证.
     *
     * @param aPlanPermit the new value for 规划许可证
     */
    public void setPlanPermit(java.lang.Integer aPlanPermit) {
        planPermit = aPlanPermit;
    }


    /**
     * Access method for 竣工验收证.
     *
     * @return the current value of 竣工验收证
     */
    public java.lang.Integer getCompletePermit() {
        return completePermit;
    }

    /**
     * Setter method for 竣工验收证.
     *
     * @param aCompletePermit the new value for 竣工验收证
     */
    public void setCompletePermit(java.lang.Integer aCompletePermit) {
        completePermit = aCompletePermit;
    }


    /**
     * Access method for 管理许可证.
     *
     * @return the current value of 管理许可证
     */
    public java.lang.Integer getManagePermit() {
        return managePermit;
    }

    /**
     * Setter method for 管理许可证.
     *
     * @param aManagePermit the new value for 管理许可证
     */
    public void setManagePermit(java.lang.Integer aManagePermit) {
        managePermit = aManagePermit;
    }


    /**
     * Access method for 宅基地证.
     *
     * @return the current value of 宅基地证
     */
    public java.lang.Integer getHomesteadPermit() {
        return homesteadPermit;
    }

    /**
     * Setter method for 宅基地证.
     *
     * @param aHomesteadPermit the new value for 宅基地证
     */
    public void setHomesteadPermit(java.lang.Integer aHomesteadPermit) {
        homesteadPermit = aHomesteadPermit;
    }


    /**
     * Access method for 房屋登记簿.
     *
     * @return the current value of 房屋登记簿
     */
    public java.lang.Integer getHouseRegisterPermit() {
        return houseRegisterPermit;
    }

    /**
     * Setter method for 房屋登记簿.
     *
     * @param aHouseRegisterPermit the new value for 房屋登记簿
     */
    public void setHouseRegisterPermit(java.lang.Integer aHouseRegisterPermit) {
        houseRegisterPermit = aHouseRegisterPermit;
    }


    /**
     * Access method for 供热方式.
     *
     * @return the current value of 供热方式
     */
    public java.lang.String getHeatEnergy() {
        return heatEnergy;
    }

    /**
     * Setter method for 供热方式.
     *
     * @param aHeatEnergy the new value for 供热方式
     */
    public void setHeatEnergy(java.lang.String aHeatEnergy) {
        heatEnergy = aHeatEnergy;
    }


    /**
     * Access method for 供热方式其他.
     *
     * @return the current value of 供热方式其他
     */
    public java.lang.String getHeatEnergyOther() {
        return heatEnergyOther;
    }

    /**
     * Setter method for 供热方式其他.
     *
     * @param aHeatEnergyOther the new value for 供热方式其他
     */
    public void setHeatEnergyOther(java.lang.String aHeatEnergyOther) {
        heatEnergyOther = aHeatEnergyOther;
    }


    /**
     * Access method for 炊事能源.
     *
     * @return the current value of 炊事能源
     */
    public java.lang.String getCookEnergy() {
        return cookEnergy;
    }

    /**
     * Setter method for 炊事能源.
     *
     * @param aCookEnergy the new value for 炊事能源
     */
    public void setCookEnergy(java.lang.String aCookEnergy) {
        cookEnergy = aCookEnergy;
    }


    /**
     * Access method for 炊事能源其他.
     *
     * @return the current value of 炊事能源其他
     */
    public java.lang.String getCookEnergyOther() {
        return cookEnergyOther;
    }

    /**
     * Setter method for 炊事能源其他.
     *
     * @param aCookEnergyOther the new value for 炊事能源其他
     */
    public void setCookEnergyOther(java.lang.String aCookEnergyOther) {
        cookEnergyOther = aCookEnergyOther;
    }


    /**
     * Access method for 周边地质灾害判定.
     *
     * @return the current value of 周边地质灾害判定
     */
    public java.lang.Integer getGeologicHazardJudge() {
        return geologicHazardJudge;
    }

    /**
     * Setter method for 周边地质灾害判定.
     *
     * @param aGeologicHazardJudge the new value for 周边地质灾害判定
     */
    public void setGeologicHazardJudge(java.lang.Integer aGeologicHazardJudge) {
        geologicHazardJudge = aGeologicHazardJudge;
    }


    /**
     * Access method for 周边地质灾害类型.
     *
     * @return the current value of 周边地质灾害类型
     */
    public java.lang.String getGeologicHazardType() {
        return geologicHazardType;
    }

    /**
     * Setter method for 周边地质灾害类型.
     *
     * @param aGeologicHazardType the new value for 周边地质灾害类型
     */
    public void setGeologicHazardType(java.lang.String aGeologicHazardType) {
        geologicHazardType = aGeologicHazardType;
    }


    /**
     * Access method for 周边地质灾害其他.
     *
     * @return the current value of 周边地质灾害其他
     */
    public java.lang.String getGeologicHazardOther() {
        return geologicHazardOther;
    }

    /**
     * Setter method for 周边地质灾害其他.
     *
     * @param aGeologicHazardOther the new value for 周边地质灾害其他
     */
    public void setGeologicHazardOther(java.lang.String aGeologicHazardOther) {
        geologicHazardOther = aGeologicHazardOther;
    }


    /**
     * Access method for 房屋安全判定.
     *
     * @return the current value of 房屋安全判定
     */
    public java.lang.Integer getHouseSafeJudge() {
        return houseSafeJudge;
    }

    /**
     * Setter method for 房屋安全判定.
     *
     * @param aHouseSafeJudge the new value for 房屋安全判定
     */
    public void setHouseSafeJudge(java.lang.Integer aHouseSafeJudge) {
        houseSafeJudge = aHouseSafeJudge;
    }


    /**
     * Access method for 安全判定位置类型.
     *
     * @return the current value of 安全判定位置类型
     */
    public java.lang.String getSafeJudgeLocation() {
        return safeJudgeLocation;
    }

    /**
     * Setter method for 安全判定位置类型.
     *
     * @param aSafeJudgeLocation the new value for 安全判定位置类型
     */
    public void setSafeJudgeLocation(java.lang.String aSafeJudgeLocation) {
        safeJudgeLocation = aSafeJudgeLocation;
    }


    /**
     * Access method for 安全判定位置类型其他.
     *
     * @return the current value of 安全判定位置类型其他
     */
    public java.lang.String getSafejudgeLocationOther() {
        return safejudgeLocationOther;
    }

    /**
     * Setter method for 安全判定位置类型其他.
     *
     * @param aSafejudgeLocationOther the new value for 安全判定位置类型其他
     */
    public void setSafejudgeLocationOther(java.lang.String aSafejudgeLocationOther) {
        safejudgeLocationOther = aSafejudgeLocationOther;
    }


    /**
     * Access method for 危房认定类型.
     *
     * @return the current value of 危房认定类型
     */
    public java.lang.Integer getHouseSafeDefine() {
        return houseSafeDefine;
    }

    /**
     * Setter method for 危房认定类型.
     *
     * @param aHouseSafeDefine the new value for 危房认定类型
     */
    public void setHouseSafeDefine(java.lang.Integer aHouseSafeDefine) {
        houseSafeDefine = aHouseSafeDefine;
    }


    /**
     * Access method for 危房认定位置类型.
     *
     * @return the current value of 危房认定位置类型
     */
    public java.lang.String getSafeDefineLocation() {
        return safeDefineLocation;
    }

    /**
     * Setter method for 危房认定位置类型.
     *
     * @param aSafeDefineLocation the new value for 危房认定位置类型
     */
    public void setSafeDefineLocation(java.lang.String aSafeDefineLocation) {
        safeDefineLocation = aSafeDefineLocation;
    }


    /**
     * Access method for 危房认定位置类型其他.
     *
     * @return the current value of 危房认定位置类型其他
     */
    public java.lang.String getSafedefineLocationOther() {
        return safedefineLocationOther;
    }

    /**
     * Setter method for 危房认定位置类型其他.
     *
     * @param aSafedefineLocationOther the new value for 危房认定位置类型其他
     */
    public void setSafedefineLocationOther(java.lang.String aSafedefineLocationOther) {
        safedefineLocationOther = aSafedefineLocationOther;
    }


    /**
     * Access method for 危房改造类型.
     *
     * @return the current value of 危房改造类型
     */
    public java.lang.Integer getHouseTransformType() {
        return houseTransformType;
    }

    /**
     * Setter method for 危房改造类型.
     *
     * @param aHouseTransformType the new value for 危房改造类型
     */
    public void setHouseTransformType(java.lang.Integer aHouseTransformType) {
        houseTransformType = aHouseTransformType;
    }


    /**
     * Access method for 危房改造户数.
     *
     * @return the current value of 危房改造户数
     */
    public java.lang.Integer getHouseTransformNum() {
        return houseTransformNum;
    }

    /**
     * Setter method for 危房改造户数.
     *
     * @param aHouseTransformNum the new value for 危房改造户数
     */
    public void setHouseTransformNum(java.lang.Integer aHouseTransformNum) {
        houseTransformNum = aHouseTransformNum;
    }


    /**
     * Access method for 危房改造内容.
     *
     * @return the current value of 危房改造内容
     */
    public java.lang.String getHouseTransformContent() {
        return houseTransformContent;
    }

    /**
     * Setter method for 危房改造内容.
     *
     * @param aHouseTransformContent the new value for 危房改造内容
     */
    public void setHouseTransformContent(java.lang.String aHouseTransformContent) {
        houseTransformContent = aHouseTransformContent;
    }


    /**
     * Access method for 危房改造内容其他.
     *
     * @return the current value of 危房改造内容其他
     */
    public java.lang.String getHousetransformContentOther() {
        return housetransformContentOther;
    }

    /**
     * Setter method for 危房改造内容其他.
     *
     * @param aHousetransformContentOther the new value for 危房改造内容其他
     */
    public void setHousetransformContentOther(java.lang.String aHousetransformContentOther) {
        housetransformContentOther = aHousetransformContentOther;
    }


    /**
     * Access method for 维修结果.
     *
     * @return the current value of 维修结果
     */
    public java.lang.Integer getHouseRepairResult() {
        return houseRepairResult;
    }

    /**
     * Setter method for 维修结果.
     *
     * @param aHouseRepairResult the new value for 维修结果
     */
    public void setHouseRepairResult(java.lang.Integer aHouseRepairResult) {
        houseRepairResult = aHouseRepairResult;
    }


    /**
     * Access method for 维修结果其他.
     *
     * @return the current value of 维修结果其他
     */
    public java.lang.String getHouseRepairOther() {
        return houseRepairOther;
    }

    /**
     * Setter method for 维修结果其他.
     *
     * @param aHouseRepairOther the new value for 维修结果其他
     */
    public void setHouseRepairOther(java.lang.String aHouseRepairOther) {
        houseRepairOther = aHouseRepairOther;
    }


    /**
     * Access method for 维修日期.
     *
     * @return the current value of 维修日期
     */
    public java.util.Date getHouseRepairDate() {
        return houseRepairDate;
    }

    /**
     * Setter method for 维修日期.
     *
     * @param aHouseRepairDate the new value for 维修日期
     */
    public void setHouseRepairDate(java.util.Date aHouseRepairDate) {
        houseRepairDate = aHouseRepairDate;
    }


    /**
     * Access method for 提醒天数.
     *
     * @return the current value of 提醒天数
     */
    public java.lang.Integer getRemindDaynum() {
        return remindDaynum;
    }

    /**
     * Setter method for 提醒天数.
     *
     * @param aRemindDaynum the new value for 提醒天数
     */
    public void setRemindDaynum(java.lang.Integer aRemindDaynum) {
        remindDaynum = aRemindDaynum;
    }


    /**
     * Access method for 添加人员code.
     *
     * @return the current value of 添加人员code
     */
    public java.lang.String getCreatorId() {
        return creatorId;
    }

    /**
     * Setter method for 添加人员code.
     *
     * @param aCreatorId the new value for 添加人员code
     */
    public void setCreatorId(java.lang.String aCreatorId) {
        creatorId = aCreatorId;
    }


    /**
     * Access method for 添加提交信息.
     *
     * @return the current value of 添加提交信息
     */
    public java.lang.String getCreatorName() {
        return creatorName;
    }

    /**
     * Setter method for 添加提交信息.
     *
     * @param aCreatorName the new value for 添加提交信息
     */
    public void setCreatorName(java.lang.String aCreatorName) {
        creatorName = aCreatorName;
    }


    /**
     * Access method for 添加人员部门code.
     *
     * @return the current value of 添加人员部门code
     */
    public java.lang.String getCreatorDeptId() {
        return creatorDeptId;
    }

    /**
     * Setter method for 添加人员部门code.
     *
     * @param aCreatorDeptId the new value for 添加人员部门code
     */
    public void setCreatorDeptId(java.lang.String aCreatorDeptId) {
        creatorDeptId = aCreatorDeptId;
    }


    /**
     * Access method for 添加提交电话.
     *
     * @return the current value of 添加提交电话
     */
    public java.lang.String getCreatorMobile() {
        return creatorMobile;
    }

    /**
     * Setter method for 添加提交电话.
     *
     * @param aCreatorMobile the new value for 添加提交电话
     */
    public void setCreatorMobile(java.lang.String aCreatorMobile) {
        creatorMobile = aCreatorMobile;
    }


    /**
     * Access method for 添加提交时间.
     *
     * @return the current value of 添加提交时间
     */
    public java.util.Date getCreateTime() {
        return createTime;
    }

    /**
     * Setter method for 添加提交时间.
     *
     * @param aCreateTime the new value for 添加提交时间
     */
    public void setCreateTime(java.util.Date aCreateTime) {
        createTime = aCreateTime;
    }


    /**
     * Access method for 修改人员code.
     *
     * @return the current value of 修改人员code
     */
    public java.lang.String getUpdatorId() {
        return updatorId;
    }

    /**
     * Setter method for 修改人员code.
     *
     * @param aUpdatorId the new value for 修改人员code
     */
    public void setUpdatorId(java.lang.String aUpdatorId) {
        updatorId = aUpdatorId;
    }


    /**
     * Access method for 修改提交信息.
     *
     * @return the current value of 修改提交信息
     */
    public java.lang.String getUpdatorName() {
        return updatorName;
    }

    /**
     * Setter method for 修改提交信息.
     *
     * @param aUpdatorName the new value for 修改提交信息
     */
    public void setUpdatorName(java.lang.String aUpdatorName) {
        updatorName = aUpdatorName;
    }


    /**
     * Access method for 修改提交电话.
     *
     * @return the current value of 修改提交电话
     */
    public java.lang.String getUpdatorMobile() {
        return updatorMobile;
    }

    /**
     * Setter method for 修改提交电话.
     *
     * @param aUpdatorMobile the new value for 修改提交电话
     */
    public void setUpdatorMobile(java.lang.String aUpdatorMobile) {
        updatorMobile = aUpdatorMobile;
    }


    /**
     * Access method for 修改人员部门code.
     *
     * @return the current value of 修改人员部门code
     */
    public java.lang.String getUpdatorDeptId() {
        return updatorDeptId;
    }

    /**
     * Setter method for 修改人员部门code.
     *
     * @param aUpdatorDeptId the new value for 修改人员部门code
     */
    public void setUpdatorDeptId(java.lang.String aUpdatorDeptId) {
        updatorDeptId = aUpdatorDeptId;
    }


    /**
     * Access method for 最后更新时间.
     *
     * @return the current value of 最后更新时间
     */
    public java.util.Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Setter method for 最后更新时间.
     *
     * @param aUpdateTime the new value for 最后更新时间
     */
    public void setUpdateTime(java.util.Date aUpdateTime) {
        updateTime = aUpdateTime;
    }


    /**
     * Access method for 提交状态（有效、无效、待生效），无效信息管理时显示，否则隐藏.
     *
     * @return the current value of 提交状态（有效、无效、待生效），无效信息管理时显示，否则隐藏
     */
    public java.lang.Integer getInfoState() {
        return infoState;
    }

    /**
     * Setter method for 提交状态（有效、无效、待生效），无效信息管理时显示，否则隐藏.
     *
     * @param aInfoState the new value for 提交状态（有效、无效、待生效），无效信息管理时显示，否则隐藏
     */
    public void setInfoState(java.lang.Integer aInfoState) {
        infoState = aInfoState;
    }


    /**
     * Access method for 数据状态，是否参与数据管理.
     *
     * @return the current value of 数据状态，是否参与数据管理
     */
    public java.lang.Integer getDataEnable() {
        return dataEnable;
    }

    /**
     * Setter method for 数据状态，是否参与数据管理.
     *
     * @param aDataEnable the new value for 数据状态，是否参与数据管理
     */
    public void setDataEnable(java.lang.Integer aDataEnable) {
        dataEnable = aDataEnable;
    }


    /**
     * Access method for 删除状态.
     *
     * @return the current value of 删除状态
     */
    public java.lang.Integer getDeleteState() {
        return deleteState;
    }

    /**
     * Setter method for 删除状态.
     *
     * @param aDeleteState the new value for 删除状态
     */
    public void setDeleteState(java.lang.Integer aDeleteState) {
        deleteState = aDeleteState;
    }


    /**
     * Access method for 公示状态（未公示、公示中、公示结束）.
     *
     * @return the current value of 公示状态（未公示、公示中、公示结束）
     */
    public java.lang.Integer getRevealState() {
        return revealState;
    }

    /**
     * Setter method for 公示状态（未公示、公示中、公示结束）.
     *
     * @param aRevealState the new value for 公示状态（未公示、公示中、公示结束）
     */
    public void setRevealState(java.lang.Integer aRevealState) {
        revealState = aRevealState;
    }


    /**
     * Access method for 附件组code.
     *
     * @return the current value of 附件组code
     */
    public java.lang.Long getFileid() {
        return fileid;
    }

    /**
     * Setter method for 附件组code.
     *
     * @param aFileid the new value for 附件组code
     */
    public void setFileid(java.lang.Long aFileid) {
        fileid = aFileid;
    }


    /**
     * Copies every field from a RhcHouseInfo, not a RhcHouseInfo8, and returns this. Null values
     * in the source overwrite existing data here, unlike copyNotNullProperty. The source must not
     * be null.
     */
    public RhcHouseInfo8 copy(RhcHouseInfo other) {
        // The id is taken from the source, so after the copy this object maps to the same primary
        // key as the source record.
        this.setId( other.getId());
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
        // Every field declared in this class is assigned above, so a column added later must also
        // be added here, in copyNotNullProperty and in clearProperties.
        this.fileid = other.getFileid();
        return this;
    }

    /**
     * Merges another record of this same type into this one and returns this for chaining. Each
     * field is overwritten only when the source value is not null. Build area is the exception and
     * is also skipped on zero. Empty strings count as values and are
     * copied. The source must not be null, or the first getter call throws NullPointerException.
     */
    public RhcHouseInfo8 copyNotNullProperty(RhcHouseInfo8 other) {
        // The id is copied through the setter like the other non-null fields. A non-null source id
        // therefore retargets this record to another primary key before it is saved.
        if(other.getId() != null)
            this.setId( other.getId());
        if(other.getHouseType() != null)
            this.houseType = other.getHouseType();
        if(other.getManageHave() != null)
            this.manageHave = other.getManageHave();
        if(other.getCodeId() != null)
            this.codeId = other.getCodeId();
        if(other.getDivisionCode() != null)
            this.divisionCode = other.getDivisionCode();
        if(other.getAddressGroup() != null)
            this.addressGroup = other.getAddressGroup();
        if(other.getAddressRoad() != null)
            this.addressRoad = other.getAddressRoad();
        if(other.getAddressNumber() != null)
            this.addressNumber = other.getAddressNumber();
        if(other.getLongitude() != null)
            this.longitude = other.getLongitude();
        if(other.getLatitude() != null)
            this.latitude = other.getLatitude();
        if(other.getOwnerType() != null)
            this.ownerType = other.getOwnerType();
        if(other.getPropertyOwner() != null)
            this.propertyOwner = other.getPropertyOwner();
        if(other.getCertType() != null)
            this.certType = other.getCertType();
        if(other.getCertNumber() != null)
            this.certNumber = other.getCertNumber();
        if(other.getBuildName() != null)
            this.buildName = other.getBuildName();
        if(other.getBuildStorey() != null)
            this.buildStorey = other.getBuildStorey();
        // A build area of exactly 0.0 is treated like null and does not overwrite the current
        // value, so a merge can never reset the area to zero. For example, a stored 120.5 stays
        // 120.5 when the incoming value is 0.0. Only a non-zero value such as 98.0 replaces it.
        if(other.getBuildArea() != null && other.getBuildArea().doubleValue() != 0.0)
            this.buildArea = other.getBuildArea();
        if(other.getBuildYear() != null)
            this.buildYear = other.getBuildYear();
        if(other.getStructType() != null)
            this.structType = other.getStructType();
        if(other.getStructTypeOther() != null)
            this.structTypeOther = other.getStructTypeOther();
        if(other.getManageType() != null)
            this.manageType = other.getManageType();
        if(other.getManageTypeOther() != null)
            this.manageTypeOther = other.getManageTypeOther();
        if(other.getBuildMode() != null)
            this.buildMode = other.getBuildMode();
        if(other.getBuildModeOther() != null)
            this.buildModeOther = other.getBuildModeOther();
        if(other.getLandType() != null)
            this.landType = other.getLandType();
        if(other.getLandusePermit() != null)
            this.landusePermit = other.getLandusePermit();
        if(other.getPlanPermit() != null)
            this.planPermit = other.getPlanPermit();
        if(other.getCompletePermit() != null)
            this.completePermit = other.getCompletePermit();
        if(other.getManagePermit() != null)
            this.managePermit = other.getManagePermit();
        if(other.getHomesteadPermit() != null)
            this.homesteadPermit = other.getHomesteadPermit();
        if(other.getHouseRegisterPermit() != null)
            this.houseRegisterPermit = other.getHouseRegisterPermit();
        if(other.getHeatEnergy() != null)
            this.heatEnergy = other.getHeatEnergy();
        if(other.getHeatEnergyOther() != null)
            this.heatEnergyOther = other.getHeatEnergyOther();
        if(other.getCookEnergy() != null)
            this.cookEnergy = other.getCookEnergy();
        if(other.getCookEnergyOther() != null)
            this.cookEnergyOther = other.getCookEnergyOther();
        if(other.getGeologicHazardJudge() != null)
            this.geologicHazardJudge = other.getGeologicHazardJudge();
        if(other.getGeologicHazardType() != null)
            this.geologicHazardType = other.getGeologicHazardType();
        if(other.getGeologicHazardOther() != null)
            this.geologicHazardOther = other.getGeologicHazardOther();
        if(other.getHouseSafeJudge() != null)
            this.houseSafeJudge = other.getHouseSafeJudge();
        if(other.getSafeJudgeLocation() != null)
            this.safeJudgeLocation = other.getSafeJudgeLocation();
        if(other.getSafejudgeLocationOther() != null)
            this.safejudgeLocationOther = other.getSafejudgeLocationOther();
        if(other.getHouseSafeDefine() != null)
            this.houseSafeDefine = other.getHouseSafeDefine();
        if(other.getSafeDefineLocation() != null)
            this.safeDefineLocation = other.getSafeDefineLocation();
        if(other.getSafedefineLocationOther() != null)
            this.safedefineLocationOther = other.getSafedefineLocationOther();
        if(other.getHouseTransformType() != null)
            this.houseTransformType = other.getHouseTransformType();
        if(other.getHouseTransformNum() != null)
            this.houseTransformNum = other.getHouseTransformNum();
        if(other.getHouseTransformContent() != null)
            this.houseTransformContent = other.getHouseTransformContent();
        if(other.getHousetransformContentOther() != null)
            this.housetransformContentOther = other.getHousetransformContentOther();
        if(other.getHouseRepairResult() != null)
            this.houseRepairResult = other.getHouseRepairResult();
        if(other.getHouseRepairOther() != null)
            this.houseRepairOther = other.getHouseRepairOther();
        if(other.getHouseRepairDate() != null)
            this.houseRepairDate = other.getHouseRepairDate();
        // A reminder day count of 0 is copied like any other non-null value, so this merge can
        // switch a reminder off.
        if(other.getRemindDaynum() != null)
            this.remindDaynum = other.getRemindDaynum();
        if(other.getCreatorId() != null)
            this.creatorId = other.getCreatorId();
        if(other.getCreatorName() != null)
            this.creatorName = other.getCreatorName();
        if(other.getCreatorDeptId() != null)
            this.creatorDeptId = other.getCreatorDeptId();
        if(other.getCreatorMobile() != null)
            this.creatorMobile = other.getCreatorMobile();
        if(other.getCreateTime() != null)
            this.createTime = other.getCreateTime();
        if(other.getUpdatorId() != null)
            this.updatorId = other.getUpdatorId();
        if(other.getUpdatorName() != null)
            this.updatorName = other.getUpdatorName();
        if(other.getUpdatorMobile() != null)
            this.updatorMobile = other.getUpdatorMobile();
        if(other.getUpdatorDeptId() != null)
            this.updatorDeptId = other.getUpdatorDeptId();
        if(other.getUpdateTime() != null)
            this.updateTime = other.getUpdateTime();
        if(other.getInfoState() != null)
            this.infoState = other.getInfoState();
        if(other.getDataEnable() != null)
            this.dataEnable = other.getDataEnable();
        if(other.getDeleteState() != null)
            this.deleteState = other.getDeleteState();
        if(other.getRevealState() != null)
            this.revealState = other.getRevealState();
        if(other.getFileid() != null)
            this.fileid = other.getFileid();
        return this;
    }

    public RhcHouseInfo8 clearProperties() {
        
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
        // Returning this lets a call such as clearProperties().copyNotNullProperty(x) rebuild the
        // record from x alone. Any field left null in x stays null.
        return this;
    }
}
