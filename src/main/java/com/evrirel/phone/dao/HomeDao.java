/*
 * Reads a user's role assignments from F_USERROLE as JSON, in ascending role-code order, borrowing
 * the injected UserRoleDao to run a named-parameter SQL query.
 */
package com.evrirel.phone.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.core.controller.BaseController;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.framework.system.dao.UserRoleDao;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class HomeDao extends BaseController {

	@Resource
	private UserRoleDao userRoleDao;

	/*
	 * 根据用户userCode获取他的role信息
	 */
	public JSONArray getRoles(String userCode) {
		//查出userRole 信息
		StringBuffer sql = new StringBuffer();
		sql.append(" SELECT USER_CODE,ROLE_CODE from F_USERROLE where USER_CODE = :userCode ORDER BY ROLE_CODE asc ");
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userCode", userCode);
		// The user code is bound as the named parameter :userCode rather than concatenated into
		// the SQL text.
		JSONArray jsonArray = DatabaseOptUtils.listObjectsByNamedSqlAsJson((BaseDaoImpl)userRoleDao,sql.toString(),params);

		// Callers always get an array, empty when the query returns null, so they need no null
		// check.
		if(jsonArray == null){
			jsonArray = new JSONArray();
		}
		return jsonArray;
	}
}
