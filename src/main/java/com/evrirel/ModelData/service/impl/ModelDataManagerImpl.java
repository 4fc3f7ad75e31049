/*
 * Spring service that implements ModelDataManager by inheriting the generic BaseEntityManagerImpl,
 * with ModelDataDao plugged in as its data-access object.
 */
package com.evrirel.ModelData.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ModelData.dao.ModelDataDao;
import com.evrirel.ModelData.po.ModelData;
import com.evrirel.ModelData.service.ModelDataManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class ModelDataManagerImpl extends BaseEntityManagerImpl<ModelData,String,ModelDataDao>
		implements ModelDataManager{
	
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(ModelDataManagerImpl.class);
	private ModelDataDao modelDataDao;
	
	@Resource(name="modelDataDao")
	@NotNull
	public void setModelDataDao(ModelDataDao baseDao) {
		this.modelDataDao = baseDao;
		// Handing the injected DAO to setBaseDao lets the inherited list, save and delete calls
		// use it.
		setBaseDao(this.modelDataDao);
	}

}
