package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao9;
import com.evrirel.danger.po.VRhcHouseInfo9;
import com.evrirel.danger.service.VRhcHouseInfoManager9;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo9 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl9 extends BaseEntityManagerImpl<VRhcHouseInfo9, String, VRhcHouseInfoDao9>
	implements VRhcHouseInfoManager9{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager9.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao9 vrhcHouseInfoDao9;
	
	/**
	 * The bean name "VRhcHouseInfoDao9" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao9")
	@NotNull
	public void setRhcHouseInfoDao9(VRhcHouseInfoDao9 baseDao) {
		this.vrhcHouseInfoDao9 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao9);
	}
}
