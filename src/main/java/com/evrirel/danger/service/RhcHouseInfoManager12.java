package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo12;

/**
 * rhcHouseInfo12Service接口
 *
 */
public interface RhcHouseInfoManager12 extends BaseEntityManager<RhcHouseInfo12, String> {

}
