/*
 * Maps one row of the FARMHOUSERETURN table as a JPA entity with a key, status and type codes, a
 * numeric fryear, user and unit codes and two timestamps. Three bulk methods change this instance
 * in place and return it for chaining. copy overwrites every persisted column, copyNotNullProperty
 * overwrites only the columns that are non-null in the source, and clearProperties nulls
 * everything except the key. newFarmhousereturnlist creates a Farmhousereturnlist row that carries
 * this record's frid, which ties child rows to this record.
 */
package com.evrirel.sjcj.po;

import com.dranolor.framework.core.dao.DictionaryMap;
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
@Table(name="FARMHOUSERETURN")
public class Farmhousereturn implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, marked for the framework's UUID generator strategy. The copy methods set it
     * through setFrid, while the other columns are assigned directly. clearProperties leaves it
     * set, so a cleared object still identifies the same row.
     */
    @Id
    @Column(name = "frid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String frid;
    @Column(name = "status")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "sjcjStatusType", fieldName = "statusName")
    private String status;
    @Column(name = "fryear")
    private Long fryear;
    @Column(name = "frtype")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String frtype;
    @Column(name = "USER_NAME")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;
    @Column(name = "USER_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;
    @Column(name = "UNIT_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;
    @Transient
    private String unitCodeName;
    @Column(name = "createTime")
    private Date createtime;
    @Column(name = "updateTime")
    private Date updatetime;
    // columns END

    public Farmhousereturn() {
    }

    public Farmhousereturn(String frid) {
        this.frid = frid;
    }

    /**
     * Assigns every persisted column but not the transient unitCodeName.
     */
    public Farmhousereturn(String frid, String status, Long fryear, String frtype, String userName, String userCode,
            String unitCode,
            Date createtime, Date updatetime) {
        this.frid = frid;
        this.status = status;
        this.fryear = fryear;
        this.frtype = frtype;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    public String getFrid() {
        return this.frid;
    }

    public void setFrid(String frid) {
        this.frid = frid;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getFryear() {
        return this.fryear;
    }

    public void setFryear(Long fryear) {
        this.fryear = fryear;
    }

    public String getFrtype() {
        return this.frtype;
    }

    public void setFrtype(String frtype) {
        this.frtype = frtype;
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

    public String getUnitCodeName() {
        return unitCodeName;
    }

    public void setUnitCodeName(String unitCodeName) {
        this.unitCodeName = unitCodeName;
    }

    public Farmhousereturnlist newFarmhousereturnlist() {
        Farmhousereturnlist res = new Farmhousereturnlist();
        res.setFrid(this.getFrid());
        return res;
    }

    // methods
    public Farmhousereturn copy(Farmhousereturn other) {
        // Overwrites all nine persisted columns, including with nulls. A null argument throws
        // NullPointerException here.
        this.setFrid(other.getFrid());
        this.status = other.getStatus();
        this.fryear = other.getFryear();
        this.frtype = other.getFrtype();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }

    public Farmhousereturn copyNotNullProperty(Farmhousereturn other) {
        // Worked case: this holds status "01" and fryear 3, while other holds status null and
        // fryear 7. The result keeps status "01" and takes fryear 7.
        if (other.getFrid() != null)
            this.setFrid(other.getFrid());
        if (other.getStatus() != null)
            this.status = other.getStatus();
        if (other.getFryear() != null)
            this.fryear = other.getFryear();
        if (other.getFrtype() != null)
            this.frtype = other.getFrtype();
        if (other.getUserName() != null)
            this.userName = other.getUserName();
        if (other.getUserCode() != null)
            this.userCode = other.getUserCode();
        if (other.getUnitCode() != null)
            this.unitCode = other.getUnitCode();
        if (other.getCreatetime() != null)
            this.createtime = other.getCreatetime();
        if (other.getUpdatetime() != null)
            this.updatetime = other.getUpdatetime();
        return this;
    }

    public Farmhousereturn clearProperties() {
        // Nulls the eight non-key columns. frid and unitCodeName keep their values.
        this.status = null;
        this.fryear = null;
        this.frtype = null;
        this.userName = null;
        this.userCode = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }
}
