/*
 * Maps one row of the modeldata table to a serializable bean of plain fields and accessors. The
 * controller binds request parameters into it on create, and the manager and DAO read and write it
 * by its String id. Apart from morder, every column, including the dimension and count columns, is
 * held as a String, so nothing here checks that those values are numeric.
 */
package com.evrirel.ModelData.po;

import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.orm.ValueGenerator;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "modeldata")
public class ModelData implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key. The annotation asks for a generated UUID, while the create endpoint also sets
	 * one itself before saving.
	 */
	@Id
	@Column(name = "id")
	@ValueGenerator(strategy = GeneratorType.UUID)
	private String id;
	
	/**
	 * Groups rows: the GET endpoint returns all rows sharing one hid value.
	 */
	@Column(name = "hid")
	private String hid;
	
	/**
	 * Integer ordering key and the only non-String column; the GET endpoint sorts ascending on it.
	 */
	@Column(name = "morder")
	private Integer morder;
	
	@Column(name = "hname")
	private String hname;
	
	@Column(name = "position")
	private String position;
	
	/**
	 * Dimensions are held as Strings, so the bean does no numeric parsing or range check, and a
	 * value such as 2.8 is kept exactly as sent.
	 */
	@Column(name = "clearheight")
	private String clearheight;
	
	@Column(name = "clearlong")
	private String clearlong;
	
	@Column(name = "thickness")
	private String thickness;
	
	@Column(name = "doorwidth")
	private String doorwidth;
	
	@Column(name = "doorheight")
	private String doorheight;
	
	/**
	 * num1, num2 and num3 are Strings too, so a count is stored without any conversion.
	 */
	@Column(name = "num1")
	private String num1;
	
	@Column(name = "winwidth")
	private String winwidth;
	
	@Column(name = "winheight")
	private String winheight;
	
	@Column(name = "num2")
	private String num2;
	
	@Column(name = "winwidth2")
	private String winwidth2;
	
	@Column(name = "winheight2")
	private String winheight2;
	
	@Column(name = "num3")
	private String num3;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHid() {
		return hid;
	}

	public void setHid(String hid) {
		this.hid = hid;
	}

	public Integer getMorder() {
		return morder;
	}

	public void setMorder(Integer morder) {
		this.morder = morder;
	}

	public String getHname() {
		return hname;
	}

	public void setHname(String hname) {
		this.hname = hname;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getClearheight() {
		return clearheight;
	}

	public void setClearheight(String clearheight) {
		this.clearheight = clearheight;
	}

	public String getClearlong() {
		return clearlong;
	}

	public void setClearlong(String clearlong) {
		this.clearlong = clearlong;
	}

	public String getThickness() {
		return thickness;
	}

	public void setThickness(String thickness) {
		this.thickness = thickness;
	}

	public String getDoorwidth() {
		return doorwidth;
	}

	public void setDoorwidth(String doorwidth) {
		this.doorwidth = doorwidth;
	}

	public String getDoorheight() {
		return doorheight;
	}

	public void setDoorheight(String doorheight) {
		this.doorheight = doorheight;
	}

	public String getNum1() {
		return num1;
	}

	public void setNum1(String num1) {
		this.num1 = num1;
	}

	public String getWinwidth() {
		return winwidth;
	}

	public void setWinwidth(String winwidth) {
		this.winwidth = winwidth;
	}

	public String getWinheight() {
		return winheight;
	}

	public void setWinheight(String winheight) {
		this.winheight = winheight;
	}

	public String getNum2() {
		return num2;
	}

	public void setNum2(String num2) {
		this.num2 = num2;
	}

	public String getWinwidth2() {
		return winwidth2;
	}

	public void setWinwidth2(String winwidth2) {
		this.winwidth2 = winwidth2;
	}

	public String getWinheight2() {
		return winheight2;
	}

	public void setWinheight2(String winheight2) {
		this.winheight2 = winheight2;
	}

	public String getNum3() {
		return num3;
	}

	public void setNum3(String num3) {
		this.num3 = num3;
	}
	
}
