/*
 * Registers a Spring repository for Attachment rows keyed by a String id, and tells the inherited
 * base DAO which filter parameters it accepts. Each value is either a match kind (EQUAL, LIKE, IN)
 * or a raw SQL fragment with a named placeholder.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.utils.po.Attachment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 附件表.
 */
@Repository("attachmentDao")
public class AttachmentDao extends BaseDaoImpl<Attachment, String> {
	
	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(AttachmentDao.class);

	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
		// A new map is built on every call, so a caller that edits the returned map does not
		// change later calls.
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
		// This value is a SQL fragment, not a match kind, and its :unitCodes placeholder uses the
		// same name as the key.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		filterField.put("createTime", "EQUAL");
		// MySQL date_format on createtime yields a four-digit year string, so the year parameter
		// must be passed in that form.
		filterField.put("year", "date_format(createtime,'%Y')= :year ");
		filterField.put("updateTime", "EQUAL");
		return filterField;
	}


}
