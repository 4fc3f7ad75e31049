/*
 * Implements SjgsWorkManager by passing every call unchanged to SjgsWorkDao and returning its
 * result, so all querying, filtering and paging happen in the DAO.
 */
package com.evrirel.gzltj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.gzltj.dao.SjgsWorkDao;
import com.evrirel.gzltj.service.SjgsWorkManager;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("SjgsWorkManager")
public class SjgsWorkManagerImpl extends BaseEntityManagerImpl implements SjgsWorkManager {
	// 注入数据库查询的逻辑层
	@Resource
	private SjgsWorkDao sjgsworkDao;

	/**
	 * pageDesc is the controller's own object, so any paging values the DAO sets reach the
	 * response.
	 */
	@Override
	public JSONArray sjgsWorkTj(String[] fields, Map<String, Object> searchColumn, PageDesc pageDesc,
			UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
		// 按条件查询
		JSONArray jsonarry = sjgsworkDao.sjgsWorkTj(fields, searchColumn, pageDesc, unitinfo, unitInfoList);

		return jsonarry;
	}

	@Override
	public JSONArray sjgsWorkTjByPersonType(String[] fields, Map<String, Object> searchColumn, PageDesc pageDesc,
			UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
		// 按条件查询
		JSONArray jsonarry = sjgsworkDao.sjgsWorkTjByPersonType(fields, searchColumn, pageDesc, unitinfo,
				unitInfoList);

		return jsonarry;
	}

	/**
	 * The controller calls this first for each unit, on a map without betterType, and reads
	 * bettertype and bettertypecount from each returned row.
	 */
	@Override
	public JSONArray sjgstjByParmas(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc) {
		return sjgsworkDao.sjgstjByParmas(field, searchColumn, pageDesc);
	}

	/**
	 * Receives the same map with betterType set to the type being counted and returns that type's
	 * population.
	 */
	@Override
	public int getRksByFid(Map<String, Object> searchColumn) {
		return sjgsworkDao.getRksByFid(searchColumn);
	}

	@Override
	public JSONArray sjgstjByParmas2(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc) {
		return sjgsworkDao.sjgstjByParmas2(field, searchColumn, pageDesc);
	}

	/**
	 * The controller stores the returned number as the unit's rkhj.
	 */
	@Override
	public int getRksByFid2(Map<String, Object> searchColumn) {
		return sjgsworkDao.getRksByFid2(searchColumn);
	}

}
