package com.evrirel.ctvillage.ctworkmanship.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillage.ctworkmanship.po.CtWorkmanship;

/**
 * CtWorkmanshipManager接口
 **/
public interface CtWorkmanshipManager extends BaseEntityManager<CtWorkmanship, String> {

}
