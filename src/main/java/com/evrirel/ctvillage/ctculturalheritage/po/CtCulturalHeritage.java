/*
 * Persistent entity for a village's cultural heritage item, mapped to CT_CULTURAL_HERITAGE, with
 * bean-validation limits that are checked when controllers bind it under @Valid. Beyond its
 * getters and setters it offers three in-place mutators, each returning this. copy replaces every
 * field with another instance's values, nulls included; copyNotNullProperty merges only non-null
 * values; clearProperties nulls everything except the key. The controller's update path relies on
 * copy, so the stored entity's whole state then comes from the submitted object.
 */
package com.evrirel.ctvillage.ctculturalheritage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 文化遗产
 */
@Entity
@Table(name = "CT_CULTURAL_HERITAGE")
public class CtCulturalHeritage implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; the mapping requests a UUID-strategy value generator for it.
     */
    @Id
    @Column(name = "chid")
    @GeneratedValue(generator = "assignedGenerator")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String chid;
    
    /**
     * Required link to the owning CtVillage: blank values fail validation, and at most 32
     * characters are allowed.
     */
    @Column(name = "ctid")
    @NotBlank(message = "字段不能为空")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String ctid;
    
    /**
     * With min = 0 an empty string passes, so only the maximum of 32 characters is enforced.
     */
    @Column(name = "ch_name")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String chName;
    
    /**
     * Short codes: chType, chLevel and presentSituation allow at most two characters each, and
     * isInheritor allows one.
     */
    @Column(name = "ch_type")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String chType;
    
    @Column(name = "ch_level")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String chLevel;
    
    @Column(name = "is_inheritor")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String isInheritor;
    
    @Column(name = "present_situation")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String presentSituation;
    
    /**
     * The owner fields are filled by the controller from the login session rather than the
     * request; names allow up to 300 characters and codes 32.
     */
    @Column(name = "user_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;
    
    @Column(name = "user_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;
    
    @Column(name = "unit_name")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String unitName;
    
    @Column(name = "unit_code")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;

    /**
     * The timestamps carry no validation, and their column names are camel case, unlike the other
     * columns.
     */
    @Column(name = "createTime")
    private Date createtime;
    
    @Column(name = "updateTime")
    private Date updatetime;

    /**
     * No-argument constructor used by JPA and by request binding to instantiate the entity.
     */
    public CtCulturalHeritage() {
    }

    /**
     * Builds a stub holding only the key and the village link.
     */
    public CtCulturalHeritage(String chid, String ctid) {
        this.chid = chid;
        this.ctid = ctid;
    }

    /**
     * The parameter order puts chName before ctid, which differs from the field declaration order.
     */
    public CtCulturalHeritage(String chid, String chName, String ctid, String chType, String chLevel, String isInheritor, String presentSituation, String userName, String userCode, String unitName, String unitCode, Date createtime, Date updatetime) {
        this.chid = chid;
        this.ctid = ctid;
        this.chType = chType;
        this.chName = chName;
        this.chLevel = chLevel;
        this.isInheritor = isInheritor;
        this.presentSituation = presentSituation;
        this.userName = userName;
        this.userCode = userCode;
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
    }

    public String getChName() {
        return chName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public String getChid() {
        return chid;
    }

    public void setChid(String chid) {
        this.chid = chid;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getChType() {
        return chType;
    }

    public void setChType(String chType) {
        this.chType = chType;
    }

    public String getChLevel() {
        return chLevel;
    }

    public void setChLevel(String chLevel) {
        this.chLevel = chLevel;
    }

    public String getIsInheritor() {
        return isInheritor;
    }

    public void setIsInheritor(String isInheritor) {
        this.isInheritor = isInheritor;
    }

    public String getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        this.presentSituation = presentSituation;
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
     * Takes every field from other, including nulls; the key goes through setChid while the other
     * fields are assigned directly.
     */
    public CtCulturalHeritage copy(CtCulturalHeritage other) {
        this.setChid(other.getChid());
        this.ctid = other.getCtid();
        this.chType = other.getChType();
        this.chLevel = other.getChLevel();
        this.isInheritor = other.getIsInheritor();
        this.presentSituation = other.getPresentSituation();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitName = other.getUnitName();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        this.chName = other.getChName();
        return this;
    }

    /**
     * Partial merge: for example, if other has only chName set, just chName changes and every
     * other field keeps its value.
     */
    public CtCulturalHeritage copyNotNullProperty(CtCulturalHeritage other) {
        if(other.getChid()!=null){
            this.setChid(other.getChid());
        }
        if(other.getCtid()!=null){
            this.ctid = other.getCtid();
        }
        if(other.getChType()!=null){
            this.chType = other.getChType();
        }
        if(other.getChLevel()!=null){
            this.chLevel = other.getChLevel();
        }
        if(other.getIsInheritor()!=null){
            this.isInheritor = other.getIsInheritor();
        }
        if(other.getPresentSituation()!=null){
            this.presentSituation = other.getPresentSituation();
        }
        if(other.getUserName()!=null){
            this.userName = other.getUserName();
        }
        if(other.getUserCode()!=null){
            this.userCode = other.getUserCode();
        }
        if(other.getUnitName()!=null){
            this.unitName = other.getUnitName();
        }
        if(other.getUnitCode()!=null){
            this.unitCode = other.getUnitCode();
        }
        if(other.getCreatetime()!=null){
            this.createtime = other.getCreatetime();
        }
        if(other.getUpdatetime()!=null){
            this.updatetime = other.getUpdatetime();
        }
        if(other.getChName()!=null){
            this.chName = other.getChName();
        }
        return this;
    }

    /**
     * Resets the instance to a blank record but keeps chid, so it still carries the same key.
     */
    public CtCulturalHeritage clearProperties() {
        this.ctid = null;
        this.chType = null;
        this.chLevel = null;
        this.isInheritor = null;
        this.presentSituation = null;
        this.userName = null;
        this.userCode = null;
        this.unitName = null;
        this.unitCode = null;
        this.createtime = null;
        this.updatetime = null;
        this.chName = null;
        return this;
    }
}
