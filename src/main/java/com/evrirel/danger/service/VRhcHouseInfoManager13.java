package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo13;

/**
 * vRhcHouseInfo13Service接口
 *
 */
public interface VRhcHouseInfoManager13 extends BaseEntityManager<VRhcHouseInfo13, String> {

}
