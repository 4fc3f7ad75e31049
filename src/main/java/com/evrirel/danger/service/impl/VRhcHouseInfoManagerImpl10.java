/*
 * Spring service bean for VRhcHouseInfo10 records keyed by String. Its only code wires the DAO, so
 * its whole behaviour is the inherited entity operations, run through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao10;
import com.evrirel.danger.po.VRhcHouseInfo10;
import com.evrirel.danger.service.VRhcHouseInfoManager10;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class VRhcHouseInfoManagerImpl10 extends BaseEntityManagerImpl<VRhcHouseInfo10, String, VRhcHouseInfoDao10>
	implements VRhcHouseInfoManager10{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager10.class);
	
	private VRhcHouseInfoDao10 vrhcHouseInfoDao10;
	
	/**
	 * Injection resolves the bean named VRhcHouseInfoDao10 by that exact name, capital V included.
	 * The field is assigned first, then the same DAO instance is registered with the base class
	 * through setBaseDao.
	 */
	@Resource(name = "VRhcHouseInfoDao10")
	@NotNull
	public void setRhcHouseInfoDao10(VRhcHouseInfoDao10 baseDao) {
		this.vrhcHouseInfoDao10 = baseDao;
		setBaseDao(this.vrhcHouseInfoDao10);
	}
}
