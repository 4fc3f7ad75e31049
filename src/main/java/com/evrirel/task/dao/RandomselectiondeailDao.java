/*
 * Reads sampling detail rows for one sampling master row and returns them as a JSON array,
 * alongside the filter map the inherited base DAO uses. Both queries bind a single named
 * parameter, rid, and are ordered by orderno. Each query turns a null result into an empty array,
 * so callers can always iterate the result.
 */
package com.evrirel.task.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.task.po.Randomselectiondeail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("randomselectiondeailDao")
public class RandomselectiondeailDao extends BaseDaoImpl<Randomselectiondeail, String> {
	private static final long serialVersionUID = 1L;
	public static final Log log = LogFactory.getLog(RandomselectiondeailDao.class);

	public Map<String, String> getFilterField() {
		Map<String, String> filterField = new HashMap<String, String>();
		filterField.put("riid", "EQUAL");    
		filterField.put("rid", "EQUAL");     
		filterField.put("fid", "EQUAL");     
		filterField.put("isreal", "EQUAL");     
		filterField.put("remarks", "EQUAL");     
		filterField.put("orderno", "EQUAL");     
		filterField.put("rtype", "EQUAL");      
		return filterField;
	}

	/**
	 * Reads only the "rid" entry of the map, and ignores any other key. The query starts from
	 * FARMHOUSEJBXX and joins only the household-head rows (ishz = 'T') and the village. Because
	 * the WHERE clause tests r.rid, farmhouses with no detail row in this sampling are dropped,
	 * even though the joins are left joins.
	 */
	public JSONArray listRandomselectiondeail(Map<String, Object> map){
		StringBuffer sql = new StringBuffer(); 		
		sql.append(" select  t2.fname, t2.pid,persontype,bettertype,t3.administrativevillage,t3.naturalvillage,t2.familyNum,t3.districtcode,t.UNIT_CODE "
				+" as unitcode, t.fid,rd.rtype from FARMHOUSEJBXX t "
				+ "left join (select * from HOUSEHOLDREGISTERJBXX where ishz = 'T') t2 "
				+ "   on (t.fid = t2.fid) "
				+ " left join VILLAGEJBXX t3 "
				+ "   on (t.vid = t3.vid) "
				+ " left join Randomselectiondeail rd "
				+ "    on rd.fid = t.fid "
				+ " left join RANDOMSELECTION r "
				+ " on r.rid = rd.rid "
				+ " where r.rid = :rid ORDER BY orderno asc ");
		JSONArray jsonArray = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this,sql.toString(),
				Collections.<String, Object>singletonMap("rid", map.get("rid")));
		// The null result is replaced with an empty array so that callers never receive null.
		if (jsonArray == null) {
			jsonArray = new JSONArray();
		}
		return jsonArray;
	}
	/**
	 * The query starts from the detail table, so each detail row of the sampling appears even when
	 * the farmhouse view has no match. Unit name and house name come through further left joins. A
	 * FID with several HOUSETO rows yields one output row per house.
	 */
	public JSONArray loadRandomselectiondeail(String rid){
		StringBuffer sql = new StringBuffer(); 		
		sql.append("select a.RIID,a.FID,a.ORDERNO,a.RID,a.RTYPE,\n" + 
				"b.FNAME,b.PID,b.BETTERTYPE,b.PERSONTYPE,b.UNIT_CODE,b.ADMINISTRATIVEVILLAGE,b.NATURALVILLAGE,b.FAMILYNUM,\n" + 
				"c.UNIT_NAME,\n" + 
				"e.HOUSENAME\n" + 
				"from RANDOMSELECTIONDEAIL a left join FarmhousejbxxHouseVillage b on a.FID = b.FID\n" + 
				"left join F_UNITINFO c on b.UNIT_CODE = c.UNIT_CODE\n" + 
				"left join HOUSETO d on a.FID = d.FID\n" + 
				"left join NEWHOUSINGJBXX e on d.HID = e.HID\n" + 
				"where RID = :rid\n" + 
				"order by ORDERNO");		
		JSONArray jsonArray = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this,sql.toString(),
				Collections.<String, Object>singletonMap("rid", rid));
		if (jsonArray == null) {
			jsonArray = new JSONArray();
		}
		return jsonArray;
	}
}

/*Randomselectiondeail
* 用于记录抽样明细表。  RIID-id RID-抽样ID rtype-抽样类型  FID-农户id isReal-是否真实， 0为非真实 1为真实  remarks-备注  orderno-排序号
*/
