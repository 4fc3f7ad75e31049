/*
 * Maps one bonus-and-subsidy item row of table BONUSANDSUBSIDYITEMS to a JPA entity, with a
 * UUID-generated key, length-checked codes and text, and amounts held as Double. Besides plain
 * accessors it offers three in-place mutators that each return this, so calls can be chained. copy
 * overwrites every persisted field from another item, copyNotNullProperty overwrites only the ones
 * the other item has set, and clearProperties nulls all of them except the key. The transient town
 * field is outside that set, so none of the three touches it and it is never saved.
 */
package com.evrirel.sjcj.po;

import com.dranolor.framework.core.dao.DictionaryMap;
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
 * Bonusandsubsidyitems
 * 列表信息项目 实体类.
 */
@Entity
@Table(name="BONUSANDSUBSIDYITEMS")
public class Bonusandsubsidyitems implements Serializable{
	
	/**
	 * Fixed serialization version; Java uses it instead of a hash of the class shape, so it must
	 * be raised by hand if old serialized instances should be rejected after a field change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key with the UUID strategy declared; copy and copyNotNullProperty may overwrite it,
	 * while clearProperties keeps it.
	 */
	@Id
	@Column(name = "fid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String fid;		//主键
	
	/**
	 * Year held as Long here, while the view entity maps the same column as Integer.
	 */
	@Column(name = "fyear")
	private Long fyear;		//年份
	
	/**
	 * Codes may be at most two characters. Single-character codes such as 0 or w and two-character
	 * ones such as ba pass, while a three-character value fails validation with the message's
	 * {min} and {max} filled as 0 and 2.
	 */
	@Column(name = "ftype")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	@DictionaryMap(value = "ftype", fieldName = "ftypeName")
	private String ftype;		//面积增调类别: 0-面积增、1-面积调减、2-确认管护站（点）手续费、3-管护站键盘录入、4-管护站服务、5-基层管护站、ba-通知补加、bb-通知补减、bc-公示奖补、bd-公示特殊图斑、w-维稳
	
	@Column(name = "ftype2")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String ftype2;		//二级分类

    @Column(name = "fname")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
    private String fname;      //描述
	
	/**
	 * Base and coefficient are stored independently; nothing in this class derives smoney or
	 * qmoney from them.
	 */
	@Column(name = "builtarea")
	private Double builtarea;		//基数
	
	@Column(name = "facilitylength")
	private Double facilitylength;		//系数
	
	@Column(name = "smoney")
	private Double smoney;		//金额
	
	@Column(name = "qmoney")
	private Double qmoney;		//确权金额
	
	@Column(name = "relation")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "bandsitemsType", fieldName = "relationName")
	private String relation;		//关联类别
	
	/**
	 * Household and village references are length-checked to 32 characters; an empty string passes
	 * because min is 0, and the length rule does not reject null.
	 */
	@Column(name = "hid")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String hid;		//户ID
	
	@Column(name = "administrativeVillage")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String administrativevillage;		//承包户所在行政村
	
	/**
	 * Creator identity: the name allows up to 300 characters, and the code fields below allow up
	 * to 32; this class fills in none of them.
	 */
	@Column(name = "USER_NAME")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String userName;		//创建人
	
	@Column(name = "USER_CODE")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String userCode;		//创建人
	
	@Column(name = "UNIT_CODE")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String unitCode;		//创建单位
	
	/**
	 * Plain mapped timestamps; this class never sets them, so callers must supply createtime and
	 * updatetime themselves.
	 */
	@Column(name = "createTime")
	private Date createtime;		//创建时间
	
	@Column(name = "updateTime")
	private Date updatetime;		//更新时间

	/**
	 * Mapped to no column, so its value is lost on save and reload, and copy, copyNotNullProperty
	 * and clearProperties all leave it unchanged.
	 */
	@Transient
	private String town;			//所属乡镇

	/**
	 * No-argument constructor for the persistence layer; every field starts null.
	 */
	public Bonusandsubsidyitems() {
	}

	/**
	 * Sets only the key; every other field stays null.
	 */
	public Bonusandsubsidyitems(
		String fid
	) {
		this.fid = fid;
	}

	/**
	 * Assigns all seventeen persisted fields by position, with smoney before qmoney; town is not a
	 * parameter and stays null.
	 */
	public Bonusandsubsidyitems(
	    String fid,
        Long fyear,
        String ftype,
        String ftype2,
        String fname,
        Double builtarea,
        Double facilitylength,
        Double smoney,
        Double qmoney,
        String relation,
        String hid,
        String administrativevillage,
        String userName,
        String userCode,
        String unitCode,
        Date createtime,
        Date updatetime) {
        this.fid = fid;
        this.fyear = fyear;
        this.ftype = ftype;
        this.ftype2 = ftype2;
        this.fname = fname;
        this.builtarea = builtarea;
        this.facilitylength = facilitylength;
        this.smoney = smoney;
        this.qmoney = qmoney;
        this.relation = relation;
        this.hid = hid;
        this.administrativevillage = administrativevillage;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    /**
	 * 主键
	 */
	public String getFid() {
		return this.fid;
	}
	
	/**
	 * 主键
	 */
	public void setFid(String fid) {
		this.fid = fid;
	}
	/**
	 * 年份
	 */
	public Long getFyear() {
		return this.fyear;
	}
	
	/**
	 * 年份
	 */
	public void setFyear(Long fyear) {
		this.fyear = fyear;
	}
	/**
	 * 面积增调类别: 0-面积增、1-面积调减、2-确认管护站（点）手续费、3-管护站键盘录入、4-管护站服务、5-基层管护站、ba-通知补加、bb-通知补减、bc-公示奖补、bd-公示特殊图斑、w-维稳
	 */
	public String getFtype() {
		return this.ftype;
	}
	
	/**
	 * 面积增调类别: 0-面积增、1-面积调减、2-确认管护站（点）手续费、3-管护站键盘录入、4-管护站服务、5-基层管护站、ba-通知补加、bb-通知补减、bc-公示奖补、bd-公示特殊图斑、w-维稳
	 */
	public void setFtype(String ftype) {
		this.ftype = ftype;
	}
	/**
	 * 二级分类
	 */
	public String getFtype2() {
		return this.ftype2;
	}
	
	/**
	 * 二级分类
	 */
	public void setFtype2(String ftype2) {
		this.ftype2 = ftype2;
	}
    /**
     * 描述
     */
    public String getFname() {
        return this.fname;
    }

    /**
     * 描述
     */
    public void setFname(String fname) {
        this.fname = fname;
    }
	/**
	 * 基数
	 */
	public Double getBuiltarea() {
		return this.builtarea;
	}
	
	/**
	 * 基数
	 */
	public void setBuiltarea(Double builtarea) {
		this.builtarea = builtarea;
	}
	/**
	 * 系数
	 */
	public Double getFacilitylength() {
		return this.facilitylength;
	}
	
	/**
	 * 系数
	 */
	public void setFacilitylength(Double facilitylength) {
		this.facilitylength = facilitylength;
	}
	/**
	 * 金额
	 */
	public Double getSmoney() {
		return this.smoney;
	}
	
	/**
	 * 金额
	 */
	public void setSmoney(Double smoney) {
		this.smoney = smoney;
	}
	/**
	 * 确权金额
	 */
	public Double getQmoney() {
		return this.qmoney;
	}
	
	/**
	 * 确权金额
	 */
	public void setQmoney(Double qmoney) {
		this.qmoney = qmoney;
	}
	/**
	 * 关联类别
	 */
	public String getRelation() {
		return this.relation;
	}
	
	/**
	 * 关联类别
	 */
	public void setRelation(String relation) {
		this.relation = relation;
	}
	/**
	 * 户ID
	 */
	public String getHid() {
		return this.hid;
	}
	
	/**
	 * 户ID
	 */
	public void setHid(String hid) {
		this.hid = hid;
	}
	/**
	 * 承包户所在行政村
	 */
	public String getAdministrativevillage() {
		return this.administrativevillage;
	}
	
	/**
	 * 承包户所在行政村
	 */
	public void setAdministrativevillage(String administrativevillage) {
		this.administrativevillage = administrativevillage;
	}
	/**
	 * 创建人
	 */
	public String getUserName() {
		return this.userName;
	}
	
	/**
	 * 创建人
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * 创建人
	 */
	public String getUserCode() {
		return this.userCode;
	}
	
	/**
	 * 创建人
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	/**
	 * 创建单位
	 */
	public String getUnitCode() {
		return this.unitCode;
	}
	
	/**
	 * 创建单位
	 */
	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}
	/**
	 * 创建时间
	 */
	public Date getCreatetime() {
		return this.createtime;
	}
	
	/**
	 * 创建时间
	 */
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	/**
	 * 更新时间
	 */
	public Date getUpdatetime() {
		return this.updatetime;
	}
	
	/**
	 * 更新时间
	 */
	public void setUpdatetime(Date updatetime) {
		this.updatetime = updatetime;
	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	/**
	 * Overwrites all seventeen persisted fields, key included, with the other item's values, nulls
	 * included, and returns this. The key goes through setFid while the rest are assigned
	 * directly. A null argument throws NullPointerException at the first getter.
	 */
	public Bonusandsubsidyitems copy(Bonusandsubsidyitems other){
		this.setFid(other.getFid());
		this.fyear=other.getFyear();
		this.ftype=other.getFtype();
		this.ftype2=other.getFtype2();
		this.fname=other.getFname();
		this.builtarea=other.getBuiltarea();
		this.facilitylength=other.getFacilitylength();
		this.smoney=other.getSmoney();
		this.qmoney=other.getQmoney();
		this.relation=other.getRelation();
		this.hid=other.getHid();
		this.administrativevillage=other.getAdministrativevillage();
		this.userName=other.getUserName();
		this.userCode=other.getUserCode();
		this.unitCode=other.getUnitCode();
		this.createtime=other.getCreatetime();
		this.updatetime=other.getUpdatetime();
		return this;
	}

	/**
	 * Works like a partial update: each field is replaced only when the other item's value is
	 * non-null, so this method can never clear a field. For example, if this has qmoney 3.0 and
	 * smoney 5.0, and other has qmoney null and smoney 8.0, the result keeps qmoney 3.0 and takes
	 * smoney 8.0.
	 */
	public Bonusandsubsidyitems copyNotNullProperty(Bonusandsubsidyitems other){
		// The key is merged too, so a non-null fid in other changes which row this object
		// identifies.
		if(other.getFid() != null)
			this.setFid(other.getFid());
		if(other.getFyear() != null)
			this.fyear=other.getFyear();
		if(other.getFtype() != null)
			this.ftype=other.getFtype();
		if(other.getFtype2() != null)
			this.ftype2=other.getFtype2();
		if(other.getFname() != null)
			this.fname=other.getFname();
		if(other.getBuiltarea() != null)
			this.builtarea=other.getBuiltarea();
		if(other.getFacilitylength() != null)
			this.facilitylength=other.getFacilitylength();
		if(other.getSmoney() != null)
			this.smoney=other.getSmoney();
		if(other.getQmoney() != null)
			this.qmoney=other.getQmoney();
		if(other.getRelation() != null)
			this.relation=other.getRelation();
		if(other.getHid() != null)
			this.hid=other.getHid();
		if(other.getAdministrativevillage() != null)
			this.administrativevillage=other.getAdministrativevillage();
		if(other.getUserName() != null)
			this.userName=other.getUserName();
		if(other.getUserCode() != null)
			this.userCode=other.getUserCode();
		if(other.getUnitCode() != null)
			this.unitCode=other.getUnitCode();
		if(other.getCreatetime() != null)
			this.createtime=other.getCreatetime();
		if(other.getUpdatetime() != null)
			this.updatetime=other.getUpdatetime();
		return this;
	}

	/**
	 * Nulls every persisted field except fid and returns this, leaving an object that still names
	 * its row but carries no data; town is also left as it is.
	 */
	public Bonusandsubsidyitems clearProperties(){

		this.fyear=null;
		this.ftype=null;
		this.ftype2=null;
		this.fname=null;
		this.builtarea=null;
		this.facilitylength=null;
		this.smoney=null;
		this.qmoney=null;
		this.relation=null;
		this.hid=null;
		this.administrativevillage=null;
		this.userName=null;
		this.userCode=null;
		this.unitCode=null;
		this.createtime=null;
		this.updatetime=null;
		return this;
	}

}
