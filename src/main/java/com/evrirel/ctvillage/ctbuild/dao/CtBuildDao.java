/*
 * Data access for CtBuild rows, built on BaseDaoImpl with a String key, adding only the set of
 * property names that query filters may use.
 */
package com.evrirel.ctvillage.ctbuild.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctvillage.ctbuild.po.CtBuild;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 
* @Title: CtBuildDao.java
* @Package com.evrirel.ctvillage.ctbuild.dao
* @Description:建筑物Dao层
 */
@Repository
public class CtBuildDao extends BaseDaoImpl<CtBuild,String>  {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(CtBuildDao.class);
	
	/**
	 * Returns a new map on each call that lists the 17 CtBuild properties, from bid to updatetime,
	 * each marked EQUAL as its match type. A request key that is not in this map, such as sort,
	 * gets no entry here.
	 */
	public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();

        if (filterField != null) {
            filterField = new HashMap<String, String>();
            filterField.put("bid","EQUAL");
            filterField.put("ctid","EQUAL");
            filterField.put("bname","EQUAL");
            filterField.put("byear","EQUAL");
            filterField.put("barea","EQUAL");
            filterField.put("unitLevel","EQUAL");
            filterField.put("unitNumber","EQUAL");
            filterField.put("buildLevel","EQUAL");
            filterField.put("buildNumber","EQUAL");
            filterField.put("buildRatio","EQUAL");
            filterField.put("buildHold","EQUAL");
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
