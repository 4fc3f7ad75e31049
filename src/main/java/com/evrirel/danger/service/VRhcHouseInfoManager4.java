package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo4;

/**
 * vRhcHouseInfo4Service接口
 *
 */
public interface VRhcHouseInfoManager4 extends BaseEntityManager<VRhcHouseInfo4, String> {

}
