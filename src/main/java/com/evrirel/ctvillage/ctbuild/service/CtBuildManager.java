/*
 * Service contract for CtBuild entities keyed by String, adding nothing to the base manager.
 */
package com.evrirel.ctvillage.ctbuild.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillage.ctbuild.po.CtBuild;

public interface CtBuildManager extends BaseEntityManager<CtBuild, String> {
}
