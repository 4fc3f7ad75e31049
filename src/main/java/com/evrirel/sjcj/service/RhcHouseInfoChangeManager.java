/*
 * Declares the RhcHouseInfoChange service; unlike the other services here, its ids are Double
 * rather than String.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.RhcHouseInfoChange;

public interface RhcHouseInfoChangeManager extends BaseEntityManager<RhcHouseInfoChange,Double> {

}
