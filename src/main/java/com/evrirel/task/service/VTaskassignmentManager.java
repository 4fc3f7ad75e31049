/*
 * Service contract for VTaskassignment entities with String keys; it offers only the inherited
 * base operations.
 */
package com.evrirel.task.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.task.po.VTaskassignment;

public interface VTaskassignmentManager extends BaseEntityManager<VTaskassignment, String> {
}
