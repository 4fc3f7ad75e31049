package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo10;

/**
 * vRhcHouseInfo10Service接口
 *
 */
public interface VRhcHouseInfoManager10 extends BaseEntityManager<VRhcHouseInfo10, String> {

}
