/*
 * Spring service for FarmHouseStatistics2 records. It adds no methods of its own, and once the DAO
 * is injected it works through the base manager class.
 */
package com.evrirel.common.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.common.dao.FarmHouseStatistics2Dao;
import com.evrirel.common.po.FarmHouseStatistics2;
import com.evrirel.common.service.FarmHouseStatistics2Manager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 农房统计（实际） 的管理实现: inherited CRUD over FarmHouseStatistics2Dao.
 **/
@Service
public class FarmHouseStatistics2ManagerImpl
extends BaseEntityManagerImpl<FarmHouseStatistics2,String, FarmHouseStatistics2Dao>
implements FarmHouseStatistics2Manager {

    private static final long serialVersionUID = 1L;
    /**
     * The logger is keyed on the interface, not on this class, so its output appears under the
     * interface's name.
     */
    public static final Log log = LogFactory.getLog(FarmHouseStatistics2Manager.class);
    private FarmHouseStatistics2Dao farmHouseStatistics2Dao;

    /**
     * Spring injects the bean named farmHouseStatistics2Dao through this setter; if no bean has
     * that name, startup fails.
     */
    @Resource(name="farmHouseStatistics2Dao")
    @NotNull
    public void setFarmHouseStatistics2Dao(FarmHouseStatistics2Dao baseDao) {
    	this.farmHouseStatistics2Dao = baseDao;
    	// The same DAO instance is handed to the base class, so this field and the inherited
    	// operations share it.
    	this.setBaseDao(this.farmHouseStatistics2Dao);
    }
}
