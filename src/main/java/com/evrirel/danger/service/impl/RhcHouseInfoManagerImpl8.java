/*
 * Spring service bean for RhcHouseInfo8 records keyed by String. Its only code wires the DAO, so
 * callers use the inherited operations, which are backed by the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao8;
import com.evrirel.danger.po.RhcHouseInfo8;
import com.evrirel.danger.service.RhcHouseInfoManager8;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl8  extends  BaseEntityManagerImpl<RhcHouseInfo8, String, RhcHouseInfoDao8>
	implements RhcHouseInfoManager8{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl8.class);
	
	private RhcHouseInfoDao8 rhcHouseInfoDao8;
	
	/**
	 * Resolved by the exact bean name rhcHouseInfoDao8. The setter assigns the field first, then
	 * registers that same instance with the base class through setBaseDao.
	 */
	@Resource(name = "rhcHouseInfoDao8")
	@NotNull
	public void setRhcHouseInfoDao8(RhcHouseInfoDao8 baseDao) {
		this.rhcHouseInfoDao8 = baseDao;
		setBaseDao(this.rhcHouseInfoDao8);
	}
}
