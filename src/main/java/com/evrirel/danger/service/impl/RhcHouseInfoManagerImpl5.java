/*
 * Spring service bean for RhcHouseInfo5 records keyed by String. Its only work is wiring the DAO,
 * so the inherited entity operations make up its whole behaviour and run through the DAO injected
 * below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao5;
import com.evrirel.danger.po.RhcHouseInfo5;
import com.evrirel.danger.service.RhcHouseInfoManager5;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl5  extends  BaseEntityManagerImpl<RhcHouseInfo5, String, RhcHouseInfoDao5>
	implements RhcHouseInfoManager5{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl5.class);
	
	private RhcHouseInfoDao5 rhcHouseInfoDao5;
	
	/**
	 * The container calls this with the bean named rhcHouseInfoDao5. The field is set first, and
	 * the same instance then goes to setBaseDao for the base class.
	 */
	@Resource(name = "rhcHouseInfoDao5")
	@NotNull
	public void setRhcHouseInfoDao5(RhcHouseInfoDao5 baseDao) {
		this.rhcHouseInfoDao5 = baseDao;
		setBaseDao(this.rhcHouseInfoDao5);
	}
}
