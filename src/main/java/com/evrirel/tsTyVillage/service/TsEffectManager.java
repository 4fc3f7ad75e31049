/*
 * Service contract for TsEffect entities with String keys, adding no methods.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.TsEffect;

public interface TsEffectManager extends BaseEntityManager<TsEffect, String> {

}
