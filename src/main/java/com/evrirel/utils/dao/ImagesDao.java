/*
 * Registers a Spring repository for Images rows keyed by a String id. It gives the inherited base
 * DAO the same filter keys, match kinds and SQL fragments as the Images2 repository. It also adds
 * a bulk delete that removes all images sharing an eid by running hand-built SQL through
 * DatabaseOptUtils.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.utils.po.Images;
import com.evrirel.utils.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 图片表.
 */
@Repository("imagesDao")
public class ImagesDao extends BaseDaoImpl<Images, String> {

	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(ImagesDao.class);

	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
		// A new map is built on each call.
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
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
	
		// These keys are lower case, so a caller passing createTime finds no entry.
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		// The year value is compared with MySQL's four-digit year of createtime.
		filterField.put("year", "  date_format(createtime, '%Y') = :year ");
		return filterField;
	}

	/**
	 * 通过eid删除
	 * @param eid 所属系统功能信息表id
	 * @return boolean
	 */
	public boolean deleteByEid(String eid) {
		// The eid is passed through StringUtil.escapeSql and then wrapped in single quotes,
		// because it is concatenated into the SQL text instead of being bound as a parameter.
		String sql = " DELETE FROM images WHERE eid='" + StringUtil.escapeSql(eid) +"'";
		// Every images row with this eid is deleted, not just one. The boolean is whatever
		// doExecuteSql reports.
		return DatabaseOptUtils.doExecuteSql(this, sql);
	}
}
