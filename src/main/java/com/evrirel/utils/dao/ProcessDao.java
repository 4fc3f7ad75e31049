/*
 * Registers a Spring repository for process rows keyed by a String id, with every filter key set
 * to exact matching for the inherited base DAO. The entity is named as
 * com.evrirel.utils.po.Process in full because a plain Process would resolve to java.lang.Process.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 流程表.
 */
@Repository("processDao")
public class ProcessDao extends BaseDaoImpl<com.evrirel.utils.po.Process,String>{

	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	private static final Log lod = LogFactory.getLog(ProcessDao.class);
	
	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
		// All twelve keys use EQUAL, including administrativevillage and naturvillage, which the
		// village repository matches with LIKE.
		HashMap<String, String> filterField = new HashMap<String, String>();
		filterField.put("mkbm", "EQUAL");
		filterField.put("mkmc", "EQUAL");
		filterField.put("mid", "EQUAL");
		filterField.put("unitcode", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		filterField.put("administrativevillage", "EQUAL");
		filterField.put("town", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("status", "EQUAL");
		filterField.put("title", "EQUAL");
		filterField.put("vyear", "EQUAL");
		filterField.put("naturvillage", "EQUAL");
		return filterField;
	}

	
}
