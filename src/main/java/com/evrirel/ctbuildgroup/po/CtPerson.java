/*
 * Maps one member of a town building group: a UUID key, the group link bgid, name, work unit,
 * background, job, phone, address, city, county and town, plus the recording user and unit and two
 * timestamps. It holds values through getters and setters. copy turns this instance into a full
 * replica of another one, key included.
 */
package com.evrirel.ctbuildgroup.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 城镇建设小组人员 (CT_PERSON). bgid points to CT_BUILD_GROUP.
 */
@Entity
@Table(name = "CT_PERSON")
public class CtPerson implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable across builds as long as the
     * field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is a String holding the value from the UUID strategy of ValueGenerator.
     */
    @Id
    @Column(name = "pid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String pid;

    /**
     * The group link is a plain String, not a mapped object, so loading a person does not load its
     * group, and nothing in this class checks that the group exists.
     */
    @Column(name = "bgid")
    private String bgid;

    // 姓名
    @Column(name = "pname")
    private String pname;

    // 工作单位
    @Column(name = "punit")
    private String punit;

    // 专业背景
    @Column(name = "pbackground")
    private String pbackground;

    // 职务
    @Column(name = "pjob")
    private String pjob;

    /**
     * Phone is a String, so leading zeros, dashes and plus signs are kept as entered.
     */
    @Column(name = "tel")
    private String tel;

    @Column(name = "address")
    private String address;

    /**
     * Location is kept as three separate Strings; this class does not check that city, county and
     * town agree with each other.
     */
    @Column(name = "city")
    private String city;

    @Column(name = "county")
    private String county;

    @Column(name = "town")
    private String town;

    /**
     * User and unit columns use snake case names, while the Java fields are camel case.
     */
    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "unit_name")
    private String unitName;

    @Column(name = "unit_code")
    private String unitCode;

    /**
     * The columns are camel case, but the Java fields are all lower case, which gives
     * getCreatetime and getUpdatetime.
     */
    @Column(name = "createTime")
    private Date createtime;

    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * No-argument constructor, as the JPA mapping needs; every field starts null.
     */
    public CtPerson() {
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBgid() {
        return this.bgid;
    }

    public void setBgid(String bgid) {
        this.bgid = bgid;
    }

    public String getPname() {
        return this.pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPunit() {
        return this.punit;
    }

    public void setPunit(String punit) {
        this.punit = punit;
    }

    public String getPbackground() {
        return this.pbackground;
    }

    public void setPbackground(String pbackground) {
        this.pbackground = pbackground;
    }

    public String getPjob() {
        return this.pjob;
    }

    public void setPjob(String pjob) {
        this.pjob = pjob;
    }

    public String getTel() {
        return this.tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return this.county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getTown() {
        return this.town;
    }

    public void setTown(String town) {
        this.town = town;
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

    /**
     * Overwrites every field, the key included, with the other object's values (nulls too).
     */
    public CtPerson copy(CtPerson other) {
        // Copying pid moves this object onto other's row; if other's pid is null, this instance
        // loses its key.
        this.pid = other.getPid();
        // Nulls are copied too. If other has only pname set, every other field here, bgid
        // included, ends up null.
        this.bgid = other.getBgid();
        this.pname = other.getPname();
        this.punit = other.getPunit();
        this.pbackground = other.getPbackground();
        this.pjob = other.getPjob();
        this.tel = other.getTel();
        this.address = other.getAddress();
        this.city = other.getCity();
        this.county = other.getCounty();
        this.town = other.getTown();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        // Returns this for chaining; other is only read and never changed.
        return this;
    }
}
