/*
 * Spring service for TemDefinition, parameterised with Long, that adds one query on top of the
 * inherited operations and answers it straight from TemDefinitionDao.
 */
package com.evrirel.check.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.check.dao.TemDefinitionDao;
import com.evrirel.check.po.TemDefinition;
import com.evrirel.check.service.TemDefinitionManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TemDefinitionManagerImpl extends BaseEntityManagerImpl<TemDefinition, Long, TemDefinitionDao>
        implements TemDefinitionManager {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(TemDefinitionManager.class);
    private TemDefinitionDao temDefinitionDao;
    /**
     * The DAO is injected by the bean name temDefinitionDao, not by type alone, and is both kept
     * locally for getMaxCtype and set as the base DAO.
     */
    @Resource(name="temDefinitionDao")
    @NotNull
    public void setTemDefinitionDao(TemDefinitionDao baseDao) {
		this.temDefinitionDao = baseDao;
		this.setBaseDao(this.temDefinitionDao);
    }
    
    /**
	 * 获取分类代码的最大值
	 */
    @Override
    public JSONObject getMaxCtype(){
    	// Returns the DAO's JSONObject as it is, with no reshaping.
    	return temDefinitionDao.getMaxCtype();
    }

}
