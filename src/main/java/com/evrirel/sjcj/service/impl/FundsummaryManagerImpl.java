/*
 * Spring service for Fundsummary records, keyed by String, that relies entirely on
 * BaseEntityManagerImpl for its operations once the DAO setter has been called.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FundsummaryDao;
import com.evrirel.sjcj.po.Fundsummary;
import com.evrirel.sjcj.service.FundsummaryManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Fundsummary 的管理接口
 **/
@Service
public class FundsummaryManagerImpl
extends BaseEntityManagerImpl<Fundsummary,String, FundsummaryDao>
implements FundsummaryManager {
    
    private static final long serialVersionUID = 1L;
    /**
     * Logger category is the FundsummaryManager interface name.
     */
    public static final Log log = LogFactory.getLog(FundsummaryManager.class);
    private FundsummaryDao fundsummaryDao;
    
    /**
     * Spring supplies the bean named fundsummaryDao; it is stored and passed to setBaseDao so both
     * levels share one DAO.
     */
    @Resource(name="fundsummaryDao")
    @NotNull
    public void setFundsummaryDao(FundsummaryDao baseDao) {
    	this.fundsummaryDao = baseDao;
    	this.setBaseDao(this.fundsummaryDao);
    }
}
