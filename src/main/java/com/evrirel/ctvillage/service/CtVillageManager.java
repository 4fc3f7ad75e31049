package com.evrirel.ctvillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillage.po.CtVillage;

/**
 * 传统村落基本信息 Service
 *
 */
public interface CtVillageManager extends BaseEntityManager<CtVillage, String> {
}
