package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo2;

/**
 * rhcHouseInfo2Service接口
 *
 */
public interface RhcHouseInfoManager2 extends BaseEntityManager<RhcHouseInfo2, String> {

}
