/*
 * Declares the Facility service keyed by String, inheriting all operations unchanged from
 * BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Facility;

public interface FacilityManager extends BaseEntityManager<Facility, String> {
}
