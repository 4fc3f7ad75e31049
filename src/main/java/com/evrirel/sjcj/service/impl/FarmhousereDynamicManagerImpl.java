/*
 * Spring service for FarmhousereDynamic records, keyed by String, that adds no operations of its
 * own; all behaviour comes from BaseEntityManagerImpl once the container has injected the DAO
 * through the setter below.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FarmhousereDynamicDao;
import com.evrirel.sjcj.po.FarmhousereDynamic;
import com.evrirel.sjcj.service.FarmhousereDynamicManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * FarmhousereDynamic 的管理接口
 **/
@Service
public class FarmhousereDynamicManagerImpl
extends BaseEntityManagerImpl<FarmhousereDynamic,String, FarmhousereDynamicDao>
implements FarmhousereDynamicManager {
    
    private static final long serialVersionUID = 1L;
    /**
     * Logger category is this implementation class.
     */
    public static final Log log = LogFactory.getLog(FarmhousereDynamicManagerImpl.class);
    private FarmhousereDynamicDao farmhousereDynamicDao;
    
    /**
     * Spring calls this with the bean named farmhousereDynamicDao; the same instance is kept here
     * and passed to setBaseDao, so this class and its base class work through one DAO.
     */
    @Resource(name="farmhousereDynamicDao")
    @NotNull
    public void setFarmhousereDynamicDao(FarmhousereDynamicDao baseDao) {
    	this.farmhousereDynamicDao = baseDao;
    	this.setBaseDao(this.farmhousereDynamicDao);
    }
}
