/*
 * Spring service that implements TsBatchManager on BaseEntityManagerImpl. It adds no operations
 * and only connects the TsBatchDao bean to itself and to the base class.
 */
package com.evrirel.tsTyVillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.tsTyVillage.dao.TsBatchDao;
import com.evrirel.tsTyVillage.po.TsBatch;
import com.evrirel.tsTyVillage.service.TsBatchManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TsBatchManagerImpl extends BaseEntityManagerImpl<TsBatch, String, TsBatchDao> implements
        TsBatchManager {

	private static final long serialVersionUID = 1L;

	/**
	 * Logging for this class is configured under the TsBatchManager interface name.
	 */
	public static final Log log = LogFactory.getLog(TsBatchManager.class);

	private TsBatchDao tsBatchDao;

    /**
     * Injected by the bean name tsBatchDao; the same object is stored and passed to setBaseDao.
     */
    @Resource(name = "tsBatchDao")
    @NotNull
    public void setTsBatchDao(final TsBatchDao baseDao) {
        this.tsBatchDao = baseDao;
        super.setBaseDao(this.tsBatchDao);
    }
}
