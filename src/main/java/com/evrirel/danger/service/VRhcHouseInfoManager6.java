package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo6;

/**
 * vRhcHouseInfo6Service接口
 *
 */
public interface VRhcHouseInfoManager6 extends BaseEntityManager<VRhcHouseInfo6, String> {

}
