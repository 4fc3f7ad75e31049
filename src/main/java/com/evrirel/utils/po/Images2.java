/*
 * JPA entity for rows of IMAGES2, each describing an attached file by its key iid, a module
 * number, a record id eid, an order, a type, a name, a remark, its creator and unit, and
 * timestamps. The byte content efj and the path are @Transient, so this mapping keeps them only in
 * memory and never writes them to the table. Bean-validation annotations cap string lengths and
 * require a non-blank unitCode. copy, copyNotNullProperty and clearProperties change this instance
 * in place and return it, so calls can be chained.
 */
package com.evrirel.utils.po;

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

@Entity
@Table(name = "IMAGES2")
public class Images2 implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "iid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String iid;
    @Column(name = "emodule")
    private Integer emodule;
    @Column(name = "eid")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String eid;
    @Column(name = "eorder")
    private Integer eorder;
    @Column(name = "type1")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String type1;
    @Column(name = "ename")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String ename;
    /**
     * File bytes live only on this object; copy and copyNotNullProperty pass the same array
     * reference, so changing the array through one object changes it for the other.
     */
    @Transient
    private byte[] efj;
    @Transient
    private String path;
    @Column(name = "eremark")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String eremark;
    @Column(name = "USER_NAME")
    @Length(min = 0, max = 100, message = "字段长度不能小于{min}大于{max}")
    private String userName;
    @Column(name = "USER_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;
    @Column(name = "UNIT_CODE")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;
    @Column(name = "createTime")
    private Date createtime;
    @Column(name = "updateTime")
    private Date updatetime;

    public Images2() {
    }

    /**
     * Sets just the key and the unit code, the one field that validation requires to be non-blank.
     */
    public Images2(String iid, String unitCode) {
        this.iid = iid;
        this.unitCode = unitCode;
    }

    /**
     * Takes efj but not path, so path stays null and must be set separately.
     */
    public Images2(String iid, Integer emodule, String eid, Integer eorder, String type1, String ename, byte[] efj,
            String eremark, String userName, String userCode, String unitCode, Date createtime, Date updatetime) {
        this.iid = iid;
        this.emodule = emodule;
        this.eid = eid;
        this.eorder = eorder;
        this.type1 = type1;
        this.ename = ename;
        this.efj = efj;
        this.eremark = eremark;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    /**
     * iid
     */
    public String getIid() {
        return iid;
    }

    /**
     * iid
     */
    public void setIid(String iid) {
        this.iid = iid;
    }

    /**
     * 模块ID
     */
    public Integer getEmodule() {
        return emodule;
    }

    /**
     * 模块ID
     */
    public void setEmodule(Integer emodule) {
        this.emodule = emodule;
    }

    /**
     * 单据ID
     */
    public String getEid() {
        return eid;
    }

    /**
     * 单据ID
     */
    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * 序列号
     */
    public Integer getEorder() {
        return eorder;
    }

    /**
     * 序列号
     */
    public void setEorder(Integer eorder) {
        this.eorder = eorder;
    }

    /**
     * 类型
     */
    public String getType1() {
        return type1;
    }

    /**
     * 类型
     */
    public void setType1(String type1) {
        this.type1 = type1;
    }

    /**
     * 文件名
     */
    public String getEname() {
        return ename;
    }

    /**
     * 文件名
     */
    public void setEname(String ename) {
        this.ename = ename;
    }

    /**
     * 文件
     */
    public byte[] getEfj() {
        return efj;
    }

    /**
     * 文件
     */
    public void setEfj(byte[] efj) {
        this.efj = efj;
    }

    /**
     * 备注
     */
    public String getEremark() {
        return eremark;
    }

    /**
     * 备注
     */
    public void setEremark(String eremark) {
        this.eremark = eremark;
    }

    /**
     * 创建用户
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 创建用户
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 创建用户IDNAME
     */
    public String getUserCode() {
        return userCode;
    }

    /**
     * 创建用户IDNAME
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * 创建单位Id
     */
    public String getUnitCode() {
        return unitCode;
    }

    /**
     * 创建单位Id
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * 创建时间
     */
    public Date getCreatetime() {
        return createtime;
    }

    /**
     * 创建时间
     */
    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    /**
     * 更新时间
     */
    public Date getUpdatetime() {
        return updatetime;
    }

    /**
     * 更新时间
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Overwrites every field except path with oth's values, nulls included, and returns this. A
     * null oth throws NullPointerException at the first getter call.
     */
    public Images2 copy(Images2 oth) {
        this.setIid(oth.getIid());
        this.emodule = oth.getEmodule();
        this.eid = oth.getEid();
        this.eorder = oth.getEorder();
        this.type1 = oth.getType1();
        this.ename = oth.getEname();
        this.efj = oth.getEfj();
        this.eremark = oth.getEremark();
        this.userName = oth.getUserName();
        this.userCode = oth.getUserCode();
        this.unitCode = oth.getUnitCode();
        this.createtime = oth.getCreatetime();
        this.updatetime = oth.getUpdatetime();
        return this;
    }

    /**
     * Merges only oth's non-null fields. For example, if this has ename "a.jpg" and eorder 1, and
     * oth has ename null and eorder 2, the result keeps "a.jpg" and takes 2. An empty string is
     * non-null and does overwrite, and path is never copied.
     */
    public Images2 copyNotNullProperty(Images2 oth) {
        if (oth.getIid() != null)
            this.setIid(oth.getIid());
        if (oth.getEmodule() != null)
            this.emodule = oth.getEmodule();
        if (oth.getEid() != null)
            this.eid = oth.getEid();
        if (oth.getEorder() != null)
            this.eorder = oth.getEorder();
        if (oth.getType1() != null)
            this.type1 = oth.getType1();
        if (oth.getEname() != null)
            this.ename = oth.getEname();
        if (oth.getEfj() != null)
            this.efj = oth.getEfj();
        if (oth.getEremark() != null)
            this.eremark = oth.getEremark();
        if (oth.getUserName() != null)
            this.userName = oth.getUserName();
        if (oth.getUserCode() != null)
            this.userCode = oth.getUserCode();
        if (oth.getUnitCode() != null)
            this.unitCode = oth.getUnitCode();
        if (oth.getCreatetime() != null)
            this.createtime = oth.getCreatetime();
        if (oth.getUpdatetime() != null)
            this.updatetime = oth.getUpdatetime();
        return this;
    }

    public Images2 clearProperties() {
        this.emodule = null;
        this.eid = null;
        this.eorder = null;
        this.type1 = null;
        this.ename = null;
        this.efj = null;
        this.eremark = null;
        this.userName = null;
        this.userCode = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        return this;
    }
}
