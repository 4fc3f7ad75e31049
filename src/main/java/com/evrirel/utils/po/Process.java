/*
 * JPA entity for one PROCESS row keyed by mid. It holds a process item's module code and name,
 * title, status and year, plus its area from district code through town and administrative village
 * down to natural village. It also records the owning unit and the last update time. Every field
 * is a plain column with a getter and setter. mid has no value generator, so it must be set before
 * the entity is saved.
 */
package com.evrirel.utils.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流程表 (PROCESS), the entity of ProcessDao; its fields are the DAO's filter keys.
 */
@Entity
@Table(name = "PROCESS")
public class Process implements Serializable {
    /**
     * Fixed value, so the serialized form does not depend on a computed version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the caller; unlike the media entities, this key has no UUID generator.
     */
    @Id
    @Column(name = "mid")
    private String mid;
    @Column(name = "mkbm")
    private String mkbm;
    @Column(name = "mkmc")
    private String mkmc;
    @Column(name = "title")
    private String title;
    @Column(name = "status")
    private String status;
    /**
     * Stored as an Integer, so filters on the year compare numbers, not text.
     */
    @Column(name = "vyear")
    private Integer vyear;
    /**
     * The area columns run from broad to narrow: districtcode, town, administrativevillage,
     * naturvillage. Nothing in this class checks that they agree with one another.
     */
    @Column(name = "districtcode")
    private String districtcode;
    @Column(name = "town")
    private String town;
    @Column(name = "administrativevillage")
    private String administrativevillage;
    @Column(name = "naturvillage")
    private String naturvillage;
    @Column(name = "unitcode")
    private String unitcode;
    /**
     * Not set by this class; callers fill it when they save a change.
     */
    @Column(name = "updatetime")
    private Date updatetime;

    /**
     * No-argument constructor the persistence provider uses to build instances when loading rows.
     */
    public Process() {
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * 模块编码
     */
    public String getMkbm() {
        return mkbm;
    }

    public void setMkbm(String mkbm) {
        this.mkbm = mkbm;
    }

    /**
     * 模块名称
     */
    public String getMkmc() {
        return mkmc;
    }

    public void setMkmc(String mkmc) {
        this.mkmc = mkmc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getVyear() {
        return vyear;
    }

    public void setVyear(Integer vyear) {
        this.vyear = vyear;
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

    public String getAdministrativevillage() {
        return administrativevillage;
    }

    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
    }

    public String getNaturvillage() {
        return naturvillage;
    }

    public void setNaturvillage(String naturvillage) {
        this.naturvillage = naturvillage;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
}
