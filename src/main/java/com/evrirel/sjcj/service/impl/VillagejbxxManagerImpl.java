/*
 * Spring service for Villagejbxx records that adds six statistics queries to the operations
 * inherited from BaseEntityManagerImpl. Each query passes its search map unchanged to the matching
 * DAO method and returns the DAO's JSONArray as is, so every filter and grouping is done in the
 * DAO.
 */
package com.evrirel.sjcj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.common.service.CommonManager;
import com.evrirel.sjcj.dao.VillagejbxxDao;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.VillagejbxxManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Villagejbxx 的管理接口
 **/
@Service
public class VillagejbxxManagerImpl
extends BaseEntityManagerImpl<Villagejbxx,String, VillagejbxxDao>
implements VillagejbxxManager {
    
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(VillagejbxxManager.class);
    /**
     * Injected on the field and again through the setter below; both write this same field, and
     * only the setter also registers the DAO with the base class.
     */
    @Resource
    private VillagejbxxDao villagejbxxDao;
    @Resource
    private CommonManager commonManager;
    
    @Resource
    @NotNull
    public void setTbWarningAreaPointsDao(VillagejbxxDao baseDao) {
    	this.villagejbxxDao = baseDao;
    	this.setBaseDao(this.villagejbxxDao);
    }
    
    /**
     * Returns the DAO result without post-processing, unlike the Newhousingjbxx statistics
     * methods.
     */
    @Override
    public JSONArray getVillageNum(Map<String, Object> map){
    	return villagejbxxDao.getVillageNum(map);
    }

	@Override
	public JSONArray getVillageTypeNum(Map<String, Object> searchColumn) {
		return villagejbxxDao.getVillageTypeNum(searchColumn);
	}

	@Override
	public JSONArray getVillageYgsNf(Map<String, Object> searchColumn) {
		return villagejbxxDao.getVillageYgsNf(searchColumn);
	}
	
	/**
	 * Map passed straight to the DAO's getVillageXjGsxmSl query.
	 */
	@Override
	public JSONArray getVillageXjGsxmSl(Map<String, Object> searchColumn) {
		return villagejbxxDao.getVillageXjGsxmSl(searchColumn);
	}

	@Override
	public JSONArray getVillageYearNum(Map<String, Object> searchColumn) {
		return villagejbxxDao.getVillageYearNum(searchColumn);
	}

	/**
	 * Last pass-through; the result is the DAO's JSONArray unchanged.
	 */
	@Override
	public JSONArray getVillageZrcHjRkNum(Map<String, Object> searchColumn) {
		return villagejbxxDao.getVillageZrcHjRkNum(searchColumn);
	}
}
