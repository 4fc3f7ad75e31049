/*
 * Spring service bean for RhcHouseInfo records keyed by String. At startup it takes the
 * rhcHouseInfoDao bean by name, keeps it for its own queries and passes it to the base class for
 * the inherited entity operations. Each of its four query methods hands a criteria map straight to
 * that DAO and returns the JSONArray the DAO builds.
 */
package com.evrirel.danger.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao;
import com.evrirel.danger.po.RhcHouseInfo;
import com.evrirel.danger.service.RhcHouseInfoManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl  extends  BaseEntityManagerImpl<RhcHouseInfo, String, RhcHouseInfoDao>
	implements RhcHouseInfoManager{

	private static final long serialVersionUID = 1L;


	/**
	 * The logger category is the interface name RhcHouseInfoManager, not this class's name, so log
	 * output is filed under that name.
	 */
	public static final Log log = LogFactory.getLog(RhcHouseInfoManager.class);
	
	private RhcHouseInfoDao rhcHouseInfoDao;
	
	/**
	 * Injection has to run before any query method is called, because each one dereferences this
	 * field.
	 */
	@Resource(name = "rhcHouseInfoDao")
	@NotNull
	public void setRhcHouseInfoDao(RhcHouseInfoDao baseDao) {
		this.rhcHouseInfoDao = baseDao;
		setBaseDao(this.rhcHouseInfoDao);
	}
	@Override
	public JSONArray getFarmhousePcData(Map<String,Object> searchColumn){
		return this.rhcHouseInfoDao.getFarmhousePcData(searchColumn);
	}
	@Override
	public JSONArray getFarmhouseYwcData(Map<String,Object> searchColumn){
		return this.rhcHouseInfoDao.getFarmhouseYwcData(searchColumn);
	}
	@Override
	public JSONArray getFarmhousePcData2(Map<String,Object> searchColumn){
		return this.rhcHouseInfoDao.getFarmhousePcData2(searchColumn);
	}
	/**
	 * The raw Map is passed on unchanged, just as the typed maps are in the other three methods.
	 */
	@Override
	public JSONArray getFarmhouseYwcData2(Map map){
		return this.rhcHouseInfoDao.getFarmhouseYwcData2(map);
	}
}
