/*
 * Spring service for InfoEnterDate records. All of its entity operations come from
 * BaseEntityManagerImpl, and its only own work is taking the injected DAO and passing it to the
 * base class.
 */
package com.evrirel.infoEnterDate.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.infoEnterDate.dao.InfoEnterDateDao;
import com.evrirel.infoEnterDate.po.InfoEnterDate;
import com.evrirel.infoEnterDate.service.InfoEnterDateManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
* 信息录入日期表 Service实现. 
*/
@Service
public class InfoEnterDateManagerImpl extends
		BaseEntityManagerImpl<InfoEnterDate, java.lang.String, InfoEnterDateDao> 
		implements InfoEnterDateManager{

	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(InfoEnterDateManager.class);

	@SuppressWarnings("unused")
	private InfoEnterDateDao infoEnterDateDao;

	/**
	 * The DAO is looked up by bean name, not by type, so it must be registered as
	 * infoEnterDateDao. Passing it to setBaseDao is what gives the inherited operations a DAO to
	 * work through.
	 */
	@Resource(name = "infoEnterDateDao")
	@NotNull
	public void setInfoEnterDateDao(InfoEnterDateDao baseDao) {
		this.infoEnterDateDao = baseDao;
		super.setBaseDao(this.infoEnterDateDao);
	}
}
