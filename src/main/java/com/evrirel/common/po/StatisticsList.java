/*
 * JPA entity for the STATISTICSLIST table, keyed by sid, which the framework's ValueGenerator
 * fills with a UUID. Alongside getters and setters it has three in-place mutators that return
 * this: copy overwrites every persistent field, copyNotNullProperty merges non-null values, and
 * clearProperties nulls them all, key included. The transient remind field is never stored, and
 * none of the three mutators touch it.
 */
package com.evrirel.common.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 统计list对象
 *
 */
@Entity
@Table(name="STATISTICSLIST")
public class StatisticsList implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, declared with the UUID value generator; unlike FarmHouseStatistics2,
	 * clearProperties nulls it too.
	 */
	@Id
	@Column(name="sid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String sid;//品表id 也是农房子表的id
	@Column(name="stype")
	private String stype;//统计类别
	@Column(name="syear")
	private Integer syear;//统计年份
	@Column(name="DistrictCode")
	private String districtcode;//地区
	
	/**
	 * Not among the full constructor's parameters; set it with setAdministrativeVillage or a copy
	 * method.
	 */
	@Column(name="administrativeVillage")
	private String administrativeVillage;//行政村
	
	
	@Column(name="vid")
	private String vid;//行政村的机构id
	
	@Column(name="town")
	private String town;//乡镇
	@Column(name="status")
	private String status;//统计状态
	@Column(name="USER_NAME")
	private String username;//统计人姓名
	@Column(name="USER_CODE")
	private String usercode;//统计人自动分配编码
	@Column(name="UNIT_CODE")
	private String unitcode;//统计人的机构
	@Column(name="createTime")
	private java.util.Date createTime;//创建日期
	@Column(name="updateTime")
	private java.util.Date updateTime;//更新日期
	/**
	 * Integer, so a row with no batch keeps null rather than 0; it can also be filtered by batch.
	 */
	@Column(name="BATCH")
	private Integer batch;
	
	@Transient
	private String remind;//提示
	
	/**
	 * JPA needs a no-argument constructor to build instances when loading rows.
	 */
	public StatisticsList(){
		
	}
	
	/**
	 * Sets every persistent field except administrativeVillage; remind is also left null.
	 */
	public StatisticsList(String sid, String stype, Integer syear, String districtcode, String vid, String town,
			String status, String username, String usercode, String unitcode, Date createTime, Date updateTime,
			Integer batch) {
		super();
		this.sid = sid;
		this.stype = stype;
		this.syear = syear;
		this.districtcode = districtcode;
		this.vid = vid;
		this.town = town;
		this.status = status;
		this.username = username;
		this.usercode = usercode;
		this.unitcode = unitcode;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.batch = batch;
	}
	public String getVid() {
		return vid;
	}
	public void setVid(String vid) {
		this.vid = vid;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getStype() {
		return stype;
	}
	public void setStype(String stype) {
		this.stype = stype;
	}
	public Integer getSyear() {
		return syear;
	}
	public void setSyear(Integer syear) {
		this.syear = syear;
	}
	public String getDistrictcode() {
		return districtcode;
	}
	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}
	public String getTown() {
		return town;
	}
	public void setTown(String town) {
		this.town = town;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}
	public String getUnitcode() {
		return unitcode;
	}
	public void setUnitcode(String unitcode) {
		this.unitcode = unitcode;
	}
	public java.util.Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}
	public java.util.Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(java.util.Date updateTime) {
		this.updateTime = updateTime;
	}
	
	
	public String getRemind() {
		return remind;
	}

	public void setRemind(String remind) {
		this.remind = remind;
	}

	public String getAdministrativeVillage() {
		return administrativeVillage;
	}

	public void setAdministrativeVillage(String administrativeVillage) {
		this.administrativeVillage = administrativeVillage;
	}

	public Integer getBatch() {
		return batch;
	}

	public void setBatch(Integer batch) {
		this.batch = batch;
	}

	/**
	 * All persistent fields are overwritten, nulls included, but remind keeps its current value; a
	 * null argument throws NullPointerException.
	 */
	public StatisticsList copy(StatisticsList in) {
		this.setSid(in.getSid());
		this.stype=in.getStype();
		this.syear=in.getSyear();
		this.districtcode=in.getDistrictcode();
		this.vid=in.getVid();
		this.town=in.getTown();
		this.status=in.getStatus();
		this.username=in.getUsername();
		this.usercode=in.getUsercode();
		this.unitcode=in.getUnitcode();
		this.createTime=in.getCreateTime();
		this.updateTime=in.getUpdateTime();
		this.administrativeVillage=in.getAdministrativeVillage();
		this.batch=in.getBatch();
		return this;
	}

	/**
	 * Only non-null source values are copied. Example: if this has batch 2 and status "1", and the
	 * source has batch null and status "2", the result keeps batch 2 and takes status "2".
	 */
	public StatisticsList copyNotNullProperty(StatisticsList in) {	 
		if (in.getSid() != null)
			this.setSid(in.getSid());
		if (in.getStype() != null)
			this.stype = in.getStype();
		if (in.getSyear() != null)
			this.syear = in.getSyear();
		if (in.getDistrictcode() != null)
			this.districtcode = in.getDistrictcode();
		if (in.getVid() != null)
			this.vid = in.getVid();
		if (in.getTown() != null)
			this.town = in.getTown();
		if (in.getStatus() != null)
			this.status = in.getStatus();
		if (in.getUsername() != null)
			this.username = in.getUsername();
		if (in.getUsercode() != null)
			this.usercode = in.getUsercode();
		if (in.getUnitcode() != null)
			this.unitcode = in.getUnitcode();
		if (in.getCreateTime() != null)
			this.createTime = in.getCreateTime();
		if (in.getUpdateTime() != null)
			this.updateTime = in.getUpdateTime();
		if (in.getAdministrativeVillage() != null)
			this.administrativeVillage = in.getAdministrativeVillage();
		if (in.getBatch() != null)
			this.batch = in.getBatch();
		return this;
	}
	 
	/**
	 * Clears sid along with the data fields, so the instance no longer carries its key; remind is
	 * not cleared.
	 */
	public StatisticsList clearProperties() {
		 
		 this.sid=null;
		 this.stype=null;
		 this.syear=null;
		 this.districtcode=null;
		 this.vid=null;
		 this.town=null;		 
		 this.status=null;
		 this.username=null;
		 this.usercode=null;
		 this.unitcode=null;
		 this.createTime=null;
		 this.updateTime=null;		 
		 this.administrativeVillage=null;
		 this.batch=null;
		 return this;
	}
}
