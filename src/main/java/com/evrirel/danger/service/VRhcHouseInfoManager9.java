package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo9;

/**
 * vRhcHouseInfo9Service接口
 *
 */
public interface VRhcHouseInfoManager9 extends BaseEntityManager<VRhcHouseInfo9, String> {

}
