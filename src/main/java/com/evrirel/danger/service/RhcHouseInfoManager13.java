package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo13;

/**
 * rhcHouseInfo13Service接口
 *
 */
public interface RhcHouseInfoManager13 extends BaseEntityManager<RhcHouseInfo13, String> {

}
