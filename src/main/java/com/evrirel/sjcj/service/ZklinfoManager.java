/*
 * Declares the Zklinfo service keyed by String, inheriting all operations unchanged.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Zklinfo;

public interface ZklinfoManager extends BaseEntityManager<Zklinfo,String> {

}
