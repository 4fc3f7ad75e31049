/*
 * Declares the Bonusandsubsidyitems service keyed by String, adding nothing beyond
 * BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Bonusandsubsidyitems;

public interface BonusandsubsidyitemsManager extends BaseEntityManager<Bonusandsubsidyitems,String> {


}
