/*
 * Service contract for ReportLimit entities keyed by String, adding nothing to BaseEntityManager.
 */
package com.evrirel.tsTyVillage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.ReportLimit;

public interface ReportLimitManager extends BaseEntityManager<ReportLimit, String> {

}
