/*
 * A JPA entity for the ZKLINFO table, keyed by the string zik, which is marked for UUID
 * generation. It holds three length-checked string columns and three numeric columns. The helpers
 * copy, copyNotNullProperty and clearProperties change fields in place and return this for
 * chaining.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

/**
 * ZKLINFO数据库实体对象
 * 
 */
@Entity
@Table(name="ZKLINFO")
public class Zklinfo  implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key; the UUID strategy on ValueGenerator applies when it is not supplied through a
	 * constructor or setZik.
	 */
	@Id
	@Column(name="zik")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String  zik;
	/**
	 * fyear and countycode each allow up to 200 characters, while ftype allows only 2; null passes
	 * all three checks.
	 */
	@Column(name="fyear")
	    @Length(min=0,max=200,message="字段长度不能小于{min}大于{max}")
	private String  fyear;
	@Column(name="countycode")
	    @Length(min=0,max=200,message="字段长度不能小于{min}大于{max}")
	private String  countycode;
	@Column(name="ftype")
	    @Length(min=0,max=2,message="字段长度不能小于{min}大于{max}")
	private String  ftype;
	/**
	 * newval and zkl are Double but oldval is Long, so oldval holds only whole numbers and
	 * arithmetic that mixes them widens to double.
	 */
	@Column(name="newval")
	private Double  newval;
	@Column(name="zkl")
	private Double  zkl;
	@Column(name="oldval")
	private Long  oldval;

	// Constructors

	/** default constructor */
	public Zklinfo() {
	}

	/** minimal constructor */
	public Zklinfo(String  zik) {
		// Only the key is set; every other field stays null.
		this.zik = zik;
	}
	
	/** full constructor */
	public Zklinfo(String  zik, String fyear, String  countycode, String ftype,
			Double  newval, Double  zkl, Long  oldval) {
		this.zik = zik;
		this.fyear = fyear;
		this.countycode = countycode;
		this.ftype = ftype;
		this.newval = newval;
		this.zkl = zkl;
		this.oldval = oldval;
	}

   
    // Property accessors
	public String  getZik() {
		return this.zik;
	}
	
	public void setZik(String  zik) {
		this.zik = zik;
	}

	public String  getFyear() {
		return this.fyear;
	}
	
	public void setFyear(String  fyear) {
		this.fyear = fyear;
	}

	public String  getCountycode() {
		return this.countycode;
	}
	
	public void setCountycode(String  countycode) {
		this.countycode = countycode;
	}

	public String  getFtype() {
		return this.ftype;
	}
	
	public void setFtype(String  ftype) {
		this.ftype = ftype;
	}

	public Double  getNewval() {
		return this.newval;
	}
	
	public void setNewval(Double  newval) {
		this.newval = newval;
	}

	public Double  getZkl() {
		return this.zkl;
	}
	
	public void setZkl(Double  zkl) {
		this.zkl = zkl;
	}

	public Long  getOldval() {
		return this.oldval;
	}
	
	public void setOldval(Long  oldval) {
		this.oldval = oldval;
	}

    /**
     * Overwrites every field from other, nulls included, and throws NullPointerException if other
     * is null.
     */
    public Zklinfo copy(Zklinfo other){
		this.setZik(other.getZik());
		this.fyear = other.getFyear();
		this.countycode = other.getCountycode();
		this.ftype = other.getFtype();
		this.newval = other.getNewval();
		this.zkl = other.getZkl();
		this.oldval = other.getOldval();
		return this;
	}
	
	/**
	 * Copies only non-null fields; with other.zkl=null and other.newval=2.5, zkl is kept and
	 * newval becomes 2.5, so nothing can be set back to null here.
	 */
	public Zklinfo copyNotNullProperty(Zklinfo other) {
		if (other.getZik() != null)
			this.setZik(other.getZik());
		if (other.getFyear() != null)
			this.fyear = other.getFyear();
		if (other.getCountycode() != null)
			this.countycode = other.getCountycode();
		if (other.getFtype() != null)
			this.ftype = other.getFtype();
		if (other.getNewval() != null)
			this.newval = other.getNewval();
		if (other.getZkl() != null)
			this.zkl = other.getZkl();
		if (other.getOldval() != null)
			this.oldval = other.getOldval();
		return this;	
	}

    /**
     * Nulls every field except zik, so the object keeps its key.
     */
    public Zklinfo clearProperties() {
        this.fyear = null;
        this.countycode = null;
        this.ftype = null;
        this.newval = null;
        this.zkl = null;
        this.oldval = null;
	    return this;
	}  
 
}
