/*
 * Service contract for TsProject entities with String keys, adding no methods of its own.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.TsProject;

public interface TsProjectManager extends BaseEntityManager<TsProject, String> {

}
