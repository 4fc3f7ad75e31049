package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo3;

/**
 * vRhcHouseInfo3Service接口
 *
 */
public interface VRhcHouseInfoManager3 extends BaseEntityManager<VRhcHouseInfo3, String> {

}
