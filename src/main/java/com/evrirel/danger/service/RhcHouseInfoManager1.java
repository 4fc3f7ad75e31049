package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo1;

/**
 * rhcHouseInfo1Service接口
 *
 */
public interface RhcHouseInfoManager1 extends BaseEntityManager<RhcHouseInfo1, String> {

}
