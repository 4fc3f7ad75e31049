package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao2;
import com.evrirel.danger.po.VRhcHouseInfo2;
import com.evrirel.danger.service.VRhcHouseInfoManager2;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo2 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl2 extends BaseEntityManagerImpl<VRhcHouseInfo2, String, VRhcHouseInfoDao2>
	implements VRhcHouseInfoManager2{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager2.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao2 vrhcHouseInfoDao2;
	
	/**
	 * The bean name "VRhcHouseInfoDao2" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao2")
	@NotNull
	public void setRhcHouseInfoDao2(VRhcHouseInfoDao2 baseDao) {
		this.vrhcHouseInfoDao2 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao2);
	}
}
