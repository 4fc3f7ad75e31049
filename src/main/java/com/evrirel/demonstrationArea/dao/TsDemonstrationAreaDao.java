/*
 * Spring repository for TsDemonstrationArea records keyed by a String id. It inherits data access
 * from BaseDaoImpl and supplies a map from query property names either to the mode EQUAL or to a
 * literal condition fragment.
 */
package com.evrirel.demonstrationArea.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.demonstrationArea.po.TsDemonstrationArea;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository

public class TsDemonstrationAreaDao extends BaseDaoImpl<TsDemonstrationArea,String>{
	private static final long serialVersionUID = 1L;
    /**
     * 定义日志
     */
    public static final Log log = LogFactory.getLog(TsDemonstrationAreaDao.class);
    /**
     * 查询条件中的字段名与其过滤方式的对应关系
     */
    public Map<String, String> getFilterField() {
        // The map is rebuilt on each call, so each caller gets its own map to modify.
        HashMap<String, String> filterField = new HashMap<String, String>();
        filterField = new HashMap<String, String>();
        filterField.put("daid", "EQUAL");
        filterField.put("dname", "EQUAL");
        filterField.put("status", "EQUAL");
        filterField.put("applyYear", "EQUAL");
        filterField.put("towns", "EQUAL");
        filterField.put("administratives", "EQUAL");
        filterField.put("zn1", "EQUAL");
        filterField.put("zn2", "EQUAL");
        filterField.put("zn3", "EQUAL");
        filterField.put("zn4", "EQUAL");
        filterField.put("zn5", "EQUAL");
        filterField.put("zn6", "EQUAL");
        filterField.put("objectiveAndTiming", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        // Unlike the EQUAL entries, this value is a condition fragment: it tests the unitCode
        // column against a list bound to the named parameter :unitCodes, so one query can cover
        // several units.
        filterField.put("unitCodes", " unitCode in(:unitCodes) ");
        // This is also a fragment on unitCode. It adds no % wildcards, so any prefix or substring
        // pattern has to be inside the :unitLike value itself.
        filterField.put("unitLike", "unitCode like :unitLike ");
        return filterField;
    }
    
}
