/*
 * JPA entity for the FARMHOUSESTATISTICS2 table, keyed by fsid, which the framework's
 * ValueGenerator fills with a UUID. Besides getters and setters, it has three in-place mutators
 * that each return this so calls can be chained: copy overwrites every field from another
 * instance, copyNotNullProperty merges only its non-null values, and clearProperties nulls
 * everything except the key. The area fields are Double and the year and count are Integer, so
 * unset values stay null instead of zero.
 */
package com.evrirel.common.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 农房统计2
 *
 */
@Entity
@Table(name="FARMHOUSESTATISTICS2")
public class FarmHouseStatistics2 implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, declared with the UUID value generator; clearProperties never clears it.
	 */
	@Id
	@Column(name="fsid")
	@ValueGenerator(strategy = GeneratorType.UUID)
		private String fsid;
	@Column(name="sid")
	private String sid;
	@Column(name="fyear")
	private Integer fyear;
	@Column(name="DistrictCode")
	private String districtcode;
	@Column(name="town")
	private String town;
	@Column(name="administrativeVillage")
	private String administrativeVillage;
	@Column(name="naturalVillage")
	private String naturalVillage;
	@Column(name="fname")
	private String fname;
	@Column(name="pid")
	private String pid;
	@Column(name="num")
	private Integer num;
	@Column(name="otherMember")
	private String otherMember;
	@Column(name="personType")
	private String personType;
	@Column(name="oldArea2")
	private Double oldArea2;
	@Column(name="outArea2")
	private Double outArea2;
	@Column(name="betterType")
	private String betterType;
	/**
	 * The Java field is housingArea but it is stored in column housingArea2, and its accessors use
	 * the name without the suffix.
	 */
	@Column(name="housingArea2")
	private Double housingArea;
	@Column(name="housingAddress")
	private String housingAddress;
	@Column(name="tel")
	private String tel;
	@Column(name="fid")
	private String fid; 
	@Column(name="STATUS")
	private String status;
	
	/**
	 * JPA needs a no-argument constructor to build instances when loading rows.
	 */
	public FarmHouseStatistics2(){
		
	}
	
	/**
	 * Takes every persistent field except fid, which stays null until setFid, copy or
	 * copyNotNullProperty sets it.
	 */
	public FarmHouseStatistics2(String fsid, String sid, Integer fyear, String districtcode, String town,
		String administrativeVillage, String naturalVillage, String fname, String pid, Integer num,
		String otherMember, String personType, Double oldArea2, Double outArea2, String betterType,
		Double housingArea, String housingAddress, String tel,
		String status) {
		super();
		this.fsid = fsid;
		this.sid = sid;
		this.fyear = fyear;
		this.districtcode = districtcode;
		this.town = town;
		this.administrativeVillage = administrativeVillage;
		this.naturalVillage = naturalVillage;
		this.fname = fname;
		this.pid = pid;
		this.num = num;
		this.otherMember = otherMember;
		this.personType = personType;
		this.oldArea2 = oldArea2;
		this.outArea2 = outArea2;
		this.betterType = betterType;
		this.housingArea = housingArea;
		this.housingAddress = housingAddress;
		this.tel = tel;
		this.status = status;
	}
	/**
	 * Exposes the serialization constant through a static accessor; it holds no row data.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getFsid() {
		return fsid;
	}
	public void setFsid(String fsid) {
		this.fsid = fsid;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public Integer getFyear() {
		return fyear;
	}
	public void setFyear(Integer fyear) {
		this.fyear = fyear;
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
	public String getAdministrativeVillage() {
		return administrativeVillage;
	}
	public void setAdministrativeVillage(String administrativeVillage) {
		this.administrativeVillage = administrativeVillage;
	}
	public String getNaturalVillage() {
		return naturalVillage;
	}
	public void setNaturalVillage(String naturalVillage) {
		this.naturalVillage = naturalVillage;
	}
	public String getFname() {
		return fname;
	}
	public void setFname(String fname) {
		this.fname = fname;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public Integer getNum() {
		return num;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public String getOtherMember() {
		return otherMember;
	}
	public void setOtherMember(String otherMember) {
		this.otherMember = otherMember;
	}
	public String getPersonType() {
		return personType;
	}
	public void setPersonType(String personType) {
		this.personType = personType;
	}
	public Double getOldArea2() {
		return oldArea2;
	}
	public void setOldArea2(Double oldArea2) {
		this.oldArea2 = oldArea2;
	}
	public Double getOutArea2() {
		return outArea2;
	}
	public void setOutArea2(Double outArea2) {
		this.outArea2 = outArea2;
	}
	public String getBetterType() {
		return betterType;
	}
	public void setBetterType(String betterType) {
		this.betterType = betterType;
	}
	
	public Double getHousingArea() {
		return housingArea;
	}

	public void setHousingArea(Double housingArea) {
		this.housingArea = housingArea;
	}

	public String getHousingAddress() {
		return housingAddress;
	}

	public void setHousingAddress(String housingAddress) {
		this.housingAddress = housingAddress;
	}

	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getFid() {
		return fid;
	}
	public void setFid(String fid) {
		this.fid = fid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * Every field, fsid included, is overwritten, so nulls in the source erase values here; a null
	 * argument throws NullPointerException on the first getter.
	 */
	public FarmHouseStatistics2 copy(FarmHouseStatistics2 in) {
		this.setFsid(in.getFsid());
		this.sid=in.getSid();
		this.fyear=in.getFyear();
		this.town=in.getTown();
		this.districtcode=in.getDistrictcode();
		this.naturalVillage=in.getNaturalVillage();
		this.administrativeVillage=in.getAdministrativeVillage();
		this.fname=in.getFname();
		this.pid=in.getPid();
		this.num=in.getNum();
		this.otherMember=in.getOtherMember();
		this.personType=in.getPersonType();
		this.oldArea2=in.getOldArea2();
		this.outArea2=in.getOutArea2();
		this.betterType=in.getBetterType();
		this.housingArea=in.getHousingArea();
		this.housingAddress=in.getHousingAddress();
		this.tel=in.getTel();
		this.fid=in.getFid();
		this.status=in.getStatus();
		return this;
	}

	/**
	 * Only non-null source values are copied. Example: if this has town "A" and fname "X", and the
	 * source has town null and fname "B", the result keeps town "A" and takes fname "B".
	 */
	public FarmHouseStatistics2 copyNotNullProperty(FarmHouseStatistics2 in) {	 
		if (in.getFsid() != null)
			this.setFsid(in.getFsid());
		if (in.getSid() != null)
			this.sid = in.getSid();
		if (in.getFyear() != null)
			this.fyear = in.getFyear();
		if (in.getTown() != null)
			this.town = in.getTown();
		if (in.getDistrictcode() != null)
			this.districtcode = in.getDistrictcode();
		if (in.getNaturalVillage() != null)
			this.naturalVillage = in.getNaturalVillage();
		if (in.getAdministrativeVillage() != null)
			this.administrativeVillage = in.getAdministrativeVillage();
		if (in.getFname() != null)
			this.fname = in.getFname();
		if (in.getPid() != null)
			this.pid = in.getPid();
		if (in.getNum() != null)
			this.num = in.getNum();
		if (in.getOtherMember() != null)
			this.otherMember = in.getOtherMember();
		if (in.getPersonType() != null)
			this.personType = in.getPersonType();
		if (in.getOldArea2() != null)
			this.oldArea2 = in.getOldArea2();
		if (in.getOutArea2() != null)
			this.outArea2 = in.getOutArea2();
		if (in.getBetterType() != null)
			this.betterType = in.getBetterType();
		if (in.getHousingArea() != null)
			this.housingArea = in.getHousingArea();
		if (in.getHousingAddress() != null)
			this.housingAddress = in.getHousingAddress();
		if (in.getTel() != null)
			this.tel = in.getTel();
		if (in.getFid() != null)
			this.fid = in.getFid();
		if (in.getStatus() != null)
			this.status = in.getStatus();
		return this;
	}
	 
	/**
	 * fsid is left as it is, so an instance can be emptied and refilled while it keeps its key.
	 */
	public FarmHouseStatistics2 clearProperties() {
		 
		 this.sid=null;
		 this.fyear=null;
		 this.districtcode=null;
		 this.town=null;
		 this.administrativeVillage=null;
		 this.naturalVillage=null;		 
		 this.fname=null;
		 this.pid=null;
		 this.num=null;
		 this.otherMember=null;
		 this.personType=null;		 
		 this.oldArea2=null;
		 this.outArea2=null;
		 this.betterType=null;
		 this.housingArea=null;
		 this.housingAddress=null;
		 this.tel=null;
		 this.fid=null;
		 this.status=null;
		 return this;
	}

}
