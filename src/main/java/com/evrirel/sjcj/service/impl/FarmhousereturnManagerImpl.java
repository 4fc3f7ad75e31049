/*
 * Spring service for Farmhousereturn records, keyed by String, whose whole behaviour is inherited
 * from BaseEntityManagerImpl after the DAO setter below has run.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FarmhousereturnDao;
import com.evrirel.sjcj.po.Farmhousereturn;
import com.evrirel.sjcj.service.FarmhousereturnManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Farmhousereturn 的管理接口
 **/
@Service
public class FarmhousereturnManagerImpl
extends BaseEntityManagerImpl<Farmhousereturn,String, FarmhousereturnDao>
implements FarmhousereturnManager {
    
    private static final long serialVersionUID = 1L;
    /**
     * Logger category is the FarmhousereturnManager interface name rather than this class.
     */
    public static final Log log = LogFactory.getLog(FarmhousereturnManager.class);
    private FarmhousereturnDao farmhousereturnDao;
    
    /**
     * Invoked by Spring with the bean named farmhousereturnDao; one instance is stored locally and
     * registered with setBaseDao, so both levels share it.
     */
    @Resource(name="farmhousereturnDao")
    @NotNull
    public void setFarmhousereturnDao(FarmhousereturnDao baseDao) {
    	this.farmhousereturnDao = baseDao;
    	this.setBaseDao(this.farmhousereturnDao);
    }
}
