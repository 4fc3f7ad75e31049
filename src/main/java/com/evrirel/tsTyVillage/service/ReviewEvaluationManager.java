/*
 * Service contract for ReviewEvaluation entities with String keys; declares no methods beyond
 * BaseEntityManager.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.ReviewEvaluation;

public interface ReviewEvaluationManager extends BaseEntityManager<ReviewEvaluation, String> {

}
