/*
 * A JPA entity for the VILLAGEJBXX table, with one row per record keyed by the string vid, which
 * is marked for UUID generation. Most fields map to columns, and some string columns carry length
 * limits that Hibernate Validator checks. Three @Transient string fields hold extra text that is
 * never stored. The helpers copy, copyNotNullProperty and clearProperties change the persistent
 * fields in place and return this, so calls can be chained. newFarmhousejbxx starts a
 * Farmhousejbxx that carries this record's vid.
 */
package com.evrirel.sjcj.po;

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

/**
 * VILLAGEJBXX数据库实体对象
 * 
 */
@Entity
@Table(name="VILLAGEJBXX")
public class Villagejbxx  implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key; the ValueGenerator annotation asks for the UUID strategy, and the constructors
	 * and setVid can also set it directly.
	 */
	@Id
	@Column(name="vid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String vid;
	@Column(name="status")
	    @Length(min=0,max=2,message="字段长度不能小于{min}大于{max}")
	private String status;
	/**
	 * The column name DistrictCode differs in case from the field name, so queries written in JPQL
	 * must use the field name districtcode.
	 */
	@Column(name="DistrictCode")
	    @Length(min=0,max=12,message="字段长度不能小于{min}大于{max}")
	private String districtcode; //区县
	@Column(name="town")
	    @Length(min=0,max=32,message="字段长度不能小于{min}大于{max}")
	private String town; //乡镇
	@Column(name="administrativeVillage")
	    @Length(min=0,max=32,message="字段长度不能小于{min}大于{max}")
	private String administrativevillage; //行政村
	@Column(name="naturalVillage")
	    @Length(min=0,max=32,message="字段长度不能小于{min}大于{max}")
	private String naturalvillage; //自然村
	/**
	 * Coordinates are boxed Doubles, so null means "not recorded"; nothing here checks their
	 * range.
	 */
	@Column(name="longit")
	private Double  longit; //X
	@Column(name="lat")
	private Double  lat; //Y
	/**
	 * Counts are boxed Longs with no validation, so negative values or null are accepted as given.
	 */
	@Column(name="household")
	private Long  household; //户数
	@Column(name="population")
	private Long  population; //人口
	/**
	 * The remark allows up to 3000 characters, far more than any other column here.
	 */
	@Column(name="VillageRemark")
	    @Length(min=0,max=3000,message="字段长度不能小于{min}大于{max}")
	private String villageremark;
	@Column(name="USER_NAME")
	    @Length(min=0,max=300,message="字段长度不能小于{min}大于{max}")
	private String userName;
	@Column(name="USER_CODE")
	    @Length(min=0,max=32,message="字段长度不能小于{min}大于{max}")
	private String userCode;
	@Column(name="UNIT_CODE")
	    @Length(min=0,max=32,message="字段长度不能小于{min}大于{max}")
	private String unitCode;
	@Column(name="createTime")
	private Date  createtime;
	@Column(name="updateTime")
	private Date  updatetime;
	@Column(name="villageType")
	private String villageType;
	@Column(name="villageStatus")
	private String villageStatus;
	@Column(name="isPlanVilage")
	private String isPlanVilage;
	@Column(name="villageIndustry")
	private String villageIndustry;

	@Transient
	private String districtcodeStr;
	@Transient
	private String townStr;
	@Transient
	private String administrativevillageStr;

	public String getVillageStatus() {
		return villageStatus;
	}
	public void setVillageStatus(String villageStatus) {
		this.villageStatus = villageStatus;
	}
	public String getIsPlanVilage() {
		return isPlanVilage;
	}
	public void setIsPlanVilage(String isPlanVilage) {
		this.isPlanVilage = isPlanVilage;
	}
	public String getVillageType() {
		return villageType;
	}
	public void setVillageType(String villageType) {
		this.villageType = villageType;
	}
	public String getVillageIndustry() {
		return villageIndustry;
	}
	public void setVillageIndustry(String villageIndustry) {
		this.villageIndustry = villageIndustry;
	}
	/** default constructor */
	public Villagejbxx() {
	}

	/** minimal constructor */
	public Villagejbxx(String vid, String unitCode) {
		// Only the key and unit code are set; every other field stays null until a setter or copy
		// fills it.
		this.vid = vid;
		this.unitCode = unitCode;
	}
	
	/** full constructor */
	public Villagejbxx(String vid, String villageStatus, String isPlanVilage, String status,
					   String districtcode, String town, String administrativevillage, String naturalvillage,
			 			Double longit, Double lat, Long household,
					   Long population, String villageremark, String userName,
					   String userCode, String unitCode, Date createtime,
					   Date updatetime, String villageType, String villageIndustry) {
		// The parameter order is not the field order: villageStatus and isPlanVilage come second
		// and third, so positional callers must follow the signature, not the column list.
		this.vid = vid;
		this.status = status;
		this.districtcode = districtcode;
		this.town = town;
		this.administrativevillage = administrativevillage;
		this.naturalvillage = naturalvillage;
		this.longit = longit;
		this.lat = lat;
		this.household = household;
		this.population = population;
		this.villageremark = villageremark;
		this.userName = userName;
		this.userCode = userCode;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
		this.villageType = villageType;
		this.villageIndustry = villageIndustry;
		this.villageStatus = villageStatus;
		this.isPlanVilage = isPlanVilage;
	}
	

    // Property accessors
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

	public String getDistrictcode() {
		return this.districtcode;
	}
	
	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}

	public String getTown() {
		return this.town;
	}
	
	public void setTown(String town) {
		this.town = town;
	}

	public String getAdministrativevillage() {
		return this.administrativevillage;
	}
	
	public void setAdministrativevillage(String administrativevillage) {
		this.administrativevillage = administrativevillage;
	}

	public String getNaturalvillage() {
		return this.naturalvillage;
	}
	
	public void setNaturalvillage(String naturalvillage) {
		this.naturalvillage = naturalvillage;
	}

	public Double  getLongit() {
		return this.longit;
	}
	
	public void setLongit(Double  longit) {
		this.longit = longit;
	}

	public Double  getLat() {
		return this.lat;
	}
	
	public void setLat(Double  lat) {
		this.lat = lat;
	}

	public Long  getHousehold() {
		return this.household;
	}
	
	public void setHousehold(Long  household) {
		this.household = household;
	}

	public Long  getPopulation() {
		return this.population;
	}
	
	public void setPopulation(Long  population) {
		this.population = population;
	}

	public String getVillageremark() {
		return this.villageremark;
	}
	
	public void setVillageremark(String villageremark) {
		this.villageremark = villageremark;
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

	public String getTownStr() {
		return townStr;
	}

	public String getDistrictcodeStr() {
		return districtcodeStr;
	}

	public void setDistrictcodeStr(String districtcodeStr) {
		this.districtcodeStr = districtcodeStr;
	}

	public void setTownStr(String townStr) {
		this.townStr = townStr;
	}

	public String getAdministrativevillageStr() {
		return administrativevillageStr;
	}

	public void setAdministrativevillageStr(String administrativevillageStr) {
		this.administrativevillageStr = administrativevillageStr;
	}

	/**
	 * The new Farmhousejbxx gets only this record's vid, so vid must already be set or the child
	 * is linked to null.
	 */
	public Farmhousejbxx newFarmhousejbxx(){
		Farmhousejbxx res = new Farmhousejbxx();
	    res.setVid(this.getVid());
	    return res;
	} 
	
    /**
     * Overwrites every persistent field with other's value, nulls included, and keeps the
     * transient display fields; for example, if other.town is null, this.town becomes null. A null
     * other throws NullPointerException on the first getter.
     */
    public Villagejbxx copy(Villagejbxx other){
		this.setVid(other.getVid());
		this.status = other.getStatus();
		this.districtcode = other.getDistrictcode();
		this.town = other.getTown();
		this.administrativevillage = other.getAdministrativevillage();
		this.naturalvillage = other.getNaturalvillage();
		this.longit = other.getLongit();
		this.lat = other.getLat();
		this.household = other.getHousehold();
		this.population = other.getPopulation();
		this.villageremark = other.getVillageremark();
		this.userName = other.getUserName();
		this.userCode = other.getUserCode();
		this.unitCode = other.getUnitCode();
		this.createtime = other.getCreatetime();
		this.updatetime = other.getUpdatetime();
		this.villageType = other.getVillageType();
		this.villageIndustry = other.getVillageIndustry();
		this.villageStatus = other.getVillageStatus();
		this.isPlanVilage = other.getIsPlanVilage();
		return this;
	}
	
	/**
	 * Merges other into this, copying only fields that are non-null in other. For example, with
	 * this.town="A" and this.lat=null, and other.town=null and other.lat=30.5, town stays "A" and
	 * lat becomes 30.5. A field therefore cannot be cleared to null through this method.
	 */
	public Villagejbxx copyNotNullProperty(Villagejbxx other) {
		if (other.getVid() != null)
			this.setVid(other.getVid());
		if (other.getStatus() != null)
			this.status = other.getStatus();
		if (other.getDistrictcode() != null)
			this.districtcode = other.getDistrictcode();
		if (other.getTown() != null)
			this.town = other.getTown();
		if (other.getAdministrativevillage() != null)
			this.administrativevillage = other.getAdministrativevillage();
		if (other.getNaturalvillage() != null)
			this.naturalvillage = other.getNaturalvillage();
		if (other.getLongit() != null)
			this.longit = other.getLongit();
		if (other.getLat() != null)
			this.lat = other.getLat();
		if (other.getHousehold() != null)
			this.household = other.getHousehold();
		if (other.getPopulation() != null)
			this.population = other.getPopulation();
		if (other.getVillageremark() != null)
			this.villageremark = other.getVillageremark();
		if (other.getUserName() != null)
			this.userName = other.getUserName();
		if (other.getUserCode() != null)
			this.userCode = other.getUserCode();
		if (other.getUnitCode() != null)
			this.unitCode = other.getUnitCode();
		if (other.getCreatetime() != null)
			this.createtime = other.getCreatetime();
		if (other.getUpdatetime() != null)
			this.updatetime = other.getUpdatetime();
		if (other.getVillageType() != null)
			this.villageType = other.getVillageType();
		if (other.getVillageIndustry() != null)
			this.villageIndustry = other.getVillageIndustry();
		if (other.getVillageStatus() != null)
			this.villageStatus = other.getVillageStatus();
		if (other.getIsPlanVilage() != null)
			this.isPlanVilage = other.getIsPlanVilage();
		return this;	
	}

    /**
     * Nulls every persistent field except vid, so the object still names the same row; the
     * transient display fields are kept as well.
     */
    public Villagejbxx clearProperties() {
        this.status = null;
        this.districtcode = null;
        this.town = null;
        this.administrativevillage = null;
        this.naturalvillage = null;
        this.longit = null;
        this.lat = null;
        this.household = null;
        this.population = null;
        this.villageremark = null;
        this.userName = null;
        this.userCode = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        this.villageType = null;
        this.villageIndustry = null;
        this.villageStatus = null;
        this.isPlanVilage = null;
	    return this;
	}  
 
}
