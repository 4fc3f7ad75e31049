/*
 * Maps the CHECKTEMPLATE table as a JPA entity whose String key cid is filled with a UUID by the
 * framework's ValueGenerator. Hibernate Validator @Length annotations bound the text columns, and
 * null passes those checks. Besides accessors, a template can create Workcheckitem and
 * Projectcheckitem objects that point back to it by cid. It can also take values from another
 * instance in full, take only its non-null values, or have every field but the key cleared, each
 * returning itself for chaining.
 */
package com.evrirel.check.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "CHECKTEMPLATE")
public class Checktemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    //考核模板ID
    @Id
    @Column(name = "cid")
    @ValueGenerator(strategy = GeneratorType.UUID)
    private String cid;

    //模板类别
    @Column(name = "ctype")
    private Long ctype;

    /**
     * order1 to order3 each sit beside a content text, and the text limits grow from 500 to 800 to
     * 1500 characters.
     */
    @Column(name = "order1")
    private Long order1;

    @Column(name = "content1")
    @Length(min= 0, max = 500, message="字段长度不能小于{min}大于{max}")
    private String content1;

    @Column(name = "order2")
    private Long order2;

    @Column(name = "content2")
    @Length(min= 0, max = 800, message="字段长度不能小于{min}大于{max}")
    private String content2;

    @Column(name = "order3")
    private Long order3;

    @Column(name = "content3")
    @Length(min= 0, max = 1500, message="字段长度不能小于{min}大于{max}")
    private String content3;

    //最大评估值
    @Column(name = "maxval")
    private Double maxval;

    //考核内容说明
    @Column(name = "details1")
    @Length(min= 0, max = 2000, message="字段长度不能小于{min}大于{max}")
    private String details1;

    //考核报告填报说明
    @Column(name = "details2")
    @Length(min= 0, max = 2000, message="字段长度不能小于{min}大于{max}")
    private String details2;

    //排序
    @Column(name = "sorts")
    private Double sorts;

    /**
     * Limited to at most one character, so the flag is a single-character code or empty.
     */
    @Column(name = "isvalid")
    @Length(min= 0, max = 1, message="字段长度不能小于{min}大于{max}")
    private String isvalid;

    /**
     * Both fkey columns accept up to 32 characters, the same width as other String keys here are
     * validated to.
     */
    @Column(name = "fkey1")
    @Length(min= 0, max = 32, message="字段长度不能小于{min}大于{max}")
    private String fkey1;

    @Column(name = "fkey2")
    @Length(min= 0, max = 32, message="字段长度不能小于{min}大于{max}")
    private String fkey2;

    /**
     * JPA needs this no-argument constructor to create instances when reading rows.
     */
    public Checktemplate() {
    }

    /**
     * Sets only the key and leaves every other field null.
     */
    public Checktemplate( String cid) {
        this.cid = cid;
    }

    /**
     * Assigns every column in declaration order, so callers must pass arguments in exactly that
     * order, since several neighbouring parameters share a type.
     */
    public Checktemplate(
     String cid, Long ctype, Long order1, String content1, Long order2, String content2, Long order3, String content3, Double maxval, String details1, String details2, Double sorts, String isvalid, String fkey1, String fkey2) {
        this.cid = cid;
        this.ctype = ctype;
        this.order1 = order1;
        this.content1 = content1;
        this.order2 = order2;
        this.content2 = content2;
        this.order3 = order3;
        this.content3 = content3;
        this.maxval = maxval;
        this.details1 = details1;
        this.details2 = details2;
        this.sorts = sorts;
        this.isvalid = isvalid;
        this.fkey1 = fkey1;
        this.fkey2 = fkey2;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid=cid;

    }
    public Long getCtype() {
        return this.ctype;
    }

    public void setCtype(Long ctype) {
        this.ctype=ctype;

    }
    public Long getOrder1() {
        return this.order1;
    }

    public void setOrder1(Long order1) {
        this.order1=order1;

    }
    public String getContent1() {
        return this.content1;
    }

    public void setContent1(String content1) {
        this.content1=content1;

    }
    public Long getOrder2() {
        return this.order2;
    }

    public void setOrder2(Long order2) {
        this.order2=order2;

    }
    public String getContent2() {
        return this.content2;
    }

    public void setContent2(String content2) {
        this.content2=content2;

    }
    public Long getOrder3() {
        return this.order3;
    }

    public void setOrder3(Long order3) {
        this.order3=order3;

    }
    public String getContent3() {
        return this.content3;
    }

    public void setContent3(String content3) {
        this.content3=content3;

    }
    public Double getMaxval() {
        return this.maxval;
    }

    public void setMaxval(Double maxval) {
        this.maxval=maxval;

    }
    public String getDetails1() {
        return this.details1;
    }

    public void setDetails1(String details1) {
        this.details1=details1;

    }
    public String getDetails2() {
        return this.details2;
    }

    public void setDetails2(String details2) {
        this.details2=details2;

    }
    public Double getSorts() {
        return this.sorts;
    }

    public void setSorts(Double sorts) {
        this.sorts=sorts;

    }
    public String getIsvalid() {
        return this.isvalid;
    }

    public void setIsvalid(String isvalid) {
        this.isvalid=isvalid;

    }
    public String getFkey1() {
        return this.fkey1;
    }

    public void setFkey1(String fkey1) {
        this.fkey1=fkey1;

    }
    public String getFkey2() {
        return this.fkey2;
    }

    public void setFkey2(String fkey2) {
        this.fkey2=fkey2;

    }

    /**
     * Creates an item whose only set field is this template's cid. If cid has not been assigned
     * yet, the item's cid is null.
     */
    public Workcheckitem newWorkcheckitem() {
        Workcheckitem res = new Workcheckitem();
        res.setCid( getCid() );
        return res;
    }
    /**
     * Same as newWorkcheckitem but for a Projectcheckitem: only cid is copied across.
     */
    public Projectcheckitem newProjectcheckitem() {
        Projectcheckitem res = new Projectcheckitem();
        res.setCid( getCid() );
        return res;
    }
    /**
     * Overwrites every field, cid included, with the other instance's values, nulls too, so
     * afterwards the two hold equal values. A null argument throws NullPointerException.
     */
    public Checktemplate copy(Checktemplate other)
    {
        this.setCid( other.getCid() );
        this.ctype=other.getCtype();
        this.order1=other.getOrder1();
        this.content1=other.getContent1();
        this.order2=other.getOrder2();
        this.content2=other.getContent2();
        this.order3=other.getOrder3();
        this.content3=other.getContent3();
        this.maxval=other.getMaxval();
        this.details1=other.getDetails1();
        this.details2=other.getDetails2();
        this.sorts=other.getSorts();
        this.isvalid=other.getIsvalid();
        this.fkey1=other.getFkey1();
        this.fkey2=other.getFkey2();
        return this;
    }
    /**
     * Copies a field only when the other instance holds a non-null value, so a partly filled
     * template patches this one. For example, an argument with only content1 set changes content1
     * alone. A field cannot be reset to null this way.
     */
    public Checktemplate copyNotNullProperty(Checktemplate other){
        if(other.getCid()!=null) this.setCid( other.getCid() );
        if(other.getCtype()!=null) this.ctype=other.getCtype();
        if(other.getOrder1()!=null) this.order1=other.getOrder1();
        if(other.getContent1()!=null) this.content1=other.getContent1();
        if(other.getOrder2()!=null) this.order2=other.getOrder2();
        if(other.getContent2()!=null) this.content2=other.getContent2();
        if(other.getOrder3()!=null) this.order3=other.getOrder3();
        if(other.getContent3()!=null) this.content3=other.getContent3();
        if(other.getMaxval()!=null) this.maxval=other.getMaxval();
        if(other.getDetails1()!=null) this.details1=other.getDetails1();
        if(other.getDetails2()!=null) this.details2=other.getDetails2();
        if(other.getSorts()!=null) this.sorts=other.getSorts();
        if(other.getIsvalid()!=null) this.isvalid=other.getIsvalid();
        if(other.getFkey1()!=null) this.fkey1=other.getFkey1();
        if(other.getFkey2()!=null) this.fkey2=other.getFkey2();
        return this;
    }
    /**
     * Nulls every field except cid, so the object keeps its identity while losing its data.
     */
    public Checktemplate clearProperties() {
        
        this.ctype=null;
        this.order1=null;
        this.content1=null;
        this.order2=null;
        this.content2=null;
        this.order3=null;
        this.content3=null;
        this.maxval=null;
        this.details1=null;
        this.details2=null;
        this.sorts=null;
        this.isvalid=null;
        this.fkey1=null;
        this.fkey2=null;
        return this;
    }
}
