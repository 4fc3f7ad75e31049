/*
 * Declares the Projectcheck service: a JSON listing that takes search columns, a PageDesc and
 * field names, plus three statistics queries that each take a parameter map and return a
 * JSONArray.
 */
package com.evrirel.check.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;

import java.util.Map;

public interface ProjectcheckManager  extends BaseEntityManager<Projectcheck,String> {
	
	/**
	 * The implementation passes all three arguments to the DAO unchanged.
	 */
	JSONArray listProjectcheckAsJson(Map<String, Object> searchColumn, PageDesc pageDesc ,String[] field);
	
	/**
	 * 内业评分情况查询-各地区的平均分统计
	 */
	public JSONArray getProjectEvaluateByArea(Map<String, Object> map);
	
	/**
	 * 内业评分情况查询-各地区的汇总统计
	 */
	public JSONArray getprojectevaluatebyfz(Map<String, Object> map);
	
	/**
	 * 内业评分情况查询-各地区的次数统计
	 */
	public JSONArray getprojectevaluatebyNumber(Map<String, Object> map);
}
