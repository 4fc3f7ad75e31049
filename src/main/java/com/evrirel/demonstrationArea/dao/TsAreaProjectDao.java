/*
 * Spring repository for TsAreaProject records keyed by a String id. Data access comes from
 * BaseDaoImpl, and this class adds only a logger and the map of filterable properties with their
 * match mode.
 */
package com.evrirel.demonstrationArea.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.demonstrationArea.po.TsAreaProject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository

public class TsAreaProjectDao extends BaseDaoImpl<TsAreaProject,String>{
	private static final long serialVersionUID = 1L;
    /**
     * 定义日志
     */
    public static final Log log = LogFactory.getLog(TsAreaProjectDao.class);
    /**
     * 查询条件中的字段名与其过滤方式的对应关系
     */
    public Map<String, String> getFilterField() {
        // A new map is built on each call, so a caller can add or remove entries without changing
        // what later calls return.
        HashMap<String, String> filterField = new HashMap<String, String>();
        filterField = new HashMap<String, String>();
        // Every key maps to EQUAL, an exact match. The keys are the entity's Java property names
        // (constructionUnit, createtime), not its column names (construction_unit, createTime).
        filterField.put("apid", "EQUAL");
        filterField.put("daid", "EQUAL");
        filterField.put("pname", "EQUAL");
        filterField.put("pcontent", "EQUAL");
        filterField.put("constructionUnit", "EQUAL");
        filterField.put("buildUnit", "EQUAL");
        filterField.put("buildContent", "EQUAL");
        filterField.put("beginTime", "EQUAL");
        filterField.put("endTime", "EQUAL");
        filterField.put("ptype", "EQUAL");
        filterField.put("fund", "EQUAL");
        filterField.put("fundSource", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        return filterField;
    }
    
}
