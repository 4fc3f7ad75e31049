/*
 * Spring service for Projectcheckitem whose behaviour comes wholly from BaseEntityManagerImpl; its
 * own code only injects the DAO.
 */
package com.evrirel.check.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.check.dao.ProjectcheckitemDao;
import com.evrirel.check.po.Projectcheckitem;
import com.evrirel.check.service.ProjectcheckitemManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ProjectcheckitemManagerImpl extends BaseEntityManagerImpl<Projectcheckitem, String, ProjectcheckitemDao>
		implements ProjectcheckitemManager {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(ProjectcheckitemManager.class);
	private ProjectcheckitemDao projectcheckitemDao;

	@Resource
	@NotNull
	public void setProjectcheckitemDao(ProjectcheckitemDao baseDao) {
		this.projectcheckitemDao = baseDao;
		// Registers the injected DAO with the base class as well, so the inherited operations run
		// against this same DAO instance and not only the local field.
		this.setBaseDao(this.projectcheckitemDao);
	}

}
