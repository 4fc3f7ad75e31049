/*
 * JPA entity for one VIDEOS row: a video that belongs to an object (oid) in a module (vmodule). It
 * carries an order number, type, file name, title, storage path, remark, creating user and unit,
 * and create and update times. Two transient fields hold data that is never stored: the file bytes
 * and the playback address. Both stay null on an entity read from the database until a caller sets
 * them. The @Length limits are checked by Bean Validation, whose message fills in {min} and {max}.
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
 * 视频记录表 (VIDEOS): the file lives on the FTP server at vpath, with a local copy under rootPath.
 */
@Entity
@Table(name = "VIDEOS")
public class Videos implements Serializable {
    /**
     * Fixed value, so the serialized form does not depend on a computed version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled with a UUID by the value generator when left unset before insert.
     */
    @Id
    @Column(name = "vid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String vid;
    /**
     * Integer like Attachment's emodule, unlike the Long used by Images.
     */
    @Column(name = "vmodule")
    private Integer vmodule;
    /**
     * Up to 32 characters; together with vmodule, it names the object this video belongs to.
     */
    @Column(name = "oid")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String oid;
    /**
     * Order number of this video among those of the same object; nothing in this class assigns or
     * checks it.
     */
    @Column(name = "vorder")
    private Integer vorder;
    @Column(name = "type1")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String type1;
    @Column(name = "vname")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String vname;
    @Column(name = "vtitle")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String vtitle;
    /**
     * Up to 500 characters. src is derived from this path but kept in its own field, so changing
     * vpath leaves an older src unchanged until a caller rebuilds it.
     */
    @Column(name = "vpath")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String vpath;
    @Column(name = "remark")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String remark;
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
     * The field createtime maps to column createTime, so the accessors are getCreatetime and
     * setCreatetime.
     */
    @Column(name = "createTime")
    private Date createtime;
    @Column(name = "updateTime")
    private Date updatetime;
    /**
     * The video bytes, read from the FTP server; not a column.
     */
    @Transient
    private byte[] efj;
    /**
     * The address the browser plays the video from (videoFileResourcePath + vpath); not a column.
     */
    @Transient
    private String src;

    /**
     * No-argument constructor the persistence provider uses to build instances when loading rows.
     */
    public Videos() {
    }

    /**
     * vid
     */
    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * 模块ID
     */
    public Integer getVmodule() {
        return vmodule;
    }

    public void setVmodule(Integer vmodule) {
        this.vmodule = vmodule;
    }

    /**
     * 关联对象ID
     */
    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * 序列号
     */
    public Integer getVorder() {
        return vorder;
    }

    public void setVorder(Integer vorder) {
        this.vorder = vorder;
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
    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    /**
     * 标题
     */
    public String getVtitle() {
        return vtitle;
    }

    public void setVtitle(String vtitle) {
        this.vtitle = vtitle;
    }

    /**
     * FTP上的文件路径
     */
    public String getVpath() {
        return vpath;
    }

    public void setVpath(String vpath) {
        // Sets only the path; src is not recomputed here.
        this.vpath = vpath;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * 文件
     */
    public byte[] getEfj() {
        // Returns the held array itself, so changes the caller makes to it show in this entity.
        return efj;
    }

    public void setEfj(byte[] efj) {
        this.efj = efj;
    }

    /**
     * 前台访问地址
     */
    public String getSrc() {
        // Set only by callers, since the persistence provider never fills transient fields.
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
