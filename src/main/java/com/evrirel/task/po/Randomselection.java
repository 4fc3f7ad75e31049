/*
 * Maps one row of RANDOMSELECTION, the sampling master, with a generated UUID key. The class
 * offers three copy helpers. copy overwrites every field, copyNotNullProperty merges only the
 * non-null fields, and clearProperties empties most fields while keeping the key. The DAOs join
 * detail rows to this row through rid.
 */
package com.evrirel.task.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "RANDOMSELECTION")
public class Randomselection implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is generated as a UUID through ValueGenerator. Detail rows refer to it by their rid
	 * column.
	 */
	@Id
	@Column(name = "rid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String rid; // rid

	/**
	 * Holds the sampling round as a String, so the DAO filter on it is a text equality.
	 */
	@Column(name = "second")
	private String second; // second

	@Column(name = "districtcode")
	private String districtcode; // districtcode

	/**
	 * The DAO filters on this column by day only, so the time part does not affect those filters.
	 */
	@Column(name = "randomTime")
	private java.util.Date randomtime; // randomTime

	/**
	 * The length bounds are enforced by the validator on String length, not by bytes.
	 */
	@Column(name = "USER_NAME")
	@Length(min= 0, max= 300, message = "字段长度不能小于{min}大于{max}")
	private String userName; // USER_NAME

	@Column(name = "USER_CODE")
	@Length(min= 0, max= 32, message = "字段长度不能小于{min}大于{max}")
	private String userCode; // userCode

	@Column(name = "UNIT_CODE")
	@Length(min= 0, max= 32, message = "字段长度不能小于{min}大于{max}")
	private String unitCode; // unitCode

	@Column(name = "createTime")
	private java.util.Date createtime; // createTime

	@Column(name = "updateTime")
	private java.util.Date updatetime; // updateTime

	@Column(name = "realityYear")
	private String realityyear; // realityYear
	
	@Column(name = "rtype")
	private String rtype; // rtype

	// Constructors

	/** default constructor */
	public Randomselection() {
	}

	/** pk constructor */
	public Randomselection(String rid) {
		this.rid = rid;
	}

	/**
	 * The arguments are stored in order except for second and districtcode, which come last.
	 * realityyear and rtype are not parameters, so they keep their null defaults.
	 */
	public Randomselection(
		String rid,java.util.Date randomtime,String userName,String userCode,String unitCode,java.util.Date createtime,java.util.Date updatetime,String second,String districtcode) {
		this.rid = rid;
		this.randomtime = randomtime;
		this.second = second;
		this.districtcode = districtcode;
		this.userName = userName;
		this.userCode = userCode;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
		this.realityyear = realityyear;
	}

	// Property accessors
	public String getRid() {
		return this.rid;
	}
	
	public void setRid(String rid) {
		this.rid = rid;
	}

	public java.util.Date getRandomtime() {
		return this.randomtime;
	}
	
	public void setRandomtime(java.util.Date randomtime) {
		this.randomtime = randomtime;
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

	public java.util.Date getUpdatetime() {
		return this.updatetime;
	}
	
	public void setUpdatetime(java.util.Date updatetime) {
		this.updatetime = updatetime;
	}

	public String getRealityyear() {
		return this.realityyear;
	}
	
	public void setRealityyear(String realityyear) {
		this.realityyear = realityyear;
	}
	
	public String getSecond() {
		return this.second;
	}
	
	public void setSecond(String second) {
		this.second = second;
	}
	
	public String getDistrictcode() {
		return this.districtcode;
	}
	
	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}
	
	public String getRtype() {
		return this.rtype;
	}
	
	public void setRtype(String rtype) {
		this.rtype = rtype;
	}

	/**
	 * Overwrites every field with the other object's values, including nulls and the key, and
	 * returns this so calls can be chained.
	 */
	public Randomselection copy(Randomselection other) {
		this.setRid(other.getRid());
		this.randomtime = other.getRandomtime();
		this.userName = other.getUserName();
		this.userCode = other.getUserCode();
		this.unitCode = other.getUnitCode();
		this.createtime = other.getCreatetime();
		this.updatetime = other.getUpdatetime();
		this.second = other.getSecond();
		this.districtcode = other.getDistrictcode();
		this.realityyear = other.getRealityyear();
		this.rtype = other.getRtype();
		return this;
	}

	/**
	 * Copies only the non-null values. For example, if other has only userName set, this changes
	 * userName alone and keeps all other fields.
	 */
	public Randomselection copyNotNullProperty(Randomselection other) {
		if (other.getRid() != null)
			this.setRid(other.getRid());
		if (other.getRandomtime() != null)
			this.randomtime = other.getRandomtime();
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
		if (other.getDistrictcode() != null)
			this.districtcode = other.getDistrictcode();
		if (other.getSecond() != null)
			this.second = other.getSecond();
		if (other.getRealityyear() != null)
			this.realityyear = other.getRealityyear();
		if (other.getRtype() != null)
			this.rtype = other.getRtype();
		return this;
	}

	/**
	 * Nulls eight fields but leaves rid, second and districtcode unchanged. A cleared object can
	 * therefore still address the same row.
	 */
	public Randomselection clearProperties() {
		this.randomtime = null;
		this.userName = null;
		this.userCode = null;
		this.unitCode = null;
		this.createtime = null;
		this.updatetime = null;
		this.realityyear = null;
		this.rtype = null;
		
		return this;
	}
}

/*Randomselection
* 用于抽样主表。  rid-id randomTime-抽样时间 realityYear-所属年 second-第几次抽样 districtcode-区域编码 userCode-用户编码 unitCode-单位编码 createTime-创建时间 updateTime-更新时间 USER_NAME-USER_NAME
*/
