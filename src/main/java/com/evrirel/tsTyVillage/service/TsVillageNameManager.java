/*
 * Service contract for TsVillageName entities with String keys, adding no methods.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.TsVillageName;

public interface TsVillageNameManager extends BaseEntityManager<TsVillageName, String> {

}
