/*
 * Provides the data access object for Facilityview records keyed by String. Its filter map has the
 * keys of FacilityDao plus htype and two name keys.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Facilityview;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class FacilityviewDao extends BaseDaoImpl<Facilityview, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(FacilityviewDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("fid", "EQUAL");
		filterField.put("fyear", "IN");
		filterField.put("ftype", "EQUAL");
		filterField.put("ftype2", "EQUAL");
		filterField.put("fname", "EQUAL");
		filterField.put("builtarea", "EQUAL");
		filterField.put("facilitylength", "EQUAL");
		filterField.put("money", "EQUAL");
		// relation uses EQUAL here, where FacilityDao uses IN, so only a single value is compared.
		filterField.put("relation", "EQUAL");
		filterField.put("hid", "EQUAL");
		filterField.put("administrativevillage", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");

		filterField.put("htype", "EQUAL");	// 	字段将被用于条件查询。
		// hidName and administrativevillageName use LIKE matching; htype and diffnewhold are
		// compared exactly.
		filterField.put("hidName", "LIKE");	// 	字段将被用于条件查询。
		filterField.put("administrativevillageName", "LIKE");	// 	字段将被用于条件查询。
		filterField.put("diffnewhold", "EQUAL");	// 	字段将被用于条件查询。
		return filterField;
	}
}
