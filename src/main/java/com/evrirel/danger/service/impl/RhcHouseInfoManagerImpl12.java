/*
 * Spring service bean for RhcHouseInfo12 records keyed by String. Its only logic is DAO wiring, so
 * the operations it exposes are the inherited ones, run through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao12;
import com.evrirel.danger.po.RhcHouseInfo12;
import com.evrirel.danger.service.RhcHouseInfoManager12;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl12  extends  BaseEntityManagerImpl<RhcHouseInfo12, String, RhcHouseInfoDao12>
	implements RhcHouseInfoManager12{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl12.class);
	
	private RhcHouseInfoDao12 rhcHouseInfoDao12;
	
	/**
	 * Called by the container with the bean named rhcHouseInfoDao12. The field is assigned first,
	 * then the same instance is registered with the base class through setBaseDao.
	 */
	@Resource(name = "rhcHouseInfoDao12")
	@NotNull
	public void setRhcHouseInfoDao12(RhcHouseInfoDao12 baseDao) {
		this.rhcHouseInfoDao12 = baseDao;
		setBaseDao(this.rhcHouseInfoDao12);
	}
}
