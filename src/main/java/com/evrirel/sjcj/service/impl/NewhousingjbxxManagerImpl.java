/*
 * Spring service for Newhousingjbxx records that turns DAO statistics into chart-ready JSON
 * arrays. Each statistics method takes the DAO's JSONArray, skips null rows, filters rows by its
 * own rule and copies selected fields into new objects under generic names such as key and
 * value1..value4. Several methods swap a unit id for its display name through SysUnitManager and
 * drop rows whose unit is not found. updateHousehold is the only method here that writes, storing
 * a recomputed household count back on the record. The DAO must be injected through the setter
 * before any method runs.
 */
package com.evrirel.sjcj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.sjcj.dao.NewhousingjbxxDao;
import com.evrirel.sjcj.po.Newhousingjbxx;
import com.evrirel.sjcj.service.NewhousingjbxxManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * newhousingjbxx 的管理接口
 **/
@Service
public class NewhousingjbxxManagerImpl
extends BaseEntityManagerImpl<Newhousingjbxx,String, NewhousingjbxxDao>
implements NewhousingjbxxManager {
    
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(NewhousingjbxxManager.class);
    private NewhousingjbxxDao newhousingjbxxDao;
    /**
     * Used to turn unit ids in DAO rows into unit names.
     */
    @Resource
    private SysUnitManager sysUnitManager;
    
    @Resource
    @NotNull
    public void setNewhousingjbxxDao(NewhousingjbxxDao baseDao) {
    	this.newhousingjbxxDao = baseDao;
    	this.setBaseDao(this.newhousingjbxxDao);
    }
    
    /**
     * Loads the record by hid, asks the DAO for the household count of the same hid, sets it and
     * merges the record back. A record with that id must exist, since the loaded object is used
     * without a null check.
     */
    @Override
    public void updateHousehold(String hid) {
    	Newhousingjbxx nj = newhousingjbxxDao.getObjectById(hid);
    	Integer household = newhousingjbxxDao.getHousehold(hid);
    	nj.setHousehold(household);
    	newhousingjbxxDao.mergeObject(nj);
    }

	/**
	 * The DAO row's name field holds a unit id; it is replaced by the unit name, and rows whose
	 * unit is not found are dropped. Example: {name:"U1", value:"12"} becomes {name:<name of unit
	 * U1>, value:"12"}.
	 */
	@Override
	public JSONArray getProportion(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProportion(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null) {
				JSONObject newObj = new JSONObject();
				UnitInfo unit = sysUnitManager.getObjectById(obj.getString("name"));
				if(unit != null) {
					newObj.put("name", unit.getUnitName());
					newObj.put("value", obj.getString("value"));
					newArr.add(newObj);
				}
			}
		}
		return newArr;
	}
	
	/**
	 * Copies only key and value1..value4 from each non-null row, dropping any other fields; values
	 * are read as strings.
	 */
	@Override
	public JSONArray getImplementation(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getImplementation(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null) {
				JSONObject newObj = new JSONObject();
				newObj.put("key", obj.getString("key"));
				newObj.put("value1", obj.getString("value1"));
				newObj.put("value2", obj.getString("value2"));
				newObj.put("value3", obj.getString("value3"));
				newObj.put("value4", obj.getString("value4"));
				newArr.add(newObj);
			}
		}
		return newArr;
	}
	
	/**
	 * Same unit lookup as getProportion, but the unit id is read from and written to key; rows
	 * without a matching unit are dropped.
	 */
	@Override
	public JSONArray getAmount(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getAmount(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null) {
				JSONObject newObj = new JSONObject();
				UnitInfo unit = sysUnitManager.getObjectById(obj.getString("key"));
				if(unit != null) {
					newObj.put("key", unit.getUnitName());
					newObj.put("value", obj.getString("value"));
					newArr.add(newObj);
				}
			}
		}
		return newArr;
	}

	/**
	 * Unit id in key is swapped for the unit name; rows whose unit is unknown are left out.
	 */
	@Override
	public JSONArray getBuiltArea(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getBuiltArea(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null) {
				JSONObject newObj = new JSONObject();
				UnitInfo unit = sysUnitManager.getObjectById(obj.getString("key"));
				if(unit != null) {
					newObj.put("key", unit.getUnitName());
					newObj.put("value", obj.getString("value"));
					newArr.add(newObj);
				}
			}
		}
		return newArr;
	}

	/**
	 * Rows whose key is null are skipped; the rest keep key and value1..value4 as strings.
	 */
	@Override
	public JSONArray getByYear(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getByYear(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null) {
				JSONObject newObj = new JSONObject();
				if(obj.getString("key") != null) {
					newObj.put("key", obj.getString("key"));
					newObj.put("value1", obj.getString("value1"));
					newObj.put("value2", obj.getString("value2"));
					newObj.put("value3", obj.getString("value3"));
					newObj.put("value4", obj.getString("value4"));
					newArr.add(newObj);
				}
			}
		}
		return newArr;
	}

	/**
	 * A row is kept only when its unit is found and at least one of value1, value2 or value3 is
	 * non-null, so a unit with all three null does not appear.
	 */
	@Override
	public JSONArray getProjectMark(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProjectMark(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null) {
				JSONObject newObj = new JSONObject();
				UnitInfo unit = sysUnitManager.getObjectById(obj.getString("key"));
				if(unit != null && (obj.getString("value1") != null || obj.getString("value2") != null || obj.getString("value3") != null)) {
					newObj.put("key", unit.getUnitName());
					newObj.put("value1", obj.getString("value1"));
					newObj.put("value2", obj.getString("value2"));
					newObj.put("value3", obj.getString("value3"));
					newArr.add(newObj);
				}
			}
		}
		return newArr;
	}

	/**
	 * Keeps rows whose area is non-null and not exactly "0" and whose household is not exactly
	 * "0"; a null household passes. Fields are renamed htype to key, housename to value1, area to
	 * value2 and household to value3. The comparisons are on strings, so "0.00" counts as nonzero.
	 */
	@Override
	public JSONArray getProjectInformation(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProjectInformation(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null && obj.getString("area") != null && !"0".equals(obj.getString("area")) && !"0".equals(obj.getString("household"))) {
				JSONObject newObj = new JSONObject();
				newObj.put("key", obj.getString("htype"));
				newObj.put("value1", obj.getString("housename"));
				newObj.put("value2", obj.getString("area"));
				newObj.put("value3", obj.getString("household"));
				newArr.add(newObj);
			}
		}
		return newArr;
	}

	/**
	 * Keeps rows whose investment is non-null and not exactly "0" or "0.0000", and whose household
	 * is not "0". Investment is cut at the first dot, not rounded: "1234.5600" becomes "1234",
	 * "12.99" becomes "12". Because matching is by exact string, "0.5000" passes and becomes "0".
	 * Other fields are renamed as in getProjectInformation.
	 */
	@Override
	public JSONArray getProjectType(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProjectType(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null && obj.getString("investment") != null && !"0".equals(obj.getString("investment")) && !"0.0000".equals(obj.getString("investment")) && !"0".equals(obj.getString("household"))) {
				JSONObject newObj = new JSONObject();
				newObj.put("key", obj.getString("htype"));
				newObj.put("value1", obj.getString("housename"));
				// 只取投资额的整数部分
				String investment = obj.getString("investment");
				newObj.put("value2", investment.indexOf(".") < 0 ? investment : investment.substring(0,investment.indexOf(".")));
				newObj.put("value3", obj.getString("household"));
				newArr.add(newObj);
			}
		}
		return newArr;
	}
	
	/**
	 * Same filtering and integer cut as getProjectType, applied to the DAO's getProjectType2 rows.
	 */
	@Override
	public JSONArray getProjectType2(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProjectType2(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null && obj.getString("investment") != null && !"0".equals(obj.getString("investment")) && !"0.0000".equals(obj.getString("investment")) && !"0".equals(obj.getString("household"))) {
				JSONObject newObj = new JSONObject();
				newObj.put("key", obj.getString("htype"));
				newObj.put("value1", obj.getString("housename"));
				// 只取投资额的整数部分
				String investment = obj.getString("investment");
				newObj.put("value2", investment.indexOf(".") < 0 ? investment : investment.substring(0,investment.indexOf(".")));
				newObj.put("value3", obj.getString("household"));
				newArr.add(newObj);
			}
		}
		return newArr;
	}

	/**
	 * Identical handling to getProjectType, over the DAO's getProjectType3 result.
	 */
	@Override
	public JSONArray getProjectType3(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProjectType3(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null && obj.getString("investment") != null && !"0".equals(obj.getString("investment")) && !"0.0000".equals(obj.getString("investment")) && !"0".equals(obj.getString("household"))) {
				JSONObject newObj = new JSONObject();
				newObj.put("key", obj.getString("htype"));
				newObj.put("value1", obj.getString("housename"));
				// 只取投资额的整数部分
				String investment = obj.getString("investment");
				newObj.put("value2", investment.indexOf(".") < 0 ? investment : investment.substring(0,investment.indexOf(".")));
				newObj.put("value3", obj.getString("household"));
				newArr.add(newObj);
			}
		}
		return newArr;
	}

	/**
	 * Identical handling to getProjectType, over the DAO's getProjectType4 result.
	 */
	@Override
	public JSONArray getProjectType4(Map<String, Object> map) {
		JSONArray resArray = newhousingjbxxDao.getProjectType4(map);
		JSONArray newArr = new JSONArray();
		for(int i = 0; i < resArray.size(); i++) {
			JSONObject obj = resArray.getJSONObject(i);
			if(obj != null && obj.getString("investment") != null && !"0".equals(obj.getString("investment")) && !"0.0000".equals(obj.getString("investment")) && !"0".equals(obj.getString("household"))) {
				JSONObject newObj = new JSONObject();
				newObj.put("key", obj.getString("htype"));
				newObj.put("value1", obj.getString("housename"));
				// 只取投资额的整数部分
				String investment = obj.getString("investment");
				newObj.put("value2", investment.indexOf(".") < 0 ? investment : investment.substring(0,investment.indexOf(".")));
				newObj.put("value3", obj.getString("household"));
				newArr.add(newObj);
			}
		}
		return newArr;
	}
}
