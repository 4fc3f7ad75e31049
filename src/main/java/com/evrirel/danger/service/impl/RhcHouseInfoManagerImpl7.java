/*
 * Spring service bean for RhcHouseInfo7 records keyed by String. It declares no methods of its
 * own, so its behaviour is the inherited entity operations, run through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao7;
import com.evrirel.danger.po.RhcHouseInfo7;
import com.evrirel.danger.service.RhcHouseInfoManager7;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl7  extends  BaseEntityManagerImpl<RhcHouseInfo7, String, RhcHouseInfoDao7>
	implements RhcHouseInfoManager7{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl7.class);
	
	private RhcHouseInfoDao7 rhcHouseInfoDao7;
	
	/**
	 * The bean named rhcHouseInfoDao7 is injected here. The setter stores it, then hands the same
	 * object to setBaseDao, so the field and the base class share one DAO.
	 */
	@Resource(name = "rhcHouseInfoDao7")
	@NotNull
	public void setRhcHouseInfoDao7(RhcHouseInfoDao7 baseDao) {
		this.rhcHouseInfoDao7 = baseDao;
		setBaseDao(this.rhcHouseInfoDao7);
	}
}
