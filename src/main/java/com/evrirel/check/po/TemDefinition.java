/*
 * Maps one row of the template category table: the numeric key, name, sort order, enabled flag,
 * remark, the recording user and unit, and two timestamps. The class holds values through getters
 * and setters, and copy turns one instance into a full replica of another in place. Unlike the
 * UUID-keyed entities beside it, the key carries no @ValueGenerator, so nothing in this class
 * fills it in.
 */
package com.evrirel.check.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 模板定义 (TEM_DEFINITION).
 * Keyed by the numeric category code ctype (Long), which the client supplies; TemDefinitionDao.getMaxCtype reads max(CTYPE).
 */
@Entity
@Table(name = "TEM_DEFINITION")
public class TemDefinition implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay readable across builds as long as the
     * field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    // 分类代码 (key)
    @Id
    @Column(name = "ctype")
    private Long ctype;

    // 分类名称
    @Column(name = "cname")
    private String cname;

    // 排序
    @Column(name = "corder")
    private Integer corder;

    // 是否启用
    @Column(name = "is_use")
    private String isUse;

    /**
     * Free-text remark; this class puts no limit on length or content.
     */
    @Column(name = "remark")
    private String remark;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "unit_name")
    private String unitName;

    @Column(name = "unit_code")
    private String unitCode;

    /**
     * These two columns are camel case, unlike the snake case user and unit columns above; the
     * Java fields are all lower case, so their accessors are getCreatetime and getUpdatetime.
     */
    @Column(name = "createTime")
    private Date createtime;

    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * No-argument constructor, as the JPA mapping needs; every field starts null.
     */
    public TemDefinition() {
    }

    public Long getCtype() {
        return this.ctype;
    }

    public void setCtype(Long ctype) {
        this.ctype = ctype;
    }

    public String getCname() {
        return this.cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    /**
     * Integer rather than int, so a row with no order set reads back as null, not 0.
     */
    public Integer getCorder() {
        return this.corder;
    }

    public void setCorder(Integer corder) {
        this.corder = corder;
    }

    /**
     * Held as a String, not a Boolean; this class does not check what value it takes.
     */
    public String getIsUse() {
        return this.isUse;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
    public TemDefinition copy(TemDefinition other) {
        // The key is copied as well, so calling copy on a loaded entity points it at other's row;
        // if other's ctype is null, this instance is left with no key.
        this.ctype = other.getCtype();
        this.cname = other.getCname();
        this.corder = other.getCorder();
        this.isUse = other.getIsUse();
        this.remark = other.getRemark();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        // Returns this, so the call can be chained or used inside an expression.
        return this;
    }
}
