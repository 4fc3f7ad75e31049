/*
 * Spring service for Randomselectiondeail entities. Generic operations come from
 * BaseEntityManagerImpl, while the list and load queries pass straight through to
 * RandomselectiondeailDao and return its fastjson array unchanged. The setter must run before any
 * query, because it fills both the local DAO field used by those queries and the base DAO used by
 * the inherited methods.
 */
package com.evrirel.task.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.task.dao.RandomselectiondeailDao;
import com.evrirel.task.po.Randomselectiondeail;
import com.evrirel.task.service.RandomselectiondeailManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RandomselectiondeailManagerImpl extends BaseEntityManagerImpl<Randomselectiondeail, String, RandomselectiondeailDao>
        implements RandomselectiondeailManager {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(RandomselectiondeailManager.class);
    private RandomselectiondeailDao randomselectiondeailDao;

    @Resource(name="randomselectiondeailDao")
    @NotNull
    public void setRandomselectiondeailDao(RandomselectiondeailDao baseDao){
        this.randomselectiondeailDao=baseDao;
        this.setBaseDao(this.randomselectiondeailDao);
    }

    /**
     * Passes the filter map on unaltered; which keys take effect is decided by the DAO.
     */
    @Override
    public JSONArray listRandomselectiondeail(Map<String, Object> filterMap){
        JSONArray rlt=this.randomselectiondeailDao.listRandomselectiondeail(filterMap);
        return rlt;
    }

    @Override
    public JSONArray loadRandomselectiondeail( String taskid){
        JSONArray rlt=this.randomselectiondeailDao.loadRandomselectiondeail( taskid);
        return rlt;
    }
}
