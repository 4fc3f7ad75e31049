/*
 * Supplies the Spring-managed Bonusandsubsidyitemsview service. Every operation is inherited from
 * BaseEntityManagerImpl, which receives its DAO only through the setter below.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.BonusandsubsidyitemsviewDao;
import com.evrirel.sjcj.po.Bonusandsubsidyitemsview;
import com.evrirel.sjcj.service.BonusandsubsidyitemsviewManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class BonusandsubsidyitemsviewManagerImpl extends BaseEntityManagerImpl<Bonusandsubsidyitemsview,String,BonusandsubsidyitemsviewDao>
        implements BonusandsubsidyitemsviewManager {

    private static final long serialVersionUID=1l;
    /**
     * The logger takes its name from the BonusandsubsidyitemsviewManager interface rather than
     * from this class.
     */
    public static final Log log= LogFactory.getLog(BonusandsubsidyitemsviewManager.class);

    private BonusandsubsidyitemsviewDao bonusandsubsidyitemsviewDao;

    /**
     * Spring injects the bean named bonusandsubsidyitemsviewDao. The same instance is stored
     * locally and registered with the base class through setBaseDao, which the inherited
     * operations rely on.
     */
    @Resource(name = "bonusandsubsidyitemsviewDao")
    @NotNull
    public void setBonusandsubsidyitemsviewDao(BonusandsubsidyitemsviewDao baseDao) {
        this.bonusandsubsidyitemsviewDao = baseDao;
        this.setBaseDao(this.bonusandsubsidyitemsviewDao);
    }
}
