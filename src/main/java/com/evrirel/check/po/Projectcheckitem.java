/*
 * Maps one row of PROJECTCHECKITEM to a validated JPA entity keyed by piid, which is declared with
 * the UUID generator strategy. Each item is tied to a Projectcheck through pid, which
 * Projectcheck.newProjectcheckitem copies from the check's key. pid and cid are required by
 * @NotBlank, while the four Double scores and remarks are optional. copy, copyNotNullProperty and
 * clearProperties follow the same change-in-place, return-this pattern as on Projectcheck.
 */
package com.evrirel.check.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

@Entity
@Table(name = "PROJECTCHECKITEM")
public class Projectcheckitem implements Serializable {  
	private static final long serialVersionUID = 1L;

	// Fields
	@Id
	@Column(name = "piid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String piid;

	/**
	 * Both pid and cid must be non-blank and at most 32 characters, so an item is valid only once
	 * both are set.
	 */
	@Column(name = "pid")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 32,
            message = "字段长度不能小于{min}大于{max}")
	private String pid;

	@Column(name = "cid")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 32,
            message = "字段长度不能小于{min}大于{max}")
	private String cid;

	@Column(name = "xScore")
	private Double xscore;

	@Column(name = "sScore")
	private Double sscore;

	@Column(name = "pScore")
	private Double pscore;

	@Column(name = "d_score")
	private Double dscore;

	@Column(name = "remarks")
	@Length(min = 0, max = 1000,
            message = "字段长度不能小于{min}大于{max}")
	private String remarks;

	public Projectcheckitem() {
	}

	/**
	 * Sets the key and both required fields, which is the least an item needs to pass validation.
	 */
	public Projectcheckitem(String piid, String pid, String cid) {
		this.piid = piid;
		this.pid = pid;
		this.cid = cid;
	}

	/**
	 * remarks comes before dscore in the parameter list, unlike the field order; swapping the
	 * arguments is caught at compile time only because their types differ.
	 */
	public Projectcheckitem(String piid, String pid, String cid,
			Double xscore, Double sscore, Double pscore, String remarks,Double dscore) {
		this.piid = piid;
		this.pid = pid;
		this.cid = cid;
		this.xscore = xscore;
		this.sscore = sscore;
		this.pscore = pscore;
		this.remarks = remarks;
		this.dscore = dscore;
	}

	public String getPiid() {
		return this.piid;
	}

	public void setPiid(String piid) {
		this.piid = piid;
	}

	public String getPid() {
		return this.pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getCid() {
		return this.cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public Double getXscore() {
		return this.xscore;
	}

	public void setXscore(Double xscore) {
		this.xscore = xscore;
	}

	public Double getSscore() {
		return this.sscore;
	}

	public void setSscore(Double sscore) {
		this.sscore = sscore;
	}

	public Double getPscore() {
		return this.pscore;
	}

	public void setPscore(Double pscore) {
		this.pscore = pscore;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public Double getDscore() {
		return dscore;
	}

	public void setDscore(Double dscore) {
		this.dscore = dscore;
	}

	/**
	 * Overwrites all fields, piid included, with other's values, nulls too, and returns this; a
	 * null other throws NullPointerException.
	 */
	public Projectcheckitem copy(Projectcheckitem other) {
		this.setPiid(other.getPiid());
		this.pid = other.getPid();
		this.cid = other.getCid();
		this.xscore = other.getXscore();
		this.sscore = other.getSscore();
		this.pscore = other.getPscore();
		this.remarks = other.getRemarks();
		this.dscore = other.getDscore();
		return this;
	}

	/**
	 * Copies only non-null values from other, so a null there leaves this item's field unchanged;
	 * with this.xscore = 5.0 and other.xscore = null, xscore stays 5.0.
	 */
	public Projectcheckitem copyNotNullProperty(Projectcheckitem other) {
		if (other.getPiid() != null)
			this.setPiid(other.getPiid());
		if (other.getPid() != null)
			this.pid = other.getPid();
		if (other.getCid() != null)
			this.cid = other.getCid();
		if (other.getXscore() != null)
			this.xscore = other.getXscore();
		if (other.getSscore() != null)
			this.sscore = other.getSscore();
		if (other.getPscore() != null)
			this.pscore = other.getPscore();
		if (other.getRemarks() != null)
			this.remarks = other.getRemarks();
		if (other.getDscore() != null)
			this.dscore = other.getDscore();
		return this;
	}

	public Projectcheckitem clearProperties() {
		this.pid = null;
		this.cid = null;
		this.xscore = null;
		this.sscore = null;
		this.pscore = null;
		this.remarks = null;
		this.dscore = null;
		return this;
	}

}
