package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao12;
import com.evrirel.danger.po.VRhcHouseInfo12;
import com.evrirel.danger.service.VRhcHouseInfoManager12;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo12 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl12 extends BaseEntityManagerImpl<VRhcHouseInfo12, String, VRhcHouseInfoDao12>
	implements VRhcHouseInfoManager12{

	/**
	 * Fixed at 1, so serialized instances stay readable while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager12.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao12 vrhcHouseInfoDao12;
	
	/**
	 * The bean name "VRhcHouseInfoDao12" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao12")
	@NotNull
	public void setRhcHouseInfoDao12(VRhcHouseInfoDao12 baseDao) {
		this.vrhcHouseInfoDao12 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao12);
	}
}
