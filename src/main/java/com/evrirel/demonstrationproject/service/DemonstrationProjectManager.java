/*
 * Declares the service contract for DemonstrationProject entities keyed by String, adding nothing
 * to BaseEntityManager.
 */
package com.evrirel.demonstrationproject.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.demonstrationproject.po.DemonstrationProject;

public interface DemonstrationProjectManager extends BaseEntityManager<DemonstrationProject, String> {

}
