/*
 * Spring service that implements TsProjectManager on BaseEntityManagerImpl. It declares no
 * operations of its own; it only injects the TsProjectDao bean and gives it to the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.TsProjectDao;
import com.evrirel.tsTyVillage.po.TsProject;
import com.evrirel.tsTyVillage.service.TsProjectManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TsProjectManagerImpl extends BaseEntityManagerImpl<TsProject, String, TsProjectDao> implements
        TsProjectManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The log category is TsProjectManager, the interface, rather than this class.
	 */
	public static final Log log = LogFactory.getLog(TsProjectManager.class);

	private TsProjectDao tsProjectDao;

    /**
     * The bean named tsProjectDao is stored here and passed to setBaseDao, so both levels share
     * one DAO instance.
     */
    @Resource(name = "tsProjectDao")
    @NotNull
    public void setTsProjectDao(final TsProjectDao baseDao) {
        this.tsProjectDao = baseDao;
        super.setBaseDao(this.tsProjectDao);
    }
}
