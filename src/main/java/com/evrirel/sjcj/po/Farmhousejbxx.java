/*
 * Maps one row of the FARMHOUSEJBXX table as a JPA entity keyed by the string fid. Besides the
 * village link and the condition and improvement codes, it holds two parallel groups of
 * measurements: fields without a suffix and fields ending in 2, each covering area, structure,
 * floors, coordinates, infrastructure, employment, income and land. Fields marked @Transient are
 * never written to the table; they carry display data such as organisation and village names, a
 * household register list and values taken from a Newhousingjbxx. Four in-place mutators return
 * this for chaining: copy overwrites every column from another instance, copyNotNullProperty
 * merges selectively, clearProperties blanks every column but the key, and copyNewhousingjbxx
 * fills only the transient new-housing fields, so building a full view takes a column copy
 * followed by copyNewhousingjbxx.
 */
package com.evrirel.sjcj.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "FARMHOUSEJBXX")
public class Farmhousejbxx implements Serializable {

    /**
     * Required because the entity implements Serializable. With a fixed value the runtime does not
     * derive one from the class shape, so compatible changes such as adding a field do not by
     * themselves stop older serialized copies from being read.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "fid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String fid;
    /**
     * 行政村ID
     */
    @Column(name = "vid")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String vid;
    /**
     * 自然序号
     */
    @Column(name = "id")
    private Double id;
    /**
     * 房屋情况(翻新、D级危房、C级危房、土坯房、砖木房)
     */
    @Column(name = "status")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String status;
    /**
     * 改善类型 0 否  1 是 
     */
    @Column(name = "isBetter")
    @Length(min = 0, max = 1, message = "字段长度不能小于{min}大于{max}")
    private String isbetter;
    /**
     * 人员类型（农民、统战）
     */
    @Column(name = "personType")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String persontype;
    /**
     * 农宅改善类型(原址新建、联建、分散插址)
     */
    @Column(name = "betterType")
    @Length(min = 0, max = 2, message = "字段长度不能小于{min}大于{max}")
    private String bettertype;
    /**
     * 计划开工
     */
    @Column(name = "planYear")
    private Long planyear;
    /**
     * 原有户型-建筑面积（平方米）
     */
    @Column(name = "oldArea")
    private Double oldarea;
    /**
     * 原有户型-院落面积（平方米）
     */
    @Column(name = "outArea")
    private Double outarea;
    /**
     * 新建户型-建筑面积（平方米）
     */
    @Column(name = "housingArea")
    private Double housingarea;
    /**
     * 新建户型-房屋结构
     */
    @Column(name = "housingStructure")
    @Length(min = 0, max = 100, message = "字段长度不能小于{min}大于{max}")
    private String housingstructure;
    /**
     * 新建户型-层数
     */
    @Column(name = "layerNum")
    private Long layernum;
    /**
     * 经度
     */
    @Column(name = "longit")
    private Double longit;
    /**
     * 纬度
     */
    @Column(name = "lat")
    private Double lat;
    /**
     * 原有户型-基础设施
     */
    @Column(name = "infrastructure")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String infrastructure;
    /**
     * 原有户型-就业情况
     */
    @Column(name = "employment")
    @Length(min = 0, max = 150, message = "字段长度不能小于{min}大于{max}")
    private String employment;
    /**
     * 原有户型-收入状况(元/年)
     */
    @Column(name = "income")
    private Double income;
    /**
     * 原有户型-土地承包面积
     */
    @Column(name = "landContract")
    private Double landcontract;
    /**
     * 实际入住
     */
    @Column(name = "realityYear")
    private Long realityyear;
    /**
     * 造价
     */
    @Column(name = "cost")
    private Double cost;
    /**
     * 建房位置(镇/乡)
     */
    @Column(name = "housingAddress")
    @Length(min = 0, max = 200, message = "字段长度不能小于{min}大于{max}")
    private String housingaddress;
    /**
     * 修缮情况-建筑面积（平方米）
     */
    @Column(name = "housingArea2")
    private Double housingarea2;
    /**
     * 修缮情况-房屋结构
     */
    @Column(name = "housingStructure2")
    @Length(min = 0, max = 100, message = "字段长度不能小于{min}大于{max}")
    private String housingstructure2;
    /**
     * 修缮情况-层数
     */
    @Column(name = "layerNum2")
    private Long layernum2;
    /**
     * 经度
     */
    @Column(name = "longit2")
    private Double longit2;
    /**
     * 纬度
     */
    @Column(name = "lat2")
    private Double lat2;
    /**
     * 修缮情况-基础设施
     */
    @Column(name = "infrastructure2")
    @Length(min = 0, max = 500, message = "字段长度不能小于{min}大于{max}")
    private String infrastructure2;
    /**
     * 修缮情况-建筑面积（平方米）
     */
    @Column(name = "oldArea2")
    private Double oldarea2;
    /**
     * 修缮情况-院落面积（平方米）
     */
    @Column(name = "outArea2")
    private Double outarea2;
    /**
     * 修缮情况-就业情况
     */
    @Column(name = "employment2")
    @Length(min = 0, max = 150, message = "字段长度不能小于{min}大于{max}")
    private String employment2;
    /**
     * 修缮情况-收入状况（元/年）
     */
    @Column(name = "income2")
    private Double income2;
    /**
     * 修缮情况-土地承包面积
     */
    @Column(name = "landContract2")
    private Double landcontract2;
    /**
     * 申请人姓名
     */
    @Column(name = "USER_NAME")
    @Length(min = 0, max = 300, message = "字段长度不能小于{min}大于{max}")
    private String userName;
    /**
     * 用户代码
     */
    @Column(name = "USER_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String userCode;
    /**
     * 单位代码
     */
    @Column(name = "UNIT_CODE")
    @Length(min = 0, max = 32, message = "字段长度不能小于{min}大于{max}")
    private String unitCode;

    /*
     * 信息创建时间
     */
    @Column(name = "createTime")
    private Date createtime;

    /**
     * This is a plain Date column paired with createtime, and no code in this class stamps either
     * of them, so whatever saves the row has to set them. copyNotNullProperty keeps the current
     * value when the incoming one is null.
     */
    @Column(name = "updateTime")
    private Date updatetime;
    /**
     * 危房等级
     */
    @Column(name = "DANGERLEVEL")
    private String dangerlevel;
    /**
     * 建房方式
     */
    @Column(name = "BUILDTYPE")
    private String buildtype ;
    /**
     * 原有户型-宅基地面积（平方米）
     */
    @Column(name = "HOMESTEAD")
    private Double homestead ;
    /**
     * 修缮情况-宅基地面积（平方米）
     */
    @Column(name = "HOMESTEAD2")
    private Double homestead2 ;
    /**
     * 入住意愿
     */
    @Column(name = "willingness")
    private String willingness ;
    /**
     * 搬迁户信息审核状态
     */
    @Column(name = "audit_status")
    private String auditStatus ;
    /**
     * 建房成本
     */
    @Column(name = "build_cost")
    private Double buildCost ;
    /**
     * 建房年份
     */
    @Column(name = "build_year")
    private Integer buildYear ;

    /**
     * 户籍信息
     */
    @Transient
    private List<Householdregisterjbxx> householdregisterjbxxList;

    @Transient
    private String fname;

    /**
     * 父组织id
     */
    @Transient
    private String pid;

    /**
     * 组织名称
     */
    @Transient
    private String unitpathtext;

    /**
     * 行政村
     */
    @Transient
    private String administrativeVillage;

    /**
     *自然村
     */
    @Transient
    private String naturalvillage;

    /**
     * A transient String that is used nowhere in this class except by its getter and setter.
     */
    @Transient
    private String dz;

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getNaturalvillage() {
        return naturalvillage;
    }

    public void setNaturalvillage(String naturalvillage) {
        this.naturalvillage = naturalvillage;
    }

    /**
     * JPA needs this no-argument constructor to create the entity when it loads rows. Every field
     * starts as null.
     */
    public Farmhousejbxx() {
    }

    /**
     * Builds an instance that holds only the key. Every other column stays null until it is set or
     * merged in with copy or copyNotNullProperty.
     */
    public Farmhousejbxx(String fid) {
        this.fid = fid;
    }

    /**
     * Sets every persistent column from its parameters except dangerlevel and buildtype, which
     * have no parameter here and so start null. No transient field is set. Many Double and String
     * parameters sit next to each other, so swapping two arguments of the same type still
     * compiles. Note that id is the third parameter even though it is assigned near the end.
     */
    public Farmhousejbxx(String fid, String vid, Double id, String status, String isbetter, String persontype,
                         String bettertype, Long planyear, Double oldarea, Double outarea, Double housingarea,
                         String housingstructure, Long layernum, Double longit, Double lat, String infrastructure,
                         String employment, Double income, Double landcontract, Long realityyear, Double cost,
                         String housingaddress, Double housingarea2, String housingstructure2, Long layernum2,
                         Double longit2, Double lat2, String infrastructure2, Double oldarea2, Double outarea2,
                         String employment2, Double income2, Double landcontract2, String userName, String userCode,
                         String unitCode, Date createtime, Date updatetime,
                         Double homestead, Double homestead2,
                         String willingness, String auditStatus, Double buildCost, Integer buildYear) {
        // Only references are stored, so the Date arguments are shared with the caller, and later
        // changes to those Date objects show through this entity.
        this.fid = fid;
        this.vid = vid;
        this.status = status;
        this.isbetter = isbetter;
        this.persontype = persontype;
        this.bettertype = bettertype;
        this.planyear = planyear;
        this.oldarea = oldarea;
        this.outarea = outarea;
        this.housingarea = housingarea;
        this.housingstructure = housingstructure;
        this.layernum = layernum;
        this.longit = longit;
        this.lat = lat;
        this.infrastructure = infrastructure;
        this.employment = employment;
        this.income = income;
        this.landcontract = landcontract;
        this.realityyear = realityyear;
        this.cost = cost;
        this.housingaddress = housingaddress;
        this.housingarea2 = housingarea2;
        this.housingstructure2 = housingstructure2;
        this.layernum2 = layernum2;
        this.longit2 = longit2;
        this.lat2 = lat2;
        this.infrastructure2 = infrastructure2;
        this.oldarea2 = oldarea2;
        this.outarea2 = outarea2;
        this.employment2 = employment2;
        this.income2 = income2;
        this.landcontract2 = landcontract2;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
        this.id = id;
        this.homestead = homestead;
        this.homestead2 = homestead2;
        this.willingness = willingness;
        this.auditStatus = auditStatus;
        this.buildCost = buildCost;
        this.buildYear = buildYear;
    }

    public String getDangerlevel() {
        return dangerlevel;
    }

    public void setDangerlevel(String dangerlevel) {
        this.dangerlevel = dangerlevel;
    }

    public String getBuildtype() {
        return buildtype;
    }

    public void setBuildtype(String buildtype) {
        this.buildtype = buildtype;
    }

    public String getFid() {
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    /**
     * Returns the id column, a Double that is separate from the fid primary key.
     */
    public Double getId() {
        return this.id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsbetter() {
        return this.isbetter;
    }

    public void setIsbetter(String isbetter) {
        this.isbetter = isbetter;
    }

    public String getPersontype() {
        return this.persontype;
    }

    public void setPersontype(String persontype) {
        this.persontype = persontype;
    }

    public String getBettertype() {
        return this.bettertype;
    }

    public void setBettertype(String bettertype) {
        this.bettertype = bettertype;
    }

    public Long getPlanyear() {
        return this.planyear;
    }

    public void setPlanyear(Long planyear) {
        this.planyear = planyear;
    }

    public Double getOldarea() {
        return this.oldarea;
    }

    public void setOldarea(Double oldarea) {
        this.oldarea = oldarea;
    }

    public Double getOutarea() {
        return this.outarea;
    }

    public void setOutarea(Double outarea) {
        this.outarea = outarea;
    }

    public Double getHousingarea() {
        return this.housingarea;
    }

    public void setHousingarea(Double housingarea) {
        this.housingarea = housingarea;
    }

    public String getHousingstructure() {
        return this.housingstructure;
    }

    public void setHousingstructure(String housingstructure) {
        this.housingstructure = housingstructure;
    }

    public Long getLayernum() {
        return this.layernum;
    }

    public void setLayernum(Long layernum) {
        this.layernum = layernum;
    }

    public Double getLongit() {
        return this.longit;
    }

    public void setLongit(Double longit) {
        this.longit = longit;
    }

    public Double getLat() {
        return this.lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public String getInfrastructure() {
        return this.infrastructure;
    }

    public void setInfrastructure(String infrastructure) {
        this.infrastructure = infrastructure;
    }

    public String getEmployment() {
        return this.employment;
    }

    public void setEmployment(String employment) {
        this.employment = employment;
    }

    public Double getIncome() {
        return this.income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public Double getLandcontract() {
        return this.landcontract;
    }

    public void setLandcontract(Double landcontract) {
        this.landcontract = landcontract;
    }

    public Long getRealityyear() {
        return this.realityyear;
    }

    public void setRealityyear(Long realityyear) {
        this.realityyear = realityyear;
    }

    public Double getCost() {
        return this.cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public String getHousingaddress() {
        return this.housingaddress;
    }

    public void setHousingaddress(String housingaddress) {
        this.housingaddress = housingaddress;
    }

    public Double getHousingarea2() {
        return this.housingarea2;
    }

    public void setHousingarea2(Double housingarea2) {
        this.housingarea2 = housingarea2;
    }

    public String getHousingstructure2() {
        return this.housingstructure2;
    }

    /**
     * This accessor serves the persistent housingstructure2 column. getHousingStructure2 further
     * down differs only in capitalisation and reads a separate transient field.
     */
    public void setHousingstructure2(String housingstructure2) {
        this.housingstructure2 = housingstructure2;
    }

    public Long getLayernum2() {
        return this.layernum2;
    }

    public void setLayernum2(Long layernum2) {
        this.layernum2 = layernum2;
    }

    public Double getLongit2() {
        return this.longit2;
    }

    public void setLongit2(Double longit2) {
        this.longit2 = longit2;
    }

    public Double getLat2() {
        return this.lat2;
    }

    public void setLat2(Double lat2) {
        this.lat2 = lat2;
    }

    public String getInfrastructure2() {
        return this.infrastructure2;
    }

    public void setInfrastructure2(String infrastructure2) {
        this.infrastructure2 = infrastructure2;
    }

    public Double getOldarea2() {
        return this.oldarea2;
    }

    public void setOldarea2(Double oldarea2) {
        this.oldarea2 = oldarea2;
    }

    public Double getOutarea2() {
        return this.outarea2;
    }

    public void setOutarea2(Double outarea2) {
        this.outarea2 = outarea2;
    }

    public String getEmployment2() {
        return this.employment2;
    }

    public void setEmployment2(String employment2) {
        this.employment2 = employment2;
    }

    public Double getIncome2() {
        return this.income2;
    }

    public void setIncome2(Double income2) {
        this.income2 = income2;
    }

    public Double getLandcontract2() {
        return this.landcontract2;
    }

    public void setLandcontract2(Double landcontract2) {
        this.landcontract2 = landcontract2;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public Date getCreatetime() {
        return this.createtime;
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
     * Returns the transient list exactly as it is held. It is null unless
     * setHouseholdregisterjbxxList has been called, because nothing here loads it from the
     * database.
     */
    public List<Householdregisterjbxx> getHouseholdregisterjbxxList() {
        return householdregisterjbxxList;
    }

    public void setHouseholdregisterjbxxList(List<Householdregisterjbxx> householdregisterjbxxList) {
        this.householdregisterjbxxList = householdregisterjbxxList;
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

    public String getUnitpathtext() {
        return unitpathtext;
    }

    public void setUnitpathtext(String unitpathtext) {
        this.unitpathtext = unitpathtext;
    }

    public String getAdministrativeVillage() {
        return administrativeVillage;
    }

    public void setAdministrativeVillage(String administrativeVillage) {
        this.administrativeVillage = administrativeVillage;
    }

    /**
     * This field and every field down to area are transient and are filled by copyNewhousingjbxx
     * or their own setters. newHid receives the key of the Newhousingjbxx, not this entity's fid.
     */
    @Transient
    private String newHid;

    @Transient
    private String houseName;

    /**
     * This transient field's name differs from the persistent housingstructure2 only in letter
     * case. copyNewhousingjbxx fills this one, while copy, copyNotNullProperty and clearProperties
     * handle only the persistent one, so the two can hold different values at the same time.
     */
    @Transient
    private String housingStructure2;

    /**
     * A transient String filled from Newhousingjbxx.getProgress by copyNewhousingjbxx. Nothing
     * here interprets its content.
     */
    @Transient
    private String progress;

    /**
     * 入住人口
     */
    @Transient
    private Integer household;

    /**
     * 详细地址
     */
    @Transient
    private String detailAddress;

    /**
     * 地址
     */
    @Transient
    private String haddress;

    /**
     * 户型
     */
    @Transient
    private String htype;

    /**
     * 建筑面积
     */
    @Transient
    private Double area;

    /**
     * Returns the key copied from Newhousingjbxx.getHid, or null if copyNewhousingjbxx was never
     * called.
     */
    public String getNewHid() {
        return newHid;
    }

    public void setNewHid(String newHid) {
        this.newHid = newHid;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    /**
     * Reads the transient field filled from Newhousingjbxx, not the persisted housingstructure2
     * column that getHousingstructure2 returns.
     */
    public String getHousingStructure2() {
        return housingStructure2;
    }

    public void setHousingStructure2(String housingStructure2) {
        this.housingStructure2 = housingStructure2;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public Integer getHousehold() {
        return household;
    }

    public void setHousehold(Integer household) {
        this.household = household;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getHaddress() {
        return haddress;
    }

    public void setHaddress(String haddress) {
        this.haddress = haddress;
    }

    public String getHtype() {
        return htype;
    }

    public void setHtype(String htype) {
        this.htype = htype;
    }

    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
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

    public String getWillingness() {
        return willingness;
    }

    public void setWillingness(String willingness) {
        this.willingness = willingness;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Double getBuildCost() {
        return buildCost;
    }

    public void setBuildCost(Double buildCost) {
        this.buildCost = buildCost;
    }

    /**
     * 住房安全判定
     */
    @Transient
    private Integer houseSafeJudge;

    /**
     * 住房安全认定
     */
    @Transient
    private Integer houseSafeDefine;

    /**
     * houseSafeJudge and houseSafeDefine are transient Integers, so any value set here is not
     * stored when the entity is saved and is null after it is reloaded.
     */
    public Integer getHouseSafeJudge() {
        return houseSafeJudge;
    }

    public void setHouseSafeJudge(Integer houseSafeJudge) {
        this.houseSafeJudge = houseSafeJudge;
    }

    public Integer getHouseSafeDefine() {
        return houseSafeDefine;
    }

    public void setHouseSafeDefine(Integer houseSafeDefine) {
        this.houseSafeDefine = houseSafeDefine;
    }

    /**
     * buildYear is an Integer, while planyear and realityyear are Long, so moving a value between
     * them needs an explicit conversion.
     */
    public Integer getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(Integer buildYear) {
        this.buildYear = buildYear;
    }

    /**
     * copy all persistent properties from another object
     */
    public Farmhousejbxx copy(Farmhousejbxx other) {
        // The key is copied too, so after the call this instance identifies the same row as other.
        // A null other throws NullPointerException here, before any field changes.
        this.setFid(other.getFid());
        this.vid = other.getVid();
        this.status = other.getStatus();
        this.isbetter = other.getIsbetter();
        this.persontype = other.getPersontype();
        this.bettertype = other.getBettertype();
        this.planyear = other.getPlanyear();
        this.oldarea = other.getOldarea();
        this.outarea = other.getOutarea();
        this.housingarea = other.getHousingarea();
        this.housingstructure = other.getHousingstructure();
        this.layernum = other.getLayernum();
        this.longit = other.getLongit();
        this.lat = other.getLat();
        this.infrastructure = other.getInfrastructure();
        this.employment = other.getEmployment();
        this.income = other.getIncome();
        this.landcontract = other.getLandcontract();
        this.realityyear = other.getRealityyear();
        this.cost = other.getCost();
        this.housingaddress = other.getHousingaddress();
        this.housingarea2 = other.getHousingarea2();
        this.housingstructure2 = other.getHousingstructure2();
        this.layernum2 = other.getLayernum2();
        this.longit2 = other.getLongit2();
        this.lat2 = other.getLat2();
        this.infrastructure2 = other.getInfrastructure2();
        this.oldarea2 = other.getOldarea2();
        this.outarea2 = other.getOutarea2();
        this.employment2 = other.getEmployment2();
        this.income2 = other.getIncome2();
        this.landcontract2 = other.getLandcontract2();
        this.userName = other.getUserName();
        this.userCode = other.getUserCode();
        this.unitCode = other.getUnitCode();
        this.createtime = other.getCreatetime();
        this.updatetime = other.getUpdatetime();
        // dangerlevel and buildtype are copied here even though the full constructor has no
        // parameters for them.
        this.dangerlevel = other.getDangerlevel();
        this.buildtype = other.getBuildtype();
        this.id = other.getId();
        // Reads other's fields directly rather than through getters. The result is the same,
        // because those getters return the fields unchanged.
        this.homestead = other.homestead;
        this.homestead2 = other.homestead2;
        this.willingness = other.getWillingness();
        this.auditStatus = other.getAuditStatus();
        this.buildCost = other.getBuildCost();
        this.buildYear = other.getBuildYear();
        // Returning this lets new Farmhousejbxx().copy(row) build a second instance in one
        // expression. Mutable values such as the Date objects are shared by reference, not cloned.
        // Transient fields on this instance keep their old values.
        return this;
    }
    /**
     * copy the new housing properties from a Newhousingjbxx
     */
    public Farmhousejbxx copyNewhousingjbxx(Newhousingjbxx nj) {
        // Always overwrites, including with null. For example, if nj.getArea() returns null, area
        // becomes null even if it held 85.0. No persistent column and not the key changes, so
        // saving this entity afterwards stores nothing taken from nj. A null nj throws
        // NullPointerException on this first line.
        this.newHid = nj.getHid();
        this.houseName = nj.getHouseName();
        this.housingStructure2 =nj.getHousingStructure2();
        this.progress = nj.getProgress();
        this.household = nj.getHousehold();
        this.detailAddress = nj.getDetailAddress();
        this.haddress = nj.getHaddress();
        this.htype = nj.getHtype();
        this.area = nj.getArea();
        return this;
    }
    /**
     * copy nonNull properties from another object;
     * area, layer, cost, income2 and land contract fields are copied even when null
     */
    public Farmhousejbxx copyNotNullProperty(Farmhousejbxx other) {
        // Merges other into this instance for a partial update. Most fields are assigned only when
        // other's value is non-null, so a missing value keeps the current one. For example, if
        // this.status is "1", this.oldarea is 120.0, and other has null for both, status stays "1"
        // while oldarea becomes null.
        if(other.getFid()!= null)
            this.setFid(other.getFid());
        if(other.getVid()!= null)
            this.vid = other.getVid();
        if(other.getId()!= null)
            this.id = other.getId();
        if(other.getStatus()!= null)
            this.status = other.getStatus();
        if(other.getIsbetter()!= null)
            this.isbetter = other.getIsbetter();
        if(other.getPersontype()!= null)
            this.persontype = other.getPersontype();
        if(other.getBettertype()!= null)
            this.bettertype = other.getBettertype();
        if(other.getPlanyear()!= null)
            this.planyear = other.getPlanyear();
        // oldarea, outarea and housingarea are assigned without a null check, so a null in other
        // clears them. This lets a merge blank these numbers, which the guarded fields cannot do.
        this.oldarea = other.getOldarea();
        this.outarea = other.getOutarea();
        this.housingarea = other.getHousingarea();
        if(other.getHousingstructure()!= null)
            this.housingstructure = other.getHousingstructure();
        // layernum is also copied when null, unlike longit and lat just below it, which keep their
        // old values.
        this.layernum = other.getLayernum();
        if(other.getLongit()!= null)
            this.longit = other.getLongit();
        if(other.getLat()!= null)
            this.lat = other.getLat();
        if(other.getInfrastructure()!= null)
            this.infrastructure = other.getInfrastructure();
        if(other.getEmployment()!= null)
            this.employment = other.getEmployment();
        // income keeps its old value when the incoming one is null, but income2 further down is
        // overwritten even with null. The two groups follow different rules here.
        if(other.getIncome()!= null)
            this.income = other.getIncome();
        // landcontract is copied unconditionally, and so is cost a few lines below. A null in
        // other clears both.
        this.landcontract = other.getLandcontract();
        if(other.getRealityyear()!= null)
            this.realityyear = other.getRealityyear();
        this.cost = other.getCost();
        if(other.getHousingaddress()!= null)
            this.housingaddress = other.getHousingaddress();
        // In the group ending in 2, housingarea2, layernum2, oldarea2, outarea2, income2 and
        // landcontract2 are copied unconditionally. Structure, coordinates, infrastructure and
        // employment stay guarded by null checks.
        this.housingarea2 = other.getHousingarea2();
        if(other.getHousingstructure2()!= null)
            this.housingstructure2 = other.getHousingstructure2();
        this.layernum2 = other.getLayernum2();
        if(other.getLongit2()!= null)
            this.longit2 = other.getLongit2();
        if(other.getLat2()!= null)
            this.lat2 = other.getLat2();
        if(other.getInfrastructure2()!= null)
            this.infrastructure2 = other.getInfrastructure2();
        this.oldarea2 = other.getOldarea2();
        this.outarea2 = other.getOutarea2();
        if(other.getEmployment2()!= null)
            this.employment2 = other.getEmployment2();
        this.income2 = other.getIncome2();
        this.landcontract2 = other.getLandcontract2();
        // userName, userCode, unitCode and both timestamps are guarded, so a merge cannot clear
        // them. It can only replace them with non-null values.
        if(other.getUserName()!= null)
            this.userName = other.getUserName();
        if(other.getUserCode()!= null)
            this.userCode = other.getUserCode();
        if(other.getUnitCode()!= null)
            this.unitCode = other.getUnitCode();
        if(other.getCreatetime()!= null)
            this.createtime = other.getCreatetime();
        if(other.getUpdatetime()!= null)
            this.updatetime = other.getUpdatetime();
        if(other.getDangerlevel()!= null)
            this.dangerlevel = other.getDangerlevel();
        if(other.getBuildtype()!= null)
            this.buildtype = other.getBuildtype();
        // homestead and homestead2 are guarded, unlike the area fields in the same groups. A null
        // incoming value keeps the stored land area.
        if(other.getHomestead()!= null)
            this.homestead= other.getHomestead();
        if(other.getHomestead2()!= null)
            this.homestead2= other.getHomestead2();
        if(other.getWillingness() != null)
            this.willingness = other.getWillingness();
        if(other.getAuditStatus() != null)
            this.auditStatus = other.getAuditStatus();
        // Assigns the field without the this qualifier. The effect matches the other guarded
        // assignments.
        if (other.getBuildCost() != null) {
            buildCost = other.getBuildCost();
        }
        if(other.getBuildYear() != null)
            this.buildYear = other.getBuildYear();
        // Transient fields are not merged, and no @Length limit is checked here. Limits apply only
        // if the merged entity is validated later.
        return this;
    }

    /**
     * Sets every persistent column to null except fid, so the instance keeps its identity but
     * carries no data. A following copyNotNullProperty then fills exactly the non-null values of
     * its argument plus the always-copied numeric fields. Transient fields, including the
     * household register list and the new-housing values, are left as they are.
     */
    public Farmhousejbxx clearProperties() {
        vid = null;
        status = null;
        isbetter = null;
        persontype = null;
        bettertype = null;
        planyear = null;
        oldarea = null;
        outarea = null;
        housingarea = null;
        housingstructure = null;
        layernum = null;
        longit = null;
        lat = null;
        infrastructure = null;
        employment = null;
        income = null;
        landcontract = null;
        realityyear = null;
        cost = null;
        housingaddress = null;
        housingarea2 = null;
        housingstructure2 = null;
        layernum2 = null;
        longit2 = null;
        lat2 = null;
        infrastructure2 = null;
        oldarea2 = null;
        outarea2 = null;
        employment2 = null;
        income2 = null;
        landcontract2 = null;
        userName = null;
        userCode = null;
        unitCode = null;
        createtime = null;
        updatetime = null;
        dangerlevel = null;
        buildtype = null;
        id = null;
        homestead= null;
        homestead2= null;
        willingness = null;
        auditStatus = null;
        buildCost = null;
        buildYear = null;
        return this;
    }
}
