package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo4;

/**
 * rhcHouseInfo4Service接口
 *
 */
public interface RhcHouseInfoManager4 extends BaseEntityManager<RhcHouseInfo4, String> {

}
