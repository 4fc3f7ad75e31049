/*
 * Declares how CtBuildGroup lists may be filtered. getFilterField overrides the hook that
 * BaseDaoImpl declares for the entity type and its String key, and returns a map from each filter
 * name to one of two values. The value is either the marker EQUAL or a literal SQL condition whose
 * named parameter carries the same name as the key.
 */
package com.evrirel.ctbuildgroup.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctbuildgroup.po.CtBuildGroup;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class CtBuildGroupDao extends BaseDaoImpl<CtBuildGroup,String>{
	
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(CtBuildGroupDao.class);

	@Override
	public Map<String, String> getFilterField() {
		// A new HashMap is built on every call, so a caller that adds or removes entries changes
		// only its own map. HashMap gives no key order, so nothing may rely on the order of the
		// filters.
		Map<String,String> filterField= new HashMap<String,String>();
 		filterField.put("bgid","EQUAL");
 		filterField.put("administrativeVillage","EQUAL");
 		filterField.put("status","EQUAL");
 		filterField.put("applyYear","EQUAL");
 		filterField.put("longit","EQUAL");
 		filterField.put("lat","EQUAL");
 		filterField.put("address","EQUAL");
 		filterField.put("bgname","EQUAL");
 		filterField.put("protectionDirectory","EQUAL");
 		filterField.put("otherDirectory","EQUAL");
 		filterField.put("userName","EQUAL");
 		filterField.put("userCode","EQUAL");
 		filterField.put("unitName","EQUAL");
 		filterField.put("unitCode","EQUAL");
 		filterField.put("createtime","EQUAL");
 		filterField.put("updatetime","EQUAL");
 		filterField.put("buildTime","EQUAL");
 		filterField.put("buildPrject","EQUAL");
 		filterField.put("landArea","EQUAL");
 		filterField.put("buildArea","EQUAL");
 		filterField.put("floorNumber","EQUAL");
 		filterField.put("buildNumber","EQUAL");
 		filterField.put("chooseAddress","EQUAL");
 		filterField.put("otherAddress","EQUAL");
 		filterField.put("form","EQUAL");
 		filterField.put("layout","EQUAL");
 		filterField.put("appearance","EQUAL");
 		filterField.put("decorate","EQUAL");
 		filterField.put("projectState","EQUAL");
 		filterField.put("rebuildHistory","EQUAL");
 		filterField.put("useState","EQUAL");
 		filterField.put("otherState","EQUAL");
		filterField.put("city","EQUAL");
		filterField.put("county","EQUAL");
		filterField.put("town","EQUAL");
		// The value here is not a marker but a raw condition on the UNIT_CODE column, bound under
		// the key's own name. By SQL LIKE rules, a value ending in % matches every unit code that
		// begins with the text before it.
		filterField.put("townLike","UNIT_CODE like :townLike ");
		// The value bound to :unitCodes fills the IN list, so a single filter can select groups
		// from several units at once.
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		return filterField;
 	}

}
