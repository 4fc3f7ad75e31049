/*
 * Service contract for TsVillageNameScore entities with String keys; declares no methods of its
 * own.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.TsVillageNameScore;

public interface TsVillageNameScoreManager extends BaseEntityManager<TsVillageNameScore, String> {

}
