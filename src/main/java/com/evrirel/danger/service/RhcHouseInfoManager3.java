package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo3;

/**
 * rhcHouseInfo3Service接口
 *
 */
public interface RhcHouseInfoManager3 extends BaseEntityManager<RhcHouseInfo3, String> {

}
