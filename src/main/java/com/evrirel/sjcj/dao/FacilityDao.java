/*
 * Provides the data access object for Facility records keyed by String. Its filter map allows
 * several values for year and relation and an exact match on the other plain keys.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Facility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class FacilityDao extends BaseDaoImpl<Facility, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(FacilityDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("fid", "EQUAL");
		// fyear and relation use IN, so each may carry several values; the other plain keys use
		// EQUAL.
		filterField.put("fyear", "IN");
		filterField.put("ftype", "EQUAL");
		filterField.put("ftype2", "EQUAL");
		filterField.put("fname", "EQUAL");
		filterField.put("builtarea", "EQUAL");
		filterField.put("facilitylength", "EQUAL");
		filterField.put("money", "EQUAL");
		filterField.put("relation", "IN");
		filterField.put("hid", "EQUAL");
		filterField.put("administrativevillage", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		filterField.put("diffnewhold", "EQUAL");

		// unitCodes is a raw SQL condition testing UNIT_CODE against the collection bound to
		// :unitCodes.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		return filterField;
	}
}
