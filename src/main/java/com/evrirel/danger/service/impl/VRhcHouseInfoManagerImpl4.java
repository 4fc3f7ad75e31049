package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao4;
import com.evrirel.danger.po.VRhcHouseInfo4;
import com.evrirel.danger.service.VRhcHouseInfoManager4;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo4 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl4 extends BaseEntityManagerImpl<VRhcHouseInfo4, String, VRhcHouseInfoDao4>
	implements VRhcHouseInfoManager4{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager4.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao4 vrhcHouseInfoDao4;
	
	/**
	 * The bean name "VRhcHouseInfoDao4" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao4")
	@NotNull
	public void setRhcHouseInfoDao4(VRhcHouseInfoDao4 baseDao) {
		this.vrhcHouseInfoDao4 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao4);
	}
}
