/*
 * Exposes Houseto rows as a Spring service whose operations all come from BaseEntityManagerImpl.
 * Its one setter receives the DAO and hands it to the base class.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.HousetoDao;
import com.evrirel.sjcj.po.Houseto;
import com.evrirel.sjcj.service.HousetoManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 农房与改善项目关联 的管理实现: inherited CRUD over HousetoDao.
 **/
@Service
public class HousetoManagerImpl
extends BaseEntityManagerImpl<Houseto,String, HousetoDao>
implements HousetoManager {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(HousetoManager.class);
    private HousetoDao housetoDao;

    /**
     * Injected by the lowercase bean name housetoDao, and setBaseDao must have run before any
     * inherited call can reach the table.
     */
    @Resource(name="housetoDao")
    @NotNull
    public void setHousetoDao(HousetoDao baseDao) {
    	this.housetoDao = baseDao;
    	this.setBaseDao(this.housetoDao);
    }
}
