/*
 * Spring repository for TsVillageName that inherits persistence from BaseDaoImpl and overrides
 * only the filter table. Each of its twenty-two keys maps to the "EQUAL" marker. These cover the
 * year, the city and province scores and times, two sets of user and unit fields, timestamps, and
 * oneVeto1 to oneVeto5.
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.TsVillageName;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TsVillageNameDao extends BaseDaoImpl<TsVillageName, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(TsVillageNameDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();         
                filterField = new HashMap<String, String>();
                filterField.put("tnid", "EQUAL");
                filterField.put("tsid", "EQUAL");
                filterField.put("tyear", "EQUAL");
                filterField.put("cityScore", "EQUAL");
                filterField.put("cityTime", "EQUAL");
                filterField.put("provinceScore", "EQUAL");
                filterField.put("provinceTime", "EQUAL");
                filterField.put("userName", "EQUAL");
                filterField.put("userCode", "EQUAL");
                filterField.put("unitName", "EQUAL");
                filterField.put("unitCode", "EQUAL");
                // The keys ending in 2 are separate entries from their unsuffixed forms, and each
                // is filtered on its own.
                filterField.put("userName2", "EQUAL");
                filterField.put("userCode2", "EQUAL");
                filterField.put("unitName2", "EQUAL");
                filterField.put("unitCode2", "EQUAL");
                filterField.put("createtime", "EQUAL");
                filterField.put("updatetime", "EQUAL");
                filterField.put("oneVeto1", "EQUAL");
                filterField.put("oneVeto2", "EQUAL");
                filterField.put("oneVeto3", "EQUAL");
                filterField.put("oneVeto4", "EQUAL");
                filterField.put("oneVeto5", "EQUAL");
        return filterField;
    }
   
}
