package com.evrirel.common.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.common.po.FarmHouseStatistics2;

/**
 * 农房统计（实际） 的管理接口; only the inherited base operations are offered.
 */
public interface FarmHouseStatistics2Manager extends BaseEntityManager<FarmHouseStatistics2,String> {

}
