package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao5;
import com.evrirel.danger.po.VRhcHouseInfo5;
import com.evrirel.danger.service.VRhcHouseInfoManager5;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo5 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl5 extends BaseEntityManagerImpl<VRhcHouseInfo5, String, VRhcHouseInfoDao5>
	implements VRhcHouseInfoManager5{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager5.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao5 vrhcHouseInfoDao5;
	
	/**
	 * The bean name "VRhcHouseInfoDao5" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao5")
	@NotNull
	public void setRhcHouseInfoDao5(VRhcHouseInfoDao5 baseDao) {
		this.vrhcHouseInfoDao5 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao5);
	}
}
