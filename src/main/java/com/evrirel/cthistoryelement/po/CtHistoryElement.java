/*
 * JPA entity for one row of CT_HISTORY_ELEMENT, tied to a traditional village through ctid. Its
 * heid key is generated as a UUID, and the annotations set each column's length rule. Besides
 * plain accessors it offers three whole-object operations that return this, so they can be
 * chained: copy overwrites every field, copyNotNullProperty does a partial overwrite, and
 * clearProperties empties every field except the key.
 */
package com.evrirel.cthistoryelement.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name="CT_HISTORY_ELEMENT")
public class CtHistoryElement implements Serializable {

	/**
	 * 传统村落-历史建筑要素表
	 */
	private static final long serialVersionUID = 1L;
    //字段名称:heid,字段类型:VARCHAR2,字段标题:主键
    @Id
	@Column(name = "heid")
	@ValueGenerator(strategy = GeneratorType.UUID )
	private String heid;
    //字段名称:传统村落主键,字段类型:VARCHAR2,字段标题:传统村落主键
    @Column(name = "ctid")
    @NotNull(message="字段不能为空")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String ctid;
    //字段名称:历史建筑要素名称,字段类型:VARCHAR2,字段标题:历史建筑要素名称
    @Column(name = "hname")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String hname;
    //字段名称:历史建筑要素保护级别,字段类型:VARCHAR2,字段标题:历史建筑要素保护级别
    @Column(name = "history_level")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String historyLevel;
    //字段名称:历史建筑要素始建年代,字段类型:VARCHAR2,字段标题:始建年代
    @Column(name = "history_year")
    @Length(min=0, max=2, message="字段长度不能小于{min}大于{max}")
	private String historyYear;
    //字段名称:历史建筑要素位置,字段类型:VARCHAR2,字段标题:历史建筑要素位置
    @Column(name = "history_address")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String historyAddress;
    //字段名称:创建人,字段类型:VARCHAR2,字段标题:用户名
    @Column(name = "user_name")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String userName;
    //字段名称:创建人,字段类型:VARCHAR2,字段标题:用户名
    @Column(name = "user_code")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String userCode;
    //字段名称:单位名称,字段类型:VARCHAR2,字段标题:单位名称
    @Column(name = "unit_name")
    @Length(min=0, max=300, message="字段长度不能小于{min}大于{max}")
	private String unitName;
    //字段名称:单位代码,字段类型:VARCHAR2,字段标题:单位代码
    @Column(name = "unit_code")
    @Length(min=0, max=32, message="字段长度不能小于{min}大于{max}")
	private String unitCode;
    //字段名称:创建时间,字段类型:DATE,字段标题:创建时间
    @Column(name = "createTime")
	private Date createtime;
    //字段名称:更新时间,字段类型:DATE,字段标题:更新时间
    @Column(name = "updateTime")
	private Date updatetime;
	//默认构造函数
	public CtHistoryElement() {
	}
	//主键构造函数
	public CtHistoryElement(String heid,String ctid) {
		// Every field other than heid and ctid stays null, so the object is not yet complete for
		// saving.
		this.heid=heid;
		this.ctid=ctid;
	}
	//全属性构造函数
	public CtHistoryElement(String heid,String ctid,String hname,String historyLevel,String historyYear,String historyAddress,String userName,String userCode,String unitName,String unitCode,Date createtime,Date updatetime) {
		// The arguments follow the same order as the field declarations; passing two Strings in
		// the wrong order compiles without error.
		this.heid=heid;
		this.ctid=ctid;
		this.hname=hname;
		this.historyLevel=historyLevel;
		this.historyYear=historyYear;
		this.historyAddress=historyAddress;
		this.userName=userName;
		this.userCode=userCode;
		this.unitName=unitName;
		this.unitCode=unitCode;
		this.createtime=createtime;
		this.updatetime=updatetime;
	}
	//heid:主键
 	public String getHeid(){
		return this.heid;
	}
	/**
	 * A null heid leaves the key to the UUID ValueGenerator on save.
	 */
	public void setHeid(String heid){
		this.heid=heid;
	}
	//ctid:传统村落主键
	public String getCtid(){
		return this.ctid;
	}
	/**
	 * Validation requires a non-null ctid of at most 32 characters, but this setter does not check
	 * it.
	 */
	public void setCtid(String ctid){
		this.ctid=ctid;
	}
	//hname:历史建筑要素名称
	public String getHname(){
		return this.hname;
	}
	public void setHname(String hname){
		this.hname=hname;
	}
	//historyLevel:历史建筑要素保护级别
	public String getHistoryLevel(){
		return this.historyLevel;
	}
	public void setHistoryLevel(String historyLevel){
		this.historyLevel=historyLevel;
	}
	//historyYear:始建年代
	public String getHistoryYear(){
		return this.historyYear;
	}
	public void setHistoryYear(String historyYear){
		// The column allows at most 2 characters, so a value such as "1850" fails validation.
		this.historyYear=historyYear;
	}
	//historyAddress:历史建筑要素位置
	public String getHistoryAddress(){
		return this.historyAddress;
	}
	public void setHistoryAddress(String historyAddress){
		this.historyAddress=historyAddress;
	}
	//userName:用户名
	public String getUserName(){
		return this.userName;
	}
	public void setUserName(String userName){
		this.userName=userName;
	}
	//userCode:用户名
	public String getUserCode(){
		return this.userCode;
	}
	public void setUserCode(String userCode){
		this.userCode=userCode;
	}
	//unitName:单位名称
	public String getUnitName(){
		return this.unitName;
	}
	public void setUnitName(String unitName){
		this.unitName=unitName;
	}
	//unitCode:单位代码
	public String getUnitCode(){
		return this.unitCode;
	}
	public void setUnitCode(String unitCode){
		this.unitCode=unitCode;
	}
	//createtime:创建时间
	public Date getCreatetime(){
		return this.createtime;
	}
	public void setCreatetime(Date createtime){
		this.createtime=createtime;
	}
	//updatetime:更新时间
	public Date getUpdatetime(){
		return this.updatetime;
	}
	public void setUpdatetime(Date updatetime){
		this.updatetime=updatetime;
	}

	/**
	 * Replaces every field, heid included, with the argument's values, nulls as well. A null
	 * argument throws NullPointerException on the first getter call.
	 */
	public CtHistoryElement copy(CtHistoryElement ctHistoryElement){
 		this.setHeid(ctHistoryElement.getHeid());
		this.ctid=ctHistoryElement.getCtid();
		this.hname=ctHistoryElement.getHname();
		this.historyLevel=ctHistoryElement.getHistoryLevel();
		this.historyYear=ctHistoryElement.getHistoryYear();
		this.historyAddress=ctHistoryElement.getHistoryAddress();
		this.userName=ctHistoryElement.getUserName();
		this.userCode=ctHistoryElement.getUserCode();
		this.unitName=ctHistoryElement.getUnitName();
		this.unitCode=ctHistoryElement.getUnitCode();
		this.createtime=ctHistoryElement.getCreatetime();
		this.updatetime=ctHistoryElement.getUpdatetime();
		return this;
 	}

	/**
	 * A partial update: only non-null source values overwrite, so a null in the source keeps the
	 * current value. For example, a source with only hname set to "X" changes hname alone. An
	 * empty string is not null and still overwrites. Like copy, this can also replace heid when
	 * the source's heid is non-null.
	 */
	public CtHistoryElement copyNotNullProperty(CtHistoryElement ctHistoryElement){
		if(ctHistoryElement.getHeid()!=null)
    		this.setHeid(ctHistoryElement.getHeid());
		if(ctHistoryElement.getCtid()!=null)
    		this.ctid=ctHistoryElement.getCtid();
		if(ctHistoryElement.getHname()!=null)
    		this.hname=ctHistoryElement.getHname();
		if(ctHistoryElement.getHistoryLevel()!=null)
    		this.historyLevel=ctHistoryElement.getHistoryLevel();
		if(ctHistoryElement.getHistoryYear()!=null)
    		this.historyYear=ctHistoryElement.getHistoryYear();
		if(ctHistoryElement.getHistoryAddress()!=null)
    		this.historyAddress=ctHistoryElement.getHistoryAddress();
		if(ctHistoryElement.getUserName()!=null)
    		this.userName=ctHistoryElement.getUserName();
		if(ctHistoryElement.getUserCode()!=null)
				this.userCode=ctHistoryElement.getUserCode();
		if(ctHistoryElement.getUnitName()!=null)
    		this.unitName=ctHistoryElement.getUnitName();
		if(ctHistoryElement.getUnitCode()!=null)
				this.unitCode=ctHistoryElement.getUnitCode();
		if(ctHistoryElement.getCreatetime()!=null)
    		this.createtime=ctHistoryElement.getCreatetime();
		if(ctHistoryElement.getUpdatetime()!=null)
    		this.updatetime=ctHistoryElement.getUpdatetime();
 		return this;
 	}

	/**
	 * Nulls all eleven non-key fields but keeps heid, so the object still identifies the same row.
	 */
	public CtHistoryElement clearProperties(){
 	    	 	this.ctid=null;
	 	    	 	this.hname=null;
	 	    	 	this.historyLevel=null;
	 	    	 	this.historyYear=null;
	 	    	 	this.historyAddress=null;
	 	    	 	this.userName=null;
	 	    	 	this.userCode=null;
	 	    	 	this.unitName=null;
	 	    	 	this.unitCode=null;
	 	    	 	this.createtime=null;
	 	    	 	this.updatetime=null;
 		return this;
 	}

 }
