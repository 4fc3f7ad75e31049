package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo2;

/**
 * vRhcHouseInfo2Service接口
 *
 */
public interface VRhcHouseInfoManager2 extends BaseEntityManager<VRhcHouseInfo2, String> {

}
