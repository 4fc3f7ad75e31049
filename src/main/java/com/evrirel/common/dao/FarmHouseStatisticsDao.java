/*
 * Data access object for FarmHouseStatistics rows. Storage comes from BaseDaoImpl, and this class
 * only supplies the filter names queries may use, each paired with how it is compared.
 */
package com.evrirel.common.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.common.po.FarmHouseStatistics;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 农房Dao
 *
 */
@Repository("farmHouseStatisticsDao")
public class FarmHouseStatisticsDao extends BaseDaoImpl<FarmHouseStatistics, String>{

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(FarmHouseStatisticsDao.class);

	@Override
	public Map<String, String> getFilterField() {
		// A new map is built on each call, so a caller that changes it does not affect later
		// queries.
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("fsid", "EQUAL");
		filterField.put("sid", "EQUAL");
		filterField.put("fyear", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("town", "EQUAL");
		filterField.put("administrativeVillage", "EQUAL");
		filterField.put("naturalVillage", "EQUAL");
		// fname is the only LIKE filter in this map; every other key is compared for equality.
		filterField.put("fname", "LIKE");
		filterField.put("pid", "EQUAL");
		filterField.put("num", "EQUAL");
		filterField.put("otherMember", "EQUAL");
		filterField.put("personType", "EQUAL");
		filterField.put("oldArea", "EQUAL");
		filterField.put("outArea", "EQUAL");
		filterField.put("betterType", "EQUAL");
		filterField.put("tel", "EQUAL");
		filterField.put("fid", "EQUAL");
		return filterField;
	}

}
