/*
 * Spring service that implements TsVillageNameScoreManager on BaseEntityManagerImpl. It declares
 * no operations of its own; it only injects the TsVillageNameScoreDao bean and registers it with
 * the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.TsVillageNameScoreDao;
import com.evrirel.tsTyVillage.po.TsVillageNameScore;
import com.evrirel.tsTyVillage.service.TsVillageNameScoreManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TsVillageNameScoreManagerImpl extends BaseEntityManagerImpl<TsVillageNameScore, String, TsVillageNameScoreDao> implements
        TsVillageNameScoreManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The log category is the interface TsVillageNameScoreManager, not this implementation class.
	 */
	public static final Log log = LogFactory.getLog(TsVillageNameScoreManager.class);

	private TsVillageNameScoreDao tsVillageNameScoreDao;

    /**
     * Injected by the bean name tsVillageNameScoreDao; the same instance is kept here and handed
     * to setBaseDao.
     */
    @Resource(name = "tsVillageNameScoreDao")
    @NotNull
    public void setTsVillageNameScoreDao(final TsVillageNameScoreDao baseDao) {
        this.tsVillageNameScoreDao = baseDao;
        super.setBaseDao(this.tsVillageNameScoreDao);
    }
}
