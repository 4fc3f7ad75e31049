/*
 * Data access object for FarmHouseStatistics2 rows: storage comes from BaseDaoImpl, and this class
 * only declares which filter names queries may use. Every filter it declares is an exact match.
 */
package com.evrirel.common.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.common.po.FarmHouseStatistics2;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 农房统计2的Dao
 *
 */
@Repository("farmHouseStatistics2Dao")
public class FarmHouseStatistics2Dao extends BaseDaoImpl<FarmHouseStatistics2, String>{

	@Override
	public Map<String, String> getFilterField() {
		// A new map is built on each call, so a caller that changes the returned map does not
		// change what later calls return.
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("fsid", "EQUAL");
		filterField.put("sid", "EQUAL");
		filterField.put("fid", "EQUAL");
		filterField.put("fyear", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("town", "EQUAL");
		filterField.put("administrativeVillage", "EQUAL");
		filterField.put("naturalVillage", "EQUAL");
		// Unlike FarmHouseStatisticsDao, fname is matched exactly here, and status and the housing
		// fields can also be filtered.
		filterField.put("fname", "EQUAL");
		filterField.put("pid", "EQUAL");
		filterField.put("num", "EQUAL");
		filterField.put("otherMember", "EQUAL");
		filterField.put("personType", "EQUAL");
		filterField.put("oldArea2", "EQUAL");
		filterField.put("outArea2", "EQUAL");
		filterField.put("housingArea2", "EQUAL");
		filterField.put("housingAddress", "EQUAL");
		filterField.put("betterType", "EQUAL");
		filterField.put("tel", "EQUAL");
		filterField.put("status", "EQUAL");
		return filterField;
	}

}
