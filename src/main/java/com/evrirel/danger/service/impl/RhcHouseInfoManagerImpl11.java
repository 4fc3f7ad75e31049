/*
 * Spring service bean for RhcHouseInfo11 records keyed by String. It declares nothing beyond DAO
 * wiring, so callers use the inherited operations, backed by the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao11;
import com.evrirel.danger.po.RhcHouseInfo11;
import com.evrirel.danger.service.RhcHouseInfoManager11;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl11  extends  BaseEntityManagerImpl<RhcHouseInfo11, String, RhcHouseInfoDao11>
	implements RhcHouseInfoManager11{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl11.class);
	
	private RhcHouseInfoDao11 rhcHouseInfoDao11;
	
	/**
	 * The lookup uses exactly the bean name rhcHouseInfoDao11. The setter stores the DAO in a
	 * field and passes the same object to setBaseDao for the inherited methods.
	 */
	@Resource(name = "rhcHouseInfoDao11")
	@NotNull
	public void setRhcHouseInfoDao11(RhcHouseInfoDao11 baseDao) {
		this.rhcHouseInfoDao11 = baseDao;
		setBaseDao(this.rhcHouseInfoDao11);
	}
}
