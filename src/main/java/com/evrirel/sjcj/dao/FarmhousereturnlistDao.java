/*
 * Provides the data access object for Farmhousereturnlist rows keyed by String; its filter map
 * uses EQUAL for every key.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Farmhousereturnlist;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class FarmhousereturnlistDao extends BaseDaoImpl<Farmhousereturnlist, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(FarmhousereturnlistDao.class);

	/**
	 * Builds a new map on each call, so a caller can change it without affecting later calls. Rows
	 * can be filtered by their own id friid, by frid or fid, or by any remaining column. The map
	 * has no unitCodes entry.
	 */
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("friid", "EQUAL");
		filterField.put("frid", "EQUAL");
		filterField.put("fid", "EQUAL");
		filterField.put("isbetter", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("town", "EQUAL");
		filterField.put("administrativevillage", "EQUAL");
		filterField.put("naturalvillage", "EQUAL");
		filterField.put("pid", "EQUAL");
		filterField.put("fname", "EQUAL");
		filterField.put("tel", "EQUAL");
		filterField.put("persontype", "EQUAL");
		filterField.put("bettertype", "EQUAL");
		filterField.put("familynum", "EQUAL");
		filterField.put("planyear", "EQUAL");
		filterField.put("realityyear", "EQUAL");
		return filterField;
	}
}
