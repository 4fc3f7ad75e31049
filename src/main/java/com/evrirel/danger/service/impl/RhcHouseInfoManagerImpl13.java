/*
 * Spring service bean for RhcHouseInfo13 records keyed by String. It has no methods of its own, so
 * every call a client makes lands in the inherited operations, which use the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao13;
import com.evrirel.danger.po.RhcHouseInfo13;
import com.evrirel.danger.service.RhcHouseInfoManager13;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl13  extends  BaseEntityManagerImpl<RhcHouseInfo13, String, RhcHouseInfoDao13>
	implements RhcHouseInfoManager13{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl13.class);
	
	private RhcHouseInfoDao13 rhcHouseInfoDao13;
	
	/**
	 * Injection looks up the bean named rhcHouseInfoDao13. The setter keeps the DAO in a field and
	 * hands the same instance to setBaseDao, so both refer to one DAO.
	 */
	@Resource(name = "rhcHouseInfoDao13")
	@NotNull
	public void setRhcHouseInfoDao13(RhcHouseInfoDao13 baseDao) {
		this.rhcHouseInfoDao13 = baseDao;
		setBaseDao(this.rhcHouseInfoDao13);
	}
}
