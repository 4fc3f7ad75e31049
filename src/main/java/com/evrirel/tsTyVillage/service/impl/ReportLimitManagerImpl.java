/*
 * Spring service that implements ReportLimitManager on BaseEntityManagerImpl. It adds no
 * operations; it only wires the ReportLimitDao bean into itself and into the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.ReportLimitDao;
import com.evrirel.tsTyVillage.po.ReportLimit;
import com.evrirel.tsTyVillage.service.ReportLimitManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ReportLimitManagerImpl extends BaseEntityManagerImpl<ReportLimit, String, ReportLimitDao> implements
        ReportLimitManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger category is the interface, not this class, so log settings must name
	 * ReportLimitManager.
	 */
	public static final Log log = LogFactory.getLog(ReportLimitManager.class);

	private ReportLimitDao reportLimitDao;

    /**
     * Injected by bean name; the DAO is stored here and also passed to setBaseDao, so both levels
     * share one instance.
     */
    @Resource(name = "reportLimitDao")
    @NotNull
    public void setReportLimitDao(final ReportLimitDao baseDao) {
        this.reportLimitDao = baseDao;
        super.setBaseDao(this.reportLimitDao);
    }
}
