/*
 * Spring repository for CtHistoryElement records keyed by a String id; the persistence operations
 * come from BaseDaoImpl, and this class supplies the map of filterable properties.
 */
package com.evrirel.cthistoryelement.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.cthistoryelement.po.CtHistoryElement;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class CtHistoryElementDao extends BaseDaoImpl<CtHistoryElement, String> {



	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(CtHistoryElementDao.class);
	/**
	 * Builds a new map on each call, so a caller that changes the result does not affect later
	 * calls. Each entity property is mapped to the match mode "EQUAL", including the two
	 * timestamps.
	 */
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
			if(filterField != null) {
			filterField = new HashMap<String, String>();
			filterField.put("heid", "EQUAL");
			filterField.put("ctid", "EQUAL");
			filterField.put("hname", "EQUAL");
			filterField.put("historyLevel", "EQUAL");
			filterField.put("historyYear", "EQUAL");
			filterField.put("historyAddress", "EQUAL");
			filterField.put("userName", "EQUAL");
			filterField.put("userCode", "EQUAL");
			filterField.put("unitName", "EQUAL");
			filterField.put("unitCode", "EQUAL");
			filterField.put("createtime", "EQUAL");
			filterField.put("updatetime", "EQUAL");
			}
			return filterField;
	}
}
