/*
 * Maps one row of TS_AREA_PROJECT: a project with key apid, a link daid, name and content text,
 * begin and end dates, a fund amount with its source, and the responsible user and unit. Bean
 * Validation annotations cap string lengths and require daid to be non-blank; they take effect
 * wherever a validator is run on the object. Beyond the accessors, three methods change the object
 * in place and return it for chaining: copy takes every field from another instance,
 * copyNotNullProperty takes only the fields set there, and clearProperties empties everything but
 * the key.
 */
package com.evrirel.demonstrationArea.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Entity
@Table(name = "TS_AREA_PROJECT")
public class TsAreaProject implements java.io.Serializable {
	private static final long serialVersionUID = 1L;
	// primary key
	/*主键id*/
	@Id
    @Column(name = "apid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	 private String apid;
	
	// Fields
	/*示范建设id*/
	@Column(name = "daid")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	 private String daid;
	/*项目名称*/
	@Column(name = "pname")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	 private String pname;
	/*建设内容*/
	@Column(name = "pcontent")
	@Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
	 private String pcontent;
	/*施工单位*/
	@Column(name = "construction_unit")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	 private String constructionUnit;
	/*建设单位*/
	@Column(name = "build_unit")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	 private String buildUnit;
	/*竣建设内容(完成进度)*/
	@Column(name = "build_content")
	@Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
	 private String buildContent;
	/*开始时间*/
	@Column(name = "begin_time")
	 private java.util.Date beginTime;
	/*结束时间*/
	@Column(name = "end_time")
	 private java.util.Date endTime;
	/*项目分类*/
	@Column(name = "ptype")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	 private String ptype;
	/*资金*/
	@Column(name = "fund")
	 private Double fund;
	/*资金来源*/
	@Column(name = "fund_source")
	@Length(min = 0, max = 150, message = "字段长度不能小于{min}大于{max}")
	 private String fundSource;
	/*项目负责人*/
	@Column(name = "user_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	 private String userName;
	/*项目负责人用户编码*/
	@Column(name = "user_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	 private String userCode;
	/*项目负责人单位*/
	@Column(name = "unit_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	 private String unitName;
	/*项目负责人单位编号*/
	@Column(name = "unit_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	 private String unitCode;
	/*创建时间*/
	@Column(name = "createTime")
	 private java.util.Date createtime;
	/*更新时间*/
	@Column(name = "updateTime")
	 private java.util.Date updatetime;
	
	
	

	// constructors
	public TsAreaProject() {
		}
	public TsAreaProject(
		String apid,
			String daid
	) {
		// Fields not passed here stay null, including createtime and updatetime, which nothing in
		// this class fills in.
		this.apid = apid;
		this.daid = daid;
	}
	
	/**
	 * Stores each argument as given. The Date arguments are shared with the caller, so later
	 * changes to them show up in this entity.
	 */
	public TsAreaProject (
		String apid,
			String daid,
			String pname,
			String pcontent,
			String constructionUnit,
			String buildUnit,
			String buildContent,
			java.util.Date beginTime,
			java.util.Date endTime,
			String ptype,
			Double fund,
			String fundSource,
			String userName,
			String userCode,
			String unitName,
			String unitCode,
			java.util.Date createtime,
			java.util.Date updatetime
	) {
		this.apid = apid;
		this.daid = daid;
		this.pname = pname;
		this.pcontent = pcontent;
		this.constructionUnit = constructionUnit;
		this.buildUnit = buildUnit;
		this.buildContent = buildContent;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.ptype = ptype;
		this.fund = fund;
		this.fundSource = fundSource;
		this.userName = userName;
		this.userCode = userCode;
		this.unitName = unitName;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;

	}

    
	public String getApid() {
		return this.apid;
	}
	
	public void setApid(String apid) {
		this.apid = apid;
	}


	
	public String getDaid() {
		return this.daid;
	}
	
	public void setDaid(String daid) {
		this.daid = daid;
	}


	
	public String getPname() {
		return this.pname;
	}
	
	public void setPname(String pname) {
		this.pname = pname;
	}


	
	public String getPcontent() {
		return this.pcontent;
	}
	
	public void setPcontent(String pcontent) {
		this.pcontent = pcontent;
	}


	
	public String getConstructionUnit() {
		return this.constructionUnit;
	}
	
	public void setConstructionUnit(String constructionUnit) {
		this.constructionUnit = constructionUnit;
	}


	
	public String getBuildUnit() {
		return this.buildUnit;
	}
	
	public void setBuildUnit(String buildUnit) {
		this.buildUnit = buildUnit;
	}


	
	public String getBuildContent() {
		return this.buildContent;
	}
	
	public void setBuildContent(String buildContent) {
		this.buildContent = buildContent;
	}


	
	/**
	 * Returns the stored Date itself, not a copy, so changing it through the result changes this
	 * entity. The other Date getters behave the same way.
	 */
	public java.util.Date getBeginTime() {
		return this.beginTime;
	}
	
	public void setBeginTime(java.util.Date beginTime) {
		this.beginTime = beginTime;
	}


	
	public java.util.Date getEndTime() {
		return this.endTime;
	}
	
	public void setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
	}


	
	public String getPtype() {
		return this.ptype;
	}
	
	public void setPtype(String ptype) {
		this.ptype = ptype;
	}


	
	public Double getFund() {
		return this.fund;
	}
	
	public void setFund(Double fund) {
		this.fund = fund;
	}


	
	public String getFundSource() {
		return this.fundSource;
	}
	
	public void setFundSource(String fundSource) {
		this.fundSource = fundSource;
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


	
    /**
     * Overwrites every field, apid included, with the values of other, nulls too, and returns
     * this. A null other fails with NullPointerException on the first getter call.
     */
    public TsAreaProject copy(TsAreaProject other) {
		// Only the key goes through its setter. setApid just assigns, so the effect is the same as
		// the direct assignments used for the other fields.
		this.setApid(other.getApid());
		this.daid = (other.getDaid());
		this.pname = (other.getPname());
		this.pcontent = (other.getPcontent());
		this.constructionUnit = (other.getConstructionUnit());
		this.buildUnit = (other.getBuildUnit());
		this.buildContent = (other.getBuildContent());
		this.beginTime = (other.getBeginTime());
		this.endTime = (other.getEndTime());
		this.ptype = (other.getPtype());
		this.fund = (other.getFund());
		this.fundSource = (other.getFundSource());
		this.userName = (other.getUserName());
		this.userCode = (other.getUserCode());
		this.unitName = (other.getUnitName());
		this.unitCode = (other.getUnitCode());
		this.createtime = (other.getCreatetime());
		this.updatetime = (other.getUpdatetime());
		return this;
    }
    /**
     * Merges other into this: each non-null field of other replaces the current value, and each
     * null leaves it unchanged. Example: this has pname "A" and fund 10.0, other has pname null
     * and fund 20.0, so the result keeps pname "A" and takes fund 20.0.
     */
    public TsAreaProject copyNotNullProperty(TsAreaProject other) {
		// The key is merged too, so a source with a different non-null apid changes which row this
		// entity refers to.
		if (other.getApid () != null)
				this.setApid(other.getApid());
	
		if (other.getDaid () != null)
					this.daid = (other.getDaid());
			
		if (other.getPname () != null)
					this.pname = (other.getPname());
			
		// Only null is skipped. An empty string still overwrites, and no field can be cleared
		// through this method.
		if (other.getPcontent () != null)
					this.pcontent = (other.getPcontent());
			
		if (other.getConstructionUnit () != null)
					this.constructionUnit = (other.getConstructionUnit());
			
		if (other.getBuildUnit () != null)
					this.buildUnit = (other.getBuildUnit());
			
		if (other.getBuildContent () != null)
					this.buildContent = (other.getBuildContent());
			
		if (other.getBeginTime () != null)
					this.beginTime = (other.getBeginTime());
			
		if (other.getEndTime () != null)
					this.endTime = (other.getEndTime());
			
		if (other.getPtype () != null)
					this.ptype = (other.getPtype());
			
		// fund is a boxed Double, so 0.0 counts as set and overwrites; only a missing value is
		// skipped.
		if (other.getFund () != null)
					this.fund = (other.getFund());
			
		if (other.getFundSource () != null)
					this.fundSource = (other.getFundSource());
			
		if (other.getUserName () != null)
					this.userName = (other.getUserName());
			
		if (other.getUserCode () != null)
					this.userCode = (other.getUserCode());
			
		if (other.getUnitName () != null)
					this.unitName = (other.getUnitName());
			
		if (other.getUnitCode () != null)
					this.unitCode = (other.getUnitCode());
			
		if (other.getCreatetime () != null)
					this.createtime = (other.getCreatetime());
			
		if (other.getUpdatetime () != null)
					this.updatetime = (other.getUpdatetime());
			
        return this;
    }
   
    public TsAreaProject clearProperties() {
	    	daid = null;
			pname = null;
			pcontent = null;
			constructionUnit = null;
			buildUnit = null;
			buildContent = null;
			beginTime = null;
			endTime = null;
			ptype = null;
			fund = null;
			fundSource = null;
			userName = null;
			userCode = null;
			unitName = null;
			unitCode = null;
			createtime = null;
			updatetime = null;
        // Returning this allows chains such as clearProperties().copyNotNullProperty(src), which
        // resets the entity and then applies only the fields src has set.
        return this;
    }
}
