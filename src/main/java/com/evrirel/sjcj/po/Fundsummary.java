/*
 * Maps one row of the FUNDSUMMARY table as a JPA entity with a generated fsid key, a type code, a
 * numeric fsyear, a county code of up to 12 characters, a status and two timestamps. A transient
 * wcontent string is held in memory only and is never persisted. copy overwrites every persisted
 * column, copyNotNullProperty overwrites only the columns that are non-null in the source, and
 * clearProperties nulls all but the key. Each of the three returns this for chaining.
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
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "FUNDSUMMARY")
public class Fundsummary implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key, marked for UUID generation. The copy methods set it through setFsid, and
     * clearProperties leaves it unchanged.
     */
    @Id
    @Column(name = "fsid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String fsid;
    @Column(name = "fstype")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String fstype;
    @Column(name = "fsyear")
    private Long fsyear;
    @Column(name = "countycode")
    @Length(min = 0, max = 12, message = "字段长度不能小于{min}大于{max}")
    private String countycode;
    @Column(name = "status")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String status;
    @Column(name = "createTime")
    private Date createtime;
    @Column(name = "updateTime")
    private Date updatetime;
    @Transient
    private String wcontent;

    public String getWcontent() {
        return wcontent;
    }

    public void setWcontent(String wcontent) {
        this.wcontent = wcontent;
    }

    // columns END

    public Fundsummary() {
    }

    public Fundsummary(String fsid) {
        this.fsid = fsid;
    }

    public Fundsummary(String fsid, String fstype, Long fsyear, String countycode, String status, Date createtime,
            Date updatetime) {
        this.fsid = fsid;
        this.fstype = fstype;
        this.fsyear = fsyear;
        this.countycode = countycode;
        this.status = status;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    public String getFsid() {
        return this.fsid;
    }

    public void setFsid(String fsid) {
        this.fsid = fsid;
    }

    public String getFstype() {
        return this.fstype;
    }

    public void setFstype(String fstype) {
        this.fstype = fstype;
    }

    public Long getFsyear() {
        return this.fsyear;
    }

    public void setFsyear(Long fsyear) {
        this.fsyear = fsyear;
    }

    public String getCountycode() {
        return this.countycode;
    }

    public void setCountycode(String countycode) {
        this.countycode = countycode;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    // methods
    public Fundsummary copy(Fundsummary other) {
        // Assigns all seven persisted columns, nulls included. wcontent is excluded.
        this.setFsid(other.getFsid());
        this.fstype = other.getFstype();
        this.fsyear = other.getFsyear();
        this.countycode = other.getCountycode();
        this.status = other.getStatus();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }

    public Fundsummary copyNotNullProperty(Fundsummary other) {
        // Worked case: if other has fstype "02" and every other field null, only fstype changes,
        // and fsid, fsyear and the remaining columns keep their current values. A null other
        // throws NullPointerException.
        if (other.getFsid() != null)
            this.setFsid(other.getFsid());
        if (other.getFstype() != null)
            this.fstype = other.getFstype();
        if (other.getFsyear() != null)
            this.fsyear = other.getFsyear();
        if (other.getCountycode() != null)
            this.countycode = other.getCountycode();
        if (other.getStatus() != null)
            this.status = other.getStatus();
        if (other.getCreatetime() != null)
            this.createtime = other.getCreatetime();
        if (other.getUpdatetime() != null)
            this.updatetime = other.getUpdatetime();
        return this;
    }

    public Fundsummary clearProperties() {
        // Nulls the six non-key persisted columns. fsid and wcontent keep their values.
        this.fstype = null;
        this.fsyear = null;
        this.countycode = null;
        this.status = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }
}
