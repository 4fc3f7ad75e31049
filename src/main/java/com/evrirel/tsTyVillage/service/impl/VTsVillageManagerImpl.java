/*
 * Spring service that implements VTsVillageManager on BaseEntityManagerImpl. It injects the
 * VTsVillageDao bean, keeps it in a field and registers it with the base class. Its two queries
 * forward the caller's search map unchanged to the DAO method of the same name and return the
 * result directly.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.VTsVillageDao;
import com.evrirel.tsTyVillage.po.VTsVillage;
import com.evrirel.tsTyVillage.service.VTsVillageManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

@Service
public class VTsVillageManagerImpl extends BaseEntityManagerImpl<VTsVillage, String, VTsVillageDao> implements
        VTsVillageManager {


	private VTsVillageDao vTsVillageDao;

    @Resource(name = "VTsVillageDao")
    @NotNull
    public void setVTsVillageDao(final VTsVillageDao baseDao) {
        this.vTsVillageDao = baseDao;
        super.setBaseDao(this.vTsVillageDao);
    }

    /**
     * Pure delegation; neither the map nor the returned JSONArray is checked or changed here.
     */
    @Override
    public JSONArray getTsVillageMapRl(Map<String, Object> searchColumn) {
        return this.vTsVillageDao.getTsVillageMapRl( searchColumn);
    }

    /**
     * Pure delegation to VTsVillageDao with the caller's map.
     */
    @Override
    public JSONArray getTsVillageFb(Map<String, Object> searchColumn) {
        return this.vTsVillageDao.getTsVillageFb( searchColumn);
    }
}
