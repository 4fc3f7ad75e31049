/*
 * Spring service for RhcHouseInfoChange records that inherits all its operations from
 * BaseEntityManagerImpl; unlike the other managers here, entities are keyed by Double.
 */
package com.evrirel.sjcj.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.sjcj.dao.RhcHouseInfoChangeDao;
import com.evrirel.sjcj.po.RhcHouseInfoChange;
import com.evrirel.sjcj.service.RhcHouseInfoChangeManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * RhcHouseInfoChange 的管理接口
 **/
@Service
public class RhcHouseInfoChangeManagerImpl extends BaseEntityManagerImpl<RhcHouseInfoChange, Double, RhcHouseInfoChangeDao>
		implements RhcHouseInfoChangeManager {

	private static final long serialVersionUID = 1L;
	/**
	 * Logger category is the RhcHouseInfoChangeManager interface name.
	 */
	public static final Log log = LogFactory.getLog(RhcHouseInfoChangeManager.class);
	private RhcHouseInfoChangeDao rhcHouseInfoChangeDao;

	/**
	 * Spring passes the bean named rhcHouseInfoChangeDao; it is stored and given to setBaseDao, so
	 * both levels share one DAO.
	 */
	@Resource(name = "rhcHouseInfoChangeDao")
	@NotNull
	public void setRhcHouseInfoChangeDao(RhcHouseInfoChangeDao baseDao) {
		this.rhcHouseInfoChangeDao = baseDao;
		this.setBaseDao(this.rhcHouseInfoChangeDao);
	}
}
