/*
 * Spring service for CtPerson records, the personnel data of the town construction groups. It adds
 * no operations of its own and relies on the generic ones from BaseEntityManagerImpl with String
 * keys. The setter below takes the bean named ctPersonDao, keeps it in a field and passes it to
 * setBaseDao, so the inherited methods run against it.
 */
package com.evrirel.ctbuildgroup.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctbuildgroup.dao.CtPersonDao;
import com.evrirel.ctbuildgroup.po.CtPerson;
import com.evrirel.ctbuildgroup.service.CtPersonManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * 城镇建设小组人事管理
 */
@Service
public class CtPersonManagerImpl extends BaseEntityManagerImpl<CtPerson, String, CtPersonDao> implements
    CtPersonManager {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(CtPersonManager.class);

    private CtPersonDao ctPersonDao;

    @Resource(name = "ctPersonDao")
    @NotNull
    public void setCtPersonDao(CtPersonDao baseDao) {
        this.ctPersonDao = baseDao;
        // The base class gets the same instance as the local field.
        setBaseDao(ctPersonDao);
    }
}
