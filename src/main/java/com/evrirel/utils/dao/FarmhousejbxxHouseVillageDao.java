/*
 * Registers a Spring repository for FarmhousejbxxHouseVillage rows keyed by a String id. It maps
 * each filter parameter name to a match kind (EQUAL, LIKE, IN) or to a hand-written SQL condition
 * for the inherited base DAO. Several keys end in "2" and sit next to a same-named key with the
 * same match kind.
 */
package com.evrirel.utils.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.utils.po.FarmhousejbxxHouseVillage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 待/已改造信息表.
 */
@Repository("farmhousejbxxHouseVillageDao")
public class FarmhousejbxxHouseVillageDao extends  BaseDaoImpl<FarmhousejbxxHouseVillage,String>{

	/**
	 * The Constant serialVersionUID.字段序列化id
	 */
	private static final long serialVersionUID = 1L;
	private static final Log lod = LogFactory.getLog(FarmhousejbxxHouseVillageDao.class);
	
	/* (non-Javadoc)
	 * @see com.dranolor.framework.jdbc.dao.BaseDaoImpl#getFilterField()
	 */
	@Override
	public Map<String, String> getFilterField() {
		// A new map is built on each call, so callers get their own copy to modify.
		HashMap<String, String> filterField = new HashMap<String, String>();
		filterField.put("fid", "EQUAL");
		filterField.put("vid", "IN");
		filterField.put("persontype", "IN");
		filterField.put("bettertype", "IN");
		filterField.put("bettertime", "EQUAL");
		filterField.put("housingarea", "EQUAL");
		filterField.put("housingaddress", "LIKE");
		filterField.put("outarea", "EQUAL");
		filterField.put("oldarea", "EQUAL");
		filterField.put("housingstructure", "LIKE");
		filterField.put("layernum", "EQUAL");
		filterField.put("infrastructure", "EQUAL");
		filterField.put("userName", "EQUAL");
		filterField.put("unitCode", "EQUAL");
		filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
		filterField.put("updatetime", "EQUAL");
		
		
		filterField.put("isbetter", "IN");
		filterField.put("housingarea2", "EQUAL");
		filterField.put("outarea2", "EQUAL");
		filterField.put("oldarea2", "EQUAL");
		filterField.put("layernum2", "EQUAL");
		filterField.put("infrastructure2", "EQUAL");
		filterField.put("year", "date_format(createtime,'%Y')= :year ");
		filterField.put("planyear", "EQUAL");
		// This matches rows whose Planyear is below the given value and also rows with no
		// Planyear. For a value of 5, Planyear 3 and null match, but 5 and 7 do not.
		filterField.put("unPlanyear", " ( Planyear < :unPlanyear or Planyear is null )");
		
		filterField.put("fname", "LIKE");
		filterField.put("pid", "LIKE");
		filterField.put("tel", "EQUAL");
		filterField.put("familyNum", "EQUAL");
		filterField.put("naturvillage", "LIKE");
		filterField.put("naturalvillage", "LIKE");
		filterField.put("administrativevillage", "LIKE");
		
		filterField.put("town", "EQUAL");
		filterField.put("districtcode", "EQUAL");
		filterField.put("realityyear", "IN");
		
		// This compares the first four characters of UNIT_CODE. For example, "3201" matches a unit
		// code of "32010203" but not "32020101".
		filterField.put("second", "left(UNIT_CODE,4) = :second ");
		
		filterField.put("districtcode", "EQUAL");
		filterField.put("dangerlevel", "EQUAL");
		
		// This fragment and the next have no placeholder, so no value is bound into them. Both
		// treat an id of 0 the same as a null id.
		filterField.put("idNotNull", " ( id is not null and id != 0 ) ");
		filterField.put("idIsNull", " ( id is null or id = 0 ) ");
		// The fragment adds no wildcards, so the caller must put any % into the townLike value for
		// a partial match.
		filterField.put("townLike", "administrativevillage like :townLike ");
		
		// This excludes every listed fid through a named-parameter list in the SQL.
		filterField.put("fidNotIn", "fid not in (:fidNotIn)");
		
		
		return filterField;
	}
	
}
