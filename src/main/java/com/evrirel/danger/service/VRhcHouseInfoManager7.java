package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo7;

/**
 * vRhcHouseInfo7Service接口
 *
 */
public interface VRhcHouseInfoManager7 extends BaseEntityManager<VRhcHouseInfo7, String> {

}
