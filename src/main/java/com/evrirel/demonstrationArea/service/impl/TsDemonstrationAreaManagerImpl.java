/*
 * Spring service for TsDemonstrationArea entities keyed by their String daid; the shared entity
 * operations come from BaseEntityManagerImpl, and this class only wires in the DAO bean named
 * tsDemonstrationAreaDao.
 */
package com.evrirel.demonstrationArea.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.demonstrationArea.dao.TsDemonstrationAreaDao;
import com.evrirel.demonstrationArea.po.TsDemonstrationArea;
import com.evrirel.demonstrationArea.service.TsDemonstrationAreaManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
* (TsDemonstrationArea)表服务实现类
*/
@Service
public class TsDemonstrationAreaManagerImpl extends BaseEntityManagerImpl<TsDemonstrationArea, String, TsDemonstrationAreaDao> implements TsDemonstrationAreaManager {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(TsDemonstrationAreaManager.class);

    private TsDemonstrationAreaDao tsDemonstrationAreaDao;

    @Resource(name = "tsDemonstrationAreaDao")
    @NotNull
    public void setTsDemonstrationAreaDao(TsDemonstrationAreaDao baseDao) {
        this.tsDemonstrationAreaDao = baseDao;
        setBaseDao(tsDemonstrationAreaDao);
    }
}
