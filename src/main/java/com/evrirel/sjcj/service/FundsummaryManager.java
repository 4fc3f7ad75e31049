/*
 * Declares the Fundsummary service keyed by String, inheriting all operations unchanged.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Fundsummary;

public interface FundsummaryManager extends BaseEntityManager<Fundsummary,String> {


}
