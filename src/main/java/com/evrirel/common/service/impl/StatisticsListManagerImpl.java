/*
 * Spring service for StatisticsList records. It adds nothing beyond the inherited base manager
 * operations, which use the DAO set through the setter below.
 */
package com.evrirel.common.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.common.dao.StatisticsListDao;
import com.evrirel.common.po.StatisticsList;
import com.evrirel.common.service.StatisticsListManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 统计清单 的管理实现: inherited CRUD over StatisticsListDao.
 **/
@Service
public class StatisticsListManagerImpl
extends BaseEntityManagerImpl<StatisticsList,String, StatisticsListDao>
implements StatisticsListManager {

    private static final long serialVersionUID = 1L;
    /**
     * The logger is keyed on the interface, so its output appears under that name, not under this
     * class.
     */
    public static final Log log = LogFactory.getLog(StatisticsListManager.class);
    private StatisticsListDao statisticsListDao;

    /**
     * Injected by bean name; a missing statisticsListDao bean stops startup.
     */
    @Resource(name="statisticsListDao")
    @NotNull
    public void setStatisticsListDao(StatisticsListDao baseDao) {
    	this.statisticsListDao = baseDao;
    	// The base class receives the same DAO instance that is stored in this class's field.
    	this.setBaseDao(this.statisticsListDao);
    }
}
