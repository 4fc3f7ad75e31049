/* Stand-in for the maker's framework class com.dranolor.framework.system.po.UnitInfo (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import com.dranolor.framework.model.basedata.IUnitInfo;

/**
 * Row of f_unitinfo.
 */
@Entity
@Table(name = "f_unitinfo")
public class UnitInfo implements IUnitInfo, Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "UNIT_CODE")
    private String unitCode;

    @Column(name = "PARENT_UNIT")
    private String parentUnit;

    @Column(name = "UNIT_TYPE")
    private String unitType;

    @Column(name = "IS_VALID")
    private String isValid;

    @Column(name = "UNIT_TAG")
    private String unitTag;

    @Column(name = "UNIT_NAME")
    private String unitName;

    @Column(name = "ENGLISH_NAME")
    private String englishName;

    @Column(name = "DEP_NO")
    private String depNo;

    @Column(name = "UNIT_DESC")
    private String unitDesc;

    @Column(name = "UNIT_SHORT_NAME")
    private String unitShortName;

    @Column(name = "UNIT_WORD")
    private String unitWord;

    @Column(name = "UNIT_GRADE")
    private Long unitGrade;

    @Column(name = "UNIT_ORDER")
    private Long unitOrder;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "EXTJSONINFO")
    private String extJsonInfo;

    @Column(name = "CREATOR")
    private String creator;

    @Column(name = "UPDATOR")
    private String updator;

    @Column(name = "UNIT_PATH")
    private String unitPath;

    @Column(name = "UNIT_MANAGER")
    private String unitManager;

    /** Tree-node state set by SysUnitManager.checkState: "closed" when the unit has sub units, else "open". */
    @Transient
    private String state;

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getParentUnit() {
        return parentUnit;
    }

    public void setParentUnit(String parentUnit) {
        this.parentUnit = parentUnit;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getUnitTag() {
        return unitTag;
    }

    public void setUnitTag(String unitTag) {
        this.unitTag = unitTag;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getDepNo() {
        return depNo;
    }

    public void setDepNo(String depNo) {
        this.depNo = depNo;
    }

    public String getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(String unitDesc) {
        this.unitDesc = unitDesc;
    }

    public String getUnitShortName() {
        return unitShortName;
    }

    public void setUnitShortName(String unitShortName) {
        this.unitShortName = unitShortName;
    }

    public String getUnitWord() {
        return unitWord;
    }

    public void setUnitWord(String unitWord) {
        this.unitWord = unitWord;
    }

    public Long getUnitGrade() {
        return unitGrade;
    }

    public void setUnitGrade(Long unitGrade) {
        this.unitGrade = unitGrade;
    }

    public Long getUnitOrder() {
        return unitOrder;
    }

    public void setUnitOrder(Long unitOrder) {
        this.unitOrder = unitOrder;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getExtJsonInfo() {
        return extJsonInfo;
    }

    public void setExtJsonInfo(String extJsonInfo) {
        this.extJsonInfo = extJsonInfo;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUpdator() {
        return updator;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getUnitPath() {
        return unitPath;
    }

    public void setUnitPath(String unitPath) {
        this.unitPath = unitPath;
    }

    public String getUnitManager() {
        return unitManager;
    }

    public void setUnitManager(String unitManager) {
        this.unitManager = unitManager;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
