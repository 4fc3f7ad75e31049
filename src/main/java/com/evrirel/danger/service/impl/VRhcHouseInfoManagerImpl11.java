package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao11;
import com.evrirel.danger.po.VRhcHouseInfo11;
import com.evrirel.danger.service.VRhcHouseInfoManager11;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service over VRhcHouseInfo11 keyed by String; all behaviour is inherited CRUD through the
 * injected DAO.
 */
@Service
public class VRhcHouseInfoManagerImpl11 extends BaseEntityManagerImpl<VRhcHouseInfo11, String, VRhcHouseInfoDao11>
	implements VRhcHouseInfoManager11{

	/**
	 * Fixed at 1, so serialized instances stay readable while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1L;


	public static final Log log = LogFactory.getLog(VRhcHouseInfoManager11.class);
	
	/**
	 * This is the same bean the inherited CRUD uses, kept with its concrete type. Only the setter
	 * below assigns it.
	 */
	private VRhcHouseInfoDao11 vrhcHouseInfoDao11;
	
	/**
	 * The bean name "VRhcHouseInfoDao11" starts with a capital V and must match exactly.
	 * setBaseDao wires the inherited CRUD to this DAO.
	 */
	@Resource(name = "VRhcHouseInfoDao11")
	@NotNull
	public void setRhcHouseInfoDao11(VRhcHouseInfoDao11 baseDao) {
		this.vrhcHouseInfoDao11 = baseDao;
		// This reads the field assigned just above, so swapping these two lines would pass null to
		// the base class.
		setBaseDao(this.vrhcHouseInfoDao11);
	}
}
