/*
 * Maps one row of the NOTICE table to a plain bean holding the key nid, title and content text,
 * the user and unit code/name pairs, and creation and update times. Every field is read and
 * written only through its matching getter and setter, with no checks or defaults in the class.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 通知公告 (NOTICE). Fields follow NoticeDao's filter keys.
 */
@Entity
@Table(name = "NOTICE")
public class Notice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key carries the framework's UUID generator annotation; no code in this class assigns it.
     */
    @Id
    @Column(name = "nid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String nid;

    // 标题
    @Column(name = "ntitle")
    private String ntitle;

    // 内容
    @Column(name = "ncontent")
    private String ncontent;

    /**
     * Column names vary in style (USER_CODE here, createTime below), and the mapping uses these
     * strings exactly as written, not the field names.
     */
    @Column(name = "USER_CODE")
    private String userCode;

    @Column(name = "USER_NAME")
    private String userName;

    @Column(name = "UNIT_CODE")
    private String unitCode;

    @Column(name = "UNIT_NAME")
    private String unitName;

    @Column(name = "createTime")
    private Date createTime;

    @Column(name = "updateTime")
    private Date updateTime;

    public Notice() {
    }

    public String getNid() {
        return this.nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getNtitle() {
        return this.ntitle;
    }

    public void setNtitle(String ntitle) {
        this.ntitle = ntitle;
    }

    public String getNcontent() {
        return this.ncontent;
    }

    public void setNcontent(String ncontent) {
        this.ncontent = ncontent;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The getters and setters hand over the Date object itself, not a copy, so changing a returned
     * Date changes this notice.
     */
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
}
