package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo6;

/**
 * rhcHouseInfo6Service接口
 *
 */
public interface RhcHouseInfoManager6 extends BaseEntityManager<RhcHouseInfo6, String> {

}
