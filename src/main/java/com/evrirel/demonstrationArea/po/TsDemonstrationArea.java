/*
 * Maps one row of TS_DEMONSTRATION_AREA to a Serializable JPA entity keyed by the string daid,
 * with Hibernate Validator length limits on its text columns. Four @Transient fields carry extra
 * values that are never stored. Besides the accessors, copy, copyNotNullProperty and
 * clearProperties move data among the persistent fields only and return this so calls can be
 * chained. newTsAreaProject starts a TsAreaProject that shares this area's daid.
 */
package com.evrirel.demonstrationArea.po;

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
@Table(name = "TS_DEMONSTRATION_AREA")
public class TsDemonstrationArea implements Serializable {
    /**
     * A fixed serialization version, so instances serialized before a compatible field change can
     * still be read back; changing it makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, declared with the library's UUID generator strategy; it is the one persistent
     * field that clearProperties keeps, and the value newTsAreaProject passes on.
     */
    @Id
    @Column(name = "daid")    // 示范区编码
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String daid;

    @Column(name = "dname")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String dname;    // 名称

    /**
     * Capped at 2 characters, so only very short status values pass validation.
     */
    @Column(name = "status")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String status;    // 状态

    /**
     * A plain Integer with no range check; null here means "not set", and copyNotNullProperty
     * treats that as "leave the current value unchanged".
     */
    @Column(name = "apply_year")
    private Integer applyYear;    // 申报年度

    /**
     * Up to 500 characters, held as a single string column.
     */
    @Column(name = "towns")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String towns;    // 乡镇

    /**
     * Same 500-character limit as towns.
     */
    @Column(name = "administratives")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String administratives;    // 行政村

    /**
     * zn1 to zn6 are nullable Integer columns with no validation; the constructor, copy,
     * copyNotNullProperty and clearProperties each handle them one by one.
     */
    @Column(name = "zn1")
    private Integer zn1;    // 新建村信息化设施建设

    @Column(name = "zn2")
    private Integer zn2;    // 绿色农房

    @Column(name = "zn3")
    private Integer zn3;    // 数字农田

    @Column(name = "zn4")
    private Integer zn4;    // 数字产业

    @Column(name = "zn5")
    private Integer zn5;    // 数字金融

    @Column(name = "zn6")
    private Integer zn6;    // 数字治理

    /**
     * The longest text column, allowed up to 5000 characters.
     */
    @Column(name = "objective_and_timing")
    @Length(min = 0, max = 5000, message = "字段长度不能小于{min}大于{max}")
    private String objectiveAndTiming;    // 目标及时序

    @Column(name = "user_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;    // 操作员名称

    /**
     * Codes are capped at 32 characters, while the matching name fields allow 300.
     */
    @Column(name = "user_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;    // 用户编码

    @Column(name = "unit_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String unitName;    // 用户机构

    @Column(name = "unit_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;    // 用户机构编码

    /**
     * No timestamp is filled automatically in this class; only the setters, the full constructor
     * and the copy methods assign them.
     */
    @Column(name = "createTime")
    private Date createtime;    // 创建时间

    @Column(name = "updateTime")
    private Date updatetime;    // 更新时间
    @Transient
    private Integer xzVillageTotal;   // 新建村数量
    @Transient
    private Integer sfqVillageTotal;   // 示范区村数量
    @Transient
    private String townsName;   // 乡镇名称
    @Transient
    private String administrativesName;   // 行政村名称

    /**
     * No-argument constructor, as JPA requires to instantiate entities; every field starts null.
     */
    public TsDemonstrationArea() {
        // 默认的构造方法
    }

    /**
     * 构造方法
     *
     * @param daid 示范区编码
     */
    public TsDemonstrationArea(final String daid) {
        // Only the key is set, which gives a bare instance that serves just as an identifier
        // holder.
        this.daid = daid;
    }

    /**
     * 全属性构造方法
     *
     * @param daid  示范区编码
     * @param dname 名称
     * @param status 状态
     * @param applyYear 申报年度
     * @param towns 乡镇
     * @param administratives 行政村
     * @param zn1 新建村信息化设施建设
     * @param zn2 绿色农房
     * @param zn3 数字农田
     * @param zn4 数字产业
     * @param zn5 数字金融
     * @param zn6 数字治理
     * @param objectiveAndTiming 目标及时序
     * @param userName 操作员名称
     * @param userCode 用户编码
     * @param unitName 用户机构
     * @param unitCode 用户机构编码
     * @param createtime 创建时间
     * @param updatetime 更新时间
     */
    public TsDemonstrationArea(final String daid, final String dname, final String status, final Integer applyYear, final String towns, final String administratives, final Integer zn1, final Integer zn2, final Integer zn3, final Integer zn4,final Integer zn5,final Integer zn6, final String objectiveAndTiming, final String userName, final String userCode, final String unitName, final String unitCode, final Date createtime, final Date updatetime) {
        // Assigns every persistent field in declaration order; the four transient fields stay
        // null.
        this.daid = daid;
        this.dname = dname;
        this.status = status;
        this.applyYear = applyYear;
        this.towns = towns;
        this.administratives = administratives;
        this.zn1 = zn1;
        this.zn2 = zn2;
        this.zn3 = zn3;
        this.zn4 = zn4;
        this.zn5 = zn5;
        this.zn6 = zn6;
        this.objectiveAndTiming = objectiveAndTiming;
        this.userName = userName;
        this.userCode = userCode;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    /**
     * @return daid : 示范区编码
     */
    public String getDaid() {
        return this.daid;
    }

    public void setDaid(final String daid) {
        this.daid = daid;
    }

    /**
     * @return dname : 名称
     */
    public String getDname() {
        return this.dname;
    }

    public void setDname(final String dname) {
        this.dname = dname;
    }

    /**
     * @return status : 状态
     */
    public String getStatus() {
        return this.status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * @return applyYear : 申报年度
     */
    public Integer getApplyYear() {
        return this.applyYear;
    }

    public void setApplyYear(final Integer applyYear) {
        this.applyYear = applyYear;
    }

    /**
     * @return towns : 乡镇
     */
    public String getTowns() {
        return this.towns;
    }

    public void setTowns(final String towns) {
        this.towns = towns;
    }

    /**
     * @return administratives : 行政村
     */
    public String getAdministratives() {
        return this.administratives;
    }

    public void setAdministratives(final String administratives) {
        this.administratives = administratives;
    }

    /**
     * @return zn1 : 新建村信息化设施建设
     */
    public Integer getZn1() {
        return this.zn1;
    }

    public void setZn1(final Integer zn1) {
        this.zn1 = zn1;
    }

    /**
     * @return zn2 : 绿色农房
     */
    public Integer getZn2() {
        return this.zn2;
    }

    public void setZn2(final Integer zn2) {
        this.zn2 = zn2;
    }

    /**
     * @return zn3 : 数字农田
     */
    public Integer getZn3() {
        return this.zn3;
    }

    public void setZn3(final Integer zn3) {
        this.zn3 = zn3;
    }

    /**
     * @return zn4 : 数字产业
     */
    public Integer getZn4() {
        return this.zn4;
    }

    public void setZn4(final Integer zn4) {
        this.zn4 = zn4;
    }

    public Integer getZn5() {
        return zn5;
    }

    public void setZn5(Integer zn5) {
        this.zn5 = zn5;
    }

    public Integer getZn6() {
        return zn6;
    }

    public void setZn6(Integer zn6) {
        this.zn6 = zn6;
    }

    /**
     * @return objectiveAndTiming : 目标及时序
     */
    public String getObjectiveAndTiming() {
        return this.objectiveAndTiming;
    }

    public void setObjectiveAndTiming(final String objectiveAndTiming) {
        this.objectiveAndTiming = objectiveAndTiming;
    }

    /**
     * @return userName : 操作员名称
     */
    public String getUserName() {
        return this.userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * @return userCode : 用户编码
     */
    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(final String userCode) {
        this.userCode = userCode;
    }

    /**
     * @return unitName : 用户机构
     */
    public String getUnitName() {
        return this.unitName;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    /**
     * @return unitCode : 用户机构编码
     */
    public String getUnitCode() {
        return this.unitCode;
    }

    public void setUnitCode(final String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * @return createtime : 创建时间
     */
    public Date getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(final Date createtime) {
        this.createtime = createtime;
    }

    /**
     * @return updatetime : 更新时间
     */
    public Date getUpdatetime() {
        return this.updatetime;
    }

    public void setUpdatetime(final Date updatetime) {
        this.updatetime = updatetime;
    }

    public Integer getXzVillageTotal() {
        return xzVillageTotal;
    }

    public void setXzVillageTotal(Integer xzVillageTotal) {
        this.xzVillageTotal = xzVillageTotal;
    }

    public Integer getSfqVillageTotal() {
        return sfqVillageTotal;
    }

    public void setSfqVillageTotal(Integer sfqVillageTotal) {
        this.sfqVillageTotal = sfqVillageTotal;
    }

    public String getTownsName() {
        return townsName;
    }

    public void setTownsName(String townsName) {
        this.townsName = townsName;
    }

    public String getAdministrativesName() {
        return administrativesName;
    }

    public void setAdministrativesName(String administrativesName) {
        this.administrativesName = administrativesName;
    }

    /**
     * Builds a new TsAreaProject that carries only this area's daid, so it refers to this area by
     * key; if daid is still null, the project gets null too.
     */
    public TsAreaProject newTsAreaProject() {
        TsAreaProject res = new TsAreaProject();
        res.setDaid(this.getDaid());
        return res;
    }

    /**
     * Overwrites every persistent field of this, daid included, with other's values, nulls
     * included: if other.dname is null, this.dname becomes null. Transient fields are not copied.
     * A null other throws NullPointerException at the first getter.
     */
    public TsDemonstrationArea copy(TsDemonstrationArea other) {
        this.setDaid(other.getDaid());
        this.dname = other.getDname();
        this.status = other.getStatus();
        this.applyYear = other.getApplyYear();
        this.towns = other.getTowns();
        this.administratives = other.getAdministratives();
        this.zn1 = other.getZn1();
        this.zn2 = other.getZn2();
        this.zn3 = other.getZn3();
        this.zn4 = other.getZn4();
        this.zn5 = other.getZn5();
        this.zn6 = other.getZn6();
        this.objectiveAndTiming = other.getObjectiveAndTiming();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        return this;
    }

    /**
     * Merge variant of copy: a field is overwritten only when other's value is non-null. For
     * example, with this.status "1" and other.status null, status stays "1", while other.dname "A"
     * replaces dname. As a result, this method cannot clear a field to null.
     */
    public TsDemonstrationArea copyNotNullProperty(TsDemonstrationArea other) {
        if (other.getDaid() != null)
            this.setDaid(other.getDaid());
        if (other.getDname() != null)
            this.dname = other.getDname();
        if (other.getStatus() != null)
            this.status = other.getStatus();
        if (other.getApplyYear() != null)
            this.applyYear = other.getApplyYear();
        if (other.getTowns() != null)
            this.towns = other.getTowns();
        if (other.getAdministratives() != null)
            this.administratives = other.getAdministratives();
        if (other.getZn1() != null)
            this.zn1 = other.getZn1();
        if (other.getZn2() != null)
            this.zn2 = other.getZn2();
        if (other.getZn3() != null)
            this.zn3 = other.getZn3();
        if (other.getZn4() != null)
            this.zn4 = other.getZn4();
        if (other.getZn5() != null)
            this.zn5 = other.getZn5();
        if (other.getZn6() != null)
            this.zn6 = other.getZn6();
        if (other.getObjectiveAndTiming() != null)
            this.objectiveAndTiming = other.getObjectiveAndTiming();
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
     * Sets every persistent field except daid to null, which keeps the entity's identity;
     * transient fields are left as they are.
     */
    public TsDemonstrationArea clearProperties() {
        this.dname = null;
        this.status = null;
        this.applyYear = null;
        this.towns = null;
        this.administratives = null;
        this.zn1 = null;
        this.zn2 = null;
        this.zn3 = null;
        this.zn4 = null;
        this.zn5 = null;
        this.zn6 = null;
        this.objectiveAndTiming = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }
}
