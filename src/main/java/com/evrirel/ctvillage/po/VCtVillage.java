/*
 * Maps one row of the v_ct_village table to a mutable entity whose fields carry Bean Validation
 * not-null and length limits, with a getter and setter for each column. Apart from construction,
 * three methods change an existing instance in place and return it for chaining: copy overwrites
 * 31 columns from another instance, copyNotNullProperty overwrites only those the other instance
 * has set, and clearProperties nulls 30 columns. The long constructor and these three methods
 * never touch the eight region fields cityName, countyName, townName, naturalvillage,
 * administrativevillagename, city, county and town, so within this class those are written only by
 * their own setters.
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
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/*
 * 描述：实体类VCtVillage
 */
@Entity
@Table(name = "v_ct_village")
public class VCtVillage implements Serializable {

    /**
     * Fixed at 1, so a form serialized before a compatible field change still deserializes into
     * this class, with any newly added field read as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String primary key marked for UUID generation by the ValueGenerator annotation; copy and
     * copyNotNullProperty overwrite it through setCtid, while clearProperties keeps it, so a
     * cleared instance still points at the same row.
     */
    @Id
    @Column(name = "ctid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String ctid;

    /**
     * Start of the eight region fields; none is a constructor parameter, so they stay null on a
     * new instance unless their setters are called, and they keep their values across copy,
     * copyNotNullProperty and clearProperties.
     */
    @Column(name = "city_name")
    private String cityName;

    @Column(name = "county_name")
    private String countyName;

    @Column(name = "town_name")
    private String townName;

    @Column(name = "naturalvillage")
    private String naturalvillage;

    /**
     * Separate from administrativeVillage further down, which maps the administrative_village
     * column; the accessors getAdministrativevillagename and getAdministrativeVillage differ only
     * by case and the name suffix, so pick the right one.
     */
    @Column(name = "administrative_village_name")
    private String administrativevillagename;

    @Column(name = "city")
    private String city;

    @Column(name = "county")
    private String county;

    @Column(name = "town")
    private String town;

    @Column(name = "administrative_village")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String administrativeVillage;

    @Column(name = "vid")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String vid;

    /**
     * Two characters at most: a value such as "10" passes and "100" fails.
     */
    @Column(name = "status")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String status;

    /**
     * Boxed types here and in longit, lat, ctScope, population, batch and batchyear let a column
     * hold null, which copyNotNullProperty relies on to tell an unset value from zero.
     */
    @Column(name = "apply_year")
    private Integer applyYear;

    @Column(name = "longit")
    private Double longit;

    @Column(name = "lat")
    private Double lat;

    /**
     * isDevelop and isTs are strings capped at one character rather than booleans; only their
     * length is checked, not which character they hold.
     */
    @Column(name = "is_develop")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String isDevelop;

    @Column(name = "is_ts")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String isTs;

    @Column(name = "years")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String years;

    @Column(name = "ct_scope")
    private Double ctScope;

    @Column(name = "terrain")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String terrain;

    @Column(name = "population")
    private Double population;

    @Column(name = "nation")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String nation;

    /**
     * ctContent and ctAddress both allow up to 3000 characters; a longer non-null string fails
     * validation.
     */
    @Column(name = "ct_content")
    @Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
    private String ctContent;

    @Column(name = "ct_address")
    @Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
    private String ctAddress;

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

    /**
     * The mapped columns keep camel case as createTime and updateTime while the fields are all
     * lower case; the column name comes only from the annotation, so renaming a field does not
     * change it.
     */
    @Column(name = "createTime")
    private Date createtime;

    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * batch and batchyear are adjacent here and in the constructor's parameter list, but the
     * constructor assigns batchyear last.
     */
    @Column(name = "batch")
    private Integer batch;

    @Column(name = "batchyear")
    private Integer batchyear;

    /**
     * From here to isYmm, every field except introduce carries no validation constraint, so any
     * length or null passes Bean Validation.
     */
    @Column(name = "is_old")
    private String isOld;

    @Column(name = "parentid")
    private String parentid;

    @Column(name = "status2")
    private String status2;

    @Column(name = "apply_level")
    private String applyLevel;

    @Column(name = "user_code2")
    private String userCode2;

    /**
     * The largest length limit in the class: up to 5000 characters.
     */
    @Column(name = "introduce")
    @Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
    private String introduce;

    /**
     * The constructor takes isYmm as its second argument, right after ctid, not in field order.
     */
    @Column(name = "isYmm")
    private String isYmm;
    //Columns END
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }


    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }


    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAdministrativevillagename() {
        return administrativevillagename;
    }

    public void setAdministrativevillagename(String administrativevillagename) {
        this.administrativevillagename = administrativevillagename;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getNaturalvillage() {
        return naturalvillage;
    }

    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    /**
     * Leaves every field null; JPA needs a no-argument constructor to build entities when loading
     * rows.
     */
    public VCtVillage() {
    }

    /**
     * Parameter order does not follow field order: isYmm comes second and introduce sits before
     * batch and batchyear near the end. Many neighbouring parameters share a type, so a swapped
     * pair still compiles; callers must match this list exactly. The eight region fields are not
     * parameters and stay null.
     */
    public VCtVillage(String ctid,String isYmm,String administrativeVillage, String vid,
                      String status, Integer applyYear, Double longit, Double lat,
                      String isDevelop, String isTs, String years, Double ctScope,
                      String terrain, Double population, String nation, String ctContent, String ctAddress,
                      String userName, String userCode, String unitName, String unitCode, Date createtime,
                      Date updatetime,String introduce ,Integer batch, Integer batchyear,String isOld,String parentid,String status2,
                      String applyLevel,String userCode2) {

        this.ctid = ctid;

        this.isYmm = isYmm;

        this.administrativeVillage = administrativeVillage;

        this.vid = vid;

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

        // The Date arguments are stored as given, so the caller and this object share the same
        // mutable Date instances.
        this.createtime = createtime;

        this.updatetime = updatetime;

        this.introduce = introduce;

        this.batch = batch;

        this.isOld=isOld;

        this.parentid=parentid;

        this.status2=status2;

        this.applyLevel=applyLevel;

        this.userCode2=userCode2;

        this.batchyear=batchyear;
    }

    // Getter、Setter方法

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getAdministrativeVillage() {
        return administrativeVillage;
    }

    public void setAdministrativeVillage(String administrativeVillage) {
        this.administrativeVillage = administrativeVillage;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getApplyYear() {
        return applyYear;
    }

    public void setApplyYear(Integer applyYear) {
        this.applyYear = applyYear;
    }

    public Double getLongit() {
        return longit;
    }

    public void setLongit(Double longit) {
        this.longit = longit;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getIsDevelop() {
        return isDevelop;
    }

    public void setIsDevelop(String isDevelop) {
        this.isDevelop = isDevelop;
    }

    public String getIsTs() {
        return isTs;
    }

    public void setIsTs(String isTs) {
        this.isTs = isTs;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public Double getCtScope() {
        return ctScope;
    }

    public void setCtScope(Double ctScope) {
        this.ctScope = ctScope;
    }

    public String getTerrain() {
        return terrain;
    }

    public void setTerrain(String terrain) {
        this.terrain = terrain;
    }

    public Double getPopulation() {
        return population;
    }

    public void setPopulation(Double population) {
        this.population = population;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getCtContent() {
        return ctContent;
    }

    public void setCtContent(String ctContent) {
        this.ctContent = ctContent;
    }

    public String getCtAddress() {
        return ctAddress;
    }

    public void setCtAddress(String ctAddress) {
        this.ctAddress = ctAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public Date getUpdatetime() {
        return updatetime;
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

    public Integer getBatchyear() {
        return batchyear;
    }

    public void setBatchyear(Integer batchyear) {
        this.batchyear = batchyear;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIsYmm() {
        return isYmm;
    }

    public void setIsYmm(String isYmm) {
        this.isYmm = isYmm;
    }

    // copy 方法
    public VCtVillage copy(VCtVillage other) {
        // other must not be null; the first call on it throws NullPointerException before any
        // field changes. ctid is the only field written through its setter here, the rest are
        // assigned directly.
        this.setCtid(other.getCtid());
        // Each copied value overwrites this one, null included: if other has vid null, this vid
        // becomes null after the call.
        this.administrativeVillage = other.getAdministrativeVillage();
        this.vid = other.getVid();
        this.status = other.getStatus();
        this.applyYear = other.getApplyYear();
        this.longit = other.getLongit();
        this.lat = other.getLat();
        this.isDevelop = other.getIsDevelop();
        this.isTs = other.getIsTs();
        this.years = other.getYears();
        this.ctScope = other.getCtScope();
        this.terrain = other.getTerrain();
        this.population = other.getPopulation();
        this.nation = other.getNation();
        this.ctContent = other.getCtContent();
        this.ctAddress = other.getCtAddress();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        // Dates are copied by reference, so afterwards both instances hold the same Date objects
        // and a change made through one getter shows in the other.
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        this.introduce = other.getIntroduce();
        this.batch = other.getBatch();
        this.isOld = other.getIsOld();
        this.parentid = other.getParentid();
        this.status2 = other.getStatus2();
        this.applyLevel = other.getApplyLevel();
        this.userCode2 = other.getUserCode2();
        this.batchyear=other.getBatchyear();
        this.isYmm=other.getIsYmm();
        // Returns this rather than a new object, so new VCtVillage().copy(x) yields a separate
        // instance with x's 31 columns, while its eight region fields stay null.
        return this;
    }

    // copy 非空字段方法
    public VCtVillage copyNotNullProperty(VCtVillage other) {
        // Merges other into this: a field changes only when other's value is non-null, so a partly
        // filled instance updates just the fields it sets. An empty string or a zero still counts
        // as set: other.status = "" overwrites this status, while other.status = null keeps it.
        if (other.getCtid() != null)
            this.setCtid(other.getCtid());
        if (other.getAdministrativeVillage() != null)
            this.administrativeVillage = other.getAdministrativeVillage();
        if (other.getVid() != null)
            this.vid = other.getVid();
        if (other.getStatus() != null)
            this.status = other.getStatus();
        if (other.getApplyYear() != null)
            this.applyYear = other.getApplyYear();
        if (other.getLongit() != null)
            this.longit = other.getLongit();
        if (other.getLat() != null)
            this.lat = other.getLat();
        if (other.getIsDevelop() != null)
            this.isDevelop = other.getIsDevelop();
        if (other.getIsTs() != null)
            this.isTs = other.getIsTs();
        if (other.getYears() != null)
            this.years = other.getYears();
        if (other.getCtScope() != null)
            this.ctScope = other.getCtScope();
        if (other.getTerrain() != null)
            this.terrain = other.getTerrain();
        if (other.getPopulation() != null)
            this.population = other.getPopulation();
        if (other.getNation() != null)
            this.nation = other.getNation();
        if (other.getCtContent() != null)
            this.ctContent = other.getCtContent();
        if (other.getCtAddress() != null)
            this.ctAddress = other.getCtAddress();
        if (other.getUserName() != null)
            this.userName = other.getUserName();
        if (other.getUserCode() != null)
            this.userCode = other.getUserCode();
        if (other.getUnitName() != null)
            this.unitName = other.getUnitName();
        if (other.getUnitCode() != null)
            this.unitCode = other.getUnitCode();
        if (other.getCreatetime() != null)
            this.createtime = other.getCreatetime();
        if (other.getUpdatetime() != null)
            this.updatetime = other.getUpdatetime();
        if (other.getIntroduce() != null)
            this.introduce = other.getIntroduce();
        if (other.getBatch() != null)
            this.batch = other.getBatch();
        if (other.getIsOld() != null)
            this.isOld = other.getIsOld();
        if (other.getParentid() != null)
            this.parentid = other.getParentid();
        if (other.getStatus2() != null)
            this.status2 = other.getStatus2();
        if (other.getApplyLevel() != null)
            this.applyLevel = other.getApplyLevel();
        if (other.getUserCode2() != null)
            this.userCode2 = other.getUserCode2();
        if(other.getBatchyear() !=null)
            this.batchyear=other.getBatchyear();
        if(other.getIsYmm() != null)
            this.isYmm=other.getIsYmm();
        // Returns this, so the call can be chained after construction or after clearProperties.
        return this;
    }

    /**
    * 清空除主键和行政区划字段外的属性值
    */
    public VCtVillage clearProperties() {
        // Keeps ctid and the eight region fields; administrativeVillage is nulled here as well, so
        // the result fails its @NotNull check until a value is set again.
        this.administrativeVillage = null;
        this.vid = null;
        this.status = null;
        this.applyYear = null;
        this.longit = null;
        this.lat = null;
        this.isDevelop = null;
        this.isTs = null;
        this.years = null;
        this.ctScope = null;
        this.terrain = null;
        this.population = null;
        this.nation = null;
        this.ctContent = null;
        this.ctAddress = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        // The timestamps are cleared too, so a cleared instance carries no createtime or
        // updatetime until one is assigned.
        this.createtime = null;
        this.updatetime = null;
        this.introduce = null;
        this.batch = null;
        this.isOld = null;
        this.parentid = null;
        this.status2 = null;
        this.applyLevel = null;
        this.userCode2 = null;
        this.batchyear=null;
        this.isYmm=null;
        // Returns this, so entity.clearProperties().copyNotNullProperty(form) empties the object
        // and then refills only the fields form supplies, leaving every other cleared field null.
        return this;
    }
}
