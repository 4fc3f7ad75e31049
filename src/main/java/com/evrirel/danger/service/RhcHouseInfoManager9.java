package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo9;

/**
 * rhcHouseInfo9Service接口
 *
 */
public interface RhcHouseInfoManager9 extends BaseEntityManager<RhcHouseInfo9, String> {

}
