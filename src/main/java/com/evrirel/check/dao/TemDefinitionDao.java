/*
 * Repository for template definitions, keyed by a Long id, with equality filters on its
 * properties. It also has one query that reads the largest ctype in use.
 */
package com.evrirel.check.dao;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.check.po.TemDefinition;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TemDefinitionDao extends BaseDaoImpl<TemDefinition, Long> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(TemDefinitionDao.class);

    @Override
    public Map<String, String> getFilterField() {
        Map<String ,String> filterField = new HashMap();
        filterField.put("ctype", "EQUAL");
        filterField.put("cname", "EQUAL");
        filterField.put("corder", "EQUAL");
        filterField.put("isUse", "EQUAL");
        filterField.put("remark", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        return filterField;
    }

    /**
     * Returns a one-row JSON object whose maxCtype field holds max(CTYPE). On an empty table that
     * value is SQL NULL, so the caller must handle a missing number.
     */
    public JSONObject getMaxCtype(){
        StringBuffer sqlStr = new StringBuffer();
        sqlStr.append("select max(CTYPE) maxCtype from TEM_DEFINITION");
        JSONObject jsonObject = DatabaseOptUtils.getObjectBySqlAsJson(this, sqlStr.toString());
        return jsonObject;
    }
}
