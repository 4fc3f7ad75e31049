/*
 * Data access object for WorkloadStatistics rows. Storage comes from BaseDaoImpl; this class only
 * lists the filter names queries may use. Most filters are exact matches; usercode uses IN, and
 * two filters are literal SQL fragments that take their value through a named parameter.
 */
package com.evrirel.common.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.common.po.WorkloadStatistics;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 工作量统计的dao
 *
 */
@Repository("workloadStatisticsDao")
public class WorkloadStatisticsDao extends BaseDaoImpl<WorkloadStatistics, String>{

	private static final long serialVersionUID = 1L;
	private static final Log log = LogFactory.getLog(WorkloadStatisticsDao.class);
	@Override
	public Map<String, String> getFilterField() {
		// A new map is built on each call, so changes made by a caller do not carry over to later
		// queries.
		Map<String, String> filterField = new HashMap<String, String>();
		 filterField.put("wid", "EQUAL");
		 filterField.put("wyear", "EQUAL");
		 filterField.put("cityCode", "EQUAL");
		 filterField.put("countyCode", "EQUAL");
		 filterField.put("town", "EQUAL");
		 filterField.put("administrativeVillage", "EQUAL");
		 filterField.put("naturalVillage", "EQUAL");
		 filterField.put("status", "EQUAL");
		 filterField.put("cityHousehold", "EQUAL");
		 filterField.put("cityPopulation", "EQUAL");
		 filterField.put("townHousehold", "EQUAL");
		 filterField.put("townPopulation", "EQUAL");
		 filterField.put("newHousehold", "EQUAL");
		 filterField.put("newPopulation", "EQUAL");
		 filterField.put("newArea", "EQUAL");
		 filterField.put("reHousehold", "EQUAL");
		 filterField.put("rePopulation", "EQUAL");
		 filterField.put("reArea", "EQUAL");
		 filterField.put("wtype", "EQUAL");
		 filterField.put("username", "EQUAL");
		 // IN means the usercode value is a set of codes to match against, not a single code.
		 filterField.put("usercode", "IN");
		 filterField.put("unitcode", "EQUAL");
		 filterField.put("createTime", "EQUAL");
		 filterField.put("updateTime", "EQUAL");
		 filterField.put("unitType", "EQUAL");
		 // The filter value binds to :unitTypes, so a set of unit types selects rows of any of
		 // them; unitType above filters on one value.
		 filterField.put("unitTypes", "unitType in (:unitTypes )");
		 // One :dis value is tested against both countyCode and town; this DAO uses countyCode
		 // where StatisticsListDao uses districtcode.
		 filterField.put("dis" , "(countyCode like :dis or town like :dis)");
		return filterField;
	}

}
