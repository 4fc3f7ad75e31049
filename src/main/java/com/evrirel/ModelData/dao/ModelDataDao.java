/*
 * Data-access class for the modeldata table that reuses the generic BaseDaoImpl keyed by String
 * and only declares which search keys may filter queries.
 */
package com.evrirel.ModelData.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ModelData.po.ModelData;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ModelDataDao extends BaseDaoImpl<ModelData,String>{
	
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(ModelDataDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
        filterField.put("id", "EQUAL");
        filterField.put("hid", "EQUAL");
        filterField.put("order", "EQUAL");
        filterField.put("hname", "EQUAL");
        filterField.put("position", "EQUAL");
        filterField.put("clearheight", "EQUAL");
        filterField.put("clearlong", "EQUAL");
        filterField.put("thickness", "EQUAL");
        filterField.put("doorwidth", "EQUAL");
        filterField.put("doorheight", "EQUAL");
        filterField.put("num1", "EQUAL");
        filterField.put("winwidth", "EQUAL");
        filterField.put("winheight", "EQUAL");
        filterField.put("num2", "EQUAL");
        filterField.put("winwidth2", "EQUAL");
        filterField.put("winheight2", "EQUAL");
        filterField.put("num3", "EQUAL");
        return filterField;
	}
	
}
