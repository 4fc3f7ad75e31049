/*
 * JPA entity for one IMAGES row, holding metadata of a picture that belongs to a record (eid) in a
 * module (emodule). It carries an order number, type, file name, remark, creating user and unit,
 * and create and update times. The picture content rides along in a transient field that is never
 * persisted, so it stays null on an entity read from the database until a caller fills it. The
 * @Length limits are checked by Bean Validation, whose message fills in {min} and {max}.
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

/**
 * 图片表 (IMAGES): the twin of Images2, with Long module and order numbers.
 */
@Entity
@Table(name = "IMAGES")
public class Images implements Serializable {
    /**
     * Fixed value, so the serialized form does not depend on a computed version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled with a UUID by the value generator when left unset before insert.
     */
    @Id
    @Column(name = "iid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String iid;
    /**
     * Long here, while Attachment and Videos use Integer for their module numbers, so callers must
     * pass a Long.
     */
    @Column(name = "emodule")
    private Long emodule;
    @Column(name = "eid")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String eid;
    /**
     * Also a Long; it gives this picture's position among those of the same record.
     */
    @Column(name = "eorder")
    private Long eorder;
    @Column(name = "type1")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String type1;
    @Column(name = "ename")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String ename;
    /**
     * The picture bytes, read from the FTP server; not a column.
     */
    @Transient
    private byte[] efj;
    /**
     * Up to 500 characters, the longest limit of this entity; ename allows 200, and the code
     * fields allow 32.
     */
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
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;
    /**
     * The field createtime maps to column createTime. The lower-case t shows in the accessor names
     * getCreatetime and setCreatetime, which differ from Attachment's getCreateTime.
     */
    @Column(name = "createTime")
    private Date createtime;
    /**
     * Same naming as createtime: column updateTime, accessors getUpdatetime and setUpdatetime.
     */
    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * No-argument constructor the persistence provider uses to build instances when loading rows.
     */
    public Images() {
    }

    /**
     * iid
     */
    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    /**
     * 模块ID
     */
    public Long getEmodule() {
        return emodule;
    }

    public void setEmodule(Long emodule) {
        this.emodule = emodule;
    }

    /**
     * 单据ID
     */
    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    /**
     * 序列号
     */
    public Long getEorder() {
        return eorder;
    }

    public void setEorder(Long eorder) {
        this.eorder = eorder;
    }

    /**
     * 类型
     */
    public String getType1() {
        return type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    /**
     * 文件名
     */
    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    /**
     * 文件
     */
    public byte[] getEfj() {
        // Returns the held array itself, so changes the caller makes to it show in this entity.
        return efj;
    }

    public void setEfj(byte[] efj) {
        // Keeps the caller's array reference rather than a copy.
        this.efj = efj;
    }

    /**
     * 备注
     */
    public String getEremark() {
        return eremark;
    }

    public void setEremark(String eremark) {
        this.eremark = eremark;
    }

    /**
     * 创建用户
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 创建用户代码
     */
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * 创建单位代码
     */
    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    /**
     * 创建时间
     */
    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    /**
     * 更新时间
     */
    public Date getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }
}
