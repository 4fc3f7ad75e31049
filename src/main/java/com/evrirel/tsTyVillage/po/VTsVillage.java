/*
 * Maps the v_ts_village view onto an entity that inherits every TsVillage field and adds seven
 * string columns, each with a plain getter and setter. Town, county and city each come as a pair
 * of fields, a code and a name, while the administrative village gets only a name in this class.
 */
package com.evrirel.tsTyVillage.po;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Read view v_ts_village over TS_VILLAGE: the TsVillage columns plus the unit codes and names
 * above administrative_village (town, county, city).
 */
@Entity
@Table(name = "v_ts_village")
public class VTsVillage extends TsVillage {
    /**
     * Fixed value, so the serialized form does not depend on a version id computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holds only the name of this level; no administrative village code field is declared in this
     * class.
     */
    @Column(name = "administrative_village_name")
    private String administrativeVillageName;

    /**
     * Code of the town; its display text is the separate townName column, and the same
     * code-plus-name pairing holds for county and city.
     */
    @Column(name = "town")
    private String town;

    @Column(name = "town_name")
    private String townName;

    @Column(name = "county")
    private String county;

    @Column(name = "county_name")
    private String countyName;

    @Column(name = "city")
    private String city;

    @Column(name = "city_name")
    private String cityName;

    public String getAdministrativeVillageName() {
        return this.administrativeVillageName;
    }

    public void setAdministrativeVillageName(String administrativeVillageName) {
        this.administrativeVillageName = administrativeVillageName;
    }

    public String getTown() {
        return this.town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownName() {
        return this.townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getCounty() {
        return this.county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyName() {
        return this.countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
