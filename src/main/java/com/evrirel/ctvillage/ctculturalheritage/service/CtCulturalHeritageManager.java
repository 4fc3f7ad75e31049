/*
 * Service contract for CtCulturalHeritage records keyed by String, adding nothing to the base
 * manager's operations.
 */
package com.evrirel.ctvillage.ctculturalheritage.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillage.ctculturalheritage.po.CtCulturalHeritage;

public interface CtCulturalHeritageManager  extends BaseEntityManager<CtCulturalHeritage,String> {



}
