/*
 * Spring repository for TsProject that inherits persistence from BaseDaoImpl and overrides only
 * the filter table. Each of its eighteen keys maps to the "EQUAL" marker. These keys cover
 * identity, project description, dates, funding and the recording user and unit fields. No key
 * here carries a custom SQL condition.
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.TsProject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TsProjectDao extends BaseDaoImpl<TsProject, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(TsProjectDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();         
                filterField.put("pid", "EQUAL");
                filterField.put("tsid", "EQUAL");
                filterField.put("pname", "EQUAL");
                filterField.put("ptype", "EQUAL");
                filterField.put("pcontent", "EQUAL");
                filterField.put("constructionUnit", "EQUAL");
                filterField.put("buildUnit", "EQUAL");
                filterField.put("buildContent", "EQUAL");
                filterField.put("beginTime", "EQUAL");
                filterField.put("endTime", "EQUAL");
                filterField.put("fund", "EQUAL");
                filterField.put("fundSource", "EQUAL");
                filterField.put("userName", "EQUAL");
                filterField.put("userCode", "EQUAL");
                filterField.put("unitName", "EQUAL");
                filterField.put("unitCode", "EQUAL");
                filterField.put("createtime", "EQUAL");
                filterField.put("updatetime", "EQUAL");
        return filterField;
    }
   
}
