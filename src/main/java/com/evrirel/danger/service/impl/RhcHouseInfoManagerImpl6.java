/*
 * Spring service bean for RhcHouseInfo6 records keyed by String. It adds nothing beyond DAO
 * wiring, so clients reach the inherited operations, which work through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao6;
import com.evrirel.danger.po.RhcHouseInfo6;
import com.evrirel.danger.service.RhcHouseInfoManager6;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl6  extends  BaseEntityManagerImpl<RhcHouseInfo6, String, RhcHouseInfoDao6>
	implements RhcHouseInfoManager6{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl6.class);
	
	private RhcHouseInfoDao6 rhcHouseInfoDao6;
	
	/**
	 * The DAO is looked up by the exact bean name rhcHouseInfoDao6. The setter keeps it in a field
	 * and passes that same instance to setBaseDao.
	 */
	@Resource(name = "rhcHouseInfoDao6")
	@NotNull
	public void setRhcHouseInfoDao6(RhcHouseInfoDao6 baseDao) {
		this.rhcHouseInfoDao6 = baseDao;
		setBaseDao(this.rhcHouseInfoDao6);
	}
}
