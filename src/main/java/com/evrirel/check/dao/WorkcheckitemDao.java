/*
 * Provides a Spring repository for Workcheckitem rows, keyed by String through the generic base
 * DAO. Its only logic of its own lists the fields a query may filter on, each matched by equality.
 */
package com.evrirel.check.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.check.po.Workcheckitem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("workcheckitemDao")
public class WorkcheckitemDao extends BaseDaoImpl<Workcheckitem,String>{
    private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(WorkcheckitemDao.class);
	/**
	 * "cid" matches the template id that Checktemplate.newWorkcheckitem copies into a new item, so
	 * items can be selected by the template they came from.
	 */
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("wiid", "EQUAL");
		filterField.put("wid", "EQUAL");
		filterField.put("cid", "EQUAL");
		filterField.put("xscore", "EQUAL");
		filterField.put("sscore", "EQUAL");
		filterField.put("pscore", "EQUAL");
		filterField.put("remarks", "EQUAL");
		return filterField;
	}
}
