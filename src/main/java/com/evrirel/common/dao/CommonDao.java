/*
 * Runs SQL against the database through DatabaseOptUtils, passing this DAO as the executor, and
 * returns the rows as a fastjson JSONArray. One method takes caller-written SQL with optional
 * paging; the other runs a fixed query over f_unitinfo. getFilterField declares no named filters.
 */
package com.evrirel.common.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.support.database.utils.PageDesc;
import com.dranolor.support.network.HtmlFormUtils;
import com.evrirel.common.po.Common;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("commonDao")
public class CommonDao extends BaseDaoImpl<Common, String> {

	@Override
	public Map<String, String> getFilterField() {
		// Empty map, so no named filter applies when this DAO builds queries from filter maps.
		Map<String, String> filterField = new HashMap<String, String>();
		return filterField;
	}
//	fieldNames 对应对象字段
//	pageDesc 分页信息，为空时不分页；出错时返回null
	@SuppressWarnings("static-access")
	public JSONArray listObjectsBySqlAsJson(String sql, String fieldNames[], PageDesc pageDesc) {
    	
    	  // The SQL text goes through HtmlFormUtils.htmlString before it runs, so callers must
    	  // pass it in the form that method expects.
    	  sql=HtmlFormUtils.htmlString(sql);
    	  JSONArray arr=null;
    	try{
          // A null pageDesc picks the unpaged overload; otherwise the paged overload runs with no
          // bind parameters.
          if (pageDesc == null) {
        	Object[] params=null;
            arr = DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,fieldNames, params);
          } else {
        	arr=   DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, fieldNames, null,pageDesc);
          }
    	}catch(Exception e){
    		// Any exception is printed to standard output and not rethrown, so arr is still null
    		// when returned.
    		System.out.println(e.getMessage());
    	}
    	return arr;
	}
	
	/**
	 * 查询机构类型不为5（村级）的机构
	 * @return 机构列表
	 */
	public JSONArray loadUnitsNotIncludeVillage () {
		
		// Unit type 5 rows are left out, and the rest are sorted by unit type and then by unit
		// order.
		String sql = "SELECT t.unit_code,t.parent_unit,t.unit_type,t.is_valid,t.unit_tag, t.unit_name,t.english_name,t.dep_no,t.unit_desc,t.unit_short_name,t.unit_word,t.unit_grade,t.unit_order,t.update_date,t.create_date, t.extjsoninfo,t.creator,t.updator,t.unit_path,t.unit_manager from f_unitinfo t where t.UNIT_TYPE <> 5 order by t.UNIT_TYPE,t.UNIT_ORDER";
		String fieldNames[] = null;
		Object[] params = null;
		// Unlike the method above, this call has no try block, so exceptions reach the caller.
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, fieldNames, params);
		
	}
	

}
