/*
 * Spring service for Workcheck that answers three statistics queries from WorkcheckDao and
 * rebuilds each row as a new JSONObject holding only selected fields. The DAO set through
 * setWorkcheckDao is also the base DAO for inherited operations. The methods differ in how they
 * treat a row. The area query swaps the unit id for a unit name through SysUnitManager. The city
 * query copies key and value as they are, and the county query filters rows by name.
 */
package com.evrirel.check.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.check.dao.WorkcheckDao;
import com.evrirel.check.po.Workcheck;
import com.evrirel.check.service.WorkcheckManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class WorkcheckManagerImpl  extends BaseEntityManagerImpl<Workcheck,String, WorkcheckDao>
        implements WorkcheckManager{
	private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(WorkcheckManager.class);
    private WorkcheckDao workcheckDao;

    /**
     * Only the area query uses this lookup.
     */
    @Resource
    private SysUnitManager sysUnitManager;
    
    @Resource
    @NotNull
    public void setWorkcheckDao(WorkcheckDao baseDao) {
		this.workcheckDao = baseDao;
		this.setBaseDao(this.workcheckDao);
    }
    
    
    /**
	 * 现场评分情况查询-各地区统计
	 */
    @Override
	public JSONArray getWorkEvaluateByArea(Map<String, Object> map){
    	JSONArray resArray=workcheckDao.getWorkEvaluateByArea(map);
    	JSONArray newArr=new JSONArray();
		for(int i=0;i<resArray.size();i++){
			JSONObject obj=resArray.getJSONObject(i);
			if(obj!=null){
				// Area rows carry a unit id under "key", and the output key becomes that unit's
				// name.
				UnitInfo unit=sysUnitManager.getObjectById(obj.getString("key"));
				JSONObject newObj=new JSONObject();
				newObj.put("key",unit.getUnitName());
				// Values pass through getString, so numbers reach the caller as strings, for
				// example 92 becomes "92".
				newObj.put("value1", obj.getString("value1"));
				newObj.put("value2", obj.getString("value2"));
				newArr.add(newObj);
			}
		}
    	return newArr;
    }
    
    /**
	 * 现场评分情况查询-各地市统计
	 */
    @Override
	public JSONArray getWorkEvaluateByCity(Map<String, Object> map){
    	JSONArray resArray=workcheckDao.getWorkEvaluateByCity(map);
    	JSONArray newArr=new JSONArray();
		for(int i=0;i<resArray.size();i++){
			JSONObject obj=resArray.getJSONObject(i);
			if(obj!=null){
				JSONObject newObj=new JSONObject();
				// No unit lookup here: the key stays exactly as the DAO returned it.
				newObj.put("key",obj.getString("key"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			}
		}
    	return newArr;
    }
    
    /**
	 * 现场评分情况查询-各区县统计，跳过名称为空的记录
	 */
    @Override
	public JSONArray getWorkEvaluateByCounty(Map<String, Object> map){
    	JSONArray resArray=workcheckDao.getWorkEvaluateByCounty(map);
    	JSONArray newArr=new JSONArray();
		for(int i=0;i<resArray.size();i++){
			JSONObject obj=resArray.getJSONObject(i);
			// Rows whose name is null or "" are dropped, but a name made only of spaces is not
			// empty and passes; output uses "name" rather than "key".
			if(obj!=null&&obj.getString("name")!=null&&!"".equals(obj.getString("name"))){
				JSONObject newObj=new JSONObject();
				newObj.put("name",obj.getString("name"));
				newObj.put("value", obj.getString("value"));
				newArr.add(newObj);
			}
		}
    	return newArr;
    }
}
