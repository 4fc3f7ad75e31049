/*
 * Maps one row of the RHC_HOUSE_INFO12 table to a JPA entity with 67 instance fields: a String
 * primary key, many nullable Integer codes, free-text strings capped in length, two Double
 * coordinates, Date values, creator and last-updater audit columns, and Integer state columns.
 * Bean Validation annotations mark twelve columns as required and limit most strings to 50
 * characters, but no method here checks them; they take effect only when a validator runs on an
 * instance. Values come in through the two constructors, the setters, copy from an RhcHouseInfo,
 * or copyNotNullProperty from another instance of this class. clearProperties empties every field
 * but the id so the same object can be refilled. Every state change is a plain field write, with
 * no argument checks and no synchronization.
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
@Table(name = "RHC_HOUSE_INFO12")
public class RhcHouseInfo12 implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances be read back after compatible field
     * changes; changing the value makes Java serialization reject earlier serialized data with an
     * InvalidClassException.
     */
    private static final long serialVersionUID =  1L;


    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID )
    private String id;

    /**
     * 房屋类型
     */
    @Column(name = "house_type")
    @NotNull(message="字段不能为空")
    private Integer houseType;

    /**
     * Undocumented Integer with no constraint: null passes validation, any value including a
     * negative one is stored as given, and both copy methods treat it like the other optional
     * Integers.
     */
    @Column(name = "manage_have")
    private Integer manageHave;

    /**
     * 编码
     */
    @Column(name = "code_id")
    private String codeId;

    /**
     * 所在街道代码
     */
    @Column(name = "division_code")
    @NotNull(message="字段不能为空")
    private String divisionCode;

    @Column(name = "address_group")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressGroup;

    /**
     * Same limits as addressGroup: null, an empty string or up to 50 characters pass validation,
     * and longer values fail only when a validator runs.
     */
    @Column(name = "address_road")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String addressRoad;

    /**
     * Same limits as the other address parts; a setter call with a longer string is still accepted
     * and stored until validation rejects the instance.
     */
    @Column(name = "address_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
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
     * 权属主体类别
     */
    @Column(name = "owner_type")
    private Integer ownerType;

    /**
     * 权属主姓名
     */
    @Column(name = "property_owner")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String propertyOwner;

    /**
     * 证件类型
     */
    @Column(name = "cert_type")
    private Integer certType;

    /**
     * 证件号码
     */
    @Column(name = "cert_number")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String certNumber;

    /**
     * 建筑名称
     */
    @Column(name = "build_name")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildName;

    /**
     * 建筑层数
     */
    @Column(name = "build_storey")
    private Integer buildStorey;

    /**
     * 建筑面积
     */
    @Column(name = "build_area")
    private Double buildArea;

    /**
     * 建成年限
     */
    @Column(name = "build_year")
    private Integer buildYear;

    /**
     * 建筑结构
     */
    @Column(name = "struct_type")
    private Integer structType;

    /**
     * 建筑结构其他
     */
    @Column(name = "struct_type_other")
    @Length(min=0, max=20, message="字段长度不能小于{min}大于{max}")
    private String structTypeOther;

    /**
     * 主要功能用房类型
     */
    @Column(name = "manage_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageType;

    /**
     * 主要功能用房类型其他
     */
    @Column(name = "manage_type_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String manageTypeOther;

    /**
     * 建房模式
     */
    @Column(name = "build_mode")
    private Integer buildMode;

    /**
     * 建房模式其他
     */
    @Column(name = "build_mode_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String buildModeOther;

    /**
     * 用地性质
     */
    @Column(name = "land_type")
    private Integer landType;

    /**
     * 用地许可证
     */
    @Column(name = "landuse_permit")
    private Integer landusePermit;

    /**
     * 规划许可证
     */
    @Column(name = "plan_permit")
    private Integer planPermit;

    /**
     * Undocumented Integer flag with no constraint; null is valid, and copyNotNullProperty changes
     * it only when the source value is non-null.
     */
    @Column(name = "complete_permit")
    private Integer completePermit;

    /**
     * Another undocumented, unconstrained Integer flag, stored, copied and cleared exactly like
     * the documented permit flags around it.
     */
    @Column(name = "manage_permit")
    private Integer managePermit;

    /**
     * 宅基地许可证
     */
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;

    /**
     * Undocumented, unconstrained Integer flag; it is the last of six consecutive permit Integers,
     * which share a type and are easy to swap in the full constructor.
     */
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;

    /**
     * 采暖能源
     */
    @Column(name = "heat_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergy;

    /**
     * 采暖能源其他
     */
    @Column(name = "heat_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;

    /**
     * 烹饪能源
     */
    @Column(name = "cook_energy")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergy;

    /**
     * 烹饪能源其他
     */
    @Column(name = "cook_energy_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;

    /**
     * 是否属于地灾隐患点
     */
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;

    /**
     * 地灾类型
     */
    @Column(name = "geologic_hazard_type")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardType;

    /**
     * 地灾其他说明
     */
    @Column(name = "geologic_hazard_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;

    /**
     * 是否属于安全隐患
     */
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;

    /**
     * 安全隐患类型
     */
    @Column(name = "safe_judge_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;

    /**
     * 安全隐患其他说明
     */
    @Column(name = "safejudge_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;

    /**
     * 是否属于危险房屋
     */
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;

    /**
     * 危险房屋类型
     */
    @Column(name = "safe_define_location")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;

    /**
     * 危险房屋其他说明
     */
    @Column(name = "safedefine_location_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;

    /**
     * 房屋改扩建类型
     */
    @Column(name = "house_transform_type")
    private Integer houseTransformType;

    /**
     * 房屋改扩建楼层
     */
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;

    /**
     * 房屋改扩建内容
     */
    @Column(name = "house_transform_content")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseTransformContent;

    /**
     * 房屋改扩建内容其他
     */
    @Column(name = "housetransform_content_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;

    /**
     * 房屋整改情况
     */
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;

    /**
     * 房屋整改情况其他
     */
    @Column(name = "house_repair_other")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String houseRepairOther;

    /**
     * 预计完成时间
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;

    /**
     * 提前提醒天数
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;

    /**
     * 创建人
     */
    @Column(name = "creator_id")
    private String creatorId;

    /**
     * 创建人姓名
     */
    @Column(name = "creator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String creatorName;

    /**
     * 创建人部门代码
     */
    @Column(name = "creator_dept_id")
    private String creatorDeptId;

    /**
     * 创建人登录账号
     */
    @Column(name = "creator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String creatorMobile;

    /**
     * 创建时间
     */
    @Column(name = "create_time")
    @NotNull(message="字段不能为空")
    private Date createTime;

    /**
     * 最后修改人
     */
    @Column(name = "updator_id")
    private String updatorId;

    /**
     * 最后修改人姓名
     */
    @Column(name = "updator_name")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
    private String updatorName;

    /**
     * 最后修改人登录账号
     */
    @Column(name = "updator_mobile")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=30, message="字段长度不能小于{min}大于{max}")
    private String updatorMobile;

    /**
     * 最后修改人部门代码
     */
    @Column(name = "updator_dept_id")
    private String updatorDeptId;

    /**
     * 最后修改时间
     */
    @Column(name = "update_time")
    @NotNull(message="字段不能为空")
    private Date updateTime;

    @Column(name = "info_state")
    @NotNull(message="字段不能为空")
    private Integer infoState;

    /**
     * Required Integer with no length or range rule, so any non-null value, zero or negative
     * included, satisfies validation.
     */
    @Column(name = "data_enable")
    @NotNull(message="字段不能为空")
    private Integer dataEnable;

    /**
     * 删除状态
     */
    @Column(name = "delete_state")
    @NotNull(message="字段不能为空")
    private Integer deleteState;

    /**
     * 是否展示
     */
    @Column(name = "reveal_state")
    @NotNull(message="字段不能为空")
    private Integer revealState;

    /**
     * 上传的文件id
     */
    @Column(name = "fileid")
    private Long fileid;

    public RhcHouseInfo12() {
    }


    public RhcHouseInfo12(String id, Integer houseType, String divisionCode, String creatorName, String creatorMobile, Date createTime, String updatorName, String updatorMobile, Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState) {
        // The assignments follow field declaration order; the remaining 54 fields keep their
        // default null.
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
     * Sets all 67 fields in declaration order with no checks. Many neighbouring parameters share a
     * type: longitude and latitude are both Double, and landusePermit through houseRegisterPermit
     * are six Integers in a row. Swapping two of them still compiles and silently stores values in
     * the wrong columns. Length limits are not enforced here either.
     */
    public RhcHouseInfo12(String id, Integer houseType, Integer manageHave, String codeId, String divisionCode, String addressGroup, String addressRoad, String addressNumber, Double longitude, Double latitude, Integer ownerType, String propertyOwner, Integer certType, String certNumber, String buildName, Integer buildStorey, Double buildArea, Integer buildYear, Integer structType, String structTypeOther, String manageType, String manageTypeOther, Integer buildMode, String buildModeOther, Integer landType, Integer landusePermit, Integer planPermit, Integer completePermit, Integer managePermit, Integer homesteadPermit, Integer houseRegisterPermit, String heatEnergy, String heatEnergyOther, String cookEnergy, String cookEnergyOther, Integer geologicHazardJudge, String geologicHazardType, String geologicHazardOther, Integer houseSafeJudge, String safeJudgeLocation, String safejudgeLocationOther, Integer houseSafeDefine, String safeDefineLocation, String safedefineLocationOther, Integer houseTransformType, Integer houseTransformNum, String houseTransformContent, String housetransformContentOther, Integer houseRepairResult, String houseRepairOther, Date houseRepairDate, Integer remindDaynum, String creatorId, String creatorName, String creatorDeptId, String creatorMobile, Date createTime, String updatorId, String updatorName, String updatorMobile, String updatorDeptId, Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState, Long fileid) {
        this.id = id;
        this.houseType = houseType;
        this.manageHave = manageHave;
        this.codeId = codeId;
        this.divisionCode = divisionCode;
        this.addressGroup = addressGroup;
        this.addressRoad = addressRoad;
        this.addressNumber = addressNumber;
        // Coordinates are stored exactly as passed; with no range check, any Double, NaN included,
        // is accepted.
        this.longitude = longitude;
        this.latitude = latitude;
        this.ownerType = ownerType;
        this.propertyOwner = propertyOwner;
        this.certType = certType;
        this.certNumber = certNumber;
        this.buildName = buildName;
        this.buildStorey = buildStorey;
        // A buildArea of 0 is stored here as given; only copyNotNullProperty treats zero
        // differently, by refusing to copy it.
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
        // The caller's Date object itself is stored, so changing it later through setTime also
        // changes this entity's value.
        this.houseRepairDate = houseRepairDate;
        this.remindDaynum = remindDaynum;
        this.creatorId = creatorId;
        this.creatorName = creatorName;
        this.creatorDeptId = creatorDeptId;
        this.creatorMobile = creatorMobile;
        // createTime and updateTime below are stored by reference in the same way, so one Date
        // passed for both makes the two fields share a single object.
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
     * Returns the key as stored. It is null on an instance from the no-argument constructor until
     * setId or one of the copy methods assigns it.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Both copy methods write the id through this setter and every other field by direct
     * assignment, so logic added here would run for the id alone. A new id makes the object map to
     * a different row.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 房屋类型
     * @return
     *     houseType
     */
    public Integer getHouseType() {
        return this.houseType;
    }

    /**
     * 房屋类型
     * @param houseType
     */
    public void setHouseType(Integer houseType) {
        // Accepts null although the field is @NotNull; the constraint is checked only when a
        // validator runs, so clearing it here surfaces later as a validation failure.
        this.houseType = houseType;
    }

    public Integer getManageHave() {
        return this.manageHave;
    }

    public void setManageHave(Integer manageHave) {
        this.manageHave = manageHave;
    }

    /**
     * 编码
     * @return
     *     codeId
     */
    public String getCodeId() {
        return this.codeId;
    }

    /**
     * 编码
     * @param codeId
     */
    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    /**
     * 所在街道代码
     * @return
     *     divisionCode
     */
    public String getDivisionCode() {
        return this.divisionCode;
    }

    /**
     * 所在街道代码
     * @param divisionCode
     */
    public void setDivisionCode(String divisionCode) {
        // Required and unlimited in length: null fails validation, while an empty string passes
        // because @NotNull checks only for null.
        this.divisionCode = divisionCode;
    }

    public String getAddressGroup() {
        return this.addressGroup;
    }

    public void setAddressGroup(String addressGroup) {
        // A string longer than 50 characters is stored without complaint; the @Length rule on the
        // field rejects it only during validation.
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

    /**
     * 经度
     * @return
     *     longitude
     */
    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * 经度
     * @param longitude
     */
    public void setLongitude(Double longitude) {
        // No range check; any Double, including NaN and infinities, is stored.
        this.longitude = longitude;
    }

    /**
     * 纬度
     * @return
     *     latitude
     */
    public Double getLatitude() {
        return this.latitude;
    }

    /**
     * 纬度
     * @param latitude
     */
    public void setLatitude(Double latitude) {
        // Like setLongitude, no range check is done; the value is written as given.
        this.latitude = latitude;
    }

    /**
     * 权属主体类别
     * @return
     *     ownerType
     */
    public Integer getOwnerType() {
        return this.ownerType;
    }

    /**
     * 权属主体类别
     * @param ownerType
     */
    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * 权属主姓名
     * @return
     *     propertyOwner
     */
    public String getPropertyOwner() {
        return this.propertyOwner;
    }

    /**
     * 权属主姓名
     * @param propertyOwner
     */
    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    /**
     * 证件类型
     * @return
     *     certType
     */
    public Integer getCertType() {
        return this.certType;
    }

    /**
     * 证件类型
     * @param certType
     */
    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    /**
     * 证件号码
     * @return
     *     certNumber
     */
    public String getCertNumber() {
        return this.certNumber;
    }

    /**
     * 证件号码
     * @param certNumber
     */
    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    /**
     * 建筑名称
     * @return
     *     buildName
     */
    public String getBuildName() {
        return this.buildName;
    }

    /**
     * 建筑名称
     * @param buildName
     */
    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    /**
     * 建筑层数
     * @return
     *     buildStorey
     */
    public Integer getBuildStorey() {
        return this.buildStorey;
    }

    /**
     * 建筑层数
     * @param buildStorey
     */
    public void setBuildStorey(Integer buildStorey) {
        this.buildStorey = buildStorey;
    }

    /**
     * 建筑面积
     * @return
     *     buildArea
     */
    public Double getBuildArea() {
        return this.buildArea;
    }

    /**
     * 建筑面积
     * @param buildArea
     */
    public void setBuildArea(Double buildArea) {
        // Zero can be set here directly. copyNotNullProperty never copies a zero area from a
        // source object, so a zero reaches an existing instance only through this setter, the
        // constructors or copy.
        this.buildArea = buildArea;
    }

    /**
     * 建成年限
     * @return
     *     buildYear
     */
    public Integer getBuildYear() {
        return this.buildYear;
    }

    /**
     * 建成年限
     * @param buildYear
     */
    public void setBuildYear(Integer buildYear) {
        this.buildYear = buildYear;
    }

    /**
     * 建筑结构
     * @return
     *     structType
     */
    public Integer getStructType() {
        return this.structType;
    }

    /**
     * 建筑结构
     * @param structType
     */
    public void setStructType(Integer structType) {
        this.structType = structType;
    }

    /**
     * 建筑结构其他
     * @return
     *     structTypeOther
     */
    public String getStructTypeOther() {
        return this.structTypeOther;
    }

    /**
     * 建筑结构其他
     * @param structTypeOther
     */
    public void setStructTypeOther(String structTypeOther) {
        // This free-text field has a 20-character limit, unlike the 50-character limit on its
        // neighbours; a 21-character value passes this setter and fails only during validation.
        this.structTypeOther = structTypeOther;
    }

    /**
     * 主要功能用房类型
     * @return
     *     manageType
     */
    public String getManageType() {
        return this.manageType;
    }

    /**
     * 主要功能用房类型
     * @param manageType
     */
    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    /**
     * 主要功能用房类型其他
     * @return
     *     manageTypeOther
     */
    public String getManageTypeOther() {
        return this.manageTypeOther;
    }

    /**
     * 主要功能用房类型其他
     * @param manageTypeOther
     */
    public void setManageTypeOther(String manageTypeOther) {
        this.manageTypeOther = manageTypeOther;
    }

    /**
     * 建房模式
     * @return
     *     buildMode
     */
    public Integer getBuildMode() {
        return this.buildMode;
    }

    /**
     * 建房模式
     * @param buildMode
     */
    public void setBuildMode(Integer buildMode) {
        this.buildMode = buildMode;
    }

    /**
     * 建房模式其他
     * @return
     *     buildModeOther
     */
    public String getBuildModeOther() {
        return this.buildModeOther;
    }

    /**
     * 建房模式其他
     * @param buildModeOther
     */
    public void setBuildModeOther(String buildModeOther) {
        this.buildModeOther = buildModeOther;
    }

    /**
     * 用地性质
     * @return
     *     landType
     */
    public Integer getLandType() {
        return this.landType;
    }

    /**
     * 用地性质
     * @param landType
     */
    public void setLandType(Integer landType) {
        this.landType = landType;
    }

    /**
     * 用地许可证
     * @return
     *     landusePermit
     */
    public Integer getLandusePermit() {
        return this.landusePermit;
    }

    /**
     * 用地许可证
     * @param landusePermit
     */
    public void setLandusePermit(Integer landusePermit) {
        this.landusePermit = landusePermit;
    }

    /**
     * 规划许可证
     * @return
     *     planPermit
     */
    public Integer getPlanPermit() {
        return this.planPermit;
    }

    /**
     * 规划许可证
     * @param planPermit
     */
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

    /**
     * 宅基地许可证
     * @return
     *     homesteadPermit
     */
    public Integer getHomesteadPermit() {
        return this.homesteadPermit;
    }

    /**
     * 宅基地许可证
     * @param homesteadPermit
     */
    public void setHomesteadPermit(Integer homesteadPermit) {
        this.homesteadPermit = homesteadPermit;
    }

    public Integer getHouseRegisterPermit() {
        return this.houseRegisterPermit;
    }

    public void setHouseRegisterPermit(Integer houseRegisterPermit) {
        this.houseRegisterPermit = houseRegisterPermit;
    }

    /**
     * 采暖能源
     * @return
     *     heatEnergy
     */
    public String getHeatEnergy() {
        return this.heatEnergy;
    }

    /**
     * 采暖能源
     * @param heatEnergy
     */
    public void setHeatEnergy(String heatEnergy) {
        this.heatEnergy = heatEnergy;
    }

    /**
     * 采暖能源其他
     * @return
     *     heatEnergyOther
     */
    public String getHeatEnergyOther() {
        return this.heatEnergyOther;
    }

    /**
     * 采暖能源其他
     * @param heatEnergyOther
     */
    public void setHeatEnergyOther(String heatEnergyOther) {
        this.heatEnergyOther = heatEnergyOther;
    }

    /**
     * 烹饪能源
     * @return
     *     cookEnergy
     */
    public String getCookEnergy() {
        return this.cookEnergy;
    }

    /**
     * 烹饪能源
     * @param cookEnergy
     */
    public void setCookEnergy(String cookEnergy) {
        this.cookEnergy = cookEnergy;
    }

    /**
     * 烹饪能源其他
     * @return
     *     cookEnergyOther
     */
    public String getCookEnergyOther() {
        return this.cookEnergyOther;
    }

    /**
     * 烹饪能源其他
     * @param cookEnergyOther
     */
    public void setCookEnergyOther(String cookEnergyOther) {
        this.cookEnergyOther = cookEnergyOther;
    }

    /**
     * 是否属于地灾隐患点
     * @return
     *     geologicHazardJudge
     */
    public Integer getGeologicHazardJudge() {
        return this.geologicHazardJudge;
    }

    /**
     * 是否属于地灾隐患点
     * @param geologicHazardJudge
     */
    public void setGeologicHazardJudge(Integer geologicHazardJudge) {
        this.geologicHazardJudge = geologicHazardJudge;
    }

    /**
     * 地灾类型
     * @return
     *     geologicHazardType
     */
    public String getGeologicHazardType() {
        return this.geologicHazardType;
    }

    /**
     * 地灾类型
     * @param geologicHazardType
     */
    public void setGeologicHazardType(String geologicHazardType) {
        this.geologicHazardType = geologicHazardType;
    }

    /**
     * 地灾其他说明
     * @return
     *     geologicHazardOther
     */
    public String getGeologicHazardOther() {
        return this.geologicHazardOther;
    }

    /**
     * 地灾其他说明
     * @param geologicHazardOther
     */
    public void setGeologicHazardOther(String geologicHazardOther) {
        this.geologicHazardOther = geologicHazardOther;
    }

    /**
     * 是否属于安全隐患
     * @return
     *     houseSafeJudge
     */
    public Integer getHouseSafeJudge() {
        return this.houseSafeJudge;
    }

    /**
     * 是否属于安全隐患
     * @param houseSafeJudge
     */
    public void setHouseSafeJudge(Integer houseSafeJudge) {
        this.houseSafeJudge = houseSafeJudge;
    }

    /**
     * 安全隐患类型
     * @return
     *     safeJudgeLocation
     */
    public String getSafeJudgeLocation() {
        return this.safeJudgeLocation;
    }

    /**
     * 安全隐患类型
     * @param safeJudgeLocation
     */
    public void setSafeJudgeLocation(String safeJudgeLocation) {
        this.safeJudgeLocation = safeJudgeLocation;
    }

    /**
     * 安全隐患其他说明
     * @return
     *     safejudgeLocationOther
     */
    public String getSafejudgeLocationOther() {
        return this.safejudgeLocationOther;
    }

    /**
     * 安全隐患其他说明
     * @param safejudgeLocationOther
     */
    public void setSafejudgeLocationOther(String safejudgeLocationOther) {
        this.safejudgeLocationOther = safejudgeLocationOther;
    }

    /**
     * 是否属于危险房屋
     * @return
     *     houseSafeDefine
     */
    public Integer getHouseSafeDefine() {
        return this.houseSafeDefine;
    }

    /**
     * 是否属于危险房屋
     * @param houseSafeDefine
     */
    public void setHouseSafeDefine(Integer houseSafeDefine) {
        this.houseSafeDefine = houseSafeDefine;
    }

    /**
     * 危险房屋类型
     * @return
     *     safeDefineLocation
     */
    public String getSafeDefineLocation() {
        return this.safeDefineLocation;
    }

    /**
     * 危险房屋类型
     * @param safeDefineLocation
     */
    public void setSafeDefineLocation(String safeDefineLocation) {
        this.safeDefineLocation = safeDefineLocation;
    }

    /**
     * 危险房屋其他说明
     * @return
     *     safedefineLocationOther
     */
    public String getSafedefineLocationOther() {
        return this.safedefineLocationOther;
    }

    /**
     * 危险房屋其他说明
     * @param safedefineLocationOther
     */
    public void setSafedefineLocationOther(String safedefineLocationOther) {
        this.safedefineLocationOther = safedefineLocationOther;
    }

    /**
     * 房屋改扩建类型
     * @return
     *     houseTransformType
     */
    public Integer getHouseTransformType() {
        return this.houseTransformType;
    }

    /**
     * 房屋改扩建类型
     * @param houseTransformType
     */
    public void setHouseTransformType(Integer houseTransformType) {
        this.houseTransformType = houseTransformType;
    }

    /**
     * 房屋改扩建楼层
     * @return
     *     houseTransformNum
     */
    public Integer getHouseTransformNum() {
        return this.houseTransformNum;
    }

    /**
     * 房屋改扩建楼层
     * @param houseTransformNum
     */
    public void setHouseTransformNum(Integer houseTransformNum) {
        this.houseTransformNum = houseTransformNum;
    }

    /**
     * 房屋改扩建内容
     * @return
     *     houseTransformContent
     */
    public String getHouseTransformContent() {
        return this.houseTransformContent;
    }

    /**
     * 房屋改扩建内容
     * @param houseTransformContent
     */
    public void setHouseTransformContent(String houseTransformContent) {
        this.houseTransformContent = houseTransformContent;
    }

    /**
     * 房屋改扩建内容其他
     * @return
     *     housetransformContentOther
     */
    public String getHousetransformContentOther() {
        return this.housetransformContentOther;
    }

    /**
     * 房屋改扩建内容其他
     * @param housetransformContentOther
     */
    public void setHousetransformContentOther(String housetransformContentOther) {
        this.housetransformContentOther = housetransformContentOther;
    }

    /**
     * 房屋整改情况
     * @return
     *     houseRepairResult
     */
    public Integer getHouseRepairResult() {
        return this.houseRepairResult;
    }

    /**
     * 房屋整改情况
     * @param houseRepairResult
     */
    public void setHouseRepairResult(Integer houseRepairResult) {
        this.houseRepairResult = houseRepairResult;
    }

    /**
     * 房屋整改情况其他
     * @return
     *     houseRepairOther
     */
    public String getHouseRepairOther() {
        return this.houseRepairOther;
    }

    /**
     * 房屋整改情况其他
     * @param houseRepairOther
     */
    public void setHouseRepairOther(String houseRepairOther) {
        this.houseRepairOther = houseRepairOther;
    }

    /**
     * 预计完成时间
     * @return
     *     houseRepairDate
     */
    public Date getHouseRepairDate() {
        // Returns the stored Date object itself, so calling setTime on the result changes this
        // entity's value as well.
        return this.houseRepairDate;
    }

    /**
     * 预计完成时间
     * @param houseRepairDate
     */
    public void setHouseRepairDate(Date houseRepairDate) {
        // Stores the caller's Date reference; the caller and this entity then share one mutable
        // object.
        this.houseRepairDate = houseRepairDate;
    }

    /**
     * 提前提醒天数
     * @return
     *     remindDaynum
     */
    public Integer getRemindDaynum() {
        return this.remindDaynum;
    }

    /**
     * 提前提醒天数
     * @param remindDaynum
     */
    public void setRemindDaynum(Integer remindDaynum) {
        // No range check: zero or a negative count is stored as given.
        this.remindDaynum = remindDaynum;
    }

    /**
     * 创建人
     * @return
     *     creatorId
     */
    public String getCreatorId() {
        return this.creatorId;
    }

    /**
     * 创建人
     * @param creatorId
     */
    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * 创建人姓名
     * @return
     *     creatorName
     */
    public String getCreatorName() {
        return this.creatorName;
    }

    /**
     * 创建人姓名
     * @param creatorName
     */
    public void setCreatorName(String creatorName) {
        // Required with a 50-character cap: null fails validation, an empty string passes because
        // @Length allows a minimum of 0, and 51 characters fails.
        this.creatorName = creatorName;
    }

    /**
     * 创建人部门代码
     * @return
     *     creatorDeptId
     */
    public String getCreatorDeptId() {
        return this.creatorDeptId;
    }

    /**
     * 创建人部门代码
     * @param creatorDeptId
     */
    public void setCreatorDeptId(String creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    /**
     * 创建人登录账号
     * @return
     *     creatorMobile
     */
    public String getCreatorMobile() {
        return this.creatorMobile;
    }

    /**
     * 创建人登录账号
     * @param creatorMobile
     */
    public void setCreatorMobile(String creatorMobile) {
        // Required, with a 30-character cap instead of 50; a 31-character value is stored here and
        // rejected only by validation.
        this.creatorMobile = creatorMobile;
    }

    /**
     * 创建时间
     * @return
     *     createTime
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * 创建时间
     * @param createTime
     */
    public void setCreateTime(Date createTime) {
        // Required by @NotNull. Nothing in this class fills it in automatically, so every
        // construction path except the two constructors leaves it null until a caller sets it.
        this.createTime = createTime;
    }

    /**
     * 最后修改人
     * @return
     *     updatorId
     */
    public String getUpdatorId() {
        return this.updatorId;
    }

    /**
     * 最后修改人
     * @param updatorId
     */
    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    /**
     * 最后修改人姓名
     * @return
     *     updatorName
     */
    public String getUpdatorName() {
        return this.updatorName;
    }

    /**
     * 最后修改人姓名
     * @param updatorName
     */
    public void setUpdatorName(String updatorName) {
        // Same rules as creatorName: required, and at most 50 characters.
        this.updatorName = updatorName;
    }

    /**
     * 最后修改人登录账号
     * @return
     *     updatorMobile
     */
    public String getUpdatorMobile() {
        return this.updatorMobile;
    }

    /**
     * 最后修改人登录账号
     * @param updatorMobile
     */
    public void setUpdatorMobile(String updatorMobile) {
        // Same rules as creatorMobile: required, and at most 30 characters.
        this.updatorMobile = updatorMobile;
    }

    /**
     * 最后修改人部门代码
     * @return
     *     updatorDeptId
     */
    public String getUpdatorDeptId() {
        return this.updatorDeptId;
    }

    /**
     * 最后修改人部门代码
     * @param updatorDeptId
     */
    public void setUpdatorDeptId(String updatorDeptId) {
        this.updatorDeptId = updatorDeptId;
    }

    /**
     * 最后修改时间
     * @return
     *     updateTime
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * 最后修改时间
     * @param updateTime
     */
    public void setUpdateTime(Date updateTime) {
        // Required. No method here refreshes it on change, so a caller that modifies the entity
        // must set a new value itself or the old one stays.
        this.updateTime = updateTime;
    }

    public Integer getInfoState() {
        return this.infoState;
    }

    public void setInfoState(Integer infoState) {
        // Required Integer; null is accepted here and rejected only when a validator runs.
        this.infoState = infoState;
    }

    public Integer getDataEnable() {
        return this.dataEnable;
    }

    public void setDataEnable(Integer dataEnable) {
        // Required Integer with no range rule; any non-null value satisfies validation.
        this.dataEnable = dataEnable;
    }

    /**
     * 删除状态
     * @return
     *     deleteState
     */
    public Integer getDeleteState() {
        return this.deleteState;
    }

    /**
     * 删除状态
     * @param deleteState
     */
    public void setDeleteState(Integer deleteState) {
        // Required Integer; like the other state columns it has no range check, so any code is
        // stored.
        this.deleteState = deleteState;
    }

    /**
     * 是否展示
     * @return
     *     revealState
     */
    public Integer getRevealState() {
        return this.revealState;
    }

    /**
     * 是否展示
     * @param revealState
     */
    public void setRevealState(Integer revealState) {
        // Required Integer with the same rules as deleteState.
        this.revealState = revealState;
    }

    /**
     * 上传的文件id
     * @return
     *     fileid
     */
    public Long getFileid() {
        return this.fileid;
    }

    /**
     * 上传的文件id
     * @param fileid
     */
    public void setFileid(Long fileid) {
        // Optional Long; null is valid, and copyNotNullProperty leaves the current value in place
        // when the source holds null.
        this.fileid = fileid;
    }

    /**
     * Overwrites every one of the 67 fields from an RhcHouseInfo, nulls included, so a null in
     * other erases the value held here. Unlike copyNotNullProperty, nothing is skipped, not even a
     * zero buildArea. A null other throws NullPointerException on the first getter call, before
     * any field changes. Returns this for chaining.
     */
    public RhcHouseInfo12 copy(RhcHouseInfo other) {//NOSONAR
        // The id goes through setId; every field after it is assigned directly, without going
        // through a setter.
        this.setId(other.getId());
        this.houseType=other.getHouseType();
        this.manageHave=other.getManageHave();
        this.codeId=other.getCodeId();
        this.divisionCode=other.getDivisionCode();
        this.addressGroup=other.getAddressGroup();
        this.addressRoad=other.getAddressRoad();
        this.addressNumber=other.getAddressNumber();
        this.longitude=other.getLongitude();
        this.latitude=other.getLatitude();
        this.ownerType=other.getOwnerType();
        this.propertyOwner=other.getPropertyOwner();
        this.certType=other.getCertType();
        this.certNumber=other.getCertNumber();
        this.buildName=other.getBuildName();
        this.buildStorey=other.getBuildStorey();
        // buildArea is copied even when it is null or zero, unlike the merge in
        // copyNotNullProperty, which ignores both.
        this.buildArea=other.getBuildArea();
        this.buildYear=other.getBuildYear();
        this.structType=other.getStructType();
        this.structTypeOther=other.getStructTypeOther();
        this.manageType=other.getManageType();
        this.manageTypeOther=other.getManageTypeOther();
        this.buildMode=other.getBuildMode();
        this.buildModeOther=other.getBuildModeOther();
        this.landType=other.getLandType();
        this.landusePermit=other.getLandusePermit();
        this.planPermit=other.getPlanPermit();
        this.completePermit=other.getCompletePermit();
        this.managePermit=other.getManagePermit();
        this.homesteadPermit=other.getHomesteadPermit();
        this.houseRegisterPermit=other.getHouseRegisterPermit();
        this.heatEnergy=other.getHeatEnergy();
        this.heatEnergyOther=other.getHeatEnergyOther();
        this.cookEnergy=other.getCookEnergy();
        this.cookEnergyOther=other.getCookEnergyOther();
        this.geologicHazardJudge=other.getGeologicHazardJudge();
        this.geologicHazardType=other.getGeologicHazardType();
        this.geologicHazardOther=other.getGeologicHazardOther();
        this.houseSafeJudge=other.getHouseSafeJudge();
        this.safeJudgeLocation=other.getSafeJudgeLocation();
        this.safejudgeLocationOther=other.getSafejudgeLocationOther();
        this.houseSafeDefine=other.getHouseSafeDefine();
        this.safeDefineLocation=other.getSafeDefineLocation();
        this.safedefineLocationOther=other.getSafedefineLocationOther();
        this.houseTransformType=other.getHouseTransformType();
        this.houseTransformNum=other.getHouseTransformNum();
        this.houseTransformContent=other.getHouseTransformContent();
        this.housetransformContentOther=other.getHousetransformContentOther();
        this.houseRepairResult=other.getHouseRepairResult();
        this.houseRepairOther=other.getHouseRepairOther();
        this.houseRepairDate=other.getHouseRepairDate();
        this.remindDaynum=other.getRemindDaynum();
        this.creatorId=other.getCreatorId();
        this.creatorName=other.getCreatorName();
        this.creatorDeptId=other.getCreatorDeptId();
        this.creatorMobile=other.getCreatorMobile();
        this.createTime=other.getCreateTime();
        this.updatorId=other.getUpdatorId();
        this.updatorName=other.getUpdatorName();
        this.updatorMobile=other.getUpdatorMobile();
        this.updatorDeptId=other.getUpdatorDeptId();
        this.updateTime=other.getUpdateTime();
        this.infoState=other.getInfoState();
        this.dataEnable=other.getDataEnable();
        this.deleteState=other.getDeleteState();
        this.revealState=other.getRevealState();
        // fileid is the last of the 67 fields; a field added to the class has to be added here, or
        // copy will leave its old value in place.
        this.fileid=other.getFileid();

        // Returning this lets a caller chain another call, such as copyNotNullProperty, on the
        // same instance.
        return this;
    }

    /**
     * Merges only the non-null values of other into this object and returns this, so calls can be
     * chained. A null in other leaves the current value as it is, which makes this suited to
     * partial updates. Building area also ignores zero. The id is merged too, so
     * a non-null id in other changes which row this object maps to. other must not be null.
     */
    public RhcHouseInfo12 copyNotNullProperty(RhcHouseInfo12 other) {//NOSONAR
        // The id check runs first, so a null other throws NullPointerException at this line and
        // leaves this object unchanged.
        if (other.getId() != null) {
            this.setId(other.getId());
        }
        // Since a field is written only from a non-null source value, merging can never null out a
        // required field; once houseType or any other @NotNull field is set, it stays non-null
        // through any number of merges.
        if (other.getHouseType() != null) {
            this.houseType = other.getHouseType();
        }
        if (other.getManageHave() != null) {
            this.manageHave = other.getManageHave();
        }
        // Only null is skipped for strings: an empty string in other is non-null and overwrites
        // the stored value, so for strings a merge cannot tell a value left unset from one set to
        // empty.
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
        // The null test must come first: comparing a Double with 0 unboxes it, which would throw
        // NullPointerException on null, and && stops before that. The comparison is numeric, so
        // 0.0 and -0.0 are both skipped while NaN is copied. Example: with 120.5 held here, a
        // source area of 0.0 leaves 120.5, and 85.0 replaces it.
        if (other.getBuildArea() != null && other.getBuildArea() != 0) {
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
            // Assigns other's Date object itself, because the getter returns the field directly;
            // both instances then share one mutable Date.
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
        if (other.getCreateTime() != null) {
            // A non-null createTime in other replaces the stored creation time; to keep the
            // original one, the source object has to leave this field null.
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
        // This method does not stamp a new time itself; the update time changes only if other
        // supplies one.
        if (other.getUpdateTime() != null) {
            this.updateTime = other.getUpdateTime();
        }
        if (other.getInfoState() != null) {
            this.infoState = other.getInfoState();
        }
        if (other.getDataEnable() != null) {
            this.dataEnable = other.getDataEnable();
        }
        // A non-null deleteState in other overwrites the stored state, while null leaves it
        // unchanged; zero is copied like any other value.
        if (other.getDeleteState() != null) {
            this.deleteState = other.getDeleteState();
        }
        if (other.getRevealState() != null) {
            this.revealState = other.getRevealState();
        }
        if (other.getFileid() != null) {
            this.fileid = other.getFileid();
        }
        // Example: with houseType 2, buildArea 120.0 and remindDaynum 3 held here, a source with
        // houseType null, buildArea 0.0 and remindDaynum 0 leaves houseType 2 and buildArea 120.0
        // and sets remindDaynum to 0.
        return this;
    }

    public RhcHouseInfo12 clearProperties() {
        // id is not cleared here, so the object still maps to the same row after clearing.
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
        // fileid is the last field cleared; a field added to the class must also be nulled here,
        // or it will keep its value through a clear.
        fileid = null;
        // Returns this so a fill call can be chained directly onto the cleared instance.
        return this;
    }
}
