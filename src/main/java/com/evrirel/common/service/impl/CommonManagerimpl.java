/*
 * Implements CommonManager as a transactional Spring service. listObjectsBySqlAsJson takes a
 * caller-supplied SQL string and appends a WHERE clause, plus an optional ORDER BY, built from
 * FilterUtil entries. It then hands the SQL, the field list and the paging to CommonDao.
 * saveUnitInfo passes straight to UnitInfoDao, and loadUnitsNotIncludeVillage turns the DAO's JSON
 * rows into UnitInfo objects.
 */
package com.evrirel.common.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.system.dao.UnitInfoDao;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.common.dao.CommonDao;
import com.evrirel.common.po.FilterUtil;
import com.evrirel.common.service.CommonManager;
import com.evrirel.utils.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("commonManagerimpl")
public class CommonManagerimpl implements CommonManager {
	@Resource
	protected CommonDao commonDao;

	@Resource
	protected UnitInfoDao unitInfoDao;
	
	@Override
	public JSONArray listObjectsBySqlAsJson(String sql, String[] fields, List<FilterUtil> list,
			PageDesc pageDesc) {
		// 查询条件
		if (list != null && list.size() > 0) {
			// "1=1" lets every later condition start with " and ". The clause is added only when
			// the filter list is non-empty.
			sql += " where 1=1 ";
			FilterUtil sort = null;
			FilterUtil order = null;
			for (FilterUtil f : list) {
				// A filter with no type defaults to equality. Sort and order entries are held back
				// so that ORDER BY follows all the conditions.
				if (f.getType() == null) {
					f.setType("=");
				}
				if ("sort".equals(f.getType())) {
					sort = f;
					continue;
				}
				if ("order".equals(f.getType())) {
					order = f;
					continue;
				}
				if("self".equals(f.getType())){
					sql += f.getValue();
					continue;
				}
				sql += " and " + f.getKey() + " " + f.getType() + " ";
				// The operator type is tested before vtype, so a "like" or "in" filter ignores
				// vtype. For example, key name, type like and value ab give " and name like '%ab%'
				// " after escaping.
				if ("like".equals(f.getType())) {
					sql += "'%" + StringUtil.escapeSql(f.getValue()) + "%' ";
				} else if ("in".equals(f.getType())) {
					sql += "(" + f.getValue() + ")";
				} else if("long".equals(f.getVtype())){
					// Long.valueOf throws NumberFormatException on non-numeric input, so the query
					// is never run.
					sql += Long.valueOf(f.getValue());
				} else if("time".equals(f.getVtype())){
					sql += "to_date('" +StringUtil.escapeSql(f.getValue()) + "','yyyy-MM-dd')";
				} else {
					sql += "'" + StringUtil.escapeSql(f.getValue()) + "'";
				}
			}
			// An order entry without a sort entry is dropped.
			if (sort != null) {
				sql += " order by " + sort.getValue();
				if (order != null) {
					sql += " " + order.getValue();
				}
			}
		}
		return commonDao.listObjectsBySqlAsJson(sql,fields, pageDesc);
	}

	@Override
	public void saveUnitInfo(UnitInfo unitInfo) {
		unitInfoDao.saveNewObject(unitInfo);
	}

	@Override
	public List<UnitInfo> loadUnitsNotIncludeVillage() {
		JSONArray arr = this.commonDao.loadUnitsNotIncludeVillage();
		if(arr!=null&&arr.size()>0){
			List<UnitInfo> list =new ArrayList<>();
			for(int i=0;i<arr.size();i++){
				JSONObject obj =arr.getJSONObject(i);
				UnitInfo unit =obj.toJavaObject(UnitInfo.class);
				list.add(unit);
			}
			return list;
		}
		// Returns null, not an empty list, when the DAO gives null or no rows.
		return null;
	}
	
}
