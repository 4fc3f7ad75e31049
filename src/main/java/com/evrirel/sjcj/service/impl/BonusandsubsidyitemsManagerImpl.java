/*
 * Supplies the Spring-managed Bonusandsubsidyitems service. It adds no logic of its own: every
 * operation comes from BaseEntityManagerImpl once the setter has handed it the DAO.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.BonusandsubsidyitemsDao;
import com.evrirel.sjcj.po.Bonusandsubsidyitems;
import com.evrirel.sjcj.service.BonusandsubsidyitemsManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class BonusandsubsidyitemsManagerImpl extends BaseEntityManagerImpl<Bonusandsubsidyitems,String,BonusandsubsidyitemsDao>
        implements BonusandsubsidyitemsManager {
    private static final long serialVersionUID=1l;
    /**
     * The logger is named after the interface, not this implementation class.
     */
    public static final Log log= LogFactory.getLog(BonusandsubsidyitemsManager.class);

    private BonusandsubsidyitemsDao bonusandsubsidyitemsDao;

    /**
     * Spring injects the bean named bonusandsubsidyitemsDao here. The DAO is kept in a field and
     * also passed to setBaseDao so the inherited methods work against it.
     */
    @Resource(name = "bonusandsubsidyitemsDao")
    @NotNull
    public void setBonusandsubsidyitemsDao(BonusandsubsidyitemsDao baseDao) {
        this.bonusandsubsidyitemsDao = baseDao;
        this.setBaseDao(this.bonusandsubsidyitemsDao);
    }
}
