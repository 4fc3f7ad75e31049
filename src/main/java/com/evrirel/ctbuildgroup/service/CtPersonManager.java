package com.evrirel.ctbuildgroup.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctbuildgroup.po.CtPerson;

/**
 * 人事表
 */
public interface CtPersonManager extends BaseEntityManager<CtPerson,String>{
}
