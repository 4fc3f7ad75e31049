/*
 * Declares the jhgs statistics service. Two query methods take fields, filters, paging and a unit
 * scope, and jhgsWorkTj2 builds per-area rows with a leading total row from a filter map.
 */
package com.evrirel.gzltj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;

import java.util.List;
import java.util.Map;

public interface JhgsWorkManager extends BaseEntityManager {

	public JSONArray jhgsWorkTj(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc,UnitInfo unitinfo,List<IUnitInfo> unitInfoList);
	
	public JSONArray jhgsWorkTjByPersonType(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc,UnitInfo unitinfo,List<IUnitInfo> unitInfoList);

	public JSONArray jhgsWorkTj2(Map<String, Object> searchColumn);
	

}
