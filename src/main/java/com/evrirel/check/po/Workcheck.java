/*
 * Maps one row of the WORKCHECK table to a mutable persistent object whose string key comes from a
 * UUID value generator, with optional length limits on its text columns. Besides plain accessors
 * it offers record-to-record helpers: copy overwrites every column from another instance,
 * copyNotNullProperty merges in only the columns set there, clearProperties blanks everything
 * except the key, and newWorkcheckitem starts a child Workcheckitem that carries this record's
 * key. None of these helpers persist anything themselves; they only change the in-memory object.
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

/**
 *
 * Workcheck
 * 工单（小）POJO类
 *
 */
@Entity
@Table(name = "WORKCHECK")
public class Workcheck implements Serializable {
	/**
	 * Held constant so that adding a field does not by itself make earlier serialized instances
	 * unreadable; removing a field or changing its type can still break them under default Java
	 * serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, normally filled by the ORM's UUID strategy; the one-argument constructor, copy
	 * and setWid can also set it directly, and clearProperties never clears it. The Length limits
	 * on the fields below only bound strings that are present, because Hibernate Validator treats
	 * null as valid, so every other column may stay null.
	 */
	@Id
	@Column(name = "wid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String wid;
	// 工单类型
	@Column(name = "wtype")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String wtype;
	// 工单状态
	@Column(name = "status")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String status;
	// 市
	@Column(name = "city")
	@Length(min = 0, max = 12, message = "字段长度不能小于{min}大于{max}")
	private String city;
	// 县
	@Column(name = "county")
	@Length(min = 0, max = 12, message = "字段长度不能小于{min}大于{max}")
	private String county;
	// 年限
	@Column(name = "wyear")
	private Long wyear;
	// 巡检总分
	@Column(name = "xTotalScore")
	private Double xtotalscore;
	// 抽检总分
	@Column(name = "sTotalScore")
	private Double stotalscore;
	// 整改总分
	@Column(name = "pTotalScore")
	private Double ptotalscore;
	// 巡检时间
	@Column(name = "xtime")
	private Date xtime;
	// 抽检时间
	@Column(name = "stime")
	private Date stime;
	// 整改时间
	@Column(name = "ptime")
	private Date ptime;
	// 巡检人名称（ , ）
	@Column(name = "xusername")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String xusername;
	// 抽检人名称（ , ）
	@Column(name = "susername")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String susername;
	// 整改人名称（ , ）
	@Column(name = "pusername")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String pusername;
	// 工单结果
	@Column(name = "wresult")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String wresult;
	// 工单评价
	@Column(name = "wevaluation")
	@Length(min = 0, max = 1000, message = "字段长度不能小于{min}大于{max}")
	private String wevaluation;
	// 备注
	@Column(name = "remarks")
	@Length(min = 0, max = 1000, message = "字段长度不能小于{min}大于{max}")
	private String remarks;
	// 用户姓名
	@Column(name = "USER_NAME")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String userName;
	// 用户代码
	@Column(name = "USER_CODE")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String userCode;
	// 所属单位
	@Column(name = "UNIT_CODE")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String unitCode;
	// 创建时间
	@Column(name = "createTime")
	private Date createtime;
	// 更新时间
	@Column(name = "updateTime")
	private Date updatetime;

	/**
	 * default constructor
	 */
	public Workcheck() {
	}


	/**
	 * Builds an instance that carries only the key, with every other column null; used as a source
	 * for copyNotNullProperty, it would change nothing but the key.
	 */
	public Workcheck(
		String wid
	){
		this.wid = wid;
	}


	/**
	 * Takes all 23 columns by position in declaration order. Many neighbouring parameters share a
	 * type (String, Double, Date), so swapping two of them still compiles and silently stores
	 * values in the wrong columns.
	 */
	public Workcheck(
		String wid,
		String wtype,
		String status,
		String city,
		String county,
		Long wyear,
		Double xtotalscore,
		Double stotalscore,
		Double ptotalscore,
		Date xtime,
		Date stime,
		Date ptime,
		String xusername,
		String susername,
		String pusername,
		String wresult,
		String wevaluation,
		String remarks,
		String userName,
		String userCode,
		String unitCode,
		Date createtime,
		Date updatetime
	) {
		// Arguments are stored as given, so a Date passed in stays shared with the caller, and
		// mutating it later also changes this record.
		this.wid = wid;
		this.wtype = wtype;
		this.status = status;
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
		this.wresult = wresult;
		this.wevaluation = wevaluation;
		this.remarks = remarks;
		this.userName = userName;
		this.userCode = userCode;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
	}


	public String getWid() {
		return wid;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}

	public String getWtype() {
		return wtype;
	}

	public void setWtype(String wtype) {
		this.wtype = wtype;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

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

	public Long getWyear() {
		return wyear;
	}

	public void setWyear(Long wyear) {
		this.wyear = wyear;
	}

	public Double getXtotalscore() {
		return xtotalscore;
	}

	public void setXtotalscore(Double xtotalscore) {
		this.xtotalscore = xtotalscore;
	}

	public Double getStotalscore() {
		return stotalscore;
	}

	public void setStotalscore(Double stotalscore) {
		this.stotalscore = stotalscore;
	}

	public Double getPtotalscore() {
		return ptotalscore;
	}

	public void setPtotalscore(Double ptotalscore) {
		this.ptotalscore = ptotalscore;
	}

	/**
	 * Returns the stored Date itself, not a copy, so calling setTime on the result alters this
	 * record; the other Date getters behave the same way.
	 */
	public Date getXtime() {
		return xtime;
	}

	public void setXtime(Date xtime) {
		this.xtime = xtime;
	}

	public Date getStime() {
		return stime;
	}

	public void setStime(Date stime) {
		this.stime = stime;
	}

	public Date getPtime() {
		return ptime;
	}

	public void setPtime(Date ptime) {
		this.ptime = ptime;
	}

	public String getXusername() {
		return xusername;
	}

	public void setXusername(String xusername) {
		this.xusername = xusername;
	}

	public String getSusername() {
		return susername;
	}

	public void setSusername(String susername) {
		this.susername = susername;
	}

	public String getPusername() {
		return pusername;
	}

	public void setPusername(String pusername) {
		this.pusername = pusername;
	}

	public String getWresult() {
		return wresult;
	}

	public void setWresult(String wresult) {
		this.wresult = wresult;
	}

	public String getWevaluation() {
		return wevaluation;
	}

	public void setWevaluation(String wevaluation) {
		this.wevaluation = wevaluation;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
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

	/**
	 * Creates a new, unsaved item whose wid equals this record's key, leaving its own key, cid,
	 * scores and remarks null. If this record's wid is still null, the item's wid is null too and
	 * will fail its NotBlank check when validated.
	 */
	public Workcheckitem newWorkcheckitem(){
		Workcheckitem res = new Workcheckitem();
		res.setWid(getWid());
		return res;
	}


	/**
	 * Overwrites every column, key included, with other's values, nulls included, and returns this
	 * for chaining. other must not be null, or the first getter call throws NullPointerException.
	 * Dates end up shared by reference with other. Only the key goes through its setter; with the
	 * current plain setter this has the same effect as assigning the field directly.
	 */
	public Workcheck copy(Workcheck other){
		this.setWid(other.getWid());
		this.wtype = other.getWtype();
		this.status = other.getStatus();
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
		this.wresult = other.getWresult();
		this.wevaluation = other.getWevaluation();
		this.remarks = other.getRemarks();
		this.userName = other.getUserName();
		this.userCode = other.getUserCode();
		this.unitCode = other.getUnitCode();
		this.createtime = other.getCreatetime();
		this.updatetime = other.getUpdatetime();
		return this;
	}


	/**
	 * Merges other into this record one column at a time, taking a value only when it is non-null,
	 * so a null in other means keep the current value. Empty strings are not null and do
	 * overwrite. For example, if other has wid null, status "1" and remarks "", this record keeps
	 * its wid, and status becomes "1" and remarks becomes "".
	 */
	public Workcheck copyNotNullProperty(Workcheck other){
		if(other.getWid() != null)
			this.setWid(other.getWid());
		if(other.getWtype() != null)
			this.wtype = other.getWtype();
		if(other.getStatus() != null)
			this.status = other.getStatus();
		if(other.getCity() != null)
			this.city = other.getCity();
		if(other.getCounty() != null)
			this.county = other.getCounty();
		if(other.getWyear() != null)
			this.wyear = other.getWyear();
		if(other.getXtotalscore() != null)
			this.xtotalscore = other.getXtotalscore();
		if(other.getStotalscore() != null)
			this.stotalscore = other.getStotalscore();
		if(other.getPtotalscore() != null)
			this.ptotalscore = other.getPtotalscore();
		if(other.getXtime() != null)
			this.xtime = other.getXtime();
		if(other.getStime() != null)
			this.stime = other.getStime();
		if(other.getPtime() != null)
			this.ptime = other.getPtime();
		if(other.getXusername() != null)
			this.xusername = other.getXusername();
		if(other.getSusername() != null)
			this.susername = other.getSusername();
		if(other.getPusername() != null)
			this.pusername = other.getPusername();
		if(other.getWresult() != null)
			this.wresult = other.getWresult();
		if(other.getWevaluation() != null)
			this.wevaluation = other.getWevaluation();
		if(other.getRemarks() != null)
			this.remarks = other.getRemarks();
		if(other.getUserName() != null)
			this.userName = other.getUserName();
		if(other.getUserCode() != null)
			this.userCode = other.getUserCode();
		if(other.getUnitCode() != null)
			this.unitCode = other.getUnitCode();
		if(other.getCreatetime() != null)
			this.createtime = other.getCreatetime();
		if(other.getUpdatetime() != null)
			this.updatetime = other.getUpdatetime();
		return this;
	}


	/**
	 * Nulls every column except wid and returns this, so the object keeps its identity but carries
	 * no data. A following copyNotNullProperty then rebuilds it from a partial source without
	 * leaving stale values behind.
	 */
	public Workcheck clearProperties() {
		this.wtype = null;
		this.status = null;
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
		this.wresult = null;
		this.wevaluation = null;
		this.remarks = null;
		this.userName = null;
		this.userCode = null;
		this.unitCode = null;
		this.createtime = null;
		this.updatetime = null;
		return this;
	}

}
