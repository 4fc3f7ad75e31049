package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo5;

/**
 * vRhcHouseInfo5Service接口
 *
 */
public interface VRhcHouseInfoManager5 extends BaseEntityManager<VRhcHouseInfo5, String> {

}
