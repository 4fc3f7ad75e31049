/*
 * Declares the service behind SjgsWorkController: unit-scoped statistics queries, plus per-type
 * household and population counts driven by a filter map.
 */
package com.evrirel.gzltj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;

import java.util.List;
import java.util.Map;

public interface SjgsWorkManager extends BaseEntityManager {

	public JSONArray sjgsWorkTj(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc,UnitInfo unitinfo,List<IUnitInfo> unitInfoList);
	
	public JSONArray sjgsWorkTjByPersonType(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc,UnitInfo unitinfo,List<IUnitInfo> unitInfoList);
	
	/*
	 * 按类型统计户数
	 */
	public JSONArray sjgstjByParmas(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc);
	
	/*
	 * 获取类型相应的人口数
	 */
	public int getRksByFid(Map<String, Object> searchColumn);

	/**
	 * The controller reads bettertypecount from the first returned row as the household total.
	 */
	public JSONArray sjgstjByParmas2(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc);

	/**
	 * Population total for the same filter map, stored by the controller as rkhj.
	 */
	public int getRksByFid2(Map<String, Object> searchColumn);

}
