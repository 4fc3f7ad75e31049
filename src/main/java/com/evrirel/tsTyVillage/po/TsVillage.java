/*
 * A JPA entity for table TS_VILLAGE, in which every field except relation maps to a column, and
 * tsid is the identifier the ValueGenerator fills as a UUID. Hibernate Validator annotations cap
 * the lengths of most string columns, and only administrativeVillage is required. Besides the
 * plain accessors, copy, copyNotNullProperty and clearProperties overwrite, merge or reset the
 * column fields in place, and newTsProject derives a TsProject keyed by the same tsid. These
 * helpers return this, so they can be chained.
 */
package com.evrirel.tsTyVillage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;


/**
 * TS_VILLAGE  
 * 自然村落清单
 */
@Entity
@Table(name = "TS_VILLAGE")
public class TsVillage implements Serializable {

	  /**
	   * Serializable needs a stable version id; it stays at 1L while fields change, so a form
	   * serialized before a field change can still be read back, with new fields left null.
	   */
	  private static final long serialVersionUID = 1L;


	// Fields

	    @Id
	    @Column(name = "tsid")
	    @ValueGenerator(strategy = GeneratorType.UUID)
	private String tsid; 
	    @Column(name = "administrative_village")
		 @NotBlank(message = "字段不能为空")
	     @Length(min = 0,max = 32, message = "字段长度不能小于{min}大于{max}")
	private String administrativeVillage; 
	    /**
	     * vid allows up to 350 characters, far more than the 32 allowed for hid, so keep the
	     * column size in step with this limit if either changes.
	     */
	    @Column(name = "vid")
	     @Length(min = 0,max = 350, message = "字段长度不能小于{min}大于{max}")
	private String vid; 
	    @Column(name = "hid")
	     @Length(min = 0,max = 32, message = "字段长度不能小于{min}大于{max}")
	private String hid; 
	    /**
	     * status, tsType, terrain and chooseType are limited to 2 characters, so longer values
	     * fail validation before reaching the column.
	     */
	    @Column(name = "status")
	     @Length(min = 0,max = 2, message = "字段长度不能小于{min}大于{max}")
	private String status; 
	    /**
	     * Numeric, date and the later string fields carry no validation annotation, so any value,
	     * including null, passes bean validation and is limited only by the column itself.
	     */
	    @Column(name = "apply_year")
	   
	private Long applyYear; 
	    @Column(name = "longit")
	private Double longit; 
	    @Column(name = "lat")
	private Double lat; 
	    @Column(name = "ts_type")
	     @Length(min = 0,max = 2, message = "字段长度不能小于{min}大于{max}")
	private String tsType; 
	    @Column(name = "terrain")
	     @Length(min = 0,max = 2, message = "字段长度不能小于{min}大于{max}")
	private String terrain; 
	    @Column(name = "ts_scope")
	
	private Double tsScope; 
	    @Column(name = "household")
	
	private Long household; 
	    @Column(name = "population")
	
	private Long population; 
	    @Column(name = "permanent_pop")
	
	private Long permanentPop; 
	    @Column(name = "ave_income")
	 
	private Double aveIncome; 
	    @Column(name = "per_income")
	  
	private Double perIncome; 
	    @Column(name = "honor")
	     @Length(min = 0,max = 500, message = "字段长度不能小于{min}大于{max}")
	private String honor; 
	    @Column(name = "is_China")
	     @Length(min = 0,max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isChina; 
	    @Column(name = "is_jiangsu")
	     @Length(min = 0,max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isJiangsu; 
	    @Column(name = "is_city")
	     @Length(min = 0,max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isCity; 
	    @Column(name = "is_subei")
	     @Length(min = 0,max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isSubei; 
	    @Column(name = "is_town")
	     @Length(min = 0,max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isTown; 
	    @Column(name = "choose_type")
	     @Length(min = 0,max = 2, message = "字段长度不能小于{min}大于{max}")
	private String chooseType; 
	    @Column(name = "user_name")
	     @Length(min = 0,max = 300, message = "字段长度不能小于{min}大于{max}")
	private String userName; 
	    @Column(name = "user_code")
	     @Length(min = 0,max = 32, message = "字段长度不能小于{min}大于{max}")
	private String userCode; 
	    @Column(name = "unit_name")
	     @Length(min = 0,max = 300, message = "字段长度不能小于{min}大于{max}")
	private String unitName; 
	    @Column(name = "unit_code")
	     @Length(min = 0,max = 32, message = "字段长度不能小于{min}大于{max}")
	private String unitCode; 
	    @Column(name = "createTime")
	 
	private Date createtime; 
	    @Column(name = "updateTime")
	 
	private Date updatetime; 
	    @Column(name = "ts_name")
	
	private String tsName; 
	    @Column(name = "ts_class")
	 
	private String tsClass; 
	    /**
	     * The field is sOrder, but its accessors are getsOrder and setsOrder; JavaBeans
	     * introspection reads them as property sOrder, and copy and copyNotNullProperty call them
	     * by these names, so rename all of these together.
	     */
	    @Column(name = "s_order")
	
	private Integer sOrder; 
	    @Column(name = "batch")
	 
	private Integer batch; 
	    @Column(name = "is_ymm")
	  
	private String isYmm; 
	    @Column(name = "FIRST_IDEA")
	 
	private Integer firstIdea; 
	    @Column(name = "SPECIFIC_IDEA")
	 
	private String specificIdea; 
	    @Column(name = "named_time")
	  
	private Date namedTime; 
	    @Column(name = "ts_name_all")
	 
	private String tsNameAll; 

	@Transient
	private String relation;

	// Constructors

	/** default constructor */
	public TsVillage() {
	}
	/**
	 * Sets only the id, administrativeVillage and hid; every other field stays null until set,
	 * which still passes validation because only administrativeVillage is required.
	 */
	public TsVillage(String tsid,String administrativeVillage,String hid) {
		super();
		this.tsid = tsid;
		this.administrativeVillage = administrativeVillage;
		this.hid = hid;
	}
	/** full constructor */
	public TsVillage(String tsid, String administrativeVillage, String vid, String hid, String status, Long applyYear
			, Double longit, Double lat, String tsType, String terrain, Double tsScope, Long household
			, Long population, Long permanentPop, Double aveIncome, Double perIncome, String honor, String isChina
			, String isJiangsu, String isCity, String isSubei, String isTown, String chooseType, String userName
			, String userCode, String unitName, String unitCode, Date createtime, Date updatetime
			, String tsName, String tsClass,Integer sOrder, Integer batch, String isYmm, Integer firstIdea, String specificIdea
			, Date namedTime, String tsNameAll) {
		// Values are assigned strictly by parameter position; many adjacent parameters share a
		// type (String, Long, Double), so swapping two arguments at a call site compiles without
		// error and stores data in the wrong column.
		this.tsid = tsid;
		this.administrativeVillage = administrativeVillage;
		this.vid = vid;
		this.hid = hid;
		this.status = status;
		this.applyYear = applyYear;
		this.longit = longit;
		this.lat = lat;
		this.tsType = tsType;
		this.terrain = terrain;
		this.tsScope = tsScope;
		this.household = household;
		this.population = population;
		this.permanentPop = permanentPop;
		this.aveIncome = aveIncome;
		this.perIncome = perIncome;
		this.honor = honor;
		this.isChina = isChina;
		this.isJiangsu = isJiangsu;
		this.isCity = isCity;
		this.isSubei = isSubei;
		this.isTown = isTown;
		this.chooseType = chooseType;
		this.userName = userName;
		this.userCode = userCode;
		this.unitName = unitName;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
		this.tsName = tsName;
		this.tsClass = tsClass;
		this.sOrder = sOrder;
		this.batch = batch;
		this.isYmm = isYmm;
		this.firstIdea = firstIdea;
		this.specificIdea = specificIdea;
		this.namedTime = namedTime;
		this.tsNameAll = tsNameAll;
	}

	// Property accessors
 
	public String getTsid() {
		return this.tsid;
	}

	public void setTsid(String tsid) {
		this.tsid = tsid;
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

	public String getHid() {
		return this.hid;
	}

	public void setHid(String hid) {
		this.hid = hid;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getApplyYear() {
		return this.applyYear;
	}

	public void setApplyYear(Long applyYear) {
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

	public String getTsType() {
		return this.tsType;
	}

	public void setTsType(String tsType) {
		this.tsType = tsType;
	}

	public String getTerrain() {
		return this.terrain;
	}

	public void setTerrain(String terrain) {
		this.terrain = terrain;
	}

	public Double getTsScope() {
		return this.tsScope;
	}

	public void setTsScope(Double tsScope) {
		this.tsScope = tsScope;
	}

	public Long getHousehold() {
		return this.household;
	}

	public void setHousehold(Long household) {
		this.household = household;
	}

	public Long getPopulation() {
		return this.population;
	}

	public void setPopulation(Long population) {
		this.population = population;
	}

	public Long getPermanentPop() {
		return this.permanentPop;
	}

	public void setPermanentPop(Long permanentPop) {
		this.permanentPop = permanentPop;
	}

	public Double getAveIncome() {
		return this.aveIncome;
	}

	public void setAveIncome(Double aveIncome) {
		this.aveIncome = aveIncome;
	}

	public Double getPerIncome() {
		return this.perIncome;
	}

	public void setPerIncome(Double perIncome) {
		this.perIncome = perIncome;
	}

	public String getHonor() {
		return this.honor;
	}

	public void setHonor(String honor) {
		this.honor = honor;
	}

	public String getIsChina() {
		return this.isChina;
	}

	public void setIsChina(String isChina) {
		this.isChina = isChina;
	}

	public String getIsJiangsu() {
		return this.isJiangsu;
	}

	public void setIsJiangsu(String isJiangsu) {
		this.isJiangsu = isJiangsu;
	}

	public String getIsCity() {
		return this.isCity;
	}

	public void setIsCity(String isCity) {
		this.isCity = isCity;
	}

	public String getIsSubei() {
		return this.isSubei;
	}

	public void setIsSubei(String isSubei) {
		this.isSubei = isSubei;
	}

	public String getIsTown() {
		return this.isTown;
	}

	public void setIsTown(String isTown) {
		this.isTown = isTown;
	}

	public String getChooseType() {
		return this.chooseType;
	}

	public void setChooseType(String chooseType) {
		this.chooseType = chooseType;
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

	/**
	 * Accessors for the non-persistent relation value; whatever is set here lasts only as long as
	 * this object.
	 */
	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getTsName() {
		return this.tsName;
	}

	public void setTsName(String tsName) {
		this.tsName = tsName;
	}

	public String getTsClass() {
		return this.tsClass;
	}

	public void setTsClass(String tsClass) {
		this.tsClass = tsClass;
	}

	/**
	 * Named getsOrder rather than getSOrder; keep this spelling, since the copy methods depend on
	 * it.
	 */
	public Integer getsOrder() {
		return this.sOrder;
	}

	public void setsOrder(Integer sOrder) {
		this.sOrder = sOrder;
	}

	public Integer getBatch() {
		return this.batch;
	}

	public void setBatch(Integer batch) {
		this.batch = batch;
	}

	public String getIsYmm() {
		return this.isYmm;
	}

	public void setIsYmm(String isYmm) {
		this.isYmm = isYmm;
	}

	public Integer getFirstIdea() {
		return this.firstIdea;
	}

	public void setFirstIdea(Integer firstIdea) {
		this.firstIdea = firstIdea;
	}

	public String getSpecificIdea() {
		return this.specificIdea;
	}

	public void setSpecificIdea(String specificIdea) {
		this.specificIdea = specificIdea;
	}

	public Date getNamedTime() {
		return this.namedTime;
	}

	public void setNamedTime(Date namedTime) {
		this.namedTime = namedTime;
	}

	public String getTsNameAll() {
		return this.tsNameAll;
	}

	public void setTsNameAll(String tsNameAll) {
		this.tsNameAll = tsNameAll;
	}
 
	/**
	 * Builds a new TsProject and sets only its tsid from this village, so the link holds only if
	 * tsid is already assigned; for an unsaved village whose tsid is still null, the project gets
	 * a null tsid.
	 */
	public TsProject newTsProject(){ 
	 	TsProject res = new TsProject();
	 	res.setTsid(this.getTsid());
		return res;
	}
  
	/**
	 * Overwrites every column field of this object with the value in other, nulls included, so the
	 * result matches other field for field; other must not be null, or the first getter call
	 * throws NullPointerException. Date fields are assigned by reference, so both objects then
	 * share the same mutable Date instances.
	 */
	public TsVillage copy(TsVillage other){
	    // tsid is copied too, so after this call the object has other's identity; fields are then
	    // assigned directly, which matches the plain setters.
	    this.setTsid(other.getTsid());
	    administrativeVillage = other.getAdministrativeVillage();
	    vid = other.getVid();
	    hid = other.getHid();
	    status = other.getStatus();
	    applyYear = other.getApplyYear();
	    longit = other.getLongit();
	    lat = other.getLat();
	    tsType = other.getTsType();
	    terrain = other.getTerrain();
	    tsScope = other.getTsScope();
	    household = other.getHousehold();
	    population = other.getPopulation();
	    permanentPop = other.getPermanentPop();
	    aveIncome = other.getAveIncome();
	    perIncome = other.getPerIncome();
	    honor = other.getHonor();
	    isChina = other.getIsChina();
	    isJiangsu = other.getIsJiangsu();
	    isCity = other.getIsCity();
	    isSubei = other.getIsSubei();
	    isTown = other.getIsTown();
	    chooseType = other.getChooseType();
	    userName = other.getUserName();
	    userCode = other.getUserCode();
	    unitName = other.getUnitName();
	    unitCode = other.getUnitCode();
	    createtime = other.getCreatetime();
	    updatetime = other.getUpdatetime();
	    tsName = other.getTsName();
	    tsClass = other.getTsClass();
	    sOrder = other.getsOrder();
	    batch = other.getBatch();
	    isYmm = other.getIsYmm();
	    firstIdea = other.getFirstIdea();
	    specificIdea = other.getSpecificIdea();
	    namedTime = other.getNamedTime();
	    tsNameAll = other.getTsNameAll();
		// Returning this allows chaining, for example new TsVillage().copy(source).
		return this;
	}

	/**
	 * Merges other into this, taking only fields that are non-null in other. For example, if
	 * this.population is 120 and other.population is null, population stays 120; if other.batch is
	 * 3, batch becomes 3. This method cannot set a field back to null; use copy or clearProperties
	 * for that.
	 */
	public TsVillage copyNotNullProperty(TsVillage other){
			// The identifier is merged like any other field, so a non-null tsid in other replaces
			// this object's id.
			if (other.getTsid() != null)
				this.setTsid(other.getTsid());
			if (other.getAdministrativeVillage() != null)
				administrativeVillage = other.getAdministrativeVillage();
			if (other.getVid() != null)
				vid = other.getVid();
			if (other.getHid() != null)
				hid = other.getHid();
			if (other.getStatus() != null)
				status = other.getStatus();
			if (other.getApplyYear() != null)
				applyYear = other.getApplyYear();
			if (other.getLongit() != null)
				longit = other.getLongit();
			if (other.getLat() != null)
				lat = other.getLat();
			if (other.getTsType() != null)
				tsType = other.getTsType();
			if (other.getTerrain() != null)
				terrain = other.getTerrain();
			if (other.getTsScope() != null)
				tsScope = other.getTsScope();
			if (other.getHousehold() != null)
				household = other.getHousehold();
			if (other.getPopulation() != null)
				population = other.getPopulation();
			if (other.getPermanentPop() != null)
				permanentPop = other.getPermanentPop();
			if (other.getAveIncome() != null)
				aveIncome = other.getAveIncome();
			if (other.getPerIncome() != null)
				perIncome = other.getPerIncome();
			if (other.getHonor() != null)
				honor = other.getHonor();
			if (other.getIsChina() != null)
				isChina = other.getIsChina();
			if (other.getIsJiangsu() != null)
				isJiangsu = other.getIsJiangsu();
			if (other.getIsCity() != null)
				isCity = other.getIsCity();
			if (other.getIsSubei() != null)
				isSubei = other.getIsSubei();
			if (other.getIsTown() != null)
				isTown = other.getIsTown();
			if (other.getChooseType() != null)
				chooseType = other.getChooseType();
			if (other.getUserName() != null)
				userName = other.getUserName();
			if (other.getUserCode() != null)
				userCode = other.getUserCode();
			if (other.getUnitName() != null)
				unitName = other.getUnitName();
			if (other.getUnitCode() != null)
				unitCode = other.getUnitCode();
			if (other.getCreatetime() != null)
				createtime = other.getCreatetime();
			if (other.getUpdatetime() != null)
				updatetime = other.getUpdatetime();
			if (other.getTsName() != null)
				tsName = other.getTsName();
			if (other.getTsClass() != null)
				tsClass = other.getTsClass();
			if (other.getsOrder() != null)
				sOrder = other.getsOrder();
			if (other.getBatch() != null)
				batch = other.getBatch();
			if (other.getIsYmm() != null)
				isYmm = other.getIsYmm();
			if (other.getFirstIdea() != null)
				firstIdea = other.getFirstIdea();
			if (other.getSpecificIdea() != null)
				specificIdea = other.getSpecificIdea();
			if (other.getNamedTime() != null)
				namedTime = other.getNamedTime();
			if (other.getTsNameAll() != null)
				tsNameAll = other.getTsNameAll();
		// Returns this, so a merge can be chained after another helper call.
		return this;
	}

    /**
     * Resets every column field except tsid to null and returns this, leaving an object that keeps
     * its id but holds no data; relation is not a column field and keeps its value.
     */
    public TsVillage clearProperties() {
	
	    // tsid is absent from this list, so the id survives the reset.
	    administrativeVillage = null;
	    vid = null;
	    hid = null;
	    status = null;
	    applyYear = null;
	    longit = null;
	    lat = null;
	    tsType = null;
	    terrain = null;
	    tsScope = null;
	    household = null;
	    population = null;
	    permanentPop = null;
	    aveIncome = null;
	    perIncome = null;
	    honor = null;
	    isChina = null;
	    isJiangsu = null;
	    isCity = null;
	    isSubei = null;
	    isTown = null;
	    chooseType = null;
	    userName = null;
	    userCode = null;
	    unitName = null;
	    unitCode = null;
	    createtime = null;
	    updatetime = null;
	    tsName = null;
	    tsClass = null;
	    sOrder = null;
	    batch = null;
	    isYmm = null;
	    firstIdea = null;
	    specificIdea = null;
	    namedTime = null;
	    tsNameAll = null;
		// Chaining v.clearProperties().copyNotNullProperty(other) leaves v with exactly the
		// non-null fields of other, and it keeps its own tsid when other's tsid is null.
		return this;
	}
}
