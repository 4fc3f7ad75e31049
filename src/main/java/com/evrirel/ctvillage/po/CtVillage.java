/*
 * Maps one row of the CT_VILLAGE table onto a JPA entity that holds a village's application,
 * review and descriptive data as nullable wrapper and String fields. Hibernate Validator @Length
 * annotations bound the stored length of most String columns. Three instance methods move data
 * between instances: copy overwrites every field from another instance, copyNotNullProperty
 * overwrites only the fields the other instance has set, and clearProperties nulls everything
 * except the id. Each of the three returns this, so calls can be chained, for example
 * clearProperties().copyNotNullProperty(source).
 */
package com.evrirel.ctvillage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

/**
 * CtVillage entity.
 */
@Entity
@Table(name = "CT_VILLAGE")
public class CtVillage implements Serializable {

	/**
	 * Fixed at 1, so Java serialization does not reject older serialized instances after fields
	 * are added or removed unless this value is changed by hand.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key of the entity. It carries the UUID strategy of the ORM support library's
	 * ValueGenerator, so callers normally leave it unset before the first save.
	 */
	@Id
	@Column(name = "ctid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String ctid;
	@Column(name = "administrative_village")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String administrativeVillage;
	@Column(name = "vid")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String vid;// 采集的id
	/**
	 * Capped at 2 characters by validation; the code stores the review state as a short String,
	 * not an enum or number.
	 */
	@Column(name = "status")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String status;// 0:表示初审不通过，1：初审通过，表示复审通过
	/**
	 * Nullable Integer with no range check, so any year value, or none, is accepted.
	 */
	@Column(name = "apply_year")
	private Integer applyYear;
	/**
	 * Longitude and latitude are nullable Doubles with no bounds check; nothing here ties them to
	 * valid coordinate ranges.
	 */
	@Column(name = "longit")
	private Double longit;
	@Column(name = "lat")
	private Double lat;
	@Column(name = "is_develop")
	@Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isDevelop;// 是否开展保护开发
	@Column(name = "is_ts")
	@Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isTs;// 是否已列入中国传统村落名录
	/**
	 * Stored as a String limited to 2 characters, unlike applyYear and batchyear, which are
	 * Integers.
	 */
	@Column(name = "years")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String years;
	@Column(name = "ct_scope")
	private Double ctScope;// 传统古村落核心保护范围面积
	@Column(name = "terrain")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String terrain;// 地形地貌
	/**
	 * Held as a Double, so fractional counts are accepted; null means the value was not given.
	 */
	@Column(name = "population")
	private Double population;// 总人口
	@Column(name = "nation")
	@Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
	private String nation;// 所属民族
	@Column(name = "ct_content")
	@Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
	private String ctContent;// 传统建筑情况
	@Column(name = "ct_address")
	@Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
	private String ctAddress;// 传统古村落的距离
	@Column(name = "user_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String userName;
	@Column(name = "user_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String userCode;
	@Column(name = "unit_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String unitName;
	@Column(name = "unit_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String unitCode;
	@Column(name = "createTime")
	private Date createtime;
	@Column(name = "updateTime")
	private Date updatetime;
	@Column(name = "introduce")
	@Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
	private String introduce;// 村落介绍
	@Column(name = "batch")
	private Integer batch;
	@Column(name = "batchyear")
	private Integer batchyear;

	@Column(name = "is_old")
	private String isOld;// 是否为历史传统村落
	@Column(name = "parentid")
	private String parentid;// 历史传统村落的父id
	@Column(name = "status2")
	private String status2;// 0:表示不通过，1：审核通过
	@Column(name = "apply_level")
	private String applyLevel;
	@Column(name = "user_code2")
	private String userCode2;// 复审地州和县
	@Column(name = "isYmm")
	private String isYmm;

	public String getCtid() {
		return this.ctid;
	}

	/**
	 * copy and copyNotNullProperty both set the id through this setter, while every other field is
	 * assigned directly.
	 */
	public void setCtid(String ctid) {
		this.ctid = ctid;
	}

	// Constructors

	/** default constructor */
	public CtVillage() {
	}

	/** minimal constructor */
	public CtVillage(String ctid, String administrativeVillage) {
		// Every other field stays null, so this instance needs setters or copyNotNullProperty
		// before it holds a full record.
		this.ctid = ctid;
		this.administrativeVillage = administrativeVillage;
	}

	/** full constructor */
	public CtVillage(String ctid, String introduce,String isYmm, String administrativeVillage, String vid, String status,
			Integer applyYear, Double longit, Double lat, String isDevelop, String isTs, String years, Double ctScope,
			String terrain, Double population, String nation, String ctContent, String ctAddress, String userName,
			String userCode, String unitName, String unitCode, Date createtime, Date updatetime, Integer batch,
			Integer batchyear, String isOld, String parentid, String status2, String applyLevel, String userCode2) {
		// The parameter order does not follow field order: introduce and isYmm come right after
		// ctid, ahead of administrativeVillage. A positional call must match the signature, or
		// Strings land silently in the wrong fields, because all three are Strings.
		this.ctid = ctid;
		this.administrativeVillage = administrativeVillage;
		this.vid = vid;
		this.isYmm = isYmm;
		this.status = status;
		this.applyYear = applyYear;
		this.longit = longit;
		this.lat = lat;
		this.isDevelop = isDevelop;
		this.isTs = isTs;
		this.years = years;
		this.ctScope = ctScope;
		this.terrain = terrain;
		this.population = population;
		this.nation = nation;
		this.ctContent = ctContent;
		this.ctAddress = ctAddress;
		this.userName = userName;
		this.userCode = userCode;
		this.unitName = unitName;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
		this.introduce = introduce;
		this.batch = batch;
		this.isOld=isOld;
		this.parentid=parentid;
		this.status2=status2;
		this.applyLevel=applyLevel;
		this.userCode2=userCode2;
		// batchyear is assigned last but sits after batch in the parameter list; the order of
		// these assignments has no effect on the result.
		this.batchyear=batchyear;
	}
	
	public String getIsYmm() {
		return isYmm;
	}

	public void setIsYmm(String isYmm) {
		this.isYmm = isYmm;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getAdministrativeVillage() {
		return this.administrativeVillage;
	}

	public void setAdministrativeVillage(String administrativeVillage) {
		this.administrativeVillage = administrativeVillage;
	}

	public String getVid() {
		return this.vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getApplyYear() {
		return this.applyYear;
	}

	public void setApplyYear(Integer applyYear) {
		this.applyYear = applyYear;
	}

	public Double getLongit() {
		return this.longit;
	}

	public void setLongit(Double longit) {
		this.longit = longit;
	}

	public Double getLat() {
		return this.lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public String getIsDevelop() {
		return this.isDevelop;
	}

	public void setIsDevelop(String isDevelop) {
		this.isDevelop = isDevelop;
	}

	public String getIsTs() {
		return this.isTs;
	}

	public void setIsTs(String isTs) {
		this.isTs = isTs;
	}

	public String getYears() {
		return this.years;
	}

	public void setYears(String years) {
		this.years = years;
	}

	public Double getCtScope() {
		return this.ctScope;
	}

	public void setCtScope(Double ctScope) {
		this.ctScope = ctScope;
	}

	public String getTerrain() {
		return this.terrain;
	}

	public void setTerrain(String terrain) {
		this.terrain = terrain;
	}

	public Double getPopulation() {
		return this.population;
	}

	public void setPopulation(Double population) {
		this.population = population;
	}

	public String getNation() {
		return this.nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getCtContent() {
		return this.ctContent;
	}

	public void setCtContent(String ctContent) {
		this.ctContent = ctContent;
	}

	public String getCtAddress() {
		return this.ctAddress;
	}

	public void setCtAddress(String ctAddress) {
		this.ctAddress = ctAddress;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserCode() {
		return this.userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUnitName() {
		return this.unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getUnitCode() {
		return this.unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public Date getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public Date getUpdatetime() {
		return this.updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public Integer getBatch() {
		return batch;
	}

	public void setBatch(Integer batch) {
		this.batch = batch;
	}

	public String getIsOld() {
		return isOld;
	}

	public void setIsOld(String isOld) {
		this.isOld = isOld;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getStatus2() {
		return status2;
	}

	public void setStatus2(String status2) {
		this.status2 = status2;
	}

	public String getApplyLevel() {
		return applyLevel;
	}

	public void setApplyLevel(String applyLevel) {
		this.applyLevel = applyLevel;
	}

	public String getUserCode2() {
		return userCode2;
	}

	public void setUserCode2(String userCode2) {
		this.userCode2 = userCode2;
	}
   
	
	public Integer getBatchyear() {
		return batchyear;
	}

	public void setBatchyear(Integer batchyear) {
		this.batchyear = batchyear;
	}

    public CtVillage copy(CtVillage other) {
          // A null argument throws NullPointerException here, before any field changes. The id is
          // copied as well, so after copy this instance carries the other instance's identity, and
          // all 31 fields end up equal to the source.
          setCtid(other.getCtid());
          administrativeVillage = other.getAdministrativeVillage();
          vid = other.getVid();
          isYmm = other.getIsYmm();
          status = other.getStatus();
          applyYear = other.getApplyYear();
          longit = other.getLongit();
          lat = other.getLat();
          isDevelop = other.getIsDevelop();
          isTs = other.getIsTs();
          years = other.getYears();
          ctScope = other.getCtScope();
          terrain = other.getTerrain();
          population = other.getPopulation();
          nation = other.getNation();
          ctContent = other.getCtContent();
          ctAddress = other.getCtAddress();
          userName = other.getUserName();
          userCode = other.getUserCode();
          unitName = other.getUnitName();
          unitCode = other.getUnitCode();
          // Date fields are copied by reference, so both instances share the same Date objects
          // afterwards; mutating one with setTime also changes the other.
          createtime = other.getCreatetime();
          updatetime = other.getUpdatetime();
          introduce = other.getIntroduce();
          batch = other.getBatch();
          isOld = other.getIsOld();
          parentid = other.getParentid();
          status2 = other.getStatus2();
          applyLevel = other.getApplyLevel();
          userCode2 = other.getUserCode2();
          batchyear =other.getBatchyear();
          // Returns this, not a new object; the receiver itself has been overwritten.
          return this;
      }

      /**
       * Merges fields from other into this one: only non-null source values replace existing ones,
       * so this method can never clear a field. Example: if other has only status = "1" and every
       * other field null, this instance keeps all its values and changes status alone.
       */
      public CtVillage copyNotNullProperty(CtVillage other) {
          // A null other throws NullPointerException on this first getter call, before anything is
          // written. A null source id leaves the current id in place, so a partial update object
          // without an id can be merged into a loaded entity.
          if(other.getCtid() != null)
              setCtid(other.getCtid());
          if(other.getAdministrativeVillage() != null)
              administrativeVillage = other.getAdministrativeVillage();
          if(other.getVid() != null)
              vid = other.getVid();
          if(other.getIsYmm() != null)
              isYmm = other.getIsYmm();
          if(other.getStatus() != null)
              status = other.getStatus();
          if(other.getApplyYear() != null)
              applyYear = other.getApplyYear();
          if(other.getLongit() != null)
              longit = other.getLongit();
          if(other.getLat() != null)
              lat = other.getLat();
          if(other.getIsDevelop() != null)
              isDevelop = other.getIsDevelop();
          if(other.getIsTs() != null)
              isTs = other.getIsTs();
          if(other.getYears() != null)
              years = other.getYears();
          if(other.getCtScope() != null)
              ctScope = other.getCtScope();
          if(other.getTerrain() != null)
              terrain = other.getTerrain();
          if(other.getPopulation() != null)
              population = other.getPopulation();
          if(other.getNation() != null)
              nation = other.getNation();
          if(other.getCtContent() != null)
              ctContent = other.getCtContent();
          if(other.getCtAddress() != null)
              ctAddress = other.getCtAddress();
          if(other.getUserName() != null)
              userName = other.getUserName();
          if(other.getUserCode() != null)
              userCode = other.getUserCode();
          if(other.getUnitName() != null)
              unitName = other.getUnitName();
          if(other.getUnitCode() != null)
              unitCode = other.getUnitCode();
          // The creation time is only overwritten when the source supplies one, so a merge from a
          // partly filled object keeps the stored timestamp.
          if(other.getCreatetime() != null)
              createtime = other.getCreatetime();
          if(other.getUpdatetime() != null)
              updatetime = other.getUpdatetime();
          if(other.getIntroduce() != null)
              introduce = other.getIntroduce();
          if(other.getBatch() != null)
              batch = other.getBatch();
          if(other.getIsOld() != null)
              isOld = other.getIsOld();
          if(other.getParentid() != null)
              parentid = other.getParentid();
          if(other.getStatus2() != null)
              status2 = other.getStatus2();
          if(other.getApplyLevel() != null)
              applyLevel = other.getApplyLevel();
          if(other.getUserCode2() != null)
              userCode2 = other.getUserCode2();
          // Covers the last of the 31 fields, so every field declared on the class takes part in
          // the merge.
          if(other.getBatchyear() != null)
              batchyear =other.getBatchyear();
              
          // Returns the receiver so the merge can be chained after clearProperties or before
          // another call.
          return this;
      }
      
      // clears every property except the id
      public CtVillage clearProperties() {
          
          // ctid is deliberately not listed, which keeps the entity's identity. Combined with
          // copyNotNullProperty, clearing first and then merging from a source with a null id
          // gives the same field values as copy, except that the original id survives.
          administrativeVillage = null;
          vid = null;
          isYmm = null;
          status = null;
          applyYear = null;
          longit = null;
          lat = null;
          isDevelop = null;
          isTs = null;
          years = null;
          ctScope = null;
          terrain = null;
          population = null;
          nation = null;
          ctContent = null;
          ctAddress = null;
          userName = null;
          userCode = null;
          unitName = null;
          unitCode = null;
          createtime = null;
          updatetime = null;
          introduce = null;
          batch = null;
          isOld = null;
          parentid = null;
          status2 = null;
          applyLevel = null;
          userCode2 = null;
          // All 30 non-id fields are nulled, including createtime and updatetime, so they must be
          // set again before saving if the columns require values.
          batchyear=null;
          // Returns this so a caller can clear and refill in one expression.
          return this;
        }
}
