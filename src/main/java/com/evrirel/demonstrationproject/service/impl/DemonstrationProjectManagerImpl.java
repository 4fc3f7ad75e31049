/*
 * Spring service for DemonstrationProject entities keyed by String. It takes its operations from
 * BaseEntityManagerImpl and gives the base class the DAO that is injected through the setter
 * below.
 */
package com.evrirel.demonstrationproject.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.demonstrationproject.dao.DemonstrationProjectDao;
import com.evrirel.demonstrationproject.po.DemonstrationProject;
import com.evrirel.demonstrationproject.service.DemonstrationProjectManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class DemonstrationProjectManagerImpl extends BaseEntityManagerImpl<DemonstrationProject,String,DemonstrationProjectDao>
	implements DemonstrationProjectManager {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Named after the DemonstrationProjectManager interface, so log output appears under that
	 * interface's name and not this class's.
	 */
	public static final Log log = LogFactory.getLog(DemonstrationProjectManager.class);
    
    /**
     * Holds the same DAO instance that the setter passes to setBaseDao.
     */
    private DemonstrationProjectDao demonstrationProjectDao;
    
    /**
    * 重写方法，使得基类的方法可以使用getBaseDao()来调用当前dao
    * @param baseDao 
    */
     @Resource(name = "demonstrationProjectDao")
     @NotNull
     public void setDemonstrationProjectDao(DemonstrationProjectDao baseDao) {
 		 this.demonstrationProjectDao=baseDao;
     	 // Registers the DAO with the base class right after storing it, so inherited methods and
     	 // this class work through one DAO.
     	 setBaseDao(demonstrationProjectDao);
    }
	
}
