/*
 * Maps one row of table T_REVIEW_EVALUATION_MAIN to a JPA entity keyed by mid, with a tsid
 * reference, a review year, an Integer batch number, and code/name pairs for city, county, town
 * and administrative village plus a tsName. Values are set through the constructors and setters,
 * or in bulk with copy (every field, nulls included), copyNotNullProperty (non-null source fields
 * only) and clearProperties (every field but mid nulled). Each bulk method changes this instance
 * and returns it for chaining. @Length limits are declared but only checked when a Bean Validation
 * validator runs.
 */
package com.evrirel.tsTyVillage.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

/**
 * 实体类ReviewEvaluationMain  
 * 前台审核验收主表信息
 */
@Entity
@Table(name="T_REVIEW_EVALUATION_MAIN")
public class ReviewEvaluationMain implements Serializable {
    /**
     * Java serialization checks this value when reading objects back, so changing it breaks
     * reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;
    //主表主键
    @Id
    @Column(name = "mid")
    @ValueGenerator(strategy= GeneratorType.UUID)
    private String mid;
    //旅游村主键
    @Column(name = "tsid")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String tsid;
    //评审年份
    @Column(name = "ryear")
    @Length(min=0, max=10 , message= "字段长度不能小于{min}大于{max}")
    private String ryear;
    //创建类别批次
    @Column(name = "rbatch")
    private Integer rbatch;
    //市
    @Column(name = "city")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String city;
    //市名称
    @Column(name = "city_name")
    @Length(min=0, max=300 , message= "字段长度不能小于{min}大于{max}")
    private String cityName;
    //县
    @Column(name = "county")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String county;
    //县名称
    @Column(name = "county_name")
    @Length(min=0, max=300 , message= "字段长度不能小于{min}大于{max}")
    private String countyName;
    //乡镇
    @Column(name = "town")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String town;
    //乡镇名
    @Column(name = "town_name")
    @Length(min=0, max=300 , message= "字段长度不能小于{min}大于{max}")
    private String townName;
    //行政村
    @Column(name = "administrative_village")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String administrativeVillage;
    //行政村名称
    @Column(name = "administrative_village_name")
    @Length(min=0, max=300 , message= "字段长度不能小于{min}大于{max}")
    private String administrativeVillageName;
    //旅游村名称
    @Column(name = "ts_name")
    @Length(min=0, max=300 , message= "字段长度不能小于{min}大于{max}")
    private String tsName;
    //数据库映射构造函数
    public ReviewEvaluationMain(){}

    /**
     * Fills only the key mid and leaves the other twelve fields null, for an object that only has
     * to name a row.
     */
    public ReviewEvaluationMain(String mid){
        this.mid=mid;
    }

    //全参数构造函数
    public ReviewEvaluationMain(
            String mid,
            String tsid,
            String ryear,
            Integer rbatch,
            String city,
            String cityName,
            String county,
            String countyName,
            String town,
            String townName,
            String administrativeVillage,
            String administrativeVillageName,
            String tsName
              ){
        // Straight assignments, with no validation. ryear may be longer than its 10-character
        // limit here, and rbatch may be null because it is an Integer.
        this.mid=mid;
        this.tsid=tsid;
        this.ryear=ryear;
        this.rbatch=rbatch;
        this.city=city;
        this.cityName=cityName;
        this.county=county;
        this.countyName=countyName;
        this.town=town;
        this.townName=townName;
        this.administrativeVillage=administrativeVillage;
        this.administrativeVillageName=administrativeVillageName;
        this.tsName=tsName;
    }
    //主表主键 getter方法
    public String getMid() {
        return this.mid;
    }
    //主表主键 setter方法
    public void setMid(String mid) {
        this.mid=mid;
    }
    //旅游村主键 getter方法
    public String getTsid() {
        return this.tsid;
    }
    //旅游村主键 setter方法
    public void setTsid(String tsid) {
        this.tsid=tsid;
    }
    //评审年份 getter方法
    public String getRyear() {
        // The year is stored as a String of at most 10 characters. Its format is not checked
        // anywhere in this class.
        return this.ryear;
    }
    //评审年份 setter方法
    public void setRyear(String ryear) {
        this.ryear=ryear;
    }
    //创建类别批次 getter方法
    public Integer getRbatch() {
        // May return null. Assigning the result to an int unboxes it and throws
        // NullPointerException in that case.
        return this.rbatch;
    }
    //创建类别批次 setter方法
    public void setRbatch(Integer rbatch) {
        this.rbatch=rbatch;
    }
    //市 getter方法
    public String getCity() {
        // The code fields (limit 32) and their name fields (limit 300) are set independently, so
        // nothing here keeps a city code and cityName consistent.
        return this.city;
    }
    //市 setter方法
    public void setCity(String city) {
        this.city=city;
    }
    //市名称 getter方法
    public String getCityName() {
        return this.cityName;
    }
    //市名称 setter方法
    public void setCityName(String cityName) {
        this.cityName=cityName;
    }
    //县 getter方法
    public String getCounty() {
        return this.county;
    }
    //县 setter方法
    public void setCounty(String county) {
        this.county=county;
    }
    //县名称 getter方法
    public String getCountyName() {
        return this.countyName;
    }
    //县名称 setter方法
    public void setCountyName(String countyName) {
        this.countyName=countyName;
    }
    //乡镇 getter方法
    public String getTown() {
        return this.town;
    }
    //乡镇 setter方法
    public void setTown(String town) {
        this.town=town;
    }
    //乡镇名 getter方法
    public String getTownName() {
        return this.townName;
    }
    //乡镇名 setter方法
    public void setTownName(String townName) {
        this.townName=townName;
    }
    //行政村 getter方法
    public String getAdministrativeVillage() {
        return this.administrativeVillage;
    }
    //行政村 setter方法
    public void setAdministrativeVillage(String administrativeVillage) {
        this.administrativeVillage=administrativeVillage;
    }
    //行政村名称 getter方法
    public String getAdministrativeVillageName() {
        return this.administrativeVillageName;
    }
    //行政村名称 setter方法
    public void setAdministrativeVillageName(String administrativeVillageName) {
        this.administrativeVillageName=administrativeVillageName;
    }
    //旅游村名称 getter方法
    public String getTsName() {
        // tsName has its own 300-character limit and is not derived from tsid.
        return this.tsName;
    }
    //旅游村名称 setter方法
    public void setTsName(String tsName) {
        this.tsName=tsName;
    }

    //拷贝全部属性
    public ReviewEvaluationMain copy(ReviewEvaluationMain reviewEvaluationMain){
        // Copies all thirteen fields, including mid and null values, so the target becomes a
        // field-for-field match of the source. A null argument throws NullPointerException before
        // any field changes.
        this.setMid(reviewEvaluationMain.getMid());
        this.tsid=reviewEvaluationMain.getTsid();
        this.ryear=reviewEvaluationMain.getRyear();
        this.rbatch=reviewEvaluationMain.getRbatch();
        this.city=reviewEvaluationMain.getCity();
        this.cityName=reviewEvaluationMain.getCityName();
        this.county=reviewEvaluationMain.getCounty();
        this.countyName=reviewEvaluationMain.getCountyName();
        this.town=reviewEvaluationMain.getTown();
        this.townName=reviewEvaluationMain.getTownName();
        this.administrativeVillage=reviewEvaluationMain.getAdministrativeVillage();
        this.administrativeVillageName=reviewEvaluationMain.getAdministrativeVillageName();
        this.tsName=reviewEvaluationMain.getTsName();
        return this;
    }
    //拷贝非空属性
    public ReviewEvaluationMain copyNotNullProperty(ReviewEvaluationMain reviewEvaluationMain){
        // Only non-null source values replace the target's. Example: target city "A", cityName
        // "X"; source city null, cityName "Y" gives city "A" and cityName "Y", which can leave a
        // code and name that no longer match.
        if(reviewEvaluationMain.getMid() != null){
            this.setMid(reviewEvaluationMain.getMid());
        }
        if(reviewEvaluationMain.getTsid() != null){
            this.tsid=reviewEvaluationMain.getTsid();
        }
        if(reviewEvaluationMain.getRyear() != null){
            this.ryear=reviewEvaluationMain.getRyear();
        }
        // rbatch is an Integer, so the null check is what allows an unset batch in the source to
        // keep the target's batch. Zero is non-null and does overwrite.
        if(reviewEvaluationMain.getRbatch() != null){
            this.rbatch=reviewEvaluationMain.getRbatch();
        }
        if(reviewEvaluationMain.getCity() != null){
            this.city=reviewEvaluationMain.getCity();
        }
        if(reviewEvaluationMain.getCityName() != null){
            this.cityName=reviewEvaluationMain.getCityName();
        }
        if(reviewEvaluationMain.getCounty() != null){
            this.county=reviewEvaluationMain.getCounty();
        }
        if(reviewEvaluationMain.getCountyName() != null){
            this.countyName=reviewEvaluationMain.getCountyName();
        }
        if(reviewEvaluationMain.getTown() != null){
            this.town=reviewEvaluationMain.getTown();
        }
        if(reviewEvaluationMain.getTownName() != null){
            this.townName=reviewEvaluationMain.getTownName();
        }
        if(reviewEvaluationMain.getAdministrativeVillage() != null){
            this.administrativeVillage=reviewEvaluationMain.getAdministrativeVillage();
        }
        if(reviewEvaluationMain.getAdministrativeVillageName() != null){
            this.administrativeVillageName=reviewEvaluationMain.getAdministrativeVillageName();
        }
        if(reviewEvaluationMain.getTsName() != null){
            this.tsName=reviewEvaluationMain.getTsName();
        }
        // Returns the changed instance for chaining.
        return this;
    }
    //清空除主键外的全部属性
    public ReviewEvaluationMain clearProperties(){
        // Leaves mid alone and nulls the other twelve fields, including the Integer rbatch.
        this.tsid=null;
        this.ryear=null;
        this.rbatch=null;
        this.city=null;
        this.cityName=null;
        this.county=null;
        this.countyName=null;
        this.town=null;
        this.townName=null;
        this.administrativeVillage=null;
        this.administrativeVillageName=null;
        this.tsName=null;
        // Returns this, so a copyNotNullProperty call can follow.
        return this;
    }
}
