package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseYwc;

/**
 * rhcHouseYwcService接口
 *
 */
public interface RhcHouseYwcManager extends BaseEntityManager<RhcHouseYwc, String> {

}
