/*
 * Handles data access for InfoEnterDate records keyed by a String id, with the behaviour inherited
 * from BaseDaoImpl; getFilterField adds the table of properties that may be used as query filters,
 * each with its match type.
 */
package com.evrirel.infoEnterDate.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.infoEnterDate.po.InfoEnterDate;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class InfoEnterDateDao extends BaseDaoImpl<InfoEnterDate,String>{
	private static final long serialVersionUID = 1L;

	public static final Log log = LogFactory.getLog(InfoEnterDateDao.class);

	/**
	 * A new map is built on each call. Keys are entity property names spelled as the fields are,
	 * such as endData and isVaild. Every entry uses EQUAL, so a filter like unitCode=U01 matches
	 * only rows whose unitCode is exactly U01.
	 */
	public Map<String, String> getFilterField() {
		HashMap<String, String> filterField = new HashMap<String, String>();
		filterField.put("iid", "EQUAL");
		filterField.put("moduleCode", "EQUAL");
		filterField.put("moduleDescription", "EQUAL");
		filterField.put("beginDate", "EQUAL");
		filterField.put("endData", "EQUAL");
		filterField.put("enterYear", "EQUAL");
		filterField.put("isVaild", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitName", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		return filterField;
	}

}
