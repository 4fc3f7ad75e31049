/*
 * Declares the service contract for Projectcheckitem entities and adds nothing to
 * BaseEntityManager.
 */
package com.evrirel.check.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.check.po.Projectcheckitem;

public interface ProjectcheckitemManager  extends BaseEntityManager<Projectcheckitem,String> {
	
}
