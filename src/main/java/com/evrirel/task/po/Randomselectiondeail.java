/*
 * Maps one row of RANDOMSELECTIONDEAIL, a single farmhouse picked in a sampling. Each row is tied
 * to its master by rid and to a farmhouse by fid, and is ordered by orderno. It offers the same
 * copy, merge and clear helpers as the master class, each returning this.
 */
package com.evrirel.task.po;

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
@Table(name = "RANDOMSELECTIONDEAIL")
public class Randomselectiondeail implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is generated as a UUID and is kept by clearProperties.
	 */
	@Id
	@Column(name = "riid")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String riid; // riid

	/**
	 * Holds the master key. Both DAO queries select detail rows by this value.
	 */
	@Column(name = "rid")
	@Length(min= 0, max= 32, message = "字段长度不能小于{min}大于{max}")
	private String rid;	// rid

	/**
	 * fid is the only field marked NotBlank, so validation rejects null, empty or whitespace-only
	 * values. The queries join farmhouse data on it.
	 */
	@Column(name = "fid")
	@NotBlank(message = "字段不能为空")
	@Length(min= 0, max= 32, message = "字段长度不能小于{min}大于{max}")
	private String fid; // fid

	/**
	 * Allows at most 2 characters.
	 */
	@Column(name = "isReal")
	@Length(min= 0, max= 2, message = "字段长度不能小于{min}大于{max}")
	private String isreal; // isReal

	@Column(name = "remarks")
	@Length(min= 0, max= 500, message = "字段长度不能小于{min}大于{max}")
	private String remarks; // remarks
	
	/**
	 * The DAO queries sort ascending on this number, which fixes the order of the returned list.
	 */
	@Column(name = "orderno")
	private Long orderno; // orderno	
	
	@Column(name = "rtype")
	private String rtype; // rtype

	// Constructors

	/** default constructor */
	public Randomselectiondeail() {
	}

	/** pk constructor */
	public Randomselectiondeail(String riid,String fid) {
		// Fills only the key and farmhouse id, the two values this class requires.
		this.riid = riid;
		this.fid = fid;
	}

	public Randomselectiondeail(
		String riid,String rid,String fid,String isreal,String remarks,Long orderno,String rtype) {
		this.riid = riid;
		this.rid = rid;
		this.fid = fid;
		this.isreal = isreal;
		this.remarks = remarks;
		this.orderno = orderno;
		this.rtype = rtype;
	}

	// Property accessors
	public String getRiid() {
		return this.riid;
	}
	
	public void setRiid(String riid) {
		this.riid = riid;
	}

	public String getRid() {
		return this.rid;
	}
	
	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getFid() {
		return this.fid;
	}
	
	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getIsreal() {
		return this.isreal;
	}
	
	public void setIsreal(String isreal) {
		this.isreal = isreal;
	}

	public String getRemarks() {
		return this.remarks;
	}
	
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public Long getOrderno() {
		return this.orderno;
	}
	
	public void setOrderno(Long orderno) {
		this.orderno = orderno;
	}
	
	public String getRtype() {
		return this.rtype;
	}
	
	
	public void setRtype(String rtype) {
		this.rtype = rtype;
	}
	
	/**
	 * Copies all seven fields, including nulls, so a null in other erases the value here.
	 */
	public Randomselectiondeail copy(Randomselectiondeail other) {
		this.setRiid(other.getRiid());
		this.rid = other.getRid();
		this.fid = other.getFid();
		this.isreal = other.getIsreal();
		this.remarks = other.getRemarks();
		this.orderno = other.getOrderno();
		this.rtype = other.getRtype();
		return this;
	}

	/**
	 * Merges only the non-null values of other into this object.
	 */
	public Randomselectiondeail copyNotNullProperty(Randomselectiondeail other) {
		
		if (other.getRiid() != null)
			this.setRiid(other.getRiid());
		if (other.getRid() != null)
			this.rid = other.getRid();
		if (other.getFid() != null)
			this.fid = other.getFid();
		if (other.getIsreal() != null)
			this.isreal = other.getIsreal();
		if (other.getRemarks() != null)
			this.remarks = other.getRemarks();
		
		if (other.getOrderno() != null)
			this.orderno = other.getOrderno();
		if (other.getRtype() != null)
			this.rtype = other.getRtype();
		return this;
	}

	/**
	 * Nulls every field except riid, so the object keeps its identity.
	 */
	public Randomselectiondeail clearProperties() {
		this.rid = null;
		this.fid = null;
		this.isreal = null;
		this.remarks = null;
		
		this.orderno = null;
		
		this.rtype = null;
		return this;
	}
}

/*Randomselectiondeail
* 用于记录抽样明细表。  RIID-id RID-抽样ID  FID-农户id isReal-是否真实， 0为非真实 1为真实  remarks-备注  orderno-排序号
*/
