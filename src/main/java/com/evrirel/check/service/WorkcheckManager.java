/*
 * Declares the Workcheck service with three statistics queries, by area, city and county, each
 * taking a parameter map and returning a JSONArray.
 */
package com.evrirel.check.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.check.po.Workcheck;

import java.util.Map;

public interface WorkcheckManager  extends BaseEntityManager<Workcheck,String> {
	
	/**
	 * 现场评分情况查询-各地区统计
	 */
	public JSONArray getWorkEvaluateByArea(Map<String, Object> map);
	
	/**
	 * 现场评分情况查询-各地市统计
	 */
	public JSONArray getWorkEvaluateByCity(Map<String, Object> map);
	
	/**
	 * 现场评分情况查询-各区县统计
	 */
	public JSONArray getWorkEvaluateByCounty(Map<String, Object> map);
}
