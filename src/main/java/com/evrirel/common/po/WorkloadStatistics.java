/*
 * Maps one workload statistics row: a UUID key, the year, location from city code down to natural
 * village, a status and type, household and population counts for the city, town, new and re
 * groups with an area for the last two, the recording user and unit codes, timestamps and a unit
 * type. It holds values through getters and setters only. Unlike several entities beside it, it
 * has no copy method, so moving values from one instance to another means setting each field by
 * hand.
 */
package com.evrirel.common.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 工作量统计 (WORKLOADSTATISTICS).
 * Fields follow the filter keys of WorkloadStatisticsDao, whose SQL fragments use countyCode, town and unitType as column names.
 */
@Entity
@Table(name = "WORKLOADSTATISTICS")
public class WorkloadStatistics implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable across builds as long as the
     * field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is a String holding the value from the UUID strategy of ValueGenerator.
     */
    @Id
    @Column(name = "wid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String wid;

    /**
     * Year as an Integer, so range filters compare numbers; null when unset.
     */
    @Column(name = "wyear")
    private Integer wyear;

    /**
     * Location codes are Strings, so leading zeros are kept exactly as given.
     */
    @Column(name = "cityCode")
    private String cityCode;

    @Column(name = "countyCode")
    private String countyCode;

    @Column(name = "town")
    private String town;

    @Column(name = "administrativeVillage")
    private String administrativeVillage;

    @Column(name = "naturalVillage")
    private String naturalVillage;

    /**
     * Status is a free String; this class does not check what value it takes.
     */
    @Column(name = "status")
    private String status;

    /**
     * Counts are Integer objects, not int, so an absent count reads as null. Code that adds them
     * must check for null first, or unboxing throws a NullPointerException.
     */
    @Column(name = "cityHousehold")
    private Integer cityHousehold;

    @Column(name = "cityPopulation")
    private Integer cityPopulation;

    @Column(name = "townHousehold")
    private Integer townHousehold;

    @Column(name = "townPopulation")
    private Integer townPopulation;

    @Column(name = "newHousehold")
    private Integer newHousehold;

    @Column(name = "newPopulation")
    private Integer newPopulation;

    /**
     * Areas are Double while counts are Integer, so arithmetic that mixes them widens to double.
     */
    @Column(name = "newArea")
    private Double newArea;

    @Column(name = "reHousehold")
    private Integer reHousehold;

    @Column(name = "rePopulation")
    private Integer rePopulation;

    @Column(name = "reArea")
    private Double reArea;

    @Column(name = "wtype")
    private String wtype;

    /**
     * These three columns are upper case in the mapping while the Java names are all lower case,
     * which gives accessors such as getUsername and getUnitcode. There is no unit name column
     * here, unlike the other entities.
     */
    @Column(name = "USER_NAME")
    private String username;

    @Column(name = "USER_CODE")
    private String usercode;

    @Column(name = "UNIT_CODE")
    private String unitcode;

    /**
     * Here the timestamp fields are camel case, so the accessors are getCreateTime and
     * getUpdateTime, unlike getCreatetime in the other entities.
     */
    @Column(name = "createTime")
    private Date createTime;

    @Column(name = "updateTime")
    private Date updateTime;

    /**
     * Unit type is a free String, stored as given.
     */
    @Column(name = "unitType")
    private String unitType;

    /**
     * No-argument constructor, as the JPA mapping needs; every field starts null.
     */
    public WorkloadStatistics() {
    }

    public String getWid() {
        return this.wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public Integer getWyear() {
        return this.wyear;
    }

    public void setWyear(Integer wyear) {
        this.wyear = wyear;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return this.countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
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

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCityHousehold() {
        return this.cityHousehold;
    }

    public void setCityHousehold(Integer cityHousehold) {
        this.cityHousehold = cityHousehold;
    }

    public Integer getCityPopulation() {
        return this.cityPopulation;
    }

    public void setCityPopulation(Integer cityPopulation) {
        this.cityPopulation = cityPopulation;
    }

    public Integer getTownHousehold() {
        return this.townHousehold;
    }

    public void setTownHousehold(Integer townHousehold) {
        this.townHousehold = townHousehold;
    }

    public Integer getTownPopulation() {
        return this.townPopulation;
    }

    public void setTownPopulation(Integer townPopulation) {
        this.townPopulation = townPopulation;
    }

    public Integer getNewHousehold() {
        return this.newHousehold;
    }

    public void setNewHousehold(Integer newHousehold) {
        this.newHousehold = newHousehold;
    }

    public Integer getNewPopulation() {
        return this.newPopulation;
    }

    public void setNewPopulation(Integer newPopulation) {
        this.newPopulation = newPopulation;
    }

    public Double getNewArea() {
        return this.newArea;
    }

    public void setNewArea(Double newArea) {
        this.newArea = newArea;
    }

    public Integer getReHousehold() {
        return this.reHousehold;
    }

    public void setReHousehold(Integer reHousehold) {
        this.reHousehold = reHousehold;
    }

    public Integer getRePopulation() {
        return this.rePopulation;
    }

    public void setRePopulation(Integer rePopulation) {
        this.rePopulation = rePopulation;
    }

    public Double getReArea() {
        return this.reArea;
    }

    public void setReArea(Double reArea) {
        this.reArea = reArea;
    }

    public String getWtype() {
        return this.wtype;
    }

    public void setWtype(String wtype) {
        this.wtype = wtype;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsercode() {
        return this.usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getUnitcode() {
        return this.unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getUnitType() {
        return this.unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
