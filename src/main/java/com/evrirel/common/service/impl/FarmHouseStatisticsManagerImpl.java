/*
 * Spring service for FarmHouseStatistics records. It declares no methods of its own, and after
 * injection it uses the base manager's operations over the injected DAO.
 */
package com.evrirel.common.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.common.dao.FarmHouseStatisticsDao;
import com.evrirel.common.po.FarmHouseStatistics;
import com.evrirel.common.service.FarmHouseStatisticsManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 农房统计（计划） 的管理实现: inherited CRUD over FarmHouseStatisticsDao.
 **/
@Service
public class FarmHouseStatisticsManagerImpl
extends BaseEntityManagerImpl<FarmHouseStatistics,String, FarmHouseStatisticsDao>
implements FarmHouseStatisticsManager {

    private static final long serialVersionUID = 1L;
    /**
     * The logger is named after the manager interface rather than this class, so its output
     * appears under the interface's name.
     */
    public static final Log log = LogFactory.getLog(FarmHouseStatisticsManager.class);
    private FarmHouseStatisticsDao farmHouseStatisticsDao;

    /**
     * The resource name must match the DAO's bean name exactly; if no bean has that name,
     * injection fails at startup.
     */
    @Resource(name="farmHouseStatisticsDao")
    @NotNull
    public void setFarmHouseStatisticsDao(FarmHouseStatisticsDao baseDao) {
    	this.farmHouseStatisticsDao = baseDao;
    	// setBaseDao gives the base class the same DAO instance that this class keeps in its own
    	// field.
    	this.setBaseDao(this.farmHouseStatisticsDao);
    }
}
