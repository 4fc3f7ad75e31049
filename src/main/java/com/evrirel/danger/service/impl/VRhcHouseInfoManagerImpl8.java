package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao8;
import com.evrirel.danger.po.VRhcHouseInfo8;
import com.evrirel.danger.service.VRhcHouseInfoManager8;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo8 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl8 extends BaseEntityManagerImpl<VRhcHouseInfo8, String, VRhcHouseInfoDao8>
	implements VRhcHouseInfoManager8{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager8.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao8 vrhcHouseInfoDao8;
	
	/**
	 * The bean name "VRhcHouseInfoDao8" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao8")
	@NotNull
	public void setRhcHouseInfoDao8(VRhcHouseInfoDao8 baseDao) {
		this.vrhcHouseInfoDao8 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao8);
	}
}
