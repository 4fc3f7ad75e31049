/*
 * Spring service bean for RhcHouseInfo1 records keyed by String. It declares no methods of its
 * own, so callers get the inherited operations, which run on the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao1;
import com.evrirel.danger.po.RhcHouseInfo1;
import com.evrirel.danger.service.RhcHouseInfoManager1;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl1  extends  BaseEntityManagerImpl<RhcHouseInfo1, String, RhcHouseInfoDao1>
	implements RhcHouseInfoManager1{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl1.class);
	
	private RhcHouseInfoDao1 rhcHouseInfoDao1;
	
	/**
	 * The container injects the bean named rhcHouseInfoDao1. The setter keeps it in a field and
	 * passes the same instance to setBaseDao, so the base class works through this DAO.
	 */
	@Resource(name = "rhcHouseInfoDao1")
	@NotNull
	public void setRhcHouseInfoDao1(RhcHouseInfoDao1 baseDao) {
		this.rhcHouseInfoDao1 = baseDao;
		setBaseDao(this.rhcHouseInfoDao1);
	}
}
