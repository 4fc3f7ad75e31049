/*
 * Spring service for Checktemplate whose behaviour comes wholly from BaseEntityManagerImpl; its
 * own code only injects the DAO.
 */
package com.evrirel.check.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.check.dao.ChecktemplateDao;
import com.evrirel.check.po.Checktemplate;
import com.evrirel.check.service.ChecktemplateManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ChecktemplateManagerImpl extends BaseEntityManagerImpl<Checktemplate, String, ChecktemplateDao>
		implements ChecktemplateManager {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(ChecktemplateManager.class);
	private ChecktemplateDao checktemplateDao;

	@Resource
	@NotNull
	public void setChecktemplateDao(ChecktemplateDao baseDao) {
		this.checktemplateDao = baseDao;
		// Registers the injected DAO with the base class as well, so the inherited operations run
		// against this same instance and not only the local field.
		this.setBaseDao(this.checktemplateDao);
	}
	

}
