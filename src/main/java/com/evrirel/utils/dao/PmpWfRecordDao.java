/*
 * Registers a Spring repository for workflow records keyed by a String id. It maps every filter
 * key to exact matching for the inherited base DAO. It also offers a delete that removes all
 * records of one workflow by running hand-built SQL through DatabaseOptUtils.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.utils.po.PmpWfRecord;
import com.evrirel.utils.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 工作流记录表.
 */
@Repository("pmpWfRecordDao")
public class PmpWfRecordDao extends BaseDaoImpl<PmpWfRecord, String> {

	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(PmpWfRecordDao.class);

	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
		HashMap<String, String> filterField = new HashMap<String, String>();
		// These keys use lower-case username and unitcode, unlike the userName and unitCode keys
		// in the image repositories.
		filterField.put("wmodule", "EQUAL");
		filterField.put("wid", "EQUAL");
		filterField.put("worder", "EQUAL");
		filterField.put("status", "EQUAL");
		filterField.put("username", "EQUAL");
		filterField.put("unitcode", "EQUAL");
		filterField.put("ideaCode", "EQUAL");
		filterField.put("wcontent", "EQUAL");
		filterField.put("wdate", "EQUAL");
		return filterField;
	}

	    /**
		 *  通过pid删除流程信息
		 * @param pid 流程记录的wid
		 */
	    public void deleteByWid(String pid){
	    	// The pieces join to " delete from  pmpwfrecord where wid='…'". The spaces at the
	    	// start of the pieces and after "where" keep the words apart.
	    	String sql = " delete from ";
	    	sql += " pmpwfrecord";
	    	sql += " where ";
	    	sql += "wid=";
	    	// The value is escaped with StringUtil.escapeSql before quoting, because it goes
	    	// straight into the SQL text.
	    	sql += "'" + StringUtil.escapeSql(pid) + "'";
	    	// The result of doExecuteSql is discarded, so callers cannot tell whether any rows
	    	// were deleted.
	    	DatabaseOptUtils.doExecuteSql(this, sql);
	    }

	
}
