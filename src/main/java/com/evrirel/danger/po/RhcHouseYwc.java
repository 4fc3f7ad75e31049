/*
 * Holds one row of table rhc_house_ywc for the dranolor ORM, which maps each field to the column
 * named in its @Column annotation and fills the id with a UUID. The getters and setters only read
 * and assign their field, with no checks or conversion. Any value, including null or blank, is
 * stored as given and written back unchanged.
 */
package com.evrirel.danger.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Persisted through the dranolor ORM to table rhc_house_ywc. Most numeric-looking columns (total,
 * ywcTotal, ywcRate, tjpjSum, yshSum, bl) are Strings, so any sorting or arithmetic on them must
 * parse first.
 */
@Entity
@Table(name="rhc_house_ywc")
public class RhcHouseYwc implements Serializable{
    /**
     * Fixed at 1. If fields change in a way that breaks serialization, this must change too, or
     * data serialized by the old class may fail or read wrongly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key. The ORM creates it as a UUID string through ValueGenerator. A setter exists, so
     * callers can also assign it.
     */
    @Column(name = "id")
    @ValueGenerator(strategy = GeneratorType.UUID)
    @Id
    private String id;
    /**
     * score and paiming are the only boxed Integer fields. When the column is empty they come back
     * as null, and unboxing them into int throws NullPointerException.
     */
    @Column(name="score")
    private Integer score;
    @Column(name="year")
    private String year;
    @Column(name="total")
    private String total;

    @Column(name="city")
    private String city;

    @Column(name="qujian")
    private String qujian;

    @Column(name="paiming")
    private Integer paiming;
    @Column(name="county")
    private String county;
    @Column(name="yq")
    private String yq;

    @Column(name="ywcTotal")
    private String ywcTotal;
    @Column(name="ywcRate")
    private String ywcRate;
    @Column(name="ywcYq")
    private String ywcYq;
    @Column(name="cityCode")
    private String cityCode;

    @Column(name="tjpjSum")
    private String tjpjSum;

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    /**
     * Declared after its accessors. This is harmless, because the mapping depends on the explicit
     * column name, not on where the field sits in the class.
     */
    @Column(name="queryType")
    private String queryType;

    public String getTjpjSum() {
        return tjpjSum;
    }

    public void setTjpjSum(String tjpjSum) {
        this.tjpjSum = tjpjSum;
    }

    public String getYshSum() {
        return yshSum;
    }

    public void setYshSum(String yshSum) {
        this.yshSum = yshSum;
    }

    public String getBl() {
        return bl;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    @Column(name="yshSum")
    private String yshSum;

    @Column(name="bl")
    private String bl;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getQujian() {
        return qujian;
    }

    public void setQujian(String qujian) {
        this.qujian = qujian;
    }

    public Integer getPaiming() {
        return paiming;
    }

    public void setPaiming(Integer paiming) {
        this.paiming = paiming;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getYq() {
        return yq;
    }

    public void setYq(String yq) {
        this.yq = yq;
    }

    public String getYwcTotal() {
        return ywcTotal;
    }

    public void setYwcTotal(String ywcTotal) {
        this.ywcTotal = ywcTotal;
    }

    public String getYwcRate() {
        return ywcRate;
    }

    public void setYwcRate(String ywcRate) {
        this.ywcRate = ywcRate;
    }

    public String getYwcYq() {
        return ywcYq;
    }

    public void setYwcYq(String ywcYq) {
        this.ywcYq = ywcYq;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
