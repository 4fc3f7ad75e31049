/*
 * Spring service that implements TsEffectManager on BaseEntityManagerImpl. It adds no operations;
 * its only job is wiring the TsEffectDao bean into itself and the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.TsEffectDao;
import com.evrirel.tsTyVillage.po.TsEffect;
import com.evrirel.tsTyVillage.service.TsEffectManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TsEffectManagerImpl extends BaseEntityManagerImpl<TsEffect, String, TsEffectDao> implements
        TsEffectManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger uses the interface TsEffectManager as its category.
	 */
	public static final Log log = LogFactory.getLog(TsEffectManager.class);

	private TsEffectDao tsEffectDao;

    /**
     * The bean is resolved by name; the DAO is stored and also handed to setBaseDao, so one
     * instance serves both.
     */
    @Resource(name = "tsEffectDao")
    @NotNull
    public void setTsEffectDao(final TsEffectDao baseDao) {
        this.tsEffectDao = baseDao;
        super.setBaseDao(this.tsEffectDao);
    }
}
