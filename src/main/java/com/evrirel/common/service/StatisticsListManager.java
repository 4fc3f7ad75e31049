package com.evrirel.common.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.common.po.StatisticsList;

/**
 * 统计清单 的管理接口; only the inherited base operations are offered.
 */
public interface StatisticsListManager extends BaseEntityManager<StatisticsList,String> {

}
