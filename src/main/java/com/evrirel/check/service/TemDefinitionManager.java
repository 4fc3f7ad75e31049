/*
 * Declares the TemDefinition service, parameterised with Long rather than String, and adds one
 * lookup that returns a JSONObject.
 */
package com.evrirel.check.service;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.check.po.TemDefinition;

public interface TemDefinitionManager  extends BaseEntityManager<TemDefinition,Long> {
	
	/**
	 * 获取分类代码的最大值
	*/
	public JSONObject getMaxCtype();
}
