/*
 * Provides the data access object for Bonusandsubsidyitems records keyed by String; its only own
 * behavior is the filter map below.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Bonusandsubsidyitems;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class BonusandsubsidyitemsDao extends BaseDaoImpl<Bonusandsubsidyitems, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(BonusandsubsidyitemsDao.class);

	/**
	 * Builds a new map on each call, so a caller can change it without affecting later calls.
	 * Every key is matched with EQUAL except unitCodes, whose value is a raw SQL condition.
	 */
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("fid", "EQUAL");
		filterField.put("fyear", "EQUAL");
		filterField.put("ftype", "EQUAL");
		filterField.put("ftype2", "EQUAL");
		filterField.put("fname", "EQUAL");
		filterField.put("builtarea", "EQUAL");
		filterField.put("facilitylength", "EQUAL");
		filterField.put("smoney", "EQUAL");
		filterField.put("qmoney", "EQUAL");
		filterField.put("relation", "EQUAL");
		filterField.put("hid", "EQUAL");
		filterField.put("administrativevillage", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		// The condition tests the UNIT_CODE column against the collection bound to the named
		// parameter :unitCodes.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		return filterField;
	}
}
