/*
 * Declares the FacilityDetail service keyed by String; all of its operations come from
 * BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.FacilityDetail;

public interface FacilityDetailManager extends BaseEntityManager<FacilityDetail,String> {

}
