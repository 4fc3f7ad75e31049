/*
 * Turns statistics rows from CtVillageTjDao into the JSON shapes callers receive. Each method asks
 * the DAO for a JSONArray and either returns it as is or copies selected fields into fresh
 * objects, skipping null entries. getAreaNum and getAreas also swap each unit id in key for that
 * unit's name through SysUnitManager. The DAO must be injected through the setter before any call,
 * since it also becomes the base DAO for inherited operations.
 */
package com.evrirel.ctvillagetj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;
import com.evrirel.ctvillagetj.dao.CtVillageTjDao;
import com.evrirel.ctvillagetj.po.CtVillageTj;
import com.evrirel.ctvillagetj.service.CtVillageTjManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
// 代表spring中的@component tag
public class CtVillageTjManagerImpl extends BaseEntityManagerImpl<CtVillageTj, String, CtVillageTjDao>
        implements CtVillageTjManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(CtVillageTjManager.class);

    @Resource(name = "ctVillageTjDao")
    @NotNull
    public void setCtVillageTjDao(CtVillageTjDao baseDao) {
        // Keeps a typed reference for the statistics queries and registers the same DAO with the
        // base class, so inherited CRUD and these methods share one DAO.
        this.ctVillageTjDao = baseDao;
        this.setBaseDao(ctVillageTjDao);
    }

    private CtVillageTjDao ctVillageTjDao;

    @Resource
    private SysUnitManager sysUnitManager;

    @Override
    public JSONArray getStatusNum(Map<String, Object> searchColumn) {
        // Copies only key and value, as strings, so any other columns are dropped; for example
        // {key:1,value:5,x:9} becomes {key:"1",value:"5"}.
        JSONArray resArray = ctVillageTjDao.getStatusNum(searchColumn);
        JSONArray newArr = new JSONArray();
        for (int i = 0; i < resArray.size(); i++) {
            JSONObject obj = resArray.getJSONObject(i);
            if (obj != null) {
                JSONObject newObj = new JSONObject();
                newObj.put("key",obj.getString("key"));
                newObj.put("value", obj.getString("value"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    @Override
    public JSONArray getAreas(Map<String, Object> searchColumn) {
        JSONArray resArray = ctVillageTjDao.getAreas(searchColumn);
        JSONArray newArr = new JSONArray();
        for (int i = 0; i < resArray.size(); i++) {
            JSONObject obj = resArray.getJSONObject(i);
            if (obj != null) {
                // key holds a unit id; it is replaced by the unit name, so callers never see the
                // raw id, and value1 and value2 are copied as strings.
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("key"));
                JSONObject newObj = new JSONObject();
                newObj.put("key", unit.getUnitName());
                newObj.put("value1", obj.getString("value1"));
                newObj.put("value2", obj.getString("value2"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    @Override
    public JSONArray getBuildTimeArea(Map<String, Object> map) {
        // Same copy-and-filter as getStatusNum, but with name and value fields.
        JSONArray resArray = ctVillageTjDao.getBuildTimeArea(map);
        JSONArray newArr = new JSONArray();
        for (int i = 0; i < resArray.size(); i++) {
            JSONObject obj = resArray.getJSONObject(i);
            if (obj != null) {
                JSONObject newObj = new JSONObject();
                newObj.put("name", obj.getString("name"));
                newObj.put("value", obj.getString("value"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

    @Override
    public JSONArray getBuildAndHistoryNum(Map<String, Object> map) {
        // Returned unchanged, so field names, value types and any null entries are exactly what
        // the DAO produced.
        JSONArray resArray = ctVillageTjDao.getBuildAndHistoryNum(map);
        return resArray;
    }

    @Override
    public JSONArray getShipAndCulturalNum(Map<String, Object> map) {
        // Also passed through without copying or filtering.
        JSONArray resArray = ctVillageTjDao.getShipAndCulturalNum(map);
        return resArray;
    }

    @Override
    public JSONArray getAreaNum(Map<String, Object> searchColumn) {
        JSONArray resArray = ctVillageTjDao.getAreaNum(searchColumn);
        JSONArray newArr = new JSONArray();
        for (int i = 0; i < resArray.size(); i++) {
            JSONObject obj = resArray.getJSONObject(i);
            if (obj != null) {
                // One SysUnitManager lookup per row, so the cost grows with the number of areas
                // returned.
                UnitInfo unit = sysUnitManager.getObjectById(obj.getString("key"));
                JSONObject newObj = new JSONObject();
                newObj.put("key", unit.getUnitName());
                newObj.put("value", obj.getString("value"));
                newArr.add(newObj);
            }
        }
        return newArr;
    }

}
