/*
 * Declares the service contract for Checktemplate entities and adds nothing to BaseEntityManager.
 */
package com.evrirel.check.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.check.po.Checktemplate;

public interface ChecktemplateManager  extends BaseEntityManager<Checktemplate,String> {
	
}
