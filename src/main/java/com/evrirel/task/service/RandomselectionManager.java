/*
 * Service contract for Randomselection entities with String keys; it adds nothing to the inherited
 * base operations.
 */
package com.evrirel.task.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.task.po.Randomselection;

public interface RandomselectionManager extends BaseEntityManager<Randomselection, String> {
}
