package com.evrirel.common.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.common.po.FarmHouseStatistics;

/**
 * 农房统计（计划） 的管理接口; only the inherited base operations are offered.
 */
public interface FarmHouseStatisticsManager extends BaseEntityManager<FarmHouseStatistics,String> {

}
