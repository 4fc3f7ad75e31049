/*
 * Holds one building-group record mapped to the CT_BUILD_GROUP table, with a generated String key,
 * a required administrative village and otherwise optional fields bounded by length checks. Every
 * non-key field has a reference type, so null means "no value" throughout. Three methods change
 * the object in place and return it: copy overwrites every field from another instance,
 * copyNotNullProperty overwrites only the fields the other has set, and clearProperties nulls
 * every field but the key. Calling clearProperties and then copyNotNullProperty leaves exactly the
 * other record's non-null values, and keeps the key unless the other supplies one.
 */
package com.evrirel.ctbuildgroup.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name="CT_BUILD_GROUP")
public class CtBuildGroup implements Serializable {

	/**
	 * Fixed at 1, so a serialized instance still reads back after fields change. Under standard
	 * Java serialization, added fields come back as null and removed ones are dropped.
	 */
	private static final long serialVersionUID =  1L;

	/**
	 * The String key matches the String type argument that CtBuildGroupDao passes to BaseDaoImpl,
	 * and the annotation asks the framework's UUID strategy to produce it.
	 */
	@Id
	@Column(name="bgid")
	@ValueGenerator( strategy = GeneratorType.UUID)
	private String bgid;

	@Column(name="administrative_village")
	@NotNull(message="字段不能为空")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String administrativeVillage;

	/**
	 * Capped at 2 characters when validated. Setters and constructors store any length, because
	 * the checks run only when a validator is invoked.
	 */
	@Column(name="status")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String status;

	/**
	 * Integer rather than int, so an unset year stays null instead of 0. copyNotNullProperty
	 * depends on that difference to skip the field.
	 */
	@Column(name="apply_year")

	private Integer applyYear;

	/**
	 * No range is checked for longitude or latitude here; any Double, or null, is accepted.
	 */
	@Column(name="longit")

	private Double longit;

	@Column(name="lat")

	private Double lat;

	/**
	 * Free text of at most 300 characters, the same bound used by most descriptive text fields
	 * below.
	 */
	@Column(name="address")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String address;

	@Column(name="bgname")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String bgname;

	@Column(name="protection_directory")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String protectionDirectory;

	@Column(name="other_directory")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String otherDirectory;

	@Column(name="user_name")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String userName;

	@Column(name="user_code")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String userCode;

	@Column(name="unit_name")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String unitName;

	@Column(name="unit_code")
	@Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String unitCode;

	/**
	 * The Java name is createtime but the column is createTime. Nothing in this class fills it
	 * automatically, so it stays null until a caller sets it.
	 */
	@Column(name="createTime")

	private Date createtime;

	@Column(name="updateTime")

	private Date updatetime;

	/**
	 * Held as text of at most 3 characters rather than as a Date.
	 */
	@Column(name="build_time")
	@Length(min=0, max=3, message="字段长度不能小于{min}大于{max}")
	private String buildTime;

	@Column(name="build_prject")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String buildPrject;

	/**
	 * Areas are nullable Doubles with no unit or sign enforced by this class.
	 */
	@Column(name="land_area")

	private Double landArea;

	@Column(name="build_area")

	private Double buildArea;

	/**
	 * Counts are nullable Integers, so a missing count stays distinct from 0.
	 */
	@Column(name="floor_number")

	private Integer floorNumber;

	@Column(name="build_number")

	private Integer buildNumber;

	/**
	 * Bounded more tightly (50 characters) than the other address field below, which allows 300.
	 */
	@Column(name="choose_address")
	@Length(min=0, max=50, message="字段长度不能小于{min}大于{max}")
	private String chooseAddress;

	@Column(name="other_address")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String otherAddress;

	@Column(name="form")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String form;

	/**
	 * Long text fields such as this one allow up to 5000 characters when validated.
	 */
	@Column(name="layout")
	@Length(min=0, max=5000, message="字段长度不能小于{min}大于{max}")
	private String layout;

	@Column(name="appearance")
	@Length(min=0, max=5000, message="字段长度不能小于{min}大于{max}")
	private String appearance;

	@Column(name="decorate")
	@Length(min=0, max=5000, message="字段长度不能小于{min}大于{max}")
	private String decorate;

	@Column(name="project_state")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String projectState;

	@Column(name="rebuild_history")
	@Length(min=0, max=5000, message="字段长度不能小于{min}大于{max}")
	private String rebuildHistory;

	@Column(name="use_state")
	@Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String useState;

	@Column(name="other_state")
	@Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String otherState;

	/**
	 * The no-argument constructor is what JPA needs to create instances when it reads rows; all
	 * fields start as null.
	 */
	public CtBuildGroup() {
	}

	public CtBuildGroup(String bgid, String administrativeVillage) {
		this.bgid=bgid;
		this.administrativeVillage=administrativeVillage;
	}

	/**
	 * Parameters follow the field declaration order exactly. Many neighbours share a type, so
	 * swapping two String arguments, such as userName and userCode, compiles and silently stores
	 * each value in the other's field.
	 */
	public CtBuildGroup(String bgid, String administrativeVillage, String status,
						Integer applyYear, Double longit, Double lat, String address, String bgname,
						String protectionDirectory, String otherDirectory, String userName,
						String userCode, String unitName, String unitCode,
						Date createtime, Date updatetime, String buildTime,
						String buildPrject, Double landArea, Double buildArea,
						Integer floorNumber, Integer buildNumber, String chooseAddress,
						String otherAddress, String form, String layout,
						String appearance, String decorate, String projectState,
						String rebuildHistory, String useState, String otherState) {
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
	public String getBgid(){
		return this.bgid;
	}

	public void setBgid(String bgid){
		this.bgid = bgid;
	}

	public String getAdministrativeVillage(){
		return this.administrativeVillage;
	}

	/**
	 * A null set here is accepted at once and is only rejected when the object is validated.
	 */
	public void setAdministrativeVillage(String administrativeVillage){
		this.administrativeVillage = administrativeVillage;
	}

	public String getStatus(){
		return this.status;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public Integer getApplyYear(){
		return this.applyYear;
	}

	public void setApplyYear(Integer applyYear){
		this.applyYear = applyYear;
	}

	public Double getLongit(){
		return this.longit;
	}

	public void setLongit(Double longit){
		this.longit = longit;
	}

	public Double getLat(){
		return this.lat;
	}

	public void setLat(Double lat){
		this.lat = lat;
	}

	public String getAddress(){
		return this.address;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getBgname(){
		return this.bgname;
	}

	public void setBgname(String bgname){
		this.bgname = bgname;
	}

	public String getProtectionDirectory(){
		return this.protectionDirectory;
	}

	public void setProtectionDirectory(String protectionDirectory){
		this.protectionDirectory = protectionDirectory;
	}

	public String getOtherDirectory(){
		return this.otherDirectory;
	}

	public void setOtherDirectory(String otherDirectory){
		this.otherDirectory = otherDirectory;
	}

	public String getUserName(){
		return this.userName;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserCode(){
		return this.userCode;
	}

	public void setUserCode(String userCode){
		this.userCode = userCode;
	}

	public String getUnitName(){
		return this.unitName;
	}

	public void setUnitName(String unitName){
		this.unitName = unitName;
	}

	public String getUnitCode(){
		return this.unitCode;
	}

	public void setUnitCode(String unitCode){
		this.unitCode = unitCode;
	}

	public Date getCreatetime(){
		return this.createtime;
	}

	public void setCreatetime(Date createtime){
		this.createtime = createtime;
	}

	public Date getUpdatetime(){
		return this.updatetime;
	}

	public void setUpdatetime(Date updatetime){
		this.updatetime = updatetime;
	}

	public String getBuildTime(){
		return this.buildTime;
	}

	public void setBuildTime(String buildTime){
		this.buildTime = buildTime;
	}

	public String getBuildPrject(){
		return this.buildPrject;
	}

	public void setBuildPrject(String buildPrject){
		this.buildPrject = buildPrject;
	}

	public Double getLandArea(){
		return this.landArea;
	}

	public void setLandArea(Double landArea){
		this.landArea = landArea;
	}

	public Double getBuildArea(){
		return this.buildArea;
	}

	public void setBuildArea(Double buildArea){
		this.buildArea = buildArea;
	}

	public Integer getFloorNumber(){
		return this.floorNumber;
	}

	public void setFloorNumber(Integer floorNumber){
		this.floorNumber = floorNumber;
	}

	public Integer getBuildNumber(){
		return this.buildNumber;
	}

	public void setBuildNumber(Integer buildNumber){
		this.buildNumber = buildNumber;
	}

	public String getChooseAddress(){
		return this.chooseAddress;
	}

	public void setChooseAddress(String chooseAddress){
		this.chooseAddress = chooseAddress;
	}

	public String getOtherAddress(){
		return this.otherAddress;
	}

	public void setOtherAddress(String otherAddress){
		this.otherAddress = otherAddress;
	}

	public String getForm(){
		return this.form;
	}

	public void setForm(String form){
		this.form = form;
	}

	public String getLayout(){
		return this.layout;
	}

	public void setLayout(String layout){
		this.layout = layout;
	}

	public String getAppearance(){
		return this.appearance;
	}

	public void setAppearance(String appearance){
		this.appearance = appearance;
	}

	public String getDecorate(){
		return this.decorate;
	}

	public void setDecorate(String decorate){
		this.decorate = decorate;
	}

	public String getProjectState(){
		return this.projectState;
	}

	public void setProjectState(String projectState){
		this.projectState = projectState;
	}

	public String getRebuildHistory(){
		return this.rebuildHistory;
	}

	public void setRebuildHistory(String rebuildHistory){
		this.rebuildHistory = rebuildHistory;
	}

	public String getUseState(){
		return this.useState;
	}

	public void setUseState(String useState){
		this.useState = useState;
	}

	public String getOtherState(){
		return this.otherState;
	}

	public void setOtherState(String otherState){
		this.otherState = otherState;
	}



	/**
	 * Overwrites all 32 fields with the other instance's values, nulls included, so the result
	 * mirrors other, key and all. Passing null for other throws NullPointerException at the first
	 * getter.
	 */
	public CtBuildGroup copy(CtBuildGroup other){
				// The key goes through setBgid while the other fields are assigned directly; as
				// shown, both paths store the value unchanged.
				this.setBgid (other.getBgid ());
				this.administrativeVillage = other.getAdministrativeVillage();
				this.status = other.getStatus();
				this.applyYear = other.getApplyYear();
				this.longit = other.getLongit();
				this.lat = other.getLat();
				this.address = other.getAddress();
				this.bgname = other.getBgname();
				this.protectionDirectory = other.getProtectionDirectory();
				this.otherDirectory = other.getOtherDirectory();
				this.userName = other.getUserName();
				this.userCode = other.getUserCode();
				this.unitName = other.getUnitName();
				this.unitCode = other.getUnitCode();
				// The Date references are shared rather than duplicated, so changing the other
				// instance's Date later also changes this one's.
				this.createtime = other.getCreatetime();
				this.updatetime = other.getUpdatetime();
				this.buildTime = other.getBuildTime();
				this.buildPrject = other.getBuildPrject();
				this.landArea = other.getLandArea();
				this.buildArea = other.getBuildArea();
				this.floorNumber = other.getFloorNumber();
				this.buildNumber = other.getBuildNumber();
				this.chooseAddress = other.getChooseAddress();
				this.otherAddress = other.getOtherAddress();
				this.form = other.getForm();
				this.layout = other.getLayout();
				this.appearance = other.getAppearance();
				this.decorate = other.getDecorate();
				this.projectState = other.getProjectState();
				this.rebuildHistory = other.getRebuildHistory();
				this.useState = other.getUseState();
				this.otherState = other.getOtherState();
		// Returning this allows chained calls such as target.clearProperties().copy(source).
		return this;
	}

	/**
	 * Merges a partial record: only fields that other holds as non-null replace this object's
	 * values. For example, if other has only status set, this object changes just its status. A
	 * field can therefore never be cleared to null through this method.
	 */
	public CtBuildGroup copyNotNullProperty(CtBuildGroup other){
		// A non-null key in other replaces this one's, so merging from a different record also
		// changes which row this object stands for.
		if (other.getBgid() != null)
			this.setBgid (other.getBgid ());
		if (other.getAdministrativeVillage() != null)
			this.administrativeVillage = other.getAdministrativeVillage();
		if (other.getStatus() != null)
			this.status = other.getStatus();
		if (other.getApplyYear() != null)
			this.applyYear = other.getApplyYear();
		if (other.getLongit() != null)
			this.longit = other.getLongit();
		if (other.getLat() != null)
			this.lat = other.getLat();
		if (other.getAddress() != null)
			this.address = other.getAddress();
		if (other.getBgname() != null)
			this.bgname = other.getBgname();
		if (other.getProtectionDirectory() != null)
			this.protectionDirectory = other.getProtectionDirectory();
		if (other.getOtherDirectory() != null)
			this.otherDirectory = other.getOtherDirectory();
		if (other.getUserName() != null)
			this.userName = other.getUserName();
		if (other.getUserCode() != null)
			this.userCode = other.getUserCode();
		if (other.getUnitName() != null)
			this.unitName = other.getUnitName();
		if (other.getUnitCode() != null)
			this.unitCode = other.getUnitCode();
		// The timestamps follow the same rule, so a partial update with no dates keeps the dates
		// already held.
		if (other.getCreatetime() != null)
			this.createtime = other.getCreatetime();
		if (other.getUpdatetime() != null)
			this.updatetime = other.getUpdatetime();
		if (other.getBuildTime() != null)
			this.buildTime = other.getBuildTime();
		if (other.getBuildPrject() != null)
			this.buildPrject = other.getBuildPrject();
		if (other.getLandArea() != null)
			this.landArea = other.getLandArea();
		if (other.getBuildArea() != null)
			this.buildArea = other.getBuildArea();
		if (other.getFloorNumber() != null)
			this.floorNumber = other.getFloorNumber();
		if (other.getBuildNumber() != null)
			this.buildNumber = other.getBuildNumber();
		if (other.getChooseAddress() != null)
			this.chooseAddress = other.getChooseAddress();
		if (other.getOtherAddress() != null)
			this.otherAddress = other.getOtherAddress();
		if (other.getForm() != null)
			this.form = other.getForm();
		if (other.getLayout() != null)
			this.layout = other.getLayout();
		if (other.getAppearance() != null)
			this.appearance = other.getAppearance();
		if (other.getDecorate() != null)
			this.decorate = other.getDecorate();
		if (other.getProjectState() != null)
			this.projectState = other.getProjectState();
		if (other.getRebuildHistory() != null)
			this.rebuildHistory = other.getRebuildHistory();
		if (other.getUseState() != null)
			this.useState = other.getUseState();
		if (other.getOtherState() != null)
			this.otherState = other.getOtherState();
		// Returns the same instance, now merged, so the call can be chained.
		return this;
	}

	/**
	 * Nulls all 31 non-key fields but keeps bgid, so the object keeps pointing at the same record.
	 */
	public CtBuildGroup clearProperties(){
			     // Worked example: a group with key K, status "1" and bgname "A", after
			     // clearProperties followed by copyNotNullProperty(x) where x holds only bgname
			     // "B", ends with key K, status null and bgname "B".
			     this.administrativeVillage=null;
			     this.status=null;
			     this.applyYear=null;
			     this.longit=null;
			     this.lat=null;
			     this.address=null;
			     this.bgname=null;
			     this.protectionDirectory=null;
			     this.otherDirectory=null;
			     this.userName=null;
			     this.userCode=null;
			     this.unitName=null;
			     this.unitCode=null;
			     this.createtime=null;
			     this.updatetime=null;
			     this.buildTime=null;
			     this.buildPrject=null;
			     this.landArea=null;
			     this.buildArea=null;
			     this.floorNumber=null;
			     this.buildNumber=null;
			     this.chooseAddress=null;
			     this.otherAddress=null;
			     this.form=null;
			     this.layout=null;
			     this.appearance=null;
			     this.decorate=null;
			     this.projectState=null;
			     this.rebuildHistory=null;
			     this.useState=null;
			     this.otherState=null;
		// Returns the same instance, so it can be chained straight into copyNotNullProperty.
		return this;
	}
}
