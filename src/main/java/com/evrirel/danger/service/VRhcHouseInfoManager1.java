package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo1;

/**
 * vRhcHouseInfo1Service接口
 *
 */
public interface VRhcHouseInfoManager1 extends BaseEntityManager<VRhcHouseInfo1, String> {

}
