/*
 * Spring service that implements CtBuildManager by inheriting generic entity operations from
 * BaseEntityManagerImpl. Its only logic of its own is the DAO setter. The container calls that
 * setter to inject the bean named ctBuildDao, and the setter also hands that DAO to the base
 * class, so the inherited operations run against it.
 */
package com.evrirel.ctvillage.ctbuild.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctvillage.ctbuild.dao.CtBuildDao;
import com.evrirel.ctvillage.ctbuild.po.CtBuild;
import com.evrirel.ctvillage.ctbuild.service.CtBuildManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class CtBuildManagerImpl
    extends BaseEntityManagerImpl<CtBuild, String, CtBuildDao>
    implements CtBuildManager {

    private static final long serialVersionUID =  1L;

    /**
     * The logger is keyed to the interface class, not this implementation.
     */
    public static final Log log = LogFactory.getLog(CtBuildManager.class);

    private CtBuildDao ctBuildDao;


    @Resource(name = "ctBuildDao")
    @NotNull
    public void setCtBuildDao(CtBuildDao baseDao) {
        this.ctBuildDao = baseDao;
        // The inherited manager methods reach the database through the DAO registered here, so
        // this call must stay in the setter.
        setBaseDao(this.ctBuildDao);
    }
}
