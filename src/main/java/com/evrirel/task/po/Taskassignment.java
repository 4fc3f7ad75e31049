/*
 * Maps one row of t_taskassignment to a bean holding a UUID key, the year, the count and district
 * code, the recording user and unit codes, and creation and update times. Accessors pass values
 * through unchanged. copy turns this instance into a field-for-field duplicate of another and
 * returns itself, so the call can be chained or passed straight on.
 */
package com.evrirel.task.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 任务分配 (t_taskassignment): the sampling task count (detailnum) of one district (districtcode) for one year (tyear).
 * Read back through the view t_taskassignment_view (VTaskassignment).
 */
@Entity
@Table(name = "t_taskassignment")
public class Taskassignment implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "tid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String tid;

    /**
     * Year and count are boxed Long, so an unset value stays null rather than 0, and callers that
     * unbox them must check for null first.
     */
    @Column(name = "tyear")
    private Long tyear;

    @Column(name = "detailnum")
    private Long detailnum;

    @Column(name = "districtcode")
    private String districtcode;

    @Column(name = "USER_NAME")
    private String userName;

    @Column(name = "USER_CODE")
    private String userCode;

    @Column(name = "UNIT_CODE")
    private String unitCode;

    /**
     * The field name createtime maps the column createTime; only the column string ties it to the
     * table.
     */
    @Column(name = "createTime")
    private Date createtime;

    @Column(name = "updateTime")
    private Date updatetime;

    public Taskassignment() {
    }

    public String getTid() {
        return this.tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public Long getTyear() {
        return this.tyear;
    }

    public void setTyear(Long tyear) {
        this.tyear = tyear;
    }

    public Long getDetailnum() {
        return this.detailnum;
    }

    public void setDetailnum(Long detailnum) {
        this.detailnum = detailnum;
    }

    public String getDistrictcode() {
        return this.districtcode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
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
    public Taskassignment copy(Taskassignment other) {
        // Because tid is copied as well, the receiver takes over the other object's identity, and
        // saving it afterwards targets the other's row, not its own. A null other throws
        // NullPointerException here, before any field has changed.
        this.tid = other.getTid();
        this.tyear = other.getTyear();
        this.detailnum = other.getDetailnum();
        this.districtcode = other.getDistrictcode();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitCode = other.getUnitCode();
        // Dates are shared, not cloned, so after a.copy(b), changing b's createtime Date in place
        // also changes a's.
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }
}
