/*
 * Spring service for CtBuildGroup entities, inheriting its generic entity operations from
 * BaseEntityManagerImpl with String keys. The container injects the bean named ctBuildGroupDao
 * through the setter below. That setter keeps the DAO in a local field and also hands it to the
 * base class with setBaseDao, so the inherited operations run against that DAO.
 */
package com.evrirel.ctbuildgroup.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctbuildgroup.dao.CtBuildGroupDao;
import com.evrirel.ctbuildgroup.po.CtBuildGroup;
import com.evrirel.ctbuildgroup.service.CtBuildGroupManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class CtBuildGroupManagerImpl extends BaseEntityManagerImpl<CtBuildGroup, String, CtBuildGroupDao>
        implements CtBuildGroupManager {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(CtBuildGroupManager.class);

    private CtBuildGroupDao ctBuildGroupDao;

    @Resource(name = "ctBuildGroupDao")
    @NotNull
    public void setCtBuildGroupDao(CtBuildGroupDao baseDao) {
        this.ctBuildGroupDao = baseDao;
        // The base class gets the same instance as the local field.
        setBaseDao(ctBuildGroupDao);
    }



}
