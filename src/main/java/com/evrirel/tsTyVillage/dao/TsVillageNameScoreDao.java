/*
 * Spring repository for TsVillageNameScore on top of BaseDaoImpl. Its filter table maps six keys,
 * including tnid and the two score fields, to "EQUAL".
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.TsVillageNameScore;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TsVillageNameScoreDao extends BaseDaoImpl<TsVillageNameScore, String> {

	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(TsVillageNameScoreDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();         
                filterField.put("tnsid", "EQUAL");
                filterField.put("tnid", "EQUAL");
                filterField.put("cid", "EQUAL");
                filterField.put("cityScore", "EQUAL");
                filterField.put("provinceScore", "EQUAL");
                filterField.put("remark", "EQUAL");
        return filterField;
    }
   
}
