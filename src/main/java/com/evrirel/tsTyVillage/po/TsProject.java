/*
 * A persistence entity mapped to table TS_PROJECT that holds one project row, keyed by pid and
 * tied to a parent record through the required tsid. Hibernate Validator annotations cap each text
 * column's length and reject a blank tsid. Length minimums of zero let the other text fields be
 * empty or null. Besides plain accessors, three chainable helpers move state between instances: a
 * full copy, a copy that skips nulls, and a reset that blanks everything but the key and the
 * transient display field.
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
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * TS_PROJECT(TsProject)实体类
 */
@Entity
@Table(name = "TS_PROJECT")
public class TsProject implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // 项目ID
    @Id
    @Column(name = "pid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String pid;
    // 基础信息ID
    @Column(name = "tsid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String tsid;
    // 项目名称/任务
    @Column(name = "pname")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String pname;
    // 项目类型
    @Column(name = "ptype")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String ptype;
    // 项目内容
    @Column(name = "pcontent")
    @Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
    private String pcontent;
    // 施工单位
    @Column(name = "construction_unit")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String constructionUnit;
    // 建设单位
    @Column(name = "build_unit")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String buildUnit;
    // 建设内容
    @Column(name = "build_content")
    @Length(min = 0, max = 3000, message = "字段长度不能小于{min}大于{max}")
    private String buildContent;
    // 开始时间
    @Column(name = "begin_time")
    private Date beginTime;
    // 结束时间
    @Column(name = "end_time")
    private Date endTime;
    // 建设资金
    @Column(name = "fund")
    private Double fund;
    // 资金渠道
    @Column(name = "fund_source")
    @Length(min = 0, max = 150, message = "字段长度不能小于{min}大于{max}")
    private String fundSource;
    // 实施人
    @Column(name = "user_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;
    // 实施人USERCODE
    @Column(name = "user_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;
    // 实施单位
    @Column(name = "unit_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String unitName;
    // 实施单位CODE
    @Column(name = "unit_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;
    // 创建时间
    @Column(name = "createTime")
    private Date createtime;
    // 更新时间
    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * Not mapped to any column, so it is never loaded or saved by the ORM; no constructor or copy
     * helper touches it, only its setter, so it must be filled separately after loading.
     */
    @Transient
    private String fundSourceName;

    /**
     * No-argument constructor, which JPA needs to instantiate rows; every field starts null.
     */
    public TsProject() {
    }

    /**
     * Sets the identifier and tsid, the one field marked NotBlank, leaving all optional columns
     * null.
     */
    public TsProject(String pid, String tsid) {
        this.pid = pid;
        this.tsid = tsid;
    }

    /**
     * Assigns every persisted column in declaration order; fundSourceName is left null. Arguments
     * are stored as given, so the Date objects are shared with the caller.
     */
    public TsProject(String pid, String tsid, String pname, String ptype, String pcontent, String constructionUnit, String buildUnit, String buildContent, Date beginTime, Date endTime, Double fund, String fundSource, String userName, String userCode, String unitName, String unitCode, Date createtime, Date updatetime) {
        this.pid = pid;
        this.tsid = tsid;
        this.pname = pname;
        this.ptype = ptype;
        this.pcontent = pcontent;
        this.constructionUnit = constructionUnit;
        this.buildUnit = buildUnit;
        this.buildContent = buildContent;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.fund = fund;
        this.fundSource = fundSource;
        this.userName = userName;
        this.userCode = userCode;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    /**
     * The identifier is annotated for UUID-strategy generation, so it may stay null until the
     * entity is saved.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTsid() {
        return tsid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getPcontent() {
        return pcontent;
    }

    public void setPcontent(String pcontent) {
        this.pcontent = pcontent;
    }

    public String getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(String constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public String getBuildUnit() {
        return buildUnit;
    }

    public void setBuildUnit(String buildUnit) {
        this.buildUnit = buildUnit;
    }

    public String getBuildContent() {
        return buildContent;
    }

    public void setBuildContent(String buildContent) {
        this.buildContent = buildContent;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this entity's begin time.
     */
    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Boxed so a missing amount stays null rather than 0.0; unboxing a null result throws
     * NullPointerException.
     */
    public Double getFund() {
        return fund;
    }

    public void setFund(Double fund) {
        this.fund = fund;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * Nothing in this class stamps createtime or updatetime from the clock; whoever saves the
     * entity must set them.
     */
    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Holds only what setFundSourceName put there; it is not derived from fundSource anywhere in
     * this class.
     */
    public String getFundSourceName() {
        return fundSourceName;
    }

    public void setFundSourceName(String fundSourceName) {
        this.fundSourceName = fundSourceName;
    }

    /**
     * Overwrites every persisted field, including pid, with the other instance's values, nulls
     * included, and returns this for chaining. fundSourceName is not copied. References are
     * assigned directly, so both objects then share the same Date instances. A null argument
     * throws NullPointerException on the first getter call.
     */
    public TsProject copy(TsProject other) {
        this.setPid(other.getPid());
        this.tsid = other.getTsid();
        this.pname = other.getPname();
        this.ptype = other.getPtype();
        this.pcontent = other.getPcontent();
        this.constructionUnit = other.getConstructionUnit();
        this.buildUnit = other.getBuildUnit();
        this.buildContent = other.getBuildContent();
        this.beginTime = other.getBeginTime();
        this.endTime = other.getEndTime();
        this.fund = other.getFund();
        this.fundSource = other.getFundSource();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }

    /**
     * Partial merge: a field changes only when the other instance has a non-null value. For
     * example, if this has pname "A" and fund 1.0 while other has pname null and fund 2.5, the
     * result keeps pname "A" and takes fund 2.5. An empty string or a fund of 0.0 is non-null, so
     * it still overwrites. Returns this; fundSourceName is untouched.
     */
    public TsProject copyNotNullProperty(TsProject other) {
        // Even the identifier is replaced when supplied, which can point this object at a
        // different row.
        if (other.getPid() != null) {
            this.setPid(other.getPid());
        }
        if (other.getTsid() != null) {
            this.tsid = other.getTsid();
        }
        if (other.getPname() != null) {
            this.pname = other.getPname();
        }
        if (other.getPtype() != null) {
            this.ptype = other.getPtype();
        }
        if (other.getPcontent() != null) {
            this.pcontent = other.getPcontent();
        }
        if (other.getConstructionUnit() != null) {
            this.constructionUnit = other.getConstructionUnit();
        }
        if (other.getBuildUnit() != null) {
            this.buildUnit = other.getBuildUnit();
        }
        if (other.getBuildContent() != null) {
            this.buildContent = other.getBuildContent();
        }
        if (other.getBeginTime() != null) {
            this.beginTime = other.getBeginTime();
        }
        if (other.getEndTime() != null) {
            this.endTime = other.getEndTime();
        }
        if (other.getFund() != null) {
            this.fund = other.getFund();
        }
        if (other.getFundSource() != null) {
            this.fundSource = other.getFundSource();
        }
        if (other.getUserName() != null) {
            this.userName = other.getUserName();
        }
        if (other.getUserCode() != null) {
            this.userCode = other.getUserCode();
        }
        if (other.getUnitName() != null) {
            this.unitName = other.getUnitName();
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
        return this;
    }

    /**
     * Nulls every persisted field except pid, so the object keeps its identity while its data is
     * wiped; fundSourceName also survives. Calling this and then copyNotNullProperty leaves
     * exactly the non-null values of the source.
     */
    public TsProject clearProperties() {
        // tsid is NotBlank, so the object fails validation until tsid is set again.
        this.tsid = null;
        this.pname = null;
        this.ptype = null;
        this.pcontent = null;
        this.constructionUnit = null;
        this.buildUnit = null;
        this.buildContent = null;
        this.beginTime = null;
        this.endTime = null;
        this.fund = null;
        this.fundSource = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }

}
