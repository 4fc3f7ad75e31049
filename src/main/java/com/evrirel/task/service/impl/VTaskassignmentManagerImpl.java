/*
 * Spring service for VTaskassignment entities that offers only the inherited base operations. The
 * container injects the bean named vtaskassignmentDao through setTaskassignmentDao, which stores
 * it and registers it as the base DAO every inherited method uses. The lookup goes by the name in
 * @Resource, not by the setter's name.
 */
package com.evrirel.task.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.task.dao.VTaskassignmentDao;
import com.evrirel.task.po.VTaskassignment;
import com.evrirel.task.service.VTaskassignmentManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class VTaskassignmentManagerImpl extends BaseEntityManagerImpl<VTaskassignment, String, VTaskassignmentDao>
        implements VTaskassignmentManager {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(VTaskassignmentManager.class);
    private VTaskassignmentDao vTaskassignmentDao;

    @Resource(name="vtaskassignmentDao")
    @NotNull
    public void setTaskassignmentDao(VTaskassignmentDao baseDao){
        this.vTaskassignmentDao=baseDao;
        this.setBaseDao(this.vTaskassignmentDao);
    }
}
