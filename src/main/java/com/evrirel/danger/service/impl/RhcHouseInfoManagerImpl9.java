/*
 * Spring service bean for RhcHouseInfo9 records keyed by String. It has no methods of its own, so
 * every operation comes from the inherited manager, working through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao9;
import com.evrirel.danger.po.RhcHouseInfo9;
import com.evrirel.danger.service.RhcHouseInfoManager9;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl9  extends  BaseEntityManagerImpl<RhcHouseInfo9, String, RhcHouseInfoDao9>
	implements RhcHouseInfoManager9{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl9.class);
	
	private RhcHouseInfoDao9 rhcHouseInfoDao9;
	
	/**
	 * The container passes in the bean named rhcHouseInfoDao9. The setter keeps it in a field and
	 * gives the same instance to setBaseDao for the inherited methods.
	 */
	@Resource(name = "rhcHouseInfoDao9")
	@NotNull
	public void setRhcHouseInfoDao9(RhcHouseInfoDao9 baseDao) {
		this.rhcHouseInfoDao9 = baseDao;
		setBaseDao(this.rhcHouseInfoDao9);
	}
}
