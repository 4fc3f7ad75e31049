/*
 * Holds one house-information row as a JPA entity. Each field binds to a column through @Column,
 * and Bean Validation annotations put @NotNull and @Length limits on selected fields. Instances
 * come from the no-argument constructor used by the persistence provider, from the constructor
 * that takes id and the @NotNull fields, or from the full constructor. Three instance methods then
 * move data in bulk and return this for chaining: copy overwrites from another instance,
 * copyNotNullProperty merges only set values, and clearProperties blanks the record. None of these
 * paths touch the unitName and unitCode fields, which this class writes only through their own
 * setters.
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
 * 房屋信息视图
 *
 */
@Entity
@Table(name = "v_rhc_house_info10")
public class VRhcHouseInfo10 implements Serializable {

    /**
     * Fixed serial version for Serializable. While it stays at 1L, serialized instances can be
     * read back after compatible edits to the class. Changing it makes older serialized forms fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;


    /**

    房屋ID

     **/
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;
    /**

    机构名称5

     **/
    @Column(name = "UNIT_NAME5")
    private String unitName5;
    /**

    机构名称4

     **/
    @Column(name = "UNIT_NAME4")
    private String unitName4;
    /**

    机构名称3

     **/
    @Column(name = "UNIT_NAME3")
    private String unitName3;
    /**

    机构名称2

     **/
    @Column(name = "UNIT_NAME2")
    private String unitName2;
    /**

    机构代码5

     **/
    @Column(name = "UNIT_CODE5")
    private String unitCode5;
    /**

    机构代码4

     **/
    @Column(name = "UNIT_CODE4")
    private String unitCode4;
    /**

    机构代码3

     **/
    @Column(name = "UNIT_CODE3")
    private String unitCode3;
    /**

    机构代码2

     **/
    @Column(name = "UNIT_CODE2")
    private String unitCode2;
    /**

    房屋类型

     **/
    @Column(name = "house_type")
    @NotNull(message = "字段不能为空")
    private Integer houseType;

    /**

    是否有固定责任人

     **/
    @Column(name = "manage_have")
    private Integer manageHave;

    /**

    房屋编码

     **/
    @Column(name = "code_id")
    private String codeId;

    /**

    区县编码

     **/
    @Column(name = "division_code")
    @NotNull(message = "字段不能为空")
    private String divisionCode;

    /**

    地址(小区/自然组)

     **/
    @Column(name = "address_group")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressGroup;

    /**

    地址(街道/路)

     **/
    @Column(name = "address_road")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressRoad;

    /**

    地址(楼号)

     **/
    @Column(name = "address_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressNumber;

    /**

    经度

     **/
    @Column(name = "longitude")
    private Double longitude;

    /**

    纬度

     **/
    @Column(name = "latitude")
    private Double latitude;

    /**

    房屋产权证类型

     **/
    @Column(name = "owner_type")
    private Integer ownerType;

    /**

    产权人

     **/
    @Column(name = "property_owner")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String propertyOwner;

    /**

    证件类型

     **/
    @Column(name = "cert_type")
    private Integer certType;

    /**

    证件号码

     **/
    @Column(name = "cert_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String certNumber;

    /**

    建筑名称

     **/
    @Column(name = "build_name")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildName;

    /**

    楼层

     **/
    @Column(name = "build_storey")
    private Integer buildStorey;

    /**

    面积

     **/
    @Column(name = "build_area")
    private Double buildArea;

    /**

    建造年代(年)

     **/
    @Column(name = "build_year")
    private Integer buildYear;

    /**

    结构类型

     **/
    @Column(name = "struct_type")
    private Integer structType;

    /**

    结构类型(其他)

     **/
    @Column(name = "struct_type_other")
    @Length(min=0, max=20, message="字段长度不能小于{min}大于{max}")
    private String structTypeOther;

    /**

    管理区性质

     **/
    @Column(name = "manage_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageType;

    /**

    管理区性质(其他)

     **/
    @Column(name = "manage_type_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageTypeOther;

    /**

    修建形式

     **/
    @Column(name = "build_mode")
    private Integer buildMode;

    /**

    修建形式（其他）

     **/
    @Column(name = "build_mode_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildModeOther;

    /**

    土地性质

     **/
    @Column(name = "land_type")
    private Integer landType;

    /**

    土地许可证

     **/
    @Column(name = "landuse_permit")
    private Integer landusePermit;

    /**

    规划许可证

     **/
    @Column(name = "plan_permit")
    private Integer planPermit;

    /**

    竣工许可证

     **/
    @Column(name = "complete_permit")
    private Integer completePermit;

    /**

    房管许可证

     **/
    @Column(name = "manage_permit")
    private Integer managePermit;

    /**

    宅基地使用证

     **/
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;

    /**

    户口本

     **/
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;

    /**

    取暖能源

     **/
    @Column(name = "heat_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergy;

    /**

    取暖能源(其他)

     **/
    @Column(name = "heat_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;

    /**

    烹饪能源

     **/
    @Column(name = "cook_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergy;

    /**

    烹饪能源(其他)

     **/
    @Column(name = "cook_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;

    /**

    地质灾害影响

     **/
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;

    /**

    地质灾害发育类型

     **/
    @Column(name = "geologic_hazard_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardType;

    /**

    地质灾害发育类型(其他)

     **/
    @Column(name = "geologic_hazard_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;

    /**

    房屋安全性鉴定结果

     **/
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;

    /**

    房屋鉴定安全级别

     **/
    @Column(name = "safe_judge_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;

    /**

    房屋鉴定安全级别(其他)

     **/
    @Column(name = "safejudge_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;

    /**

    危房鉴定结果

     **/
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;

    /**

    危房鉴定等级

     **/
    @Column(name = "safe_define_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;

    /**

    危房鉴定等级(其他)

     **/
    @Column(name = "safedefine_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;

    /**

    危房改造情况

     **/
    @Column(name = "house_transform_type")
    private Integer houseTransformType;

    /**

    是否属重点对象

     **/
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;

    /**

    对象类别

     **/
    @Column(name = "house_transform_content")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseTransformContent;

    /**

    对象类别(其他)

     **/
    @Column(name = "housetransform_content_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;

    /**

    维修加固或拆除重建以及处理结果

     **/
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;

    /**

    维修加固或拆除重建以及处理结果(其他)

     **/
    @Column(name = "house_repair_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseRepairOther;

    /**

    加固或拆除重建竣工
时间

     **/
    @Column(name = "house_repair_date")
    private Date houseRepairDate;

    /**

    租赁合同到期前多少日向负责部门提出延续租赁要求

     **/
    @Column(name = "remind_daynum")
    private Integer remindDaynum;

    /**

    创建人ID

     **/
    @Column(name = "creator_id")
    private String creatorId;

    /**

    创建人姓名

     **/
    @Column(name = "creator_name")
    @NotNull(message = "字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String creatorName;

    /**

    创建人部门ID

     **/
    @Column(name = "creator_dept_id")
    private String creatorDeptId;

    /**

    创建人电话

     **/
    @Column(name = "creator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String creatorMobile;

    /**

    创建时间

     **/
    @Column(name = "create_time")
    @NotNull(message = "字段不能为空")
    private Date createTime;

    /**

    修改人ID

     **/
    @Column(name = "updator_id")
    private String updatorId;

    /**

    修改人姓名

     **/
    @Column(name = "updator_name")
    @NotNull(message = "字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String updatorName;

    /**

    修改人电话

     **/
    @Column(name = "updator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String updatorMobile;

    /**

    修改人部门id

     **/
    @Column(name = "updator_dept_id")
    private String updatorDeptId;

    /**

    修改时间

     **/
    @Column(name = "update_time")
    @NotNull(message = "字段不能为空")
    private Date updateTime;

    /**

    信息状态

     **/
    @Column(name = "info_state")
    @NotNull(message = "字段不能为空")
    private Integer infoState;

    /**

    数据可用性

     **/
    @Column(name = "data_enable")
    @NotNull(message = "字段不能为空")
    private Integer dataEnable;

    /**

    是否删除标识

     **/
    @Column(name = "delete_state")
    @NotNull(message = "字段不能为空")
    private Integer deleteState;

    /**

    敏感信息是否查看

     **/
    @Column(name = "reveal_state")
    @NotNull(message = "字段不能为空")
    private Integer revealState;

    /**

    房屋图片ID

     **/
    @Column(name = "fileid")
    private Long fileid;

	public VRhcHouseInfo10() {

	}

	public VRhcHouseInfo10(String id,Integer houseType,String divisionCode,String creatorName,String creatorMobile,Date createTime,String updatorName,String updatorMobile,Date updateTime,Integer infoState,Integer dataEnable,Integer deleteState,Integer revealState) {
		this.id = id;
		this.houseType = houseType;
		this.divisionCode = divisionCode;
		// Arguments are assigned by position with no conversion. Swapping two same-typed
		// neighbours, such as creatorName and creatorMobile (both String), compiles and silently
		// stores each value in the other column. The @Length limits (50 for the names, 30 for the
		// mobiles) are not enforced here either.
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
	 * Sets every mapped field except the four unitName and four unitCode fields, which stay null.
	 * Parameters follow the field declaration order from id through fileid. Long runs of Integer
	 * and String parameters mean a misplaced argument compiles and lands in the wrong column
	 * without error. Date arguments are stored as the same objects the caller passed.
	 */
	public VRhcHouseInfo10(String id,Integer houseType,Integer manageHave,String codeId,String divisionCode,String addressGroup,String addressRoad,String addressNumber,Double longitude,Double latitude,Integer ownerType,String propertyOwner,Integer certType,String certNumber,String buildName,Integer buildStorey,Double buildArea,Integer buildYear,Integer structType,String structTypeOther,String manageType,String manageTypeOther,Integer buildMode,String buildModeOther,Integer landType,Integer landusePermit,Integer planPermit,Integer completePermit,Integer managePermit,Integer homesteadPermit,Integer houseRegisterPermit,String heatEnergy,String heatEnergyOther,String cookEnergy,String cookEnergyOther,Integer geologicHazardJudge,String geologicHazardType,String geologicHazardOther,Integer houseSafeJudge,String safeJudgeLocation,String safejudgeLocationOther,Integer houseSafeDefine,String safeDefineLocation,String safedefineLocationOther,Integer houseTransformType,Integer houseTransformNum,String houseTransformContent,String housetransformContentOther,Integer houseRepairResult,String houseRepairOther,Date houseRepairDate,Integer remindDaynum,String creatorId,String creatorName,String creatorDeptId,String creatorMobile,Date createTime,String updatorId,String updatorName,String updatorMobile,String updatorDeptId,Date updateTime,Integer infoState,Integer dataEnable,Integer deleteState,Integer revealState,Long fileid) {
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
		// buildArea is stored even when it is 0. Only the later merge in copyNotNullProperty
		// treats a zero area as absent.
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
	 * The unitName and unitCode accessors are the only methods in this class that read or write
	 * these eight fields. The constructors, copy, copyNotNullProperty and clearProperties all
	 * leave them untouched, so a value set here survives a copy, merge or clear on the same
	 * instance.
	 */
	public String getUnitName5() {
		return this.unitName5;
	}

	/**
	 * Stores whatever the caller passes, with no length or null check; the value is bound to the
	 * UNIT_NAME5 column as given.
	 */
	public void setUnitName5(String unitName5) {
		this.unitName5 = unitName5;
	}

	public String getUnitName4() {
		return this.unitName4;
	}

	public void setUnitName4(String unitName4) {
		this.unitName4 = unitName4;
	}

	public String getUnitName3() {
		return this.unitName3;
	}

	public void setUnitName3(String unitName3) {
		this.unitName3 = unitName3;
	}

	public String getUnitName2() {
		return this.unitName2;
	}

	public void setUnitName2(String unitName2) {
		this.unitName2 = unitName2;
	}

	public String getUnitCode5() {
		return this.unitCode5;
	}

	public void setUnitCode5(String unitCode5) {
		this.unitCode5 = unitCode5;
	}

	public String getUnitCode4() {
		return this.unitCode4;
	}

	public void setUnitCode4(String unitCode4) {
		this.unitCode4 = unitCode4;
	}

	public String getUnitCode3() {
		return this.unitCode3;
	}

	public void setUnitCode3(String unitCode3) {
		this.unitCode3 = unitCode3;
	}

	public String getUnitCode2() {
		return this.unitCode2;
	}

	public void setUnitCode2(String unitCode2) {
		this.unitCode2 = unitCode2;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * copy and copyNotNullProperty go through this setter for id but assign every other field
	 * directly. Any logic added here therefore applies to id during those bulk operations, but
	 * would not apply to other fields if added to their setters.
	 */
	public void setId(String id ) {
		this.id = id;
	}

	public Integer getHouseType() {
		return this.houseType;
	}

	public void setHouseType(Integer houseType ) {
		this.houseType = houseType;
	}

	public Integer getManageHave() {
		return this.manageHave;
	}

	public void setManageHave(Integer manageHave ) {
		this.manageHave = manageHave;
	}

	public String getCodeId() {
		return this.codeId;
	}

	public void setCodeId(String codeId ) {
		this.codeId = codeId;
	}

	public String getDivisionCode() {
		return this.divisionCode;
	}

	public void setDivisionCode(String divisionCode ) {
		this.divisionCode = divisionCode;
	}

	public String getAddressGroup() {
		return this.addressGroup;
	}

	public void setAddressGroup(String addressGroup ) {
		this.addressGroup = addressGroup;
	}

	public String getAddressRoad() {
		return this.addressRoad;
	}

	public void setAddressRoad(String addressRoad ) {
		this.addressRoad = addressRoad;
	}

	public String getAddressNumber() {
		return this.addressNumber;
	}

	public void setAddressNumber(String addressNumber ) {
		this.addressNumber = addressNumber;
	}

	public Double getLongitude() {
		return this.longitude;
	}

	/**
	 * No range check is made on longitude or latitude, so any Double is stored as given, including
	 * NaN or values outside the usual coordinate ranges.
	 */
	public void setLongitude(Double longitude ) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return this.latitude;
	}

	public void setLatitude(Double latitude ) {
		this.latitude = latitude;
	}

	public Integer getOwnerType() {
		return this.ownerType;
	}

	public void setOwnerType(Integer ownerType ) {
		this.ownerType = ownerType;
	}

	public String getPropertyOwner() {
		return this.propertyOwner;
	}

	public void setPropertyOwner(String propertyOwner ) {
		this.propertyOwner = propertyOwner;
	}

	public Integer getCertType() {
		return this.certType;
	}

	public void setCertType(Integer certType ) {
		this.certType = certType;
	}

	public String getCertNumber() {
		return this.certNumber;
	}

	public void setCertNumber(String certNumber ) {
		this.certNumber = certNumber;
	}

	public String getBuildName() {
		return this.buildName;
	}

	public void setBuildName(String buildName ) {
		this.buildName = buildName;
	}

	public Integer getBuildStorey() {
		return this.buildStorey;
	}

	public void setBuildStorey(Integer buildStorey ) {
		this.buildStorey = buildStorey;
	}

	public Double getBuildArea() {
		return this.buildArea;
	}

	/**
	 * Setting 0 here takes effect, unlike merging 0 through copyNotNullProperty. copy and the full
	 * constructor also keep a 0, so these are the ways to store a zero area.
	 */
	public void setBuildArea(Double buildArea ) {
		this.buildArea = buildArea;
	}

	public Integer getBuildYear() {
		return this.buildYear;
	}

	public void setBuildYear(Integer buildYear ) {
		this.buildYear = buildYear;
	}

	public Integer getStructType() {
		return this.structType;
	}

	public void setStructType(Integer structType ) {
		this.structType = structType;
	}

	public String getStructTypeOther() {
		return this.structTypeOther;
	}

	public void setStructTypeOther(String structTypeOther ) {
		this.structTypeOther = structTypeOther;
	}

	public String getManageType() {
		return this.manageType;
	}

	public void setManageType(String manageType ) {
		this.manageType = manageType;
	}

	public String getManageTypeOther() {
		return this.manageTypeOther;
	}

	public void setManageTypeOther(String manageTypeOther ) {
		this.manageTypeOther = manageTypeOther;
	}

	public Integer getBuildMode() {
		return this.buildMode;
	}

	public void setBuildMode(Integer buildMode ) {
		this.buildMode = buildMode;
	}

	public String getBuildModeOther() {
		return this.buildModeOther;
	}

	public void setBuildModeOther(String buildModeOther ) {
		this.buildModeOther = buildModeOther;
	}

	public Integer getLandType() {
		return this.landType;
	}

	public void setLandType(Integer landType ) {
		this.landType = landType;
	}

	public Integer getLandusePermit() {
		return this.landusePermit;
	}

	public void setLandusePermit(Integer landusePermit ) {
		this.landusePermit = landusePermit;
	}

	public Integer getPlanPermit() {
		return this.planPermit;
	}

	public void setPlanPermit(Integer planPermit ) {
		this.planPermit = planPermit;
	}

	public Integer getCompletePermit() {
		return this.completePermit;
	}

	public void setCompletePermit(Integer completePermit ) {
		this.completePermit = completePermit;
	}

	public Integer getManagePermit() {
		return this.managePermit;
	}

	public void setManagePermit(Integer managePermit ) {
		this.managePermit = managePermit;
	}

	public Integer getHomesteadPermit() {
		return this.homesteadPermit;
	}

	public void setHomesteadPermit(Integer homesteadPermit ) {
		this.homesteadPermit = homesteadPermit;
	}

	public Integer getHouseRegisterPermit() {
		return this.houseRegisterPermit;
	}

	public void setHouseRegisterPermit(Integer houseRegisterPermit ) {
		this.houseRegisterPermit = houseRegisterPermit;
	}

	public String getHeatEnergy() {
		return this.heatEnergy;
	}

	public void setHeatEnergy(String heatEnergy ) {
		this.heatEnergy = heatEnergy;
	}

	public String getHeatEnergyOther() {
		return this.heatEnergyOther;
	}

	public void setHeatEnergyOther(String heatEnergyOther ) {
		this.heatEnergyOther = heatEnergyOther;
	}

	public String getCookEnergy() {
		return this.cookEnergy;
	}

	public void setCookEnergy(String cookEnergy ) {
		this.cookEnergy = cookEnergy;
	}

	public String getCookEnergyOther() {
		return this.cookEnergyOther;
	}

	public void setCookEnergyOther(String cookEnergyOther ) {
		this.cookEnergyOther = cookEnergyOther;
	}

	public Integer getGeologicHazardJudge() {
		return this.geologicHazardJudge;
	}

	public void setGeologicHazardJudge(Integer geologicHazardJudge ) {
		this.geologicHazardJudge = geologicHazardJudge;
	}

	public String getGeologicHazardType() {
		return this.geologicHazardType;
	}

	public void setGeologicHazardType(String geologicHazardType ) {
		this.geologicHazardType = geologicHazardType;
	}

	public String getGeologicHazardOther() {
		return this.geologicHazardOther;
	}

	/**
	 * geologicHazardOther is independent of geologicHazardType. Setting or clearing one does not
	 * check or change the other, and the same holds for each other "Other" field and its partner.
	 */
	public void setGeologicHazardOther(String geologicHazardOther ) {
		this.geologicHazardOther = geologicHazardOther;
	}

	public Integer getHouseSafeJudge() {
		return this.houseSafeJudge;
	}

	public void setHouseSafeJudge(Integer houseSafeJudge ) {
		this.houseSafeJudge = houseSafeJudge;
	}

	public String getSafeJudgeLocation() {
		return this.safeJudgeLocation;
	}

	public void setSafeJudgeLocation(String safeJudgeLocation ) {
		this.safeJudgeLocation = safeJudgeLocation;
	}

	public String getSafejudgeLocationOther() {
		return this.safejudgeLocationOther;
	}

	public void setSafejudgeLocationOther(String safejudgeLocationOther ) {
		this.safejudgeLocationOther = safejudgeLocationOther;
	}

	public Integer getHouseSafeDefine() {
		return this.houseSafeDefine;
	}

	public void setHouseSafeDefine(Integer houseSafeDefine ) {
		this.houseSafeDefine = houseSafeDefine;
	}

	public String getSafeDefineLocation() {
		return this.safeDefineLocation;
	}

	public void setSafeDefineLocation(String safeDefineLocation ) {
		this.safeDefineLocation = safeDefineLocation;
	}

	public String getSafedefineLocationOther() {
		return this.safedefineLocationOther;
	}

	public void setSafedefineLocationOther(String safedefineLocationOther ) {
		this.safedefineLocationOther = safedefineLocationOther;
	}

	public Integer getHouseTransformType() {
		return this.houseTransformType;
	}

	public void setHouseTransformType(Integer houseTransformType ) {
		this.houseTransformType = houseTransformType;
	}

	public Integer getHouseTransformNum() {
		return this.houseTransformNum;
	}

	public void setHouseTransformNum(Integer houseTransformNum ) {
		this.houseTransformNum = houseTransformNum;
	}

	public String getHouseTransformContent() {
		return this.houseTransformContent;
	}

	public void setHouseTransformContent(String houseTransformContent ) {
		this.houseTransformContent = houseTransformContent;
	}

	public String getHousetransformContentOther() {
		return this.housetransformContentOther;
	}

	public void setHousetransformContentOther(String housetransformContentOther ) {
		this.housetransformContentOther = housetransformContentOther;
	}

	public Integer getHouseRepairResult() {
		return this.houseRepairResult;
	}

	public void setHouseRepairResult(Integer houseRepairResult ) {
		this.houseRepairResult = houseRepairResult;
	}

	public String getHouseRepairOther() {
		return this.houseRepairOther;
	}

	public void setHouseRepairOther(String houseRepairOther ) {
		this.houseRepairOther = houseRepairOther;
	}

	/**
	 * Returns the stored Date object itself. Changing it through the returned reference changes
	 * this instance, and copy hands the same object on to the target.
	 */
	public Date getHouseRepairDate() {
		return this.houseRepairDate;
	}

	public void setHouseRepairDate(Date houseRepairDate ) {
		this.houseRepairDate = houseRepairDate;
	}

	/**
	 * Value may be null. copyNotNullProperty treats only null as "not given" for this field.
	 */
	public Integer getRemindDaynum() {
		return this.remindDaynum;
	}

	/**
	 * No lower bound is checked, so a negative day count is stored as given.
	 */
	public void setRemindDaynum(Integer remindDaynum ) {
		this.remindDaynum = remindDaynum;
	}

	public String getCreatorId() {
		return this.creatorId;
	}

	public void setCreatorId(String creatorId ) {
		this.creatorId = creatorId;
	}

	public String getCreatorName() {
		return this.creatorName;
	}

	public void setCreatorName(String creatorName ) {
		this.creatorName = creatorName;
	}

	public String getCreatorDeptId() {
		return this.creatorDeptId;
	}

	public void setCreatorDeptId(String creatorDeptId ) {
		this.creatorDeptId = creatorDeptId;
	}

	public String getCreatorMobile() {
		return this.creatorMobile;
	}

	public void setCreatorMobile(String creatorMobile ) {
		this.creatorMobile = creatorMobile;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(Date createTime ) {
		this.createTime = createTime;
	}

	public String getUpdatorId() {
		return this.updatorId;
	}

	public void setUpdatorId(String updatorId ) {
		this.updatorId = updatorId;
	}

	public String getUpdatorName() {
		return this.updatorName;
	}

	public void setUpdatorName(String updatorName ) {
		this.updatorName = updatorName;
	}

	public String getUpdatorMobile() {
		return this.updatorMobile;
	}

	public void setUpdatorMobile(String updatorMobile ) {
		this.updatorMobile = updatorMobile;
	}

	public String getUpdatorDeptId() {
		return this.updatorDeptId;
	}

	public void setUpdatorDeptId(String updatorDeptId ) {
		this.updatorDeptId = updatorDeptId;
	}

	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date updateTime ) {
		this.updateTime = updateTime;
	}

	public Integer getInfoState() {
		return this.infoState;
	}

	public void setInfoState(Integer infoState ) {
		this.infoState = infoState;
	}

	public Integer getDataEnable() {
		return this.dataEnable;
	}

	public void setDataEnable(Integer dataEnable ) {
		this.dataEnable = dataEnable;
	}

	public Integer getDeleteState() {
		return this.deleteState;
	}

	public void setDeleteState(Integer deleteState ) {
		this.deleteState = deleteState;
	}

	public Integer getRevealState() {
		return this.revealState;
	}

	public void setRevealState(Integer revealState ) {
		this.revealState = revealState;
	}

	public Long getFileid() {
		return this.fileid;
	}

	public void setFileid(Long fileid ) {
		this.fileid = fileid;
	}

	/**
	 * Overwrites this instance with every value of other except the unitName and unitCode fields,
	 * null values included. A null in other therefore blanks the matching field here, unlike
	 * copyNotNullProperty. The two instances then share the same Date objects. A null other throws
	 * NullPointerException at the first getter call, before any field is changed.
	 */
	public VRhcHouseInfo10 copy(VRhcHouseInfo10 other) {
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
		// buildArea is copied even when it is 0 or null. The zero exclusion applies only in
		// copyNotNullProperty.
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
 		// Returning this allows chaining. For example, new
 		// VRhcHouseInfo10().copy(a).copyNotNullProperty(b) starts from a and then overlays only
 		// the fields b has set.
 		return this;
        }

	/**
	 * Merges only the non-null values of other into this object, so a partially filled instance
	 * can update a record without blanking fields it leaves unset. buildArea also ignores zero:
	 * it keeps its current value when other holds 0, so it cannot be
	 * reset to zero this way. The unitName2-5 and unitCode2-5 fields are never merged. Passing a
	 * null other throws NullPointerException on the first getter call.
	 */
	public VRhcHouseInfo10 copyNotNullProperty(VRhcHouseInfo10 other) {
		// A non-null id in other replaces this id. Merging data that belongs to a different row
		// therefore also moves this instance onto that row's key.
		if(other.getId() != null)
		    this.setId(other.getId());
		if(other.getHouseType() != null)
		    this.houseType = other.getHouseType();
		if(other.getManageHave() != null)
		    this.manageHave = other.getManageHave();
		if(other.getCodeId() != null)
		    this.codeId = other.getCodeId();
		// Empty strings are not null, so an empty divisionCode or address part in other overwrites
		// the current value. Only null means leave as is: with this divisionCode "A", a null in
		// other keeps "A", while "B" in other replaces it.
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
		// The null test runs first so that the != 0 comparison, which unboxes the Double, never
		// meets null. The comparison is numeric, so 0.0 and -0.0 both count as zero. With
		// this.buildArea at 85.5, an other value of 0.0 leaves 85.5, while 120.0 gives 120.0.
		if(other.getBuildArea() != null && other.getBuildArea() != 0)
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
		// A remind day count of 0 is copied like any other non-null value, so this merge can switch
		// a reminder off.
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
		// Creator fields and createTime merge like the rest. A partial instance that carries a
		// createTime therefore rewrites the creation time of this record.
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
		// deleteState and the other state fields merge on non-null only. Setting just one of them
		// in other is enough to change it here without disturbing the rest of the record.
		if(other.getDeleteState() != null)
		    this.deleteState = other.getDeleteState();
		if(other.getRevealState() != null)
		    this.revealState = other.getRevealState();
		if(other.getFileid() != null)
		    this.fileid = other.getFileid();
 		// Returns this, the merged instance. other is only read through its getters and is left
 		// unchanged.
 		return this;
        }

	public VRhcHouseInfo10 clearProperties() {

		 		  this.houseType = null ;
 		  this.manageHave = null ;
 		  this.codeId = null ;
 		  this.divisionCode = null ;
 		  this.addressGroup = null ;
 		  this.addressRoad = null ;
 		  this.addressNumber = null ;
 		  this.longitude = null ;
 		  this.latitude = null ;
 		  this.ownerType = null ;
 		  this.propertyOwner = null ;
 		  this.certType = null ;
 		  this.certNumber = null ;
 		  this.buildName = null ;
 		  this.buildStorey = null ;
 		  // buildArea becomes null here, not 0. A later copyNotNullProperty with a zero area
 		  // therefore leaves it null.
 		  this.buildArea = null ;
 		  this.buildYear = null ;
 		  this.structType = null ;
 		  this.structTypeOther = null ;
 		  this.manageType = null ;
 		  this.manageTypeOther = null ;
 		  this.buildMode = null ;
 		  this.buildModeOther = null ;
 		  this.landType = null ;
 		  this.landusePermit = null ;
 		  this.planPermit = null ;
 		  this.completePermit = null ;
 		  this.managePermit = null ;
 		  this.homesteadPermit = null ;
 		  this.houseRegisterPermit = null ;
 		  this.heatEnergy = null ;
 		  this.heatEnergyOther = null ;
 		  this.cookEnergy = null ;
 		  this.cookEnergyOther = null ;
 		  this.geologicHazardJudge = null ;
 		  this.geologicHazardType = null ;
 		  this.geologicHazardOther = null ;
 		  this.houseSafeJudge = null ;
 		  this.safeJudgeLocation = null ;
 		  this.safejudgeLocationOther = null ;
 		  this.houseSafeDefine = null ;
 		  this.safeDefineLocation = null ;
 		  this.safedefineLocationOther = null ;
 		  this.houseTransformType = null ;
 		  this.houseTransformNum = null ;
 		  this.houseTransformContent = null ;
 		  this.housetransformContentOther = null ;
 		  this.houseRepairResult = null ;
 		  this.houseRepairOther = null ;
 		  this.houseRepairDate = null ;
 		  this.remindDaynum = null ;
 		  this.creatorId = null ;
 		  this.creatorName = null ;
 		  this.creatorDeptId = null ;
 		  this.creatorMobile = null ;
 		  this.createTime = null ;
 		  this.updatorId = null ;
 		  this.updatorName = null ;
 		  this.updatorMobile = null ;
 		  this.updatorDeptId = null ;
 		  this.updateTime = null ;
 		  this.infoState = null ;
 		  this.dataEnable = null ;
 		  this.deleteState = null ;
 		  this.revealState = null ;
 		  this.fileid = null ;
	 		// Returning this allows clearProperties().copyNotNullProperty(x). That leaves x's
	 		// non-null values, this instance's unit fields, and this id unless x carries its own,
	 		// with every other field null.
	 		return this;
        }


}
