/*
 * Holds the three key parts of a workflow record and compares by value. Two instances with equal
 * module, id and order are therefore the same key, both for the ORM and in hash-based collections.
 * The full constructor sets all parts at once, while the setters allow building the key part by
 * part.
 */
package com.evrirel.utils.po;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;

/**
 * Composite key of PmpWfRecord: module, record id and order number; each field is a column of
 * PMPWFRECORD.
 */
public class PmpWfRecordID implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "wmodule")
    private Integer wmodule;
    @Column(name = "wid")
    private String wid;
    @Column(name = "worder")
    private Integer worder;

    /**
     * No-argument constructor for the ORM and for filling the key through setters.
     */
    public PmpWfRecordID() {
    }

    public PmpWfRecordID(Integer wmodule, String wid, Integer worder) {
        this.wmodule = wmodule;
        this.wid = wid;
        this.worder = worder;
    }

    /**
     * 所属模块
     */
    public Integer getWmodule() {
        return wmodule;
    }

    public void setWmodule(Integer wmodule) {
        this.wmodule = wmodule;
    }

    /**
     * 流程关联的id
     */
    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    /**
     * 序号
     */
    public Integer getWorder() {
        return worder;
    }

    public void setWorder(Integer worder) {
        this.worder = worder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PmpWfRecordID)) {
            return false;
        }
        PmpWfRecordID other = (PmpWfRecordID) o;
        // Objects.equals treats two null parts as equal, so keys with unset parts still compare by
        // value.
        return Objects.equals(wmodule, other.wmodule) && Objects.equals(wid, other.wid)
                && Objects.equals(worder, other.worder);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal keys hash alike. Changing a part
        // while the key sits in a HashSet or HashMap makes it unfindable there.
        return Objects.hash(wmodule, wid, worder);
    }
}
