/*
 * Maps one row of the PROJECTCHECK table to a JPA entity checked by Hibernate Validator
 * constraints, holding scores, times, user names and short status codes, and offers helpers that
 * change the instance in place. The string key pid is declared with the UUID generator strategy,
 * and Projectcheckitem rows point back to it through their own pid, which newProjectcheckitem
 * fills in. copy overwrites every field from another instance, and copyNotNullProperty overwrites
 * only the fields the other instance has set. clearProperties nulls every field except pid. All
 * three mutate and return this, so calls can be chained.
 */
package com.evrirel.check.po;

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

@Entity
@Table(name = "PROJECTCHECK")
public class Projectcheck implements Serializable {  
	private static final long serialVersionUID = 1L;

	// Fields
	@Id
	@Column(name = "pid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String pid;

	/**
	 * ptype, status and wresult each accept at most two characters, so a three-character value
	 * fails validation. An empty string passes, since min is 0.
	 */
	@Column(name = "ptype")
	@Length(min = 0, max = 2,
            message = "字段长度不能小于{min}大于{max}")
	private String ptype;

	@Column(name = "status")
	@Length(min = 0, max = 2,
            message = "字段长度不能小于{min}大于{max}")
	private String status;

	@Column(name = "hid")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 32,
            message = "字段长度不能小于{min}大于{max}")
	private String hid;

	@Column(name = "city")
	@Length(min = 0, max = 12,
            message = "字段长度不能小于{min}大于{max}")
	private String city;

	@Column(name = "county")
	@Length(min = 0, max = 12,
            message = "字段长度不能小于{min}大于{max}")
	private String county;

	@Column(name = "wyear")
	private Long wyear;

	@Column(name = "xTotalScore")
	private Double xtotalscore;

	@Column(name = "sTotalScore")
	private Double stotalscore;

	@Column(name = "pTotalScore")
	private Double ptotalscore;

	@Column(name = "xtime")
	private Date xtime;

	@Column(name = "stime")
	private Date stime;

	@Column(name = "ptime")
	private Date ptime;

	/**
	 * The three user-name columns and userName allow up to 300 characters, while userCode and
	 * unitCode are capped at 32, the same limit as hid.
	 */
	@Column(name = "xuserName")
	@Length(min = 0, max = 300,
            message = "字段长度不能小于{min}大于{max}")
	private String xusername;

	@Column(name = "suserName")
	@Length(min = 0, max = 300,
            message = "字段长度不能小于{min}大于{max}")
	private String susername;

	@Column(name = "puserName")
	@Length(min = 0, max = 300,
            message = "字段长度不能小于{min}大于{max}")
	private String pusername;

	@Column(name = "isNotOk")
	@Length(min = 0, max = 1,
            message = "字段长度不能小于{min}大于{max}")
	private String isnotok;

	@Column(name = "isNotOkReason")
	@Length(min = 0, max = 1000,
            message = "字段长度不能小于{min}大于{max}")
	private String isnotokreason;

	@Column(name = "wresult")
	@Length(min = 0, max = 2,
            message = "字段长度不能小于{min}大于{max}")
	private String wresult;

	@Column(name = "wevaluation")
	@Length(min = 0, max = 1000,
            message = "字段长度不能小于{min}大于{max}")
	private String wevaluation;

	@Column(name = "remarks")
	@Length(min = 0, max = 1000,
            message = "字段长度不能小于{min}大于{max}")
	private String remarks;

	@Column(name = "USER_NAME")
	@Length(min = 0, max = 300,
            message = "字段长度不能小于{min}大于{max}")
	private String userName;

	@Column(name = "USER_CODE")
	@Length(min = 0, max = 32,
            message = "字段长度不能小于{min}大于{max}")
	private String userCode;

	@Column(name = "UNIT_CODE")
	@Length(min = 0, max = 32,
            message = "字段长度不能小于{min}大于{max}")
	private String unitCode;

	@Column(name = "createTime")
	private Date createtime;

	@Column(name = "updateTime")
	private Date updatetime;

	@Column(name = "houseName")
	private String houseName;
	
	@Column(name = "isparticular")
	private String isparticular;
	
	/**
	 * The accessors for this field are named getdTotalScore and setdTotalScore, with a lower-case
	 * d, and copy and copyNotNullProperty call them by those names.
	 */
	@Column(name = "d_total_score")
	private Double dTotalScore;
	
	@Column(name = "dtime")
	private Date dtime;

	/**
	 * Exposes the serialization version constant through a static accessor; it reads no instance
	 * state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * No-argument constructor that JPA needs to create the entity when it loads rows; every field
	 * starts null.
	 */
	public Projectcheck() {
	}

	public Projectcheck(String pid, String hid) {
		this.pid = pid;
		this.hid = hid;
	}

	/**
	 * Assigns all fields from the parameters except isparticular, which is not a parameter and
	 * stays null until setIsparticular is called. houseName, dTotalScore and dtime come last in
	 * the parameter list, after updatetime.
	 */
	public Projectcheck(String pid, String ptype, String status, String hid,
			String city, String county, Long wyear, Double xtotalscore,
			Double stotalscore, Double ptotalscore, Date xtime, Date stime,
			Date ptime, String xusername, String susername, String pusername,
			String isnotok, String isnotokreason, String wresult,
			String wevaluation, String remarks, String userName,
			String userCode, String unitCode, Date createtime, Date updatetime,String houseName, Double dTotalScore, Date dtime) {
		this.pid = pid;
		this.ptype = ptype;
		this.status = status;
		this.hid = hid;
		this.city = city;
		this.county = county;
		this.wyear = wyear;
		this.xtotalscore = xtotalscore;
		this.stotalscore = stotalscore;
		this.ptotalscore = ptotalscore;
		this.xtime = xtime;
		this.stime = stime;
		this.ptime = ptime;
		this.xusername = xusername;
		this.susername = susername;
		this.pusername = pusername;
		this.isnotok = isnotok;
		this.isnotokreason = isnotokreason;
		this.wresult = wresult;
		this.wevaluation = wevaluation;
		this.remarks = remarks;
		this.userName = userName;
		this.userCode = userCode;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
		this.houseName=houseName;
		this.dTotalScore = dTotalScore;
		this.dtime = dtime;
	}

	public String getPid() {
		return this.pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getPtype() {
		return this.ptype;
	}

	public void setPtype(String ptype) {
		this.ptype = ptype;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHid() {
		return this.hid;
	}

	public void setHid(String hid) {
		this.hid = hid;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return this.county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public Long getWyear() {
		return this.wyear;
	}

	public void setWyear(Long wyear) {
		this.wyear = wyear;
	}

	public Double getXtotalscore() {
		return this.xtotalscore;
	}

	public void setXtotalscore(Double xtotalscore) {
		this.xtotalscore = xtotalscore;
	}

	public Double getStotalscore() {
		return this.stotalscore;
	}

	public void setStotalscore(Double stotalscore) {
		this.stotalscore = stotalscore;
	}

	public Double getPtotalscore() {
		return this.ptotalscore;
	}

	public void setPtotalscore(Double ptotalscore) {
		this.ptotalscore = ptotalscore;
	}

	public Date getXtime() {
		return this.xtime;
	}

	public void setXtime(Date xtime) {
		this.xtime = xtime;
	}

	public Date getStime() {
		return this.stime;
	}

	public void setStime(Date stime) {
		this.stime = stime;
	}

	public Date getPtime() {
		return this.ptime;
	}

	public void setPtime(Date ptime) {
		this.ptime = ptime;
	}

	public String getXusername() {
		return this.xusername;
	}

	public void setXusername(String xusername) {
		this.xusername = xusername;
	}

	public String getSusername() {
		return this.susername;
	}

	public void setSusername(String susername) {
		this.susername = susername;
	}

	public String getPusername() {
		return this.pusername;
	}

	public void setPusername(String pusername) {
		this.pusername = pusername;
	}

	public String getIsnotok() {
		return this.isnotok;
	}

	public void setIsnotok(String isnotok) {
		this.isnotok = isnotok;
	}

	public String getIsnotokreason() {
		return this.isnotokreason;
	}

	public void setIsnotokreason(String isnotokreason) {
		this.isnotokreason = isnotokreason;
	}

	public String getWresult() {
		return this.wresult;
	}

	public void setWresult(String wresult) {
		this.wresult = wresult;
	}

	public String getWevaluation() {
		return this.wevaluation;
	}

	public void setWevaluation(String wevaluation) {
		this.wevaluation = wevaluation;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}
	
	public String getIsparticular() {
		return isparticular;
	}

	public void setIsparticular(String isparticular) {
		this.isparticular = isparticular;
	}
	
	public Double getdTotalScore() {
		return dTotalScore;
	}

	public void setdTotalScore(Double dTotalScore) {
		this.dTotalScore = dTotalScore;
	}

	public Date getDtime() {
		return dtime;
	}

	public void setDtime(Date dtime) {
		this.dtime = dtime;
	}

	public Projectcheckitem newProjectcheckitem() {
		Projectcheckitem res = new Projectcheckitem();
		res.setPid(this.getPid());
		return res;
	}  

	/**
	 * Overwrites every field of this instance, pid included, with the values from other, null or
	 * not, and returns this. Values are assigned by reference, so the Date fields end up shared
	 * between both instances, and changing one Date through either object shows in the other. A
	 * null other throws NullPointerException at the first getter call.
	 */
	public Projectcheck copy(Projectcheck other) {
		this.setPid(other.getPid());
		this.ptype = other.getPtype();
		this.status = other.getStatus();
		this.hid = other.getHid();
		this.city = other.getCity();
		this.county = other.getCounty();
		this.wyear = other.getWyear();
		this.xtotalscore = other.getXtotalscore();
		this.stotalscore = other.getStotalscore();
		this.ptotalscore = other.getPtotalscore();
		this.xtime = other.getXtime();
		this.stime = other.getStime();
		this.ptime = other.getPtime();
		this.xusername = other.getXusername();
		this.susername = other.getSusername();
		this.pusername = other.getPusername();
		this.isnotok = other.getIsnotok();
		this.isnotokreason = other.getIsnotokreason();
		this.wresult = other.getWresult();
		this.wevaluation = other.getWevaluation();
		this.remarks = other.getRemarks();
		this.userName = other.getUserName();
		this.userCode = other.getUserCode();
		this.unitCode = other.getUnitCode();
		this.createtime = other.getCreatetime();
		this.updatetime = other.getUpdatetime();
		this.houseName = other.getHouseName();
		this.isparticular = other.getIsparticular();
		this.dTotalScore = other.getdTotalScore();
		this.dtime = other.getDtime();
		return this;
	}

	/**
	 * Merges other into this: each field is copied only when other's value is non-null, so a null
	 * in other never clears a value here. For example, with this.city = "A", this.status = "0",
	 * other.city = null and other.status = "1", the result keeps city "A" and takes status "1". An
	 * empty string is not null, so it does overwrite. Returns this.
	 */
	public Projectcheck copyNotNullProperty(Projectcheck other) {
		if (other.getPid() != null)
			this.setPid(other.getPid());
		if (other.getPtype() != null)
			this.ptype = other.getPtype();
		if (other.getStatus() != null)
			this.status = other.getStatus();
		if (other.getHid() != null)
			this.hid = other.getHid();
		if (other.getCity() != null)
			this.city = other.getCity();
		if (other.getCounty() != null)
			this.county = other.getCounty();
		if (other.getWyear() != null)
			this.wyear = other.getWyear();
		if (other.getXtotalscore() != null)
			this.xtotalscore = other.getXtotalscore();
		if (other.getStotalscore() != null)
			this.stotalscore = other.getStotalscore();
		if (other.getPtotalscore() != null)
			this.ptotalscore = other.getPtotalscore();
		if (other.getXtime() != null)
			this.xtime = other.getXtime();
		if (other.getStime() != null)
			this.stime = other.getStime();
		if (other.getPtime() != null)
			this.ptime = other.getPtime();
		if (other.getXusername() != null)
			this.xusername = other.getXusername();
		if (other.getSusername() != null)
			this.susername = other.getSusername();
		if (other.getPusername() != null)
			this.pusername = other.getPusername();
		if (other.getIsnotok() != null)
			this.isnotok = other.getIsnotok();
		if (other.getIsnotokreason() != null)
			this.isnotokreason = other.getIsnotokreason();
		if (other.getWresult() != null)
			this.wresult = other.getWresult();
		if (other.getWevaluation() != null)
			this.wevaluation = other.getWevaluation();
		if (other.getRemarks() != null)
			this.remarks = other.getRemarks();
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
		if (other.getHouseName() != null)
			this.houseName = other.getHouseName();
		if (other.getIsparticular() != null)
			this.isparticular = other.getIsparticular();
		if (other.getdTotalScore() != null)
			this.dTotalScore = other.getdTotalScore();
		// Reads other's dtime field directly instead of calling getDtime; both give the same
		// value, since the field and the getter are in this class.
		if (other.getDtime() != null)
			this.dtime = other.dtime;
		return this;
	}


	public Projectcheck clearProperties() {
		this.ptype = null;
		this.status = null;
		this.hid = null;
		this.city = null;
		this.county = null;
		this.wyear = null;
		this.xtotalscore = null;
		this.stotalscore = null;
		this.ptotalscore = null;
		this.xtime = null;
		this.stime = null;
		this.ptime = null;
		this.xusername = null;
		this.susername = null;
		this.pusername = null;
		this.isnotok = null;
		this.isnotokreason = null;
		this.wresult = null;
		this.wevaluation = null;
		this.remarks = null;
		this.userName = null;
		this.userCode = null;
		this.unitCode = null;
		this.createtime = null;
		this.updatetime = null;
		this.houseName = null;
		this.isparticular = null;
		this.dTotalScore = null;
		this.dtime = null;
		return this;
	}

}
