/*
 * Spring service for Taskassignment entities that inherits the generic operations and forwards
 * deleteTask to TaskassignmentDao. Injecting the taskassignmentDao bean through the setter sets
 * both the field that deleteTask reads and the base DAO behind the inherited methods, so neither
 * works until it has run.
 */
package com.evrirel.task.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.task.dao.TaskassignmentDao;
import com.evrirel.task.po.Taskassignment;
import com.evrirel.task.service.TaskassignmentManager;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class TaskassignmentManagerImpl extends BaseEntityManagerImpl<Taskassignment, String, TaskassignmentDao>
        implements TaskassignmentManager {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(TaskassignmentManager.class);
    private TaskassignmentDao taskassignmentDao;

    @Resource(name="taskassignmentDao")
    @NotNull
    public void setTaskassignmentDao(TaskassignmentDao baseDao){
        this.taskassignmentDao=baseDao;
        this.setBaseDao(this.taskassignmentDao);
    }
    /**
     * Returns the DAO's boolean as it is; the filter map is not checked at this level.
     */
    @Override
    public boolean deleteTask(Map<String, Object> filterMap){
        boolean rlt=this.taskassignmentDao.deleteTask(filterMap);
        return  rlt;
    }
}
