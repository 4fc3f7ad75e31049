/*
 * Service contract for Taskassignment entities with String keys. It adds a delete driven by a
 * filter map that returns a boolean.
 */
package com.evrirel.task.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.task.po.Taskassignment;

import java.util.Map;

public interface TaskassignmentManager  extends BaseEntityManager<Taskassignment, String> {
    public boolean deleteTask(Map<String, Object> filterMap);
}
