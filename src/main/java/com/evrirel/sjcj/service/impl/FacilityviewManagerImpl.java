/*
 * Supplies the Spring-managed Facilityview service. It has no methods of its own beyond wiring
 * FacilityviewDao into BaseEntityManagerImpl.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.FacilityviewDao;
import com.evrirel.sjcj.po.Facilityview;
import com.evrirel.sjcj.service.FacilityviewManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class FacilityviewManagerImpl extends BaseEntityManagerImpl<Facilityview,String,FacilityviewDao>
        implements FacilityviewManager {
    private static final long serialVersionUID=1l;
    /**
     * The logger takes the FacilityviewManager interface name, not this class name.
     */
    public static final Log log= LogFactory.getLog(FacilityviewManager.class);

    private FacilityviewDao facilityviewDao;

    /**
     * Spring injects the bean named facilityviewDao. It is stored and also registered through
     * setBaseDao so that inherited methods use it.
     */
    @Resource(name = "facilityviewDao")
    @NotNull
    public void setFacilityviewDao(FacilityviewDao baseDao) {
        this.facilityviewDao = baseDao;
        this.setBaseDao(this.facilityviewDao);
    }

}
