package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo7;

/**
 * rhcHouseInfo7Service接口
 *
 */
public interface RhcHouseInfoManager7 extends BaseEntityManager<RhcHouseInfo7, String> {

}
