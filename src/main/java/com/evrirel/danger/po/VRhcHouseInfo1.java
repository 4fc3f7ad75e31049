/*
 * Holds one house record, mapped through JPA annotations to the v_rhc_house_info1 table, with Bean
 * Validation annotations that are checked only when a validator runs, never by the setters. The
 * 67-argument constructor fills every field except serialVersionUID and the eight unit name and
 * code fields. copy overwrites those same fields wholesale, copyNotNullProperty merges them, and
 * clearProperties resets them. The eight unit fields are reached only through their own accessors
 * or when the mapping layer loads a row. copy, copyNotNullProperty and clearProperties each return
 * this so calls can be chained; id survives clearProperties and changes in copy and the merge only
 * from the other object.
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
 * 房屋信息视图实体
 */
@Entity
@Table(name = "v_rhc_house_info1")
public class VRhcHouseInfo1 implements Serializable {
    /**
     * Fixed serialization version: Java serialization uses this value instead of one computed from
     * the class shape, so adding or removing fields keeps older serialized instances readable,
     * with fields absent from the stream left at null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String id;

    /**
     * unitName5 and the seven unit fields after it carry no validation. None of them is set by
     * either constructor, copy, copyNotNullProperty or clearProperties, so they change only
     * through their setters or when the mapping layer loads a row. Code that moves a full record
     * with those bulk methods must set them separately.
     */
    @Column(name = "UNIT_NAME5")
    private String unitName5;
    
    /**
     * Shares the gaps noted on unitName5: copying a record with copy or the merge leaves the
     * target's unitName4 as it was.
     */
    @Column(name = "UNIT_NAME4")
    private String unitName4;
    
    /**
     * As with unitName4, clearProperties does not null this field, so a cleared instance still
     * reports its old unitName3.
     */
    @Column(name = "UNIT_NAME3")
    private String unitName3;    
    
    @Column(name = "UNIT_NAME2")
    private String unitName2;   
      
    /**
     * unitCode5 through unitCode2 follow the same pattern as the name fields: plain strings,
     * unvalidated, set only by their own setters or by loading.
     */
    @Column(name = "UNIT_CODE5")
    private String unitCode5;
    
    /**
     * Like unitCode5, left untouched by the 67-argument constructor, so an instance built that way
     * starts with unitCode4 null.
     */
    @Column(name = "UNIT_CODE4")
    private String unitCode4;

    /**
     * Not part of the field list that copy walks, so a copied record keeps the target's own
     * unitCode3.
     */
    @Column(name = "UNIT_CODE3")
    private String unitCode3;    

    /**
     * Last unit field; clearProperties skips it along with the other seven, so after a clear the
     * instance can still hold unit values from its previous contents.
     */
    @Column(name = "UNIT_CODE2")
    private String unitCode2;    

    /**
     * 险患类型  0=安全风险点 1=消防安全出租屋 2=非消防安全出租屋
     */
    @Column(name = "house_type")
    @NotNull(message = "字段不能为空")
    private Integer houseType;

    /**
     * 是否实行实有人口区域实有单位出租屋共同管理  0=否 1=是
     */
    @Column(name = "manage_have")
    private Integer manageHave;

    /**
     * 编号
     */
    @Column(name = "code_id")
    private String codeId;

    /**
     * 所属位置
     */
    @Column(name = "division_code")
    @NotNull(message = "字段不能为空")
    private String divisionCode;

    /**
     * 小区/自然村/鱼塘/厂丰名称
     */
    @Column(name = "address_group")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String addressGroup;

    /**
     * 道路
     */
    @Column(name = "address_road")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String addressRoad;

    /**
     * 门牌号
     */
    @Column(name = "address_number")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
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
     * 产权人性质  1=自然人 2=集体经济组织 3=企业法人 4=机关、团体、事业法人 5=国务院、军队、武警产.权 6=其他
     */
    @Column(name = "owner_type")
    private Integer ownerType;

    /**
     * 产权人
     */
    @Column(name = "property_owner")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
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
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String certNumber;

    /**
     * 楼栋名称  
     */
    @Column(name = "build_name")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String buildName;

    /**
     * 楼层
     */
    @Column(name = "build_storey")
    private Integer buildStorey;

    /**
     * 建筑面积  
     */
    @Column(name = "build_area")
    private Double buildArea;

    /**
     * 建成年份  
     */
    @Column(name = "build_year")
    private Integer buildYear;

    /**
     * 建筑结构  1=砖木 2=砖混 3=钢混 4=其他
     */
    @Column(name = "struct_type")
    private Integer structType;

    /**
     * 建筑结构其他
     */
    @Column(name = "struct_type_other")
    @Length(min = 0, max = 20, message="字段长度不能小于{min}大于{max}")
    private String structTypeOther;

    /**
     * 出租屋管理方式  多选 [{code:"1",name:"实行实有人口区域实有单位出租屋共同管理”（服务管理型）"},{code:"2",name:"实行社区、楼宇“网格化”管理"},{code:'3',name:"实行物管小区屋里化“他管他保”管理"},{code:'3',name:"暂无"},{code:"4",name:"其他方式"}]
     */
    @Column(name = "manage_type")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String manageType;

    /**
     * 出租屋管理方式其他
     */
    @Column(name = "manage_type_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String manageTypeOther;

    /**
     * 搭建方式  1=自建 2=统一建设
     */
    @Column(name = "build_mode")
    private Integer buildMode;

    /**
     * 搭建方式其他
     */
    @Column(name = "build_mode_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String buildModeOther;

    /**
     * 土地性质  1=货业用地 2=宅基地 3=非宅基地 4=其他
     */
    @Column(name = "land_type")
    private Integer landType;

    /**
     * 用地许可证
     */
    @Column(name = "landuse_permit")
    private Integer landusePermit;

    /**
     * 建设工程规划许可证
     */
    @Column(name = "plan_permit")
    private Integer planPermit;

    /**
     * 建设工程竣工验收许可
     */
    @Column(name = "complete_permit")
    private Integer completePermit;

    /**
     * 商品房管理许可证
     */
    @Column(name = "manage_permit")
    private Integer managePermit;

    /**
     * 宅基地证明
     */
    @Column(name = "homestead_permit")
    private Integer homesteadPermit;

    /**
     * 房屋所有权证或其他相关证明
     */
    @Column(name = "house_register_permit")
    private Integer houseRegisterPermit;

    /**
     * 供暖燃料类型  1=电 2=燃气 3=煤气  4=其他
     */
    @Column(name = "heat_energy")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergy;

    /**
     * 供暖燃料类型其他
     */
    @Column(name = "heat_energy_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String heatEnergyOther;

    /**
     * 烹饪燃料类型  1=电 2=燃气 3=煤气  4=其他
     */
    @Column(name = "cook_energy")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergy;

    /**
     * 烹饪燃料类型其他
     */
    @Column(name = "cook_energy_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String cookEnergyOther;

    /**
     * 是否存在易形成地质灾害  0=否 1=是
     */
    @Column(name = "geologic_hazard_judge")
    private Integer geologicHazardJudge;

    /**
     * 是否存在易形成地质灾害类型 0=山体滑坡 1=地面塌陷 2=泥石流 3=地面开裂 4=其他
     */
    @Column(name = "geologic_hazard_type")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardType;

    /**
     * 是否存在易形成地质灾害其他
     */
    @Column(name = "geologic_hazard_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String geologicHazardOther;

    /**
     * 房屋是否存在安全隐患(隐患判定标准1) 0=无 1=有
     */
    @Column(name = "house_safe_judge")
    private Integer houseSafeJudge;

    /**
     * 哪些部位存在安全隐患(隐患判定标准1) 0=独立式民用建筑不检查通道和安全出口（楼梯） 1=其他
     */
    @Column(name = "safe_judge_location")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String safeJudgeLocation;

    /**
     * 哪些部位存在安全隐患(隐患判定标准1)-其他
     */
    @Column(name = "safejudge_location_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String safejudgeLocationOther;

    /**
     * 房屋是否存在安全隐患(隐患判定标准2) 0=无 1=有
     */
    @Column(name = "house_safe_define")
    private Integer houseSafeDefine;

    /**
     * 哪些部位存在安全隐患(隐患判定标准2) 0=堵门封窗：为防范盗窃等行为，采取暗锁、封从窗户等非正规的锁栓、明锁加锁、焊接锁芯、木板等方式，将外门、窗封堵或明显有别于房间其余部分的防范措施。 1=拆改承重构件：在不改变房门结构的情况下，拆除或改造房间内部构架的隔墙，以及改造因用水需求破坏墙体结构等，出现危险墙体。 2=堵塞疏散通道和安全出口：因为采取暗锁、封堵窗户等方式，导致因设置障碍物而使人员无法正常紧急逃生的行为。
     */
    @Column(name = "safe_define_location")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String safeDefineLocation;

    /**
     * 哪些部位存在安全隐患(隐患判定标准2)-其他
     */
    @Column(name = "safedefine_location_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String safedefineLocationOther;

    /**
     * 房屋改造类型  1=危房改造 2=拆迁
     */
    @Column(name = "house_transform_type")
    private Integer houseTransformType;

    /**
     * 房屋改造数量
     */
    @Column(name = "house_transform_num")
    private Integer houseTransformNum;

    /**
     * 房屋改造内容  1=维修加固  2=异地搬迁（建议选此项，把具体搬迁地描述清楚）
     */
    @Column(name = "house_transform_content")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String houseTransformContent;

    /**
     * 房屋改造内容-其他
     */
    @Column(name = "housetransform_content_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String housetransformContentOther;

    /**
     * 房屋改造结果
     */
    @Column(name = "house_repair_result")
    private Integer houseRepairResult;

    /**
     * 房屋改造结果-其他
     */
    @Column(name = "house_repair_other")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String houseRepairOther;

    /**
     * 房屋改造时间
     */
    @Column(name = "house_repair_date")
    private Date houseRepairDate;

    /**
     * 到租期剩余天数
     */
    @Column(name = "remind_daynum")
    private Integer remindDaynum;

    /**
     * 创建人id
     */
    @Column(name = "creator_id")
    private String creatorId;

    /**
     * 创建人名称
     */
    @Column(name = "creator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String creatorName;

    /**
     * 录入单位id
     */
    @Column(name = "creator_dept_id")
    private String creatorDeptId;

    /**
     * 录入人联系电话
     */
    @Column(name = "creator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message="字段长度不能小于{min}大于{max}")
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
     * 更新人名称
     */
    @Column(name = "updator_name")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 50, message="字段长度不能小于{min}大于{max}")
    private String updatorName;

    /**
     * 更新人联系电话
     */
    @Column(name = "updator_mobile")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 30, message="字段长度不能小于{min}大于{max}")
    private String updatorMobile;

    /**
     * 更新人单位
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
     * 信息状态  0 草稿，1 待签收，2 已签收
     */
    @Column(name = "info_state")
    @NotNull(message = "字段不能为空")
    private Integer infoState;

    /**
     * 信息是否有效  1=有效  0=无效（删除）
     */
    @Column(name = "data_enable")
    @NotNull(message = "字段不能为空")
    private Integer dataEnable;

    /**
     * 房屋删除标识  0=删除 1=正常
     */
    @Column(name = "delete_state")
    @NotNull(message = "字段不能为空")
    private Integer deleteState;

    /**
     * 公开状态 0=不公开  1=公开
     */
    @Column(name = "reveal_state")
    @NotNull(message = "字段不能为空")
    private Integer revealState;

    /**
     * 附件（佐证资料）
     */
    @Column(name = "fileid")
    private Long fileid;

    public VRhcHouseInfo1(){
    }

    public VRhcHouseInfo1(String id, Integer houseType, String divisionCode, String creatorName, String creatorMobile,
                      Date createTime, String updatorName, String updatorMobile,
                      Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState) {
        this.id = id;
        this.houseType = houseType;
        this.divisionCode = divisionCode;
        this.creatorName = creatorName;
        // The arguments follow field declaration order, so adjacent String pairs such as
        // creatorName and creatorMobile still compile when swapped. Validation catches a swap only
        // if a value breaks the other field's limit, for example a name longer than 30 characters
        // landing in creatorMobile.
        this.creatorMobile = creatorMobile;
        // createTime and updateTime keep the caller's Date object itself, so later changes made
        // through that reference show up in this entity.
        this.createTime = createTime;
        this.updatorName = updatorName;
        this.updatorMobile = updatorMobile;
        this.updateTime = updateTime;
        // infoState, dataEnable, deleteState and revealState are boxed Integers; a null argument
        // is accepted here and surfaces only in the validator or wherever the value is unboxed.
        this.infoState = infoState;
        this.dataEnable = dataEnable;
        this.deleteState = deleteState;
        this.revealState = revealState;
    }

    /**
     * Fills every persistent field except the eight unit fields, in field declaration order. With
     * 67 positional arguments, many of them Integer or String, a shifted argument still compiles,
     * so callers need rechecking against this parameter list whenever a field is added or moved.
     */
    public VRhcHouseInfo1(String id, Integer houseType, Integer manageHave, String codeId, String divisionCode,
            String addressGroup, String addressRoad, String addressNumber, Double longitude, Double latitude,
            Integer ownerType, String propertyOwner, Integer certType, String certNumber, String buildName,
            Integer buildStorey, Double buildArea, Integer buildYear, Integer structType, String structTypeOther,
            String manageType, String manageTypeOther, Integer buildMode, String buildModeOther, Integer landType,
            Integer landusePermit, Integer planPermit, Integer completePermit, Integer managePermit,
            Integer homesteadPermit, Integer houseRegisterPermit, String heatEnergy, String heatEnergyOther,
            String cookEnergy, String cookEnergyOther, Integer geologicHazardJudge, String geologicHazardType,
            String geologicHazardOther, Integer houseSafeJudge, String safeJudgeLocation, String safejudgeLocationOther,
            Integer houseSafeDefine, String safeDefineLocation, String safedefineLocationOther,
            Integer houseTransformType, Integer houseTransformNum, String houseTransformContent,
            String housetransformContentOther, Integer houseRepairResult, String houseRepairOther, Date houseRepairDate,
            Integer remindDaynum, String creatorId, String creatorName, String creatorDeptId, String creatorMobile,
            Date createTime, String updatorId, String updatorName, String updatorMobile, String updatorDeptId,
            Date updateTime, Integer infoState, Integer dataEnable, Integer deleteState, Integer revealState,
            Long fileid) {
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
        // buildArea is stored as given here, 0.0 included, whereas copyNotNullProperty skips a
        // zero area.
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
        // remindDaynum may arrive as null; the constructor supplies no default.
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
        // fileid is the last assignment; the unit fields keep null because none of the parameters
        // feeds them.
        this.fileid = fileid;
    }


    /**
     * Plain accessor with no copy or check; this getter and its setter are the only methods in the
     * class that touch unitName5.
     */
    public String getUnitName5() {    
		return unitName5;    
	}

	public void setUnitName5(String unitName5) {
		// Accepts null and any length, since unitName5 carries no constraint annotation.
		this.unitName5 = unitName5;
	}
	   public String getUnitName4() {    
			return unitName4;    
		}

		/**
		 * Because copy skips unitName4, code moving a whole record between instances needs this
		 * setter call as an extra step.
		 */
		public void setUnitName4(String unitName4) {
			this.unitName4 = unitName4;
		}  
		
		 public String getUnitName3() {    
				return unitName3;    
		}

			/**
			 * Stores the reference as passed; nothing else in the class reads unitName3.
			 */
			public void setUnitName3(String unitName3) {
				this.unitName3 = unitName3;
		}  
			
			 public String getUnitName2() {    
					return unitName2;    
			}

				/**
				 * Like the other unit setters, the only way in this class to change unitName2
				 * after construction.
				 */
				public void setUnitName2(String unitName2) {
					this.unitName2 = unitName2;
			}  
			
			 public String getUnitCode5() {    
					return unitCode5;    
			}

				public void setUnitCode5(String unitCode5) {
					// Accepts any string or null; unitCode5 has no validation annotation.
					this.unitCode5 = unitCode5;
			}
			
			 public String getUnitCode4() {    
					return unitCode4;    
			}

				public void setUnitCode4(String unitCode4) {
					// Separate call needed after copy or copyNotNullProperty if unitCode4 should
					// follow the source record.
					this.unitCode4 = unitCode4;
			}				
			
			 public String getUnitCode3() {    
					return unitCode3;    
			}

				public void setUnitCode3(String unitCode3) {
					// Stores the value directly; clearProperties will not undo it.
					this.unitCode3 = unitCode3;
			}
			
			 public String getUnitCode2() {    
					return unitCode2;    
			}

				public void setUnitCode2(String unitCode2) {
					// Last unit setter; unitCode2 keeps whatever it is given here until the next
					// call or load.
					this.unitCode2 = unitCode2;
			}
		/**
         * @return id : 主键
         */
    public String getId() {
        // Null on a new no-arg instance until setId runs; the field also carries a UUID generator
        // annotation, which this class never invokes itself.
        return id;
    }

    /**
     * @param id 主键
     */
    public void setId(String id) {
        // copy and copyNotNullProperty route id through this setter while every other field is
        // assigned directly; since it is a plain assignment the effect is the same.
        this.id = id;
    }

    /**
     * @return houseType : 险患类型  0=安全风险点 1=消防安全出租屋 2=非消防安全出租屋
     */
    public Integer getHouseType() {
        // houseType is @NotNull and 0 is one of its listed codes, so code testing it must tell 0
        // apart from null; the merge copies a 0 because it only skips null.
        return houseType;
    }

    /**
     * @param houseType 险患类型  0=安全风险点 1=消防安全出租屋 2=非消防安全出租屋
     */
    public void setHouseType(Integer houseType) {
        // A code outside 0 to 2 is not rejected; the null check is the only rule on houseType.
        this.houseType = houseType;
    }

    /**
     * @return manageHave : 是否实行实有人口区域实有单位出租屋共同管理  0=否 1=是
     */
    public Integer getManageHave() {
        return manageHave;
    }

    /**
     * @param manageHave 是否实行实有人口区域实有单位出租屋共同管理  0=否 1=是
     */
    public void setManageHave(Integer manageHave) {
        // manageHave has no @NotNull, so null is a valid stored state alongside 0 and 1.
        this.manageHave = manageHave;
    }

    /**
     * @return codeId : 编号
     */
    public String getCodeId() {
        return codeId;
    }

    /**
     * @param codeId 编号
     */
    public void setCodeId(String codeId) {
        // codeId has no @Length or @NotNull, so it accepts null and any length; nothing in this
        // class generates it.
        this.codeId = codeId;
    }

    /**
     * @return divisionCode : 所属位置
     */
    public String getDivisionCode() {
        // divisionCode is one of the @NotNull fields, yet this getter still returns null on a new
        // instance or after clearProperties.
        return divisionCode;
    }

    /**
     * @param divisionCode 所属位置
     */
    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    /**
     * @return addressGroup : 小区/自然村/鱼塘/厂丰名称
     */
    public String getAddressGroup() {
        return addressGroup;
    }

    /**
     * @param addressGroup 小区/自然村/鱼塘/厂丰名称
     */
    public void setAddressGroup(String addressGroup) {
        // @Length(max = 50) on addressGroup counts String.length(), so 50 Chinese characters pass
        // and 51 fail, but only when a validator runs; this setter stores any length.
        this.addressGroup = addressGroup;
    }

    /**
     * @return addressRoad : 道路
     */
    public String getAddressRoad() {
        return addressRoad;
    }

    /**
     * @param addressRoad 道路
     */
    public void setAddressRoad(String addressRoad) {
        // Same 50-character rule as addressGroup; the @Length min of 0 means an empty road string
        // is valid.
        this.addressRoad = addressRoad;
    }

    /**
     * @return addressNumber : 门牌号
     */
    public String getAddressNumber() {
        return addressNumber;
    }

    /**
     * @param addressNumber 门牌号
     */
    public void setAddressNumber(String addressNumber) {
        // addressNumber is a String, so a house number with letters or leading zeros is kept
        // exactly as given.
        this.addressNumber = addressNumber;
    }

    /**
     * @return longitude : 经度
     */
    public Double getLongitude() {
        // longitude and latitude are boxed Doubles, so null means no position rather than 0.0; the
        // merge only skips null, so an incoming 0.0 replaces a stored coordinate.
        return longitude;
    }

    /**
     * @param longitude 经度
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return latitude : 纬度
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude 纬度
     */
    public void setLatitude(Double latitude) {
        // Set independently of longitude; nothing in this class keeps the pair consistent.
        this.latitude = latitude;
    }

    /**
     * @return ownerType : 产权人性质  1=自然人 2=集体经济组织 3=企业法人 4=机关、团体、事业法人 5=国务院、军队、武警产.权 6=其他
     */
    public Integer getOwnerType() {
        return ownerType;
    }

    /**
     * @param ownerType 产权人性质  1=自然人 2=集体经济组织 3=企业法人 4=机关、团体、事业法人 5=国务院、军队、武警产.权 6=其他
     */
    public void setOwnerType(Integer ownerType) {
        // ownerType values outside 1 to 6 are stored without complaint.
        this.ownerType = ownerType;
    }

    /**
     * @return propertyOwner : 产权人
     */
    public String getPropertyOwner() {
        // propertyOwner is capped at 50 by @Length and may be null, since it carries no @NotNull.
        return propertyOwner;
    }

    /**
     * @param propertyOwner 产权人
     */
    public void setPropertyOwner(String propertyOwner) {
        this.propertyOwner = propertyOwner;
    }

    /**
     * @return certType : 证件类型  
     */
    public Integer getCertType() {
        return certType;
    }

    /**
     * @param certType 证件类型  
     */
    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    /**
     * @return certNumber : 证件号码
     */
    public String getCertNumber() {
        return certNumber;
    }

    /**
     * @param certNumber 证件号码
     */
    public void setCertNumber(String certNumber) {
        // certNumber is a String with a 50-character @Length cap; no format check is applied to
        // the number itself.
        this.certNumber = certNumber;
    }

    /**
     * @return buildName : 楼栋名称  
     */
    public String getBuildName() {
        return buildName;
    }

    /**
     * @param buildName 楼栋名称  
     */
    public void setBuildName(String buildName) {
        // buildName is limited to 50 characters when validated; the setter itself stores any
        // length.
        this.buildName = buildName;
    }

    /**
     * @return buildStorey : 楼层
     */
    public Integer getBuildStorey() {
        return buildStorey;
    }

    /**
     * @param buildStorey 楼层
     */
    public void setBuildStorey(Integer buildStorey) {
        // buildStorey has no range rule, so 0 or negative values are stored and merged like any
        // other.
        this.buildStorey = buildStorey;
    }

    /**
     * @return buildArea : 建筑面积  
     */
    public Double getBuildArea() {
        // buildArea may be null or 0.0; the merge treats both as absent, while copy and the full
        // constructor store either as given.
        return buildArea;
    }

    /**
     * @param buildArea 建筑面积  
     */
    public void setBuildArea(Double buildArea) {
        this.buildArea = buildArea;
    }

    /**
     * @return buildYear : 建成年份  
     */
    public Integer getBuildYear() {
        // A plain Integer with no range rule; any year, or null, is accepted.
        return buildYear;
    }

    /**
     * @param buildYear 建成年份  
     */
    public void setBuildYear(Integer buildYear) {
        this.buildYear = buildYear;
    }

    /**
     * @return structType : 建筑结构  1=砖木 2=砖混 3=钢混 4=其他
     */
    public Integer getStructType() {
        return structType;
    }

    /**
     * @param structType 建筑结构  1=砖木 2=砖混 3=钢混 4=其他
     */
    public void setStructType(Integer structType) {
        // Nothing in this class ties structType to structTypeOther; either can be set without the
        // other.
        this.structType = structType;
    }

    /**
     * @return structTypeOther : 建筑结构其他
     */
    public String getStructTypeOther() {
        // structTypeOther has a tighter @Length of 20, so a 21-character value fails validation
        // where the other free-text fields allow 50.
        return structTypeOther;
    }

    /**
     * @param structTypeOther 建筑结构其他
     */
    public void setStructTypeOther(String structTypeOther) {
        this.structTypeOther = structTypeOther;
    }

    /**
     * @return manageType : 出租屋管理方式  多选 [{code:"1",name:"实行实有人口区域实有单位出租屋共同管理”（服务管理型）"},{code:"2",name:"实行社区、楼宇“网格化”管理"},{code:'3',name:"实行物管小区屋里化“他管他保”管理"},{code:'3',name:"暂无"},{code:"4",name:"其他方式"}]
     */
    public String getManageType() {
        // manageType is held as one String of at most 50 characters under @Length; this class
        // neither splits nor checks its contents.
        return manageType;
    }

    /**
     * @param manageType 出租屋管理方式  多选 [{code:"1",name:"实行实有人口区域实有单位出租屋共同管理”（服务管理型）"},{code:"2",name:"实行社区、楼宇“网格化”管理"},{code:'3',name:"实行物管小区屋里化“他管他保”管理"},{code:'3',name:"暂无"},{code:"4",name:"其他方式"}]
     */
    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    /**
     * @return manageTypeOther : 出租屋管理方式其他
     */
    public String getManageTypeOther() {
        return manageTypeOther;
    }

    /**
     * @param manageTypeOther 出租屋管理方式其他
     */
    public void setManageTypeOther(String manageTypeOther) {
        this.manageTypeOther = manageTypeOther;
    }

    /**
     * @return buildMode : 搭建方式  1=自建 2=统一建设
     */
    public Integer getBuildMode() {
        return buildMode;
    }

    /**
     * @param buildMode 搭建方式  1=自建 2=统一建设
     */
    public void setBuildMode(Integer buildMode) {
        this.buildMode = buildMode;
    }

    /**
     * @return buildModeOther : 搭建方式其他
     */
    public String getBuildModeOther() {
        return buildModeOther;
    }

    /**
     * @param buildModeOther 搭建方式其他
     */
    public void setBuildModeOther(String buildModeOther) {
        this.buildModeOther = buildModeOther;
    }

    /**
     * @return landType : 土地性质  1=货业用地 2=宅基地 3=非宅基地 4=其他
     */
    public Integer getLandType() {
        return landType;
    }

    /**
     * @param landType 土地性质  1=货业用地 2=宅基地 3=非宅基地 4=其他
     */
    public void setLandType(Integer landType) {
        this.landType = landType;
    }

    /**
     * @return landusePermit : 用地许可证
     */
    public Integer getLandusePermit() {
        // The six permit fields, landusePermit through houseRegisterPermit, are Integers with no
        // annotation beyond @Column, so null, 0 or any other number is accepted.
        return landusePermit;
    }

    /**
     * @param landusePermit 用地许可证
     */
    public void setLandusePermit(Integer landusePermit) {
        this.landusePermit = landusePermit;
    }

    /**
     * @return planPermit : 建设工程规划许可证
     */
    public Integer getPlanPermit() {
        return planPermit;
    }

    /**
     * @param planPermit 建设工程规划许可证
     */
    public void setPlanPermit(Integer planPermit) {
        this.planPermit = planPermit;
    }

    /**
     * @return completePermit : 建设工程竣工验收许可
     */
    public Integer getCompletePermit() {
        return completePermit;
    }

    /**
     * @param completePermit 建设工程竣工验收许可
     */
    public void setCompletePermit(Integer completePermit) {
        this.completePermit = completePermit;
    }

    /**
     * @return managePermit : 商品房管理许可证
     */
    public Integer getManagePermit() {
        return managePermit;
    }

    /**
     * @param managePermit 商品房管理许可证
     */
    public void setManagePermit(Integer managePermit) {
        this.managePermit = managePermit;
    }

    /**
     * @return homesteadPermit : 宅基地证明
     */
    public Integer getHomesteadPermit() {
        return homesteadPermit;
    }

    /**
     * @param homesteadPermit 宅基地证明
     */
    public void setHomesteadPermit(Integer homesteadPermit) {
        this.homesteadPermit = homesteadPermit;
    }

    /**
     * @return houseRegisterPermit : 房屋所有权证或其他相关证明
     */
    public Integer getHouseRegisterPermit() {
        return houseRegisterPermit;
    }

    /**
     * @param houseRegisterPermit 房屋所有权证或其他相关证明
     */
    public void setHouseRegisterPermit(Integer houseRegisterPermit) {
        this.houseRegisterPermit = houseRegisterPermit;
    }

    /**
     * @return heatEnergy : 供暖燃料类型  1=电 2=燃气 3=煤气  4=其他
     */
    public String getHeatEnergy() {
        // heatEnergy and cookEnergy hold their codes as Strings capped at 50 by @Length, unlike
        // the Integer code fields, so comparisons against them must use string values.
        return heatEnergy;
    }

    /**
     * @param heatEnergy 供暖燃料类型  1=电 2=燃气 3=煤气  4=其他
     */
    public void setHeatEnergy(String heatEnergy) {
        this.heatEnergy = heatEnergy;
    }

    /**
     * @return heatEnergyOther : 供暖燃料类型其他
     */
    public String getHeatEnergyOther() {
        return heatEnergyOther;
    }

    /**
     * @param heatEnergyOther 供暖燃料类型其他
     */
    public void setHeatEnergyOther(String heatEnergyOther) {
        this.heatEnergyOther = heatEnergyOther;
    }

    /**
     * @return cookEnergy : 烹饪燃料类型  1=电 2=燃气 3=煤气  4=其他
     */
    public String getCookEnergy() {
        return cookEnergy;
    }

    /**
     * @param cookEnergy 烹饪燃料类型  1=电 2=燃气 3=煤气  4=其他
     */
    public void setCookEnergy(String cookEnergy) {
        // Independent of heatEnergy; setting one never changes the other.
        this.cookEnergy = cookEnergy;
    }

    /**
     * @return cookEnergyOther : 烹饪燃料类型其他
     */
    public String getCookEnergyOther() {
        return cookEnergyOther;
    }

    /**
     * @param cookEnergyOther 烹饪燃料类型其他
     */
    public void setCookEnergyOther(String cookEnergyOther) {
        this.cookEnergyOther = cookEnergyOther;
    }

    /**
     * @return geologicHazardJudge : 是否存在易形成地质灾害  0=否 1=是
     */
    public Integer getGeologicHazardJudge() {
        // Nothing links this flag to geologicHazardType; a type can be stored while the flag is 0
        // or null.
        return geologicHazardJudge;
    }

    /**
     * @param geologicHazardJudge 是否存在易形成地质灾害  0=否 1=是
     */
    public void setGeologicHazardJudge(Integer geologicHazardJudge) {
        this.geologicHazardJudge = geologicHazardJudge;
    }

    /**
     * @return geologicHazardType : 是否存在易形成地质灾害类型 0=山体滑坡 1=地面塌陷 2=泥石流 3=地面开裂 4=其他
     */
    public String getGeologicHazardType() {
        return geologicHazardType;
    }

    /**
     * @param geologicHazardType 是否存在易形成地质灾害类型 0=山体滑坡 1=地面塌陷 2=泥石流 3=地面开裂 4=其他
     */
    public void setGeologicHazardType(String geologicHazardType) {
        this.geologicHazardType = geologicHazardType;
    }

    /**
     * @return geologicHazardOther : 是否存在易形成地质灾害其他
     */
    public String getGeologicHazardOther() {
        return geologicHazardOther;
    }

    /**
     * @param geologicHazardOther 是否存在易形成地质灾害其他
     */
    public void setGeologicHazardOther(String geologicHazardOther) {
        this.geologicHazardOther = geologicHazardOther;
    }

    /**
     * @return houseSafeJudge : 房屋是否存在安全隐患(隐患判定标准1) 0=无 1=有
     */
    public Integer getHouseSafeJudge() {
        // houseSafeJudge and houseSafeDefine are separate flags, each with its own location
        // fields; each setter changes only its own field.
        return houseSafeJudge;
    }

    /**
     * @param houseSafeJudge 房屋是否存在安全隐患(隐患判定标准1) 0=无 1=有
     */
    public void setHouseSafeJudge(Integer houseSafeJudge) {
        this.houseSafeJudge = houseSafeJudge;
    }

    /**
     * @return safeJudgeLocation : 哪些部位存在安全隐患(隐患判定标准1) 0=独立式民用建筑不检查通道和安全出口（楼梯） 1=其他
     */
    public String getSafeJudgeLocation() {
        return safeJudgeLocation;
    }

    /**
     * @param safeJudgeLocation 哪些部位存在安全隐患(隐患判定标准1) 0=独立式民用建筑不检查通道和安全出口（楼梯） 1=其他
     */
    public void setSafeJudgeLocation(String safeJudgeLocation) {
        this.safeJudgeLocation = safeJudgeLocation;
    }

    /**
     * @return safejudgeLocationOther : 哪些部位存在安全隐患(隐患判定标准1)-其他
     */
    public String getSafejudgeLocationOther() {
        return safejudgeLocationOther;
    }

    /**
     * @param safejudgeLocationOther 哪些部位存在安全隐患(隐患判定标准1)-其他
     */
    public void setSafejudgeLocationOther(String safejudgeLocationOther) {
        this.safejudgeLocationOther = safejudgeLocationOther;
    }

    /**
     * @return houseSafeDefine : 房屋是否存在安全隐患(隐患判定标准2) 0=无 1=有
     */
    public Integer getHouseSafeDefine() {
        return houseSafeDefine;
    }

    /**
     * @param houseSafeDefine 房屋是否存在安全隐患(隐患判定标准2) 0=无 1=有
     */
    public void setHouseSafeDefine(Integer houseSafeDefine) {
        this.houseSafeDefine = houseSafeDefine;
    }

    /**
     * @return safeDefineLocation : 哪些部位存在安全隐患(隐患判定标准2) 0=堵门封窗：为防范盗窃等行为，采取暗锁、封从窗户等非正规的锁栓、明锁加锁、焊接锁芯、木板等方式，将外门、窗封堵或明显有别于房间其余部分的防范措施。 1=拆改承重构件：在不改变房门结构的情况下，拆除或改造房间内部构架的隔墙，以及改造因用水需求破坏墙体结构等，出现危险墙体。 2=堵塞疏散通道和安全出口：因为采取暗锁、封堵窗户等方式，导致因设置障碍物而使人员无法正常紧急逃生的行为。
     */
    public String getSafeDefineLocation() {
        // Capped at 50 by @Length; the field holds whatever string the caller sets, not the long
        // descriptions in its comment.
        return safeDefineLocation;
    }

    /**
     * @param safeDefineLocation 哪些部位存在安全隐患(隐患判定标准2) 0=堵门封窗：为防范盗窃等行为，采取暗锁、封从窗户等非正规的锁栓、明锁加锁、焊接锁芯、木板等方式，将外门、窗封堵或明显有别于房间其余部分的防范措施。 1=拆改承重构件：在不改变房门结构的情况下，拆除或改造房间内部构架的隔墙，以及改造因用水需求破坏墙体结构等，出现危险墙体。 2=堵塞疏散通道和安全出口：因为采取暗锁、封堵窗户等方式，导致因设置障碍物而使人员无法正常紧急逃生的行为。
     */
    public void setSafeDefineLocation(String safeDefineLocation) {
        this.safeDefineLocation = safeDefineLocation;
    }

    /**
     * @return safedefineLocationOther : 哪些部位存在安全隐患(隐患判定标准2)-其他
     */
    public String getSafedefineLocationOther() {
        return safedefineLocationOther;
    }

    /**
     * @param safedefineLocationOther 哪些部位存在安全隐患(隐患判定标准2)-其他
     */
    public void setSafedefineLocationOther(String safedefineLocationOther) {
        this.safedefineLocationOther = safedefineLocationOther;
    }

    /**
     * @return houseTransformType : 房屋改造类型  1=危房改造 2=拆迁
     */
    public Integer getHouseTransformType() {
        // Integer code with no range rule, stored independently of houseTransformNum and
        // houseTransformContent.
        return houseTransformType;
    }

    /**
     * @param houseTransformType 房屋改造类型  1=危房改造 2=拆迁
     */
    public void setHouseTransformType(Integer houseTransformType) {
        this.houseTransformType = houseTransformType;
    }

    /**
     * @return houseTransformNum : 房屋改造数量
     */
    public Integer getHouseTransformNum() {
        // A count with no lower bound; negative numbers pass validation because only @Column
        // applies.
        return houseTransformNum;
    }

    /**
     * @param houseTransformNum 房屋改造数量
     */
    public void setHouseTransformNum(Integer houseTransformNum) {
        this.houseTransformNum = houseTransformNum;
    }

    /**
     * @return houseTransformContent : 房屋改造内容  1=维修加固  2=异地搬迁（建议选此项，把具体搬迁地描述清楚）
     */
    public String getHouseTransformContent() {
        return houseTransformContent;
    }

    /**
     * @param houseTransformContent 房屋改造内容  1=维修加固  2=异地搬迁（建议选此项，把具体搬迁地描述清楚）
     */
    public void setHouseTransformContent(String houseTransformContent) {
        this.houseTransformContent = houseTransformContent;
    }

    /**
     * @return housetransformContentOther : 房屋改造内容-其他
     */
    public String getHousetransformContentOther() {
        return housetransformContentOther;
    }

    /**
     * @param housetransformContentOther 房屋改造内容-其他
     */
    public void setHousetransformContentOther(String housetransformContentOther) {
        this.housetransformContentOther = housetransformContentOther;
    }

    /**
     * @return houseRepairResult : 房屋改造结果
     */
    public Integer getHouseRepairResult() {
        // An Integer, while its companion houseRepairOther is a String of up to 50 characters;
        // each is set separately.
        return houseRepairResult;
    }

    /**
     * @param houseRepairResult 房屋改造结果
     */
    public void setHouseRepairResult(Integer houseRepairResult) {
        this.houseRepairResult = houseRepairResult;
    }

    /**
     * @return houseRepairOther : 房屋改造结果-其他
     */
    public String getHouseRepairOther() {
        return houseRepairOther;
    }

    /**
     * @param houseRepairOther 房屋改造结果-其他
     */
    public void setHouseRepairOther(String houseRepairOther) {
        this.houseRepairOther = houseRepairOther;
    }

    /**
     * @return houseRepairDate : 房屋改造时间
     */
    public Date getHouseRepairDate() {
        // Returns the stored Date itself, so a caller that mutates it changes this entity and any
        // instance that received the same Date through copy or the merge.
        return houseRepairDate;
    }

    /**
     * @param houseRepairDate 房屋改造时间
     */
    public void setHouseRepairDate(Date houseRepairDate) {
        this.houseRepairDate = houseRepairDate;
    }

    /**
     * @return remindDaynum : 到租期剩余天数
     */
    public Integer getRemindDaynum() {
        // Stored as given; no code here derives it from a date field, so it changes only through
        // this setter, the constructor, copy, the merge or clearProperties.
        return remindDaynum;
    }

    /**
     * @param remindDaynum 到租期剩余天数
     */
    public void setRemindDaynum(Integer remindDaynum) {
        this.remindDaynum = remindDaynum;
    }

    /**
     * @return creatorId : 创建人id
     */
    public String getCreatorId() {
        return creatorId;
    }

    /**
     * @param creatorId 创建人id
     */
    public void setCreatorId(String creatorId) {
        // creatorId, unlike creatorName, is not @NotNull, so a record can pass validation with a
        // name but no id.
        this.creatorId = creatorId;
    }

    /**
     * @return creatorName : 创建人名称
     */
    public String getCreatorName() {
        // creatorName carries both @NotNull and @Length(max = 50); the null check is what rejects
        // a missing name, because the length rule accepts null.
        return creatorName;
    }

    /**
     * @param creatorName 创建人名称
     */
    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * @return creatorDeptId : 录入单位id
     */
    public String getCreatorDeptId() {
        // creatorDeptId is also optional under validation and has no length limit.
        return creatorDeptId;
    }

    /**
     * @param creatorDeptId 录入单位id
     */
    public void setCreatorDeptId(String creatorDeptId) {
        this.creatorDeptId = creatorDeptId;
    }

    /**
     * @return creatorMobile : 录入人联系电话
     */
    public String getCreatorMobile() {
        // Limited to 30 characters, tighter than the 50 used for names, so a 31-character value
        // fails validation.
        return creatorMobile;
    }

    /**
     * @param creatorMobile 录入人联系电话
     */
    public void setCreatorMobile(String creatorMobile) {
        this.creatorMobile = creatorMobile;
    }

    /**
     * @return createTime : 创建时间
     */
    public Date getCreateTime() {
        // Null on a new instance even though @NotNull marks it; nothing in this class stamps the
        // time, so callers must set it.
        return createTime;
    }

    /**
     * @param createTime 创建时间
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * @return updatorId : 更新人id
     */
    public String getUpdatorId() {
        // Optional like creatorId; of the updator fields only updatorName and updatorMobile are
        // required, together with updateTime.
        return updatorId;
    }

    /**
     * @param updatorId 更新人id
     */
    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    /**
     * @return updatorName : 更新人名称
     */
    public String getUpdatorName() {
        // Same @NotNull and 50-character rules as creatorName, so a record must carry updator
        // details to pass validation even if it has never been changed.
        return updatorName;
    }

    /**
     * @param updatorName 更新人名称
     */
    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    /**
     * @return updatorMobile : 更新人联系电话
     */
    public String getUpdatorMobile() {
        return updatorMobile;
    }

    /**
     * @param updatorMobile 更新人联系电话
     */
    public void setUpdatorMobile(String updatorMobile) {
        this.updatorMobile = updatorMobile;
    }

    /**
     * @return updatorDeptId : 更新人单位
     */
    public String getUpdatorDeptId() {
        return updatorDeptId;
    }

    /**
     * @param updatorDeptId 更新人单位
     */
    public void setUpdatorDeptId(String updatorDeptId) {
        this.updatorDeptId = updatorDeptId;
    }

    /**
     * @return updateTime : 更新时间
     */
    public Date getUpdateTime() {
        // Never stamped automatically here. copy and the merge carry the source's value across:
        // merging from an object with a newer updateTime moves it forward, while a null one keeps
        // the old time.
        return updateTime;
    }

    /**
     * @param updateTime 更新时间
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * @return infoState : 信息状态  0 草稿，1 待签收，2 已签收
     */
    public Integer getInfoState() {
        // Unboxing the result into an int, as in a switch or an int comparison, throws
        // NullPointerException when the field is null, as it is after clearProperties.
        return infoState;
    }

    /**
     * @param infoState 信息状态  0 草稿，1 待签收，2 已签收
     */
    public void setInfoState(Integer infoState) {
        this.infoState = infoState;
    }

    /**
     * @return dataEnable : 信息是否有效  1=有效  0=无效（删除）
     */
    public Integer getDataEnable() {
        // dataEnable and deleteState are two separate flags; this class never updates one when the
        // other changes.
        return dataEnable;
    }

    /**
     * @param dataEnable 信息是否有效  1=有效  0=无效（删除）
     */
    public void setDataEnable(Integer dataEnable) {
        this.dataEnable = dataEnable;
    }

    /**
     * @return deleteState : 房屋删除标识  0=删除 1=正常
     */
    public Integer getDeleteState() {
        return deleteState;
    }

    /**
     * @param deleteState 房屋删除标识  0=删除 1=正常
     */
    public void setDeleteState(Integer deleteState) {
        this.deleteState = deleteState;
    }

    /**
     * @return revealState : 公开状态 0=不公开  1=公开
     */
    public Integer getRevealState() {
        return revealState;
    }

    /**
     * @param revealState 公开状态 0=不公开  1=公开
     */
    public void setRevealState(Integer revealState) {
        // Any Integer, including values other than 0 and 1, is stored; @NotNull is the only
        // constraint on revealState.
        this.revealState = revealState;
    }

    /**
     * @return fileid : 附件（佐证资料）
     */
    public Long getFileid() {
        // A single Long, so at most one attachment id is held per record; null when none has been
        // set.
        return fileid;
    }

    /**
     * @param fileid 附件（佐证资料）
     */
    public void setFileid(Long fileid) {
        // Replaces the held id outright; there is no list, so the previous value is gone from this
        // object.
        this.fileid = fileid;
    }

    /**
     * Overwrites this object with every field of other except the eight unit fields, nulls
     * included, and returns this, so unlike copyNotNullProperty it can clear values. A null other
     * throws NullPointerException at the first getter call.
     */
    public VRhcHouseInfo1 copy(VRhcHouseInfo1 other) {
        // setId and direct assignment behave alike here, since setId only assigns.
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
        // buildArea is copied even when it is 0.0 or null, both of which the merge would skip.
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
        // After this line both objects hold the same houseRepairDate instance; to change one
        // record alone, pass a new Date to the setter instead of mutating the shared one.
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
        // The four state fields are copied even when null, so copying from a fresh no-arg instance
        // leaves this record failing its @NotNull checks.
        this.infoState = other.getInfoState(); 
        this.dataEnable = other.getDataEnable(); 
        this.deleteState = other.getDeleteState(); 
        this.revealState = other.getRevealState(); 
        this.fileid = other.getFileid(); 
        // Returning this allows chaining; for example a.copy(b).copyNotNullProperty(c) first
        // mirrors b and then overlays c's non-null values.
        return this;
    }

    /**
     * Merges other into this object field by field and returns this so calls can be chained. Null
     * fields in other leave the matching field here unchanged. buildArea also
     * skips zero. The eight unit name and code fields are never read from other. A null other
     * throws NullPointerException on the first getter call.
     */
    public VRhcHouseInfo1 copyNotNullProperty(VRhcHouseInfo1 other) {
        // A non-null id in other replaces this object's id, so merging a record with a different
        // id makes this instance carry the other record's key.
        if(other.getId() != null)
            this.setId(other.getId()); 
        // houseType 0 is non-null and therefore copied; buildArea is the only field where zero
        // counts as missing.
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
        // Coordinates merge one at a time: if this holds (113.2, 23.1) and other has longitude
        // 114.0 with a null latitude, the result is (114.0, 23.1).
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
        // The test uses !=, and in Java -0.0 != 0 is false, so -0.0 is skipped as well, while NaN
        // compares unequal to everything and is copied. Example: this holds 85.5 and other holds
        // 0.0, so 85.5 stays; with other at 92.0 the result is 92.0.
        if(other.getBuildArea() != null && other.getBuildArea().doubleValue() != 0 )
            this.buildArea = other.getBuildArea(); 
        if(other.getBuildYear() != null)
            this.buildYear = other.getBuildYear(); 
        if(other.getStructType() != null)
            this.structType = other.getStructType(); 
        if(other.getStructTypeOther() != null)
            this.structTypeOther = other.getStructTypeOther(); 
        // An empty manageType string is non-null and replaces the current value; for strings only
        // null is skipped.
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
        // A non-null houseRepairDate is taken by reference, the same sharing as in copy.
        if(other.getHouseRepairDate() != null)
            this.houseRepairDate = other.getHouseRepairDate(); 
        // A zero day count is copied like any other non-null value, so this merge can switch a
        // reminder off.
        if(other.getRemindDaynum() != null)
            this.remindDaynum = other.getRemindDaynum(); 
        // Creator fields follow the same null-skip rule, so a merge overwrites who created the
        // record whenever other carries creator data.
        if(other.getCreatorId() != null)
            this.creatorId = other.getCreatorId(); 
        if(other.getCreatorName() != null)
            this.creatorName = other.getCreatorName(); 
        if(other.getCreatorDeptId() != null)
            this.creatorDeptId = other.getCreatorDeptId(); 
        if(other.getCreatorMobile() != null)
            this.creatorMobile = other.getCreatorMobile(); 
        // A non-null createTime in other replaces the stored creation time; leave it null in other
        // to preserve the original.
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
        // Because null means keep, this method cannot null any field; use the setter, copy or
        // clearProperties for that.
        if(other.getUpdateTime() != null)
            this.updateTime = other.getUpdateTime(); 
        // infoState and the three flags after it merge like the rest: 0 is a real value and
        // replaces a stored 1 or 2.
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
        // Returns this so the merged object can be passed on directly.
        return this;
    }

    /**
     * Sets 66 fields to null and returns this; id and the eight unit fields survive. Example:
     * calling clearProperties() and then copyNotNullProperty(src) leaves this record's unit fields
     * as they were, id unchanged unless src has one, src's non-null values elsewhere and null in
     * the rest. A 0.0 buildArea in src still ends as null.
     */
    public VRhcHouseInfo1 clearProperties() {
        // Clearing starts at houseType because id is kept, so the instance stays tied to the same
        // key after its contents are wiped.
        houseType=null;
        manageHave=null;
        codeId=null;
        divisionCode=null;
        addressGroup=null;
        addressRoad=null;
        addressNumber=null;
        longitude=null;
        latitude=null;
        ownerType=null;
        propertyOwner=null;
        certType=null;
        certNumber=null;
        buildName=null;
        buildStorey=null;
        buildArea=null;
        buildYear=null;
        structType=null;
        structTypeOther=null;
        manageType=null;
        manageTypeOther=null;
        buildMode=null;
        buildModeOther=null;
        landType=null;
        landusePermit=null;
        planPermit=null;
        completePermit=null;
        managePermit=null;
        homesteadPermit=null;
        houseRegisterPermit=null;
        heatEnergy=null;
        heatEnergyOther=null;
        cookEnergy=null;
        cookEnergyOther=null;
        geologicHazardJudge=null;
        geologicHazardType=null;
        geologicHazardOther=null;
        houseSafeJudge=null;
        safeJudgeLocation=null;
        safejudgeLocationOther=null;
        houseSafeDefine=null;
        safeDefineLocation=null;
        safedefineLocationOther=null;
        houseTransformType=null;
        houseTransformNum=null;
        houseTransformContent=null;
        housetransformContentOther=null;
        houseRepairResult=null;
        houseRepairOther=null;
        houseRepairDate=null;
        // remindDaynum becomes null, not 0, so code reading it after a clear must handle null.
        remindDaynum=null;
        creatorId=null;
        creatorName=null;
        creatorDeptId=null;
        creatorMobile=null;
        // After this line createTime and the other @NotNull fields are all null, so a cleared
        // instance fails validation until they are set again.
        createTime=null;
        updatorId=null;
        updatorName=null;
        updatorMobile=null;
        updatorDeptId=null;
        updateTime=null;
        infoState=null;
        dataEnable=null;
        deleteState=null;
        revealState=null;
        fileid=null;
        // Returning this lets the cleared instance be refilled in the same expression.
        return this;
    }
}
