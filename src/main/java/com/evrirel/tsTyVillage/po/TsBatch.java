/*
 * Maps one row of TS_BATCH to a bean with a UUID key, year, batch number, an opening and closing
 * time, a validity flag, the recording user and unit code/name pairs, and creation and update
 * times. The class itself checks nothing, so the single-valid-batch rule and any ordering of the
 * two times are left to its callers. Accessors pass values straight through, and copy makes this
 * instance a duplicate of another and returns it.
 */
package com.evrirel.tsTyVillage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 特色田园乡村批次 (TS_BATCH). Only one batch is valid (isValid "T") at a time.
 * batch is an Integer (ReportLimit.setBatch) and year a String (Integer.valueOf in TsBatchController).
 */
@Entity
@Table(name = "TS_BATCH")
public class TsBatch implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key carries the framework's UUID generator annotation; nothing in this class assigns it.
     */
    @Id
    @Column(name = "bid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String bid;

    // 年度
    @Column(name = "year")
    private String year;

    // 批次
    @Column(name = "batch")
    private Integer batch;

    /**
     * No check ties beginTime to endTime, so a batch whose end precedes its begin is stored as
     * given.
     */
    @Column(name = "begin_time")
    private Date beginTime;

    @Column(name = "end_time")
    private Date endTime;

    /**
     * isValid is a free String: the class accepts any text or null, not just the T that marks the
     * current batch.
     */
    @Column(name = "is_valid")
    private String isValid;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "unit_name")
    private String unitName;

    @Column(name = "unit_code")
    private String unitCode;

    /**
     * The field createtime maps the column createTime, and the snake_case columns above and the
     * camelCase ones here must stay exactly as the table names them.
     */
    @Column(name = "createTime")
    private Date createtime;

    @Column(name = "updateTime")
    private Date updatetime;

    public TsBatch() {
    }

    public String getBid() {
        return this.bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Integer getBatch() {
        return this.batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
    }

    public Date getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getIsValid() {
        return this.isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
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
    public TsBatch copy(TsBatch other) {
        // Copying bid as well means the receiver now stands for the other batch's row. A null
        // other throws NullPointerException before anything changes.
        this.bid = other.getBid();
        this.year = other.getYear();
        this.batch = other.getBatch();
        // The Date fields are shared references, so after a.copy(b), changing b's endTime Date in
        // place alters a's endTime as well.
        this.beginTime = other.getBeginTime();
        this.endTime = other.getEndTime();
        this.isValid = other.getIsValid();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }
}
