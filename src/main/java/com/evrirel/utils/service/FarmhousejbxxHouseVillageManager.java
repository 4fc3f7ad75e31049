package com.evrirel.utils.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;

/**
 * 待/已改造信息表 Service接口
 */
public interface FarmhousejbxxHouseVillageManager extends BaseEntityManager<FarmhousejbxxHouseVillage, String> {

}
