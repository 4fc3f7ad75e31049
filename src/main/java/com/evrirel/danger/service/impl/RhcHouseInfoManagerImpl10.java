/*
 * Spring service bean for RhcHouseInfo10 records keyed by String. It adds no methods, so its
 * behaviour is the inherited entity operations, run through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao10;
import com.evrirel.danger.po.RhcHouseInfo10;
import com.evrirel.danger.service.RhcHouseInfoManager10;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl10  extends  BaseEntityManagerImpl<RhcHouseInfo10, String, RhcHouseInfoDao10>
	implements RhcHouseInfoManager10{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl10.class);
	
	private RhcHouseInfoDao10 rhcHouseInfoDao10;
	
	/**
	 * The bean named rhcHouseInfoDao10 is stored first and then given to setBaseDao. The field and
	 * the base class therefore refer to one DAO instance.
	 */
	@Resource(name = "rhcHouseInfoDao10")
	@NotNull
	public void setRhcHouseInfoDao10(RhcHouseInfoDao10 baseDao) {
		this.rhcHouseInfoDao10 = baseDao;
		setBaseDao(this.rhcHouseInfoDao10);
	}
}
