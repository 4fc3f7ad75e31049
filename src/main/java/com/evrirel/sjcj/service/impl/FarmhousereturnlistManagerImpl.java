/*
 * Spring service for Farmhousereturnlist records, keyed by String, with no methods beyond those
 * inherited from BaseEntityManagerImpl, which become usable once the DAO below is injected.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FarmhousereturnlistDao;
import com.evrirel.sjcj.po.Farmhousereturnlist;
import com.evrirel.sjcj.service.FarmhousereturnlistManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Farmhousereturnlist 的管理接口
 **/
@Service
public class FarmhousereturnlistManagerImpl
extends BaseEntityManagerImpl<Farmhousereturnlist,String, FarmhousereturnlistDao>
implements FarmhousereturnlistManager {
    
    private static final long serialVersionUID = 1L;
    /**
     * Logger category is the FarmhousereturnlistManager interface name.
     */
    public static final Log log = LogFactory.getLog(FarmhousereturnlistManager.class);
    private FarmhousereturnlistDao farmhousereturnlistDao;
    
    /**
     * Spring injects the bean named farmhousereturnlistDao here; the reference is stored and also
     * handed to setBaseDao, so the subclass field and the base class point at the same DAO.
     */
    @Resource(name="farmhousereturnlistDao")
    @NotNull
    public void setFarmhousereturnlistDao(FarmhousereturnlistDao baseDao) {
    	this.farmhousereturnlistDao = baseDao;
    	this.setBaseDao(this.farmhousereturnlistDao);
    }
}
