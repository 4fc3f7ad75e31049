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
  *实体类RhcHouseInfo相关属性的定义
  * String id 主键ID
  * houseType Integer 房屋类型
  * manageHave Integer 是否在管理范围
  * codeId String 编码
  * divisionCode String 区划代码
  * addressGroup String 门牌地址_所在组
  * addressRoad String 门牌地址_所在路
  * addressNumber String 门牌地址_门牌号
  * longitude Double 经度
  * latitude Double 纬度
  * ownerType Integer 权属类型
  * propertyOwner String 产权人/代管人/租住人
  * certType Integer 证件类型
  * certNumber String 证件号码
  * buildName String 建设单位及法人
  * buildStorey Integer 建筑物层数
  * buildArea Double 建筑面积
  * buildYear Integer 建/购/修建年代
  * structType Integer 结构类型
  * structTypeOther String 结构类型其他说明
  * manageType String 管理类型代码
  * manageTypeOther String 管理类型大类代码
  * buildMode Integer 建造方式
  * buildModeOther String 建造方式其它
  * landType Integer 土地类型
  * landusePermit Integer 土地使用情况
  * planPermit Integer 建设规划许可证
  * completePermit Integer 建筑工程竣工验收备案表
  * managePermit Integer 房屋所有权证
  * homesteadPermit Integer 宅基地使用证
  * houseRegisterPermit Integer 房屋不动产证
  * heatEnergy String 取暖方式
  * heatEnergyOther String 取暖方式其它
  * cookEnergy String 燃料类型
  * cookEnergyOther String 燃料类型其它
  * geologicHazardJudge Integer 是否存在地质灾害隐患
  * geologicHazardType String 地质灾害类型（多选，滑坡、崩塌、地裂缝、地面沉降、泥石流、地陷、海啸、地震、河水）
  * geologicHazardOther String 地质灾害类型其它
  * houseSafeJudge Integer 是否存在安全隐患的房屋
  * safeJudgeLocation String 安全隐患位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
  * safejudgeLocationOther String 安全隐患位置其它
  * houseSafeDefine Integer 是否全部或局部为D级危房
  * safeDefineLocation String 全部或局部为D级的位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
  * safedefineLocationOther String 全部或局部为D级的位置其它
  * houseTransformType Integer 是否厨厕卫改造
  * houseTransformNum Integer 若有，是否已完成改造
  * houseTransformContent String 若有，改造内容
  * housetransformContentOther String 改造内容其它
  * houseRepairResult Integer 危房改造、修缮结果
  * houseRepairOther String 危房改造、修缮结果其它
  * houseRepairDate Date 危房改造、修缮时间
  * remindDaynum Integer 提醒周期(天）
  * creatorId String 创建用户Id
  * creatorName String 创建用户
  * creatorDeptId String 创建部门
  * creatorMobile String 创建人联系方式
  * createTime Date 创建时间
  * updatorId String 更新用户Id
  * updatorName String 更新用户
  * updatorMobile String 更新人联系方式
  * updatorDeptId String 更新部门
  * updateTime Date 更新时间
  * infoState Integer 信息填报状态
  * dataEnable Integer 是否启用
  * deleteState Integer 是否删除
  * revealState Integer 分享状态
  */
@Entity
@Table(name = "RHC_HOUSE_INFO")
public class RhcHouseInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;
    // id - 主键ID
    @Column(name = "house_type")
    @NotNull(message="字段不能为空")
    private Integer houseType;
    // houseType - 房屋类型
    @Column(name = "manage_have")
    private Integer manageHave;
    // manageHave - 是否在管理范围
    @Column(name = "code_id")
    private String codeId;
    // codeId - 编码
    @Column(name = "division_code")
    @NotNull(message="字段不能为空")
    private String divisionCode;
    // divisionCode - 区划代码
    @Column(name = "address_group")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressGroup;
    // addressGroup - 门牌地址_所在组
    @Column(name = "address_road")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressRoad;
    // addressRoad - 门牌地址_所在路
    @Column(name = "address_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressNumber;
    // addressNumber - 门牌地址_门牌号
    @Column(name = "longitude")
    private Double longitude;
    // longitude - 经度
    @Column(name = "latitude")
    private Double latitude;
    // latitude - 纬度
    @Column(name = "owner_type")
    private Integer ownerType;
    // ownerType - 权属类型
    @Column(name = "property_owner")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String propertyOwner;
    // propertyOwner - 产权人/代管人/租住人
    @Column(name = "cert_type")
    private Integer certType;
    // certType - 证件类型
    @Column(name = "cert_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String certNumber;
    // certNumber - 证件号码
    @Column(name = "build_name")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildName;
    // buildName - 建设单位及法人
    @Column(name = "build_storey")
    private Integer buildStorey;
    // buildStorey - 建筑物层数
    @Column(name = "build_area")
    private Double buildArea;
    // buildArea - 建筑面积
    @Column(name = "build_year")
    private Integer buildYear;
    // buildYear - 建/购/修建年代
    @Column(name = "struct_type")
    private Integer structType;
    // structType - 结构类型
    @Column(name = "struct_type_other")
    @Length(min=0, max=20, message="字段长度不能小于{min}大于{max}")
    private String structTypeOther;
    // structTypeOther - 结构类型其他说明
    @Column(name = "manage_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageType;
    // manageType - 管理类型代码
    @Column(name = "manage_type_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageTypeOther;
    // manageTypeOther - 管理类型大类代码
    @Column(name = "build_mode")
    private Integer buildMode;
    // buildMode - 建造方式
    @Column(name = "build_mode_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildModeOther;
    // buildModeOther - 建造方式其它
    @Column(name = "land_type")
    private Integer landType;
    // landType - 土地类型
    @Column(name = "landuse_permit")
    private Integer landusePermit;
    // landusePermit - 土地使用情况
    @Column(name = "plan_permit")
    private Integer planPermit;
    // planPermit - 建设规划许可证
    @Column(name = "complete_permit")
    private Integer completePermit;
    // completePermit - 建筑工程竣工验收备案表
    @Column(name = "manage_permit")
    private Integer managePermit;
    // managePermit - 房屋所有权证
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;
    // homesteadPermit - 宅基地使用证
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;
    // houseRegisterPermit - 房屋不动产证
    @Column(name = "heat_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergy;
    // heatEnergy - 取暖方式
    @Column(name = "heat_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;
    // heatEnergyOther - 取暖方式其它
    @Column(name = "cook_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergy;
    // cookEnergy - 燃料类型
    @Column(name = "cook_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;
    // cookEnergyOther - 燃料类型其它
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;
    // geologicHazardJudge - 是否存在地质灾害隐患
    @Column(name = "geologic_hazard_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardType;
    // geologicHazardType - 地质灾害类型（多选，滑坡、崩塌、地裂缝、地面沉降、泥石流、地陷、海啸、地震、河水）
    @Column(name = "geologic_hazard_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;
    // geologicHazardOther - 地质灾害类型其它
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;
    // houseSafeJudge - 是否存在安全隐患的房屋
    @Column(name = "safe_judge_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;
    // safeJudgeLocation - 安全隐患位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
    @Column(name = "safejudge_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;
    // safejudgeLocationOther - 安全隐患位置其它
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;
    // houseSafeDefine - 是否全部或局部为D级危房
    @Column(name = "safe_define_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;
    // safeDefineLocation - 全部或局部为D级的位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
    @Column(name = "safedefine_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;
    // safedefineLocationOther - 全部或局部为D级的位置其它
    @Column(name = "house_transform_type")
    private Integer houseTransformType;
    // houseTransformType - 是否厨厕卫改造
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;
    // houseTransformNum - 若有，是否已完成改造
    @Column(name = "house_transform_content")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseTransformContent;
    // houseTransformContent - 若有，改造内容
    @Column(name = "housetransform_content_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;
    // housetransformContentOther - 改造内容其它
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;
    // houseRepairResult - 危房改造、修缮结果
    @Column(name = "house_repair_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseRepairOther;
    // houseRepairOther - 危房改造、修缮结果其它
    @Column(name = "house_repair_date")
    private Date houseRepairDate;
    // houseRepairDate - 危房改造、修缮时间
    @Column(name = "remind_daynum")
    private Integer remindDaynum;
    // remindDaynum - 提醒周期(天）
    @Column(name = "creator_id")
    private String creatorId;
    // creatorId - 创建用户Id
    @Column(name = "creator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String creatorName;
    // creatorName - 创建用户
    @Column(name = "creator_dept_id")
    private String creatorDeptId;
    // creatorDeptId - 创建部门
    @Column(name = "creator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String creatorMobile;
    // creatorMobile - 创建人联系方式
    @Column(name = "create_time")
    @NotNull(message="字段不能为空")
    private Date createTime;
    // createTime - 创建时间
    @Column(name = "updator_id")
    private String updatorId;
    // updatorId - 更新用户Id
    @Column(name = "updator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String updatorName;
    // updatorName - 更新用户
    @Column(name = "updator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String updatorMobile;
    // updatorMobile - 更新人联系方式
    @Column(name = "updator_dept_id")
    private String updatorDeptId;
    // updatorDeptId - 更新部门
    @Column(name = "update_time")
    @NotNull(message="字段不能为空")
    private Date updateTime;
    // updateTime - 更新时间
    @Column(name = "info_state")
    @NotNull(message="字段不能为空")
    private Integer infoState;
    // infoState - 信息填报状态
    @Column(name = "data_enable")
    @NotNull(message="字段不能为空")
    private Integer dataEnable;
    // dataEnable - 是否启用
    @Column(name = "delete_state")
    @NotNull(message="字段不能为空")
    private Integer deleteState;
    // deleteState - 是否删除
    @Column(name = "reveal_state")
    @NotNull(message="字段不能为空")
    private Integer revealState;
    // revealState - 分享状态
    @Column(name = "fileid")
    private Long fileid;

    // 无参构造函数
    public RhcHouseInfo() {
    }

    /*
     * 只包含不允许为空的字段
     */
    public RhcHouseInfo(
        String id
        ,Integer houseType
        ,String divisionCode
        ,String creatorName
        ,String creatorMobile
        ,Date createTime
        ,String updatorName
        ,String updatorMobile
        ,Date updateTime
        ,Integer infoState
        ,Integer dataEnable
        ,Integer deleteState
        ,Integer revealState
    ) {
        // This constructor sets only the fields that carry @NotNull plus the id; every other field
        // stays null until a setter is called.
        this.id=id;
        this.houseType=houseType;
        this.divisionCode=divisionCode;
        this.creatorName=creatorName;
        this.creatorMobile=creatorMobile;
        this.createTime=createTime;
        this.updatorName=updatorName;
        this.updatorMobile=updatorMobile;
        this.updateTime=updateTime;
        this.infoState=infoState;
        this.dataEnable=dataEnable;
        this.deleteState=deleteState;
        this.revealState=revealState;
    }

    /*
     * 所有属性的构造函数，如果需要的话
     */
    public RhcHouseInfo(
        String id
        ,Integer houseType
        ,Integer manageHave
        ,String codeId
        ,String divisionCode
        ,String addressGroup
        ,String addressRoad
        ,String addressNumber
        ,Double longitude
        ,Double latitude
        ,Integer ownerType
        ,String propertyOwner
        ,Integer certType
        ,String certNumber
        ,String buildName
        ,Integer buildStorey
        ,Double buildArea
        ,Integer buildYear
        ,Integer structType
        ,String structTypeOther
        ,String manageType
        ,String manageTypeOther
        ,Integer buildMode
        ,String buildModeOther
        ,Integer landType
        ,Integer landusePermit
        ,Integer planPermit
        ,Integer completePermit
        ,Integer managePermit
        ,Integer homesteadPermit
        ,Integer houseRegisterPermit
        ,String heatEnergy
        ,String heatEnergyOther
        ,String cookEnergy
        ,String cookEnergyOther
        ,Integer geologicHazardJudge
        ,String geologicHazardType
        ,String geologicHazardOther
        ,Integer houseSafeJudge
        ,String safeJudgeLocation
        ,String safejudgeLocationOther
        ,Integer houseSafeDefine
        ,String safeDefineLocation
        ,String safedefineLocationOther
        ,Integer houseTransformType
        ,Integer houseTransformNum
        ,String houseTransformContent
        ,String housetransformContentOther
        ,Integer houseRepairResult
        ,String houseRepairOther
        ,Date houseRepairDate
        ,Integer remindDaynum
        ,String creatorId
        ,String creatorName
        ,String creatorDeptId
        ,String creatorMobile
        ,Date createTime
        ,String updatorId
        ,String updatorName
        ,String updatorMobile
        ,String updatorDeptId
        ,Date updateTime
        ,Integer infoState
        ,Integer dataEnable
        ,Integer deleteState
        ,Integer revealState
        ,Long fileid
    ) {
        // The parameter order follows the field declaration order. Adjacent parameters share types
        // (many Integer and String runs), so a swapped argument compiles without error and
        // silently stores data in the wrong column.
        this.id=id;
        this.houseType=houseType;
        this.manageHave=manageHave;
        this.codeId=codeId;
        this.divisionCode=divisionCode;
        this.addressGroup=addressGroup;
        this.addressRoad=addressRoad;
        this.addressNumber=addressNumber;
        this.longitude=longitude;
        this.latitude=latitude;
        this.ownerType=ownerType;
        this.propertyOwner=propertyOwner;
        this.certType=certType;
        this.certNumber=certNumber;
        this.buildName=buildName;
        this.buildStorey=buildStorey;
        this.buildArea=buildArea;
        this.buildYear=buildYear;
        this.structType=structType;
        this.structTypeOther=structTypeOther;
        this.manageType=manageType;
        this.manageTypeOther=manageTypeOther;
        this.buildMode=buildMode;
        this.buildModeOther=buildModeOther;
        this.landType=landType;
        this.landusePermit=landusePermit;
        this.planPermit=planPermit;
        this.completePermit=completePermit;
        this.managePermit=managePermit;
        this.homesteadPermit=homesteadPermit;
        this.houseRegisterPermit=houseRegisterPermit;
        this.heatEnergy=heatEnergy;
        this.heatEnergyOther=heatEnergyOther;
        this.cookEnergy=cookEnergy;
        this.cookEnergyOther=cookEnergyOther;
        this.geologicHazardJudge=geologicHazardJudge;
        this.geologicHazardType=geologicHazardType;
        this.geologicHazardOther=geologicHazardOther;
        this.houseSafeJudge=houseSafeJudge;
        this.safeJudgeLocation=safeJudgeLocation;
        this.safejudgeLocationOther=safejudgeLocationOther;
        this.houseSafeDefine=houseSafeDefine;
        this.safeDefineLocation=safeDefineLocation;
        this.safedefineLocationOther=safedefineLocationOther;
        this.houseTransformType=houseTransformType;
        this.houseTransformNum=houseTransformNum;
        this.houseTransformContent=houseTransformContent;
        this.housetransformContentOther=housetransformContentOther;
        this.houseRepairResult=houseRepairResult;
        this.houseRepairOther=houseRepairOther;
        this.houseRepairDate=houseRepairDate;
        this.remindDaynum=remindDaynum;
        this.creatorId=creatorId;
        this.creatorName=creatorName;
        this.creatorDeptId=creatorDeptId;
        this.creatorMobile=creatorMobile;
        this.createTime=createTime;
        this.updatorId=updatorId;
        this.updatorName=updatorName;
        this.updatorMobile=updatorMobile;
        this.updatorDeptId=updatorDeptId;
        this.updateTime=updateTime;
        this.infoState=infoState;
        this.dataEnable=dataEnable;
        this.deleteState=deleteState;
        this.revealState=revealState;
        this.fileid=fileid;
    }

	public String getId() {
        return this.id;
    }

    public void setId(String id) {
		this.id = id;
    }

    /**
     * 取得 房屋类型
     * @return houseType 房屋类型
    **/
	public Integer getHouseType() {
        return this.houseType;
    }

    /**
     * 设置 房屋类型
     * @param houseType 房屋类型
    **/
	public void setHouseType(Integer houseType) {
		this.houseType = houseType;
    }

    /**
     * 取得 是否在管理范围
     * @return manageHave 是否在管理范围
    **/
	public Integer getManageHave() {
        return this.manageHave;
    }

    /**
     * 设置 是否在管理范围
     * @param manageHave 是否在管理范围
    **/
	public void setManageHave(Integer manageHave) {
		this.manageHave = manageHave;
    }

    /**
     * 取得 编码
     * @return codeId 编码
    **/
	public String getCodeId() {
        return this.codeId;
    }

    /**
     * 设置 编码
     * @param codeId 编码
    **/
	public void setCodeId(String codeId) {
		this.codeId = codeId;
    }

    /**
     * 取得 区划代码
     * @return divisionCode 区划代码
    **/
	public String getDivisionCode() {
        return this.divisionCode;
    }

    /**
     * 设置 区划代码
     * @param divisionCode 区划代码
    **/
	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
    }

    /**
     * 取得 门牌地址_所在组
     * @return addressGroup 门牌地址_所在组
    **/
	public String getAddressGroup() {
        return this.addressGroup;
    }

    /**
     * 设置 门牌地址_所在组
     * @param addressGroup 门牌地址_所在组
    **/
	public void setAddressGroup(String addressGroup) {
		this.addressGroup = addressGroup;
    }

    /**
     * 取得 门牌地址_所在路
     * @return addressRoad 门牌地址_所在路
    **/
	public String getAddressRoad() {
        return this.addressRoad;
    }

    /**
     * 设置 门牌地址_所在路
     * @param addressRoad 门牌地址_所在路
    **/
	public void setAddressRoad(String addressRoad) {
		this.addressRoad = addressRoad;
    }

    /**
     * 取得 门牌地址_门牌号
     * @return addressNumber 门牌地址_门牌号
    **/
	public String getAddressNumber() {
        return this.addressNumber;
    }

    /**
     * 设置 门牌地址_门牌号
     * @param addressNumber 门牌地址_门牌号
    **/
	public void setAddressNumber(String addressNumber) {
		this.addressNumber = addressNumber;
    }

    /**
     * 取得 经度
     * @return longitude 经度
    **/
	public Double getLongitude() {
        return this.longitude;
    }

    /**
     * 设置 经度
     * @param longitude 经度
    **/
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
    }

    /**
     * 取得 纬度
     * @return latitude 纬度
    **/
	public Double getLatitude() {
        return this.latitude;
    }

    /**
     * 设置 纬度
     * @param latitude 纬度
    **/
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
    }

    /**
     * 取得 权属类型
     * @return ownerType 权属类型
    **/
	public Integer getOwnerType() {
        return this.ownerType;
    }

    /**
     * 设置 权属类型
     * @param ownerType 权属类型
    **/
	public void setOwnerType(Integer ownerType) {
		this.ownerType = ownerType;
    }

    /**
     * 取得 产权人/代管人/租住人
     * @return propertyOwner 产权人/代管人/租住人
    **/
	public String getPropertyOwner() {
        return this.propertyOwner;
    }

    /**
     * 设置 产权人/代管人/租住人
     * @param propertyOwner 产权人/代管人/租住人
    **/
	public void setPropertyOwner(String propertyOwner) {
		this.propertyOwner = propertyOwner;
    }

    /**
     * 取得 证件类型
     * @return certType 证件类型
    **/
	public Integer getCertType() {
        return this.certType;
    }

    /**
     * 设置 证件类型
     * @param certType 证件类型
    **/
	public void setCertType(Integer certType) {
		this.certType = certType;
    }

    /**
     * 取得 证件号码
     * @return certNumber 证件号码
    **/
	public String getCertNumber() {
        return this.certNumber;
    }

    /**
     * 设置 证件号码
     * @param certNumber 证件号码
    **/
	public void setCertNumber(String certNumber) {
		this.certNumber = certNumber;
    }

    /**
     * 取得 建设单位及法人
     * @return buildName 建设单位及法人
    **/
	public String getBuildName() {
        return this.buildName;
    }

    /**
     * 设置 建设单位及法人
     * @param buildName 建设单位及法人
    **/
	public void setBuildName(String buildName) {
		this.buildName = buildName;
    }

    /**
     * 取得 建筑物层数
     * @return buildStorey 建筑物层数
    **/
	public Integer getBuildStorey() {
        return this.buildStorey;
    }

    /**
     * 设置 建筑物层数
     * @param buildStorey 建筑物层数
    **/
	public void setBuildStorey(Integer buildStorey) {
		this.buildStorey = buildStorey;
    }

    /**
     * 取得 建筑面积
     * @return buildArea 建筑面积
    **/
	public Double getBuildArea() {
        return this.buildArea;
    }

    /**
     * 设置 建筑面积
     * @param buildArea 建筑面积
    **/
	public void setBuildArea(Double buildArea) {
		this.buildArea = buildArea;
    }

    /**
     * 取得 建/购/修建年代
     * @return buildYear 建/购/修建年代
    **/
	public Integer getBuildYear() {
        return this.buildYear;
    }

    /**
     * 设置 建/购/修建年代
     * @param buildYear 建/购/修建年代
    **/
	public void setBuildYear(Integer buildYear) {
		this.buildYear = buildYear;
    }

    /**
     * 取得 结构类型
     * @return structType 结构类型
    **/
	public Integer getStructType() {
        return this.structType;
    }

    /**
     * 设置 结构类型
     * @param structType 结构类型
    **/
	public void setStructType(Integer structType) {
		this.structType = structType;
    }

    /**
     * 取得 结构类型其他说明
     * @return structTypeOther 结构类型其他说明
    **/
	public String getStructTypeOther() {
        return this.structTypeOther;
    }

    /**
     * 设置 结构类型其他说明
     * @param structTypeOther 结构类型其他说明
    **/
	public void setStructTypeOther(String structTypeOther) {
		this.structTypeOther = structTypeOther;
    }

    /**
     * 取得 管理类型代码
     * @return manageType 管理类型代码
    **/
	public String getManageType() {
        return this.manageType;
    }

    /**
     * 设置 管理类型代码
     * @param manageType 管理类型代码
    **/
	public void setManageType(String manageType) {
		this.manageType = manageType;
    }

    /**
     * 取得 管理类型大类代码
     * @return manageTypeOther 管理类型大类代码
    **/
	public String getManageTypeOther() {
        return this.manageTypeOther;
    }

    /**
     * 设置 管理类型大类代码
     * @param manageTypeOther 管理类型大类代码
    **/
	public void setManageTypeOther(String manageTypeOther) {
		this.manageTypeOther = manageTypeOther;
    }

    /**
     * 取得 建造方式
     * @return buildMode 建造方式
    **/
	public Integer getBuildMode() {
        return this.buildMode;
    }

    /**
     * 设置 建造方式
     * @param buildMode 建造方式
    **/
	public void setBuildMode(Integer buildMode) {
		this.buildMode = buildMode;
    }

    /**
     * 取得 建造方式其它
     * @return buildModeOther 建造方式其它
    **/
	public String getBuildModeOther() {
        return this.buildModeOther;
    }

    /**
     * 设置 建造方式其它
     * @param buildModeOther 建造方式其它
    **/
	public void setBuildModeOther(String buildModeOther) {
		this.buildModeOther = buildModeOther;
    }

    /**
     * 取得 土地类型
     * @return landType 土地类型
    **/
	public Integer getLandType() {
        return this.landType;
    }

    /**
     * 设置 土地类型
     * @param landType 土地类型
    **/
	public void setLandType(Integer landType) {
		this.landType = landType;
    }

    /**
     * 取得 土地使用情况
     * @return landusePermit 土地使用情况
    **/
	public Integer getLandusePermit() {
        return this.landusePermit;
    }

    /**
     * 设置 土地使用情况
     * @param landusePermit 土地使用情况
    **/
	public void setLandusePermit(Integer landusePermit) {
		this.landusePermit = landusePermit;
    }

    /**
     * 取得 建设规划许可证
     * @return planPermit 建设规划许可证
    **/
	public Integer getPlanPermit() {
        return this.planPermit;
    }

    /**
     * 设置 建设规划许可证
     * @param planPermit 建设规划许可证
    **/
	public void setPlanPermit(Integer planPermit) {
		this.planPermit = planPermit;
    }

    /**
     * 取得 建筑工程竣工验收备案表
     * @return completePermit 建筑工程竣工验收备案表
    **/
	public Integer getCompletePermit() {
        return this.completePermit;
    }

    /**
     * 设置 建筑工程竣工验收备案表
     * @param completePermit 建筑工程竣工验收备案表
    **/
	public void setCompletePermit(Integer completePermit) {
		this.completePermit = completePermit;
    }

    /**
     * 取得 房屋所有权证
     * @return managePermit 房屋所有权证
    **/
	public Integer getManagePermit() {
        return this.managePermit;
    }

    /**
     * 设置 房屋所有权证
     * @param managePermit 房屋所有权证
    **/
	public void setManagePermit(Integer managePermit) {
		this.managePermit = managePermit;
    }

    /**
     * 取得 宅基地使用证
     * @return homesteadPermit 宅基地使用证
    **/
	public Integer getHomesteadPermit() {
        return this.homesteadPermit;
    }

    /**
     * 设置 宅基地使用证
     * @param homesteadPermit 宅基地使用证
    **/
	public void setHomesteadPermit(Integer homesteadPermit) {
		this.homesteadPermit = homesteadPermit;
    }

    /**
     * 取得 房屋不动产证
     * @return houseRegisterPermit 房屋不动产证
    **/
	public Integer getHouseRegisterPermit() {
        return this.houseRegisterPermit;
    }

    /**
     * 设置 房屋不动产证
     * @param houseRegisterPermit 房屋不动产证
    **/
	public void setHouseRegisterPermit(Integer houseRegisterPermit) {
		this.houseRegisterPermit = houseRegisterPermit;
    }

    /**
     * 取得 取暖方式
     * @return heatEnergy 取暖方式
    **/
	public String getHeatEnergy() {
        return this.heatEnergy;
    }

    /**
     * 设置 取暖方式
     * @param heatEnergy 取暖方式
    **/
	public void setHeatEnergy(String heatEnergy) {
		this.heatEnergy = heatEnergy;
    }

    /**
     * 取得 取暖方式其它
     * @return heatEnergyOther 取暖方式其它
    **/
	public String getHeatEnergyOther() {
        return this.heatEnergyOther;
    }

    /**
     * 设置 取暖方式其它
     * @param heatEnergyOther 取暖方式其它
    **/
	public void setHeatEnergyOther(String heatEnergyOther) {
		this.heatEnergyOther = heatEnergyOther;
    }

    /**
     * 取得 燃料类型
     * @return cookEnergy 燃料类型
    **/
	public String getCookEnergy() {
        return this.cookEnergy;
    }

    /**
     * 设置 燃料类型
     * @param cookEnergy 燃料类型
    **/
	public void setCookEnergy(String cookEnergy) {
		this.cookEnergy = cookEnergy;
    }

    /**
     * 取得 燃料类型其它
     * @return cookEnergyOther 燃料类型其它
    **/
	public String getCookEnergyOther() {
        return this.cookEnergyOther;
    }

    /**
     * 设置 燃料类型其它
     * @param cookEnergyOther 燃料类型其它
    **/
	public void setCookEnergyOther(String cookEnergyOther) {
		this.cookEnergyOther = cookEnergyOther;
    }

    /**
     * 取得 是否存在地质灾害隐患
     * @return geologicHazardJudge 是否存在地质灾害隐患
    **/
	public Integer getGeologicHazardJudge() {
        return this.geologicHazardJudge;
    }

    /**
     * 设置 是否存在地质灾害隐患
     * @param geologicHazardJudge 是否存在地质灾害隐患
    **/
	public void setGeologicHazardJudge(Integer geologicHazardJudge) {
		this.geologicHazardJudge = geologicHazardJudge;
    }

    /**
     * 取得 地质灾害类型（多选，滑坡、崩塌、地裂缝、地面沉降、泥石流、地陷、海啸、地震、河水）
     * @return geologicHazardType 地质灾害类型（多选，滑坡、崩塌、地裂缝、地面沉降、泥石流、地陷、海啸、地震、河水）
    **/
	public String getGeologicHazardType() {
        return this.geologicHazardType;
    }

    /**
     * 设置 地质灾害类型（多选，滑坡、崩塌、地裂缝、地面沉降、泥石流、地陷、海啸、地震、河水）
     * @param geologicHazardType 地质灾害类型（多选，滑坡、崩塌、地裂缝、地面沉降、泥石流、地陷、海啸、地震、河水）
    **/
	public void setGeologicHazardType(String geologicHazardType) {
		this.geologicHazardType = geologicHazardType;
    }

    /**
     * 取得 地质灾害类型其它
     * @return geologicHazardOther 地质灾害类型其它
    **/
	public String getGeologicHazardOther() {
        return this.geologicHazardOther;
    }

    /**
     * 设置 地质灾害类型其它
     * @param geologicHazardOther 地质灾害类型其它
    **/
	public void setGeologicHazardOther(String geologicHazardOther) {
		this.geologicHazardOther = geologicHazardOther;
    }

    /**
     * 取得 是否存在安全隐患的房屋
     * @return houseSafeJudge 是否存在安全隐患的房屋
    **/
	public Integer getHouseSafeJudge() {
        return this.houseSafeJudge;
    }

    /**
     * 设置 是否存在安全隐患的房屋
     * @param houseSafeJudge 是否存在安全隐患的房屋
    **/
	public void setHouseSafeJudge(Integer houseSafeJudge) {
		this.houseSafeJudge = houseSafeJudge;
    }

    /**
     * 取得 安全隐患位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
     * @return safeJudgeLocation 安全隐患位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
    **/
	public String getSafeJudgeLocation() {
        return this.safeJudgeLocation;
    }

    /**
     * 设置 安全隐患位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
     * @param safeJudgeLocation 安全隐患位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
    **/
	public void setSafeJudgeLocation(String safeJudgeLocation) {
		this.safeJudgeLocation = safeJudgeLocation;
    }

    /**
     * 取得 安全隐患位置其它
     * @return safejudgeLocationOther 安全隐患位置其它
    **/
	public String getSafejudgeLocationOther() {
        return this.safejudgeLocationOther;
    }

    /**
     * 设置 安全隐患位置其它
     * @param safejudgeLocationOther 安全隐患位置其它
    **/
	public void setSafejudgeLocationOther(String safejudgeLocationOther) {
		this.safejudgeLocationOther = safejudgeLocationOther;
    }

    /**
     * 取得 是否全部或局部为D级危房
     * @return houseSafeDefine 是否全部或局部为D级危房
    **/
	public Integer getHouseSafeDefine() {
        return this.houseSafeDefine;
    }

    /**
     * 设置 是否全部或局部为D级危房
     * @param houseSafeDefine 是否全部或局部为D级危房
    **/
	public void setHouseSafeDefine(Integer houseSafeDefine) {
		this.houseSafeDefine = houseSafeDefine;
    }

    /**
     * 取得 全部或局部为D级的位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
     * @return safeDefineLocation 全部或局部为D级的位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
    **/
	public String getSafeDefineLocation() {
        return this.safeDefineLocation;
    }

    /**
     * 设置 全部或局部为D级的位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
     * @param safeDefineLocation 全部或局部为D级的位置（多选，屋顶、四周墙体、山墙、隔墙、门窗、梁、基脚）
    **/
	public void setSafeDefineLocation(String safeDefineLocation) {
		this.safeDefineLocation = safeDefineLocation;
    }

    /**
     * 取得 全部或局部为D级的位置其它
     * @return safedefineLocationOther 全部或局部为D级的位置其它
    **/
	public String getSafedefineLocationOther() {
        return this.safedefineLocationOther;
    }

    /**
     * 设置 全部或局部为D级的位置其它
     * @param safedefineLocationOther 全部或局部为D级的位置其它
    **/
	public void setSafedefineLocationOther(String safedefineLocationOther) {
		this.safedefineLocationOther = safedefineLocationOther;
    }

    /**
     * 取得 是否厨厕卫改造
     * @return houseTransformType 是否厨厕卫改造
    **/
	public Integer getHouseTransformType() {
        return this.houseTransformType;
    }

    /**
     * 设置 是否厨厕卫改造
     * @param houseTransformType 是否厨厕卫改造
    **/
	public void setHouseTransformType(Integer houseTransformType) {
		this.houseTransformType = houseTransformType;
    }

    /**
     * 取得 若有，是否已完成改造
     * @return houseTransformNum 若有，是否已完成改造
    **/
	public Integer getHouseTransformNum() {
        return this.houseTransformNum;
    }

    /**
     * 设置 若有，是否已完成改造
     * @param houseTransformNum 若有，是否已完成改造
    **/
	public void setHouseTransformNum(Integer houseTransformNum) {
		this.houseTransformNum = houseTransformNum;
    }

    /**
     * 取得 若有，改造内容
     * @return houseTransformContent 若有，改造内容
    **/
	public String getHouseTransformContent() {
        return this.houseTransformContent;
    }

    /**
     * 设置 若有，改造内容
     * @param houseTransformContent 若有，改造内容
    **/
	public void setHouseTransformContent(String houseTransformContent) {
		this.houseTransformContent = houseTransformContent;
    }

    /**
     * 取得 改造内容其它
     * @return housetransformContentOther 改造内容其它
    **/
	public String getHousetransformContentOther() {
        return this.housetransformContentOther;
    }

    /**
     * 设置 改造内容其它
     * @param housetransformContentOther 改造内容其它
    **/
	public void setHousetransformContentOther(String housetransformContentOther) {
		this.housetransformContentOther = housetransformContentOther;
    }

    /**
     * 取得 危房改造、修缮结果
     * @return houseRepairResult 危房改造、修缮结果
    **/
	public Integer getHouseRepairResult() {
        return this.houseRepairResult;
    }

    /**
     * 设置 危房改造、修缮结果
     * @param houseRepairResult 危房改造、修缮结果
    **/
	public void setHouseRepairResult(Integer houseRepairResult) {
		this.houseRepairResult = houseRepairResult;
    }

    /**
     * 取得 危房改造、修缮结果其它
     * @return houseRepairOther 危房改造、修缮结果其它
    **/
	public String getHouseRepairOther() {
        return this.houseRepairOther;
    }

    /**
     * 设置 危房改造、修缮结果其它
     * @param houseRepairOther 危房改造、修缮结果其它
    **/
	public void setHouseRepairOther(String houseRepairOther) {
		this.houseRepairOther = houseRepairOther;
    }

    /**
     * 取得 危房改造、修缮时间
     * @return houseRepairDate 危房改造、修缮时间
    **/
	public Date getHouseRepairDate() {
        return this.houseRepairDate;
    }

    /**
     * 设置 危房改造、修缮时间
     * @param houseRepairDate 危房改造、修缮时间
    **/
	public void setHouseRepairDate(Date houseRepairDate) {
		this.houseRepairDate = houseRepairDate;
    }

    /**
     * 取得 提醒周期(天）
     * @return remindDaynum 提醒周期(天）
    **/
	public Integer getRemindDaynum() {
        return this.remindDaynum;
    }

    /**
     * 设置 提醒周期(天）
     * @param remindDaynum 提醒周期(天）
    **/
	public void setRemindDaynum(Integer remindDaynum) {
		this.remindDaynum = remindDaynum;
    }

    /**
     * 取得 创建用户Id
     * @return creatorId 创建用户Id
    **/
	public String getCreatorId() {
        return this.creatorId;
    }

    /**
     * 设置 创建用户Id
     * @param creatorId 创建用户Id
    **/
	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
    }

    /**
     * 取得 创建用户
     * @return creatorName 创建用户
    **/
	public String getCreatorName() {
        return this.creatorName;
    }

    /**
     * 设置 创建用户
     * @param creatorName 创建用户
    **/
	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
    }

    /**
     * 取得 创建部门
     * @return creatorDeptId 创建部门
    **/
	public String getCreatorDeptId() {
        return this.creatorDeptId;
    }

    /**
     * 设置 创建部门
     * @param creatorDeptId 创建部门
    **/
	public void setCreatorDeptId(String creatorDeptId) {
		this.creatorDeptId = creatorDeptId;
    }

    /**
     * 取得 创建人联系方式
     * @return creatorMobile 创建人联系方式
    **/
	public String getCreatorMobile() {
        return this.creatorMobile;
    }

    /**
     * 设置 创建人联系方式
     * @param creatorMobile 创建人联系方式
    **/
	public void setCreatorMobile(String creatorMobile) {
		this.creatorMobile = creatorMobile;
    }

    /**
     * 取得 创建时间
     * @return createTime 创建时间
    **/
	public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * 设置 创建时间
     * @param createTime 创建时间
    **/
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
    }

    /**
     * 取得 更新用户Id
     * @return updatorId 更新用户Id
    **/
	public String getUpdatorId() {
        return this.updatorId;
    }

    /**
     * 设置 更新用户Id
     * @param updatorId 更新用户Id
    **/
	public void setUpdatorId(String updatorId) {
		this.updatorId = updatorId;
    }

    /**
     * 取得 更新用户
     * @return updatorName 更新用户
    **/
	public String getUpdatorName() {
        return this.updatorName;
    }

    /**
     * 设置 更新用户
     * @param updatorName 更新用户
    **/
	public void setUpdatorName(String updatorName) {
		this.updatorName = updatorName;
    }

    /**
     * 取得 更新人联系方式
     * @return updatorMobile 更新人联系方式
    **/
	public String getUpdatorMobile() {
        return this.updatorMobile;
    }

    /**
     * 设置 更新人联系方式
     * @param updatorMobile 更新人联系方式
    **/
	public void setUpdatorMobile(String updatorMobile) {
		this.updatorMobile = updatorMobile;
    }

    /**
     * 取得 更新部门
     * @return updatorDeptId 更新部门
    **/
	public String getUpdatorDeptId() {
        return this.updatorDeptId;
    }

    /**
     * 设置 更新部门
     * @param updatorDeptId 更新部门
    **/
	public void setUpdatorDeptId(String updatorDeptId) {
		this.updatorDeptId = updatorDeptId;
    }

    /**
     * 取得 更新时间
     * @return updateTime 更新时间
    **/
	public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * 设置 更新时间
     * @param updateTime 更新时间
    **/
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
    }

    /**
     * 取得 信息填报状态
     * @return infoState 信息填报状态
    **/
	public Integer getInfoState() {
        return this.infoState;
    }

    /**
     * 设置 信息填报状态
     * @param infoState 信息填报状态
    **/
	public void setInfoState(Integer infoState) {
		this.infoState = infoState;
    }

    /**
     * 取得 是否启用
     * @return dataEnable 是否启用
    **/
	public Integer getDataEnable() {
        return this.dataEnable;
    }

    /**
     * 设置 是否启用
     * @param dataEnable 是否启用
    **/
	public void setDataEnable(Integer dataEnable) {
		this.dataEnable = dataEnable;
    }

    /**
     * 取得 是否删除
     * @return deleteState 是否删除
    **/
	public Integer getDeleteState() {
        return this.deleteState;
    }

    /**
     * 设置 是否删除
     * @param deleteState 是否删除
    **/
	public void setDeleteState(Integer deleteState) {
		this.deleteState = deleteState;
    }

    /**
     * 取得 分享状态
     * @return revealState 分享状态
    **/
	public Integer getRevealState() {
        return this.revealState;
    }

    /**
     * 设置 分享状态
     * @param revealState 分享状态
    **/
	public void setRevealState(Integer revealState) {
		this.revealState = revealState;
    }

	/**
	 * fileid maps to column "fileid", with no underscore, unlike the other snake_case column
	 * names.
	 */
	public Long getFileid() {
        return this.fileid;
    }

	public void setFileid(Long fileid) {
		this.fileid = fileid;
    }

    /**
     * 复制另一个对象的所有属性
     * @param other
     * @return this
     */
    public RhcHouseInfo copy(RhcHouseInfo other){
        // Every field is taken from other, nulls included, so this object ends up matching other
        // field for field. The Date fields are assigned by reference, so afterwards both objects
        // share the same Date instances. A null other throws NullPointerException here.
        this.setId(other.getId());    
        this.houseType = other.getHouseType();    
        // This method is a shallow copy; it does not check that other is a different instance, and
        // passing this leaves the object unchanged.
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
        // fileid is the only field missing from the class header list and has no validation
        // constraint; it is still copied and cleared like the others.
        this.fileid = other.getFileid();    
        return this;
    }

    /**
     * 复制另一个对象中不为空的属性
     * @param other
     * @return this
     */
    public RhcHouseInfo copyNotNullProperty(RhcHouseInfo other) {
        // Only non-null values from other overwrite this object, so a null in other keeps the
        // current value. As a result this method can never clear a field; clearProperties() is the
        // way to do that. The only zero check is on buildArea. A null other
        // throws NullPointerException on this first call.
        if(other.getId() != null){    
            // Unlike every other field, the id goes through setId rather than direct assignment,
            // so anything added to setId also runs here.
            this.setId(other.getId());
        }
        if(other.getHouseType() != null){    
            this.houseType = other.getHouseType();
        }
        if(other.getManageHave() != null){    
            this.manageHave = other.getManageHave();
        }
        if(other.getCodeId() != null){    
            this.codeId = other.getCodeId();
        }
        if(other.getDivisionCode() != null){    
            this.divisionCode = other.getDivisionCode();
        }
        if(other.getAddressGroup() != null){    
            this.addressGroup = other.getAddressGroup();
        }
        if(other.getAddressRoad() != null){    
            this.addressRoad = other.getAddressRoad();
        }
        if(other.getAddressNumber() != null){    
            this.addressNumber = other.getAddressNumber();
        }
        if(other.getLongitude() != null){    
            this.longitude = other.getLongitude();
        }
        if(other.getLatitude() != null){    
            this.latitude = other.getLatitude();
        }
        if(other.getOwnerType() != null){    
            this.ownerType = other.getOwnerType();
        }
        if(other.getPropertyOwner() != null){    
            this.propertyOwner = other.getPropertyOwner();
        }
        if(other.getCertType() != null){    
            this.certType = other.getCertType();
        }
        if(other.getCertNumber() != null){    
            this.certNumber = other.getCertNumber();
        }
        if(other.getBuildName() != null){    
            this.buildName = other.getBuildName();
        }
        if(other.getBuildStorey() != null){    
            this.buildStorey = other.getBuildStorey();
        }
        // A build area of 0 is treated like null and never overwrites the current value, so a
        // caller cannot reset the area to zero through this method. The null check must stay
        // first: the comparison with 0 unboxes the Double, and without the short-circuit a null
        // would throw NullPointerException.
        if(other.getBuildArea() != null && other.getBuildArea() != 0){    
            this.buildArea = other.getBuildArea();
        }
        if(other.getBuildYear() != null){    
            this.buildYear = other.getBuildYear();
        }
        if(other.getStructType() != null){    
            this.structType = other.getStructType();
        }
        if(other.getStructTypeOther() != null){    
            this.structTypeOther = other.getStructTypeOther();
        }
        if(other.getManageType() != null){    
            this.manageType = other.getManageType();
        }
        if(other.getManageTypeOther() != null){    
            this.manageTypeOther = other.getManageTypeOther();
        }
        if(other.getBuildMode() != null){    
            this.buildMode = other.getBuildMode();
        }
        if(other.getBuildModeOther() != null){    
            this.buildModeOther = other.getBuildModeOther();
        }
        if(other.getLandType() != null){    
            this.landType = other.getLandType();
        }
        if(other.getLandusePermit() != null){    
            this.landusePermit = other.getLandusePermit();
        }
        if(other.getPlanPermit() != null){    
            this.planPermit = other.getPlanPermit();
        }
        if(other.getCompletePermit() != null){    
            this.completePermit = other.getCompletePermit();
        }
        if(other.getManagePermit() != null){    
            this.managePermit = other.getManagePermit();
        }
        if(other.getHomesteadPermit() != null){    
            this.homesteadPermit = other.getHomesteadPermit();
        }
        if(other.getHouseRegisterPermit() != null){    
            this.houseRegisterPermit = other.getHouseRegisterPermit();
        }
        if(other.getHeatEnergy() != null){    
            this.heatEnergy = other.getHeatEnergy();
        }
        if(other.getHeatEnergyOther() != null){    
            this.heatEnergyOther = other.getHeatEnergyOther();
        }
        if(other.getCookEnergy() != null){    
            this.cookEnergy = other.getCookEnergy();
        }
        if(other.getCookEnergyOther() != null){    
            this.cookEnergyOther = other.getCookEnergyOther();
        }
        if(other.getGeologicHazardJudge() != null){    
            this.geologicHazardJudge = other.getGeologicHazardJudge();
        }
        if(other.getGeologicHazardType() != null){    
            this.geologicHazardType = other.getGeologicHazardType();
        }
        if(other.getGeologicHazardOther() != null){    
            this.geologicHazardOther = other.getGeologicHazardOther();
        }
        if(other.getHouseSafeJudge() != null){    
            this.houseSafeJudge = other.getHouseSafeJudge();
        }
        if(other.getSafeJudgeLocation() != null){    
            this.safeJudgeLocation = other.getSafeJudgeLocation();
        }
        if(other.getSafejudgeLocationOther() != null){    
            this.safejudgeLocationOther = other.getSafejudgeLocationOther();
        }
        if(other.getHouseSafeDefine() != null){    
            this.houseSafeDefine = other.getHouseSafeDefine();
        }
        if(other.getSafeDefineLocation() != null){    
            this.safeDefineLocation = other.getSafeDefineLocation();
        }
        if(other.getSafedefineLocationOther() != null){    
            this.safedefineLocationOther = other.getSafedefineLocationOther();
        }
        if(other.getHouseTransformType() != null){    
            this.houseTransformType = other.getHouseTransformType();
        }
        if(other.getHouseTransformNum() != null){    
            this.houseTransformNum = other.getHouseTransformNum();
        }
        if(other.getHouseTransformContent() != null){    
            this.houseTransformContent = other.getHouseTransformContent();
        }
        if(other.getHousetransformContentOther() != null){    
            this.housetransformContentOther = other.getHousetransformContentOther();
        }
        if(other.getHouseRepairResult() != null){    
            this.houseRepairResult = other.getHouseRepairResult();
        }
        if(other.getHouseRepairOther() != null){    
            this.houseRepairOther = other.getHouseRepairOther();
        }
        if(other.getHouseRepairDate() != null){    
            this.houseRepairDate = other.getHouseRepairDate();
        }
        // A reminder period of 0 days is copied like any other non-null value, so this merge can
        // switch a reminder off.
        if(other.getRemindDaynum() != null){    
            this.remindDaynum = other.getRemindDaynum();
        }
        if(other.getCreatorId() != null){    
            this.creatorId = other.getCreatorId();
        }
        if(other.getCreatorName() != null){    
            this.creatorName = other.getCreatorName();
        }
        if(other.getCreatorDeptId() != null){    
            this.creatorDeptId = other.getCreatorDeptId();
        }
        if(other.getCreatorMobile() != null){    
            this.creatorMobile = other.getCreatorMobile();
        }
        if(other.getCreateTime() != null){    
            this.createTime = other.getCreateTime();
        }
        if(other.getUpdatorId() != null){    
            this.updatorId = other.getUpdatorId();
        }
        if(other.getUpdatorName() != null){    
            this.updatorName = other.getUpdatorName();
        }
        if(other.getUpdatorMobile() != null){    
            this.updatorMobile = other.getUpdatorMobile();
        }
        if(other.getUpdatorDeptId() != null){    
            this.updatorDeptId = other.getUpdatorDeptId();
        }
        if(other.getUpdateTime() != null){    
            this.updateTime = other.getUpdateTime();
        }
        if(other.getInfoState() != null){    
            this.infoState = other.getInfoState();
        }
        if(other.getDataEnable() != null){    
            this.dataEnable = other.getDataEnable();
        }
        if(other.getDeleteState() != null){    
            this.deleteState = other.getDeleteState();
        }
        if(other.getRevealState() != null){    
            this.revealState = other.getRevealState();
        }
        if(other.getFileid() != null){    
            // Like most fields, a fileid of 0 is copied here; only buildArea rejects zero.
            this.fileid = other.getFileid();
        }
        return this;
    }

    /**
     * 清除所有的字段内容
     */
    public RhcHouseInfo clearProperties() {
        // The id is deliberately left untouched, so a cleared object keeps its primary key while
        // every other field, fileid included, becomes null. Afterwards the @NotNull fields
        // (houseType, divisionCode, the creator/updator name and mobile, the times and the four
        // state fields) are null and will fail validation until they are set again.
        houseType = null;
        manageHave = null;
        codeId = null;
        divisionCode = null;
        addressGroup = null;
        addressRoad = null;
        addressNumber = null;
        longitude = null;
        latitude = null;
        ownerType = null;
        propertyOwner = null;
        certType = null;
        certNumber = null;
        buildName = null;
        buildStorey = null;
        // buildArea and remindDaynum become null here, which copyNotNullProperty would also skip,
        // so a cleared value is refilled only by a later non-null value (non-zero for buildArea).
        buildArea = null;
        buildYear = null;
        structType = null;
        structTypeOther = null;
        manageType = null;
        manageTypeOther = null;
        buildMode = null;
        buildModeOther = null;
        landType = null;
        landusePermit = null;
        planPermit = null;
        completePermit = null;
        managePermit = null;
        homesteadPermit = null;
        houseRegisterPermit = null;
        heatEnergy = null;
        heatEnergyOther = null;
        cookEnergy = null;
        cookEnergyOther = null;
        geologicHazardJudge = null;
        geologicHazardType = null;
        geologicHazardOther = null;
        houseSafeJudge = null;
        safeJudgeLocation = null;
        safejudgeLocationOther = null;
        houseSafeDefine = null;
        safeDefineLocation = null;
        safedefineLocationOther = null;
        houseTransformType = null;
        houseTransformNum = null;
        houseTransformContent = null;
        housetransformContentOther = null;
        houseRepairResult = null;
        houseRepairOther = null;
        houseRepairDate = null;
        remindDaynum = null;
        creatorId = null;
        creatorName = null;
        creatorDeptId = null;
        creatorMobile = null;
        createTime = null;
        updatorId = null;
        updatorName = null;
        updatorMobile = null;
        updatorDeptId = null;
        updateTime = null;
        infoState = null;
        dataEnable = null;
        deleteState = null;
        revealState = null;
        fileid = null;
        return this;
    }
}
