package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao7;
import com.evrirel.danger.po.VRhcHouseInfo7;
import com.evrirel.danger.service.VRhcHouseInfoManager7;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo7 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl7 extends BaseEntityManagerImpl<VRhcHouseInfo7, String, VRhcHouseInfoDao7>
	implements VRhcHouseInfoManager7{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager7.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao7 vrhcHouseInfoDao7;
	
	/**
	 * The bean name "VRhcHouseInfoDao7" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao7")
	@NotNull
	public void setRhcHouseInfoDao7(VRhcHouseInfoDao7 baseDao) {
		this.vrhcHouseInfoDao7 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao7);
	}
}
