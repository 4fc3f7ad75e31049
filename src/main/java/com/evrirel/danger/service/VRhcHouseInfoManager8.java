package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo8;

/**
 * vRhcHouseInfo8Service接口
 *
 */
public interface VRhcHouseInfoManager8 extends BaseEntityManager<VRhcHouseInfo8, String> {

}
