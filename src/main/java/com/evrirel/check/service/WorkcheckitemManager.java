/*
 * Declares the service contract for Workcheckitem entities and adds nothing to BaseEntityManager.
 */
package com.evrirel.check.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.check.po.Workcheckitem;

public interface WorkcheckitemManager  extends BaseEntityManager<Workcheckitem,String> {
	
}
