/*
 * Spring service that implements the heritage manager by extending the shared base manager
 * implementation. Its only local logic is wiring: the setter receives the DAO bean named
 * ctCulturalHeritageDao, keeps a typed reference to it, and hands the same object to the base
 * class.
 */
package com.evrirel.ctvillage.ctculturalheritage.service.impl;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.evrirel.ctvillage.ctculturalheritage.dao.CtCulturalHeritageDao;
import com.evrirel.ctvillage.ctculturalheritage.po.CtCulturalHeritage;
import com.evrirel.ctvillage.ctculturalheritage.service.CtCulturalHeritageManager;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;

@Service
public class CtCulturalHeritageManagerImpl
  extends BaseEntityManagerImpl<CtCulturalHeritage,String,CtCulturalHeritageDao>
  implements CtCulturalHeritageManager {
	private static final long serialVersionUID = 1L;
	/**
	 * The logger is keyed on the interface class, not on this implementation.
	 */
	public static final  Log log = LogFactory.getLog(CtCulturalHeritageManager.class);

   private CtCulturalHeritageDao ctCulturalHeritageDao;

	@Resource(name="ctCulturalHeritageDao")
	@NotNull
	public void setCtCulturalHeritageDao(CtCulturalHeritageDao baseDao) {
		this.ctCulturalHeritageDao = baseDao;
        // Registers the DAO with the base class as well as keeping it in this field.
        setBaseDao(this.ctCulturalHeritageDao);
	}

}
