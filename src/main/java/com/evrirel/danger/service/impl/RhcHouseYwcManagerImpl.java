/*
 * Spring service bean for RhcHouseYwc records keyed by String. Its only code wires the DAO, so
 * clients get the inherited entity operations, run through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseYwcDao;
import com.evrirel.danger.po.RhcHouseYwc;
import com.evrirel.danger.service.RhcHouseYwcManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseYwcManagerImpl  extends  BaseEntityManagerImpl<RhcHouseYwc, String, RhcHouseYwcDao>
	implements RhcHouseYwcManager{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseYwcManagerImpl.class);
	
	private RhcHouseYwcDao rhcHouseYwcDao;
	
	/**
	 * Injection uses the exact bean name rhcHouseYwcDao. The setter stores the DAO, then passes
	 * the same object to setBaseDao, so both refer to one instance.
	 */
	@Resource(name = "rhcHouseYwcDao")
	@NotNull
	public void setRhcHouseYwcDao(RhcHouseYwcDao baseDao) {
		this.rhcHouseYwcDao = baseDao;
		setBaseDao(this.rhcHouseYwcDao);
	}
}
