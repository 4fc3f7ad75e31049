/*
 * Declares the service contract for NewhousingjbxxOld entities keyed by String, adding a
 * household-recalculation operation.
 */
package com.evrirel.nfglold.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.nfglold.po.NewhousingjbxxOld;

public interface NewhousingjbxxOldManager extends BaseEntityManager<NewhousingjbxxOld, String> {
	public void updateHousehold(String hid);
}
