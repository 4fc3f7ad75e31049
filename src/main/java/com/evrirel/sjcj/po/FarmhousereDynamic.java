/*
 * Carries one record of house-building figures, holding every value as a String, including the
 * year, areas, cost, incomes and growth rate. It has only getters and setters and relies on the
 * implicit no-argument constructor.
 */
package com.evrirel.sjcj.po;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "3d_data_farmoushouse")
public class FarmhousereDynamic implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(name = "realityyear")
	private String realityyear;// 建房年份
	@Column(name = "housingarea2")
	private String housingarea2;// 房屋占地面积
	@Column(name = "housingarea")
	private String housingarea;// 建筑面积
	@Column(name = "cost")
	private String cost;// 建房支出
	@Column(name = "unitcode")
	private String unitcode;// 所属单位
	@Column(name = "income2")
	private String income2;// 建房收入
	@Column(name = "outarea")
	private String outarea;// 装饰房屋面积
	@Column(name = "oldaera2")
	private String oldaera2;// 旧房面积
	@Column(name = "familyincome")
	private String familyincome;//家庭收入
	@Column(name = "growth")
	private String growth;//增长率
	/**
	 * Accessors pass values in and out unchanged, with no trimming or format check.
	 */
	public String getRealityyear() {
		return realityyear;
	}
	public void setRealityyear(String realityyear) {
		this.realityyear = realityyear;
	}
	public String getHousingarea2() {
		return housingarea2;
	}
	public void setHousingarea2(String housingarea2) {
		this.housingarea2 = housingarea2;
	}
	public String getHousingarea() {
		return housingarea;
	}
	public void setHousingarea(String housingarea) {
		this.housingarea = housingarea;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public String getUnitcode() {
		return unitcode;
	}
	public void setUnitcode(String unitcode) {
		this.unitcode = unitcode;
	}
	public String getIncome2() {
		return income2;
	}
	public void setIncome2(String income2) {
		this.income2 = income2;
	}
	public String getOutarea() {
		return outarea;
	}
	public void setOutarea(String outarea) {
		this.outarea = outarea;
	}
	public String getOldaera2() {
		return oldaera2;
	}
	public void setOldaera2(String oldaera2) {
		this.oldaera2 = oldaera2;
	}
	public String getFamilyincome() {
		return familyincome;
	}
	public void setFamilyincome(String familyincome) {
		this.familyincome = familyincome;
	}
	public String getGrowth() {
		return growth;
	}
	public void setGrowth(String growth) {
		this.growth = growth;
	}
	

}
