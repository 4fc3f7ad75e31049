/*
 * Spring service that answers Projectcheck listings and statistics by delegating to
 * ProjectcheckDao and reshaping the rows. The DAO set through setProjectcheckDao also becomes the
 * base DAO for inherited operations, so it must be injected before any query runs. Each statistics
 * method walks the DAO's JSONArray, skips null entries and resolves the unit id under "key" to a
 * name through SysUnitManager. It then copies only the named value fields into fresh objects, so
 * any other column in a DAO row is dropped.
 */
package com.evrirel.check.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.dao.ProjectcheckDao;
import com.evrirel.check.po.Projectcheck;
import com.evrirel.check.service.ProjectcheckManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ProjectcheckManagerImpl extends BaseEntityManagerImpl<Projectcheck, String, ProjectcheckDao>
		implements ProjectcheckManager {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(ProjectcheckManager.class);
	private ProjectcheckDao projectcheckDao;
	
	/**
	 * Turns the unit ids in statistics rows into unit records whose names replace those ids.
	 */
	@Resource
	private SysUnitManager sysUnitManager;

	@Resource
	@NotNull
	public void setProjectcheckDao(ProjectcheckDao baseDao) {
		this.projectcheckDao = baseDao;
		this.setBaseDao(this.projectcheckDao);
	}
	@Override
	public JSONArray listProjectcheckAsJson(Map<String, Object> searchColumn, PageDesc pageDesc ,String[] field){
		// Plain pass-through; unlike the statistics methods, the rows are not reshaped here.
		return projectcheckDao.listProjectcheckAsJson(searchColumn, pageDesc ,field);
	}

	/**
	 * 内业评分情况查询-各地区的平均分统计
	 */
	@Override
	public JSONArray getProjectEvaluateByArea(Map<String, Object> map) {
		// Values are read with getString, so numeric columns come back as strings: a row
		// {key:"U01", value1:85.5, value2:3} becomes {key:<name of U01>, value1:"85.5",
		// value2:"3"}.
		JSONArray resArray=projectcheckDao.getProjectEvaluateByArea(map);
		JSONArray newArr=new JSONArray();
		for(int i=0;i<resArray.size();i++){
			JSONObject obj=resArray.getJSONObject(i);
			// Null entries are dropped, so the result can be shorter than the DAO array.
			if(obj!=null){
				 // The DAO returns a unit id under "key"; it is swapped for the unit's display
				 // name. An id with no matching unit keeps the id itself as the key.
				 UnitInfo unit=sysUnitManager.getObjectById(obj.getString("key"));
				 JSONObject newObj=new JSONObject();
				 newObj.put("key",unit==null?obj.getString("key"):unit.getUnitName());
				 newObj.put("value1", obj.getString("value1"));
				 newObj.put("value2", obj.getString("value2"));
				 newArr.add(newObj);
			}
			
		}
		return newArr;
	}
	
	/**
	 * 内业评分情况查询-各地区的汇总统计
	 */
	@Override
	public JSONArray getprojectevaluatebyfz(Map<String, Object> map){
		JSONArray resArray=projectcheckDao.getprojectevaluatebyfz(map);
		JSONArray newArr=new JSONArray();
		for(int i=0;i<resArray.size();i++){
			JSONObject obj=resArray.getJSONObject(i);
			if(obj!=null){
				 UnitInfo unit=sysUnitManager.getObjectById(obj.getString("key"));
				 JSONObject newObj=new JSONObject();
				 // A row is kept only when at least one of value1 or value2 is non-null; a row
				 // with both missing is dropped, while a row with one missing value is copied with
				 // that value as null.
				 if(obj.getString("value1")!=null||obj.getString("value2")!=null){
					 newObj.put("key",unit==null?obj.getString("key"):unit.getUnitName());
					 newObj.put("value1", obj.getString("value1"));
					 newObj.put("value2", obj.getString("value2"));
					 newArr.add(newObj);
				 }
			}
			
		}
		return newArr;
	}
	
	/**
	 * 内业评分情况查询-各地区的次数统计
	 */
	@Override
	public JSONArray getprojectevaluatebyNumber(Map<String, Object> map){
		JSONArray resArray=projectcheckDao.getprojectevaluatebyNumber(map);
		JSONArray newArr=new JSONArray();
		for(int i=0;i<resArray.size();i++){
			JSONObject obj=resArray.getJSONObject(i);
			if(obj!=null){
				 // Same id-to-name lookup as the other statistics; a missing unit keeps the id here too.
				 UnitInfo unit=sysUnitManager.getObjectById(obj.getString("key"));
				 JSONObject newObj=new JSONObject();
				 newObj.put("key",unit==null?obj.getString("key"):unit.getUnitName());
				 // Unlike the other two statistics, these rows carry a single "value" field
				 // instead of value1 and value2.
				 newObj.put("value", obj.getString("value"));
				 newArr.add(newObj);
			}
			
		}
		return newArr;
	}
}
