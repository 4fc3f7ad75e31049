/*
 * Maps one row of the RHC_HOUSE_INFO6 table onto a JPA entity that records a house: where it is,
 * who owns it, how it was built, its permits, energy use, hazard and safety checks, and its
 * renovation and repair history, plus creator, updater and status columns. Bean Validation
 * annotations on the fields decide which columns must be non-null and how long strings may be. The
 * two constructors fill either the key together with every non-null column, or every field at
 * once. Three methods change an existing instance in place and return it for chaining: a full
 * overwrite from an RhcHouseInfo, a merge from another RhcHouseInfo6 that skips null values, and a
 * reset that nulls every field except the key.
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
@Table(name = "RHC_HOUSE_INFO6")
public class RhcHouseInfo6 implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
    /**
     * The key is generated as a UUID string by the dranolor ValueGenerator when none is supplied, so
     * callers need not set it before saving.
     */
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
	private String id;//房屋编号
    @Column(name = "house_type")
    @NotNull(message="字段不能为空")
	private Integer houseType;//房屋类型
    /**
     * This and the other Integer code fields have no range constraint, so any int, or null, is
     * stored as given.
     */
    @Column(name = "manage_have")
	private Integer manageHave;//是否地产类房屋
    @Column(name = "code_id")
	private String codeId;//房屋统一赋码
    @Column(name = "division_code")
    @NotNull(message="字段不能为空")
	private String divisionCode;//行政区划主键
    @Column(name = "address_group")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String addressGroup;//房屋位置(组)
    @Column(name = "address_road")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String addressRoad;//房屋位置(街道/路)
    @Column(name = "address_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String addressNumber;//房屋位置(号)
    /**
     * No constraint bounds longitude or latitude, so any double or null is accepted, and nothing
     * checks that the two are set together.
     */
    @Column(name = "longitude")
	private Double longitude;//经度
    @Column(name = "latitude")
	private Double latitude;//纬度
    @Column(name = "owner_type")
	private Integer ownerType;//房屋责任人类型
    @Column(name = "property_owner")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String propertyOwner;//所有权人
    @Column(name = "cert_type")
	private Integer certType;//证件类型
    /**
     * Like propertyOwner, this is capped at 50 characters, and null passes.
     */
    @Column(name = "cert_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String certNumber;//证件号码
    @Column(name = "build_name")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String buildName;//房屋名称
    @Column(name = "build_storey")
	private Integer buildStorey;//建筑层数
    /**
     * copyNotNullProperty treats 0 like null for this field and no other, so a merge can never set
     * the area to 0.
     */
    @Column(name = "build_area")
	private Double buildArea;//建筑面积
    @Column(name = "build_year")
	private Integer buildYear;//建造年份
    @Column(name = "struct_type")
	private Integer structType;//结构类型
    @Column(name = "struct_type_other")
    @Length(min=0, max=20, message="字段长度不能小于{min}大于{max}")
	private String structTypeOther;//结构类型其它
    /**
     * Unlike structType and buildMode, which are Integer codes, this one is stored as free text
     * within 50 characters.
     */
    @Column(name = "manage_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String manageType;//产别(农用地/建设用地)
    @Column(name = "manage_type_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String manageTypeOther;//产别(农用地)其它
    @Column(name = "build_mode")
	private Integer buildMode;//建造方式
    @Column(name = "build_mode_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String buildModeOther;//建造方式其它
    @Column(name = "land_type")
	private Integer landType;//用地类型
    /**
     * Each permit column is a separate nullable Integer, so a record can hold any mix of set and
     * unset permits.
     */
    @Column(name = "landuse_permit")
	private Integer landusePermit;//土地使用证
    @Column(name = "plan_permit")
	private Integer planPermit;//规划许可证
    @Column(name = "complete_permit")
	private Integer completePermit;//建设工程竣工验收备案证
    @Column(name = "manage_permit")
	private Integer managePermit;//不动产权登记证
    @Column(name = "homestead_permit")
	private Integer homesteadPermit;//宅基地使用证
    @Column(name = "house_register_permit")
	private Integer houseRegisterPermit;//房屋所有权登记证
    @Column(name = "heat_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String heatEnergy;//供暖能源种类
    @Column(name = "heat_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String heatEnergyOther;//供暖能源种类其它
    @Column(name = "cook_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String cookEnergy;//做饭能源种类
    @Column(name = "cook_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String cookEnergyOther;//做饭能源种类其它
    /**
     * The judgement is an Integer code, and the type and its "Other" text are separate strings. No
     * rule here ties them together, so a type can be stored whatever the judgement holds.
     */
    @Column(name = "geologic_hazard_judge")
	private Integer geologicHazardJudge;//是否为地质灾害隐患
    @Column(name = "geologic_hazard_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String geologicHazardType;//地质灾害隐患类型
    @Column(name = "geologic_hazard_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String geologicHazardOther;//地质灾害隐患类型其它
    @Column(name = "house_safe_judge")
	private Integer houseSafeJudge;//是否经过房屋安全性鉴定
    @Column(name = "safe_judge_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String safeJudgeLocation;//鉴定是由
    @Column(name = "safejudge_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String safejudgeLocationOther;//鉴定是由(其它)
    @Column(name = "house_safe_define")
	private Integer houseSafeDefine;//是否进行房屋安全性适用性核定
    @Column(name = "safe_define_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String safeDefineLocation;//核定是由
    @Column(name = "safedefine_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String safedefineLocationOther;//核定是由(其它)
    @Column(name = "house_transform_type")
	private Integer houseTransformType;//房屋整治改造类型
    @Column(name = "house_transform_num")
	private Integer houseTransformNum;//房屋整治改造次数
    @Column(name = "house_transform_content")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String houseTransformContent;//房屋整治改造内容
    /**
     * The same one-word spelling appears here in both the Java name and the column name.
     */
    @Column(name = "housetransform_content_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String housetransformContentOther;//房屋整治改造内容(其它)
    @Column(name = "house_repair_result")
	private Integer houseRepairResult;//房屋修缮情况
    @Column(name = "house_repair_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String houseRepairOther;//房屋修缮情况(其它)
    /**
     * The field holds a java.util.Date reference. The getter returns this same object, so code
     * that changes the returned Date also changes the entity.
     */
    @Column(name = "house_repair_date")
	private Date houseRepairDate;//最近一次房屋修缮时间
    /**
     * A nullable Integer. The merge copies 0 here as it would any other number.
     */
    @Column(name = "remind_daynum")
	private Integer remindDaynum;//巡检提醒间隔天数
    @Column(name = "creator_id")
	private String creatorId;//创建人ID
    @Column(name = "creator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String creatorName;//创建人姓名
    @Column(name = "creator_dept_id")
	private String creatorDeptId;//录入人单位ID
    /**
     * Both mobile fields are capped at 30 characters, not the 50 used for names.
     */
    @Column(name = "creator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
	private String creatorMobile;//录入人联系电话
    /**
     * No generator or default fills createTime, so the caller must set it before the object can
     * pass validation.
     */
    @Column(name = "create_time")
    @NotNull(message="字段不能为空")
	private Date createTime;//创建时间
    @Column(name = "updator_id")
	private String updatorId;//修改人id
    @Column(name = "updator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String updatorName;//修改人
    @Column(name = "updator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
	private String updatorMobile;//修改人联系电话
    @Column(name = "updator_dept_id")
	private String updatorDeptId;//修改人所在部门id
    @Column(name = "update_time")
    @NotNull(message="字段不能为空")
	private Date updateTime;//修改时间
    @Column(name = "info_state")
    @NotNull(message="字段不能为空")
	private Integer infoState;//信息填写是否完整
    @Column(name = "data_enable")
    @NotNull(message="字段不能为空")
	private Integer dataEnable;//数据是否有效
    @Column(name = "delete_state")
    @NotNull(message="字段不能为空")
	private Integer deleteState;//删除标记
    @Column(name = "reveal_state")
    @NotNull(message="字段不能为空")
	private Integer revealState;//房屋信息是否公开
	//挂接附件
    @Column(name = "fileid")
	private Long fileid;//附件

	// Constructors

	/** default constructor */
	public RhcHouseInfo6() {
	}

	/** 最小化构造方法 */
	public RhcHouseInfo6(String id, Integer houseType, String divisionCode, String creatorName, 
			String creatorMobile, Date createTime, String updatorName, 
			String updatorMobile, Date updateTime, Integer infoState, 
			Integer dataEnable, Integer deleteState, Integer revealState) {
		// The constructor assigns the key and the twelve @NotNull fields, and every other field
		// keeps its Java default of null. A null passed for any of the twelve is not checked here
		// and only shows up when the object is validated.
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
	public RhcHouseInfo6(String id, Integer houseType, Integer manageHave,
			String codeId, String divisionCode, String addressGroup,
			String addressRoad, String addressNumber, Double longitude,
			Double latitude, Integer ownerType, String propertyOwner,
			Integer certType, String certNumber, String buildName,
			Integer buildStorey, Double buildArea, Integer buildYear,
			Integer structType, String structTypeOther, String manageType,
			String manageTypeOther, Integer buildMode, String buildModeOther,
			Integer landType, Integer landusePermit, Integer planPermit,
			Integer completePermit, Integer managePermit,
			Integer homesteadPermit, Integer houseRegisterPermit,
			String heatEnergy, String heatEnergyOther, String cookEnergy,
			String cookEnergyOther, Integer geologicHazardJudge,
			String geologicHazardType, String geologicHazardOther,
			Integer houseSafeJudge, String safeJudgeLocation,
			String safejudgeLocationOther, Integer houseSafeDefine,
			String safeDefineLocation, String safedefineLocationOther,
			Integer houseTransformType, Integer houseTransformNum,
			String houseTransformContent, String housetransformContentOther,
			Integer houseRepairResult, String houseRepairOther,
			Date houseRepairDate, Integer remindDaynum, String creatorId,
			String creatorName, String creatorDeptId, String creatorMobile,
			Date createTime, String updatorId, String updatorName,
			String updatorMobile, String updatorDeptId, Date updateTime,
			Integer infoState, Integer dataEnable, Integer deleteState,
			Integer revealState, Long fileid) {
		// Parameters follow the field declaration order one to one. Many neighbours share a type
		// (runs of Integer and String), so swapping two of them compiles without error. Keep this
		// list, the field order and every call site aligned when a field is added or moved.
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
		// Every field, fileid last, is assigned exactly as passed, with no null or range check.
		this.fileid = fileid;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	/**
	 * copy and copyNotNullProperty set the key through this setter but assign every other field
	 * directly, so logic added here runs on both of those paths while other setters would be
	 * bypassed.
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
	 * The boxed value is returned as is. When copyNotNullProperty compares it with 0, it is
	 * unboxed, so both 0.0 and -0.0 count as zero there.
	 */
	public Double getBuildArea() {
		return this.buildArea;
	}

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
	 * Returns the stored Date object itself, not a copy. The same holds for getCreateTime and
	 * getUpdateTime.
	 */
	public Date getHouseRepairDate() {
		return this.houseRepairDate;
	}

	/**
	 * Keeps the caller's reference, so later changes the caller makes to that Date show up in this
	 * entity.
	 */
	public void setHouseRepairDate(Date houseRepairDate) {
		this.houseRepairDate = houseRepairDate;
	}

	/**
	 * Returns null when no interval was set. Callers doing arithmetic must test for null first, or
	 * unboxing throws a NullPointerException.
	 */
	public Integer getRemindDaynum() {
		return this.remindDaynum;
	}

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

	public void setCreatorMobile(String creatorMobile) {
		this.creatorMobile = creatorMobile;
	}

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

	public Long getFileid() {
		return this.fileid;
	}

	public void setFileid(Long fileid) {
		this.fileid = fileid;
	}
	
	/**
	 * 根据传入参数即修改 对象属性
	 */
	public RhcHouseInfo6 copy(RhcHouseInfo pojo){
		// If pojo is null, the first getter call throws a NullPointerException before any field
		// changes. The key is replaced by the source's key, null included, so after the call this
		// instance carries the source's identifier.
		this.setId(pojo.getId());
		// Every remaining field is assigned straight from the matching source getter, with no null
		// test. A null in the source therefore clears the value here, whereas copyNotNullProperty
		// keeps the existing value.
		this.houseType = pojo.getHouseType();
		this.manageHave = pojo.getManageHave();
		this.codeId = pojo.getCodeId();
		this.divisionCode = pojo.getDivisionCode();
		this.addressGroup = pojo.getAddressGroup();
		this.addressRoad = pojo.getAddressRoad();
		this.addressNumber = pojo.getAddressNumber();
		this.longitude = pojo.getLongitude();
		this.latitude = pojo.getLatitude();
		this.ownerType = pojo.getOwnerType();
		this.propertyOwner = pojo.getPropertyOwner();
		this.certType = pojo.getCertType();
		this.certNumber = pojo.getCertNumber();
		this.buildName = pojo.getBuildName();
		this.buildStorey = pojo.getBuildStorey();
		// Unlike in copyNotNullProperty, a source area of 0 is copied here like any other value.
		this.buildArea = pojo.getBuildArea();
		this.buildYear = pojo.getBuildYear();
		this.structType = pojo.getStructType();
		this.structTypeOther = pojo.getStructTypeOther();
		this.manageType = pojo.getManageType();
		this.manageTypeOther = pojo.getManageTypeOther();
		this.buildMode = pojo.getBuildMode();
		this.buildModeOther = pojo.getBuildModeOther();
		this.landType = pojo.getLandType();
		this.landusePermit = pojo.getLandusePermit();
		this.planPermit = pojo.getPlanPermit();
		this.completePermit = pojo.getCompletePermit();
		this.managePermit = pojo.getManagePermit();
		this.homesteadPermit = pojo.getHomesteadPermit();
		this.houseRegisterPermit = pojo.getHouseRegisterPermit();
		this.heatEnergy = pojo.getHeatEnergy();
		this.heatEnergyOther = pojo.getHeatEnergyOther();
		this.cookEnergy = pojo.getCookEnergy();
		this.cookEnergyOther = pojo.getCookEnergyOther();
		this.geologicHazardJudge = pojo.getGeologicHazardJudge();
		this.geologicHazardType = pojo.getGeologicHazardType();
		this.geologicHazardOther = pojo.getGeologicHazardOther();
		this.houseSafeJudge = pojo.getHouseSafeJudge();
		this.safeJudgeLocation = pojo.getSafeJudgeLocation();
		this.safejudgeLocationOther = pojo.getSafejudgeLocationOther();
		this.houseSafeDefine = pojo.getHouseSafeDefine();
		this.safeDefineLocation = pojo.getSafeDefineLocation();
		this.safedefineLocationOther = pojo.getSafedefineLocationOther();
		this.houseTransformType = pojo.getHouseTransformType();
		this.houseTransformNum = pojo.getHouseTransformNum();
		this.houseTransformContent = pojo.getHouseTransformContent();
		this.housetransformContentOther = pojo.getHousetransformContentOther();
		this.houseRepairResult = pojo.getHouseRepairResult();
		this.houseRepairOther = pojo.getHouseRepairOther();
		// The Date object the source getter returns is stored without cloning, as are createTime
		// and updateTime below.
		this.houseRepairDate = pojo.getHouseRepairDate();
		this.remindDaynum = pojo.getRemindDaynum();
		this.creatorId = pojo.getCreatorId();
		this.creatorName = pojo.getCreatorName();
		this.creatorDeptId = pojo.getCreatorDeptId();
		this.creatorMobile = pojo.getCreatorMobile();
		this.createTime = pojo.getCreateTime();
		this.updatorId = pojo.getUpdatorId();
		this.updatorName = pojo.getUpdatorName();
		this.updatorMobile = pojo.getUpdatorMobile();
		this.updatorDeptId = pojo.getUpdatorDeptId();
		this.updateTime = pojo.getUpdateTime();
		this.infoState = pojo.getInfoState();
		this.dataEnable = pojo.getDataEnable();
		this.deleteState = pojo.getDeleteState();
		this.revealState = pojo.getRevealState();
		// fileid comes last, so a run of this method always writes all fields of this class, the
		// key included.
		this.fileid = pojo.getFileid();
		
		// The method returns this rather than a new object, so the values land in the instance it
		// was called on. new RhcHouseInfo6().copy(src) gives a separate object.
		return this;
	}
	
	/**
	 * 根据传入参数 即修改对象属性，属性值为null则忽略
	 */
	public RhcHouseInfo6 copyNotNullProperty(RhcHouseInfo6 pojo){
		// If pojo is null, this first getter call throws a NullPointerException before any field
		// changes. From here on, each field is overwritten only when the source value is non-null.
		// For example, with this.addressRoad = "A", a source addressRoad of null leaves "A", while
		// an empty string is non-null and replaces it with "".
		if(pojo.getId()!=null)
			this.setId(pojo.getId());
		if(pojo.getHouseType()!=null)
			this.houseType = pojo.getHouseType();
		if(pojo.getManageHave()!=null)
			this.manageHave = pojo.getManageHave();
		if(pojo.getCodeId()!=null)
			this.codeId = pojo.getCodeId();
		if(pojo.getDivisionCode()!=null)
			this.divisionCode = pojo.getDivisionCode();
		if(pojo.getAddressGroup()!=null)
			this.addressGroup = pojo.getAddressGroup();
		if(pojo.getAddressRoad()!=null)
			this.addressRoad = pojo.getAddressRoad();
		if(pojo.getAddressNumber()!=null)
			this.addressNumber = pojo.getAddressNumber();
		if(pojo.getLongitude()!=null)
			this.longitude = pojo.getLongitude();
		if(pojo.getLatitude()!=null)
			this.latitude = pojo.getLatitude();
		if(pojo.getOwnerType()!=null)
			this.ownerType = pojo.getOwnerType();
		if(pojo.getPropertyOwner()!=null)
			this.propertyOwner = pojo.getPropertyOwner();
		if(pojo.getCertType()!=null)
			this.certType = pojo.getCertType();
		if(pojo.getCertNumber()!=null)
			this.certNumber = pojo.getCertNumber();
		if(pojo.getBuildName()!=null)
			this.buildName = pojo.getBuildName();
		// buildStorey, like every Integer field in this method, copies 0. Only buildArea, next, is
		// screened for zero.
		if(pojo.getBuildStorey()!=null)
			this.buildStorey = pojo.getBuildStorey();
		// Here, and only here, zero counts as null. The boxed area is unboxed and compared with 0,
		// so a source area of 0.0 leaves a current value of, say, 120.5 untouched, while 0.5 would
		// replace it. The null test comes first, which keeps the unboxing from hitting a null.
		if(pojo.getBuildArea()!=null && pojo.getBuildArea()!=0)
			this.buildArea = pojo.getBuildArea();
		if(pojo.getBuildYear()!=null)
			this.buildYear = pojo.getBuildYear();
		if(pojo.getStructType()!=null)
			this.structType = pojo.getStructType();
		if(pojo.getStructTypeOther()!=null)
			this.structTypeOther = pojo.getStructTypeOther();
		if(pojo.getManageType()!=null)
			this.manageType = pojo.getManageType();
		if(pojo.getManageTypeOther()!=null)
			this.manageTypeOther = pojo.getManageTypeOther();
		if(pojo.getBuildMode()!=null)
			this.buildMode = pojo.getBuildMode();
		if(pojo.getBuildModeOther()!=null)
			this.buildModeOther = pojo.getBuildModeOther();
		if(pojo.getLandType()!=null)
			this.landType = pojo.getLandType();
		if(pojo.getLandusePermit()!=null)
			this.landusePermit = pojo.getLandusePermit();
		if(pojo.getPlanPermit()!=null)
			this.planPermit = pojo.getPlanPermit();
		if(pojo.getCompletePermit()!=null)
			this.completePermit = pojo.getCompletePermit();
		if(pojo.getManagePermit()!=null)
			this.managePermit = pojo.getManagePermit();
		if(pojo.getHomesteadPermit()!=null)
			this.homesteadPermit = pojo.getHomesteadPermit();
		if(pojo.getHouseRegisterPermit()!=null)
			this.houseRegisterPermit = pojo.getHouseRegisterPermit();
		if(pojo.getHeatEnergy()!=null)
			this.heatEnergy = pojo.getHeatEnergy();
		if(pojo.getHeatEnergyOther()!=null)
			this.heatEnergyOther = pojo.getHeatEnergyOther();
		if(pojo.getCookEnergy()!=null)
			this.cookEnergy = pojo.getCookEnergy();
		if(pojo.getCookEnergyOther()!=null)
			this.cookEnergyOther = pojo.getCookEnergyOther();
		if(pojo.getGeologicHazardJudge()!=null)
			this.geologicHazardJudge = pojo.getGeologicHazardJudge();
		if(pojo.getGeologicHazardType()!=null)
			this.geologicHazardType = pojo.getGeologicHazardType();
		if(pojo.getGeologicHazardOther()!=null)
			this.geologicHazardOther = pojo.getGeologicHazardOther();
		if(pojo.getHouseSafeJudge()!=null)
			this.houseSafeJudge = pojo.getHouseSafeJudge();
		if(pojo.getSafeJudgeLocation()!=null)
			this.safeJudgeLocation = pojo.getSafeJudgeLocation();
		if(pojo.getSafejudgeLocationOther()!=null)
			this.safejudgeLocationOther = pojo.getSafejudgeLocationOther();
		if(pojo.getHouseSafeDefine()!=null)
			this.houseSafeDefine = pojo.getHouseSafeDefine();
		if(pojo.getSafeDefineLocation()!=null)
			this.safeDefineLocation = pojo.getSafeDefineLocation();
		if(pojo.getSafedefineLocationOther()!=null)
			this.safedefineLocationOther = pojo.getSafedefineLocationOther();
		if(pojo.getHouseTransformType()!=null)
			this.houseTransformType = pojo.getHouseTransformType();
		if(pojo.getHouseTransformNum()!=null)
			this.houseTransformNum = pojo.getHouseTransformNum();
		if(pojo.getHouseTransformContent()!=null)
			this.houseTransformContent = pojo.getHouseTransformContent();
		if(pojo.getHousetransformContentOther()!=null)
			this.housetransformContentOther = pojo.getHousetransformContentOther();
		if(pojo.getHouseRepairResult()!=null)
			this.houseRepairResult = pojo.getHouseRepairResult();
		if(pojo.getHouseRepairOther()!=null)
			this.houseRepairOther = pojo.getHouseRepairOther();
		if(pojo.getHouseRepairDate()!=null)
			this.houseRepairDate = pojo.getHouseRepairDate();
		// A reminder interval of 0 days is copied like any other non-null value, so this merge can
		// switch a reminder off.
		if(pojo.getRemindDaynum()!=null)
			this.remindDaynum = pojo.getRemindDaynum();
		// Creator fields follow the same rule. Any non-null creator data in the source overwrites
		// the stored values, so the merge is not limited to editable fields.
		if(pojo.getCreatorId()!=null)
			this.creatorId = pojo.getCreatorId();
		if(pojo.getCreatorName()!=null)
			this.creatorName = pojo.getCreatorName();
		if(pojo.getCreatorDeptId()!=null)
			this.creatorDeptId = pojo.getCreatorDeptId();
		if(pojo.getCreatorMobile()!=null)
			this.creatorMobile = pojo.getCreatorMobile();
		// createTime is replaced whenever the source carries one. To keep the original creation
		// time, leave it null in the source.
		if(pojo.getCreateTime()!=null)
			this.createTime = pojo.getCreateTime();
		if(pojo.getUpdatorId()!=null)
			this.updatorId = pojo.getUpdatorId();
		if(pojo.getUpdatorName()!=null)
			this.updatorName = pojo.getUpdatorName();
		if(pojo.getUpdatorMobile()!=null)
			this.updatorMobile = pojo.getUpdatorMobile();
		if(pojo.getUpdatorDeptId()!=null)
			this.updatorDeptId = pojo.getUpdatorDeptId();
		// updateTime changes only if the source carries one, because this method never stamps the
		// current time itself.
		if(pojo.getUpdateTime()!=null)
			this.updateTime = pojo.getUpdateTime();
		// The status columns take any non-null source value, 0 included, and null keeps the
		// current state.
		if(pojo.getInfoState()!=null)
			this.infoState = pojo.getInfoState();
		if(pojo.getDataEnable()!=null)
			this.dataEnable = pojo.getDataEnable();
		if(pojo.getDeleteState()!=null)
			this.deleteState = pojo.getDeleteState();
		if(pojo.getRevealState()!=null)
			this.revealState = pojo.getRevealState();
		// fileid is a Long, so a source value of 0L is non-null and overwrites the current
		// attachment value.
		if(pojo.getFileid()!=null)
			this.fileid = pojo.getFileid();
        
		// The method returns this for chaining. The source object is only read through its getters
		// and is not changed by this method.
		return this;
	}
	/**
	 * 清空除主键外的所有属性值
	 */
	public RhcHouseInfo6 clearProperties() {
		
		// The key is kept and every other field becomes null, the twelve @NotNull ones included,
		// so a Bean Validation check reports those twelve until they are set again.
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
		// buildArea ends up null here, not 0, which the merge treats differently: a later
		// copyNotNullProperty fills it from any non-null, non-zero source area.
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
		// Cleared to null rather than 0, so a later merge fills it from any non-null source value,
		// 0 included.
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
		// fileid is the last field cleared, and after it only id keeps its value.
		this.fileid = null;
		
		// Returns this, so entity.clearProperties().copyNotNullProperty(src) leaves only the
		// source's non-null values plus the key, unless src carries its own key. A source
		// buildArea of 0 is still dropped on that path.
		return this;
	}
}
