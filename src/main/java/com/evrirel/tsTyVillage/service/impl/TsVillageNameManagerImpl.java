/*
 * Spring service that implements TsVillageNameManager on BaseEntityManagerImpl. It adds no
 * operations and only wires the TsVillageNameDao bean into itself and the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.TsVillageNameDao;
import com.evrirel.tsTyVillage.po.TsVillageName;
import com.evrirel.tsTyVillage.service.TsVillageNameManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TsVillageNameManagerImpl extends BaseEntityManagerImpl<TsVillageName, String, TsVillageNameDao> implements
        TsVillageNameManager {

	private static final long serialVersionUID = 1L;

	/**
	 * The logger is named after the TsVillageNameManager interface, so log configuration must use
	 * that name.
	 */
	public static final Log log = LogFactory.getLog(TsVillageNameManager.class);

	private TsVillageNameDao tsVillageNameDao;

    /**
     * The bean is resolved by name; the DAO is stored and also passed to setBaseDao so both share
     * the same object.
     */
    @Resource(name = "tsVillageNameDao")
    @NotNull
    public void setTsVillageNameDao(final TsVillageNameDao baseDao) {
        this.tsVillageNameDao = baseDao;
        super.setBaseDao(this.tsVillageNameDao);
    }
}
