/*
 * Spring service for CtVillage records whose behaviour comes from BaseEntityManagerImpl; its own
 * logic only wires the ctVillageDao bean in as the base DAO.
 */
package com.evrirel.ctvillage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctvillage.dao.CtVillageDao;
import com.evrirel.ctvillage.po.CtVillage;
import com.evrirel.ctvillage.service.CtVillageManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 传统村落基本信息 Service
 *
 */
@Service
public class CtVillageManagerImpl extends BaseEntityManagerImpl<CtVillage, String, CtVillageDao>  implements CtVillageManager{
    private static final long serialVersionUID = 1L;
    /**
     * The logger is named after the interface, not this class.
     */
    public static final Log log = LogFactory.getLog(CtVillageManager.class);
    private CtVillageDao ctVillageDao;
    /**
     * <p>
     * 获取数据库访问接口
     */
    @Resource(name = "ctVillageDao")
    @NotNull
    public void setCtVillageDao(CtVillageDao baseDao) {
        this.ctVillageDao = baseDao;
        // Registers the same DAO with the base class so the inherited methods work through it.
        setBaseDao(this.ctVillageDao);
    }

}
