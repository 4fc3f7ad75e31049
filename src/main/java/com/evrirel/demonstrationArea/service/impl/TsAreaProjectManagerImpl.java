/*
 * Spring service for TsAreaProject entities keyed by String; the shared entity operations come
 * from BaseEntityManagerImpl, and this class only wires in the DAO bean named tsAreaProjectDao.
 */
package com.evrirel.demonstrationArea.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.demonstrationArea.dao.TsAreaProjectDao;
import com.evrirel.demonstrationArea.po.TsAreaProject;
import com.evrirel.demonstrationArea.service.TsAreaProjectManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
* (TsAreaProject)表服务实现类
*/
@Service
public class TsAreaProjectManagerImpl extends BaseEntityManagerImpl<TsAreaProject, String, TsAreaProjectDao> implements TsAreaProjectManager {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(TsAreaProjectManager.class);

    private TsAreaProjectDao tsAreaProjectDao;

    @Resource(name = "tsAreaProjectDao")
    @NotNull
    public void setTsAreaProjectDao(TsAreaProjectDao baseDao) {
        this.tsAreaProjectDao = baseDao;
        setBaseDao(tsAreaProjectDao);
    }
}
