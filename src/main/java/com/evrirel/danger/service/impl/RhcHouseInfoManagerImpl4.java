/*
 * Spring service bean for RhcHouseInfo4 records keyed by String. It declares no methods of its
 * own, so callers get the inherited entity operations, run on the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao4;
import com.evrirel.danger.po.RhcHouseInfo4;
import com.evrirel.danger.service.RhcHouseInfoManager4;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl4  extends  BaseEntityManagerImpl<RhcHouseInfo4, String, RhcHouseInfoDao4>
	implements RhcHouseInfoManager4{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl4.class);
	
	private RhcHouseInfoDao4 rhcHouseInfoDao4;
	
	/**
	 * Injection by the bean name rhcHouseInfoDao4 stores the DAO, then registers the same instance
	 * with the base class through setBaseDao, so both sides use one object.
	 */
	@Resource(name = "rhcHouseInfoDao4")
	@NotNull
	public void setRhcHouseInfoDao4(RhcHouseInfoDao4 baseDao) {
		this.rhcHouseInfoDao4 = baseDao;
		setBaseDao(this.rhcHouseInfoDao4);
	}
}
