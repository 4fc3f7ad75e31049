/*
 * Service contract for TsBatch entities with String keys, adding no methods.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.TsBatch;

public interface TsBatchManager extends BaseEntityManager<TsBatch, String> {

}
