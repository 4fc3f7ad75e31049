package com.evrirel.utils.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 工作流记录表 (PMPWFRECORD): one approval step of a record; keyed by (wmodule, wid, worder).
 */
@Entity
@Table(name = "PMPWFRECORD")
public class PmpWfRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The composite key; its fields wmodule, wid and worder are the key columns. The field is
     * named like the property callers query by: getObjectByProperty("PmpWfRecordID", id).
     */
    @Id
    private PmpWfRecordID PmpWfRecordID;
    @Column(name = "status")
    private String status;
    @Column(name = "username")
    private String username;
    @Column(name = "unitcode")
    private String unitcode;
    @Column(name = "ideacode")
    private String ideaCode;
    @Column(name = "wcontent")
    private String wcontent;
    @Column(name = "wdate")
    private Date wdate;

    public PmpWfRecord() {
    }

    public PmpWfRecordID getPmpWfRecordID() {
        return PmpWfRecordID;
    }

    public void setPmpWfRecordID(PmpWfRecordID pmpWfRecordID) {
        // Replaces the whole key, including parts set earlier through setWmodule, setWid or
        // setWorder.
        this.PmpWfRecordID = pmpWfRecordID;
    }

    /**
     * The key, made on first write through the key-part setters below.
     */
    private PmpWfRecordID id() {
        // Only writes create the key. The getters below return null instead of creating an empty
        // key.
        if (PmpWfRecordID == null) {
            PmpWfRecordID = new PmpWfRecordID();
        }
        return PmpWfRecordID;
    }

    /**
     * 所属模块 (part of the key)
     */
    public Integer getWmodule() {
        return PmpWfRecordID == null ? null : PmpWfRecordID.getWmodule();
    }

    public void setWmodule(Integer wmodule) {
        // Writes into the key object itself. If that object came from setPmpWfRecordID, the
        // caller's instance changes too.
        id().setWmodule(wmodule);
    }

    /**
     * 流程关联的id (part of the key)
     */
    public String getWid() {
        return PmpWfRecordID == null ? null : PmpWfRecordID.getWid();
    }

    public void setWid(String wid) {
        id().setWid(wid);
    }

    /**
     * 序号 (part of the key)
     */
    public Integer getWorder() {
        return PmpWfRecordID == null ? null : PmpWfRecordID.getWorder();
    }

    /**
     * Changing a key part on a loaded record changes which row it identifies.
     */
    public void setWorder(Integer worder) {
        id().setWorder(worder);
    }

    /**
     * 流程状态
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 操作者
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 操作者所在单位
     */
    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    /**
     * 意见代码
     */
    public String getIdeaCode() {
        return ideaCode;
    }

    public void setIdeaCode(String ideaCode) {
        this.ideaCode = ideaCode;
    }

    /**
     * 意见内容
     */
    public String getWcontent() {
        return wcontent;
    }

    public void setWcontent(String wcontent) {
        this.wcontent = wcontent;
    }

    /**
     * 日期
     */
    public Date getWdate() {
        return wdate;
    }

    public void setWdate(Date wdate) {
        this.wdate = wdate;
    }
}
