/*
 * Implements the statistics service by passing each filter map straight to the injected DAO. Each
 * method rebuilds the DAO's rows into fresh JSON objects that carry only the fields the charts
 * read. Every method runs the same loop: skip null elements, read the named fields as strings, and
 * append the new object to a new array. getAreas alone does extra work, looking up each row's key
 * as a unit id through SysUnitManager so that the output key becomes the unit name. The DAO must
 * arrive through the setter, which both stores it for the statistics queries and registers it as
 * the base DAO.
 */
package com.evrirel.ctbuildgrouptj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.ctbuildgrouptj.dao.CtBuildGroupTJDao;
import com.evrirel.ctbuildgrouptj.po.CtBuildGroupTJ;
import com.evrirel.ctbuildgrouptj.service.CtBuildGroupTJManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class CtBuildGroupTJManagerImpl extends
		BaseEntityManagerImpl<CtBuildGroupTJ, String, CtBuildGroupTJDao>
implements CtBuildGroupTJManager{


	private static final long serialVersionUID = 1L;

	public static final Log log = LogFactory.getLog(CtBuildGroupTJManager.class);
	private CtBuildGroupTJDao ctBuildGroupTJDao;

	@Resource
    private SysUnitManager sysUnitManager;
	/**
	 * Spring injects the bean named ctBuildGroupTJDao here. The typed field serves the statistics
	 * queries below, and setBaseDao hands the same instance to the inherited CRUD methods.
	 */
	@Resource(name = "ctBuildGroupTJDao")
	@NotNull
	public void setCtBuildGroupTJDao(CtBuildGroupTJDao baseDao) {
		this.ctBuildGroupTJDao = baseDao;
		setBaseDao(ctBuildGroupTJDao);
	}

	//根据状态找人数
	@Override
	public JSONArray getStatusNum(Map<String, Object> filter) {
		
		// Only key and value are kept, so any other columns the DAO returns are dropped. A null
		// element in the result is skipped rather than turned into an empty object.
		JSONArray resArray = ctBuildGroupTJDao.getStatusNum(filter);
		JSONArray newArr = new JSONArray();

		for(int i = 0;i<resArray.size();i++){
			JSONObject obj = resArray.getJSONObject(i);
			if (obj!=null) {
				JSONObject newObj = new JSONObject();
				// getString turns non-string values into text, so a count of 12 becomes "12"; a
				// missing field is stored as null.
				newObj.put("key", obj.getString("key"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			} 
		}
		return newArr;
	}
	//根据乡镇找人数
	@Override
	public JSONArray getAreas(Map<String, Object> filter) {
		JSONArray resArray = ctBuildGroupTJDao.getAreas(filter);
		JSONArray newArr = new JSONArray();

		for(int i = 0;i<resArray.size();i++){
			JSONObject obj = resArray.getJSONObject(i);
			if (obj!=null) {
				//去替换obj的key
				UnitInfo unit = sysUnitManager.getObjectById(obj.getString("key"));
				JSONObject newObj = new JSONObject();
			    newObj.put("key", unit.getUnitName());
			    // Both value columns are copied under their own names, so rows here have three
			    // fields instead of two.
			    newObj.put("value1", obj.getString("value1"));
			    newObj.put("value2", obj.getString("value2"));
				newArr.add(newObj);
			} 
		}
		return newArr;
		
	}
	//建档立卡时间区域以及人数
	@Override
	public JSONArray getBuildTimeArea(Map<String, Object> filter) {
		JSONArray resArray = ctBuildGroupTJDao.getBuildTimeArea(filter);
		JSONArray newArr = new JSONArray();

		for(int i = 0;i<resArray.size();i++){
			JSONObject obj = resArray.getJSONObject(i);
			if (obj!=null) {
				JSONObject newObj = new JSONObject();
				// Rows from this query use name rather than key, and that name is kept for the
				// caller.
				newObj.put("name", obj.getString("name"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			} 
		}
		return newArr;
		
	}
	//每年新建档立卡户的人数
	@Override
	public JSONArray getNumByYear(Map<String, Object> filter) {
		JSONArray resArray = ctBuildGroupTJDao.getNumByYear(filter);
		JSONArray newArr = new JSONArray();

		for(int i = 0;i<resArray.size();i++){
			JSONObject obj = resArray.getJSONObject(i);
			if (obj!=null) {
				JSONObject newObj = new JSONObject();
				// Row order from the DAO is preserved, so any year ordering comes from the query
				// itself.
				newObj.put("key", obj.getString("key"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			} 
		}
		return newArr;
		
	}
	//获取项目完成数和项目完成对比数
	@Override
	public JSONArray getProjectState(Map<String, Object> filter) {
		JSONArray resArray = ctBuildGroupTJDao.getProjectState(filter);
		JSONArray newArr = new JSONArray();

		for(int i = 0;i<resArray.size();i++){
			JSONObject obj = resArray.getJSONObject(i);
			if (obj!=null) {
				JSONObject newObj = new JSONObject();
				// This uses the same key/value reshaping as getStatusNum.
				newObj.put("key", obj.getString("key"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			} 
		}
		return newArr;
	}
	@Override
	public JSONArray getAreaNum(Map<String, Object> filter) {
		JSONArray resArray = ctBuildGroupTJDao.getAreaNum(filter);
		JSONArray newArr = new JSONArray();

		for(int i = 0;i<resArray.size();i++){
			JSONObject obj = resArray.getJSONObject(i);
			if (obj!=null) {
				JSONObject newObj = new JSONObject();
				// Town rows keep the DAO's key as is; unlike getAreas, no unit-name lookup is
				// done.
				newObj.put("key", obj.getString("key"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			} 
		}
		return newArr;
	}
	

}
