/*
 * Declares the FarmhousereDynamic service keyed by String, inheriting all operations from
 * BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.FarmhousereDynamic;

public interface FarmhousereDynamicManager extends BaseEntityManager<FarmhousereDynamic,String> {

}
