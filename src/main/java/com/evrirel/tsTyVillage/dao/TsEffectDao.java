/*
 * Spring repository for TsEffect that inherits persistence from BaseDaoImpl and defines only a
 * four-key filter table, with every key mapped to "EQUAL".
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.TsEffect;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TsEffectDao extends BaseDaoImpl<TsEffect, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(TsEffectDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();         
                filterField = new HashMap<String, String>();
                filterField.put("teid", "EQUAL");
                filterField.put("tsid", "EQUAL");
                filterField.put("cid", "EQUAL");
                filterField.put("contentDescription", "EQUAL");
        return filterField;
    }
   
}
