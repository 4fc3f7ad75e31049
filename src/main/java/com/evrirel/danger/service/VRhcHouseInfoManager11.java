package com.evrirel.danger.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.VRhcHouseInfo11;

/**
 * vRhcHouseInfo11Service接口
 *
 */
public interface VRhcHouseInfoManager11 extends BaseEntityManager<VRhcHouseInfo11, String> {

}
