/*
 * Provides the Spring service bean for CtWorkmanship entities keyed by String ids, with every
 * entity operation inherited from BaseEntityManagerImpl.
 */
package com.evrirel.ctvillage.ctworkmanship.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctvillage.ctworkmanship.dao.CtWorkmanshipDao;
import com.evrirel.ctvillage.ctworkmanship.po.CtWorkmanship;
import com.evrirel.ctvillage.ctworkmanship.service.CtWorkmanshipManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * CtWorkmanshipManagerImpl实现
 **/
@Service
public class CtWorkmanshipManagerImpl extends BaseEntityManagerImpl<CtWorkmanship, String, CtWorkmanshipDao> implements CtWorkmanshipManager {
    private static final long serialVersionUID =  1L;

    public static final Log log = LogFactory.getLog(CtWorkmanshipManager.class);

    private CtWorkmanshipDao ctWorkmanshipDao;
    /**
     * Injecting the bean named ctWorkmanshipDao also passes it to setBaseDao, which the inherited
     * operations work through, so this setter must run before any of them is used.
     */
    @Resource(name="ctWorkmanshipDao")
    @NotNull
    public void setCtWorkmanshipDao(CtWorkmanshipDao baseDao) {
       this.ctWorkmanshipDao = baseDao;
       setBaseDao(this.ctWorkmanshipDao);
    }
}
