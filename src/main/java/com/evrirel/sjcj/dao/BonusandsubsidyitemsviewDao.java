/*
 * Provides the data access object for Bonusandsubsidyitemsview records keyed by String. Its filter
 * map repeats the keys of BonusandsubsidyitemsDao, matches fyear with IN instead of EQUAL, and
 * adds htype plus two name keys.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Bonusandsubsidyitemsview;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class BonusandsubsidyitemsviewDao extends BaseDaoImpl<Bonusandsubsidyitemsview, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(BonusandsubsidyitemsviewDao.class);

	@Override
	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<>();
		filterField.put("fid", "EQUAL");
		// fyear uses IN rather than EQUAL, so one filter value may carry several years.
		filterField.put("fyear", "IN");
		filterField.put("ftype", "EQUAL");
		filterField.put("ftype2", "EQUAL");
		filterField.put("fname", "EQUAL");
		filterField.put("builtarea", "EQUAL");
		filterField.put("facilitylength", "EQUAL");
		filterField.put("smoney", "EQUAL");
		filterField.put("qmoney", "EQUAL");
		filterField.put("relation", "EQUAL");
		filterField.put("hid", "EQUAL");
		filterField.put("administrativevillage", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("userCode", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("createtime", "EQUAL");
		filterField.put("updatetime", "EQUAL");
		// As in BonusandsubsidyitemsDao, unitCodes is a raw condition testing UNIT_CODE against
		// the collection bound to :unitCodes.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");

		// htype is compared exactly, while hidName and administrativevillageName use LIKE
		// matching.
		filterField.put("htype", "EQUAL");	// 	字段将被用于条件查询。
		filterField.put("hidName", "LIKE");	// 	字段将被用于条件查询。
		filterField.put("administrativevillageName", "LIKE");	// 	字段将被用于条件查询。
		return filterField;
	}
}
