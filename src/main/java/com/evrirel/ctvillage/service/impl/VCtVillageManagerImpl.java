/*
 * Spring service for VCtVillage records that inherits its generic operations and adds
 * getCtVillageMapRl, which passes the search map straight to the DAO.
 */
package com.evrirel.ctvillage.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctvillage.dao.VCtVillageDao;
import com.evrirel.ctvillage.po.VCtVillage;
import com.evrirel.ctvillage.service.VCtVillageManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class VCtVillageManagerImpl extends BaseEntityManagerImpl<VCtVillage, String, VCtVillageDao> implements VCtVillageManager {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(VCtVillageManager.class);

    private VCtVillageDao vctVillageDao;

    /**
     * The bean name starts with a capital V, unlike the lowercase names used for the other DAOs.
     */
    @Resource(name = "VCtVillageDao")
    @NotNull
    public void setCtVillageDao(VCtVillageDao baseDao) {
        this.vctVillageDao = baseDao;
        setBaseDao(this.vctVillageDao);
    }
    @Override
    public JSONArray getCtVillageMapRl(Map<String, Object> searchColumn) {
        // This goes through the typed DAO field, not the base DAO, so setCtVillageDao must have
        // run first.
        return this.vctVillageDao.getCtVillageMapRl(searchColumn);
    }
}
