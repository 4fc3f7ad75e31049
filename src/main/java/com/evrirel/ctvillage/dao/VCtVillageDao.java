/*
 * Serves queries on village records from the v_ct_village view: a filter map for the inherited
 * list queries, plus a count of villages per subordinate administrative unit for a chosen region.
 * The count method builds native SQL step by step, picking the region level from the most specific
 * of town, county and city in the search map. It then runs the SQL through DatabaseOptUtils and
 * returns the rows as JSON.
 */
package com.evrirel.ctvillage.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.ctvillage.po.VCtVillage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * VCtVillageDao类定义
 **/
@Repository
public class VCtVillageDao extends BaseDaoImpl<VCtVillage, String> {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(VCtVillageDao.class);

    /**
     * 获取过滤字段Map
     */
    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>(16);
        filterField.put("ctid", "EQUAL");
        filterField.put("isYmm", "EQUAL");
        filterField.put("administrativeVillage", "EQUAL");
        filterField.put("vid", "EQUAL");
        filterField.put("status", "EQUAL");
        filterField.put("applyYear", "EQUAL");
        filterField.put("longit", "EQUAL");
        filterField.put("lat", "EQUAL");
        filterField.put("isDevelop", "EQUAL");
        filterField.put("isTs", "EQUAL");
        filterField.put("years", "EQUAL");
        filterField.put("ctScope", "EQUAL");
        filterField.put("terrain", "EQUAL");
        filterField.put("population", "EQUAL");
        filterField.put("nation", "EQUAL");
        filterField.put("ctContent", "EQUAL");
        filterField.put("ctAddress", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("city", "EQUAL");
        filterField.put("county", "EQUAL");
        filterField.put("town", "EQUAL");
        // A LIKE fragment that adds no wildcards, so any % must already be part of the townLike
        // value.
        filterField.put("townLike", "town like :townLike ");
        // Binds a collection to :unitCodes so that town can match any of several codes.
        filterField.put("unitCodes", " town in(:unitCodes) ");
        filterField.put("batchyear", "EQUAL");
        filterField.put("batch", "EQUAL");//是否入选批次
        filterField.put("batch2", "batch is not null");//2 入选档案池
        filterField.put("isOld", "EQUAL");//是否老数据
        filterField.put("parentid", "EQUAL");//父级id
        filterField.put("status2", "EQUAL");
        filterField.put("applyLevel", "EQUAL");
        filterField.put("userCode2", "EQUAL");

        return filterField;
    }

    /**
     * 按所选区域的下级单位统计村落数量
     */
    public JSONArray getCtVillageMapRl(Map<String, Object> searchColumn) {
        // Named parameters are collected alongside the SQL so that values are bound, not written
        // into the text.
        Map<String, Object> params = new HashMap<>();
        // f_unitinfo is the left side of the join, so each child unit appears even when it has no
        // villages, and ifnull turns its missing count into 0.
        String sql = "select a.UNIT_NAME,a.UNIT_CODE,ifnull(b.num,0) num from f_unitinfo a left join " +
                "(select count(*) num, ";
        // The inner query groups by the level below the most specific region given: town means per
        // administrative village, else county means per town, else city means per county, else per
        // city. For example, county=X with no town groups by town and keeps units whose
        // PARENT_UNIT is X.
        if (searchColumn.get("town") != null) {
            sql += " administrative_village unitCode,administrative_village_name unitName";
        } else if (searchColumn.get("county") != null) {
            sql += " town unitCode,town_name unitName";
        } else if (searchColumn.get("city") != null) {
            sql += " county unitCode,county_name unitName";
        } else {
            sql += " city unitCode,city_name unitName";
        }
        sql += " from v_ct_village where 1=1 ";
        // Every region key that is present narrows the rows, not only the most specific one, and
        // each value is bound as its toString form.
        if (searchColumn.get("batch") != null) {
            sql += " and batch = :batch";
            params.put("batch", searchColumn.get("batch").toString());
        }
        if (searchColumn.get("town") != null) {
            sql += " and town = :town";
            params.put("town", searchColumn.get("town").toString());
        }
        if (searchColumn.get("county") != null) {
            sql += " and county = :county";
            params.put("county", searchColumn.get("county").toString());
        }
        if (searchColumn.get("city") != null) {
            sql += " and city = :city";
            params.put("city", searchColumn.get("city").toString());
        }
        // This chain must keep the same priority as the select above, so that the grouped column
        // is the one aliased as unitCode.
        if (searchColumn.get("town") != null) {
            sql += " group by administrative_village";
        } else if (searchColumn.get("county") != null) {
            sql += " group by town";
        } else if (searchColumn.get("city") != null) {
            sql += " group by county";
        } else {
            sql += " group by city";
        }
        sql += " ) b on a.UNIT_CODE = b.unitCode where 1=1 ";
        // The outer filter uses the same priority to list only the direct children of the chosen
        // region, reusing the :town, :county or :city parameter bound above.
        if (searchColumn.get("town") != null) {
            sql += " and PARENT_UNIT = :town";
        } else if (searchColumn.get("county") != null) {
            sql += " and PARENT_UNIT = :county";
        } else if (searchColumn.get("city") != null) {
            sql += " and PARENT_UNIT = :city";
        } else {
            // With no region given, a fixed code is used as the parent, so the top-level units are
            // listed.
            sql += " and PARENT_UNIT = 320000000000";
        }
        // Each row holds a unit's name, its code and its village count num.
        return DatabaseOptUtils.listObjectsBySqlAsJson(this,sql,params);
    }
}
