/*
 * Provides the data access object for FacilityDetail rows keyed by String; every filter key in its
 * map uses EQUAL matching.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.FacilityDetail;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class FacilityDetailDao extends BaseDaoImpl<FacilityDetail, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(FacilityDetailDao.class);

	/**
	 * Builds a new map on each call, so a caller can change it without affecting later calls. Rows
	 * can be filtered by their own id fdid, by fid, or by any measured quantity.
	 */
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("fdid", "EQUAL");
		filterField.put("fid", "EQUAL");
		filterField.put("gslength", "EQUAL");
		filterField.put("wslength", "EQUAL");
		filterField.put("wsnum", "EQUAL");
		filterField.put("wspower", "EQUAL");
		filterField.put("slnum", "EQUAL");
		filterField.put("hdlength", "EQUAL");
		filterField.put("electric", "EQUAL");
		filterField.put("roadlength", "EQUAL");
		filterField.put("parkarea", "EQUAL");
		filterField.put("parknum", "EQUAL");
		filterField.put("gasnum", "EQUAL");
		filterField.put("txnum", "EQUAL");
		filterField.put("stationnum", "EQUAL");
		filterField.put("greenarea", "EQUAL");
		filterField.put("radionum", "EQUAL");
		filterField.put("tvnum", "EQUAL");
		filterField.put("toiletnum", "EQUAL");
		filterField.put("toiletarea", "EQUAL");
		filterField.put("dustbinnum", "EQUAL");
		// area1 through area14 are fourteen numbered keys, each compared for equality.
		filterField.put("area1", "EQUAL");
		filterField.put("area2", "EQUAL");
		filterField.put("area3", "EQUAL");
		filterField.put("area4", "EQUAL");
		filterField.put("area5", "EQUAL");
		filterField.put("area6", "EQUAL");
		filterField.put("area7", "EQUAL");
		filterField.put("area8", "EQUAL");
		filterField.put("area9", "EQUAL");
		filterField.put("area10", "EQUAL");
		filterField.put("area11", "EQUAL");
		filterField.put("area12", "EQUAL");
		filterField.put("area13", "EQUAL");
		filterField.put("area14", "EQUAL");

		// The map has no unitCodes entry, so it supplies no raw SQL condition.
		return filterField;
	}
}
