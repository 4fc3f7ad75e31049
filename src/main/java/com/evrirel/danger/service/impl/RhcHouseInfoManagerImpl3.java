/*
 * Spring service bean for RhcHouseInfo3 records keyed by String. Its only code wires the DAO, so
 * the operations callers see are the inherited ones, working through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao3;
import com.evrirel.danger.po.RhcHouseInfo3;
import com.evrirel.danger.service.RhcHouseInfoManager3;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl3  extends  BaseEntityManagerImpl<RhcHouseInfo3, String, RhcHouseInfoDao3>
	implements RhcHouseInfoManager3{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl3.class);
	
	private RhcHouseInfoDao3 rhcHouseInfoDao3;
	
	/**
	 * The bean named rhcHouseInfoDao3 is resolved by that exact name. The setter keeps it in the
	 * field and gives the same object to setBaseDao.
	 */
	@Resource(name = "rhcHouseInfoDao3")
	@NotNull
	public void setRhcHouseInfoDao3(RhcHouseInfoDao3 baseDao) {
		this.rhcHouseInfoDao3 = baseDao;
		setBaseDao(this.rhcHouseInfoDao3);
	}
}
