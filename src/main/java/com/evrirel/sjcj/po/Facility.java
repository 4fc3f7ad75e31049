/*
 * Holds one row of the FACILITY table as a mutable entity mapped through JPA annotations, with one
 * transient field that no column stores. Callers fill it through the constructors or setters. They
 * move values between instances with copy, which replaces every persisted field, or with
 * copyNotNullProperty, which only replaces fields the source actually has. clearProperties resets
 * every persisted field except the key so the object can be refilled. All three helpers return
 * this, so they can be chained.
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

/**
 * FACILITY
 * 
 */

@Entity
@Table(name = "FACILITY")
public class Facility implements Serializable {
    // Fields
    private static final long serialVersionUID = 1L;

    //fid
    @Id
    @Column(name = "fid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String fid;

    //年份
    @Column(name = "fyear")
    private Long fyear;

    //类型
    @Column(name = "ftype")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "ftype", fieldName = "ftypeName")
    private String ftype;

    //类型2
    @Column(name = "ftype2")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String ftype2;

    //名
    @Column(name = "fname")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String fname;

    //立方
    @Column(name = "builtarea")
    private Double builtarea;

    //长度
    @Column(name = "facilitylength")
    private Double facilitylength;

    //总补助
    @Column(name = "money")
    private Double money;

    //实际补助
    @Column(name = "sjmoney")
    private Double sjmoney;

    //其他补助
    @Column(name = "othermoney")
    private Double othermoney;

    //受益关系
    @Column(name = "relation")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    @DictionaryMap(value = "associationType", fieldName = "relationName")
    private String relation;

    //户id
    @Column(name = "hid")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String hid;

    //组
    @Column(name = "administrativeVillage2")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String administrativevillage2;

    //所属村组
    @Column(name = "administrativeVillage")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String administrativevillage;

    //建设单位
    @Column(name = "USER_NAME")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;

    //其他补助工程
    @Column(name = "otherftype")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String otherftype;

    //建设单位code
    @Column(name = "USER_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;

    //单位
    @Column(name = "UNIT_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;

    //创建时间
    @Column(name = "createTime")
    private Date createtime;

    //更新时间
    @Column(name = "updateTime")
    private Date updatetime;

    // 差额是否新农合出
    @Column(name = "diffNewhold")
    private String diffnewhold;

    /*----------------------以下为非持久属性--------------------------*/

    //建设乡镇汇总
    @Transient
    private String town;

    // 默认构造方法
    public Facility() {
    }

    /**
     * Sets only the key, leaving every other field null, which suits lookups or deletes that need
     * just the identifier.
     */
    public Facility(String fid) {
        this.fid = fid;

    }

    /**
     * Arguments are not in field order: sjmoney, othermoney and otherftype come right after fid,
     * ahead of fyear, so callers must match this signature rather than the field list; town stays
     * null.
     */
    public Facility(String fid, Double sjmoney, Double othermoney, String otherftype, Long fyear, String ftype, String ftype2, String fname, Double builtarea, Double facilitylength, Double money, String relation, String hid, String administrativevillage2, String administrativevillage, String userName, String userCode, String unitCode, Date createtime, Date updatetime) {
        this.fid = fid;
        this.fyear = fyear;
        this.ftype = ftype;
        this.ftype2 = ftype2;
        this.fname = fname;
        this.builtarea = builtarea;
        this.facilitylength = facilitylength;
        this.money = money;
        this.sjmoney = sjmoney;
        this.othermoney = othermoney;
        this.otherftype = otherftype;
        this.relation = relation;
        this.hid = hid;
        this.administrativevillage = administrativevillage;
        this.administrativevillage2 = administrativevillage2;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.diffnewhold = diffnewhold;
    }


    public String getDiffnewhold() {
        return diffnewhold;
    }

    public void setDiffnewhold(String diffnewhold) {
        this.diffnewhold = diffnewhold;
    }

    /**
     * The key is normally filled by the UUID value generator on fid; setting it by hand here gives
     * the entity a chosen identifier instead.
     */
    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }


    /**
     * fyear is a boxed Long, so null means "not set", and copyNotNullProperty depends on that
     * distinction.
     */
    public Long getFyear() {
        return fyear;
    }

    public void setFyear(Long fyear) {
        this.fyear = fyear;
    }


    public String getFtype() {
        return ftype;
    }

    public void setFtype(String ftype) {
        this.ftype = ftype;
    }


    /**
     * ftype2 has the same 0 to 2 character limit as ftype.
     */
    public String getFtype2() {
        return ftype2;
    }

    public void setFtype2(String ftype2) {
        this.ftype2 = ftype2;
    }


    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }


    /**
     * Numeric measures and amounts are boxed Doubles, so null is distinct from 0.0 in the merge
     * helpers below.
     */
    public Double getBuiltarea() {
        return builtarea;
    }

    public void setBuiltarea(Double builtarea) {
        this.builtarea = builtarea;
    }


    public Double getFacilitylength() {
        return facilitylength;
    }

    public void setFacilitylength(Double facilitylength) {
        this.facilitylength = facilitylength;
    }


    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }


    /**
     * relation follows the same 0 to 2 character rule as ftype.
     */
    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }


    /**
     * hid is limited to 32 characters, the same bound as the other code-like string fields such as
     * userCode and unitCode.
     */
    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }


    public String getAdministrativevillage() {
        return administrativevillage;
    }

    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }


    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }


    /**
     * The getter returns the stored Date reference itself, so mutating the returned object changes
     * this entity's value.
     */
    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }


    /**
     * updatetime is never set automatically in this class; whoever saves the entity must assign
     * it.
     */
    public Date getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public Double getSjmoney() {
        return sjmoney;
    }

    public void setSjmoney(Double sjmoney) {
        this.sjmoney = sjmoney;
    }

    /**
     * othermoney is a separate field from money and sjmoney; no method here relates them to one
     * another.
     */
    public Double getOthermoney() {
        return othermoney;
    }

    public void setOthermoney(Double othermoney) {
        this.othermoney = othermoney;
    }

    public String getOtherftype() {
        return otherftype;
    }

    public void setOtherftype(String otherftype) {
        this.otherftype = otherftype;
    }

    /**
     * administrativevillage2 maps to column administrativeVillage2 and is limited to 32
     * characters, like administrativevillage.
     */
    public String getAdministrativevillage2() {
        return administrativevillage2;
    }

    public void setAdministrativevillage2(String administrativevillage2) {
        this.administrativevillage2 = administrativevillage2;
    }

    /**
     * Overwrites all 21 persisted fields of this with other's values, nulls included, so a null in
     * other erases the value here. For example, if this.money is 5.0 and other.money is null,
     * money becomes null. A null other throws NullPointerException on the first getter.
     */
    public Facility copy(Facility other) {
        // fid goes through the setter while the rest are assigned directly; since setFid is a
        // plain assignment, the effect is the same.
        this.setFid(other.getFid());
        this.diffnewhold = other.getDiffnewhold();
        this.fyear = other.getFyear();
        this.ftype = other.getFtype();
        this.ftype2 = other.getFtype2();
        this.fname = other.getFname();
        this.builtarea = other.getBuiltarea();
        this.facilitylength = other.getFacilitylength();
        this.money = other.getMoney();
        this.relation = other.getRelation();
        this.hid = other.getHid();
        this.administrativevillage = other.getAdministrativevillage();
        this.administrativevillage2 = other.getAdministrativevillage2();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        this.sjmoney = other.getSjmoney();
        this.othermoney = other.getOthermoney();
        this.otherftype = other.getOtherftype();
        return this;
    }

    /**
     * Merges other into this field by field, copying only values that are non-null. For example,
     * with this.money = 5.0 and this.fname = "X", and other.money = null and other.fname = "A",
     * money stays 5.0 and fname becomes "A". An empty string is not null, so it still overwrites.
     */
    public Facility copyNotNullProperty(Facility other) {
        // Even the key is replaced when other carries one, so merging from a different record
        // changes which row this object represents.
        if (other.getFid() != null) {
            this.setFid(other.getFid());
        }
        if (other.getDiffnewhold() != null) {
            this.diffnewhold = other.getDiffnewhold();
        }
        if (other.getFyear() != null) {
            this.fyear = other.getFyear();
        }
        if (other.getFtype() != null) {
            this.ftype = other.getFtype();
        }
        if (other.getFtype2() != null) {
            this.ftype2 = other.getFtype2();
        }
        if (other.getFname() != null) {
            this.fname = other.getFname();
        }
        if (other.getBuiltarea() != null) {
            this.builtarea = other.getBuiltarea();
        }
        if (other.getFacilitylength() != null) {
            this.facilitylength = other.getFacilitylength();
        }
        if (other.getMoney() != null) {
            this.money = other.getMoney();
        }
        if (other.getRelation() != null) {
            this.relation = other.getRelation();
        }
        if (other.getHid() != null) {
            this.hid = other.getHid();
        }
        if (other.getAdministrativevillage() != null) {
            this.administrativevillage = other.getAdministrativevillage();
        }
        if (other.getAdministrativevillage2() != null) {
            this.administrativevillage2 = other.getAdministrativevillage2();
        }
        if (other.getUserName() != null) {
            this.userName = other.getUserName();
        }
        if (other.getUserCode() != null) {
            this.userCode = other.getUserCode();
        }
        if (other.getUnitCode() != null) {
            this.unitCode = other.getUnitCode();
        }
        if (other.getCreatetime() != null) {
            this.createtime = other.getCreatetime();
        }
        if (other.getUpdatetime() != null) {
            this.updatetime = other.getUpdatetime();
        }
        // The money-type fields are checked one by one just like the rest; a 0.0 in other is
        // non-null and therefore overwrites.
        if (other.getSjmoney() != null) {
            this.sjmoney = other.getSjmoney();
        }
        if (other.getOthermoney() != null) {
            this.othermoney = other.getOthermoney();
        }
        if (other.getOtherftype() != null) {
            this.otherftype = other.getOtherftype();
        }
        return this;
    }

    /**
     * Sets every persisted field to null except fid, so the object keeps its identity but loses
     * its data. A later copyNotNullProperty then fills only the fields the source provides.
     */
    public Facility clearProperties() {
        // Field order here does not matter because each assignment is independent; town is not
        // touched and keeps any earlier value.
        this.diffnewhold = null;
        this.fyear = null;
        this.ftype = null;
        this.ftype2 = null;
        this.fname = null;
        this.builtarea = null;
        this.facilitylength = null;
        this.money = null;
        this.relation = null;
        this.hid = null;
        this.administrativevillage = null;
        this.administrativevillage2 = null;
        this.userName = null;
        this.userCode = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        this.sjmoney = null;
        this.othermoney = null;
        this.otherftype = null;
        // Returning this lets a caller chain calls, for example
        // clearProperties().copyNotNullProperty(src).
        return this;
    }
}
