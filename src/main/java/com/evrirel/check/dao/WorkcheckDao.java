/*
 * Provides a Spring repository for Workcheck records on top of the generic String-keyed base DAO,
 * declaring how request filters match and running three grouped statistics queries. Each
 * statistics method reads an optional "wyear" entry from the given map. When it is absent or null,
 * the method aggregates over every row. Otherwise it binds the year as the single parameter of a
 * WHERE on WYEAR. All results come back as a JSONArray built by
 * DatabaseOptUtils.listObjectsBySqlAsJson.
 */
package com.evrirel.check.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.check.po.Workcheck;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("workcheckDao")
public class WorkcheckDao extends BaseDaoImpl<Workcheck,String>{
    private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(WorkcheckDao.class);
	
	/**
	 * Builds a new map on each call from filter name to match mode, with plain fields compared by
	 * "EQUAL". "unitCodes" instead carries a literal SQL fragment whose named parameter takes a
	 * collection and expands into an IN list on UNIT_CODE.
	 */
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("wid", "EQUAL");
		filterField.put("wtype", "EQUAL");
		filterField.put("status", "EQUAL");
		filterField.put("city", "EQUAL");
		filterField.put("county", "EQUAL");
		filterField.put("wyear", "EQUAL");
		filterField.put("xtotalscore", "EQUAL");
		filterField.put("stotalscore", "EQUAL");
		filterField.put("ptotalscore", "EQUAL");
		filterField.put("xtime", "EQUAL");
		filterField.put("stime", "EQUAL");
		filterField.put("ptime", "EQUAL");
		filterField.put("xusername", "EQUAL");
		filterField.put("susername", "EQUAL");
		filterField.put("pusername", "EQUAL");
		filterField.put("wresult", "EQUAL");
		filterField.put("wevaluation", "EQUAL");
		filterField.put("remarks", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		return filterField;
	}
	
	/**
	 * 按地区统计平均分(可按年筛选)
	 */
	public JSONArray getWorkEvaluateByArea(Map<String, Object> filterField) {
		// The cast throws ClassCastException if the caller put a non-String year in the map, and a
		// missing key and a null value both take the unfiltered branch.
		String wyear = (String)filterField.get("wyear");
		String sql = "";
		if(wyear == null){
			// Groups by the first four characters of UNIT_CODE padded with eight zeros, so
			// "330105000000" falls under key "330100000000". value1 and value2 average STOTALSCORE
			// and PTOTALSCORE to two decimals, and IFNULL reports 0 for a group whose scores are
			// all null.
			sql = "select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,  IFNULL(cast(avg(t.STOTALSCORE) as decimal(10,2)),0) value1 , IFNULL(cast(avg(t.PTOTALSCORE) as decimal(10,2)),0)  value2  from workcheck t GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
			// The cast passes a null array rather than one null element, so no parameters are
			// bound.
			return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null,(Object[])null);
		}
		// Same grouping as the unfiltered query, restricted to rows whose WYEAR equals the bound
		// year.
		sql = "select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,  IFNULL(cast(avg(t.STOTALSCORE) as decimal(10,2)),0) value1 , IFNULL(cast(avg(t.PTOTALSCORE) as decimal(10,2)),0)  value2  from workcheck t  where t.WYEAR = ? GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null,new Object[]{wyear});
	}
	
	/**
	 * 城市统计查询(按年)
	 */
	public JSONArray getWorkEvaluateByCity(Map<String, Object> filterField) {
		String wyear = (String)filterField.get("wyear");
		String sql = "";
		if(wyear == null){
			// One row per city of the checks: the city's unit name and its number of checks.
			sql = "select u.UNIT_NAME as `key`, COUNT(t.wid) value from workcheck t join f_unitinfo u on u.UNIT_CODE = t.city GROUP BY t.city, u.UNIT_NAME";
			return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null,(Object[])null);
		}
		// The inner join drops checks whose city has no matching f_unitinfo row, so they appear in
		// no count.
		sql = "select u.UNIT_NAME as `key`, COUNT(t.wid) value from workcheck t join f_unitinfo u on u.UNIT_CODE = t.city where t.WYEAR = ? GROUP BY t.city, u.UNIT_NAME";
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null,new Object[]{wyear});
	}
	
	/**
	 * 按考核结果统计数量(可按年筛选)
	 */
	public JSONArray getWorkEvaluateByCounty(Map<String, Object> filterField) {
		String wyear = (String)filterField.get("wyear");
		String sql = "";
		if(wyear == null){
			// Groups by t.wresult, one row per distinct result. COUNT on the column skips nulls,
			// so the group of rows with a null wresult reports 0.
			sql = "select t.wresult as `name`, COUNT(t.wresult) value from workcheck t GROUP BY  t.wresult";
			return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null,(Object[])null);
		}
		sql = "select t.wresult as `name`, COUNT(t.wresult) value from workcheck t where t.WYEAR = ? GROUP BY  t.wresult";
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null,new Object[]{wyear});
	}
}
