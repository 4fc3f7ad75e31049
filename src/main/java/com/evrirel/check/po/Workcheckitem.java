/*
 * Maps one row of WORKCHECKITEM, an item tied to a Workcheck through a shared wid value, with a
 * cid, three optional scores and remarks. Its key wiid comes from a UUID generator, while wid and
 * cid must be non-blank strings of at most 32 characters when validated. Its copy, merge and clear
 * helpers work like those of Workcheck.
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

/**
 *
 * Workcheckitem
 * 抽检项POJO类
 *
 */
@Entity
@Table(name = "WORKCHECKITEM")
public class Workcheckitem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key; clearProperties leaves it untouched, and copyNotNullProperty ignores an empty
	 * value here.
	 */
	@Id
	@Column(name = "wiid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String wiid;
	/**
	 * Holds the key of the owning Workcheck, as set by Workcheck.newWorkcheckitem. NotBlank
	 * rejects null, empty and whitespace-only values, so the Length minimum of 0 never comes into
	 * play.
	 */
	@Column(name = "wid")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String wid;
	/**
	 * Required like wid, so an item created by newWorkcheckitem is invalid until cid is set.
	 */
	@Column(name = "cid")
	@NotBlank(message = "字段不能为空")
	@Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
	private String cid;
	/**
	 * The three scores are nullable Doubles. Null is distinct from 0.0, and copyNotNullProperty
	 * skips a null score but copies 0.0.
	 */
	@Column(name = "xScore")
	private Double xscore;
	@Column(name = "sScore")
	private Double sscore;
	@Column(name = "pScore")
	private Double pscore;
	@Column(name = "remarks")
	@Length(min = 0, max = 1000, message = "字段长度不能小于{min}大于{max}")
	private String remarks;

	/**
	 * default constructor
	 */
	public Workcheckitem() {
	}


	/**
	 * Fills only the identifying columns, leaving the scores and remarks null.
	 */
	public Workcheckitem(
		String wiid,
		String wid,
		String cid
	){
		this.wiid = wiid;
		this.wid = wid;
		this.cid = cid;
	}


	public Workcheckitem(
		String wiid,
		String wid,
		String cid,
		Double xscore,
		Double sscore,
		Double pscore,
		String remarks
	) {
		this.wiid = wiid;
		this.wid = wid;
		this.cid = cid;
		this.xscore = xscore;
		this.sscore = sscore;
		this.pscore = pscore;
		this.remarks = remarks;
	}


	public String getWiid() {
		return wiid;
	}

	public void setWiid(String wiid) {
		this.wiid = wiid;
	}

	public String getWid() {
		return wid;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public Double getXscore() {
		return xscore;
	}

	public void setXscore(Double xscore) {
		this.xscore = xscore;
	}

	public Double getSscore() {
		return sscore;
	}

	public void setSscore(Double sscore) {
		this.sscore = sscore;
	}

	public Double getPscore() {
		return pscore;
	}

	public void setPscore(Double pscore) {
		this.pscore = pscore;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}


	public Workcheckitem copy(Workcheckitem other){
		this.setWiid(other.getWiid());
		this.wid = other.getWid();
		this.cid = other.getCid();
		this.xscore = other.getXscore();
		this.sscore = other.getSscore();
		this.pscore = other.getPscore();
		this.remarks = other.getRemarks();
		return this;
	}


	/**
	 * Unlike the other columns, wiid is taken only when it is both non-null and non-empty. For
	 * example, if other has wiid "" and xscore 5.0, this item keeps its key and gets xscore 5.0.
	 * An empty wid or cid is still copied.
	 */
	public Workcheckitem copyNotNullProperty(Workcheckitem other){
		if(other.getWiid() != null && !other.getWiid().isEmpty())
			this.setWiid(other.getWiid());
		if(other.getWid() != null)
			this.wid = other.getWid();
		if(other.getCid() != null)
			this.cid = other.getCid();
		if(other.getXscore() != null)
			this.xscore = other.getXscore();
		if(other.getSscore() != null)
			this.sscore = other.getSscore();
		if(other.getPscore() != null)
			this.pscore = other.getPscore();
		if(other.getRemarks() != null)
			this.remarks = other.getRemarks();
		return this;
	}


	/**
	 * Clears wid and cid along with the data, so a cleared item fails its NotBlank checks until
	 * both are set again.
	 */
	public Workcheckitem clearProperties() {
		this.wid = null;
		this.cid = null;
		this.xscore = null;
		this.sscore = null;
		this.pscore = null;
		this.remarks = null;
		return this;
	}

}
