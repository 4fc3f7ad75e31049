/*
 * JPA entity for one row of NEWHOUSINGJBXX_OLD, keyed by a UUID hid, with columns for address,
 * units, progress, area, household count, coordinates, several dates and investment. Two fields,
 * fid and housetos, are @Transient and exist only in memory. Besides plain accessors it has three
 * bulk operations. copy overwrites this object from another, copyNotNullProperty merges only the
 * other's non-null values, and clearProperties nulls most fields but keeps the key. Each returns
 * this, so calls can be chained. The DAO's filter keys use these property names.
 */
package com.evrirel.nfglold.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;
import com.evrirel.sjcj.po.Houseto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name="NEWHOUSINGJBXX_OLD")
public class NewhousingjbxxOld implements Serializable {

	private static final long serialVersionUID = 1L;

 	@Id
 	@Column(name="hid")
 	@ValueGenerator(strategy= GeneratorType.UUID)
	private String hid;

 	
 	/**
 	 * Not mapped to any column, so fid travels only in memory: through the DAO's fid filter key,
 	 * the long constructor and the copy methods.
 	 */
 	@Transient
	private String fid;


 	@Column(name="administrativeVillage")
	private String administrativeVillage;


 	@Column(name="vid")
	private String vid;


 	@Column(name="longit")
	private java.lang.Double longit;


 	@Column(name="lat")
	private java.lang.Double lat;


 	@Column(name="houseName")
	private String houseName;


 	@Column(name="housingStructure2")
	private String housingStructure2;


 	/**
 	 * The column is CompleteTime while the property is completeTime. The DAO's completeTime
 	 * filters format it with to_char as yyyy-MM-dd, so its time of day never affects those
 	 * matches.
 	 */
 	@Column(name="CompleteTime")
	private java.util.Date completeTime;


 	@Column(name="infrastructure2")
	private String infrastructure2;


 	/**
 	 * Validation limits htype, and likewise progress, to at most 2 characters. An empty string is
 	 * allowed because min is 0.
 	 */
 	@Column(name="htype")
 	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String htype;


 	@Column(name="haddress")
 	@Length(min=0, max=200, message="字段长度不能小于{min}大于{max}")
	private String haddress;
 	@Column(name="designUnit")
 	@Length(min=0, max=200, message="字段长度不能小于{min}大于{max}")
	private String designunit;
 	@Column(name="constructionUnit")
 	@Length(min=0, max=200, message="字段长度不能小于{min}大于{max}")
	private String constructionunit;
 	@Column(name="controlUnit")
 	@Length(min=0, max=200, message="字段长度不能小于{min}大于{max}")
	private String controlunit;
 	@Column(name="buildUnit")
 	@Length(min=0, max=200, message="字段长度不能小于{min}大于{max}")
	private String buildunit;


 	@Column(name="progress")
 	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String progress;


 	@Column(name="area")
	private java.lang.Double area;


 	@Column(name="USER_NAME")
 	@Length(min=0, max=100, message="字段长度不能小于{min}大于{max}")
	private String userName;


 	@Column(name="USER_CODE")
 	@Length(min=0, max=6, message="字段长度不能小于{min}大于{max}")
	private String userCode;


 	/**
 	 * Holds up to 32 characters. The DAO filters unitCode by LIKE, by an IN list (unitCodes) and
 	 * by leading slices of increasing length (second, third, fourth).
 	 */
 	@Column(name="UNIT_CODE")
 	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String unitCode;


 	@Column(name="createTime")
	private java.util.Date createtime;


 	@Column(name="updateTime")
	private java.util.Date updatetime;


 	/**
 	 * A stored integer that the DAO filters as an inclusive range through householdStart and
 	 * householdEnd. It is separate from the count that the DAO's getHousehold computes from
 	 * HOUSETO.
 	 */
 	@Column(name="household")
	private java.lang.Integer household;


 	@Column(name="remark")
	private String remark;

 	@Column(name="detailAddress")
	private String detailAddress;

    @Column(name="buildTime")
    private java.util.Date buildTime;
 	
 	/**
 	 * add0 to add7 are extra date columns. copyNotNullProperty merges them, while copy and
 	 * clearProperties leave them untouched.
 	 */
 	@Column(name="ADD0")
	private java.util.Date add0;
 	

 	@Column(name="ADD1")
	private java.util.Date add1;
 	

 	@Column(name="ADD2")
	private java.util.Date add2;
 	

 	@Column(name="ADD3")
 	private java.util.Date add3;


 	@Column(name="ADD4")
	private java.util.Date add4;
 	

 	@Column(name="ADD5")
	private java.util.Date add5;
 	

 	@Column(name="ADD7")
	private java.util.Date add7;


 	/**
 	 * Like the add dates, buildtype is merged by copyNotNullProperty but is neither copied by copy
 	 * nor cleared by clearProperties.
 	 */
 	@Column(name="BUILDTYPE")
	private String buildtype;
 	
 	@Column(name="ISMATCHZCBJGH")
    private String isMatchZcbjgh;

    @Column(name="ISTYNYJZYTHSJ")
    private String isTynYJzYthsj;

    @Column(name="investment")
    private Double investment;

    /**
     * Holds related Houseto objects in memory only. None of the copy or clear methods touch it, so
     * it has to be set on its own through setHousetos.
     */
    @Transient
    private List<Houseto> housetos;

    /**
     * 规划许可证日期
     */
    @Column(name="GHXKDATE")
    private java.util.Date ghxkdate;
    /**
     * 建设工程许可证日期
     */
    @Column(name="SGXKDATE")
    private java.util.Date sgxkdate;

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public List<Houseto> getHousetos() {
        return housetos;
    }

    public void setHousetos(List<Houseto> housetos) {
        this.housetos = housetos;
    }

    public String getIsMatchZcbjgh() {
        return isMatchZcbjgh;
    }
    public void setIsMatchZcbjgh(String isMatchZcbjgh) {
        this.isMatchZcbjgh = isMatchZcbjgh;
    }

    public String getIsTynYJzYthsj() {
        return isTynYJzYthsj;
    }
    public void setIsTynYJzYthsj(String isTynYJzYthsj) {
        this.isTynYJzYthsj = isTynYJzYthsj;
    }

    public String getBuildtype() {
		return buildtype;
	}
	public void setBuildtype(String buildtype) {
		this.buildtype = buildtype;
	}
	public java.util.Date getAdd0() {
		return add0;
	}
	public void setAdd0(java.util.Date add0) {
		this.add0 = add0;
	}
	public java.util.Date getAdd1() {
		return add1;
	}
	public void setAdd1(java.util.Date add1) {
		this.add1 = add1;
	}
	public java.util.Date getAdd2() {
		return add2;
	}
	public void setAdd2(java.util.Date add2) {
		this.add2 = add2;
	}
	public java.util.Date getAdd3() {
		return add3;
	}
	public void setAdd3(java.util.Date add3) {
		this.add3 = add3;
	}
	public java.util.Date getAdd4() {
		return add4;
	}
	public void setAdd4(java.util.Date add4) {
		this.add4 = add4;
	}
	public java.util.Date getAdd5() {
		return add5;
	}
	public void setAdd5(java.util.Date add5) {
		this.add5 = add5;
	}
	public java.util.Date getAdd7() {
		return add7;
	}
	public void setAdd7(java.util.Date add7) {
		this.add7 = add7;
	}
	public java.util.Date getBuildTime() {
		return buildTime;
	}
	public void setBuildTime(java.util.Date buildTime) {
		this.buildTime = buildTime;
	}

    public Date getGhxkdate() {
        return ghxkdate;
    }

    public void setGhxkdate(Date ghxkdate) {
        this.ghxkdate = ghxkdate;
    }

    public Date getSgxkdate() {
        return sgxkdate;
    }

    public void setSgxkdate(Date sgxkdate) {
        this.sgxkdate = sgxkdate;
    }

    /**
     * No-argument constructor, which JPA needs to build instances and which callers can use to
     * start an empty object.
     */
    public NewhousingjbxxOld() {}

    /**
     * Creates a minimal object with only the key and unitCode set; every other field is null.
     */
    public NewhousingjbxxOld(String hid, String unitCode) {
        this.hid=hid;
        this.unitCode=unitCode;
    }

    /**
     * Sets the twenty listed fields, including the transient fid. Everything else stays null, such
     * as houseName, the coordinates, completeTime, the add dates, buildtype, the permit dates and
     * investment.
     */
    public NewhousingjbxxOld(String hid, String fid, String htype, String haddress, String designunit, String constructionunit, String controlunit, String buildunit, String progress, Double area, String userName, String userCode, String unitCode, Date createtime, Date updatetime, Integer household,Date buildTime,String detailAddress,String isMatchZcbjgh,String isTynYJzYthsj) {
        this.hid = hid;
        this.fid = fid;
        this.htype = htype;
        this.haddress = haddress;
        this.designunit = designunit;
        this.constructionunit = constructionunit;
        this.controlunit = controlunit;
        this.buildunit = buildunit;
        this.progress = progress;
        this.area = area;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.household = household;
        this.buildTime = buildTime;
        this.detailAddress = detailAddress;
        this.isMatchZcbjgh = isMatchZcbjgh;
        this.isTynYJzYthsj = isTynYJzYthsj;
    }

    public String getFid() {
		return this.fid;
	}
	
	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getHid() {
		return this.hid;
	}
	
	public void setHid(String hid) {
		this.hid = hid;
	}

    public String getHtype() {
		return this.htype;
	}
	
	public void setHtype(String htype) {
		this.htype = htype;
	}
    public String getHaddress() {
        return this.haddress;
    }

    public void setHaddress(String haddress) {
        this.haddress = haddress;
    }
    public String getDesignunit() {
        return this.designunit;
    }

    public void setDesignunit(String designunit) {
        this.designunit = designunit;
    }
    public String getConstructionunit() {
        return this.constructionunit;
    }

    public void setConstructionunit(String constructionunit) {
        this.constructionunit = constructionunit;
    }
    public String getControlunit() {
        return this.controlunit;
    }

    public void setControlunit(String controlunit) {
        this.controlunit = controlunit;
    }
    public String getBuildunit() {
        return this.buildunit;
    }

    public void setBuildunit(String buildunit) {
        this.buildunit = buildunit;
    }

	public String getProgress() {
		return this.progress;
	}
	
	public void setProgress(String progress) {
		this.progress = progress;
	}

	public Double getArea() {
		return this.area;
	}
	
	public void setArea(Double area) {
		this.area = area;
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

	public java.util.Date getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(java.util.Date createtime) {
		this.createtime = createtime;
	}

	public Date getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public Integer getHousehold() {
		return household;
	}

	public void setHousehold(Integer household) {
		this.household = household;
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

	public java.lang.Double getLongit() {
		return this.longit;
	}

	public void setLongit(java.lang.Double longit) {
		this.longit = longit;
	}

	public java.lang.Double getLat() {
		return this.lat;
	}

	public void setLat(java.lang.Double lat) {
		this.lat = lat;
	}

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	public String getHousingStructure2() {
		return housingStructure2;
	}

	public void setHousingStructure2(String housingStructure2) {
		this.housingStructure2 = housingStructure2;
	}

	public java.util.Date getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(java.util.Date completeTime) {
		this.completeTime = completeTime;
	}

	public String getInfrastructure2() {
		return infrastructure2;
	}

	public void setInfrastructure2(String infrastructure2) {
		this.infrastructure2 = infrastructure2;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

    public Double getInvestment() {
        return investment;
    }

    public void setInvestment(Double investment) {
        this.investment = investment;
    }

    /**
     * Full overwrite from other: each covered field takes other's value even when that value is
     * null, so copying from a half-filled object erases data here. other must not be null, and the
     * method returns this.
     */
    public NewhousingjbxxOld copy(NewhousingjbxxOld other) {
		this.setHid(other.getHid());
		this.fid=other.getFid();
		this.htype=other.getHtype();
	    this.haddress = other.getHaddress();
	    this.designunit = other.getDesignunit();
	    this.constructionunit = other.getConstructionunit();
	    this.controlunit = other.getControlunit();
	    this.buildunit = other.getBuildunit();
		this.progress=other.getProgress();
		this.area=other.getArea();
		this.userName=other.getUserName();
		this.userCode=other.getUserCode();
		this.unitCode=other.getUnitCode();
		this.createtime=other.getCreatetime();
		this.updatetime=other.getUpdatetime();
		this.household=other.getHousehold();
 		this.buildTime = other.getBuildTime();

		this.administrativeVillage = other.getAdministrativeVillage();
		this.vid = other.getVid();
		this.longit = other.getLongit();
		this.lat = other.getLat();
		this.houseName = other.getHouseName();
		this.housingStructure2 = other.getHousingStructure2();
		this.completeTime = other.getCompleteTime();
		this.infrastructure2 = other.getInfrastructure2();
		this.remark = other.getRemark();
		this.detailAddress = other.getDetailAddress();
		this.isMatchZcbjgh = other.getIsMatchZcbjgh();
		this.isTynYJzYthsj = other.getIsTynYJzYthsj();
		// The copied fields end with the permit dates and investment. add0 to add7, buildtype and
		// housetos are not copied and keep this object's values.
		this.sgxkdate =other.getSgxkdate();
		this.ghxkdate =other.getGhxkdate();
		this.investment = other.getInvestment();
		return this;
	}
	/**
	 * Merges from other: a field changes only when other's value is non-null. For example, if
	 * other has only progress = "2", progress changes and every other field keeps its current
	 * value. other must not be null.
	 */
	public NewhousingjbxxOld copyNotNullProperty(NewhousingjbxxOld other) {
		// hid is taken too whenever it is non-null, so merging an object with a different key
		// changes this object's key.
		if (other.getHid() != null)
			this.setHid(other.getHid());
		if (other.getFid() != null)
			this.fid=other.getFid();
		if (other.getHtype() != null)
			this.htype=other.getHtype();
		if (other.getHaddress() != null)
			this.haddress = other.getHaddress();
		if (other.getDesignunit() != null)
			this.designunit = other.getDesignunit();
		if (other.getConstructionunit() != null)
			this.constructionunit = other.getConstructionunit();
		if (other.getControlunit() != null)
			this.controlunit = other.getControlunit();
		if (other.getBuildunit() != null)
			this.buildunit = other.getBuildunit();
		if (other.getProgress() != null)
			this.progress=other.getProgress();
		if (other.getArea() != null)
			this.area=other.getArea();
		if (other.getUserName() != null)
			this.userName=other.getUserName();
		if (other.getUserCode() != null)
			this.userCode=other.getUserCode();
		if (other.getUnitCode() != null)
			this.unitCode=other.getUnitCode();
		if (other.getCreatetime() != null)
			this.createtime=other.getCreatetime();
		if (other.getUpdatetime() != null)
			this.updatetime=other.getUpdatetime();
		if (other.getHousehold() != null)
			this.household=other.getHousehold();
        if (other.getBuildTime() != null)
            this.buildTime = other.getBuildTime();

		if (other.getAdministrativeVillage() != null)
			this.administrativeVillage = other.getAdministrativeVillage();
		if (other.getVid() != null)
			this.vid = other.getVid();
		if (other.getLongit() != null)
			this.longit = other.getLongit();
		if (other.getLat() != null)
			this.lat = other.getLat();
		if (other.getHouseName() != null)
			this.houseName = other.getHouseName();
		if (other.getHousingStructure2() != null)
			this.housingStructure2 = other.getHousingStructure2();
		if (other.getCompleteTime() != null)
			this.completeTime = other.getCompleteTime();
		if (other.getInfrastructure2() != null)
			this.infrastructure2 = other.getInfrastructure2();
		if (other.getRemark() != null)
			this.remark = other.getRemark();
		if (other.getDetailAddress() != null)
			this.detailAddress = other.getDetailAddress();
		// Unlike copy, this merge also covers add0 to add7 and buildtype; housetos is still never
		// touched.
		if (other.getAdd0() != null)
			this.add0 = other.getAdd0();
		if (other.getAdd1() != null)
			this.add1 = other.getAdd1();
		if (other.getAdd2() != null)
			this.add2 = other.getAdd2();
		if (other.getAdd3() != null)
			this.add3 = other.getAdd3();
		if (other.getAdd4() != null)
			this.add4 = other.getAdd4();
		if (other.getAdd5() != null)
			this.add5 = other.getAdd5();
		if (other.getAdd7() != null)
			this.add7 = other.getAdd7();
		if (other.getBuildtype() != null)
			this.buildtype = other.getBuildtype();
		if (other.getIsMatchZcbjgh() != null)
			this.isMatchZcbjgh = other.getIsMatchZcbjgh();
		if (other.getIsTynYJzYthsj() != null)
			this.isTynYJzYthsj = other.getIsTynYJzYthsj();
		if (other.getGhxkdate() != null)
			this.ghxkdate=other.getGhxkdate();
		if (other.getSgxkdate() != null)
			this.sgxkdate=other.getSgxkdate();
		if (other.getInvestment() != null)
			this.investment = other.getInvestment();
		return this;
	}

	/**
	 * Sets the data fields to null and returns this. hid is kept, so the object still carries its
	 * key, and add0 to add7, buildtype and housetos are not cleared. For example,
	 * clearProperties().copyNotNullProperty(x) holds x's non-null values, the kept hid unless x
	 * has its own, and the uncleared fields wherever x has nulls.
	 */
	public NewhousingjbxxOld clearProperties() {
		this.isMatchZcbjgh = null;
		this.isTynYJzYthsj = null;
		this.fid=null;
		this.htype= null;
		this.haddress = null;
		this.designunit = null;
		this.constructionunit = null;
		this.controlunit = null;
		this.buildunit = null;
		this.progress= null;
		this.area= null;
		this.userName= null;
		this.userCode= null;
		this.unitCode= null;
		this.createtime= null;
		this.updatetime= null;
		this.household= null;
        this.buildTime = null;

		this.administrativeVillage = null;
		this.vid = null;
		this.longit = null;
		this.lat = null;
		this.houseName = null;
		this.housingStructure2 = null;
		this.completeTime = null;
		this.infrastructure2 = null;
		this.remark = null;
		this.detailAddress = null;
		this.ghxkdate=null;
		this.sgxkdate=null;
		this.investment=null;
		return this;
	}

}
