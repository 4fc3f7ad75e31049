/*
 * Spring repository for TsBatch that inherits persistence from BaseDaoImpl. Its filter table maps
 * most fields to "EQUAL" and adds one hand-written exclusion condition on the BID column, so a
 * query can leave out a given batch id.
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.TsBatch;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TsBatchDao extends BaseDaoImpl<TsBatch, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(TsBatchDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();         
                filterField = new HashMap<String, String>();
                filterField.put("bid", "EQUAL");
                filterField.put("year", "EQUAL");
                filterField.put("batch", "EQUAL");
                filterField.put("beginTime", "EQUAL");
                filterField.put("endTime", "EQUAL");
                filterField.put("userName", "EQUAL");
                filterField.put("userCode", "EQUAL");
                filterField.put("unitName", "EQUAL");
                filterField.put("unitCode", "EQUAL");
                filterField.put("createtime", "EQUAL");
                filterField.put("updatetime", "EQUAL");
                filterField.put("isValid", "EQUAL");
		// Negative filter: the value bound to :notBid is compared with BID using !=, so rows whose
		// BID equals that value are dropped. In SQL, rows where BID is null also fail a !=
		// comparison.
		filterField.put("notBid", "BID != :notBid");
        return filterField;
    }
   
}
