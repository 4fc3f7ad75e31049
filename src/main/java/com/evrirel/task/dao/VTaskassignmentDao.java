/*
 * Gives the filter map for queries on the task-assignment view. Most keys are plain operator
 * keywords. districtcode1 expands to a literal condition on the view's unit columns.
 */
package com.evrirel.task.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.task.po.VTaskassignment;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("vtaskassignmentDao")
public class VTaskassignmentDao extends BaseDaoImpl<VTaskassignment, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(VTaskassignmentDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("unitCode", "EQUAL");             
		filterField.put("unitName", "IN");       
		filterField.put("parentunit", "EQUAL");          
		filterField.put("tyear", "EQUAL");               
		filterField.put("detailnum", "EQUAL");          
		filterField.put("assignuser", "EQUAL");         
		filterField.put("assigntime", "EQUAL");
		// The single parameter is bound twice. It matches a unit's own row and the rows whose
		// parent unit is that unit.
		filterField.put("districtcode1", " ( unitCode=:districtcode1 or parentunit=:districtcode1 ) ");         

		return filterField;
	}
}

/*VTaskassignment
* 视图。  UNIT_CODE-单位编号 unit_name-单位名称 PARENT_UNIT-单位上级单位detailnum-任务数量 assignuser-创建人工号 assigntime-创建时间 districtcode-区域编码（只有到了区县这一级才有） tyear-年份
*/
