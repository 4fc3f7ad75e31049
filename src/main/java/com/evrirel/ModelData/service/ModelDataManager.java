/*
 * Service contract for ModelData keyed by String, adding nothing to BaseEntityManager.
 */
package com.evrirel.ModelData.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ModelData.po.ModelData;

public interface ModelDataManager extends BaseEntityManager<ModelData,String>{
	
}
