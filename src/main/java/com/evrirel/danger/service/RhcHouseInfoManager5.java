package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo5;

/**
 * rhcHouseInfo5Service接口
 *
 */
public interface RhcHouseInfoManager5 extends BaseEntityManager<RhcHouseInfo5, String> {

}
