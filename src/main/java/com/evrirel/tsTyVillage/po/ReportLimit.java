/*
 * Maps one row of REPORT_LIMIT, which holds a report count (topNum) set by a unit for a batch and
 * year, together with who filled it in and when. Besides the accessors, copy, copyNotNullProperty
 * and clearProperties each change this instance in place and return it, so calls can be chained.
 * The first two read every field from another instance and differ only in whether nulls overwrite.
 * The third blanks every field except the key.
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

import org.hibernate.validator.constraints.Length;

/**
 * 上报限制表(REPORT_LIMIT)实体类
 *
 */
@Entity
@Table(name = "REPORT_LIMIT")
public class ReportLimit implements Serializable{
    // Fields

    private static final long serialVersionUID = 1L;

    /**
     * The primary key rid is marked for UUID value generation through the ValueGenerator
     * annotation.
     */
    @Id
    @Column(name = "rid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String rid;


    // 批次ID
    @Column(name = "BID")
    private String bid;

    // 设置年份
    @Column(name = "r_year")
    private Integer year;

    //批次
	   @Column(name="r_batch")
	   private Integer batch;
     //设置部门编码
    @Length(min = 0, max = 32,message="字段长度不能小于{min}大于{max}")
    @Column(name = "set_unit_code")
    private String setUnitCode;
    //设置部门名称
    @Length(min = 0, max = 300,message="字段长度不能小于{min}大于{max}")
    @Column(name = "set_unit_name")
    private String setUnitName;
    //上报个数
    @Column(name = "top_num")
    private Integer topNum;
    //填报人名称
    @Length(min = 0, max = 300,message="字段长度不能小于{min}大于{max}")
    @Column(name = "user_name")
    private String userName;
    //填报人编码
    @Length(min = 0, max = 32,message="字段长度不能小于{min}大于{max}")
    @Column(name = "user_code")
    private String userCode;
    //填报部门名称
    @Length(min = 0, max = 300,message="字段长度不能小于{min}大于{max}")
    @Column(name = "unit_name")
    private String unitName;
    //填报部门编码
    @Length(min = 0, max = 32,message="字段长度不能小于{min}大于{max}")
    @Column(name = "unit_code")
    private String unitCode;

    /**
     * The timestamp columns are named createTime and updateTime, which differ in case from the
     * field names createtime and updatetime.
     */
    @Column(name="createTime")
    private Date createtime;
    @Column(name="updateTime")
    private Date updatetime;

    // Constructors

    /** default constructor */
    public ReportLimit() {
    }

    /** minimal constructor */
    public ReportLimit(String rid) {
        // Only the key is set; every other field stays null, so copyNotNullProperty would skip all
        // of them if this instance were used as its source.
        this.rid = rid;
    }
    /** full constructor */
    public ReportLimit(String rid, String bid, Integer year, Integer batch, String setUnitCode, String setUnitName, Integer topNum, String userName, String userCode, String unitName, String unitCode, Date createtime, Date updatetime) {
        // Arguments are assigned in declaration order; year maps to the column r_year and batch to
        // r_batch, not to columns of the same name.
        this.rid = rid;
        this.bid = bid;
        this.year = year;
        this.batch = batch;
        this.setUnitCode = setUnitCode;
        this.setUnitName = setUnitName;
        this.topNum = topNum;
        this.userName = userName;
        this.userCode = userCode;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    // Property accessors

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getBatch() {
        return batch;
    }

    public void setBatch(Integer batch) {
        this.batch = batch;
    }

    public String getSetUnitCode() {
        return setUnitCode;
    }

    public void setSetUnitCode(String setUnitCode) {
        this.setUnitCode = setUnitCode;
    }

    public String getSetUnitName() {
        return setUnitName;
    }

    public void setSetUnitName(String setUnitName) {
        this.setUnitName = setUnitName;
    }

    public Integer getTopNum() {
        return topNum;
    }

    public void setTopNum(Integer topNum) {
        this.topNum = topNum;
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
     * bid is the batch id column and is stored alongside the numeric batch; both are kept
     * independently, and nothing here ties one to the other.
     */
    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
    public ReportLimit copy(ReportLimit other){
        // Every field is overwritten, including with nulls, so a sparse source wipes values here;
        // the key goes through setRid, while the rest are assigned directly.
        this.setRid(other.getRid());
        this.bid = other.getBid();
        this.year = other.getYear();
        this.batch = other.getBatch();
        this.setUnitCode = other.getSetUnitCode();
        this.setUnitName = other.getSetUnitName();
        this.topNum = other.getTopNum();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }

    public ReportLimit copyNotNullProperty(ReportLimit other){
        // A field is taken only when the source value is non-null, so this merges a partial
        // update; for example, a source holding only topNum 5 changes topNum to 5 and leaves year,
        // batch and every other field untouched.
        if(other.getRid()!=null)
            this.setRid(other.getRid());
        if(other.getBid()!=null)
            this.bid = other.getBid();
        if(other.getYear()!=null)
            this.year = other.getYear();
        if(other.getBatch()!=null)
            this.batch = other.getBatch();
        if(other.getSetUnitCode()!=null)
            this.setUnitCode = other.getSetUnitCode();
        if(other.getSetUnitName()!=null)
            this.setUnitName = other.getSetUnitName();
        if(other.getTopNum()!=null)
            this.topNum = other.getTopNum();
        if(other.getUserName()!=null)
            this.userName = other.getUserName();
        if(other.getUserCode()!=null)
            this.userCode = other.getUserCode();
        if(other.getUnitName()!=null)
            this.unitName = other.getUnitName();
        if(other.getUnitCode()!=null)
            this.unitCode = other.getUnitCode();
        // Timestamps follow the same rule, so a source without createtime keeps the stored
        // creation time.
        if(other.getCreatetime()!=null)
            this.createtime = other.getCreatetime();
        if(other.getUpdatetime()!=null)
            this.updatetime = other.getUpdatetime();
        // Returns this rather than a new object, so the caller's own reference is the one that was
        // modified.
        return this;
    }

    /**
     * rid is left as it is, so the object keeps its identity while the twelve other fields all
     * become null.
     */
    public ReportLimit clearProperties(){
        this.bid = null;
        this.year = null;
        this.batch = null;
        this.setUnitCode = null;
        this.setUnitName = null;
        this.topNum = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }
}
