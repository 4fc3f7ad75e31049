/*
 * Builds filter rules and two hand-written aggregate SQL queries over the v_ts_village view for
 * the VTsVillage entity. getFilterField maps search keys either to a comparison keyword or to a
 * literal SQL fragment with named parameters. The two query methods pick a drill-down level from
 * whichever of town, county or city is present in the search map. They count view rows per child
 * unit and left join those counts onto the child units in f_unitinfo, so a unit with no rows still
 * appears with a count of zero. Both pass the same search map as the named-parameter values and
 * return the rows as a JSON array.
 */
package com.evrirel.tsTyVillage.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.tsTyVillage.po.VTsVillage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/** Java Persistent Object: V_TS_VILLAGE */

@Repository
public class VTsVillageDao extends BaseDaoImpl<VTsVillage, String>{
	
	private static final long serialVersionUID = 1L;
    public static final Log log  = LogFactory.getLog(TsVillageDao.class);

    /**
     * Each key is a search-map key; every value other than EQUAL or IN is a raw SQL fragment whose
     * :name placeholders must match keys in the same map.
     */
    public Map<String, String>  getFilterField(){
        Map<String, String> filterField =new HashMap<>();
        filterField.put("tsid"  , "EQUAL");
        filterField.put("administrativeVillage"  , "EQUAL");
        filterField.put("vid"  , "EQUAL");
        filterField.put("hid"  , "EQUAL");
        filterField.put("status"  , "IN");
        filterField.put("applyYear"  , "EQUAL");
        filterField.put("longit"  , "EQUAL");
        filterField.put("lat"  , "EQUAL");
        filterField.put("tsType"  , "EQUAL");
        filterField.put("terrain"  , "EQUAL");
        filterField.put("tsScope"  , "EQUAL");
        filterField.put("household"  , "EQUAL");
        filterField.put("population"  , "EQUAL");
        filterField.put("permanentPop"  , "EQUAL");
        filterField.put("aveIncome"  , "EQUAL");
        filterField.put("perIncome"  , "EQUAL");
        filterField.put("honor"  , "EQUAL");
        filterField.put("isChina"  , "EQUAL");
        filterField.put("isJiangsu"  , "EQUAL");
        filterField.put("isCity"  , "EQUAL");
        filterField.put("isSubei"  , "EQUAL");
        filterField.put("isTown"  , "EQUAL");
        filterField.put("chooseType"  , "EQUAL");
        filterField.put("userName"  , "EQUAL");
        filterField.put("userCode"  , "EQUAL");
        filterField.put("unitName"  , "EQUAL");
        filterField.put("unitCode"  , "EQUAL");
        filterField.put("createtime"  , "EQUAL");
        filterField.put("updatetime"  , "EQUAL");
        filterField.put("isYmm"  , "EQUAL");
        // The unitCodes value is bound into an IN list, so it is expected to hold several unit
        // codes rather than one.
        filterField.put("unitCodes"  , " town in(:unitCodes) ");
        filterField.put("townLike"  , "town like :townLike ");
        // Rows with status WC are always kept, together with any status listed in ymmStatus.
        filterField.put("ymmStatus"  , "( status = 'WC' or status in (:ymmStatus) )");
        filterField.put("batch"  , "EQUAL");
        filterField.put("city"  , "EQUAL");
        filterField.put("county"  , "EQUAL");
        filterField.put("town"  , "EQUAL");
        
        return filterField;
    }
    
    
    
    //统计图,获取仟村数量
    public JSONArray getTsVillageMapRl(Map<String, Object> searchColumn) {
        String map_sql = "select a.UNIT_NAME,a.UNIT_CODE,ifnull(b.num,0) num from f_unitinfo a left join (select count(*) num, ";
        // The most specific key present picks the level one step below it: town groups by
        // administrative village, county by town, city by county, and no key groups by city.
        if(searchColumn.get("town")!=null) {
        	map_sql = map_sql +" administrative_village unitCode,administrative_village_name unitName";
        }else if(searchColumn.get("county")!=null) {
        	map_sql = map_sql +" town unitCode,town_name unitName";
        }else if(searchColumn.get("city")!=null) {
        	map_sql = map_sql +" county unitCode,county_name unitName";
        }else {
        	map_sql = map_sql +" city unitCode,city_name unitName";
        }
        map_sql = map_sql +" from v_ts_village where 1=1 ";
        // Unlike the level choice, these filters are independent of each other, so every key
        // present among batch, town, county and city narrows the count.
        if(searchColumn.get("batch")!=null) {
        	map_sql = map_sql + " and batch = :batch";
        }
        if(searchColumn.get("town")!=null) {
        	map_sql = map_sql + " and town = :town";
        }
        if(searchColumn.get("county")!=null) {
        	map_sql = map_sql + " and county = :county";
        }
        if(searchColumn.get("city")!=null) {
        	map_sql = map_sql + " and city = :city";
        }
        if(searchColumn.get("town")!=null) {
        	map_sql = map_sql +" group by administrative_village";	
        }else if(searchColumn.get("county")!=null) {
        	map_sql = map_sql +" group by town";
        }else if(searchColumn.get("city")!=null) {
        	map_sql = map_sql +" group by county";
        }else {
        	map_sql = map_sql +" group by city";
        }
        map_sql = map_sql +" ) b on a.UNIT_CODE = b.unitCode where 1=1 ";
        // Restricting f_unitinfo to children of the selected unit matches the grouped level; for
        // example, with only city set, the query groups by county and lists units whose
        // PARENT_UNIT is :city, each with its county count or 0.
        if(searchColumn.get("town")!=null) {
        	map_sql = map_sql +" and PARENT_UNIT = :town";
        }else if(searchColumn.get("county")!=null) {
        	map_sql = map_sql +" and PARENT_UNIT = :county";
        }else if(searchColumn.get("city")!=null) {
        	map_sql = map_sql +" and PARENT_UNIT = :city";
        }else {
            // With no area key, the parent is a fixed unit code, so the result lists the children
            // of that code.
            map_sql = map_sql +" and PARENT_UNIT = 320000000000";
        }
        // Rows come back with UNIT_NAME, UNIT_CODE and num, and in no set order because this query
        // has no order by.
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, map_sql, searchColumn);
    }
    
    
    
    //获取仟村数量
    public JSONArray getTsVillageFb(Map<String, Object> searchColumn) {
        String fb_sql = "select a.UNIT_NAME,a.UNIT_CODE,ifnull(b.num,0) num from f_unitinfo a left join ( select count(*) num, ";
        if(searchColumn.get("town")!=null) {
        	fb_sql = fb_sql +" administrative_village unitCode,administrative_village_name unitName";
        }else if(searchColumn.get("county")!=null) {
        	fb_sql = fb_sql +" town unitCode,town_name unitName";
        }else if(searchColumn.get("city")!=null) {
        	fb_sql = fb_sql +" county unitCode,county_name unitName";
        }else {
        	fb_sql = fb_sql +" city unitCode,city_name unitName";
        }
        // Only rows with is_ymm T and status WC are counted here, and batch is not used as a
        // filter, unlike the count above.
        fb_sql = fb_sql +" from v_ts_village where is_ymm = 'T' and status = 'WC' ";
        if(searchColumn.get("isSubei")!=null) {
            fb_sql = fb_sql + " and is_subei = :isSubei";
        }
        // Here only the most specific area key filters the view, which matches the level chosen
        // for grouping.
        if(searchColumn.get("town")!=null) {
        	fb_sql = fb_sql + " and town = :town";
        }else if(searchColumn.get("county")!=null) {
        	fb_sql = fb_sql + " and county = :county";
        }else if(searchColumn.get("city")!=null) {
        	fb_sql = fb_sql + " and city = :city";
        }
        
        // Grouping on the unitCode alias makes the grouping column follow the level picked above.
        fb_sql = fb_sql +"  group by unitCode) b on a.UNIT_CODE = b.unitCode where 1=1 ";
        if(searchColumn.get("town")!=null) {
        	fb_sql = fb_sql +" and PARENT_UNIT = :town";
        }else if(searchColumn.get("county")!=null) {
        	fb_sql = fb_sql +" and PARENT_UNIT = :county";
        }else if(searchColumn.get("city")!=null) {
        	fb_sql = fb_sql +" and PARENT_UNIT = :city";
        }else {
        	fb_sql = fb_sql +" and PARENT_UNIT = 320000000000";
        }
        // Rows follow UNIT_ORDER from f_unitinfo, so the unit table sets the list order.
        fb_sql = fb_sql +"  order by a.UNIT_ORDER";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, fb_sql, searchColumn);
    }


}
