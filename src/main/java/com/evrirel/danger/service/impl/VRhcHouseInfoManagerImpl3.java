package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao3;
import com.evrirel.danger.po.VRhcHouseInfo3;
import com.evrirel.danger.service.VRhcHouseInfoManager3;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo3 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl3 extends BaseEntityManagerImpl<VRhcHouseInfo3, String, VRhcHouseInfoDao3>
	implements VRhcHouseInfoManager3{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager3.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao3 vrhcHouseInfoDao3;
	
	/**
	 * The bean name "VRhcHouseInfoDao3" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao3")
	@NotNull
	public void setRhcHouseInfoDao3(VRhcHouseInfoDao3 baseDao) {
		this.vrhcHouseInfoDao3 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao3);
	}
}
