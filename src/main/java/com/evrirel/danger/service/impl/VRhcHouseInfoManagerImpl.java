/*
 * Spring service bean for VRhcHouseInfo records keyed by String. It declares no methods beyond DAO
 * wiring, so its operations are the inherited ones, run on the DAO injected below.
 */
package com.evrirel.danger.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.danger.dao.VRhcHouseInfoDao;
import com.evrirel.danger.po.VRhcHouseInfo;
import com.evrirel.danger.service.RhcHouseInfoManager;
import com.evrirel.danger.service.VRhcHouseInfoManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class VRhcHouseInfoManagerImpl extends BaseEntityManagerImpl<VRhcHouseInfo, String, VRhcHouseInfoDao>
	implements VRhcHouseInfoManager{

	private static final long serialVersionUID = 1L;


	/**
	 * The logger category is the interface name RhcHouseInfoManager, so this class logs under the
	 * same name as the RhcHouseInfo service.
	 */
	public static final Log log = LogFactory.getLog(RhcHouseInfoManager.class);
	
	private VRhcHouseInfoDao vrhcHouseInfoDao;
	
	/**
	 * The bean name begins with an upper-case V, and the lookup must match it exactly. The setter
	 * stores the DAO and hands the same instance to setBaseDao.
	 */
	@Resource(name = "VRhcHouseInfoDao")
	@NotNull
	public void setRhcHouseInfoDao(VRhcHouseInfoDao baseDao) {
		this.vrhcHouseInfoDao = baseDao;
		setBaseDao(this.vrhcHouseInfoDao);
	}

}
