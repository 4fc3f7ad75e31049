/*
 * Spring service for Householdregisterjbxx records that adds a member delete, two statistics
 * queries and two paged list queries on top of BaseEntityManagerImpl. Each added method forwards
 * its arguments unchanged to the DAO and returns the DAO result as is, so filtering, paging and
 * field selection all happen in the DAO. The DAO must have been injected through the setter before
 * any method runs.
 */
package com.evrirel.sjcj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.dao.HouseholdregisterjbxxDao;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.sjcj.service.HouseholdregisterjbxxManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * householdregisterjbxx 的管理接口
 **/
@Service
public class HouseholdregisterjbxxManagerImpl
extends BaseEntityManagerImpl<Householdregisterjbxx,String, HouseholdregisterjbxxDao>
implements HouseholdregisterjbxxManager {
    
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(HouseholdregisterjbxxManager.class);
    private HouseholdregisterjbxxDao householdregisterjbxxDao;
    
    @Resource
    @NotNull
    public void setTbWarningAreaPointsDao(HouseholdregisterjbxxDao baseDao) {
    	this.householdregisterjbxxDao = baseDao;
    	this.setBaseDao(this.householdregisterjbxxDao);
    }
    
    /**
     * Returns the DAO's boolean result unchanged.
     */
    @Override
    public boolean deleteMemberByFid(String fid) {
		return householdregisterjbxxDao.deleteMemberByFid(fid);
	}

	@Override
	public JSONObject tjIdentityfxyuyj(Map<String, Object> map) {
		return householdregisterjbxxDao.tjIdentityfxyuyj(map);
	}

	@Override
	public JSONObject tjIdentityfxallyuyj(Map<String, Object> map) {
		return householdregisterjbxxDao.tjIdentityfxallyuyj(map);
	}

	/**
	 * pageDesc and the field array go to the DAO untouched, so paging and column choice are
	 * decided there.
	 */
	@Override
	public JSONArray listHouseholdregisterjbxx(Map<String, Object> map,PageDesc pageDesc,String[] field) {
		return householdregisterjbxxDao.listHouseholdregisterjbxx(map,pageDesc,field);
	}
	
	/**
	 * Same pass-through as listHouseholdregisterjbxx, calling the DAO's
	 * listHouseholdallregisterjbxx query instead.
	 */
	@Override
	public JSONArray listHouseholdallregisterjbxx(Map<String, Object> map,PageDesc pageDesc,String[] field) {
		return householdregisterjbxxDao.listHouseholdallregisterjbxx(map,pageDesc,field);
	}
}
