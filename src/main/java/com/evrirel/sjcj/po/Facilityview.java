/*
 * Maps one facility record from facilityview, keyed by fid. It holds a year, type codes, a name,
 * size and money figures, a relation code, links to a household and an administrative village, the
 * recording user and unit, and timestamps. Several short code strings carry DictionaryMap
 * annotations that pair a dictionary name with a separate name field, and most strings are
 * length-limited by @Length. The class offers only constructors and plain accessors; unlike
 * FacilityDetail, it has no copy or clear helpers.
 */
package com.evrirel.sjcj.po;

import com.dranolor.framework.core.dao.DictionaryMap;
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
 * Every property is nullable, including fyear, which is an Integer rather than an int.
 */
@Entity
@Table(name = "facilityview")
public class Facilityview implements Serializable {
    private static final long serialVersionUID =  1L;

    /**
     * Primary key, declared with ValueGenerator's UUID strategy. In this class only the two
     * constructors taking fid and setFid assign it.
     */
    @Id
    @Column(name = "fid")
    @ValueGenerator(strategy= GeneratorType.UUID)
    private String fid;
    /**
     * 筹建年份
     */
    @Column(name = "fyear")
    private Integer fyear;
    /**
     * 类型代码
     */
    @Column(name = "ftype")
    @Length(min=0, max=2, message="字段长度不能小于{min}大于{max}") 
    @DictionaryMap(value="ftype",fieldName="ftypeName")
    private String ftype;
    /**
     * 设施2级小类代码
     */
    @Column(name = "ftype2")
    @Length(min=0, max=2, message="字段长度不能小于{min}大于{max}") 
    @DictionaryMap(value="gg,jc",fieldName="ftype2Name")
    private String ftype2;

    /**
     * 设施名称
     */
    @Column(name = "fname")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}") 
    private String fname;
    /**
     * 建筑面积
     */
    @Column(name = "builtarea")
    private Double builtarea;
    /**
     * 长度
     */
    @Column(name = "facilitylength")
    private Double facilitylength;
    /**
     * 筹资金额
     */
    @Column(name = "money")
    private Double money;
    /**
     * 采集关系
     */
    @Column(name = "relation")
    @Length(min=0, max=2, message="字段长度不能小于{min}大于{max}") 
    @DictionaryMap(value="associationType",fieldName="relationName")
    private String relation;
    
    /**
     * 户
     */
    @Column(name = "hid")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}") 
    private String hid;
    
    @Column(name = "administrativeVillage")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}") 
    private String administrativevillage;
    
    @Column(name = "USER_NAME")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}") 
    private String userName;
    
    @Column(name = "USER_CODE")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}") 
    private String userCode;
    
    @Column(name = "UNIT_CODE")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}") 
    private String unitCode;
    /**
     * 创建时间
     */
    @Column(name = "createTime")
    private Date createtime;
    /**
     * 更新时间
     */
    @Column(name = "updateTime")
    private Date updatetime;
    @Column(name = "hidName")
    private String hidName;
    @Column(name = "administrativevillageName")
    private String administrativevillageName;
    /**
     * Like the two name fields above, htype is not a parameter of the full constructor. Its
     * accessors are the first ones declared in the class.
     */
    @Column(name = "htype")
    private String htype;
    @Column(name = "otherftype")
    private String otherftype;
    /**
     * sjmoney and othermoney are nullable Doubles kept beside money. Nothing in this class sums
     * them or compares them with money.
     */
    @Column(name = "sjmoney")
    private Double sjmoney;
    @Column(name = "othermoney")
    private Double othermoney;
    /**
     * Java field diffnewhold maps to column diffNewhold, with no length limit.
     */
    @Column(name = "diffNewhold")
    private String diffnewhold;
    
    
    /**
     * JPA needs this no-argument constructor to instantiate the entity before populating it.
     */
    public Facilityview(){
        
    }
    
    /**
     * Sets only the key; all other fields start null.
     */
    public Facilityview(String fid){
        this.fid = fid;
    }
    
    /**
     * The parameter order differs from the field order. After fid come sjmoney, othermoney,
     * otherftype and diffnewhold, then fyear through updatetime in declaration order. Adjacent
     * parameters of the same type, such as sjmoney and othermoney or userName, userCode and
     * unitCode, can be swapped without a compile error. hidName, administrativevillageName and
     * htype are not parameters and stay null.
     */
    public Facilityview(String fid, Double sjmoney, Double othermoney, String otherftype, String diffnewhold, Integer fyear, String ftype, String ftype2, String fname, Double builtarea, Double facilitylength, Double money, String relation, String hid, String administrativevillage, String userName, String userCode, String unitCode, Date createtime, Date updatetime){
        this.fid = fid;
        this.fyear = fyear;
        this.ftype = ftype;
        this.ftype2 = ftype2;
        this.fname = fname;
        this.builtarea = builtarea;
        this.facilitylength = facilitylength;
        this.money = money;
        this.relation = relation;
        this.hid = hid;
        this.administrativevillage = administrativevillage;
        this.userName = userName;
        this.userCode = userCode;
        this.unitCode = unitCode;
        this.createtime = createtime;
        this.updatetime = updatetime;
        // The four values passed right after fid are stored last here.
        this.sjmoney = sjmoney;
        this.othermoney = othermoney;
        this.otherftype = otherftype;
        this.diffnewhold = diffnewhold;
    }



    public String getHtype() {
        return htype;
    }


    
    public void setHtype(String htype) {
        this.htype = htype;
    }


    public String getFid() {
        return fid;
    }


    
    public void setFid(String fid) {
        this.fid = fid;
    }


    
    public Integer getFyear() {
        return fyear;
    }


    
    public void setFyear(Integer fyear) {
        this.fyear = fyear;
    }


    
    public String getFtype() {
        return ftype;
    }


    
    public void setFtype(String ftype) {
        this.ftype = ftype;
    }


    
    public String getFtype2() {
        return ftype2;
    }


    
    public void setFtype2(String ftype2) {
        this.ftype2 = ftype2;
    }


    
    public String getFname() {
        return fname;
    }


    
    public void setFname(String fname) {
        this.fname = fname;
    }


    
    public Double getBuiltarea() {
        return builtarea;
    }


    
    public void setBuiltarea(Double builtarea) {
        this.builtarea = builtarea;
    }


    
    public Double getFacilitylength() {
        return facilitylength;
    }


    
    public void setFacilitylength(Double facilitylength) {
        this.facilitylength = facilitylength;
    }


    
    public Double getMoney() {
        return money;
    }


    
    public void setMoney(Double money) {
        this.money = money;
    }


    
    public String getRelation() {
        return relation;
    }


    
    public void setRelation(String relation) {
        this.relation = relation;
    }


    
    public String getHid() {
        return hid;
    }


    
    public void setHid(String hid) {
        this.hid = hid;
    }


    
    public String getAdministrativevillage() {
        return administrativevillage;
    }


    
    public void setAdministrativevillage(String administrativevillage) {
        this.administrativevillage = administrativevillage;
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


    
    public String getHidName() {
        return hidName;
    }


    
    public void setHidName(String hidName) {
        this.hidName = hidName;
    }


    
    public String getAdministrativevillageName() {
        return administrativevillageName;
    }


    
    public void setAdministrativevillageName(String administrativevillageName) {
        this.administrativevillageName = administrativevillageName;
    }


    
    public Double getSjmoney() {
        return sjmoney;
    }


    
    public void setSjmoney(Double sjmoney) {
        this.sjmoney = sjmoney;
    }


    
    public Double getOthermoney() {
        return othermoney;
    }


    
    public void setOthermoney(Double othermoney) {
        this.othermoney = othermoney;
    }


    
    public String getOtherftype() {
        return otherftype;
    }


    
    public void setOtherftype(String otherftype) {
        this.otherftype = otherftype;
    }


    
    public String getDiffnewhold() {
        return diffnewhold;
    }


    
    public void setDiffnewhold(String diffnewhold) {
        this.diffnewhold = diffnewhold;
    }





}
