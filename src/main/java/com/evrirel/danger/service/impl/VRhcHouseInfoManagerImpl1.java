/*
 * Spring service bean for VRhcHouseInfo1 records keyed by String. It adds no methods of its own,
 * so callers reach the inherited operations, which work through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao1;
import com.evrirel.danger.po.VRhcHouseInfo1;
import com.evrirel.danger.service.VRhcHouseInfoManager1;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class VRhcHouseInfoManagerImpl1 extends BaseEntityManagerImpl<VRhcHouseInfo1, String, VRhcHouseInfoDao1>
	implements VRhcHouseInfoManager1{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager1.class);
	
	private VRhcHouseInfoDao1 vrhcHouseInfoDao1;
	
	/**
	 * The container looks up the bean named VRhcHouseInfoDao1, keeping the capital V. The setter
	 * keeps that DAO in a field and passes the same object to setBaseDao.
	 */
	@Resource(name = "VRhcHouseInfoDao1")
	@NotNull
	public void setRhcHouseInfoDao1(VRhcHouseInfoDao1 baseDao) {
		this.vrhcHouseInfoDao1 = baseDao;
		setBaseDao(this.vrhcHouseInfoDao1);
	}
}
