package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo12;

/**
 * vRhcHouseInfo12Service接口
 *
 */
public interface VRhcHouseInfoManager12 extends BaseEntityManager<VRhcHouseInfo12, String> {

}
