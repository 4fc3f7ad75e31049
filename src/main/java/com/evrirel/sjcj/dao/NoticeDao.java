/*
 * Repository for Notice records keyed by String, registered under the name "NoticeDao"; its own
 * code supplies only the query filter map.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Notice;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("NoticeDao")
public class NoticeDao extends BaseDaoImpl<Notice,String>{

private static final long serialVersionUID = 1L;
	
	public static final Log log = LogFactory
			.getLog(NoticeDao.class);

	/**
	 * Every notice filter is an exact EQUAL match except userCode, which uses IN; a fresh map is
	 * returned on each call.
	 */
	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		
		filterField.put("nid", "EQUAL");
		filterField.put("ntitle", "EQUAL");
		filterField.put("ncontent", "EQUAL");
		filterField.put("userCode", "IN");
		filterField.put("userName", "EQUAL");
		filterField.put("uniCode", "EQUAL");
		filterField.put("unitName", "EQUAL");
		filterField.put("createTime", "EQUAL");
		filterField.put("updateTime", "EQUAL");
		return filterField;
	}
	

}
