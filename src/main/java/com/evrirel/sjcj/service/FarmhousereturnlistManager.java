/*
 * Declares the Farmhousereturnlist service keyed by String, inheriting all operations from
 * BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Farmhousereturnlist;

public interface FarmhousereturnlistManager extends BaseEntityManager<Farmhousereturnlist,String> {


}
