/*
 * Spring service bean for RhcHouseInfo2 records keyed by String. It adds no methods, so its
 * behaviour comes from the inherited entity operations, run through the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.RhcHouseInfoDao2;
import com.evrirel.danger.po.RhcHouseInfo2;
import com.evrirel.danger.service.RhcHouseInfoManager2;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class RhcHouseInfoManagerImpl2  extends  BaseEntityManagerImpl<RhcHouseInfo2, String, RhcHouseInfoDao2>
	implements RhcHouseInfoManager2{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(RhcHouseInfoManagerImpl2.class);
	
	private RhcHouseInfoDao2 rhcHouseInfoDao2;
	
	/**
	 * The container supplies the bean named rhcHouseInfoDao2. The setter stores that instance and
	 * then passes it to setBaseDao, so the base class and the field share it.
	 */
	@Resource(name = "rhcHouseInfoDao2")
	@NotNull
	public void setRhcHouseInfoDao2(RhcHouseInfoDao2 baseDao) {
		this.rhcHouseInfoDao2 = baseDao;
		setBaseDao(this.rhcHouseInfoDao2);
	}
}
