package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo11;

/**
 * rhcHouseInfo11Service接口
 *
 */
public interface RhcHouseInfoManager11 extends BaseEntityManager<RhcHouseInfo11, String> {

}
