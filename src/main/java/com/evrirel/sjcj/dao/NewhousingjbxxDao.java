/*
 * Runs aggregate and list queries over the NEWHOUSINGJBXX project table at three regional levels,
 * and also provides a household count over HOUSETO and the filter map used by the inherited query
 * support. Each statistics method reads optional "second" and "third" codes from the caller's map.
 * A non-null third limits rows to a UNIT_CODE that starts with its first six characters. Otherwise
 * a non-null second limits rows to its first four characters, and if neither is set the whole
 * table is used. Region keys are ADMINISTRATIVEVILLAGE prefixes padded with zeros to twelve
 * characters, and every query runs through DatabaseOptUtils.listObjectsBySqlAsJson with positional
 * parameters.
 */
package com.evrirel.sjcj.dao;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.support.network.HtmlFormUtils;
import com.evrirel.sjcj.po.Newhousingjbxx;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 新建设项目基本信息
 */
@Repository("newhousingjbxxDao")
public class NewhousingjbxxDao extends BaseDaoImpl<Newhousingjbxx, String> {

	private static final long serialVersionUID = 1L;

	public static final Log log = LogFactory.getLog(NewhousingjbxxDao.class);

	/**
	 * Maps each filter key to either a match keyword (EQUAL, LIKE, IN) or a ready SQL fragment
	 * whose named parameter takes the filter's value. A new map is built on every call, so changes
	 * a caller makes to the returned map do not carry over to the next call.
	 */
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		
		filterField.put("hid", "EQUAL");
		filterField.put("fid", "EQUAL");
		filterField.put("vid", "EQUAL");
		filterField.put("htype", "EQUAL");
		filterField.put("haddress", "LIKE");
		filterField.put("houseName", "LIKE");
		filterField.put("designunit", "LIKE");
		filterField.put("constructionunit", "LIKE");
		filterField.put("controlunit", "LIKE");
		filterField.put("buildunit", "LIKE");
		filterField.put("progress", "IN");
		filterField.put("area", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("administrativeVillage", "EQUAL");
		filterField.put("userCode", "IN");
		filterField.put("unitCode", "LIKE");
		// Fragments like this one put the named parameter inside in(...), so the filter value is
		// the list being matched, whereas userCode gets the same effect through the IN keyword.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		filterField.put("htypes", " htype in(:htypes) ");
		filterField.put("createtime", "EQUAL");
		filterField.put("newhouseholds", "EQUAL");
		filterField.put("isnewhouseholds", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		filterField.put("household", "EQUAL");
		// The year filter compares the four-digit '%Y' rendering of createtime, as a string,
		// against :year.
		filterField.put("year", "date_format(createtime,'%Y')= :year ");
		filterField.put("hidstr","hid in (:hidstr )");
		filterField.put("nothidstr","hid  not in (:nothidstr )");
		filterField.put("notProgress", " progress <> :notProgress ");
		filterField.put("householdStart", "  household >= :householdStart ");
		filterField.put("householdEnd", "  household <= :householdEnd ");
		// second, third and fourth match the first 4, 6 and 9 characters of UNIT_CODE exactly; the
		// statistics methods below use the same 4- and 6-character prefix lengths in their LIKE
		// patterns.
		filterField.put("second", "left(UNIT_CODE,4) = :second ");
		filterField.put("third", "left(UNIT_CODE,6) = :third ");
		filterField.put("fourth", "left(UNIT_CODE,9) = :fourth ");
		// The completeTime filters compare 'YYYY-MM-DD' strings, so the begin and end bounds are
		// inclusive and order correctly only when they are given in that exact format.
		filterField.put("completeTime", "  date_format(completeTime,'%Y-%m-%d') = :completeTime ");
		filterField.put("completeTimeBegin", "  date_format(completeTime,'%Y-%m-%d') >= :completeTimeBegin ");
		filterField.put("completeTimeEnd", "  date_format(completeTime,'%Y-%m-%d') <= :completeTimeEnd ");
		filterField.put("add0YearEqual", "  date_format(ADD0,'%Y')  =: add0YearEqual ");
		return filterField;
	}
	
	
	/**
	 * Returns how many distinct fid values HOUSETO holds for the given hid: the inner query yields
	 * one row per fid and the outer count(*) counts those rows. Example: rows with fid A, A, B
	 * form two groups, so the result is 2, and a hid with no rows gives 0.
	 */
	public Integer getHousehold(String hid) {
		hid = HtmlFormUtils.htmlString(hid);
		String sql = "select count(*) sl from (select count(t.fid) from HOUSETO t where t.hid = ? group by t.fid) h";
		JSONArray rows = (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, new Object[]{hid});
		// count(*) without GROUP BY always produces exactly one row, so index 0 exists even when
		// no HOUSETO row matches.
		JSONObject obj = rows.getJSONObject(0);
		return obj.getInteger("sl");
	}
	
	/**
	 * Counts projects per region code. Each row has "name", the padded ADMINISTRATIVEVILLAGE
	 * prefix, and "value", the number of projects sharing it. The first level groups by 4
	 * characters, the second by 6 and the third by 9, each padded to 12.
	 */
	public JSONArray getProportion(Map<String, Object> map){
		String second = (String) map.get("second");
		String third = (String) map.get("third");
		String sql = "";
		Object[] params = null;
		// third is checked before second, so when both are present the third-level branch wins.
		// The values are cast to String, so a non-String entry throws ClassCastException, and a
		// third shorter than six characters throws StringIndexOutOfBoundsException at substring.
		if(third!=null){
			//第三级
			sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000') as `name` , COUNT(CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000')) value from "
						+ " NEWHOUSINGJBXX t "
			            + " where t.UNIT_CODE like ? "
			            + "GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000') ";
			// Example: third "123456789" gives the pattern "123456%". Rows are filtered on
			// UNIT_CODE but grouped on ADMINISTRATIVEVILLAGE, so a village "123456789012" is keyed
			// "123456789000".
			params = new Object[]{third.substring(0, 6) + "%"};
		}else if(second==null){
			//第一级
			sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000') as `name` , COUNT(CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000')) value from "
	                 + " NEWHOUSINGJBXX t "
	                 + " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000') ";
		}else {	
			//第二级
			sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000') as `name` , COUNT(CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000')) value from "
	                 + " NEWHOUSINGJBXX t "
	                 + " where t.UNIT_CODE like ? "
	                 + " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000') ";
			// Example: second "1234" gives "1234%"; a second shorter than four characters throws
			// StringIndexOutOfBoundsException here.
			params = new Object[]{second.substring(0, 4) + "%"};
		}
	
		
		// params stays null in the first-level branch because that SQL has no placeholder; each of
		// the other branches binds exactly one LIKE pattern.
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
	}
	
	/**
	 * Per progress value, counts projects of htype '1' to '4' into value1 to value4 through
	 * SUM(if(...,1,0)). A project whose htype is outside that range adds 0 to every column but
	 * still creates its progress row. Example: progress "2" with htypes 1, 1, 3 yields value1=2,
	 * value3=1, and 0 in the rest.
	 */
	public JSONArray getImplementation(Map<String, Object> map){
		String second = (String) map.get("second");
		String third = (String) map.get("third");
    	String sql = "";
    	Object[] params = null;
    	// The level selection matches getProportion. Grouping here is by progress, so the level
    	// changes only which rows are counted, not the row keys.
    	if(third!=null) {
    		//第三级
    		sql = "select t.progress as `key`, "
                    + "SUM(if(t.htype = '1', 1, 0)) value1, "
                    + "SUM(if(t.htype = '2', 1, 0)) value2, "
                    + "SUM(if(t.htype = '3', 1, 0)) value3, "
                    + "SUM(if(t.htype = '4', 1, 0)) value4 "
                    + "from NEWHOUSINGJBXX t  "
                    + "LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)  "
                    + "where t.UNIT_CODE like ? "
                    + " GROUP BY t.progress";
    		params = new Object[]{third.substring(0, 6) + "%"};
    	}else if(second==null){
    		//第一级
    		sql = "select t.progress as `key`, "
                     + "SUM(if(t.htype = '1', 1, 0)) value1, "
                     + "SUM(if(t.htype = '2', 1, 0)) value2, "
                     + "SUM(if(t.htype = '3', 1, 0)) value3, "
                     + "SUM(if(t.htype = '4', 1, 0)) value4 "
                     + "from NEWHOUSINGJBXX t  "
                     + "LEFT JOIN f_unitinfo t2 on (t.UNIT_CODE = t2.UNIT_CODE)  "
                     + "GROUP BY t.progress";
    	}else {
    		//第二级
    		sql = "select t.progress as `key`, "
                 + "SUM(if(t.htype = '1', 1, 0)) value1, "
                 + "SUM(if(t.htype = '2', 1, 0)) value2, "
                 + "SUM(if(t.htype = '3', 1, 0)) value3, "
                 + "SUM(if(t.htype = '4', 1, 0)) value4 "
                 + "from NEWHOUSINGJBXX t  "
                 + "LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)  "
                 + "where t.UNIT_CODE like ? "
                 + " GROUP BY t.progress";
    		params = new Object[]{second.substring(0, 4) + "%"};
    	}
    	
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
	}
	
	/**
	 * Sums investment per padded region key, with IFNULL turning NULL investment into 0. A region
	 * whose projects all lack an investment therefore still appears, with value 0 instead of NULL.
	 */
	public JSONArray getAmount(Map<String, Object> map){
		String second = (String) map.get("second");
		String third = (String) map.get("third");
    	String sql = "";
    	Object[] params = null;
    	if(third!=null){
    		//第三级
    		sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000') as `key`,"
                    + "SUM(IFNULL(t.investment,0)) value "
                    + "from NEWHOUSINGJBXX t  "
                    + "LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)  "
                    + "where t.UNIT_CODE like ? "
    				+ " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000');";
    		params = new Object[]{third.substring(0, 6) + "%"};
    	}else if(second==null){
    		//第一级
    		sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000') as `key`,"
                    + "SUM(IFNULL(t.investment,0)) value "
                    + "from NEWHOUSINGJBXX t  "
                    + "GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000');";
    	}else {	
    		//第二级
    		sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000') as `key`,"
                    + "SUM(IFNULL(t.investment,0)) value "
                    + "from NEWHOUSINGJBXX t  "
                    + "LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)  "
                    + "where t.UNIT_CODE like ? "
                    + " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000');";
    		params = new Object[]{second.substring(0, 4) + "%"};
    	}
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

	}   
	
	/**
	 * Has the same shape as getAmount but sums area, again counting a NULL area as 0. The
	 * first-level branch omits the f_unitinfo join and binds no parameter.
	 */
	public JSONArray getBuiltArea(Map<String, Object> map){
		String second = (String) map.get("second");
		String third = (String) map.get("third");
		String sql = "";
		Object[] params = null;
		if(third!=null){
			sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000') as `key`,"
                   + "SUM(IFNULL(t.area,0)) value "
                   + "from NEWHOUSINGJBXX t  "
                   + "LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)  "
                   + "where t.UNIT_CODE like ? "
                   + " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000');";
			params = new Object[]{third.substring(0, 6) + "%"};
		}else if(second==null){
			sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000') as `key`,"
                   + "SUM(IFNULL(t.area,0)) value "
                   + "from NEWHOUSINGJBXX t "
                   + " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000')";
		}else {	
			sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000') as `key`,"
                   + "SUM(IFNULL(t.area,0)) value "
                   + "from NEWHOUSINGJBXX t "
                   + " LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)  "
                   + "where t.UNIT_CODE like ? "
                   + " GROUP BY CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000');";
			params = new Object[]{second.substring(0, 4) + "%"};
		}
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

	}
	
	/**
	 * Counts PROGRESS '3' projects per year and htype, with the year taken from add7 formatted as
	 * '%Y'. Projects whose add7 is NULL all fall into a single group whose key is NULL, because
	 * DATE_FORMAT of NULL is NULL in MySQL.
	 */
	public JSONArray getByYear(Map<String, Object> map){
		String second = (String) map.get("second");
		String third = (String) map.get("third");
    	String sql = "";
    	Object[] params = null;
    	if(third!=null){
    		//第三级
    		sql = "select DATE_FORMAT(t.add7, '%Y') as `key`, "
                   + "SUM(if(t.htype = '1', 1, 0)) value1, "
                   + "SUM(if(t.htype = '2', 1, 0)) value2, "
                   + " SUM(if(t.htype = '3', 1, 0)) value3, "
                   + "SUM(if(t.htype = '4', 1, 0)) value4 "
                   + "from NEWHOUSINGJBXX t "
                   + " LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) "
                   + ""
                   + " where t.PROGRESS = '3' and t.UNIT_CODE like ? "
                   + " GROUP BY DATE_FORMAT(t.add7,'%Y');";
    		// Example: third "123456789" restricts the count to UNIT_CODE values that start with
    		// "123456" before grouping by year.
    		params = new Object[]{third.substring(0, 6) + "%"};
    	}else if(second==null){
    		//第一级
    		sql = "select DATE_FORMAT(t.add7, '%Y') as `key`, "
                       + "SUM(if(t.htype = '1', 1, 0)) value1, "
                       + "SUM(if(t.htype = '2', 1, 0)) value2, "
                       + " SUM(if(t.htype = '3', 1, 0)) value3, "
                       + "SUM(if(t.htype = '4', 1, 0)) value4 "
                       + "from NEWHOUSINGJBXX t "
                       + "where t.PROGRESS = '3' "
                       + "GROUP BY DATE_FORMAT(t.add7,'%Y');";
    	}else {	
    		//第二级
    		sql = "select DATE_FORMAT(t.add7, '%Y') as `key`, "
                       + "SUM(if(t.htype = '1', 1, 0)) value1, "
                       + "SUM(if(t.htype = '2', 1, 0)) value2, "
                       + " SUM(if(t.htype = '3', 1, 0)) value3, "
                       + "SUM(if(t.htype = '4', 1, 0)) value4 "
                       + "from NEWHOUSINGJBXX t "
                       + " LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) "
                       + " where t.PROGRESS = '3' and t.UNIT_CODE like ? "
                       + " GROUP BY DATE_FORMAT(t.add7,'%Y');";
    		params = new Object[]{second.substring(0, 4) + "%"};
    	}
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

	}
	
	/**
	 * Reports the highest (value1), lowest (value2) and average (value3) pTotalScore per region,
	 * from projectCheck rows joined on hid. The LEFT JOIN keeps projects with no check, but MAX,
	 * MIN and AVG ignore their NULL scores, so a region with no checks gets NULL in all three
	 * values. A project with several checks contributes each of its scores.
	 */
	public JSONArray getProjectMark(Map<String, Object> map){
		String second = (String) map.get("second");
    	String third = (String) map.get("third");
    	String sql = "";
    	Object[] params = null;
    	if(third!=null){
    		//第三级
    		sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000') as `key`,"
                    + "max(t2.pTotalScore) value1,"
                    + "min(t2.pTotalScore) value2,"
                    + "cast(avg(t2.pTotalScore) as decimal(10,2)) value3 "
                    + "from NEWHOUSINGJBXX t  "
                    + "LEFT JOIN projectCheck t2 ON t.hid = t2.hid "
                    + " where t.UNIT_CODE like ? "
                    + " GROUP by CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,9),'000'); ";
    		params = new Object[]{third.substring(0, 6) + "%"};
    	}else if(second==null){
    		//第一级
    		sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000') as `key`,"
                 + "max(t2.pTotalScore) value1,"
                 + "min(t2.pTotalScore) value2,"
                 + "cast(avg(t2.pTotalScore) as decimal(10,2)) value3 "
                 + "from NEWHOUSINGJBXX t "
                 + " LEFT JOIN projectCheck t2 ON t.hid = t2.hid "
                 + "GROUP by CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,4),'00000000'); ";
    	}else {	
    		//第二级
    		sql = "select CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000') as `key`,"
                 + "max(t2.pTotalScore) value1,"
                 + "min(t2.pTotalScore) value2,"
                 + "cast(avg(t2.pTotalScore) as decimal(10,2)) value3 "
                 + "from NEWHOUSINGJBXX t  "
                 + "LEFT JOIN projectCheck t2 ON t.hid = t2.hid "
                 + " where t.UNIT_CODE like ? "
                 + " GROUP by CONCAT(LEFT(t.ADMINISTRATIVEVILLAGE,6),'000000'); ";
    		params = new Object[]{second.substring(0, 4) + "%"};
    	}
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

	}  
	
	/**
	 * Lists name, type, area and household for projects of htype 1 to 4, built as four SELECTs
	 * joined by UNION. UNION drops duplicate rows, so two projects with the same name, type, area
	 * and household appear once. Projects with any other htype are left out.
	 */
	public JSONArray getProjectInformation(Map<String, Object> map){
		String second = (String) map.get("second");
		String third = (String) map.get("third");
    	String sql = "";
    	Object[] params = null;
    	if(third!=null) {
    		//第三级 
    		sql = "select t.houseName, t.HTYPE, t.AREA, t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 1 AND t.UNIT_CODE LIKE ? "
                  +  " UNION  "
                  + " select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 2 AND t.UNIT_CODE LIKE ? "  
                  +  " UNION  "
                  + " select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 3 AND t.UNIT_CODE LIKE ? "  
                  +  " UNION  "
                  + " select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 4 AND t.UNIT_CODE LIKE ? ";
    		String prefix = third.substring(0, 6) + "%";
    		// The same pattern is bound four times because each of the four SELECTs has its own
    		// placeholder, filled in order.
    		params = new Object[]{prefix, prefix, prefix, prefix};
    	}else if(second==null) {
    		//第一级      
            sql = "select t.houseName, t.HTYPE, t.AREA, t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 1 "
            	     + " UNION "
            	     + " select t.houseName, t.HTYPE, t.AREA, t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 2 "
            	     + " UNION "
            	     + " select t.houseName, t.HTYPE, t.AREA, t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 3 "
            	     + " UNION "
            	     + " select t.houseName, t.HTYPE, t.AREA, t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 4 ";
        }else {
   		//第二级 
        sql = "select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 1 AND t.UNIT_CODE LIKE ? "
			  +  " UNION  "
              + " select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 2 AND t.UNIT_CODE LIKE ? "   
              +  " UNION  "
              + " select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 3 AND t.UNIT_CODE LIKE ? "    
              +  " UNION  "
              + " select t.houseName , t.HTYPE , t.AREA ,t.HOUSEHOLD from newhousingjbxx t where t.HTYPE = 4 AND t.UNIT_CODE LIKE ? ";
        String prefix = second.substring(0, 4) + "%";
        // As in the third-level branch, there is one copy of the four-character prefix per SELECT.
        params = new Object[]{prefix, prefix, prefix, prefix};
        }
		return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

	}


	    /**
	     * Lists htype 1 projects with name, type, investment (NULL returned as 0) and household,
	     * using the same level rules. getProjectType2 to getProjectType4 differ from this method
	     * only in the htype they select.
	     */
	    public JSONArray getProjectType(Map<String, Object> map){
	    	String second = (String) map.get("second");
			String third = (String) map.get("third");
	    	String sql = "";
	    	Object[] params = null;
	    	if(third!=null) {
	    		//第三级
	    		sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	                   + " where t.HTYPE = 1 AND t.UNIT_CODE LIKE ? ";
	    		params = new Object[]{third.substring(0, 6) + "%"};
	    	}else if(second==null) {
	    		//第一级       
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment,t.HOUSEHOLD from newhousingjbxx t "
	            + " where t.HTYPE = 1 ";
	        }else {
	   		//第二级 
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	                   + " where t.HTYPE = 1 AND t.UNIT_CODE LIKE ? ";
	            params = new Object[]{second.substring(0, 4) + "%"};
	        }
			return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

		}

	    /**
	     * Identical to getProjectType except that it selects htype 2, so a change to the query
	     * shape has to be repeated in all four variants.
	     */
	    public JSONArray getProjectType2(Map<String, Object> map){
	    	String second = (String) map.get("second");
			String third = (String) map.get("third");
	    	String sql = "";
	    	Object[] params = null;
	    	if(third!=null) {
	    		//第三级
	    		sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	    			    + "  where t.HTYPE = 2 AND t.UNIT_CODE LIKE ? ";
	    		params = new Object[]{third.substring(0, 6) + "%"};
	    	}else if(second==null) {
	    		//第一级       
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment,t.HOUSEHOLD from newhousingjbxx t "
	            +  "where t.HTYPE = 2 ";
	        }else {
	   		//第二级 
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	                  +"  where t.HTYPE = 2 AND t.UNIT_CODE LIKE ? ";
	            params = new Object[]{second.substring(0, 4) + "%"};
	        }
			return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

		}
	    
	    
	    /**
	     * Selects htype 3 projects; a third shorter than six characters or a second shorter than
	     * four fails at substring, as in the other variants.
	     */
	    public JSONArray getProjectType3(Map<String, Object> map){
	    	String second = (String) map.get("second");
			String third = (String) map.get("third");
	    	String sql = "";
	    	Object[] params = null;
	    	if(third!=null) {
	    		//第三级
	    		sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	    			    + "  where t.HTYPE = 3 AND t.UNIT_CODE LIKE ? ";
	    		params = new Object[]{third.substring(0, 6) + "%"};
	    	}else if(second==null) {
	    		//第一级       
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment,t.HOUSEHOLD from newhousingjbxx t "
	            +  "where t.HTYPE = 3 ";
	        }else {
	   		//第二级 
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	                  +"  where t.HTYPE = 3 AND t.UNIT_CODE LIKE ? ";
	            params = new Object[]{second.substring(0, 4) + "%"};
	        }
			return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

		}
	    
	    /**
	     * Selects htype 4 projects and returns the same four columns as the other three variants.
	     */
	    public JSONArray getProjectType4(Map<String, Object> map){
	    	String second = (String) map.get("second");
			String third = (String) map.get("third");
	    	String sql = "";
	    	Object[] params = null;
	    	if(third!=null) {
	    		//第三级
	    		sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	    			    + "  where t.HTYPE = 4 AND t.UNIT_CODE LIKE ? ";
	    		params = new Object[]{third.substring(0, 6) + "%"};
	    	}else if(second==null) {
	    		//第一级       
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment,t.HOUSEHOLD from newhousingjbxx t "
	            +  "where t.HTYPE = 4 ";
	        }else {
	   		//第二级 
	            sql = " select t.houseName , t.HTYPE , IFNULL(t.investment,0) investment ,t.HOUSEHOLD from newhousingjbxx t "
	                  +"  where t.HTYPE = 4 AND t.UNIT_CODE LIKE ? ";
	            params = new Object[]{second.substring(0, 4) + "%"};
	        }
			return (JSONArray) DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);

		}
	    

	
}
