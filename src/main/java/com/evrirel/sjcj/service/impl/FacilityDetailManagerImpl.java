/*
 * Supplies the Spring-managed FacilityDetail service with no logic of its own. All behaviour is
 * inherited from BaseEntityManagerImpl, working over the DAO set below.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FacilityDetailDao;
import com.evrirel.sjcj.po.FacilityDetail;
import com.evrirel.sjcj.service.FacilityDetailManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class FacilityDetailManagerImpl extends BaseEntityManagerImpl<FacilityDetail,String,FacilityDetailDao>
        implements FacilityDetailManager {
    private static final long serialVersionUID=1l;
    /**
     * The logger is named after the FacilityDetailManager interface, not this class.
     */
    public static final Log log= LogFactory.getLog(FacilityDetailManager.class);

    private FacilityDetailDao facilityDetailDao;

    /**
     * Injection is by the bean name facilityDetailDao. Passing the DAO to setBaseDao is what lets
     * the inherited CRUD methods reach the database.
     */
    @Resource(name = "facilityDetailDao")
    @NotNull
    public void setFacilityDetailDao(FacilityDetailDao baseDao) {
        this.facilityDetailDao = baseDao;
        this.setBaseDao(this.facilityDetailDao);
    }
}
