package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo8;

/**
 * rhcHouseInfo8Service接口
 *
 */
public interface RhcHouseInfoManager8 extends BaseEntityManager<RhcHouseInfo8, String> {

}
