/*
 * Spring service for WorkloadStatistics records. It has no methods of its own; the inherited base
 * manager operations run against the DAO passed in by the setter below.
 */
package com.evrirel.common.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.common.dao.WorkloadStatisticsDao;
import com.evrirel.common.po.WorkloadStatistics;
import com.evrirel.common.service.WorkloadStatisticsManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 工作量统计 的管理实现: inherited CRUD over WorkloadStatisticsDao.
 **/
@Service
public class WorkloadStatisticsManagerImpl
extends BaseEntityManagerImpl<WorkloadStatistics,String, WorkloadStatisticsDao>
implements WorkloadStatisticsManager {

    private static final long serialVersionUID = 1L;
    /**
     * The logger takes the interface as its category, so its output appears under that name, not
     * under this class.
     */
    public static final Log log = LogFactory.getLog(WorkloadStatisticsManager.class);
    private WorkloadStatisticsDao workloadStatisticsDao;

    /**
     * Spring resolves this setter by the bean name workloadStatisticsDao; if that bean is missing,
     * context startup fails.
     */
    @Resource(name="workloadStatisticsDao")
    @NotNull
    public void setWorkloadStatisticsDao(WorkloadStatisticsDao baseDao) {
    	this.workloadStatisticsDao = baseDao;
    	// The same DAO instance goes to the base class, so the field and the inherited operations
    	// share one object.
    	this.setBaseDao(this.workloadStatisticsDao);
    }
}
