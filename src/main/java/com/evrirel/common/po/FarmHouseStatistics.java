/*
 * Maps one household record of farm-house statistics: its own UUID key, the link columns sid, pid
 * and fid, the year, four levels of location, the householder's name, member count and other
 * members, person type, two area figures, improvement type and phone. Besides getters and setters,
 * copyNotNullProperty merges a partial record into an existing one. A caller can load a row, merge
 * in an object that carries only the changed fields, and keep every field the partial object
 * leaves null.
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
 * 农房统计 (planned improvement rows, FARMHOUSESTATISTICS).
 * Twin of FarmHouseStatistics2, with oldArea/outArea in place of its oldArea2/outArea2/housingArea2/housingAddress/status.
 */
@Entity
@Table(name = "FARMHOUSESTATISTICS")
public class FarmHouseStatistics implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key is a String because its value comes from the UUID strategy of ValueGenerator, not
     * from a numeric sequence.
     */
    @Id
    @Column(name = "fsid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String fsid;

    /**
     * sid, pid and fid are plain String columns with no mapped relation; this class does not check
     * that they match any row.
     */
    @Column(name = "sid")
    private String sid;

    /**
     * Year is an Integer, so filters compare it as a number; it is null when unset.
     */
    @Column(name = "fyear")
    private Integer fyear;

    /**
     * The Java field is all lower case while the column is DistrictCode; the mapping uses the name
     * in the annotation.
     */
    @Column(name = "DistrictCode")
    private String districtcode;

    @Column(name = "town")
    private String town;

    @Column(name = "administrativeVillage")
    private String administrativeVillage;

    @Column(name = "naturalVillage")
    private String naturalVillage;

    @Column(name = "fname")
    private String fname;

    @Column(name = "pid")
    private String pid;

    /**
     * Member count as an Integer; null means not filled in, which is not the same as 0.
     */
    @Column(name = "num")
    private Integer num;

    @Column(name = "otherMember")
    private String otherMember;

    @Column(name = "personType")
    private String personType;

    /**
     * Areas are Double, so they may hold fractions and read back as null when absent.
     */
    @Column(name = "oldArea")
    private Double oldArea;

    @Column(name = "outArea")
    private Double outArea;

    @Column(name = "betterType")
    private String betterType;

    @Column(name = "tel")
    private String tel;

    @Column(name = "fid")
    private String fid;

    public FarmHouseStatistics() {
    }

    public String getFsid() {
        return this.fsid;
    }

    public void setFsid(String fsid) {
        this.fsid = fsid;
    }

    public String getSid() {
        return this.sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getFyear() {
        return this.fyear;
    }

    public void setFyear(Integer fyear) {
        this.fyear = fyear;
    }

    public String getDistrictcode() {
        return this.districtcode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
    }

    public String getTown() {
        return this.town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAdministrativeVillage() {
        return this.administrativeVillage;
    }

    public void setAdministrativeVillage(String administrativeVillage) {
        this.administrativeVillage = administrativeVillage;
    }

    public String getNaturalVillage() {
        return this.naturalVillage;
    }

    public void setNaturalVillage(String naturalVillage) {
        this.naturalVillage = naturalVillage;
    }

    public String getFname() {
        return this.fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Integer getNum() {
        return this.num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getOtherMember() {
        return this.otherMember;
    }

    public void setOtherMember(String otherMember) {
        this.otherMember = otherMember;
    }

    public String getPersonType() {
        return this.personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public Double getOldArea() {
        return this.oldArea;
    }

    public void setOldArea(Double oldArea) {
        this.oldArea = oldArea;
    }

    public Double getOutArea() {
        return this.outArea;
    }

    public void setOutArea(Double outArea) {
        this.outArea = outArea;
    }

    public String getBetterType() {
        return this.betterType;
    }

    public void setBetterType(String betterType) {
        this.betterType = betterType;
    }

    public String getTel() {
        return this.tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFid() {
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * Copies only the non-null fields of other, so a null never clears a value here.
     */
    public FarmHouseStatistics copyNotNullProperty(FarmHouseStatistics other) {
        // Each field is tested on its own. If other has only tel set, only tel changes here. The
        // key fsid is also taken when other has one, so merging a record with a different fsid
        // moves this object onto that row.
        if (other.getFsid() != null)
            this.fsid = other.getFsid();
        if (other.getSid() != null)
            this.sid = other.getSid();
        if (other.getFyear() != null)
            this.fyear = other.getFyear();
        if (other.getDistrictcode() != null)
            this.districtcode = other.getDistrictcode();
        if (other.getTown() != null)
            this.town = other.getTown();
        if (other.getAdministrativeVillage() != null)
            this.administrativeVillage = other.getAdministrativeVillage();
        if (other.getNaturalVillage() != null)
            this.naturalVillage = other.getNaturalVillage();
        // An empty String is not null, so a blank fname in other does replace the current name.
        if (other.getFname() != null)
            this.fname = other.getFname();
        if (other.getPid() != null)
            this.pid = other.getPid();
        // A count of 0 is not null, so it overwrites; only a missing count is skipped.
        if (other.getNum() != null)
            this.num = other.getNum();
        if (other.getOtherMember() != null)
            this.otherMember = other.getOtherMember();
        if (other.getPersonType() != null)
            this.personType = other.getPersonType();
        // As with num, 0.0 counts as a value and replaces the current area.
        if (other.getOldArea() != null)
            this.oldArea = other.getOldArea();
        if (other.getOutArea() != null)
            this.outArea = other.getOutArea();
        if (other.getBetterType() != null)
            this.betterType = other.getBetterType();
        if (other.getTel() != null)
            this.tel = other.getTel();
        if (other.getFid() != null)
            this.fid = other.getFid();
        // Returns this for chaining; other is only read and never changed.
        return this;
    }
}
