/*
 * Spring service for Workcheckitem whose behaviour comes wholly from BaseEntityManagerImpl; its
 * own code only injects the DAO.
 */
package com.evrirel.check.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.check.dao.WorkcheckitemDao;
import com.evrirel.check.po.Workcheckitem;
import com.evrirel.check.service.WorkcheckitemManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class WorkcheckitemManagerImpl extends BaseEntityManagerImpl<Workcheckitem, String, WorkcheckitemDao>
		implements WorkcheckitemManager {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(WorkcheckitemManager.class);
	private WorkcheckitemDao workcheckitemDao;

	@Resource
	@NotNull
	public void setWorkcheckitemDao(WorkcheckitemDao baseDao) {
		this.workcheckitemDao = baseDao;
		// Registers the injected DAO with the base class as well, so the inherited operations run
		// against this same instance and not only the local field.
		this.setBaseDao(this.workcheckitemDao);
	}

}
