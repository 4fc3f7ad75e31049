/*
 * Maps one row of table T_REVIEW_EVALUATION to a JPA entity keyed by id. Every other column is
 * held as a String: per-level text content, before/after build values, a two-character type code
 * and three value columns. Data comes in through the constructors and setters, or in bulk through
 * copy (every field, nulls included), copyNotNullProperty (only the source's non-null fields) and
 * clearProperties (every field except id set to null). The three bulk methods change this instance
 * and return it, so they can be chained, as in
 * target.clearProperties().copyNotNullProperty(source). The @Length limits on the fields are only
 * checked when a Bean Validation validator is run on the instance.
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
 * 实体类ReviewEvaluation  
 * 前台审核验收效果评价信息
 */
@Entity
@Table(name="T_REVIEW_EVALUATION")
public class ReviewEvaluation implements Serializable {
    /**
     * Java serialization checks this value when reading an object back, so changing it makes
     * earlier serialized ReviewEvaluation data unreadable.
     */
    private static final long serialVersionUID = 1L;
    //id
    @Id
    @Column(name = "id")
    @ValueGenerator(strategy= GeneratorType.UUID)
    private String id;
    //新时代特色美丽村评选验收主表主键
    @Column(name = "mid")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String mid;
    //审核类别
    @Column(name = "cid")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String cid;
    //乡镇自评内容
    @Column(name = "town_content")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String townContent;
    //县级初审内容
    @Column(name = "county_content")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String countyContent;
    //地市复检内容
    @Column(name = "city_content")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String cityContent;
    //省级内容
    @Column(name = "province_content")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String provinceContent;
    //type
    @Column(name = "type")
    @Length(min=0, max=2 , message= "字段长度不能小于{min}大于{max}")
    private String type;
    //村庄建设发展创建前镇级数值
    @Column(name = "town_build_before")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String townBuildBefore;
    //村庄建设发展创建后镇级数值
    @Column(name = "town_build_after")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String townBuildAfter;
    //村庄建设发展创建前县级数值
    @Column(name = "country_build_before")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String countryBuildBefore;
    //村庄建设发展创建后县级数值
    @Column(name = "country_build_after")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String countryBuildAfter;
    //村庄建设发展创建前地市级数值
    @Column(name = "city_build_before")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String cityBuildBefore;
    //村庄建设发展创建后地市级数值
    @Column(name = "city_build_after")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String cityBuildAfter;
    //村庄建设发展创建前省级数值
    @Column(name = "province_build_before")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String provinceBuildBefore;
    //村庄建设发展创建后省级数值
    @Column(name = "province_build_after")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String provinceBuildAfter;
    //value1
    @Column(name = "value1")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String value1;
    //value2
    @Column(name = "value2")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String value2;
    //value3
    @Column(name = "value3")
    @Length(min=0, max=1000 , message= "字段长度不能小于{min}大于{max}")
    private String value3;
    //数据库映射构造函数
    public ReviewEvaluation(){}

    /**
     * Sets only the key and leaves the other eighteen fields null, which is enough for an object
     * that only has to name a row by id.
     */
    public ReviewEvaluation(String id){
        this.id=id;
    }

    //全参数构造函数
    public ReviewEvaluation(
            String id,
            String mid,
            String cid,
            String townContent,
            String countyContent,
            String cityContent,
            String provinceContent,
            String type,
            String townBuildBefore,
            String townBuildAfter,
            String countryBuildBefore,
            String countryBuildAfter,
            String cityBuildBefore,
            String cityBuildAfter,
            String provinceBuildBefore,
            String provinceBuildAfter,
            String value1,
            String value2,
            String value3
              ){
        // Plain assignments in declaration order, with no length checks. A 1001-character
        // townContent is accepted here and is only rejected when a validator reports the
        // interpolated @Length message, e.g. 字段长度不能小于0大于1000.
        this.id=id;
        this.mid=mid;
        this.cid=cid;
        this.townContent=townContent;
        this.countyContent=countyContent;
        this.cityContent=cityContent;
        this.provinceContent=provinceContent;
        this.type=type;
        this.townBuildBefore=townBuildBefore;
        this.townBuildAfter=townBuildAfter;
        this.countryBuildBefore=countryBuildBefore;
        this.countryBuildAfter=countryBuildAfter;
        this.cityBuildBefore=cityBuildBefore;
        this.cityBuildAfter=cityBuildAfter;
        this.provinceBuildBefore=provinceBuildBefore;
        this.provinceBuildAfter=provinceBuildAfter;
        this.value1=value1;
        this.value2=value2;
        this.value3=value3;
    }
    //id getter方法
    public String getId() {
        // Returns null until a key is set by a constructor, this setter or a copy. The
        // @ValueGenerator annotation on the field only marks it for the UUID strategy.
        return this.id;
    }
    //id setter方法
    public void setId(String id) {
        // copy and copyNotNullProperty write the key through this setter but assign every other
        // field directly, so logic added here runs on the key path only.
        this.id=id;
    }
    //新时代特色美丽村评选验收主表主键 getter方法
    public String getMid() {
        // The column name mid is also the @Id column of ReviewEvaluationMain, but nothing in this
        // class checks that the two values match.
        return this.mid;
    }
    //新时代特色美丽村评选验收主表主键 setter方法
    public void setMid(String mid) {
        // Accepts any string. The 32-character @Length limit, like every @Length limit here,
        // allows null and the empty string.
        this.mid=mid;
    }
    //审核类别 getter方法
    public String getCid() {
        return this.cid;
    }
    //审核类别 setter方法
    public void setCid(String cid) {
        this.cid=cid;
    }
    //乡镇自评内容 getter方法
    public String getTownContent() {
        return this.townContent;
    }
    //乡镇自评内容 setter方法
    public void setTownContent(String townContent) {
        this.townContent=townContent;
    }
    //县级初审内容 getter方法
    public String getCountyContent() {
        return this.countyContent;
    }
    //县级初审内容 setter方法
    public void setCountyContent(String countyContent) {
        this.countyContent=countyContent;
    }
    //地市复检内容 getter方法
    public String getCityContent() {
        return this.cityContent;
    }
    //地市复检内容 setter方法
    public void setCityContent(String cityContent) {
        this.cityContent=cityContent;
    }
    //省级内容 getter方法
    public String getProvinceContent() {
        return this.provinceContent;
    }
    //省级内容 setter方法
    public void setProvinceContent(String provinceContent) {
        this.provinceContent=provinceContent;
    }
    //type getter方法
    public String getType() {
        // The @Length limit on type is 2, much tighter than the 1000 used for the content and
        // value columns.
        return this.type;
    }
    //type setter方法
    public void setType(String type) {
        // A three-character type is stored without complaint and only fails when the object is
        // validated.
        this.type=type;
    }
    //村庄建设发展创建前镇级数值 getter方法
    public String getTownBuildBefore() {
        return this.townBuildBefore;
    }
    //村庄建设发展创建前镇级数值 setter方法
    public void setTownBuildBefore(String townBuildBefore) {
        this.townBuildBefore=townBuildBefore;
    }
    //村庄建设发展创建后镇级数值 getter方法
    public String getTownBuildAfter() {
        return this.townBuildAfter;
    }
    //村庄建设发展创建后镇级数值 setter方法
    public void setTownBuildAfter(String townBuildAfter) {
        this.townBuildAfter=townBuildAfter;
    }
    //村庄建设发展创建前县级数值 getter方法
    public String getCountryBuildBefore() {
        return this.countryBuildBefore;
    }
    //村庄建设发展创建前县级数值 setter方法
    public void setCountryBuildBefore(String countryBuildBefore) {
        // The field and column use the name country while the other levels use town, city and
        // province, so queries must spell the column country_build_before.
        this.countryBuildBefore=countryBuildBefore;
    }
    //村庄建设发展创建后县级数值 getter方法
    public String getCountryBuildAfter() {
        return this.countryBuildAfter;
    }
    //村庄建设发展创建后县级数值 setter方法
    public void setCountryBuildAfter(String countryBuildAfter) {
        // Like the other before/after pairs, the two values are kept as free text, and neither is
        // compared with the other here.
        this.countryBuildAfter=countryBuildAfter;
    }
    //村庄建设发展创建前地市级数值 getter方法
    public String getCityBuildBefore() {
        return this.cityBuildBefore;
    }
    //村庄建设发展创建前地市级数值 setter方法
    public void setCityBuildBefore(String cityBuildBefore) {
        this.cityBuildBefore=cityBuildBefore;
    }
    //村庄建设发展创建后地市级数值 getter方法
    public String getCityBuildAfter() {
        return this.cityBuildAfter;
    }
    //村庄建设发展创建后地市级数值 setter方法
    public void setCityBuildAfter(String cityBuildAfter) {
        this.cityBuildAfter=cityBuildAfter;
    }
    //村庄建设发展创建前省级数值 getter方法
    public String getProvinceBuildBefore() {
        return this.provinceBuildBefore;
    }
    //村庄建设发展创建前省级数值 setter方法
    public void setProvinceBuildBefore(String provinceBuildBefore) {
        this.provinceBuildBefore=provinceBuildBefore;
    }
    //村庄建设发展创建后省级数值 getter方法
    public String getProvinceBuildAfter() {
        return this.provinceBuildAfter;
    }
    //村庄建设发展创建后省级数值 setter方法
    public void setProvinceBuildAfter(String provinceBuildAfter) {
        this.provinceBuildAfter=provinceBuildAfter;
    }
    //value1 getter方法
    public String getValue1() {
        // value1, value2 and value3 all use the same 1000-character limit and are plain
        // pass-through accessors.
        return this.value1;
    }
    //value1 setter方法
    public void setValue1(String value1) {
        this.value1=value1;
    }
    //value2 getter方法
    public String getValue2() {
        return this.value2;
    }
    //value2 setter方法
    public void setValue2(String value2) {
        this.value2=value2;
    }
    //value3 getter方法
    public String getValue3() {
        return this.value3;
    }
    //value3 setter方法
    public void setValue3(String value3) {
        // Plain assignment, with no null or length check.
        this.value3=value3;
    }

    //拷贝全部属性
    public ReviewEvaluation copy(ReviewEvaluation reviewEvaluation){
        // Overwrites every field of this, including id, with the source's values, nulls included,
        // so a source whose townContent is null clears this.townContent. A null argument throws
        // NullPointerException at the first getter call, before any field has changed.
        this.setId(reviewEvaluation.getId());
        this.mid=reviewEvaluation.getMid();
        this.cid=reviewEvaluation.getCid();
        this.townContent=reviewEvaluation.getTownContent();
        this.countyContent=reviewEvaluation.getCountyContent();
        this.cityContent=reviewEvaluation.getCityContent();
        this.provinceContent=reviewEvaluation.getProvinceContent();
        this.type=reviewEvaluation.getType();
        this.townBuildBefore=reviewEvaluation.getTownBuildBefore();
        this.townBuildAfter=reviewEvaluation.getTownBuildAfter();
        this.countryBuildBefore=reviewEvaluation.getCountryBuildBefore();
        this.countryBuildAfter=reviewEvaluation.getCountryBuildAfter();
        this.cityBuildBefore=reviewEvaluation.getCityBuildBefore();
        this.cityBuildAfter=reviewEvaluation.getCityBuildAfter();
        this.provinceBuildBefore=reviewEvaluation.getProvinceBuildBefore();
        this.provinceBuildAfter=reviewEvaluation.getProvinceBuildAfter();
        this.value1=reviewEvaluation.getValue1();
        this.value2=reviewEvaluation.getValue2();
        this.value3=reviewEvaluation.getValue3();
        // Returning this lets a caller chain the copy onto a constructor, as in new
        // ReviewEvaluation().copy(src).
        return this;
    }
    //拷贝非空属性
    public ReviewEvaluation copyNotNullProperty(ReviewEvaluation reviewEvaluation){
        // Each source field replaces the target's value only if it is non-null. Example: target
        // townContent "a", type "1"; source townContent null, type "" gives townContent "a", type
        // "". This differs from copy, which would set townContent to null.
        if(reviewEvaluation.getId() != null){
            // The key is also taken from a non-null source id, so merging a row with another id
            // changes which row this object names.
            this.setId(reviewEvaluation.getId());
        }
        if(reviewEvaluation.getMid() != null){
            this.mid=reviewEvaluation.getMid();
        }
        if(reviewEvaluation.getCid() != null){
            this.cid=reviewEvaluation.getCid();
        }
        if(reviewEvaluation.getTownContent() != null){
            this.townContent=reviewEvaluation.getTownContent();
        }
        if(reviewEvaluation.getCountyContent() != null){
            this.countyContent=reviewEvaluation.getCountyContent();
        }
        if(reviewEvaluation.getCityContent() != null){
            this.cityContent=reviewEvaluation.getCityContent();
        }
        if(reviewEvaluation.getProvinceContent() != null){
            this.provinceContent=reviewEvaluation.getProvinceContent();
        }
        // The check is only for null, so an empty string still overwrites. This is the only way
        // this method can blank out a field.
        if(reviewEvaluation.getType() != null){
            this.type=reviewEvaluation.getType();
        }
        if(reviewEvaluation.getTownBuildBefore() != null){
            this.townBuildBefore=reviewEvaluation.getTownBuildBefore();
        }
        if(reviewEvaluation.getTownBuildAfter() != null){
            this.townBuildAfter=reviewEvaluation.getTownBuildAfter();
        }
        if(reviewEvaluation.getCountryBuildBefore() != null){
            this.countryBuildBefore=reviewEvaluation.getCountryBuildBefore();
        }
        if(reviewEvaluation.getCountryBuildAfter() != null){
            this.countryBuildAfter=reviewEvaluation.getCountryBuildAfter();
        }
        if(reviewEvaluation.getCityBuildBefore() != null){
            this.cityBuildBefore=reviewEvaluation.getCityBuildBefore();
        }
        if(reviewEvaluation.getCityBuildAfter() != null){
            this.cityBuildAfter=reviewEvaluation.getCityBuildAfter();
        }
        if(reviewEvaluation.getProvinceBuildBefore() != null){
            this.provinceBuildBefore=reviewEvaluation.getProvinceBuildBefore();
        }
        if(reviewEvaluation.getProvinceBuildAfter() != null){
            this.provinceBuildAfter=reviewEvaluation.getProvinceBuildAfter();
        }
        if(reviewEvaluation.getValue1() != null){
            this.value1=reviewEvaluation.getValue1();
        }
        if(reviewEvaluation.getValue2() != null){
            this.value2=reviewEvaluation.getValue2();
        }
        if(reviewEvaluation.getValue3() != null){
            this.value3=reviewEvaluation.getValue3();
        }
        // The same this instance is returned, already changed, for chaining.
        return this;
    }
    //清空除主键外的全部属性
    public ReviewEvaluation clearProperties(){
        // Nulls every field except id, so the object still refers to the same row. Followed by
        // copyNotNullProperty, it ends up with exactly the source's non-null fields.
        this.mid=null;
        this.cid=null;
        this.townContent=null;
        this.countyContent=null;
        this.cityContent=null;
        this.provinceContent=null;
        this.type=null;
        this.townBuildBefore=null;
        this.townBuildAfter=null;
        this.countryBuildBefore=null;
        this.countryBuildAfter=null;
        this.cityBuildBefore=null;
        this.cityBuildAfter=null;
        this.provinceBuildBefore=null;
        this.provinceBuildAfter=null;
        this.value1=null;
        this.value2=null;
        this.value3=null;
        // Returns this so a fill call can follow directly.
        return this;
    }
}
