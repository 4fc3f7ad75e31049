/*
 * Holds one row of table v_rhc_house_info11 as a JPA entity. The row covers a house's location,
 * ownership, building, permit, energy, hazard, safety-assessment, repair and audit columns, each
 * field mapped by an explicit @Column. Bean Validation constraints on the fields are checked only
 * when a validator runs; no constructor or setter enforces them. Objects come from the no-argument
 * constructor, the 13-argument constructor or the full constructor, and are then read and changed
 * through plain getters and setters. Three bulk methods change this instance and return it: copy
 * overwrites from another record, copyNotNullProperty merges its non-null values, and
 * clearProperties nulls the data but keeps id. None of the constructors or bulk methods touch the
 * eight unitName/unitCode fields.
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
 * Every instance field names its column explicitly, so renaming a Java field leaves the mapping
 * unchanged, while editing a name string moves the field to another column. All field types used
 * here (String, Integer, Double, Long, Date) are serializable, which is what lets the class
 * implement Serializable without extra work.
 */
@Entity
@Table(name = "v_rhc_house_info11")
public class VRhcHouseInfo11 implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable after compatible edits to the class.
     * Changing it makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, marked with a generator annotation using strategy GeneratorType.UUID. Nothing
     * in this class fills id itself. A value passed to a constructor, setId, copy or
     * copyNotNullProperty is stored exactly as given, null included.
     */
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;

    @Column(name = "UNIT_NAME5")
    private String unitName5;

    @Column(name = "UNIT_NAME4")
    private String unitName4;

    @Column(name = "UNIT_NAME3")
    private String unitName3;

    @Column(name = "UNIT_NAME2")
    private String unitName2;

    /**
     * Like the name fields above, the code fields accept any string, of any length, or null, as
     * far as this class is concerned.
     */
    @Column(name = "UNIT_CODE5")
    private String unitCode5;

    @Column(name = "UNIT_CODE4")
    private String unitCode4;

    @Column(name = "UNIT_CODE3")
    private String unitCode3;

    @Column(name = "UNIT_CODE2")
    private String unitCode2;



    /**
     * 房屋类型(‘house_type’,1C危险房屋,’2’D农村房屋) NOT NULL
     */
    @Column(name = "house_type")
    @NotNull(message = "字段不能为空")
    private Integer houseType;

    /**
     * 是否已维护(1是 2否)
     */
    @Column(name = "manage_have")
    private Integer manageHave;

    /**
     * 维护不可编辑
     */
    @Column(name = "code_id")
    private String codeId;

    /**
     * 所属行政区划(省市县街道)
     */
    @Column(name = "division_code")
    @NotNull(message = "字段不能为空")
    private String divisionCode;

    /**
     * 地址(自然村组)
     */
    @Column(name = "address_group")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressGroup;

    /**
     * 地址（道路）
     */
    @Column(name = "address_road")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressRoad;

    /**
     * 地址（门号）
     */
    @Column(name = "address_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String addressNumber;

    /**
     * 经度
     */
    @Column(name = "longitude")
    private Double longitude;

    /**
     * 纬度
     */
    @Column(name = "latitude")
    private Double latitude;

    /**
     * 权属类型(,1私有,2国有,3集体所有)
     */
    @Column(name = "owner_type")
    private Integer ownerType;

    /**
     * 房屋产权人
     */
    @Column(name = "property_owner")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String propertyOwner;

    /**
     * 证件类型(1身份证  2户口本  3驾驶证)
     */
    @Column(name = "cert_type")
    private Integer certType;

    /**
     * 证件号码
     */
    @Column(name = "cert_number")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String certNumber;

    /**
     * 建筑物名称
     */
    @Column(name = "build_name")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildName;

    /**
     * 建筑层数(,1一层 2二层....　999以上)
     */
    @Column(name = "build_storey")
    private Integer buildStorey;


    /**
     * Building area as a nullable Double with no range constraint, so negative or fractional
     * values are stored as given. It is the only field whose zero value copyNotNullProperty treats
     * as absent.
     */
    @Column(name = "build_area")
    private Double buildArea;

    /**
     * 竣工日期(年)
     */
    @Column(name = "build_year")
    private Integer buildYear;

    /**
     * 结构(,1砖混a级,2砖混b级,3砖混c级,4砖混d级,5钢结构,6筒仓)
     */
    @Column(name = "struct_type")
    private Integer structType;

    /**
     * 结构其他
     */
    @Column(name = "struct_type_other")
    @Length(min = 0, max = 20, message = "字段长度不能小于{min}大于{max}")
    private String structTypeOther;

    /**
     * 管理情况(国家补助资金 示范工程 中型水库移民后扶资金)
     */
    @Column(name = "manage_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String manageType;

    /**
     * 管理情况(其他)
     */
    @Column(name = "manage_type_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String manageTypeOther;

    /**
     * 建设方式(1政府统建 2农户自建 3其他)
     */
    @Column(name = "build_mode")
    private Integer buildMode;

    /**
     * 建设方式(其他)
     */
    @Column(name = "build_mode_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String buildModeOther;

    /**
     * 新增建设用地 1是 2否
     */
    @Column(name = "land_type")
    private Integer landType;

    /**
     * 是否有用地许可 1是 2否
     */
    @Column(name = "landuse_permit")
    private Integer landusePermit;

    /**
     * 是否有规划许可(是、否)
     */
    @Column(name = "plan_permit")
    private Integer planPermit;

    /**
     * 是否有竣工许可 (是、否)
     */
    @Column(name = "complete_permit")
    private Integer completePermit;

    /**
     * 是否有管理功能 （农村 是、否）
     */
    @Column(name = "manage_permit")
    private Integer managePermit;

    /**
     * 是否有宅基地使用权 （农村 是、否）
     */
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;

    /**
     * 是否有房屋所有权证 （农村 是、否）
     */
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;

    /**
     * 取暖能源(1煤，2石油，3天然气，4沼气，5电、太阳、地热，6无，7其他)
     */
    @Column(name = "heat_energy")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String heatEnergy;

    /**
     * 其他能源
     */
    @Column(name = "heat_energy_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;

    /**
     * 炊事能源(1煤，2石油，3天然气，4沼气，5电、太阳、地热，6无，7其他)
     */
    @Column(name = "cook_energy")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String cookEnergy;

    /**
     * 其他能源 (农村)
     */
    @Column(name = "cook_energy_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;

    /**
     * 建设所在地是否属于地质
     */
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;

    /**
     * 地质灾害类型(1滑坡、2泥石流、3岩溶地面塌陷、4崩塌）
     */
    @Column(name = "geologic_hazard_type")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardType;

    @Column(name = "geologic_hazard_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;

    /**
     * 安全鉴定(1是 2否)
     */
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;

    /**
     * 安全鉴定所在位置 （1 镇级 2 县级）
     */
    @Column(name = "safe_judge_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;

    /**
     * 安全鉴定所在位置,（其它）
     */
    @Column(name = "safejudge_location_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;

    /**
     * 安全鉴定（1是 2否）
     */
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;

    /**
     * '安全鉴定所在位置 （1 C级 2 D级 3无等级）
     */
    @Column(name = "safe_define_location")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;

    /**
     * 安全鉴定所在位置,其它
     */
    @Column(name = "safedefine_location_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;

    /**
     * '改造类型（1征收、2维修、3改造\拆除重建）
     */
    @Column(name = "house_transform_type")
    private Integer houseTransformType;

    /**
     * 维修加固次数
     */
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;

    /**
     * 改造类型加固措施（,1卸荷，2降低上部荷载，3加大基础面积，4减小裂缝，5其他）
     */
    @Column(name = "house_transform_content")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseTransformContent;

    /**
     * 加固措施,其它
     */
    @Column(name = "housetransform_content_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;

    /**
     * '维修加固结果（1合格，2不合格，3未征收新房，4无征收意见）
     */
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;

    /**
     * 维修加固结果,(其它)
     */
    @Column(name = "house_repair_other")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String houseRepairOther;

    /**
     * 维修加固结果,(日期)
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;

    /**
     * 提前提醒天数
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;

    /**
     * 创建人Id
     */
    @Column(name = "creator_id")
    private String creatorId;

    /**
     * 上报人
     */
    @Column(name = "creator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String creatorName;

    /**
     * 上报部门id
     */
    @Column(name = "creator_dept_id")
    private String creatorDeptId;

    /**
     * 上报人手机
     */
    @Column(name = "creator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String creatorMobile;

    /**
     * 创建时间
     */
    @Column(name = "create_time")
    @NotNull(message = "字段不能为空")
    private Date createTime;

    /**
     * 更新人id
     */
    @Column(name = "updator_id")
    private String updatorId;

    /**
     * 更新人
     */
    @Column(name = "updator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
    private String updatorName;

    /**
     * 更新人手机
     */
    @Column(name = "updator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message = "字段长度不能小于{min}大于{max}")
    private String updatorMobile;

    /**
     * 更新人所在部门ID
     */
    @Column(name = "updator_dept_id")
    private String updatorDeptId;

    /**
     * 更新时间
     */
    @Column(name = "update_time")
    @NotNull(message = "字段不能为空")
    private Date updateTime;

    /**
     * 完善状态
     */
    @Column(name = "info_state")
    @NotNull(message = "字段不能为空")
    private Integer infoState;

    /**
     * 数据状态(0无效 1有效 2草稿)
     */
    @Column(name = "data_enable")
    @NotNull(message = "字段不能为空")
    private Integer dataEnable;

    /**
     * 删除状态（软删除）0否  1是
     */
    @Column(name = "delete_state")
    @NotNull(message = "字段不能为空")
    private Integer deleteState;

    /**
     * 公开状态
     */
    @Column(name = "reveal_state")
    @NotNull(message = "字段不能为空")
    private Integer revealState;

    /**
     * 固定关联资料ID
     */
    @Column(name = "fileid")
    private Long fileid;


    public VRhcHouseInfo11() {
    }


    public VRhcHouseInfo11(String id, Integer houseType, String divisionCode, String creatorName, String creatorMobile, Date createTime, String updatorName, String updatorMobile, Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState) {
        this.id = id;
        this.houseType = houseType;
        this.divisionCode = divisionCode;
        this.creatorName = creatorName;
        this.creatorMobile = creatorMobile;
        // Creation and update times come from the caller. Nothing here sets them to the current
        // time, so a new record gets whatever Date objects are passed, and a null stays null.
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
     * Fills every mapped field except the eight unit fields, with the 67 parameters in
     * field-declaration order from id to fileid. Long runs share one type. For example, the seven
     * Integer flags from landType to houseRegisterPermit sit side by side, so a shifted or swapped
     * argument still compiles and lands in the wrong column. A field added to the class is not set
     * here, or in the bulk methods, unless it is listed in each of them.
     */
    public VRhcHouseInfo11(String id, Integer houseType, Integer manageHave, String codeId, String divisionCode, String addressGroup, String addressRoad, String addressNumber, Double longitude, Double latitude, Integer ownerType, String propertyOwner, Integer certType, String certNumber, String buildName, Integer buildStorey, Double buildArea, Integer buildYear, Integer structType, String structTypeOther, String manageType, String manageTypeOther, Integer buildMode, String buildModeOther, Integer landType, Integer landusePermit, Integer planPermit, Integer completePermit, Integer managePermit, Integer homesteadPermit, Integer houseRegisterPermit, String heatEnergy, String heatEnergyOther, String cookEnergy, String cookEnergyOther, Integer geologicHazardJudge, String geologicHazardType, String geologicHazardOther, Integer houseSafeJudge, String safeJudgeLocation, String safejudgeLocationOther, Integer houseSafeDefine, String safeDefineLocation, String safedefineLocationOther, Integer houseTransformType, Integer houseTransformNum, String houseTransformContent, String housetransformContentOther, Integer houseRepairResult, String houseRepairOther, Date houseRepairDate, Integer remindDaynum, String creatorId, String creatorName, String creatorDeptId, String creatorMobile, Date createTime, String updatorId, String updatorName, String updatorMobile, String updatorDeptId, Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState, Long fileid) {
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
        // buildArea is stored here as given, zero included, unlike the merge in
        // copyNotNullProperty.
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
        // houseRepairDate and remindDaynum are stored side by side, but this class computes
        // nothing from them; any reminder logic based on the two lives with their callers.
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
     * The unit-field accessors do no checking or conversion, and null is accepted. These setters
     * are the only way the unit fields change after construction.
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

    public String getId() {
        return id;
    }

    /**
     * setId is the one setter the bulk methods go through: copy and copyNotNullProperty route id
     * via setId and assign every other field directly. Logic added to setId would therefore also
     * run during copying, but logic added to any other setter would not.
     */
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

    /**
     * Setting codeId here, or through copy and copyNotNullProperty, changes it like any other
     * field; this class keeps no read-only rule for it.
     */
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

    /**
     * Longitude and latitude are boxed Doubles with no range check, so out-of-range values and NaN
     * are stored as given. A null result unboxed into a double throws NullPointerException.
     */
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

    /**
     * certNumber is limited to 50 characters and is not checked against certType, so any text of
     * that length passes whatever certType holds.
     */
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

    /**
     * No range check applies to the storey count; 0 or a negative number passes validation.
     */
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

    /**
     * The completion year is an Integer, not a Date, so it carries no month or day, and nothing
     * here keeps it within a plausible range.
     */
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

    /**
     * heatEnergy and cookEnergy are Strings capped at 50 characters. Neither their type nor their
     * validation restricts them to the listed numeric codes; any text within the limit is
     * accepted.
     */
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

    /**
     * houseSafeJudge and houseSafeDefine are separate Integer flags, each followed by a location
     * text and an "other" text. Changing a flag leaves its texts as they were, because the class
     * keeps no link between them.
     */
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

    /**
     * A count with no lower bound. Nothing here increments it, so whoever records another repair
     * supplies the new total through the setter.
     */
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
     * Returns the stored Date itself, not a copy, so a caller that mutates it, for example with
     * setTime, changes this entity. The same holds for createTime and updateTime, and for Dates
     * handed to the setters, the constructors and copy, which keep the caller's instance.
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

    /**
     * Overwrites this object field by field with other's values, nulls included, and returns this
     * so calls can chain, as in new VRhcHouseInfo11().copy(src). Example: if this.buildArea is
     * 120.0 and other's is null, it becomes null afterwards, where copyNotNullProperty would keep
     * 120.0. A null other throws NullPointerException at the first getter call, before any field
     * changes. copy(this) leaves the object unchanged.
     */
    public VRhcHouseInfo11 copy(VRhcHouseInfo11 other) {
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
        // Strings and boxed numbers are immutable, so sharing them between the two objects has no
        // effect. The Date fields houseRepairDate, createTime and updateTime are shared instances,
        // so mutating one object's Date also changes the other's.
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
        return this;
    }

    /**
     * Merges other into this: each non-null field of other replaces this object's value, and a
     * null leaves the current value, so a partly filled object can carry just the columns to
     * change. Example: this has addressRoad "A" and buildStorey 3, other has addressRoad null and
     * buildStorey 5; the result keeps "A" and takes 5. Because null means no change, this method
     * cannot clear a field; only a setter or copy can. An empty string is non-null and does
     * overwrite. A null other throws NullPointerException.
     */
    public VRhcHouseInfo11 copyNotNullProperty(VRhcHouseInfo11 other) {
        // A non-null id from other replaces this object's id. After merging a record with a
        // different id, this object carries that id.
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
        // The only check that tests the value as well as null. other.getBuildArea() == 0 unboxes
        // the Double and compares it numerically. So 0.0 and -0.0 are skipped and leave the
        // current area, 0.5 is copied, and NaN, which is not equal to 0, is copied too.
        if (other.getBuildArea() != null && !(other.getBuildArea() == 0)) {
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
        // A reminder day count of 0 is copied like any other non-null value, so this merge can
        // switch a reminder off.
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
        // createTime merges like any other field, so a non-null createTime in other replaces the
        // original creation time. The original survives only when other's createTime is null.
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
        return this;
    }

    public VRhcHouseInfo11 clearProperties() {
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
        return this;
    }
}
