/*
 * Maps each row of v_ct_village to a Serializable JPA entity keyed by the string ctid. Each row
 * carries place names alongside separate city, county, town and administrative village columns,
 * plus status, coordinates and free-text fields. Bean Validation annotations cap the lengths of
 * several strings. Four @Transient strings travel with the object but are never read from or
 * written to the table, and every getter and setter is a plain pass-through with no checks.
 */
package com.evrirel.ctvillagetj.po;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "v_ct_village")
public class CtVillageTj implements Serializable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key: validation rejects null and any value longer than 32 characters, while min 0
     * still lets an empty string through.
     */
    @Id
    @Column(name = "ctid")
    @NotNull(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String ctid;

    @Column(name = "city_name")
    private String cityName;

    /**
     * Apply year is kept as text, so no numeric range or format is checked on the entity.
     */
    @Column(name = "apply_year")
    private String applyYear;

    public String getApplyYear() {
        return applyYear;
    }

    public void setApplyYear(String applyYear) {
        this.applyYear = applyYear;
    }

    @Column(name = "county_name")
    private String countyName;

    @Column(name = "town_name")
    private String townName;

    @Column(name = "naturalvillage")
    private String naturalvillage;

    @Column(name = "administrative_village_name")
    private String administrativevillagename;

    /**
     * Held apart from city_name; the same pairing exists for county, town and administrative
     * village, and nothing here keeps each pair consistent.
     */
    @Column(name = "city")
    private String city;

    @Column(name = "county")
    private String county;

    @Column(name = "town")
    private String town;

    /**
     * Status is free text with no length or value constraint on the entity.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "administrative_village")
    private String administrativeVillage;

    /**
     * Boxed Double so a missing coordinate stays null instead of defaulting to 0.0; the same holds
     * for lat.
     */
    @Column(name = "longit")
    private Double longit;

    @Column(name = "lat")
    private Double lat;

    public Double getLongit() {
        return longit;
    }

    public void setLongit(Double longit) {
        this.longit = longit;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * Declared after its accessors; field order has no effect on the JPA mapping.
     */
    @Column(name = "unit_code")
    private String unitCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Column(name = "vid")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String vid;

    /**
     * At most 2 characters, so a four-character value fails validation.
     */
    @Column(name = "years")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String years;

    /**
     * Longest field, up to 3000 characters of address text.
     */
    @Column(name = "ct_address")
    @Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
    private String ctAddress;

    @Transient
    private String bNameStr;

    @Transient
    private String hNameStr;

    @Transient
    private String wNameStr;

    @Transient
    private String chNameStr;

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getNaturalvillage() {
        return naturalvillage;
    }

    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    public String getAdministrativevillagename() {
        return administrativevillagename;
    }

    public void setAdministrativevillagename(String administrativevillagename) {
        this.administrativevillagename = administrativevillagename;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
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

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getCtAddress() {
        return ctAddress;
    }

    public void setCtAddress(String ctAddress) {
        this.ctAddress = ctAddress;
    }

    public String getbNameStr() {
        return bNameStr;
    }

    public void setbNameStr(String bNameStr) {
        this.bNameStr = bNameStr;
    }

    public String gethNameStr() {
        return hNameStr;
    }

    public void sethNameStr(String hNameStr) {
        this.hNameStr = hNameStr;
    }

    public String getwNameStr() {
        return wNameStr;
    }

    public void setwNameStr(String wNameStr) {
        this.wNameStr = wNameStr;
    }

    public String getChNameStr() {
        return chNameStr;
    }

    public void setChNameStr(String chNameStr) {
        this.chNameStr = chNameStr;
    }

    /**
     * Limited to 2 characters, like years.
     */
    @Column(name = "terrain")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String terrain;

    public String getTerrain() {
        return terrain;
    }

    public void setTerrain(String terrain) {
        this.terrain = terrain;
    }
}
