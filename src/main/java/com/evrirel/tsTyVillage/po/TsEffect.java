/*
 * Maps table TS_EFFECT to a JPA entity keyed by teid that holds tsid, cid and a content
 * description of up to 3000 characters. tsid and cid carry @NotBlank, so a validator rejects null,
 * empty or whitespace-only values. Data is filled and merged through the constructors, setters,
 * copy, copyNotNullProperty and clearProperties, which change this instance and return it.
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
import org.hibernate.validator.constraints.NotBlank;

/**
 * 实体类TsEffect  
 * 村庄成果情况基本单元信息
 */
@Entity
@Table(name="TS_EFFECT")
public class TsEffect implements Serializable {
    /**
     * Java serialization checks this value when reading objects back, so changing it breaks
     * reading older serialized instances.
     */
    private static final long serialVersionUID = 1L;
    //主键id
    @Id
    @Column(name = "teid")
    @ValueGenerator(strategy= GeneratorType.UUID)
    private String teid;
    //旅游特色村id
    @Column(name = "tsid")
    @NotBlank(message = "字段不能为空")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String tsid;
    //创建类别
    @Column(name = "cid")
    @NotBlank(message = "字段不能为空")
    @Length(min=0, max=32 , message= "字段长度不能小于{min}大于{max}")
    private String cid;
    //创建内容描述
    @Column(name = "content_description")
    @Length(min=0, max=3000 , message= "字段长度不能小于{min}大于{max}")
    private String contentDescription;
    //数据库映射构造函数
    public TsEffect(){}

    //主键及必填字段构造函数
    public TsEffect(
            String teid,
            String tsid,
            String cid
    ){
        // Takes the key plus the two @NotBlank fields. Passing null or "" for tsid still builds
        // the object, which only fails when it is validated.
        this.teid=teid;
        this.tsid=tsid;
        this.cid=cid;
    }

    //全参数构造函数
    public TsEffect(
            String teid,
            String tsid,
            String cid,
            String contentDescription
              ){
        this.teid=teid;
        this.tsid=tsid;
        this.cid=cid;
        this.contentDescription=contentDescription;
    }
    //主键id getter方法
    public String getTeid() {
        return this.teid;
    }
    //主键id setter方法
    public void setTeid(String teid) {
        this.teid=teid;
    }
    //旅游特色村id getter方法
    public String getTsid() {
        return this.tsid;
    }
    //旅游特色村id setter方法
    public void setTsid(String tsid) {
        this.tsid=tsid;
    }
    //创建类别 getter方法
    public String getCid() {
        return this.cid;
    }
    //创建类别 setter方法
    public void setCid(String cid) {
        this.cid=cid;
    }
    //创建内容描述 getter方法
    public String getContentDescription() {
        return this.contentDescription;
    }
    //创建内容描述 setter方法
    public void setContentDescription(String contentDescription) {
        this.contentDescription=contentDescription;
    }

    //拷贝全部属性
    public TsEffect copy(TsEffect tsEffect){
        // Copies all four fields, nulls and the key included. A null argument throws
        // NullPointerException.
        this.setTeid(tsEffect.getTeid());
        this.tsid=tsEffect.getTsid();
        this.cid=tsEffect.getCid();
        this.contentDescription=tsEffect.getContentDescription();
        return this;
    }
    //拷贝非空属性
    public TsEffect copyNotNullProperty(TsEffect tsEffect){
        // Empty or whitespace strings count as non-null and overwrite, even though they would then
        // fail @NotBlank for tsid or cid.
        if(tsEffect.getTeid() != null){
            this.setTeid(tsEffect.getTeid());
        }
        if(tsEffect.getTsid() != null){
            this.tsid=tsEffect.getTsid();
        }
        if(tsEffect.getCid() != null){
            this.cid=tsEffect.getCid();
        }
        if(tsEffect.getContentDescription() != null){
            this.contentDescription=tsEffect.getContentDescription();
        }
        return this;
    }
    //清空除主键外的全部属性
    public TsEffect clearProperties(){
        // Leaves tsid and cid null, so a validation run before they are filled again reports the
        // @NotBlank message for both.
        this.tsid=null;
        this.cid=null;
        this.contentDescription=null;
        return this;
    }
}
