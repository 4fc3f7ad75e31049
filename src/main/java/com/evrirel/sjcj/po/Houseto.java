package com.evrirel.sjcj.po;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 农房与改善项目的关联 (HOUSETO): farmhouse fid -> new-housing project hid.
 * Keyed by fid: a farmhouse belongs to one project, so merging (fid, hid) moves the farmhouse to that project.
 */
@Entity
@Table(name = "HOUSETO")
public class Houseto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The key is fid alone, so each farmhouse has exactly one row.
     */
    @Id
    @Column(name = "fid")
    private String fid;

    @Column(name = "hid")
    private String hid;

    /**
     * The ORM needs a no-argument constructor to build rows.
     */
    public Houseto() {
    }

    /**
     * Arguments follow the column order: the farmhouse first, then the project.
     */
    public Houseto(String fid, String hid) {
        this.fid = fid;
        this.hid = hid;
    }

    public String getFid() {
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getHid() {
        return this.hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }
}
