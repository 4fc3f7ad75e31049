/*
 * Persistent entity for one craftsmanship record in table CT_WORKMANSHIP, keyed by a String wid
 * and linked to its parent record through ctid. Bean Validation limits cap string lengths and
 * require a non-blank ctid; they are checked where the controller marks the entity @Valid. Besides
 * plain accessors it has three helpers. copy takes every field from another instance, nulls
 * included; copyNotNullProperty takes only the non-null ones; clearProperties nulls every field
 * except wid.
 */
package com.evrirel.ctvillage.ctworkmanship.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/** 
 * <p>
 	匠人工艺
 */
@Entity
@Table(name="CT_WORKMANSHIP")
public class CtWorkmanship implements Serializable {
	private static final long serialVersionUID = 1L;
	
		/** 工艺id */

	@Id
	@Column(name="wid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String wid;

		/** 对应主表名称与id */
	@Column(name="ctid")
	@NotBlank(message = "字段不能为空")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String ctid;

		/** 工种类型 */
	@Column(name="wtype")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String wtype;

		/** 工种名称 */
	@Column(name="wname")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String wname;

		/** 匠人工艺描述 */
	@Column(name="wdescribe")
	@Length(min=0, max=5000, message="字段长度不能小于{min}大于{max}")
	private String wdescribe;

		/** 用户名称 */
	@Column(name="user_name")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String userName;

		/** 用户编码 */
	@Column(name="user_code")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String userCode;

		/** 单位名称 */
	@Column(name="unit_name")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String unitName;

		/** 单位编码 */
	@Column(name="unit_code")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String unitCode;

		/** 创建时间 */
	@Column(name="createTime")
	private Date createtime;

		/** 更新时间 */
	@Column(name="updateTime")
	private Date updatetime;

	//default constructor
	public CtWorkmanship() {
	}

	//primary key constructor
	public CtWorkmanship(String wid,String ctid) {
		// Only the two identifying fields are set; every other field stays null.
		this.wid = wid;
		this.ctid = ctid;

	}

	//all properties constructor
	public CtWorkmanship(		String wid,
			String ctid,
			String wtype,
			String wname,
			String wdescribe,
			String userName,
			String userCode,
			String unitName,
			String unitCode,
			Date createtime,
			Date updatetime			) {
		// Assigns every column in declaration order. No validation runs here, so the length and
		// non-blank limits are checked only where validation is triggered.
		this.wid = wid;
		this.ctid = ctid;
		this.wtype = wtype;
		this.wname = wname;
		this.wdescribe = wdescribe;
		this.userName = userName;
		this.userCode = userCode;
		this.unitName = unitName;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;


	}
	
	/** wid：工艺id */
	public String getWid() {
        return this.wid;
    }
    
    /** wid：工艺id */
	public void setWid(String wid) {
        this.wid = wid;
    }

	/** ctid：对应主表名称与id */
	public String getCtid() {
        return this.ctid;
    }
    
    /** ctid：对应主表名称与id */
	public void setCtid(String ctid) {
        this.ctid = ctid;
    }

	/** wtype：工种类型 */
	public String getWtype() {
        return this.wtype;
    }
    
    /** wtype：工种类型 */
	public void setWtype(String wtype) {
        this.wtype = wtype;
    }

	/** wname：工种名称 */
	public String getWname() {
        return this.wname;
    }
    
    /** wname：工种名称 */
	public void setWname(String wname) {
        this.wname = wname;
    }

	/** wdescribe：匠人工艺描述 */
	public String getWdescribe() {
        return this.wdescribe;
    }
    
    /** wdescribe：匠人工艺描述 */
	public void setWdescribe(String wdescribe) {
        this.wdescribe = wdescribe;
    }

	/** userName：用户名称 */
	public String getUserName() {
        return this.userName;
    }
    
    /** userName：用户名称 */
	public void setUserName(String userName) {
        this.userName = userName;
    }

	/** userCode：用户编码 */
	public String getUserCode() {
        return this.userCode;
    }
    
    /** userCode：用户编码 */
	public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

	/** unitName：单位名称 */
	public String getUnitName() {
        return this.unitName;
    }
    
    /** unitName：单位名称 */
	public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

	/** unitCode：单位编码 */
	public String getUnitCode() {
        return this.unitCode;
    }
    
    /** unitCode：单位编码 */
	public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

	/** createtime：创建时间 */
	public Date getCreatetime() {
        return this.createtime;
    }
    
    /** createtime：创建时间 */
	public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

	/** updatetime：更新时间 */
	public Date getUpdatetime() {
        return this.updatetime;
    }
    
    /** updatetime：更新时间 */
	public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }




	
	public CtWorkmanship copy(CtWorkmanship other){
		// wid is overwritten too, so this instance takes on the other's identity. The controller's
		// update first sets the source wid from the stored row, which keeps the identity
		// unchanged.
		this.setWid(other.getWid());
		// Null values are copied as well, so they clear the matching fields here.
		this.ctid=other.getCtid();
		this.wtype=other.getWtype();
		this.wname=other.getWname();
		this.wdescribe=other.getWdescribe();
		this.userName=other.getUserName();
		this.userCode=other.getUserCode();
		this.unitName=other.getUnitName();
		this.unitCode=other.getUnitCode();
		this.createtime=other.getCreatetime();
		this.updatetime=other.getUpdatetime();


		// Returns this, so calls can be chained.
		return this;
	}

	public CtWorkmanship copyNotNullProperty(CtWorkmanship other){
		// Each field changes only when the other's value is non-null. For example, if other has
		// only wname set, only wname changes here. An empty string is not null, so it is copied.
		if(other.getWid() != null)
			this.setWid(other.getWid());
		if(other.getCtid() != null)
			this.ctid=other.getCtid();
		if(other.getWtype() != null)
			this.wtype=other.getWtype();
		if(other.getWname() != null)
			this.wname=other.getWname();
		if(other.getWdescribe() != null)
			this.wdescribe=other.getWdescribe();
		if(other.getUserName() != null)
			this.userName=other.getUserName();
		if(other.getUserCode() != null)
			this.userCode=other.getUserCode();
		if(other.getUnitName() != null)
			this.unitName=other.getUnitName();
		if(other.getUnitCode() != null)
			this.unitCode=other.getUnitCode();
		if(other.getCreatetime() != null)
			this.createtime=other.getCreatetime();
		if(other.getUpdatetime() != null)
			this.updatetime=other.getUpdatetime();


		return this;
	}

	public CtWorkmanship clearProperties(){
		
		// wid is left untouched, so the instance keeps its identity while all data fields become
		// null.
		this.ctid=null;
		this.wtype=null;
		this.wname=null;
		this.wdescribe=null;
		this.userName=null;
		this.userCode=null;
		this.unitName=null;
		this.unitCode=null;
		this.createtime=null;
		this.updatetime=null;

		// Returns this, so clearing can be chained with a copy call.
		return this;
	}

}
