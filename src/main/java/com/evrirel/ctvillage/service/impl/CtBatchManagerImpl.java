/*
 * Spring service for CtBatch records whose behaviour comes from BaseEntityManagerImpl; its own
 * logic only wires the ctBatchDao bean in as the base DAO.
 */
package com.evrirel.ctvillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctvillage.dao.CtBatchDao;
import com.evrirel.ctvillage.po.CtBatch;
import com.evrirel.ctvillage.service.CtBatchManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 批次信息表 Service
 */
@SuppressWarnings("unused")
@Service
public class CtBatchManagerImpl extends BaseEntityManagerImpl<CtBatch, String, CtBatchDao>  implements CtBatchManager {

    private static final long serialVersionUID = 1L;

    /**
     * The logger is named after the interface, not this class.
     */
    public static final Log log = LogFactory.getLog(CtBatchManager.class);

    private CtBatchDao ctBatchDao;

    /**
     * <p>
     * 获取数据库访问接口
     */
    @Resource(name = "ctBatchDao")
    @NotNull
    public void setCtBatchDao(CtBatchDao baseDao) {
        this.ctBatchDao = baseDao;
        // Registers the same DAO with the base class so the inherited methods work through it.
        setBaseDao(this.ctBatchDao);
    }
}
