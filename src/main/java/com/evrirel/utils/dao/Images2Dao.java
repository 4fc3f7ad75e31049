/*
 * Registers a Spring repository for Images2 rows, bean-named "Images2Dao", and supplies the
 * inherited base DAO with its filter parameters. Each parameter maps to a match kind or to a SQL
 * fragment with a named placeholder.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.utils.po.Images2;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 图片表.
 */
@Repository("Images2Dao")
public class Images2Dao extends BaseDaoImpl<Images2, String> {

	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(Images2Dao.class);

	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
		// Each call returns a new map.
		HashMap<String, String> filterField = new HashMap<String, String>();
		
		filterField.put("iid", "EQUAL");
		filterField.put("emodule", "EQUAL");
		filterField.put("eid", "EQUAL");
		filterField.put("eorder", "EQUAL");
		filterField.put("type1", "EQUAL");
		filterField.put("ename", "LIKE");
		filterField.put("efj", "EQUAL");
		filterField.put("eremark", "LIKE");
		
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "IN");
		filterField.put("unitCode", "EQUAL");
		// The UNIT_CODE condition takes the whole unitCodes list through the :unitCodes
		// placeholder.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
	
		// HashMap keys are case-sensitive, so callers must write createtime and updatetime in
		// lower case here.
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		// The year parameter is compared with MySQL's four-digit year of createtime.
		filterField.put("year", "  date_format(createtime, '%Y') = :year ");
		return filterField;
	}

	
}
