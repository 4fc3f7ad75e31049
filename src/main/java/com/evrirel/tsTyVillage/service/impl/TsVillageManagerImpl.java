/*
 * Spring service that implements TsVillageManager on BaseEntityManagerImpl. The TsVillageDao bean
 * is injected once and kept in a field, and the same instance is registered with the base class.
 * Each of the six query methods forwards its search map unchanged to the TsVillageDao method of
 * the same name and returns that result as is.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.TsVillageDao;
import com.evrirel.tsTyVillage.po.TsVillage;
import com.evrirel.tsTyVillage.service.TsVillageManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TsVillageManagerImpl extends BaseEntityManagerImpl<TsVillage, String, TsVillageDao> implements
        TsVillageManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger category is the TsVillageManager interface, not this implementation.
	 */
	public static final Log log = LogFactory.getLog(TsVillageManager.class);

	/**
	 * The six query methods below call this field directly, so it must be set before any of them
	 * runs.
	 */
	private TsVillageDao tsVillageDao;

    /**
     * Injected by the bean name tsVillageDao. Storing the DAO in the field and passing it to
     * setBaseDao puts the same instance behind both the query methods and the base class.
     */
    @Resource(name = "tsVillageDao")
    @NotNull
    public void setTsVillageDao(final TsVillageDao baseDao) {
        this.tsVillageDao = baseDao;
        super.setBaseDao(this.tsVillageDao);
    }

    /**
     * Passes the map through with no null check, filtering or copying, so whatever TsVillageDao
     * returns reaches the caller unchanged.
     */
    @Override
    public JSONArray getTsVillageSbjd(Map<String, Object> searchColumn) {
        return this.tsVillageDao.getTsVillageSbjd( searchColumn);
    }

    /**
     * Same pass-through pattern: the search map goes to the DAO as is, and its JSONArray is
     * returned directly.
     */
    @Override
    public JSONArray getTsVillageQyfb(Map<String, Object> searchColumn) {
        return this.tsVillageDao.getTsVillageQyfb( searchColumn);
    }

    /**
     * Delegates unchanged to TsVillageDao; any validation of search keys happens there, not here.
     */
    @Override
    public JSONArray getTsVillageSbcgLxFx(Map<String, Object> searchColumn) {
        return this.tsVillageDao.getTsVillageSbcgLxFx( searchColumn);
    }

    /**
     * Straight delegation to the DAO method of the same name with the caller's map.
     */
    @Override
    public JSONArray getTsVillageSbcgCjfwFx(Map<String, Object> searchColumn) {
        return this.tsVillageDao.getTsVillageSbcgCjfwFx( searchColumn);
    }

    /**
     * Straight delegation; the map and the result are not touched in this layer.
     */
    @Override
    public JSONArray getTsVillageSbcgHjrkFx(Map<String, Object> searchColumn) {
        return this.tsVillageDao.getTsVillageSbcgHjrkFx( searchColumn);
    }

    /**
     * Straight delegation to TsVillageDao with the caller's search map.
     */
    @Override
    public JSONArray getTsVillageSbcgJsxmFx(Map<String, Object> searchColumn) {
        return this.tsVillageDao.getTsVillageSbcgJsxmFx( searchColumn);
    }
}
