package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao13;
import com.evrirel.danger.po.VRhcHouseInfo13;
import com.evrirel.danger.service.VRhcHouseInfoManager13;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo13 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl13 extends BaseEntityManagerImpl<VRhcHouseInfo13, String, VRhcHouseInfoDao13>
	implements VRhcHouseInfoManager13{

	/**
	 * Fixed at 1, so serialized instances stay readable while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager13.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao13 vrhcHouseInfoDao13;
	
	/**
	 * The bean name "VRhcHouseInfoDao13" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao13")
	@NotNull
	public void setRhcHouseInfoDao13(VRhcHouseInfoDao13 baseDao) {
		this.vrhcHouseInfoDao13 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao13);
	}
}
