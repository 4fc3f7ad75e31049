/*
 * Gives the filter map for task-assignment queries and a delete of one district's tasks for a
 * given year. districtcode takes an IN list, while districtcode1 and districtcode2 match code
 * prefixes. deleteTask runs through DatabaseOptUtils.doExecuteSql and returns that call's result.
 */
package com.evrirel.task.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.task.po.Taskassignment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("taskassignmentDao")
public class TaskassignmentDao extends BaseDaoImpl<Taskassignment, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(TaskassignmentDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("tid", "EQUAL");
		filterField.put("detailnum", "EQUAL");
		filterField.put("districtcode", "IN");
		filterField.put("tyear", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		// districtcode1 compares the first 6 characters and districtcode2 the first 9. For
		// example, a stored code 410102001 matches districtcode1 = 410102.
		filterField.put("districtcode1", "left(districtcode, 6) = :districtcode1 ");
		filterField.put("districtcode2", "left(districtcode, 9) = :districtcode2 ");
		return filterField;
	}
	
	/**
	 * Builds the delete statement and its two parameters only when districtcode is non-null and
	 * non-empty. Otherwise the SQL is an empty string and no parameters are passed.
	 */
	public boolean deleteTask(Map<String, Object> map) {
		// The map value must be a Long or null. Any other type fails with a ClassCastException.
		Long tyear = (Long) map.get("tyear");
		String districtcode = (String) map.get("districtcode");
		String sql = "";
		Object[] params = new Object[0];
		if(districtcode != null && !"".equals(districtcode)){
			sql = "delete from t_taskassignment where DISTRICTCODE = ?" +
					" and TYEAR = ?";
			params = new Object[] { districtcode, tyear };
		}
		return DatabaseOptUtils.doExecuteSql(this,sql,params);
	}
}

/*
 * Taskassignment 用于任务分配表。
 * tid-id detailNum-用户计划的抽样任务 districtcode-区域编码 userCode-用户编号 tyear-需要进行抽样的年
 * unitCode-机构编码 createTime-创建时间 updateTime-更新时间 USER_NAME-USER_NAME
 */
