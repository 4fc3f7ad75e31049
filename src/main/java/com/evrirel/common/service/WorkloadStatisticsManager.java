package com.evrirel.common.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.common.po.WorkloadStatistics;

/**
 * 工作量统计 的管理接口; only the inherited base operations are offered.
 */
public interface WorkloadStatisticsManager extends BaseEntityManager<WorkloadStatistics,String> {

}
