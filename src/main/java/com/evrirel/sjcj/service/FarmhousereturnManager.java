/*
 * Declares the Farmhousereturn service keyed by String, inheriting all operations from
 * BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Farmhousereturn;

public interface FarmhousereturnManager extends BaseEntityManager<Farmhousereturn,String> {


}
