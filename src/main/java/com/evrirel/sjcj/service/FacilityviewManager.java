/*
 * Declares the Facilityview service keyed by String, inheriting all operations unchanged.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Facilityview;

public interface FacilityviewManager extends BaseEntityManager<Facilityview,String> {


}
