/*
 * Holds one row of the RHC_HOUSE_INFO_CHANGE table as a JPA entity: a house record with address,
 * ownership, building, permit, fuel, hazard, safety, renovation and audit fields, plus several
 * Integer state codes. The persistence provider maps each field to the column named in its
 * annotation. The Bean Validation annotations mark which fields are required and how long strings
 * may be, and they are checked only when a validator is run on the object. Callers build an
 * instance with one of the three constructors or with the setters. They can then merge another
 * instance into it with copy, which takes every value, or with copyNotNullProperty, which takes
 * only non-null values. clearProperties nulls everything except the id, so clearing and then
 * merging leaves only what the other instance supplies.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * RhcHouse变更表Po类
 * 
 **/
@Entity
@Table(name = "RHC_HOUSE_INFO_CHANGE")
public class RhcHouseInfoChange implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Because it stays 1L when fields are added or
	 * removed, a stream written before such a change still deserializes: fields new to the class
	 * are left null and fields missing from the class are ignored. A stream in which an existing
	 * field has a different type fails to read.
	 */
	private static final long serialVersionUID = 1L;
	// 属性
	/** 主键，系统自动生成 */
	@Id
	@Column(name = "id")
    @GeneratedValue(generator = "assignedGenerator")
    @ValueGenerator(strategy = GeneratorType.UUID)
	private Double id;

	/** 房屋类别 */
	@Column(name = "house_type")
	@NotNull(message = "字段不能为空")
	private Integer houseType;

	/** 是否有后续跟踪管理 */
	@Column(name = "manage_have")
	private Integer manageHave;

	/** 房屋管理编码 */
	@Column(name = "code_id")
	private Double codeId;

	/** 地址数据字典编码（房屋） */
	@Column(name = "division_code")
	@NotNull(message = "字段不能为空")
	private Double divisionCode;

	/** 住址所在组或社区 */
	@Column(name = "address_group")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String addressGroup;

	/** 住址所在道路，街道信息 */
	@Column(name = "address_road")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String addressRoad;

	/** 房屋门牌号 */
	@Column(name = "address_number")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String addressNumber;

	/** 经度（房屋） */
	@Column(name = "longitude")
	private Double longitude;

	/** 纬度（房屋） */
	@Column(name = "latitude")
	private Double latitude;

	/** 产权所有者与使用者关系 */
	@Column(name = "owner_type")
	private Integer ownerType;

	/** 房屋产权使用者或所有者姓名 */
	@Column(name = "property_owner")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String propertyOwner;

	/** 房屋产权证件类别 */
	@Column(name = "cert_type")
	private Integer certType;

	/** 房屋产权证件号码 */
	@Column(name = "cert_number")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String certNumber;

	/** 楼栋名称 */
	@Column(name = "build_name")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String buildName;

	/** 楼栋层数 */
	@Column(name = "build_storey")
	private Integer buildStorey;

	/** 房屋建筑面积 */
	@Column(name = "build_area")
	private Double buildArea;

	/** 房屋建成年代 */
	@Column(name = "build_year")
	private Integer buildYear;

	/** 楼栋结构类别 */
	@Column(name = "struct_type")
	private Integer structType;

	/** 楼栋其他结构描述 */
	@Column(name = "struct_type_other")
	@Length(min = 0, max = 20, message = "字段长度不能小于{min}大于{max}")
	private String structTypeOther;

	/** 楼栋管理类型描述 */
	@Column(name = "manage_type")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String manageType;

	/** 楼栋其他管理类型描述 */
	@Column(name = "manage_type_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String manageTypeOther;

	/** 楼栋建设模式 */
	@Column(name = "build_mode")
	private Integer buildMode;

	/** 楼栋其他建设模式 */
	@Column(name = "build_mode_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String buildModeOther;

	/** 房屋产权证土地用地性质 */
	@Column(name = "land_type")
	private Integer landType;

	/** 是否取得土地使用证 */
	@Column(name = "landuse_permit")
	private Integer landusePermit;

	/** 是否取得规划许可证 */
	@Column(name = "plan_permit")
	private Integer planPermit;

	/** 是否取得竣工验收许可证 */
	@Column(name = "complete_permit")
	private Integer completePermit;

	/** 是否取得行政管理许可证 */
	@Column(name = "manage_permit")
	private Integer managePermit;

	/** 是否取得宅基地证 */
	@Column(name = "homestead_permit")
	private Integer homesteadPermit;

	/** 是否取得房屋产权证 */
	@Column(name = "house_register_permit")
	private Integer houseRegisterPermit;

	/** 取暖燃料 */
	@Column(name = "heat_energy")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String heatEnergy;

	/** 其他取暖燃料 */
	@Column(name = "heat_energy_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String heatEnergyOther;

	/** 做饭燃料 */
	@Column(name = "cook_energy")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String cookEnergy;

	/** 其他做饭燃料 */
	@Column(name = "cook_energy_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String cookEnergyOther;

	/** 地质灾害判定 */
	@Column(name = "geologic_hazard_judge")
	private Integer geologicHazardJudge;

	/** 地质灾害类型 */
	@Column(name = "geologic_hazard_type")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String geologicHazardType;

	/** 地质灾害其他灾害类型 */
	@Column(name = "geologic_hazard_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String geologicHazardOther;

	/** 危房安全鉴定判定 */
	@Column(name = "house_safe_judge")
	private Integer houseSafeJudge;

	/** 鉴定位置 */
	@Column(name = "safe_judge_location")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safeJudgeLocation;

	/** 其他鉴定位置 */
	@Column(name = "safejudge_location_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safejudgeLocationOther;

	/** 安全性鉴定判定 */
	@Column(name = "house_safe_define")
	private Integer houseSafeDefine;

	/** 鉴定位置 */
	@Column(name = "safe_define_location")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safeDefineLocation;

	/** 其他鉴定位置 */
	@Column(name = "safedefine_location_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safedefineLocationOther;

	/** 房屋是否改造 */
	@Column(name = "house_transform_type")
	private Integer houseTransformType;

	/** 改造房屋层级 */
	@Column(name = "house_transform_num")
	private Integer houseTransformNum;

	/** 房屋改造内容 */
	@Column(name = "house_transform_content")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String houseTransformContent;

	/** 其他房屋改造内容 */
	@Column(name = "housetransform_content_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String housetransformContentOther;

	/** 房屋整治结果 */
	@Column(name = "house_repair_result")
	private Integer houseRepairResult;

	/** 其他整治结果 */
	@Column(name = "house_repair_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String houseRepairOther;

	/** 整治结束时间 */
	@Column(name = "house_repair_date")
	private Date houseRepairDate;

	/** 提醒天数 */
	@Column(name = "remind_daynum")
	private Integer remindDaynum;

	/** 信息录入人ID */
	@Column(name = "creator_id")
	private String creatorId;

	/** 信息录入人姓名 */
	@Column(name = "creator_name")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String creatorName;

	/** 信息录入人组织ID */
	@Column(name = "creator_dept_id")
	private Double creatorDeptId;

	/** 信息录入人联系电话 */
	@Column(name = "creator_mobile")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
	private String creatorMobile;

	/** 创建日期 */
	@Column(name = "create_time")
	@NotNull(message = "字段不能为空")
	private Date createTime;

	/** 信息录入更新人ID */
	@Column(name = "updator_id")
	private String updatorId;

	/** 信息录入更新人姓名 */
	@Column(name = "updator_name")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String updatorName;

	/** 信息录入更新人联系方式 */
	@Column(name = "updator_mobile")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
	private String updatorMobile;

	/** 信息录入更新人组织ID */
	@Column(name = "updator_dept_id")
	private Double updatorDeptId;

	/** 更新日期 */
	@Column(name = "update_time")
	@NotNull(message = "字段不能为空")
	private Date updateTime;

	/** 信息状态 */
	@Column(name = "info_state")
	@NotNull(message = "字段不能为空")
	private Integer infoState;

	/** 可用状态 */
	@Column(name = "data_enable")
	@NotNull(message = "字段不能为空")
	private Integer dataEnable;

	/** 删除状态 */
	@Column(name = "delete_state")
	@NotNull(message = "字段不能为空")
	private Integer deleteState;

	/** 公开状态 */
	@Column(name = "reveal_state")
	@NotNull(message = "字段不能为空")
	private Integer revealState;

	/** 附件ID */
	@Column(name = "fileid")
	private Double fileid;

	public RhcHouseInfoChange() {
	}

	public RhcHouseInfoChange(Double id,
		Integer houseType,
		Double divisionCode,
		String creatorName,
		String creatorMobile,
		Date createTime,
		String updatorName,
		String updatorMobile,
		Date updateTime,
		Integer infoState,
		Integer dataEnable,
		Integer deleteState,
		Integer revealState) {
		// The id is stored exactly as passed, including null. Optional fields can be filled
		// afterwards through the setters or by merging with copyNotNullProperty.
		this.id = id;
		this.houseType = houseType;
		this.divisionCode = divisionCode;
		// creatorName and creatorMobile must be non-blank to pass validation: @NotBlank rejects
		// null, the empty string and a string of only whitespace such as "  ".
		this.creatorName = creatorName;
		this.creatorMobile = creatorMobile;
		// createTime and updateTime keep the caller's Date objects, so later changes the caller
		// makes to those objects show up in this entity.
		this.createTime = createTime;
		this.updatorName = updatorName;
		this.updatorMobile = updatorMobile;
		this.updateTime = updateTime;
		// The four state codes from here on are required by @NotNull, but no range is declared, so
		// any Integer, including zero or a negative value, passes validation.
		this.infoState = infoState;
		this.dataEnable = dataEnable;
		this.deleteState = deleteState;
		this.revealState = revealState;
	}

	/**
	 * Sets every persistent field, with one parameter per field in the order the fields are
	 * declared. Many neighbouring parameters share a type, such as the run of permit Integers or
	 * each String and its Other partner. Two swapped arguments therefore still compile and must be
	 * caught by matching positions against the field list.
	 */
	public RhcHouseInfoChange(Double id,
		Integer houseType,
		Integer manageHave,
		Double codeId,
		Double divisionCode,
		String addressGroup,
		String addressRoad,
		String addressNumber,
		Double longitude,
		Double latitude,
		Integer ownerType,
		String propertyOwner,
		Integer certType,
		String certNumber,
		String buildName,
		Integer buildStorey,
		Double buildArea,
		Integer buildYear,
		Integer structType,
		String structTypeOther,
		String manageType,
		String manageTypeOther,
		Integer buildMode,
		String buildModeOther,
		Integer landType,
		Integer landusePermit,
		Integer planPermit,
		Integer completePermit,
		Integer managePermit,
		Integer homesteadPermit,
		Integer houseRegisterPermit,
		String heatEnergy,
		String heatEnergyOther,
		String cookEnergy,
		String cookEnergyOther,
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
		String creatorId,
		String creatorName,
		Double creatorDeptId,
		String creatorMobile,
		Date createTime,
		String updatorId,
		String updatorName,
		String updatorMobile,
		Double updatorDeptId,
		Date updateTime,
		Integer infoState,
		Integer dataEnable,
		Integer deleteState,
		Integer revealState,
		Double fileid) {
		// As in the short constructor, nothing is checked or defaulted, so nulls for required
		// fields are accepted here and are reported only by a later validation run.
		this.id = id;
		this.houseType = houseType;
		this.manageHave = manageHave;
		this.codeId = codeId;
		this.divisionCode = divisionCode;
		this.addressGroup = addressGroup;
		this.addressRoad = addressRoad;
		this.addressNumber = addressNumber;
		// longitude and latitude carry no range constraint, so any Double, including null, passes
		// validation.
		this.longitude = longitude;
		this.latitude = latitude;
		this.ownerType = ownerType;
		this.propertyOwner = propertyOwner;
		this.certType = certType;
		this.certNumber = certNumber;
		this.buildName = buildName;
		this.buildStorey = buildStorey;
		// buildArea, buildStorey and buildYear are unbounded numbers, so zero or a negative value
		// is stored and validated as is.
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
		// houseRepairDate is kept by reference, like the other Date fields.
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
		// fileid is optional: it has no constraint and may stay null.
		this.fileid = fileid;
	}

	public Double getId() {
		return id;
	}

	/**
	 * copy and copyNotNullProperty pass the id through this setter, while every other field is
	 * assigned directly. Any logic added here therefore runs for the id only.
	 */
	public void setId(Double id) {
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

	public Double getCodeId() {
		return codeId;
	}

	public void setCodeId(Double codeId) {
		this.codeId = codeId;
	}

	public Double getDivisionCode() {
		return divisionCode;
	}

	/**
	 * divisionCode is the other required field outside the audit and state group. A null set here
	 * surfaces only when the object is validated.
	 */
	public void setDivisionCode(Double divisionCode) {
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

	/**
	 * certNumber and propertyOwner are limited to 50 characters. No format is checked, so any text
	 * within that length is accepted.
	 */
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

	/**
	 * structTypeOther has a tighter limit than its neighbours: at most 20 characters. A
	 * 20-character description passes and a 21-character one fails validation.
	 */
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

	/**
	 * heatEnergy, cookEnergy and their Other fields are Strings of up to 50 characters. Nothing in
	 * this class ties an Other value to its main field.
	 */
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
	 * Returns the stored Date itself, not a copy, so a caller that mutates it changes this
	 * entity's value too.
	 */
	public Date getHouseRepairDate() {
		return houseRepairDate;
	}

	/**
	 * Stores the caller's Date reference, so mutating that object afterwards alters this field.
	 */
	public void setHouseRepairDate(Date houseRepairDate) {
		this.houseRepairDate = houseRepairDate;
	}

	public Integer getRemindDaynum() {
		return remindDaynum;
	}

	/**
	 * No range is declared for remindDaynum, so zero or a negative count passes validation.
	 */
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

	public Double getCreatorDeptId() {
		return creatorDeptId;
	}

	public void setCreatorDeptId(Double creatorDeptId) {
		this.creatorDeptId = creatorDeptId;
	}

	public String getCreatorMobile() {
		return creatorMobile;
	}

	/**
	 * The mobile limit is 30 characters rather than 50, so a 31-character value fails. Like the
	 * name, it must not be blank.
	 */
	public void setCreatorMobile(String creatorMobile) {
		this.creatorMobile = creatorMobile;
	}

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

	public Double getUpdatorDeptId() {
		return updatorDeptId;
	}

	public void setUpdatorDeptId(Double updatorDeptId) {
		this.updatorDeptId = updatorDeptId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * Nothing in this class refreshes updateTime when other fields change. It holds whatever a
	 * constructor, this setter or a merge last stored.
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getInfoState() {
		return infoState;
	}

	/**
	 * infoState, dataEnable, deleteState and revealState are all required Integers. Their values
	 * are not interpreted anywhere in this class.
	 */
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

	public Double getFileid() {
		return fileid;
	}

	/**
	 * fileid is optional and unconstrained, and clearProperties resets it like every non-key
	 * field.
	 */
	public void setFileid(Double fileid) {
		this.fileid = fileid;
	}

	/**
	 * 复制所有的属性
	 * 
	 * @return this
	 */
	public RhcHouseInfoChange copy(RhcHouseInfoChange other) {
		// Overwrites every field of this instance with other's value, nulls included, so
		// afterwards the two match field for field. A null other throws NullPointerException at
		// this first getter call, before anything is changed. Returns this, so new
		// RhcHouseInfoChange().copy(src) builds a duplicate in one expression.
		this.setId(other.getId());
		// From here on, fields are assigned directly rather than through their setters.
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
		// The Date fields copy the reference, not the Date. After copy, mutating one instance's
		// houseRepairDate, createTime or updateTime object changes the other's too.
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
		// Returning this allows chaining, and copying an instance onto itself leaves it unchanged.
		return this ;
	}
	
	/**
	 * 克隆所有的不为空的属性
	 * 
	 * @return this
	 */
	public RhcHouseInfoChange copyNotNullProperty(RhcHouseInfoChange other){
		// Merges other into this instance, one field at a time, taking a value only when other's
		// is non-null. A non-null id in other replaces this one, so merging a record with a
		// different id changes which row this instance refers to. A null other throws
		// NullPointerException here, before any change.
		if(other.getId() != null)
			this.setId(other.getId());
		// Only null is skipped. For example, with this.addressRoad = "A", a null other.addressRoad
		// keeps "A", while an empty string in other replaces "A" with the empty string.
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
		// Zero is not null, so an other.buildArea of 0.0 overwrites a stored area, and the same
		// holds for every numeric field below.
		if(other.getBuildArea() != null)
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
		// A non-null createTime in other replaces this one as well, so the original creation time
		// survives a merge only when other's is null.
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
		// A deleteState of any value, including zero, counts as present and overwrites this one.
		// Only a null leaves the current state in place.
		if(other.getDeleteState() != null)
			this.deleteState = other.getDeleteState();
		if(other.getRevealState() != null)
			this.revealState = other.getRevealState();
		if(other.getFileid() != null)
			this.fileid = other.getFileid();
		// Because nulls are skipped, this method cannot clear a field. Clearing takes a setter
		// called with null, or clearProperties.
		return this ;
	}
	
	/**
	 * 清除除主键外的所有属性
	 * 
	 * @return this
	 */
	public RhcHouseInfoChange clearProperties() {
		// Sets every field except id to null, keeping the instance's key. Afterwards each required
		// field is null, so the object fails validation until those fields are refilled. Calling
		// copyNotNullProperty(other) next leaves exactly other's non-null values, with this id
		// kept when other's id is null.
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
		// fileid is cleared too, so no attachment reference outlives the clear.
		this.fileid = null;
		// Returns this, so a clear can chain into a merge, as in
		// target.clearProperties().copyNotNullProperty(src).
		return this ;
	}
}
