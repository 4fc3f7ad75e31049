package com.evrirel.ctvillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillage.po.CtBatch;

/**
 * 批次信息表 Service
 */
public interface CtBatchManager extends BaseEntityManager<CtBatch, String>{
}
