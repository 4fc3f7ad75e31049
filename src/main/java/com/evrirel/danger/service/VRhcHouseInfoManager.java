package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo;

/**
 * vRhcHouseInfoService接口
 *
 */
public interface VRhcHouseInfoManager extends BaseEntityManager<VRhcHouseInfo, String> {

}
