/*
 * JPA entity mapping one row of the FarmhousejbxxHouseVillage table: a record keyed by the string
 * fid that holds references vid, hid and pid, household and contact data, several area, year and
 * cost figures, location codes and an audit status. Each persistent field maps to its column
 * through @Column. The six @Transient fields carry display names that callers fill in and are
 * never stored. The no-arg constructor serves JPA loading, and the long constructor fills every
 * persistent field except dangerlevel.
 */
package com.evrirel.utils.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "FarmhousejbxxHouseVillage")
public class FarmhousejbxxHouseVillage implements Serializable {
    /**
     * Fixed serial version, so Java serialization does not compute one from the class shape;
     * serialized instances stay readable across changes only while this value and the field types
     * still match.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "fid")
    private String fid;
    @Column(name = "vid")
    private String vid;
    @Column(name = "hid")
    private String hid;
    @Column(name = "isBetter")
    private String isbetter;
    @Column(name = "personType")
    private String persontype;
    @Column(name = "betterType")
    private String bettertype;
    /**
     * Areas are Double wrappers, so an unset value stays null instead of becoming 0.0 when loaded
     * or saved.
     */
    @Column(name = "housingArea")
    private Double housingarea;
    @Column(name = "housingStructure")
    private String housingstructure;
    /**
     * Long wrapper keeps an empty layer count as null.
     */
    @Column(name = "layerNum")
    private Long layernum;
    @Column(name = "oldArea")
    private Double oldarea;
    @Column(name = "outArea")
    private Double outarea;
    /**
     * Upper-case column names here and in UNIT_CODE, DANGERLEVEL and HOMESTEAD must match the
     * table exactly, as written.
     */
    @Column(name = "USER_NAME")
    private String userName;
    @Column(name = "UNIT_CODE")
    private String unitCode;
    @Column(name = "createTime")
    private Date createtime;
    @Column(name = "updateTime")
    private Date updatetime;
    /**
     * oldArea2, outArea2 and housingArea2 are separate columns; nothing in this class derives them
     * from oldArea, outArea or housingArea.
     */
    @Column(name = "oldArea2")
    private Double oldarea2;
    @Column(name = "outArea2")
    private Double outarea2;
    @Column(name = "housingArea2")
    private Double housingarea2;
    /**
     * Years are stored as Long, so a value such as 2020 is a plain number, not a Date.
     */
    @Column(name = "planYear")
    private Long planyear;
    @Column(name = "realityYear")
    private Long realityyear;

    @Column(name = "fname")
    private String fname;

    @Column(name = "pid")
    private String pid;

    @Column(name = "tel")
    private String tel;

    /**
     * Integer wrapper, so an unknown household size is null rather than 0.
     */
    @Column(name = "familyNum")
    private Integer familyNum;

    @Column(name = "naturalvillage")
    private String naturalvillage;

    @Column(name = "administrativevillage")
    private String administrativevillage;

    @Column(name = "town")
    private String town;

    @Column(name = "districtcode")
    private String districtcode;

    /**
     * The position of this field and its accessors among the other fields has no effect on the
     * mapping.
     */
    @Column(name = "housingaddress")
    private String housingaddress;

    public String getHousingaddress() {
        return housingaddress;
    }

    public void setHousingaddress(String housingaddress) {
        this.housingaddress = housingaddress;
    }

    @Column(name = "cost")
    private Double cost;

    /**
     * Only setDangerlevel assigns this field; the long constructor leaves it null.
     */
    @Column(name = "DANGERLEVEL")
    private String dangerlevel;

    @Column(name = "HOMESTEAD")
    private Double homestead;
    @Column(name = "HOMESTEAD2")
    private Double homestead2;

    /**
     * String status column; this class places no rule on which values it may hold.
     */
    @Column(name = "audit_status")
    private String auditStatus;

    /**
     * Transient fields are neither read nor written by JPA, so they are null on every freshly
     * loaded entity until a caller sets them.
     */
    @Transient
    private String houseName;
    @Transient
    private String unitName;
    @Transient
    private String rtype;
    @Transient
    private String administrativevillageName;
    @Transient
    private String townName;
    @Transient
    private String districtName;

    /**
     * JPA needs this no-arg constructor to instantiate entities when rows are loaded.
     */
    public FarmhousejbxxHouseVillage() {

    }

    public FarmhousejbxxHouseVillage(String fid, String vid, String hid, String isbetter, String persontype, String housingaddress,
                                     String bettertype, Double housingarea, String housingstructure, Long layernum, Double oldarea, Double outarea, @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}") String userName, @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}") String unitCode, Date updatetime, Double oldarea2, Double outarea2, Double housingarea2, Long planyear, Long realityyear, String fname,
                                     String pid, String tel, Integer familyNum, String naturalvillage, String administrativevillage, String town, String districtcode, Date createtime,
                                     Double cost, Double homestead, Double homestead2, String auditStatus) {
        this.fid = fid;
        this.vid = vid;
        this.hid = hid;
        this.isbetter = isbetter;
        this.persontype = persontype;
        this.bettertype = bettertype;
        this.housingarea = housingarea;
        this.housingstructure = housingstructure;
        this.layernum = layernum;
        this.oldarea = oldarea;
        this.outarea = outarea;
        this.userName = userName;
        this.unitCode = unitCode;
        this.updatetime = updatetime;
        this.oldarea2 = oldarea2;
        this.outarea2 = outarea2;
        this.housingarea2 = housingarea2;
        this.planyear = planyear;
        this.realityyear = realityyear;
        this.fname = fname;
        this.pid = pid;
        this.tel = tel;
        this.familyNum = familyNum;
        this.naturalvillage = naturalvillage;
        this.administrativevillage = administrativevillage;
        this.town = town;
        this.districtcode = districtcode;
        this.createtime = createtime;
        // Assignment order has no effect, since every statement writes a different field.
        this.housingaddress=housingaddress;
        this.cost = cost;
        this.homestead = homestead;
        this.homestead2 = homestead2;
        this.auditStatus = auditStatus;
    }

    /**
     * Returns null when no cost was set; unboxing it into a primitive double would throw
     * NullPointerException.
     */
    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    /**
     * 是否改善条件
     */
    public String getIsbetter() {
        return isbetter;
    }

    /**
     * 是否改善条件
     */
    public void setIsbetter(String isbetter) {
        this.isbetter = isbetter;
    }

    public String getPersontype() {
        return persontype;
    }

    public void setPersontype(String persontype) {
        this.persontype = persontype;
    }

    public String getBettertype() {
        return bettertype;
    }

    public void setBettertype(String bettertype) {
        this.bettertype = bettertype;
    }

    /**
     * May be null, like the other Double and Long getters here, so callers doing arithmetic must
     * check before unboxing.
     */
    public Double getHousingarea() {
        return housingarea;
    }

    public void setHousingarea(Double housingarea) {
        this.housingarea = housingarea;
    }

    public String getHousingstructure() {
        return housingstructure;
    }

    public void setHousingstructure(String housingstructure) {
        this.housingstructure = housingstructure;
    }

    public Long getLayernum() {
        return layernum;
    }

    public void setLayernum(Long layernum) {
        this.layernum = layernum;
    }

    public Double getOldarea() {
        return oldarea;
    }

    public void setOldarea(Double oldarea) {
        this.oldarea = oldarea;
    }

    public Double getOutarea() {
        return outarea;
    }

    public void setOutarea(Double outarea) {
        this.outarea = outarea;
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

    public Double getOldarea2() {
        return oldarea2;
    }

    public void setOldarea2(Double oldarea2) {
        this.oldarea2 = oldarea2;
    }

    public Double getOutarea2() {
        return outarea2;
    }

    public void setOutarea2(Double outarea2) {
        this.outarea2 = outarea2;
    }

    public Double getHousingarea2() {
        return housingarea2;
    }

    public void setHousingarea2(Double housingarea2) {
        this.housingarea2 = housingarea2;
    }

    public Long getPlanyear() {
        return planyear;
    }

    public void setPlanyear(Long planyear) {
        this.planyear = planyear;
    }

    public Long getRealityyear() {
        return realityyear;
    }

    public void setRealityyear(Long realityyear) {
        this.realityyear = realityyear;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Integer getFamilyNum() {
        return familyNum;
    }

    public void setFamilyNum(Integer familyNum) {
        this.familyNum = familyNum;
    }

    public String getNaturalvillage() {
        return naturalvillage;
    }

    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    public String getAdministrativevillage() {
        return administrativevillage;
    }

    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDistrictcode() {
        return districtcode;
    }

    public void setDistrictcode(String districtcode) {
        this.districtcode = districtcode;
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
     * Returns only what a caller stored with setHouseName; the value is never persisted.
     */
    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getDangerlevel() {
        return dangerlevel;
    }

    /**
     * The only way to give dangerlevel a value after construction.
     */
    public void setDangerlevel(String dangerlevel) {
        this.dangerlevel = dangerlevel;
    }

    public String getAdministrativevillageName() {
        return administrativevillageName;
    }

    public void setAdministrativevillageName(String administrativevillageName) {
        this.administrativevillageName = administrativevillageName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public Double getHomestead() {
        return homestead;
    }

    public void setHomestead(Double homestead) {
        this.homestead = homestead;
    }

    public Double getHomestead2() {
        return homestead2;
    }

    public void setHomestead2(Double homestead2) {
        this.homestead2 = homestead2;
    }

    /**
     * Null until set by the long constructor, by this setter or by a load of a row whose
     * audit_status is filled.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
