/*
 * Provides the data access object for Farmhousereturn records keyed by String. Its filters use
 * exact matching plus one SQL condition on unit codes.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Farmhousereturn;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class FarmhousereturnDao extends BaseDaoImpl<Farmhousereturn, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(FarmhousereturnDao.class);

	/**
	 * Builds a new map on each call. Every key except unitCodes uses EQUAL; unitCodes holds a raw
	 * condition testing UNIT_CODE against the collection bound to :unitCodes.
	 */
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("frid", "EQUAL");
		filterField.put("status", "EQUAL");
		filterField.put("fryear", "EQUAL");
		filterField.put("frtype", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		return filterField;
	}
}
