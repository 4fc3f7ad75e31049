/*
 * Maps one row of the v_rhc_house_info3 table onto a flat set of boxed fields, each column named
 * explicitly through @Column. Callers fill an instance through the no-argument constructor, the
 * short constructor that sets only the required columns, the full constructor, or the setters.
 * Bean Validation annotations on the fields are checked only when a validator is run against the
 * object, and no method here runs one. Three bulk methods share one field list and each returns
 * this for chaining: copy replaces values, copyNotNullProperty merges only present values, and
 * clearProperties nulls everything except id.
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
@Table(name="v_rhc_house_info3")
public class VRhcHouseInfo3 implements Serializable {
	/**
	 * Fixed at 1L, so Java serialization does not reject data written before a field was added or
	 * removed; fields missing from such data come back as null.
	 */
	private static final long serialVersionUID =  1L;

    @Id
	@Column(name = "id")
	@ValueGenerator(strategy = GeneratorType.UUID)// uuid主键
	private String id;
    
    /**
   	 * 信息7   UNIT_NAME5
   	 */
   	@Column(name = "UNIT_NAME5")
   	private String unitName5;
    
    /**
   	 * 信息7   UNIT_NAME4
   	 */
   	@Column(name = "UNIT_NAME4")
   	private String unitName4;
    
    /**
   	 * 信息7   UNIT_NAME3
   	 */
   	@Column(name = "UNIT_NAME3")
   	private String unitName3;
    
    /**
   	 * 信息7   UNIT_NAME2
   	 */
   	@Column(name = "UNIT_NAME2")
   	private String unitName2;
    
    /**
   	 * 信息7   UNIT_CODE5
   	 */
   	@Column(name = "UNIT_CODE5")
   	private String unitCode5;
    
    /**
   	 * 信息7   UNIT_CODE4
   	 */
   	@Column(name = "UNIT_CODE4")
   	private String unitCode4;
    
    /**
   	 * 信息7   UNIT_CODE3
   	 */
   	@Column(name = "UNIT_CODE3")
   	private String unitCode3;
    
    /**
   	 * 信息7   UNIT_CODE2
   	 */
   	@Column(name = "UNIT_CODE2")
   	private String unitCode2;
    
	/**
	 * 房屋登记分类
	 */
	@Column(name = "house_type")
	@NotNull(message = "字段不能为空")
	private Integer houseType;

	/**
	 * 是否由社会组织或专业人员开展管理（0-否;
1-是） | 信息6
	 */
	@Column(name = "manage_have")
	private Integer manageHave;

	/**
	 * 镇（乡）代码| 信息1
	 */
	@Column(name = "code_id")
	private String codeId;

	/**
	 * 所属网格 | 信息2
	 */
	@Column(name = "division_code")
	@NotNull(message = "字段不能为空")
	private String divisionCode;

	/**
	 * 房屋地址-小组| 信息7
	 */
	@Column(name = "address_group")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String addressGroup;

	/**
	 * 房屋地址-村（路）| 信息8
	 */
	@Column(name = "address_road")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String addressRoad;

	/**
	 * 房屋地址-门牌号码| 信息9
	 */
	@Column(name = "address_number")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String addressNumber;

	/**
	 * 经度| 信息10
	 */
	@Column(name = "longitude")
	private Double longitude;

	/**
	 * 纬度| 信息11
	 */
	@Column(name = "latitude")
	private Double latitude;

	/**
	 * 产权人性质（1-房屋产权人;
	2-无产权人房屋（含无证房屋、无产权证房屋）） | 信息12
	 */
	@Column(name = "owner_type")
	private Integer ownerType;

	/**
	 * 产权人姓名| 信息13
	 */
	@Column(name = "property_owner")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String propertyOwner;

	/**
	 * 产权证类型（0-房产证商品类;
1-房产证非商品类;
2-无产权证（不动产产权集体证）） | 信息14
	 */
	@Column(name = "cert_type")
	private Integer certType;

	/**
	 * 房产证编号| 信息15
	 */
	@Column(name = "cert_number")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String certNumber;

	/**
	 * 楼栋名称| 信息16
	 */
	@Column(name = "build_name")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String buildName;

	/**
	 * 楼层 | 信息17
	 */
	@Column(name = "build_storey")
	private Integer buildStorey;

	/**
	 * 建筑面积（㎡）| 信息18
	 */
	@Column(name = "build_area")
	private Double buildArea;

	/**
	 * 建造年份| 信息19
	 */
	@Column(name = "build_year")
	private Integer buildYear;

	/**
	 * 建筑结构类型（1-木结构;
	2-砖木结构,含石木结构;
	3-砖混结构;
	4-钢筋混凝土结构（框架）;
	5-其它） | 信息20
	 */
	@Column(name = "struct_type")
	private Integer structType;

	/**
	 * 建筑结构类型（其它补充#文本）| 信息21
	 */
	@Column(name = "struct_type_other")
	@Length(min = 0, max = 20, message = "字段长度不能小于{min}大于{max}")
	private String structTypeOther;

	/**
	 * 房屋维护主体| 信息22
	 */
	@Column(name = "manage_type")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String manageType;

	/**
	 * 房屋维护主体（其它# 文本）| 信息23
	 */
	@Column(name = "manage_type_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String manageTypeOther;

	/**
	 * 建造形式（1-单体;
	2-联体） | 信息24
	 */
	@Column(name = "build_mode")
	private Integer buildMode;

	/**
	 * 建造形式（其它补充#文本）| 信息25
	 */
	@Column(name = "build_mode_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String buildModeOther;

	/**
	 * 所占用土地属于（0-国有土地;
	1-集体土地） | 信息26
	 */
	@Column(name = "land_type")
	private Integer landType;

	/**
	 * 《不动产权证》（建字第 号）| 信息27
	 */
	@Column(name = "landuse_permit")
	private Integer landusePermit;

	/**
	 * 规划许可证（建字第 号）| 信息28
	 */
	@Column(name = "plan_permit")
	private Integer planPermit;

	/**
	 * 开工许可证| 信息29
	 */
	@Column(name = "complete_permit")
	private Integer completePermit;

	/**
	 * 竣工许可证| 信息30
	 */
	@Column(name = "manage_permit")
	private Integer managePermit;

	/**
	 * 宅基地使用权证| 信息31
	 */
	@Column(name = "homestead_permit")
	private Integer homesteadPermit;

	/**
	 * 户口本（乡集登记簿） | 信息32
	 */
	@Column(name = "house_register_permit")
	private Integer houseRegisterPermit;

	/**
	 * 主要供热能源（1-空调;
	2-电暖器具;
	3-电加热炉（取热器);
	4-充电地暖毯;
	5-其它） | 信息33
	 */
	@Column(name = "heat_energy")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String heatEnergy;

	/**
	 * 供热能源（其它补充#文本）| 信息34
	 */
	@Column(name = "heat_energy_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String heatEnergyOther;

	/**
	 * 主要炊事能源| 信息35
	 */
	@Column(name = "cook_energy")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String cookEnergy;

	/**
	 * 炊事能源（其它补充#文本）| 信息36
	 */
	@Column(name = "cook_energy_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String cookEnergyOther;

	/**
	 * 位于地质灾害隐患点判断为（0否;
1-是） | 信息37
	 */
	@Column(name = "geologic_hazard_judge")
	private Integer geologicHazardJudge;

	/**
	 * 地质灾害隐患类型| 信息38
	 */
	@Column(name = "geologic_hazard_type")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String geologicHazardType;

	/**
	 * 地质灾害隐患类型(其它#补充文本)| 信息39
	 */
	@Column(name = "geologic_hazard_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String geologicHazardOther;

	/**
	 * 房屋应急安全评判（0-否;
1-是） | 信息71
	 */
	@Column(name = "house_safe_judge")
	private Integer houseSafeJudge;

	/**
	 * 房屋安全评估等级（1-A级;
	2-B级;
	3-C级;
	4-D级） | 信息72
	 */
	@Column(name = "safe_judge_location")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safeJudgeLocation;

	/**
	 * 房屋安全评估等级（其它补充#文本）| 信息73
	 */
	@Column(name = "safejudge_location_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safejudgeLocationOther;

	/**
	 * 房屋是否纳入拯救重建修复工程| 信息74
	 */
	@Column(name = "house_safe_define")
	private Integer houseSafeDefine;

	/**
	 * 灾后补助类型（0-无;
1-灾毁重建;
2-重灾户;
3-一般灾户;
4-一般户） | 信息75
	 */
	@Column(name = "safe_define_location")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safeDefineLocation;

	/**
	 * 灾后补助类型（其它补充#文本）| 信息76
	 */
	@Column(name = "safedefine_location_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String safedefineLocationOther;

	/**
	 * 是否出现过改扩建| 信息77
	 */
	@Column(name = "house_transform_type")
	private Integer houseTransformType;

	/**
	 * 改扩建次数| 信息78
	 */
	@Column(name = "house_transform_num")
	private Integer houseTransformNum;

	/**
	 * 改扩建内容（1-新建房屋;
	2-扩建房屋;
	3-加装电梯;
	4-修缮住房） | 信息79
	 */
	@Column(name = "house_transform_content")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String houseTransformContent;

	/**
	 * 改扩建内容（其它补充#文本）| 信息80
	 */
	@Column(name = "housetransform_content_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String housetransformContentOther;

	/**
	 * 房屋修缮结果户（1-自行修缮;
	2-第三方修缮;
	3-未修缮） | 信息81
	 */
	@Column(name = "house_repair_result")
	private Integer houseRepairResult;

	/**
	 * 房屋修缮结果（其它补充#文本）| 信息82
	 */
	@Column(name = "house_repair_other")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String houseRepairOther;

	/**
	 * 房屋修缮竣工日期| 信息83
	 */
	@Column(name = "house_repair_date")
	private Date houseRepairDate;

	/**
	 * 提醒天数（0-否;
大于0-是，具体天数） | 信息85
	 */
	@Column(name = "remind_daynum")
	private Integer remindDaynum;
	
	/**
	 * 创建人编号
	 */
	@Column(name = "creator_id")
	private String creatorId;

	/**
	 * 创建人姓名
	 */
	@Column(name = "creator_name")
	@NotNull(message = "字段不能为空")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String creatorName;
	
	/**
	 * 创建单位编号
	 */
	@Column(name = "creator_dept_id")
	private String creatorDeptId;

	/**
	 * 创建人手机号
	 */
	@Column(name = "creator_mobile")
	@NotNull(message = "字段不能为空")
	@Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
	private String creatorMobile;

	/**
	 * 信息创建时间
	 */
	@Column(name = "create_time")
	@NotNull(message = "字段不能为空")
	private Date createTime;
	
	/**
	 * 修改人编号
	 */
	@Column(name = "updator_id")
	private String updatorId;

	/**
	 * 修改人姓名
	 */
	@Column(name = "updator_name")
	@NotNull(message = "字段不能为空")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String updatorName;

	/**
	 * 修改人手机号
	 */
	@Column(name = "updator_mobile")
	@NotNull(message = "字段不能为空")
	@Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
	private String updatorMobile;

	/**
	 * 修改单位编号
	 */
	@Column(name = "updator_dept_id")
	private String updatorDeptId;

	/**
	 * 信息更新时间
	 */
	@Column(name = "update_time")
	@NotNull(message = "字段不能为空")
	private Date updateTime;

	/**
	 * 信息采集状态
0-草稿；
1-已填写
	 */
	@Column(name = "info_state")
	@NotNull(message = "字段不能为空")
	private Integer infoState;

	/**
	 * 数据状态
0.无效；
1.有效；
	 */
	@Column(name = "data_enable")
	@NotNull(message = "字段不能为空")
	private Integer dataEnable;

	/**
	 * 删除状态
0.正常；
1.已删除；
	 */
	@Column(name = "delete_state")
	@NotNull(message = "字段不能为空")
	private Integer deleteState;

	/**
	 * 公示状态
0.暂存；
1.已提交；
2.已退回；
3.已公示；
	 */
	@Column(name = "reveal_state")
	@NotNull(message = "字段不能为空")
	private Integer revealState;

	/**
	 * 提醒附件编号
	 */
	@Column(name = "fileid")
	private Long fileid;

	public VRhcHouseInfo3() {
	}

	public VRhcHouseInfo3(String id, Integer houseType, String divisionCode, String creatorName,
			String creatorMobile, Date createTime, String updatorName, String updatorMobile,
			Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState) {
		// Arguments are stored as given, Date objects included. A caller that later calls setTime
		// on the Date it passed in also changes createTime or updateTime in this entity.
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
	 * Sets every field except unitName2..5 and unitCode2..5 in a single call. Neighbouring
	 * parameters often share a type; addressGroup, addressRoad and addressNumber, for example, are
	 * all String. Arguments passed in the wrong order therefore compile and land in the wrong
	 * columns. Adding a field means updating this signature, copy, copyNotNullProperty and
	 * clearProperties together, because each one lists the fields by hand.
	 */
	public VRhcHouseInfo3(String id, Integer houseType, Integer manageHave, String codeId,  String divisionCode, String addressGroup, String addressRoad, 
			String addressNumber,  Double longitude, Double latitude, Integer ownerType, String propertyOwner, 
			Integer certType, String certNumber, String buildName, Integer buildStorey, Double buildArea, Integer buildYear, 
			Integer structType, String structTypeOther, String manageType, String manageTypeOther, Integer buildMode, String buildModeOther, 
			Integer landType, Integer landusePermit, Integer planPermit, Integer completePermit, Integer managePermit, Integer homesteadPermit, Integer houseRegisterPermit, 
			String heatEnergy, String heatEnergyOther, String cookEnergy, String cookEnergyOther, Integer geologicHazardJudge, String geologicHazardType, String geologicHazardOther,
			Integer houseSafeJudge, String safeJudgeLocation, String safejudgeLocationOther, Integer houseSafeDefine,  String safeDefineLocation, String safedefineLocationOther,
			Integer houseTransformType, Integer houseTransformNum, String houseTransformContent, String housetransformContentOther, Integer houseRepairResult,
			String houseRepairOther, Date houseRepairDate, Integer remindDaynum, 
			String creatorId, String creatorName, String creatorDeptId, String creatorMobile, Date createTime, 
			String updatorId, String updatorName, String updatorMobile, String updatorDeptId, Date updateTime, 
			Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState, Long fileid) {
		// Each parameter may be null, including those whose fields carry @NotNull. Validation,
		// when it runs, reports them; this constructor does not.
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
		// A buildArea of 0.0 stored here is kept on this object. When this object is later the
		// source of copyNotNullProperty, however, its 0.0 is not carried over.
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
		// houseRepairDate is a mutable Date and is stored by reference, like createTime and
		// updateTime further down.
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
		// The four state flags are stored without a range check. For example, a revealState of 7
		// is kept unchanged, even though it lies outside the codes listed in the field's comment.
		this.infoState = infoState;
		this.dataEnable = dataEnable;
		this.deleteState = deleteState;
		this.revealState = revealState;
		this.fileid = fileid;
	}

	/**
	 * Returns null until setUnitName5 is called, because neither constructor assigns the unitName
	 * or unitCode fields.
	 */
	public java.lang.String getUnitName5() {
		return this.unitName5;
	}

	public void setUnitName5(java.lang.String unitName5) {
		this.unitName5 = unitName5;
	}

	public java.lang.String getUnitName4() {
		return this.unitName4;
	}

	public void setUnitName4(java.lang.String unitName4) {
		this.unitName4 = unitName4;
	}

	public java.lang.String getUnitName3() {
		return this.unitName3;
	}

	public void setUnitName3(java.lang.String unitName3) {
		this.unitName3 = unitName3;
	}

	public java.lang.String getUnitName2() {
		return this.unitName2;
	}

	public void setUnitName2(java.lang.String unitName2) {
		this.unitName2 = unitName2;
	}
	
	/**
	 * As with the unitName accessors, these setters are the only way the unitCode fields change.
	 * An instance filled by copy from another keeps its own unitCode values, not the source's.
	 */
	public java.lang.String getUnitCode5() {
		return this.unitCode5;
	}

	public void setUnitCode5(java.lang.String unitCode5) {
		this.unitCode5 = unitCode5;
	}

	public java.lang.String getUnitCode4() {
		return this.unitCode4;
	}

	public void setUnitCode4(java.lang.String unitCode4) {
		this.unitCode4 = unitCode4;
	}

	public java.lang.String getUnitCode3() {
		return this.unitCode3;
	}

	public void setUnitCode3(java.lang.String unitCode3) {
		this.unitCode3 = unitCode3;
	}

	public java.lang.String getUnitCode2() {
		return this.unitCode2;
	}

	public void setUnitCode2(java.lang.String unitCode2) {
		this.unitCode2 = unitCode2;
	}

	/**
	 * copy and copyNotNullProperty both read this on the source object. copy takes a null id from
	 * the source, while copyNotNullProperty skips it.
	 */
	public java.lang.String getId() {
		return this.id;
	}

	/**
	 * copy and copyNotNullProperty set id through this setter and assign every other field
	 * directly. setId only assigns, so both routes behave alike, but any logic added here would
	 * run for id alone.
	 */
	public void setId(java.lang.String id) {
		this.id = id;
	}

	/**
	 * 房屋登记分类
	 */
	public java.lang.Integer getHouseType() {
		// The field is @NotNull, so a null returned here marks an instance that will fail
		// validation. A value of 0 passes that check.
		return this.houseType;
	}

	/**
	 * 房屋登记分类
	 */
	public void setHouseType(java.lang.Integer houseType) {
		// Accepts null even though the field is @NotNull. The constraint is enforced only where a
		// validator runs over the whole object.
		this.houseType = houseType;
	}

	/**
	 * 是否由社会组织或专业人员开展管理（0-否;
1-是） | 信息6
	 */
	public java.lang.Integer getManageHave() {
		// Being an Integer, the field keeps null apart from 0. copyNotNullProperty copies a 0 from
		// its source but skips a null.
		return this.manageHave;
	}

	/**
	 * 是否由社会组织或专业人员开展管理（0-否;
1-是） | 信息6
	 */
	public void setManageHave(java.lang.Integer manageHave) {
		this.manageHave = manageHave;
	}

	/**
	 * 镇（乡）代码| 信息1
	 */
	public java.lang.String getCodeId() {
		return this.codeId;
	}

	/**
	 * 镇（乡）代码| 信息1
	 */
	public void setCodeId(java.lang.String codeId) {
		this.codeId = codeId;
	}

	/**
	 * 所属网格 | 信息2
	 */
	public java.lang.String getDivisionCode() {
		// divisionCode is @NotNull but has no @Length, so validation accepts an empty string and a
		// value of any length.
		return this.divisionCode;
	}

	/**
	 * 所属网格 | 信息2
	 */
	public void setDivisionCode(java.lang.String divisionCode) {
		this.divisionCode = divisionCode;
	}

	/**
	 * 房屋地址-小组| 信息7
	 */
	public java.lang.String getAddressGroup() {
		// @Length(min = 0, max = 50) accepts null and the empty string. Only a value longer than
		// 50 characters, such as a 51-character group, fails validation.
		return this.addressGroup;
	}

	/**
	 * 房屋地址-小组| 信息7
	 */
	public void setAddressGroup(java.lang.String addressGroup) {
		this.addressGroup = addressGroup;
	}

	/**
	 * 房屋地址-村（路）| 信息8
	 */
	public java.lang.String getAddressRoad() {
		return this.addressRoad;
	}

	/**
	 * 房屋地址-村（路）| 信息8
	 */
	public void setAddressRoad(java.lang.String addressRoad) {
		this.addressRoad = addressRoad;
	}

	/**
	 * 房屋地址-门牌号码| 信息9
	 */
	public java.lang.String getAddressNumber() {
		return this.addressNumber;
	}

	/**
	 * 房屋地址-门牌号码| 信息9
	 */
	public void setAddressNumber(java.lang.String addressNumber) {
		this.addressNumber = addressNumber;
	}

	/**
	 * 经度| 信息10
	 */
	public java.lang.Double getLongitude() {
		// Stored as a boxed Double with no range check, so a value such as 200.0 passes both the
		// setter and validation. latitude is handled the same way.
		return this.longitude;
	}

	/**
	 * 经度| 信息10
	 */
	public void setLongitude(java.lang.Double longitude) {
		this.longitude = longitude;
	}

	/**
	 * 纬度| 信息11
	 */
	public java.lang.Double getLatitude() {
		return this.latitude;
	}

	/**
	 * 纬度| 信息11
	 */
	public void setLatitude(java.lang.Double latitude) {
		this.latitude = latitude;
	}

	/**
	 * 产权人性质（1-房屋产权人;
	2-无产权人房屋（含无证房屋、无产权证房屋）） | 信息12
	 */
	public java.lang.Integer getOwnerType() {
		return this.ownerType;
	}

	/**
	 * 产权人性质（1-房屋产权人;
	2-无产权人房屋（含无证房屋、无产权证房屋）） | 信息12
	 */
	public void setOwnerType(java.lang.Integer ownerType) {
		this.ownerType = ownerType;
	}

	/**
	 * 产权人姓名| 信息13
	 */
	public java.lang.String getPropertyOwner() {
		return this.propertyOwner;
	}

	/**
	 * 产权人姓名| 信息13
	 */
	public void setPropertyOwner(java.lang.String propertyOwner) {
		this.propertyOwner = propertyOwner;
	}

	/**
	 * 产权证类型（0-房产证商品类;
1-房产证非商品类;
2-无产权证（不动产产权集体证）） | 信息14
	 */
	public java.lang.Integer getCertType() {
		// certType is a plain Integer, so the setter and validation accept codes outside those
		// listed in the field comment. certNumber beside it is limited only by its 50-character
		// @Length.
		return this.certType;
	}

	/**
	 * 产权证类型（0-房产证商品类;
1-房产证非商品类;
2-无产权证（不动产产权集体证）） | 信息14
	 */
	public void setCertType(java.lang.Integer certType) {
		this.certType = certType;
	}

	/**
	 * 房产证编号| 信息15
	 */
	public java.lang.String getCertNumber() {
		return this.certNumber;
	}

	/**
	 * 房产证编号| 信息15
	 */
	public void setCertNumber(java.lang.String certNumber) {
		this.certNumber = certNumber;
	}

	/**
	 * 楼栋名称| 信息16
	 */
	public java.lang.String getBuildName() {
		return this.buildName;
	}

	/**
	 * 楼栋名称| 信息16
	 */
	public void setBuildName(java.lang.String buildName) {
		this.buildName = buildName;
	}

	/**
	 * 楼层 | 信息17
	 */
	public java.lang.Integer getBuildStorey() {
		return this.buildStorey;
	}

	/**
	 * 楼层 | 信息17
	 */
	public void setBuildStorey(java.lang.Integer buildStorey) {
		this.buildStorey = buildStorey;
	}

	/**
	 * 建筑面积（㎡）| 信息18
	 */
	public java.lang.Double getBuildArea() {
		// May return null. Code that unboxes the value must test for null first;
		// copyNotNullProperty does this by checking != null before its comparison with 0.0.
		return this.buildArea;
	}

	/**
	 * 建筑面积（㎡）| 信息18
	 */
	public void setBuildArea(java.lang.Double buildArea) {
		this.buildArea = buildArea;
	}

	/**
	 * 建造年份| 信息19
	 */
	public java.lang.Integer getBuildYear() {
		// No bound is checked, so a negative year or a year in the future is stored as given.
		return this.buildYear;
	}

	/**
	 * 建造年份| 信息19
	 */
	public void setBuildYear(java.lang.Integer buildYear) {
		this.buildYear = buildYear;
	}

	/**
	 * 建筑结构类型（1-木结构;
	2-砖木结构,含石木结构;
	3-砖混结构;
	4-钢筋混凝土结构（框架）;
	5-其它） | 信息20
	 */
	public java.lang.Integer getStructType() {
		return this.structType;
	}

	/**
	 * 建筑结构类型（1-木结构;
	2-砖木结构,含石木结构;
	3-砖混结构;
	4-钢筋混凝土结构（框架）;
	5-其它） | 信息20
	 */
	public void setStructType(java.lang.Integer structType) {
		this.structType = structType;
	}

	/**
	 * 建筑结构类型（其它补充#文本）| 信息21
	 */
	public java.lang.String getStructTypeOther() {
		// structTypeOther is the only free-text field capped at 20 characters rather than 50. Text
		// of 21 to 50 characters, which neighbouring fields accept, fails validation here.
		return this.structTypeOther;
	}

	/**
	 * 建筑结构类型（其它补充#文本）| 信息21
	 */
	public void setStructTypeOther(java.lang.String structTypeOther) {
		this.structTypeOther = structTypeOther;
	}

	/**
	 * 房屋维护主体| 信息22
	 */
	public java.lang.String getManageType() {
		return this.manageType;
	}

	/**
	 * 房屋维护主体| 信息22
	 */
	public void setManageType(java.lang.String manageType) {
		this.manageType = manageType;
	}

	/**
	 * 房屋维护主体（其它# 文本）| 信息23
	 */
	public java.lang.String getManageTypeOther() {
		return this.manageTypeOther;
	}

	/**
	 * 房屋维护主体（其它# 文本）| 信息23
	 */
	public void setManageTypeOther(java.lang.String manageTypeOther) {
		this.manageTypeOther = manageTypeOther;
	}

	/**
	 * 建造形式（1-单体;
	2-联体） | 信息24
	 */
	public java.lang.Integer getBuildMode() {
		return this.buildMode;
	}

	/**
	 * 建造形式（1-单体;
	2-联体） | 信息24
	 */
	public void setBuildMode(java.lang.Integer buildMode) {
		this.buildMode = buildMode;
	}

	/**
	 * 建造形式（其它补充#文本）| 信息25
	 */
	public java.lang.String getBuildModeOther() {
		return this.buildModeOther;
	}

	/**
	 * 建造形式（其它补充#文本）| 信息25
	 */
	public void setBuildModeOther(java.lang.String buildModeOther) {
		this.buildModeOther = buildModeOther;
	}

	/**
	 * 所占用土地属于（0-国有土地;
	1-集体土地） | 信息26
	 */
	public java.lang.Integer getLandType() {
		return this.landType;
	}

	/**
	 * 所占用土地属于（0-国有土地;
	1-集体土地） | 信息26
	 */
	public void setLandType(java.lang.Integer landType) {
		this.landType = landType;
	}

	/**
	 * 《不动产权证》（建字第 号）| 信息27
	 */
	public java.lang.Integer getLandusePermit() {
		// The permit fields are Integer columns with no range check. copy and copyNotNullProperty
		// both carry over a 0 in them, just as they do any other non-null value.
		return this.landusePermit;
	}

	/**
	 * 《不动产权证》（建字第 号）| 信息27
	 */
	public void setLandusePermit(java.lang.Integer landusePermit) {
		this.landusePermit = landusePermit;
	}

	/**
	 * 规划许可证（建字第 号）| 信息28
	 */
	public java.lang.Integer getPlanPermit() {
		return this.planPermit;
	}

	/**
	 * 规划许可证（建字第 号）| 信息28
	 */
	public void setPlanPermit(java.lang.Integer planPermit) {
		this.planPermit = planPermit;
	}

	/**
	 * 开工许可证| 信息29
	 */
	public java.lang.Integer getCompletePermit() {
		return this.completePermit;
	}

	/**
	 * 开工许可证| 信息29
	 */
	public void setCompletePermit(java.lang.Integer completePermit) {
		this.completePermit = completePermit;
	}

	/**
	 * 竣工许可证| 信息30
	 */
	public java.lang.Integer getManagePermit() {
		return this.managePermit;
	}

	/**
	 * 竣工许可证| 信息30
	 */
	public void setManagePermit(java.lang.Integer managePermit) {
		this.managePermit = managePermit;
	}

	/**
	 * 宅基地使用权证| 信息31
	 */
	public java.lang.Integer getHomesteadPermit() {
		return this.homesteadPermit;
	}

	/**
	 * 宅基地使用权证| 信息31
	 */
	public void setHomesteadPermit(java.lang.Integer homesteadPermit) {
		this.homesteadPermit = homesteadPermit;
	}

	/**
	 * 户口本（乡集登记簿） | 信息32
	 */
	public java.lang.Integer getHouseRegisterPermit() {
		return this.houseRegisterPermit;
	}

	/**
	 * 户口本（乡集登记簿） | 信息32
	 */
	public void setHouseRegisterPermit(java.lang.Integer houseRegisterPermit) {
		this.houseRegisterPermit = houseRegisterPermit;
	}

	/**
	 * 主要供热能源（1-空调;
	2-电暖器具;
	3-电加热炉（取热器);
	4-充电地暖毯;
	5-其它） | 信息33
	 */
	public java.lang.String getHeatEnergy() {
		// Held as a String of up to 50 characters even though its field comment lists single-digit
		// codes. Nothing in this class parses the value or limits it to one code; cookEnergy is
		// treated the same way.
		return this.heatEnergy;
	}

	/**
	 * 主要供热能源（1-空调;
	2-电暖器具;
	3-电加热炉（取热器);
	4-充电地暖毯;
	5-其它） | 信息33
	 */
	public void setHeatEnergy(java.lang.String heatEnergy) {
		this.heatEnergy = heatEnergy;
	}

	/**
	 * 供热能源（其它补充#文本）| 信息34
	 */
	public java.lang.String getHeatEnergyOther() {
		return this.heatEnergyOther;
	}

	/**
	 * 供热能源（其它补充#文本）| 信息34
	 */
	public void setHeatEnergyOther(java.lang.String heatEnergyOther) {
		this.heatEnergyOther = heatEnergyOther;
	}

	/**
	 * 主要炊事能源| 信息35
	 */
	public java.lang.String getCookEnergy() {
		return this.cookEnergy;
	}

	/**
	 * 主要炊事能源| 信息35
	 */
	public void setCookEnergy(java.lang.String cookEnergy) {
		this.cookEnergy = cookEnergy;
	}

	/**
	 * 炊事能源（其它补充#文本）| 信息36
	 */
	public java.lang.String getCookEnergyOther() {
		return this.cookEnergyOther;
	}

	/**
	 * 炊事能源（其它补充#文本）| 信息36
	 */
	public void setCookEnergyOther(java.lang.String cookEnergyOther) {
		this.cookEnergyOther = cookEnergyOther;
	}

	/**
	 * 位于地质灾害隐患点判断为（0否;
1-是） | 信息37
	 */
	public java.lang.Integer getGeologicHazardJudge() {
		return this.geologicHazardJudge;
	}

	/**
	 * 位于地质灾害隐患点判断为（0否;
1-是） | 信息37
	 */
	public void setGeologicHazardJudge(java.lang.Integer geologicHazardJudge) {
		this.geologicHazardJudge = geologicHazardJudge;
	}

	/**
	 * 地质灾害隐患类型| 信息38
	 */
	public java.lang.String getGeologicHazardType() {
		return this.geologicHazardType;
	}

	/**
	 * 地质灾害隐患类型| 信息38
	 */
	public void setGeologicHazardType(java.lang.String geologicHazardType) {
		this.geologicHazardType = geologicHazardType;
	}

	/**
	 * 地质灾害隐患类型(其它#补充文本)| 信息39
	 */
	public java.lang.String getGeologicHazardOther() {
		return this.geologicHazardOther;
	}

	/**
	 * 地质灾害隐患类型(其它#补充文本)| 信息39
	 */
	public void setGeologicHazardOther(java.lang.String geologicHazardOther) {
		this.geologicHazardOther = geologicHazardOther;
	}

	/**
	 * 房屋应急安全评判（0-否;
1-是） | 信息71
	 */
	public java.lang.Integer getHouseSafeJudge() {
		return this.houseSafeJudge;
	}

	/**
	 * 房屋应急安全评判（0-否;
1-是） | 信息71
	 */
	public void setHouseSafeJudge(java.lang.Integer houseSafeJudge) {
		this.houseSafeJudge = houseSafeJudge;
	}

	/**
	 * 房屋安全评估等级（1-A级;
	2-B级;
	3-C级;
	4-D级） | 信息72
	 */
	public java.lang.String getSafeJudgeLocation() {
		// safeJudgeLocation is a String, unlike the Integer houseSafeJudge beside it. A grade is
		// therefore stored as text, and nothing here checks it against the listed codes.
		return this.safeJudgeLocation;
	}

	/**
	 * 房屋安全评估等级（1-A级;
	2-B级;
	3-C级;
	4-D级） | 信息72
	 */
	public void setSafeJudgeLocation(java.lang.String safeJudgeLocation) {
		this.safeJudgeLocation = safeJudgeLocation;
	}

	/**
	 * 房屋安全评估等级（其它补充#文本）| 信息73
	 */
	public java.lang.String getSafejudgeLocationOther() {
		return this.safejudgeLocationOther;
	}

	/**
	 * 房屋安全评估等级（其它补充#文本）| 信息73
	 */
	public void setSafejudgeLocationOther(java.lang.String safejudgeLocationOther) {
		this.safejudgeLocationOther = safejudgeLocationOther;
	}

	/**
	 * 房屋是否纳入拯救重建修复工程| 信息74
	 */
	public java.lang.Integer getHouseSafeDefine() {
		return this.houseSafeDefine;
	}

	/**
	 * 房屋是否纳入拯救重建修复工程| 信息74
	 */
	public void setHouseSafeDefine(java.lang.Integer houseSafeDefine) {
		this.houseSafeDefine = houseSafeDefine;
	}

	/**
	 * 灾后补助类型（0-无;
1-灾毁重建;
2-重灾户;
3-一般灾户;
4-一般户） | 信息75
	 */
	public java.lang.String getSafeDefineLocation() {
		return this.safeDefineLocation;
	}

	/**
	 * 灾后补助类型（0-无;
1-灾毁重建;
2-重灾户;
3-一般灾户;
4-一般户） | 信息75
	 */
	public void setSafeDefineLocation(java.lang.String safeDefineLocation) {
		this.safeDefineLocation = safeDefineLocation;
	}

	/**
	 * 灾后补助类型（其它补充#文本）| 信息76
	 */
	public java.lang.String getSafedefineLocationOther() {
		return this.safedefineLocationOther;
	}

	/**
	 * 灾后补助类型（其它补充#文本）| 信息76
	 */
	public void setSafedefineLocationOther(java.lang.String safedefineLocationOther) {
		this.safedefineLocationOther = safedefineLocationOther;
	}

	/**
	 * 是否出现过改扩建| 信息77
	 */
	public java.lang.Integer getHouseTransformType() {
		return this.houseTransformType;
	}

	/**
	 * 是否出现过改扩建| 信息77
	 */
	public void setHouseTransformType(java.lang.Integer houseTransformType) {
		this.houseTransformType = houseTransformType;
	}

	/**
	 * 改扩建次数| 信息78
	 */
	public java.lang.Integer getHouseTransformNum() {
		// No check ties this count to houseTransformType. A count can be stored while the type is
		// null or 0, and the type can be set while the count is null.
		return this.houseTransformNum;
	}

	/**
	 * 改扩建次数| 信息78
	 */
	public void setHouseTransformNum(java.lang.Integer houseTransformNum) {
		this.houseTransformNum = houseTransformNum;
	}

	/**
	 * 改扩建内容（1-新建房屋;
	2-扩建房屋;
	3-加装电梯;
	4-修缮住房） | 信息79
	 */
	public java.lang.String getHouseTransformContent() {
		return this.houseTransformContent;
	}

	/**
	 * 改扩建内容（1-新建房屋;
	2-扩建房屋;
	3-加装电梯;
	4-修缮住房） | 信息79
	 */
	public void setHouseTransformContent(java.lang.String houseTransformContent) {
		this.houseTransformContent = houseTransformContent;
	}

	/**
	 * 改扩建内容（其它补充#文本）| 信息80
	 */
	public java.lang.String getHousetransformContentOther() {
		return this.housetransformContentOther;
	}

	/**
	 * 改扩建内容（其它补充#文本）| 信息80
	 */
	public void setHousetransformContentOther(java.lang.String housetransformContentOther) {
		this.housetransformContentOther = housetransformContentOther;
	}

	/**
	 * 房屋修缮结果户（1-自行修缮;
	2-第三方修缮;
	3-未修缮） | 信息81
	 */
	public java.lang.Integer getHouseRepairResult() {
		return this.houseRepairResult;
	}

	/**
	 * 房屋修缮结果户（1-自行修缮;
	2-第三方修缮;
	3-未修缮） | 信息81
	 */
	public void setHouseRepairResult(java.lang.Integer houseRepairResult) {
		this.houseRepairResult = houseRepairResult;
	}

	/**
	 * 房屋修缮结果（其它补充#文本）| 信息82
	 */
	public java.lang.String getHouseRepairOther() {
		return this.houseRepairOther;
	}

	/**
	 * 房屋修缮结果（其它补充#文本）| 信息82
	 */
	public void setHouseRepairOther(java.lang.String houseRepairOther) {
		this.houseRepairOther = houseRepairOther;
	}

	/**
	 * 房屋修缮竣工日期| 信息83
	 */
	public java.util.Date getHouseRepairDate() {
		// Returns the stored Date object itself, not a copy. A caller that calls setTime on the
		// result changes this entity's value as well; the same holds for getCreateTime and
		// getUpdateTime.
		return this.houseRepairDate;
	}

	/**
	 * 房屋修缮竣工日期| 信息83
	 */
	public void setHouseRepairDate(java.util.Date houseRepairDate) {
		this.houseRepairDate = houseRepairDate;
	}

	/**
	 * 提醒天数（0-否;
大于0-是，具体天数） | 信息85
	 */
	public java.lang.Integer getRemindDaynum() {
		// No lower bound is checked, so a negative count is stored as given.
		return this.remindDaynum;
	}

	/**
	 * 提醒天数（0-否;
大于0-是，具体天数） | 信息85
	 */
	public void setRemindDaynum(java.lang.Integer remindDaynum) {
		this.remindDaynum = remindDaynum;
	}

	/**
	 * 创建人编号
	 */
	public java.lang.String getCreatorId() {
		return this.creatorId;
	}

	/**
	 * 创建人编号
	 */
	public void setCreatorId(java.lang.String creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * 创建人姓名
	 */
	public java.lang.String getCreatorName() {
		return this.creatorName;
	}

	/**
	 * 创建人姓名
	 */
	public void setCreatorName(java.lang.String creatorName) {
		this.creatorName = creatorName;
	}

	/**
	 * 创建单位编号
	 */
	public java.lang.String getCreatorDeptId() {
		return this.creatorDeptId;
	}

	/**
	 * 创建单位编号
	 */
	public void setCreatorDeptId(java.lang.String creatorDeptId) {
		this.creatorDeptId = creatorDeptId;
	}
	
	/**
	 * 创建人手机号
	 */
	public java.lang.String getCreatorMobile() {
		// @Length caps this at 30 characters, not the 50 used for names, and @NotNull requires a
		// value. An empty string satisfies both checks. updatorMobile follows the same rules.
		return this.creatorMobile;
	}

	/**
	 * 创建人手机号
	 */
	public void setCreatorMobile(java.lang.String creatorMobile) {
		this.creatorMobile = creatorMobile;
	}

	/**
	 * 信息创建时间
	 */
	public java.util.Date getCreateTime() {
		// No code in this class stamps createTime or updateTime. Callers must set both before
		// validation, because both are @NotNull.
		return this.createTime;
	}

	/**
	 * 信息创建时间
	 */
	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * 修改人编号
	 */
	public java.lang.String getUpdatorId() {
		return this.updatorId;
	}

	/**
	 * 修改人编号
	 */
	public void setUpdatorId(java.lang.String updatorId) {
		this.updatorId = updatorId;
	}

	/**
	 * 修改人姓名
	 */
	public java.lang.String getUpdatorName() {
		return this.updatorName;
	}

	/**
	 * 修改人姓名
	 */
	public void setUpdatorName(java.lang.String updatorName) {
		this.updatorName = updatorName;
	}

	/**
	 * 修改人手机号 
	 */
	public java.lang.String getUpdatorMobile() {
		return this.updatorMobile;
	}

	/**
	 * 修改人手机号
	 */
	public void setUpdatorMobile(java.lang.String updatorMobile) {
		this.updatorMobile = updatorMobile;
	}

	/**
	 * 修改单位编号 
	 */
	public java.lang.String getUpdatorDeptId() {
		return this.updatorDeptId;
	}

	/**
	 * 修改单位编号
	 */
	public void setUpdatorDeptId(java.lang.String updatorDeptId) {
		this.updatorDeptId = updatorDeptId;
	}
	
	/**
	 * 信息更新时间 
	 */
	public java.util.Date getUpdateTime() {
		return this.updateTime;
	}

	/**
	 * 信息更新时间
	 */
	public void setUpdateTime(java.util.Date updateTime) {
		this.updateTime = updateTime;
	}
	
	/**
	 * 信息采集状态 0-草稿；1-已填写 
	 */
	public java.lang.Integer getInfoState() {
		return this.infoState;
	}

	/**
	 * 信息采集状态0-草稿；1-已填写
	 */
	public void setInfoState(java.lang.Integer infoState) {
		this.infoState = infoState;
	}

	/**
	 * 数据状态0.无效；1.有效； 
	 */
	public java.lang.Integer getDataEnable() {
		return this.dataEnable;
	}

	/**
	 * 数据状态0.无效；1.有效；
	 */
	public void setDataEnable(java.lang.Integer dataEnable) {
		this.dataEnable = dataEnable;
	}
	
	/**
	 * 删除状态0.正常；1.已删除；
	 */
	public java.lang.Integer getDeleteState() {
		// deleteState and dataEnable are separate columns, and no code here keeps them consistent.
		// A row can therefore carry deleteState 1 together with dataEnable 1.
		return this.deleteState;
	}

	/**
	 * 删除状态0.正常；1.已删除；
	 */
	public void setDeleteState(java.lang.Integer deleteState) {
		this.deleteState = deleteState;
	}
	
	/**
	 * 公示状态0.暂存；1.已提交；2.已退回；3.已公示； 
	 */
	public java.lang.Integer getRevealState() {
		// No method in this class changes revealState on its own. The order in which it passes
		// through the states in its comment is left entirely to callers.
		return this.revealState;
	}

	/**
	 * 公示状态0.暂存；1.已提交；2.已退回；3.已公示；
	 */
	public void setRevealState(java.lang.Integer revealState) {
		this.revealState = revealState;
	}

	/**
	 * 提醒附件编号 
	 */
	public java.lang.Long getFileid() {
		// fileid is a Long, while the other identifiers here are Strings. copy carries over a null
		// fileid; copyNotNullProperty skips it.
		return this.fileid;
	}

	/**
	 * 提醒附件编号
	 */
	public void setFileid(java.lang.Long fileid) {
		this.fileid = fileid;
	}
	
	/**
	 * Replaces this instance's values with other's for every field except unitName2..5 and
	 * unitCode2..5, nulls included, so it is a full overwrite rather than a merge. A null other
	 * throws NullPointerException at the first getter, before any field has changed. Passing this
	 * as the argument leaves the object as it was.
	 */
	public VRhcHouseInfo3 copy(VRhcHouseInfo3 other){
        // id is copied even when it is null. Copying a fresh instance without an id into a loaded
        // one therefore wipes the loaded object's key.
        this.setId(other.getId());
        this.houseType = other.getHouseType();
        this.manageHave = other.getManageHave();
        this.codeId = other.getCodeId();
        this.divisionCode = other.getDivisionCode();
        this.addressGroup = other.getAddressGroup();
        this.addressRoad = other.getAddressRoad();
        this.addressNumber = other.getAddressNumber();
        // Values are copied as references. Integer, Double, Long and String are immutable, so
        // among the copied types only the Date fields can be changed through the other object
        // afterwards.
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
        // houseRepairDate, createTime and updateTime are copied as references, so after the call
        // both objects hold the same Date instances.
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
        // Returning this allows chaining. For example, new VRhcHouseInfo3().copy(source) builds a
        // second instance with source's values, except for the unit fields, which stay null.
        return this;
    }

    /**
     * 只有非空属性才复制
     * @param other 新值
     * @return  VRhcHouseInfo3
     */
    public VRhcHouseInfo3 copyNotNullProperty(VRhcHouseInfo3 other){
        // A field on `other` that is null leaves this object's value in place. Only buildArea
        // also treats zero as "absent". The unitName2..5 and unitCode2..5 fields are
        // never read from `other` here, so they keep this object's values. Passing a null `other`
        // throws NullPointerException on the first getter.
        if(other.getId() != null)
                this.setId(other.getId());

        // Empty strings and zero numbers are non-null, so they overwrite. This method can never
        // reset a field back to null; clearProperties or a setter is needed for that.
        if(other.getHouseType() != null)
            this.houseType = other.getHouseType();

        if(other.getManageHave() != null)
            this.manageHave = other.getManageHave();

        if(other.getCodeId() != null)
            this.codeId = other.getCodeId();

        // For example, other.divisionCode = "" replaces this.divisionCode with the empty string,
        // while other.divisionCode = null keeps the current value.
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

        // The != 0.0 test unboxes the Double. A value of -0.0 compares equal to 0.0 and is skipped
        // too, while NaN is not equal to 0.0 and is copied. Example: with this.buildArea = 120.5,
        // a source value of 0.0 leaves 120.5, and a source value of 85.0 replaces it.
        if(other.getBuildArea() != null && other.getBuildArea() != 0.0)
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

        // As in copy, the Date reference itself is taken, so both objects share the same instance
        // afterwards.
        if(other.getHouseRepairDate() != null)
            this.houseRepairDate = other.getHouseRepairDate();

        // A reminder count of 0 is copied like any other non-null value. The field comment gives
        // 0 as the "no reminder" value, so this merge can switch a reminder off.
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

        // createTime is overwritten whenever other carries one. Merging an update object that has
        // createTime set therefore replaces the stored creation time.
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

        // The state flags merge like the other fields. For example, deleteState 1 on this object
        // and 0 on other ends as 0, because 0 is non-null.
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

        // Returns this, so the merged object can be chained or handed straight back to the caller.
        return this;
    }

    public VRhcHouseInfo3 clearProperties(){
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
        // After this call buildArea is null rather than 0.0. A later copyNotNullProperty from a
        // source whose buildArea is 0.0 still leaves it null.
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
        // Returns this. clearProperties() followed by copyNotNullProperty(other) leaves other's
        // present values and null everywhere else. Two exceptions apply: id keeps its old value
        // when other's id is null, and the unit fields always keep theirs.
        return this;
    }
}
