/*
 * Spring service for CtHistoryElement whose entity operations are inherited from
 * BaseEntityManagerImpl and run against the injected CtHistoryElementDao.
 */
package com.evrirel.cthistoryelement.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.cthistoryelement.dao.CtHistoryElementDao;
import com.evrirel.cthistoryelement.po.CtHistoryElement;
import com.evrirel.cthistoryelement.service.CtHistoryElementManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class CtHistoryElementManagerImpl extends
		BaseEntityManagerImpl<CtHistoryElement, String, CtHistoryElementDao>
		implements CtHistoryElementManager {

	private static final long serialVersionUID = 1L;

	/**
	 * 定义log日志
	 */
	public static final Log log = LogFactory.getLog(CtHistoryElementManager.class);

	private CtHistoryElementDao ctHistoryElementDao;

    /**
     * Injection looks up the bean named ctHistoryElementDao. The setter stores it in the typed
     * field and passes the same instance to setBaseDao, so the base class and this class work with
     * one DAO.
     */
    @Resource(name="ctHistoryElementDao")
    @NotNull
    public void setCtHistoryElementDao(CtHistoryElementDao baseDao) {
    	this.ctHistoryElementDao = baseDao;
        setBaseDao(this.ctHistoryElementDao);
    }
}
