/*
 * Spring service for Zklinfo records, keyed by String, with all behaviour inherited from
 * BaseEntityManagerImpl.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.ZklinfoDao;
import com.evrirel.sjcj.po.Zklinfo;
import com.evrirel.sjcj.service.ZklinfoManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Zklinfo 的管理接口
 **/
@Service
public class ZklinfoManagerImpl
extends BaseEntityManagerImpl<Zklinfo,String, ZklinfoDao>
implements ZklinfoManager {
    
    private static final long serialVersionUID = 1L;
    /**
     * Logger category is the ZklinfoManager interface name.
     */
    public static final Log log = LogFactory.getLog(ZklinfoManager.class);
    private ZklinfoDao zklinfoDao;
    
    /**
     * Spring passes the bean named zklinfoDao; it is stored and registered through setBaseDao, so
     * both levels use one DAO.
     */
    @Resource(name="zklinfoDao")
    @NotNull
    public void setZklinfoDao(ZklinfoDao baseDao) {
    	this.zklinfoDao = baseDao;
    	this.setBaseDao(this.zklinfoDao);
    }
}
