/*
 * Maps one row of table INFO_ENTER_DATE to fields, each tied to a column, with length limits that
 * bean validation checks when the controller binds with @Valid. The iid key is annotated for UUID
 * generation. copy overwrites every field from another instance, copyNotNullProperty takes only
 * its non-null fields, and clearProperties nulls every field except iid. The controller relies on
 * copy overwriting everything when it restores protected fields after an update.
 */
package com.evrirel.infoEnterDate.po;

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
@Table(name = "INFO_ENTER_DATE")
public class InfoEnterDate implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "iid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String iid;

	@Column(name = "module_code")
	@Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
	private String moduleCode;

	@Column(name = "module_description")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String moduleDescription;

	@Column(name = "begin_date")
	private Date beginDate;

	@Column(name = "end_data")
	private Date endData;

	@Column(name = "enter_year")
	private Integer enterYear;

	@Column(name = "is_vaild")
	@Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
	private String isVaild;

	@Column(name = "user_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
	private String userName;

	@Column(name = "user_code")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}" )
	private String userCode;

	@Column(name = "unit_name")
	@Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}" )
	private String unitName;

	@Column(name = "unit_code")
	@Length(min = 0, max = 32 , message = "字段长度不能小于{min}大于{max}")
	private String unitCode;

	/**
	 * The two timestamp columns use camel-case names, unlike the snake_case names of the other
	 * columns.
	 */
	@Column(name = "createTime")
	private Date createtime;

	@Column(name = "updateTime")
	private Date updatetime;

	/**
	 * JPA needs a no-argument constructor to create instances when loading rows.
	 */
	public InfoEnterDate() {
	}


	public InfoEnterDate(String iid) {
		this.iid = iid;
	}

	/**
	 * Arguments follow the field order, from iid through updatetime.
	 */
	public InfoEnterDate(String iid, String moduleCode, String moduleDescription, Date beginDate, Date endData,
			Integer enterYear, String isVaild, String userName, String userCode, String unitName, String unitCode,
			Date createtime, Date updatetime) {
		this.iid = iid;
		this.moduleCode = moduleCode;
		this.moduleDescription = moduleDescription;
		this.beginDate = beginDate;
		this.endData = endData;
		this.enterYear = enterYear;
		this.isVaild = isVaild;
		this.userName = userName;
		this.userCode = userCode;
		this.unitName = unitName;
		this.unitCode = unitCode;
		this.createtime = createtime;
		this.updatetime = updatetime;
	}


	public String getIid() {
		return iid;
	}


	public void setIid(String iid) {
		this.iid = iid;
	}


	public String getModuleCode() {
		return moduleCode;
	}


	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}


	public String getModuleDescription() {
		return moduleDescription;
	}


	public void setModuleDescription(String moduleDescription) {
		this.moduleDescription = moduleDescription;
	}


	public Date getBeginDate() {
		return beginDate;
	}


	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}


	public Date getEndData() {
		return endData;
	}


	public void setEndData(Date endData) {
		this.endData = endData;
	}


	public Integer getEnterYear() {
		return enterYear;
	}


	public void setEnterYear(Integer enterYear) {
		this.enterYear = enterYear;
	}


	public String getIsVaild() {
		return isVaild;
	}


	public void setIsVaild(String isVaild) {
		this.isVaild = isVaild;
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


	/**
	 * Assigns all thirteen fields, iid included, from other, nulls as well: if other has only
	 * moduleCode set, every other field here, iid too, becomes null. It returns this for chaining,
	 * and it throws NullPointerException if other is null.
	 */
	public InfoEnterDate copy(InfoEnterDate other) {
		this.setIid(other.getIid());
		this.moduleCode = other.getModuleCode();
		this.moduleDescription = other.getModuleDescription();
		this.beginDate = other.getBeginDate();
		this.endData = other.getEndData();
		this.enterYear = other.getEnterYear();
		this.isVaild = other.getIsVaild();
		this.userName = other.getUserName();
		this.userCode = other.getUserCode();
		this.unitName = other.getUnitName();
		this.unitCode = other.getUnitCode();
		this.createtime = other.getCreatetime();
		this.updatetime = other.getUpdatetime();
		return this;
	}


	/**
	 * Only non-null values overwrite: if other has moduleCode "A1" and all else null, only
	 * moduleCode changes. Empty strings are not null, so they still overwrite.
	 */
	public InfoEnterDate copyNotNullProperty(InfoEnterDate other) {
		if (other.getIid() != null)
			this.setIid(other.getIid());
		if (other.getModuleCode() != null)
			this.moduleCode = other.getModuleCode();
		if (other.getModuleDescription() != null)
			this.moduleDescription = other.getModuleDescription();
		if (other.getBeginDate() != null)
			this.beginDate = other.getBeginDate();
		if (other.getEndData() != null)
			this.endData = other.getEndData();
		if (other.getEnterYear() != null)
			this.enterYear = other.getEnterYear();
		if (other.getIsVaild() != null)
			this.isVaild = other.getIsVaild();
		if (other.getUserName() != null)
			this.userName = other.getUserName();
		if (other.getUserCode() != null)
			this.userCode = other.getUserCode();
		if (other.getUnitName() != null)
			this.unitName = other.getUnitName();
		if (other.getUnitCode() != null)
			this.unitCode = other.getUnitCode();
		if (other.getCreatetime() != null)
			this.createtime = other.getCreatetime();
		if (other.getUpdatetime() != null)
			this.updatetime = other.getUpdatetime();
		return this;
	}

	/**
	 * Every field except iid is nulled, so the object still names the same row while carrying no
	 * data; it returns this.
	 */
	public InfoEnterDate clearProperties() {

		this.moduleCode = null;
		this.moduleDescription = null;
		this.beginDate = null;
		this.endData = null;
		this.enterYear = null;
		this.isVaild = null;
		this.userName = null;
		this.userCode = null;
		this.unitName = null;
		this.unitCode = null;
		this.createtime = null;
		this.updatetime = null;

		return this;
	}

}
