package com.evrirel.tsTyVillage.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Read view v_ts_village over TS_VILLAGE: the TsVillage columns plus the unit codes and names
 * above administrative_village (town, county, city).
 */
@Entity
@Table(name = "v_ts_village")
public class VTsVillage implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "tsid")
    private String tsid;

    @Column(name = "administrative_village")
    private String administrativeVillage;

    @Column(name = "vid")
    private String vid;

    @Column(name = "hid")
    private String hid;

    @Column(name = "status")
    private String status;

    @Column(name = "apply_year")
    private Long applyYear;

    @Column(name = "longit")
    private Double longit;

    @Column(name = "lat")
    private Double lat;

    @Column(name = "ts_type")
    private String tsType;

    @Column(name = "terrain")
    private String terrain;

    @Column(name = "ts_scope")
    private Double tsScope;

    @Column(name = "household")
    private Long household;

    @Column(name = "population")
    private Long population;

    @Column(name = "permanent_pop")
    private Long permanentPop;

    @Column(name = "ave_income")
    private Double aveIncome;

    @Column(name = "per_income")
    private Double perIncome;

    @Column(name = "honor")
    private String honor;

    @Column(name = "is_China")
    private String isChina;

    @Column(name = "is_jiangsu")
    private String isJiangsu;

    @Column(name = "is_city")
    private String isCity;

    @Column(name = "is_subei")
    private String isSubei;

    @Column(name = "is_town")
    private String isTown;

    @Column(name = "choose_type")
    private String chooseType;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "unit_name")
    private String unitName;

    @Column(name = "unit_code")
    private String unitCode;

    @Column(name = "createTime")
    private Date createtime;

    @Column(name = "updateTime")
    private Date updatetime;

    @Column(name = "ts_name")
    private String tsName;

    @Column(name = "ts_class")
    private String tsClass;

    @Column(name = "s_order")
    private Integer sOrder;

    @Column(name = "batch")
    private Integer batch;

    @Column(name = "is_ymm")
    private String isYmm;

    @Column(name = "FIRST_IDEA")
    private Integer firstIdea;

    @Column(name = "SPECIFIC_IDEA")
    private String specificIdea;

    @Column(name = "named_time")
    private Date namedTime;

    @Column(name = "ts_name_all")
    private String tsNameAll;

    @Column(name = "administrative_village_name")
    private String administrativeVillageName;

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

    public VTsVillage() {
    }

    public String getTsid() {
        return this.tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public String getAdministrativeVillage() {
        return this.administrativeVillage;
    }

    public void setAdministrativeVillage(String administrativeVillage) {
        this.administrativeVillage = administrativeVillage;
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getHid() {
        return this.hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getApplyYear() {
        return this.applyYear;
    }

    public void setApplyYear(Long applyYear) {
        this.applyYear = applyYear;
    }

    public Double getLongit() {
        return this.longit;
    }

    public void setLongit(Double longit) {
        this.longit = longit;
    }

    public Double getLat() {
        return this.lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getTsType() {
        return this.tsType;
    }

    public void setTsType(String tsType) {
        this.tsType = tsType;
    }

    public String getTerrain() {
        return this.terrain;
    }

    public void setTerrain(String terrain) {
        this.terrain = terrain;
    }

    public Double getTsScope() {
        return this.tsScope;
    }

    public void setTsScope(Double tsScope) {
        this.tsScope = tsScope;
    }

    public Long getHousehold() {
        return this.household;
    }

    public void setHousehold(Long household) {
        this.household = household;
    }

    public Long getPopulation() {
        return this.population;
    }

    public void setPopulation(Long population) {
        this.population = population;
    }

    public Long getPermanentPop() {
        return this.permanentPop;
    }

    public void setPermanentPop(Long permanentPop) {
        this.permanentPop = permanentPop;
    }

    public Double getAveIncome() {
        return this.aveIncome;
    }

    public void setAveIncome(Double aveIncome) {
        this.aveIncome = aveIncome;
    }

    public Double getPerIncome() {
        return this.perIncome;
    }

    public void setPerIncome(Double perIncome) {
        this.perIncome = perIncome;
    }

    public String getHonor() {
        return this.honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getIsChina() {
        return this.isChina;
    }

    public void setIsChina(String isChina) {
        this.isChina = isChina;
    }

    public String getIsJiangsu() {
        return this.isJiangsu;
    }

    public void setIsJiangsu(String isJiangsu) {
        this.isJiangsu = isJiangsu;
    }

    public String getIsCity() {
        return this.isCity;
    }

    public void setIsCity(String isCity) {
        this.isCity = isCity;
    }

    public String getIsSubei() {
        return this.isSubei;
    }

    public void setIsSubei(String isSubei) {
        this.isSubei = isSubei;
    }

    public String getIsTown() {
        return this.isTown;
    }

    public void setIsTown(String isTown) {
        this.isTown = isTown;
    }

    public String getChooseType() {
        return this.chooseType;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public String getTsName() {
        return this.tsName;
    }

    public void setTsName(String tsName) {
        this.tsName = tsName;
    }

    public String getTsClass() {
        return this.tsClass;
    }

    public void setTsClass(String tsClass) {
        this.tsClass = tsClass;
    }

    public Integer getsOrder() {
        return this.sOrder;
    }

    public void setsOrder(Integer sOrder) {
        this.sOrder = sOrder;
    }

    public Integer getBatch() {
        return this.batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
    }

    public String getIsYmm() {
        return this.isYmm;
    }

    public void setIsYmm(String isYmm) {
        this.isYmm = isYmm;
    }

    public Integer getFirstIdea() {
        return this.firstIdea;
    }

    public void setFirstIdea(Integer firstIdea) {
        this.firstIdea = firstIdea;
    }

    public String getSpecificIdea() {
        return this.specificIdea;
    }

    public void setSpecificIdea(String specificIdea) {
        this.specificIdea = specificIdea;
    }

    public Date getNamedTime() {
        return this.namedTime;
    }

    public void setNamedTime(Date namedTime) {
        this.namedTime = namedTime;
    }

    public String getTsNameAll() {
        return this.tsNameAll;
    }

    public void setTsNameAll(String tsNameAll) {
        this.tsNameAll = tsNameAll;
    }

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
