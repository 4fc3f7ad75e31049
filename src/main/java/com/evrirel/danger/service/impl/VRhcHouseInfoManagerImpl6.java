package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao6;
import com.evrirel.danger.po.VRhcHouseInfo6;
import com.evrirel.danger.service.VRhcHouseInfoManager6;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo6 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl6 extends BaseEntityManagerImpl<VRhcHouseInfo6, String, VRhcHouseInfoDao6>
	implements VRhcHouseInfoManager6{

	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager6.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao6 vrhcHouseInfoDao6;
	
	/**
	 * The bean name "VRhcHouseInfoDao6" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao6")
	@NotNull
	public void setRhcHouseInfoDao6(VRhcHouseInfoDao6 baseDao) {
		this.vrhcHouseInfoDao6 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao6);
	}
}
