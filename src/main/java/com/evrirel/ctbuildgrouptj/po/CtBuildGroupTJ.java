/*
 * A JPA entity mapped to table CT_BUILD_GROUP that holds one building-group record: village,
 * coordinates, address, owning user and unit, timestamps, sizes, and several long free-text
 * descriptions. Hibernate Validator annotations limit string lengths, and they require the village
 * to be non-blank. Beyond plain accessors, three helpers change a whole instance at once. copy
 * overwrites every field from another instance, copyNotNullProperty merges only the non-null ones,
 * and clearProperties nulls every field but the id. All three return this, so they can be chained.
 */
package com.evrirel.ctbuildgrouptj.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * The fixed serialVersionUID of 1 means serialized forms are treated as compatible across field
 * changes unless it is changed by hand.
 */
@Entity
@Table(name = "CT_BUILD_GROUP")
public class CtBuildGroupTJ implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name="bgid")
	@GeneratedValue(generator="assignedGenerator")
	private String bgid;
	
	@Column(name="administrative_village")
	@NotBlank(message="字段不能为空")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String administrativeVillage;
	
	@Column(name="status")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String status;
	
	/**
	 * Numeric and Date fields carry no validation annotations, so any value, including null,
	 * passes.
	 */
	@Column(name="apply_year")
	private Integer applyYear;
	
	/**
	 * The coordinates are nullable Doubles, and no range is enforced on either one.
	 */
	@Column(name="longit")
	private Double longit;
	
	@Column(name="lat")
	private Double lat;
	
	@Column(name="address")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String address;
	
	@Column(name="bgname")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String bgname;
	
	@Column(name="protection_directory")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String protectionDirectory;
	
	@Column(name="other_directory")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String otherDirectory;
	
	@Column(name="user_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String userName;
	
	@Column(name="user_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String userCode;
	
	@Column(name="unit_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String unitName;
	
	@Column(name="unit_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String unitCode;
	
	/**
	 * The column names use camelCase, unlike the snake_case columns around them. Nothing in this
	 * class sets either timestamp, so callers must fill them.
	 */
	@Column(name="createTime")
	private Date createtime;
	
	@Column(name="updateTime")
	private Date updatetime;
	
	/**
	 * This is stored as text of at most 3 characters, not as a date or number.
	 */
	@Column(name="build_time")
	@Length(min = 0, max = 3, message = "字段长度不能小于{min}大于{max}")
	private String buildTime;
	
	@Column(name="build_prject")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String buildPrject;
	
	@Column(name="land_area")
	private Double landArea;
	
	@Column(name="build_area")
	private Double buildArea;
	
	@Column(name="floor_number")
	private Integer floorNumber;
	
	@Column(name="build_number")
	private Integer buildNumber;
	
	@Column(name="choose_address")
	@Length(min = 0, max = 50, message = "字段长度不能小于{min}大于{max}")
	private String chooseAddress;
	
	@Column(name="other_address")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String otherAddress;

	@Column(name="form")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String form;
	
	/**
	 * layout, appearance, decorate and rebuildHistory allow up to 5000 characters, far more than
	 * the 300 allowed for the other free-text fields.
	 */
	@Column(name="layout")
	@Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
	private String layout;
	
	@Column(name="appearance")
	@Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
	private String appearance;

	@Column(name="decorate")
	@Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
	private String decorate;
	
	@Column(name="project_state")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String projectState;

	@Column(name="rebuild_history")
	@Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
	private String rebuildHistory;
	
	@Column(name="use_state")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String useState;
	
	@Column(name="other_state")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String otherState;
	
	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public CtBuildGroupTJ() {
		super();
	}
	public CtBuildGroupTJ(String bgid, String administrativeVillage) {
		super();
		this.bgid = bgid;
		this.administrativeVillage = administrativeVillage;
	}
	
	/**
	 * Arguments follow the field declaration order. Many neighbouring parameters are Strings or
	 * Doubles, so the compiler will not catch two of them swapped.
	 */
	public CtBuildGroupTJ(String bgid, String administrativeVillage, String status, Integer applyYear, Double longit,
			Double lat, String address, String bgname, String protectionDirectory, String otherDirectory,
			String userName, String userCode, String unitName, String unitCode, Date createtime, Date updatetime,
			String buildTime, String buildPrject, Double landArea, Double buildArea, Integer floorNumber,
			Integer buildNumber, String chooseAddress, String otherAddress, String form, String layout,
			String appearance, String decorate, String projectState, String rebuildHistory, String useState,
			String otherState) {
		super();
		this.bgid = bgid;
		this.administrativeVillage = administrativeVillage;
		this.status = status;
		this.applyYear = applyYear;
		this.longit = longit;
		this.lat = lat;
		this.address = address;
		this.bgname = bgname;
		this.protectionDirectory = protectionDirectory;
		this.otherDirectory = otherDirectory;
		this.userName = userName;
		this.userCode = userCode;
		this.unitName = unitName;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
		this.buildTime = buildTime;
		this.buildPrject = buildPrject;
		this.landArea = landArea;
		this.buildArea = buildArea;
		this.floorNumber = floorNumber;
		this.buildNumber = buildNumber;
		this.chooseAddress = chooseAddress;
		this.otherAddress = otherAddress;
		this.form = form;
		this.layout = layout;
		this.appearance = appearance;
		this.decorate = decorate;
		this.projectState = projectState;
		this.rebuildHistory = rebuildHistory;
		this.useState = useState;
		this.otherState = otherState;
	}
	/**
	 * These getters and setters only read and assign their fields. With field access in effect,
	 * they are for application code, not for the persistence mapping.
	 */
	public String getBgid() {
		return bgid;
	}
	public void setBgid(String bgid) {
		this.bgid = bgid;
	}
	public String getAdministrativeVillage() {
		return administrativeVillage;
	}
	public void setAdministrativeVillage(String administrativeVillage) {
		this.administrativeVillage = administrativeVillage;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public Integer getApplyYear() {
		return applyYear;
	}
	public void setApplyYear(Integer applyYear) {
		this.applyYear = applyYear;
	}
	public Double getLongit() {
		return longit;
	}
	public void setLongit(Double longit) {
		this.longit = longit;
	}
	public Double getLat() {
		return lat;
	}
	public void setLat(Double lat) {
		this.lat = lat;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getBgname() {
		return bgname;
	}
	public void setBgname(String bgname) {
		this.bgname = bgname;
	}
	public String getProtectionDirectory() {
		return protectionDirectory;
	}
	public void setProtectionDirectory(String protectionDirectory) {
		this.protectionDirectory = protectionDirectory;
	}
	public String getOtherDirectory() {
		return otherDirectory;
	}
	public void setOtherDirectory(String otherDirectory) {
		this.otherDirectory = otherDirectory;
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
	public String getUnitName() {
		return unitName;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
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
	public String getBuildTime() {
		return buildTime;
	}
	public void setBuildTime(String buildTime) {
		this.buildTime = buildTime;
	}
	public String getBuildPrject() {
		return buildPrject;
	}
	public void setBuildPrject(String buildPrject) {
		this.buildPrject = buildPrject;
	}
	public Double getLandArea() {
		return landArea;
	}
	public void setLandArea(Double landArea) {
		this.landArea = landArea;
	}
	public Double getBuildArea() {
		return buildArea;
	}
	public void setBuildArea(Double buildArea) {
		this.buildArea = buildArea;
	}
	public Integer getFloorNumber() {
		return floorNumber;
	}
	public void setFloorNumber(Integer floorNumber) {
		this.floorNumber = floorNumber;
	}
	public Integer getBuildNumber() {
		return buildNumber;
	}
	public void setBuildNumber(Integer buildNumber) {
		this.buildNumber = buildNumber;
	}
	public String getChooseAddress() {
		return chooseAddress;
	}
	public void setChooseAddress(String chooseAddress) {
		this.chooseAddress = chooseAddress;
	}
	public String getOtherAddress() {
		return otherAddress;
	}
	public void setOtherAddress(String otherAddress) {
		this.otherAddress = otherAddress;
	}
	public String getForm() {
		return form;
	}
	public void setForm(String form) {
		this.form = form;
	}
	public String getLayout() {
		return layout;
	}
	public void setLayout(String layout) {
		this.layout = layout;
	}
	public String getAppearance() {
		return appearance;
	}
	public void setAppearance(String appearance) {
		this.appearance = appearance;
	}
	public String getDecorate() {
		return decorate;
	}
	public void setDecorate(String decorate) {
		this.decorate = decorate;
	}
	public String getProjectState() {
		return projectState;
	}
	public void setProjectState(String projectState) {
		this.projectState = projectState;
	}
	public String getRebuildHistory() {
		return rebuildHistory;
	}
	public void setRebuildHistory(String rebuildHistory) {
		this.rebuildHistory = rebuildHistory;
	}
	public String getUseState() {
		return useState;
	}
	public void setUseState(String useState) {
		this.useState = useState;
	}
	public String getOtherState() {
		return otherState;
	}
	public void setOtherState(String otherState) {
		this.otherState = otherState;
	}
	
	/**
	 * This overwrites every field, including the key, with rhs's value, and null values are copied
	 * too. rhs must be non-null, or the first getter call throws NullPointerException. The getters
	 * return the fields themselves, so mutable Date objects end up shared between the two
	 * instances.
	 */
	public CtBuildGroupTJ copy(CtBuildGroupTJ rhs) {
        // The key goes through setBgid while the rest are assigned directly. The effect is the
        // same, because that setter only assigns.
        this.setBgid(rhs.getBgid());
        this.administrativeVillage = rhs.getAdministrativeVillage();
        this.status = rhs.getStatus();
        this.applyYear = rhs.getApplyYear();
        this.longit = rhs.getLongit();
        this.lat = rhs.getLat();
        this.address = rhs.getAddress();
        this.bgname = rhs.getBgname();
        this.protectionDirectory = rhs.getProtectionDirectory();
        this.otherDirectory = rhs.getOtherDirectory();
        this.userName = rhs.getUserName();
        this.userCode = rhs.getUserCode();
        this.unitName = rhs.getUnitName();
        this.unitCode = rhs.getUnitCode();
        this.createtime = rhs.getCreatetime();
        this.updatetime = rhs.getUpdatetime();
        this.buildTime = rhs.getBuildTime();
        this.buildPrject = rhs.getBuildPrject();
        this.landArea = rhs.getLandArea();
        this.buildArea = rhs.getBuildArea();
        this.floorNumber = rhs.getFloorNumber();
        this.buildNumber = rhs.getBuildNumber();
        this.chooseAddress = rhs.getChooseAddress();
        this.otherAddress = rhs.getOtherAddress();
        this.form = rhs.getForm();
        this.layout = rhs.getLayout();
        this.appearance = rhs.getAppearance();
        this.decorate = rhs.getDecorate();
        this.projectState = rhs.getProjectState();
        this.rebuildHistory = rhs.getRebuildHistory();
        this.useState = rhs.getUseState();
        this.otherState = rhs.getOtherState();
        return this;
    }
	
	/**
	 * This merges rhs into this, but only where rhs has a non-null value. For example, if this has
	 * status "1" and address "A", and rhs has status null and address "B", the result keeps status
	 * "1" and takes address "B". A field can never be cleared to null this way, while an empty
	 * string is non-null and does overwrite. rhs must be non-null.
	 */
	public CtBuildGroupTJ copyNotNullProperty(CtBuildGroupTJ rhs) {
        // A non-null key in rhs replaces this instance's key, even if the two differ.
        if (rhs.getBgid() != null) {
        	this.setBgid(rhs.getBgid());
		}
        if (rhs.getAdministrativeVillage() != null) {
        	this.administrativeVillage = rhs.getAdministrativeVillage();
		}
        if (rhs.getStatus() != null) {
        	this.status = rhs.getStatus();
		}
        if (rhs.getApplyYear() != null) {
        	this.applyYear = rhs.getApplyYear();
		}
        if (rhs.getLongit() != null) {
        	this.longit = rhs.getLongit();
		}
        if (rhs.getLat() != null) {
        	this.lat = rhs.getLat();
		}
        if (rhs.getAddress() != null) {
        	this.address = rhs.getAddress();
		}
        if (rhs.getBgname() != null) {
        	this.bgname = rhs.getBgname();
		}
        if (rhs.getProtectionDirectory() != null) {
        	this.protectionDirectory = rhs.getProtectionDirectory();
		}
        if (rhs.getOtherDirectory() != null) {
        	this.otherDirectory = rhs.getOtherDirectory();
		}
        if (rhs.getUserName() != null) {
        	this.userName = rhs.getUserName();
		}
        if (rhs.getUserCode() != null) {
        	this.userCode = rhs.getUserCode();
		}
        if (rhs.getUnitName() != null) {
        	this.unitName = rhs.getUnitName();
		}
        if (rhs.getUnitCode() != null) {
        	this.unitCode = rhs.getUnitCode();
		}
        if (rhs.getCreatetime() != null) {
        	this.createtime = rhs.getCreatetime();
		}
        if (rhs.getUpdatetime() != null) {
        	this.updatetime = rhs.getUpdatetime();
		}
        if (rhs.getBuildTime() != null) {
        	this.buildTime = rhs.getBuildTime();
		}
        if (rhs.getBuildPrject() != null) {
        	this.buildPrject = rhs.getBuildPrject();
		}
        if (rhs.getLandArea() != null) {
        	this.landArea = rhs.getLandArea();
		}
        if (rhs.getBuildArea() != null) {
        	this.buildArea = rhs.getBuildArea();
		}
        if (rhs.getFloorNumber() != null) {
        	this.floorNumber = rhs.getFloorNumber();
		}
        if (rhs.getBuildNumber() != null) {
        	this.buildNumber = rhs.getBuildNumber();
		}
        if (rhs.getChooseAddress() != null) {
        	this.chooseAddress = rhs.getChooseAddress();
		}
        if (rhs.getOtherAddress() != null) {
        	this.otherAddress = rhs.getOtherAddress();
		}
        if (rhs.getForm() != null) {
        	this.form = rhs.getForm();
		}
        if (rhs.getLayout() != null) {
        	this.layout = rhs.getLayout();
		}
        if (rhs.getAppearance() != null) {
        	this.appearance = rhs.getAppearance();
		}
        if (rhs.getDecorate() != null) {
        	this.decorate = rhs.getDecorate();
		}
        if (rhs.getProjectState() != null) {
        	this.projectState = rhs.getProjectState();
		}
        if (rhs.getRebuildHistory() != null) {
        	this.rebuildHistory = rhs.getRebuildHistory();
		}
        if (rhs.getUseState() != null) {
        	this.useState = rhs.getUseState();
		}
        if (rhs.getOtherState() != null) {
        	this.otherState = rhs.getOtherState();
		}
        
        return this;
    }
	
	public CtBuildGroupTJ clearProperties() {
		this.administrativeVillage = null;
	    this.status = null;
	    this.applyYear = null;
	    this.longit = null;
	    this.lat = null;
	    this.address = null;
	    this.bgname = null;
	    this.protectionDirectory = null;
	    this.otherDirectory = null;
	    this.userName = null;
	    this.userCode = null;
	    this.unitName = null;
	    this.unitCode = null;
	    this.createtime = null;
	    this.updatetime = null;
	    this.buildTime = null;
	    this.buildPrject = null;
	    this.landArea = null;
	    this.buildArea = null;
	    this.floorNumber = null;
	    this.buildNumber = null;
	    this.chooseAddress = null;
	    this.otherAddress = null;
	    this.form = null;
	    this.layout = null;
	    this.appearance = null;
	    this.decorate = null;
	    this.projectState = null;
	    this.rebuildHistory = null;
	    this.useState = null;
	    this.otherState = null;
        // Returning this allows chaining with copy or copyNotNullProperty on the same instance.
        return this;
    }

	
}
