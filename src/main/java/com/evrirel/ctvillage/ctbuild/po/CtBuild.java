package com.evrirel.ctvillage.ctbuild.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * @Title: CtBuild.java
 * @Package com.evrirel.ctvillage.ctbuild.po
 * @Description:建筑/勘测企业信息表
 */
@Entity
@Table(name = "CT_BUILD")
public class CtBuild implements Serializable {
    private static final long serialVersionUID = 1L;
    // Fields
    /**
     *建筑物编号
     */
    @Id
    @Column(name = "bid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String bid;

    /**
     *村庄编号
     */
    @Column(name = "ctid")
    @NotBlank(message="字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String ctid;

    /**
     *建筑物名称
     */
    @Column(name = "bname")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String bname;

    /**
     *建造年份
     */
    @Column(name = "byear")
    @Length(min = 0, max = 10, message = "字段长度不能小于{min}大于{max}")
    private String byear;

    /**
     *房屋总面积(平方米)
     */
    @Column(name = "barea")
    private Double barea;

    /**
     *单位级别
     */
    @Column(name = "unit_level")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String unitLevel;

    /**
     *单位人数
     */
    @Column(name = "unit_number")
    private Integer unitNumber;

    /**
     *施工单位级别
     */
    @Column(name = "build_level")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String buildLevel;
    
    
    /**
     *施工单位人数
     */
    @Column(name = "build_number")
    private Integer buildNumber;

    /**
     *建筑系数(小数)
     */
    @Column(name = "build_ratio")
    private Double buildRatio;

    /**
     *产权分户情况
     */
    @Column(name = "build_hold")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String buildHold;

    /**
     *填报人姓名
     */
    @Column(name = "user_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;

    /**
     *填报人id
     */
    @Column(name = "user_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;

    /**
     *填报单位名称
     */
    @Column(name = "unit_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String unitName;

    /**
     *填报单位编号
     */
    @Column(name = "unit_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;

    /**
     *填写时间
     */
    @Column(name = "createTime")
    private Date createtime;

    /**
     *修改时间
     */
    @Column(name = "updateTime")
    private Date updatetime;


    // Constructors

    /**
     * default constructor
     */
    public CtBuild() {
    }

    /**
     * minimal constructor
     */
    public CtBuild(String bid, String ctid) {
        // Sets only the key and the village id. Every other field, timestamps included, stays
        // null.
        this.bid = bid;
        this.ctid = ctid;
    }

    /**
     * full constructor
     */
    public CtBuild(String bid, String ctid, String bname, String byear, Double barea, String unitLevel, Integer unitNumber, String buildLevel, Integer buildNumber,
                   Double buildRatio, String buildHold, String userName, String userCode, String unitName, String unitCode, Date createtime, Date updatetime
    ) {
        // Arguments follow the column order. Neighbouring arguments share types (bname and byear,
        // userName and userCode, unitName and unitCode), so swapping two of them still compiles
        // and stores silently wrong data.
        this.bid = bid;
        this.ctid = ctid;
        this.bname = bname;
        this.byear = byear;
        this.barea = barea;
        this.unitLevel = unitLevel;
        this.unitNumber = unitNumber;
        this.buildLevel = buildLevel;
        this.buildNumber = buildNumber;
        this.buildRatio = buildRatio;
        this.buildHold = buildHold;
        this.userName = userName;
        this.userCode = userCode;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }


    /**
     * @return the 建筑物编号
     * @description 字段建筑物编号的get方法
     */
    public String getBid() {
        return this.bid;
    }

    /**
     * @param bid the bid to set
     * @description 字段建筑物编号的set方法
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * @return the 村庄编号
     * @description 字段村庄编号的get方法
     */
    public String getCtid() {
        return this.ctid;
    }

    /**
     * @param ctid the ctid to set
     * @description 字段村庄编号的set方法
     */
    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    /**
     * @return the 建筑物名称
     * @description 字段建筑物名称的get方法
     */
    public String getBname() {
        return this.bname;
    }

    /**
     * @param bname the bname to set
     * @description 字段建筑物名称的set方法
     */
    public void setBname(String bname) {
        this.bname = bname;
    }

    /**
     * @return the 建造年份
     * @description 字段建造年份的get方法
     */
    public String getByear() {
        return this.byear;
    }

    /**
     * @param byear the byear to set
     * @description 字段建造年份的set方法
     */
    public void setByear(String byear) {
        // No format is checked: any string of up to 10 characters passes validation.
        this.byear = byear;
    }

    /**
     * @return the 房屋总面积(平方米)
     * @description 字段房屋总面积(平方米)的get方法
     */
    public Double getBarea() {
        return this.barea;
    }

    /**
     * @param barea the barea to set
     * @description 字段房屋总面积(平方米)的set方法
     */
    public void setBarea(Double barea) {
        this.barea = barea;
    }

    /**
     * @return the 单位级别
     * @description 字段单位级别的get方法
     */
    public String getUnitLevel() {
        return this.unitLevel;
    }

    /**
     * @param unitLevel the unitLevel to set
     * @description 字段单位级别的set方法
     */
    public void setUnitLevel(String unitLevel) {
        this.unitLevel = unitLevel;
    }

    /**
     * @return the 单位人数
     * @description 字段单位人数的get方法
     */
    public Integer getUnitNumber() {
        return this.unitNumber;
    }

    /**
     * @param unitNumber the unitNumber to set
     * @description 字段单位人数的set方法
     */
    public void setUnitNumber(Integer unitNumber) {
        this.unitNumber = unitNumber;
    }

    /**
     * @return the 施工单位级别
     * @description 字段施工单位级别的get方法
     */
    public String getBuildLevel() {
        return this.buildLevel;
    }

    /**
     * @param buildLevel the buildLevel to set
     * @description 字段施工单位级别的set方法
     */
    public void setBuildLevel(String buildLevel) {
        this.buildLevel = buildLevel;
    }

    /**
     * @return the 施工单位人数
     * @description 字段施工单位人数的get方法
     */
    public Integer getBuildNumber() {
        return this.buildNumber;
    }

    /**
     * @param buildNumber the buildNumber to set
     * @description 字段施工单位人数的set方法
     */
    public void setBuildNumber(Integer buildNumber) {
        this.buildNumber = buildNumber;
    }

    /**
     * @return the 建筑系数(小数)
     * @description 字段建筑系数(小数)的get方法
     */
    public Double getBuildRatio() {
        return this.buildRatio;
    }

    /**
     * @param buildRatio the buildRatio to set
     * @description 字段建筑系数(小数)的set方法
     */
    public void setBuildRatio(Double buildRatio) {
        this.buildRatio = buildRatio;
    }

    /**
     * @return the 产权分户情况
     * @description 字段产权分户情况的get方法
     */
    public String getBuildHold() {
        return this.buildHold;
    }

    /**
     * @param buildHold the buildHold to set
     * @description 字段产权分户情况的set方法
     */
    public void setBuildHold(String buildHold) {
        this.buildHold = buildHold;
    }

    /**
     * @return the 填报人姓名
     * @description 字段填报人姓名的get方法
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * @param userName the userName to set
     * @description 字段填报人姓名的set方法
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the 填报人id
     * @description 字段填报人id的get方法
     */
    public String getUserCode() {
        return this.userCode;
    }

    /**
     * @param userCode the userCode to set
     * @description 字段填报人id的set方法
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * @return the 填报单位名称
     * @description 字段填报单位名称的get方法
     */
    public String getUnitName() {
        return this.unitName;
    }

    /**
     * @param unitName the unitName to set
     * @description 字段填报单位名称的set方法
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * @return the 填报单位编号
     * @description 字段填报单位编号的get方法
     */
    public String getUnitCode() {
        return this.unitCode;
    }

    /**
     * @param unitCode the unitCode to set
     * @description 字段填报单位编号的set方法
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * @return the 填写时间
     * @description 字段填写时间的get方法
     */
    public Date getCreatetime() {
        return this.createtime;
    }

    /**
     * @param createtime the createtime to set
     * @description 字段填写时间的set方法
     */
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    /**
     * @return the 修改时间
     * @description 字段修改时间的get方法
     */
    public Date getUpdatetime() {
        return this.updatetime;
    }

    /**
     * @param updatetime the updatetime to set
     * @description 字段修改时间的set方法
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }


    /**
     * copy properties from other to this
     */
    public CtBuild copy(CtBuild other) {
        // Overwrites every field of this object, including the key and both timestamps, and a null
        // in other clears the field here. For example, if other has bname null and barea 120.0,
        // this ends with bname null and barea 120.0. The key goes through setBid while the rest
        // are assigned directly, so an override of setBid takes part in copying. Returns this for
        // chaining.
        this.setBid(other.getBid());
        this.ctid = other.getCtid();
        this.bname = other.getBname();
        this.byear = other.getByear();
        this.barea = other.getBarea();
        this.unitLevel = other.getUnitLevel();
        this.unitNumber = other.getUnitNumber();
        this.buildLevel = other.getBuildLevel();
        this.buildNumber = other.getBuildNumber();
        this.buildRatio = other.getBuildRatio();
        this.buildHold = other.getBuildHold();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }

    /**
     * copy not null properties from other to this
     */
    public CtBuild copyNotNullProperty(CtBuild other) {
        // Only non-null fields of other are taken, so this method can never clear a field. An
        // empty string is not null and does overwrite. For example, other with bname "" and barea
        // null gives bname "" and keeps the old barea. The key is replaced too when other has one.
        if (other.getBid() != null)
            this.setBid(other.getBid());
        if (other.getCtid() != null)
            this.ctid = other.getCtid();
        if (other.getBname() != null)
            this.bname = other.getBname();
        if (other.getByear() != null)
            this.byear = other.getByear();
        if (other.getBarea() != null)
            this.barea = other.getBarea();
        if (other.getUnitLevel() != null)
            this.unitLevel = other.getUnitLevel();
        if (other.getUnitNumber() != null)
            this.unitNumber = other.getUnitNumber();
        if (other.getBuildLevel() != null)
            this.buildLevel = other.getBuildLevel();
        if (other.getBuildNumber() != null)
            this.buildNumber = other.getBuildNumber();
        if (other.getBuildRatio() != null)
            this.buildRatio = other.getBuildRatio();
        if (other.getBuildHold() != null)
            this.buildHold = other.getBuildHold();
        if (other.getUserName() != null)
            this.userName = other.getUserName();
        if (other.getUserCode() != null)
            this.userCode = other.getUserCode();
        if (other.getUnitName() != null)
            this.unitName = other.getUnitName();
        if (other.getUnitCode() != null)
            this.unitCode = other.getUnitCode();
        if (other.getCreatetime() != null)
            this.createtime = other.getCreatetime();
        if (other.getUpdatetime() != null)
            this.updatetime = other.getUpdatetime();
        return this;
    }

    /**
     * 清除所有的属性值
     */
    public CtBuild clearProperties() {
        // The key bid is left untouched, so the object still names the same row. All other fields,
        // filler details and timestamps included, become null.
        this.ctid = null;
        this.bname = null;
        this.byear = null;
        this.barea = null;
        this.unitLevel = null;
        this.unitNumber = null;
        this.buildLevel = null;
        this.buildNumber = null;
        this.buildRatio = null;
        this.buildHold = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }

}
