/*
 * Supplies the Spring-managed Facility service. Every operation comes from BaseEntityManagerImpl,
 * bound to FacilityDao by the setter.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FacilityDao;
import com.evrirel.sjcj.po.Facility;
import com.evrirel.sjcj.service.FacilityManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class FacilityManagerImpl extends BaseEntityManagerImpl<Facility, String, FacilityDao>
        implements FacilityManager {
    private static final long serialVersionUID = 1l;
    /**
     * The logger is named after the FacilityManager interface rather than this implementation.
     */
    public static final Log log = LogFactory.getLog(FacilityManager.class);

    private FacilityDao facilityDao;

    /**
     * Spring injects the bean named facilityDao. The DAO is kept in a field and handed to
     * setBaseDao for the inherited operations.
     */
    @Resource(name = "facilityDao")
    @NotNull
    public void setFacilityDao(FacilityDao baseDao) {
        this.facilityDao = baseDao;
        this.setBaseDao(this.facilityDao);
    }
}
