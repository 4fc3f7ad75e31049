/*
 * Spring repository for ReviewEvaluation records that inherits storage and lookup from BaseDaoImpl
 * and overrides only the filter table. All nineteen filter keys map to the plain "EQUAL" marker,
 * and no custom SQL fragment is defined here.
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.ReviewEvaluation;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ReviewEvaluationDao extends BaseDaoImpl<ReviewEvaluation, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(ReviewEvaluationDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();
         filterField.put("id", "EQUAL");
        
                filterField.put("mid", "EQUAL");
                filterField.put("cid", "EQUAL");
                filterField.put("townContent", "EQUAL");
                filterField.put("countyContent", "EQUAL");
                filterField.put("cityContent", "EQUAL");
                filterField.put("provinceContent", "EQUAL");
                filterField.put("type", "EQUAL");
                filterField.put("townBuildBefore", "EQUAL");
                filterField.put("townBuildAfter", "EQUAL");
                filterField.put("countryBuildBefore", "EQUAL");
                filterField.put("countryBuildAfter", "EQUAL");
                filterField.put("cityBuildBefore", "EQUAL");
                filterField.put("cityBuildAfter", "EQUAL");
                filterField.put("provinceBuildBefore", "EQUAL");
                filterField.put("provinceBuildAfter", "EQUAL");
                filterField.put("value1", "EQUAL");
                filterField.put("value2", "EQUAL");
                filterField.put("value3", "EQUAL");
        return filterField;
    }
   
}
