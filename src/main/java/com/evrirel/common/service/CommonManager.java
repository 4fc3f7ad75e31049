/*
 * Declares service operations to run a filtered, paged SQL query that returns JSON, to save a
 * UnitInfo, and to load a list of UnitInfo records.
 */
package com.evrirel.common.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.po.FilterUtil;

import java.util.List;

public interface CommonManager {
	public JSONArray listObjectsBySqlAsJson(String sql, String[] fields, List<FilterUtil> list, PageDesc pageDesc);
	
	//保存单位
	public void saveUnitInfo(UnitInfo unitInfo);
	//不包含行政村的单位
	public List<UnitInfo> loadUnitsNotIncludeVillage();
}
