/*
 * Spring service that runs NewhousingjbxxOld persistence through one DAO, which is injected once
 * and also registered as the base DAO for the inherited CRUD methods. updateHousehold loads a
 * record, asks the DAO for its household value, and merges the changed record back.
 */
package com.evrirel.nfglold.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.nfglold.dao.NewhousingjbxxOldDao;
import com.evrirel.nfglold.po.NewhousingjbxxOld;
import com.evrirel.nfglold.service.NewhousingjbxxOldManager;
import com.evrirel.sjcj.service.NewhousingjbxxManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class NewhousingjbxxOldManagerImpl extends BaseEntityManagerImpl<NewhousingjbxxOld, String, NewhousingjbxxOldDao>
		implements NewhousingjbxxOldManager {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory
			.getLog(NewhousingjbxxManager.class);

	private NewhousingjbxxOldDao newhousingjbxxOldDao;

	@Resource
	@NotNull
	public void setNewhousingjbxxOldDao(NewhousingjbxxOldDao baseDao) {
		this.newhousingjbxxOldDao = baseDao;
		setBaseDao(this.newhousingjbxxOldDao);
	}

	@Override
	public void updateHousehold(String hid) {
		NewhousingjbxxOld nj = newhousingjbxxOldDao.getObjectById(hid);
		Integer household = newhousingjbxxOldDao.getHousehold(hid);
		nj.setHousehold(household);
		newhousingjbxxOldDao.mergeObject(nj);
	}

}
