package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo10;

/**
 * rhcHouseInfo10Service接口
 *
 */
public interface RhcHouseInfoManager10 extends BaseEntityManager<RhcHouseInfo10, String> {

}
