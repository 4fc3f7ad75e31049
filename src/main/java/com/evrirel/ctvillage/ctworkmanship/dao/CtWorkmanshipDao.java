/*
 * Data access for CtWorkmanship rows, built on the generic base DAO. Its one addition is the map
 * from getFilterField. Each key is an entity property name and each value is EQUAL, so every
 * listed property, including wdescribe and both timestamps, is declared for exact-match filtering.
 */
package com.evrirel.ctvillage.ctworkmanship.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctvillage.ctworkmanship.po.CtWorkmanship;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * <p>
 	匠人工艺 数据访问类
 */
@Repository
public class CtWorkmanshipDao
  extends BaseDaoImpl<CtWorkmanship,String> {
	private static final long serialVersionUID = 1L;
	public static final  Log log = LogFactory.getLog(CtWorkmanshipDao.class);
	public Map<String, String> getFilterField() {
        // A new map is built on each call, so a caller can change the result without affecting
        // later calls.
        Map<String, String> filterField = new HashMap<>();
        if (filterField != null) {
            filterField = new HashMap<String, String>();
            filterField.put("wid","EQUAL");
    filterField.put("ctid","EQUAL");
    filterField.put("wtype","EQUAL");
    filterField.put("wname","EQUAL");
    filterField.put("wdescribe","EQUAL");
    filterField.put("userName","EQUAL");
    filterField.put("userCode","EQUAL");
    filterField.put("unitName","EQUAL");
    filterField.put("unitCode","EQUAL");
    filterField.put("createtime","EQUAL");
    filterField.put("updatetime","EQUAL");
        }
        return filterField;
    }
}
