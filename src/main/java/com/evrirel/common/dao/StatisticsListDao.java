/*
 * Data access object for StatisticsList rows. Besides operator words such as EQUAL and IN, its
 * filter map holds literal SQL fragments with named parameters, so one filter value can drive a
 * compound condition.
 */
package com.evrirel.common.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.common.po.StatisticsList;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 统计list的dao对象
 *
 */
@Repository("statisticsListDao")
public class StatisticsListDao extends BaseDaoImpl<StatisticsList, String>{

	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(StatisticsListDao.class);
	
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("sid", "EQUAL");
		filterField.put("stype", "EQUAL");
		filterField.put("syear", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("vid", "EQUAL");
		filterField.put("town", "EQUAL");
		filterField.put("status", "EQUAL");
		filterField.put("username", "EQUAL");
		// usercode uses IN, so its value is a set of codes rather than a single code.
		filterField.put("usercode", "IN");
		filterField.put("unitcode", "EQUAL");
		// From here on, some values are SQL fragments rather than operator words; the filter value
		// binds to the :unitCodes parameter inside the fragment.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		filterField.put("createTime", "EQUAL");
		filterField.put("updateTime", "EQUAL");
		filterField.put("batch", "EQUAL");
		// The single :dis value is bound twice, so one search term is tested against both
		// districtcode and town; a row matching either is returned.
		filterField.put("dis" , "(districtcode like :dis or town like :dis)");
		filterField.put("second" , "districtcode like :second " );
		return filterField;
	}

}
