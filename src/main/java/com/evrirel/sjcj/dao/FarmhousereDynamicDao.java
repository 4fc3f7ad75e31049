/*
 * Provides the data access object for FarmhousereDynamic records under the bean name
 * farmhousereDynamicDao; it filters on just two keys.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.FarmhousereDynamic;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("farmhousereDynamicDao")
public class FarmhousereDynamicDao extends BaseDaoImpl<FarmhousereDynamic,String> {
	private static final long serialVersionUID = 1L;

	public static final Log log = LogFactory.getLog(FarmhousereDynamicDao.class);

	@Override
	public Map<String, String> getFilterField() {

		Map<String,String> filterField = new HashMap<>();
		filterField.put("realityyear", "EQUAL" );
		// The unitcode value is bound unchanged into a LIKE condition, so any wildcard must
		// already be in the value, such as a prefix followed by %.
		filterField.put("unitcode","  unitcode like :unitcode  ");



		return filterField;
	}
}
