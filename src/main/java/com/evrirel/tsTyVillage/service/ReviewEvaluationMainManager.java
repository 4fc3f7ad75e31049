/*
 * Service contract for ReviewEvaluationMain entities with String keys; declares no methods beyond
 * BaseEntityManager.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.ReviewEvaluationMain;

public interface ReviewEvaluationMainManager extends BaseEntityManager<ReviewEvaluationMain, String> {

}
