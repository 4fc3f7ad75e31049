/*
 * Spring repository for ReportLimit, parameterised with ReportLimit and String, that takes all
 * persistence from BaseDaoImpl and adds only the filter table. Every filter key maps to the
 * "EQUAL" marker, so none of them carries a hand-written SQL condition.
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.ReportLimit;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ReportLimitDao extends BaseDaoImpl<ReportLimit, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(ReportLimitDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();         
                filterField = new HashMap<String, String>();
                filterField.put("rid", "EQUAL");
                filterField.put("bid", "EQUAL");
                filterField.put("year", "EQUAL");
                filterField.put("batch", "EQUAL");
                filterField.put("setUnitCode", "EQUAL");
                filterField.put("setUnitName", "EQUAL");
                filterField.put("topNum", "EQUAL");
                filterField.put("userName", "EQUAL");
                filterField.put("userCode", "EQUAL");
                filterField.put("unitName", "EQUAL");
                filterField.put("unitCode", "EQUAL");
                filterField.put("createtime", "EQUAL");
                filterField.put("updatetime", "EQUAL");
        return filterField;
    }
   
}
