/*
 * Declares the Bonusandsubsidyitemsview service keyed by String, with only the operations
 * inherited from BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Bonusandsubsidyitemsview;

public interface BonusandsubsidyitemsviewManager extends BaseEntityManager<Bonusandsubsidyitemsview,String> {


}
