/*
 * Provides the data access object for Fundsummary records keyed by String, using exact-match
 * filters and one SQL condition on codes.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Fundsummary;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class FundsummaryDao extends BaseDaoImpl<Fundsummary, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(FundsummaryDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("fsid", "EQUAL");
		filterField.put("fstype", "EQUAL");
		filterField.put("fsyear", "EQUAL");
		filterField.put("countycode", "EQUAL");
		filterField.put("status", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		// unitCodes is a raw SQL condition on the countycode column rather than UNIT_CODE, so the
		// codes bound to :unitCodes are compared with county codes.
		filterField.put("unitCodes", " countycode in(:unitCodes) ");
		return filterField;
	}
}
