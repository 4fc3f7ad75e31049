/*
 * Service contract for CtBuildGroup entities keyed by String, declaring nothing beyond the
 * inherited BaseEntityManager operations.
 */
package com.evrirel.ctbuildgroup.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctbuildgroup.po.CtBuildGroup;

public interface CtBuildGroupManager extends BaseEntityManager<CtBuildGroup, String> {
}
