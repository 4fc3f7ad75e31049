/*
 * Spring service that implements RandomselectionManager by inheriting every operation from
 * BaseEntityManagerImpl. The container injects the DAO bean named randomselectionDao through the
 * setter. The setter keeps the DAO in a field and also registers it as the base DAO, so the
 * inherited methods run against it.
 */
package com.evrirel.task.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.task.dao.RandomselectionDao;
import com.evrirel.task.po.Randomselection;
import com.evrirel.task.service.RandomselectionManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RandomselectionManagerImpl extends BaseEntityManagerImpl<Randomselection, String, RandomselectionDao>
        implements RandomselectionManager {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(RandomselectionManager.class);
    private RandomselectionDao randomselectionDao;

    @Resource(name="randomselectionDao")
    @NotNull
    public void setRandomselectionDao(RandomselectionDao baseDao){
        this.randomselectionDao=baseDao;
        this.setBaseDao(this.randomselectionDao);
    }
}
