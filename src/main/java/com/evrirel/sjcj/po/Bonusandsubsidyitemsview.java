/*
 * Maps rows of BONUSANDSUBSIDYITEMSVIEW that carry the same item columns as the
 * Bonusandsubsidyitems entity. It adds hidName and administrativevillageName, which hold names
 * beside the hid and administrativevillage codes. Fields are plain mapped values set through
 * constructors or setters. Its year is an Integer where the entity uses Long, and its full
 * constructor takes qmoney before smoney.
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

import org.hibernate.validator.constraints.Length;

/**
 * Bonusandsubsidyitemsview
 *  实体类.
 */
@Entity
@Table(name="BONUSANDSUBSIDYITEMSVIEW")
public class Bonusandsubsidyitemsview implements Serializable{
	
	/**
	 * Fixed serialization version, used by Java instead of a hash of the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Key declared with the same UUID strategy as the entity; only setFid, the one-argument
	 * constructor and the full constructor set it.
	 */
	@Id
	@Column(name = "fid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String fid;		//主键
	
	/**
	 * Integer here while the entity uses Long, so moving a year between the two needs an explicit
	 * conversion such as longValue().
	 */
	@Column(name = "fyear")
	private Integer fyear;		//年份
	
	/**
	 * Same two-character limit as the entity: w passes, and a three-character code fails
	 * validation.
	 */
	@Column(name = "ftype")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	@DictionaryMap(value = "ftype", fieldName = "ftypeName")
	private String ftype;		//面积增调类别: 0-面积增、1-面积调减、2-确认管护站（点）手续费、3-管护站键盘录入、4-管护站服务、5-基层管护站、b-补录,w-维稳
	
	/**
	 * Unlike in the entity, ftype2 here also carries a dictionary mapping, with target name field
	 * ftype2Name.
	 */
	@Column(name = "ftype2")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	@DictionaryMap(value = "gg,jc", fieldName = "ftype2Name")
	private String ftype2;		//二级分类
	
	/**
	 * Free-text description of up to 300 characters; empty and null both pass the length rule.
	 */
	@Column(name = "fname")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String fname;
	
	@Column(name = "builtarea")
	private Double builtarea;		//基数
	
	@Column(name = "facilitylength")
	private Double facilitylength;		//系数
	
	@Column(name = "smoney")
	private Double smoney;		//金额
	
	@Column(name = "qmoney")
	private Double qmoney;		//确权金额
	
	/**
	 * Relation code limited to two characters, with the same dictionary key and target name as in
	 * the entity.
	 */
	@Column(name = "relation")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "bandsitemsType", fieldName = "relationName")
	private String relation;		//关联类别
	
	/**
	 * hid and administrativevillage hold codes of up to 32 characters; their readable
	 * counterparts, hidName and administrativevillageName below, have no length rule.
	 */
	@Column(name = "hid")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String hid;		//户ID
	
	@Column(name = "administrativeVillage")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String administrativevillage;		//承包户所在行政村
	
	@Column(name = "USER_NAME")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String userName;		//创建人
	
	@Column(name = "USER_CODE")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String userCode;		//创建人
	
	@Column(name = "UNIT_CODE")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String unitCode;		//创建单位
	
	@Column(name = "createTime")
	private Date createtime;		//创建时间
	
	@Column(name = "updateTime")
	private Date updatetime;		//更新时间
	
	/**
	 * Contracting-party name shown beside hid; no length check is applied.
	 */
	@Column(name = "hidName")
	private String hidName;
	
	@Column(name = "administrativevillageName")
	private String administrativevillageName;

    @Column(name = "htype")
    private String htype;
	
	/**
	 * No-argument constructor for the persistence layer; every field starts null.
	 */
	public Bonusandsubsidyitemsview() {
	}

	public Bonusandsubsidyitemsview(
		String fid
	) {
		this.fid = fid;
	}

	/**
	 * Assigns the seventeen item fields by position, with qmoney before smoney, the reverse of the
	 * entity's constructor, so two amounts passed in the entity's order would land swapped.
	 * hidName, administrativevillageName and htype are not parameters and stay null.
	 */
	public Bonusandsubsidyitemsview(
	    String fid,
        Integer fyear,
        String ftype,
        String ftype2,
        String fname,
        Double builtarea,
        Double facilitylength,
        Double qmoney,
        Double smoney,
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
        this.qmoney = qmoney;
        this.smoney = smoney;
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
	public Integer getFyear() {
		return this.fyear;
	}
	
	/**
	 * 年份
	 */
	public void setFyear(Integer fyear) {
		this.fyear = fyear;
	}
	/**
	 * 面积增调类别: 0-面积增、1-面积调减、2-确认管护站（点）手续费、3-管护站键盘录入、4-管护站服务、5-基层管护站、b-补录,w-维稳
	 */
	public String getFtype() {
		return this.ftype;
	}
	
	/**
	 * 面积增调类别: 0-面积增、1-面积调减、2-确认管护站（点）手续费、3-管护站键盘录入、4-管护站服务、5-基层管护站、b-补录,w-维稳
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

	public String getFname() {
		return this.fname;
	}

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
	/**
	 * 承包方
	 */
	public String getHidName() {
		return this.hidName;
	}
	
	/**
	 * 承包方
	 */
	public void setHidName(String hidName) {
		this.hidName = hidName;
	}
	/**
	 * 所在行政村
	 */
	public String getAdministrativevillageName() {
		return this.administrativevillageName;
	}
	
	/**
	 * 所在行政村
	 */
	public void setAdministrativevillageName(String administrativevillageName) {
		this.administrativevillageName = administrativevillageName;
	}
	
}
