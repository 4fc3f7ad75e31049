/*
 * Maps rows of t_taskassignment_view with tid as the key. The constructor fills both unit columns
 * from one argument. The copy helpers and clearProperties cover all eight fields, including the
 * key. The view columns have no district code field, so VTaskassignmentDao's district filter uses
 * unitCode and parentunit.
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
@Table(name = "t_taskassignment_view")
public class VTaskassignment implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Carries the UUID generator annotation like the writable entities, and serves as the key of
	 * each view row.
	 */
	@Id
	@Column(name = "tid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String tid; // tid
	
	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	/**
	 * The unit code is limited to 32 characters, while unitName and parentunit allow 300.
	 */
	@Column(name = "UNIT_CODE")
	@Length(min= 0, max= 32, message = "字段长度不能小于{min}大于{max}")
	private String unitCode; // unitCode

	@Column(name = "unit_name")
	@Length(min= 0, max= 300, message = "字段长度不能小于{min}大于{max}")
	private String unitName; // unit_name

	@Column(name = "PARENT_UNIT")
	@Length(min= 0, max= 300, message = "字段长度不能小于{min}大于{max}")
	private String parentunit; // PARENT_UNIT

	/**
	 * Year and task count are Long objects, so each can be null. copyNotNullProperty skips them
	 * when they are null.
	 */
	@Column(name = "tyear")
	private java.lang.Long tyear; // tyear

	@Column(name = "detailNum")
	private java.lang.Long detailnum; // detailNum

	/**
	 * Maps the assign_user and assign_time columns, which are filtered as assignuser and
	 * assigntime.
	 */
	@Column(name = "assign_user")
	@Length(min= 0, max= 300, message = "字段长度不能小于{min}大于{max}")
	private String assignuser; // assign_user

	@Column(name = "assign_time")
	private java.util.Date assigntime; // assign_time
	// Constructors

	/** default constructor */
	public VTaskassignment() {
	}

	// unitCode is stored as both the unit code and the unit name
	public VTaskassignment(String tid,Long detailnum ,Long tyear,String assignuser,String parentunit,String unitCode,Date assigntime) {
		// The parameter order differs from the field order. detailnum comes before tyear, and
		// unitCode comes last except for assigntime.
		this.tid = tid;
		this.unitCode = unitCode;
		this.unitName = unitCode;
		this.tyear = tyear;
		this.parentunit = parentunit;
		this.detailnum = detailnum;
		this.assignuser = assignuser;
		this.assigntime = assigntime;
	}

	/**
	 * Static accessor for the serialization constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getUnitCode() {
		return this.unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getUnitName() {
		return this.unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getParentunit() {
		return this.parentunit;
	}

	public void setParentunit(String parentunit) {
		this.parentunit = parentunit;
	}

	public java.lang.Long getTyear() {
		return this.tyear;
	}

	public void setTyear(java.lang.Long tyear) {
		this.tyear = tyear;
	}

	public java.lang.Long getDetailnum() {
		return this.detailnum;
	}

	public void setDetailnum(java.lang.Long detailnum) {
		this.detailnum = detailnum;
	}

	public String getAssignuser() {
		return this.assignuser;
	}

	public void setAssignuser(String assignuser) {
		this.assignuser = assignuser;
	}

	public java.util.Date getAssigntime() {
		return this.assigntime;
	}

	public void setAssigntime(java.util.Date assigntime) {
		this.assigntime = assigntime;
	}

	/**
	 * Overwrites all eight fields, including tid and any nulls, and returns this.
	 */
	public VTaskassignment copy(VTaskassignment other) {
		this.tid = other.getTid();
		this.unitCode = other.getUnitCode();
		this.unitName = other.getUnitName();
		this.tyear = other.getTyear();
		this.parentunit = other.getParentunit();
		this.detailnum = other.getDetailnum();
		this.assignuser = other.getAssignuser();
		this.assigntime = other.getAssigntime();
		return this;
	}

	/**
	 * Copies only non-null values. For example, if other holds only tyear, this changes tyear
	 * alone.
	 */
	public VTaskassignment copyNotNullProperty(VTaskassignment other) {
		if (other.getTid() != null)
			this.tid = other.getTid();
		if (other.getUnitCode() != null)
			this.unitCode = other.getUnitCode();
		if (other.getUnitName() != null)
			this.unitName = other.getUnitName();
		if (other.getTyear() != null)
			this.tyear = other.getTyear();
		if (other.getParentunit() != null)
			this.parentunit = other.getParentunit();
		if (other.getDetailnum() != null)
			this.detailnum = other.getDetailnum();
		if (other.getAssignuser() != null)
			this.assignuser = other.getAssignuser();
		if (other.getAssigntime() != null)
			this.assigntime = other.getAssigntime();
		return this;
	}

	/**
	 * Unlike the other entities' clear methods, this also nulls the key, so nothing identifies the
	 * row afterwards.
	 */
	public VTaskassignment clearProperties() {
		this.tid = null;
		this.unitCode = null;
		this.unitName = null;
		this.tyear = null;
		this.parentunit = null;
		this.detailnum = null;
		this.assignuser = null;
		this.assigntime = null;
		return this;
	}
}

/*VTaskassignment 视图。  UNIT_CODE-单位编号 unit_name-单位名称 PARENT_UNIT-单位上级单位detailnum-任务数量 assignuser-创建人工号 assigntime-创建时间 districtcode-区域编码（只有到了区县这一级才有） tyear-年份
 */
