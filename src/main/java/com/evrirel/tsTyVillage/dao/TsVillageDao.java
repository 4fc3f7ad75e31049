/*
 * Spring repository for TsVillage that adds six statistics queries to the BaseDaoImpl filter
 * table. Each query builds native SQL over the v_ts_village view, and sometimes over
 * f_datadictionary or ts_project. It fills a parameter map to match and passes both to
 * DatabaseOptUtils.listObjectsBySqlAsJson, which returns a JSONArray. All six read the same input
 * map: applyYear narrows the year, third narrows to a county, and second narrows to a city only
 * when third is absent. In the four per-area queries, the same pair also picks the grouping level:
 * town, county or city.
 */
package com.evrirel.tsTyVillage.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.tsTyVillage.po.TsVillage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class TsVillageDao extends BaseDaoImpl<TsVillage, String> {
   
	private static final long serialVersionUID = 1L;
	
	
	public static final Log log = LogFactory.getLog(TsVillageDao.class);
	@Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();
        filterField.put("tsid", "EQUAL");
        filterField.put("administrativeVillage", "EQUAL");
        filterField.put("vid", "EQUAL");
        filterField.put("hid", "EQUAL");
        filterField.put("status", "EQUAL");
        filterField.put("applyYear", "EQUAL");
        filterField.put("longit", "EQUAL");
        filterField.put("lat", "EQUAL");
        filterField.put("tsType", "EQUAL");
        filterField.put("terrain", "EQUAL");
        filterField.put("tsScope", "EQUAL");
        filterField.put("household", "EQUAL");
        filterField.put("population", "EQUAL");
        filterField.put("permanentPop", "EQUAL");
        filterField.put("aveIncome", "EQUAL");
        filterField.put("perIncome", "EQUAL");
        filterField.put("honor", "EQUAL");
        filterField.put("isChina", "EQUAL");
        filterField.put("isJiangsu", "EQUAL");
        filterField.put("isCity", "EQUAL");
        filterField.put("isSubei", "EQUAL");
        filterField.put("isTown", "EQUAL");
        filterField.put("chooseType", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        // Hand-written condition: the values bound to :unitCodes form an IN list against the
        // UNIT_CODE column, so one query can span several units.
        filterField.put("unitCodes"," UNIT_CODE in(:unitCodes) ");
        //申报批次
        filterField.put("batch", "EQUAL");

		filterField.put("isYmm", "EQUAL");
        return filterField;
    }

    /**
     * 申报进度统计
     * @param map 查询条件（applyYear、second、third）
     * @return 统计结果
     */
    public JSONArray getTsVillageSbjd(Map<String, Object> map){
        Map<String, Object> params = new HashMap<String, Object>();
        // The open subquery counts villages per status. The constant 1=1 lets each optional filter
        // below start with " and", whether or not an earlier filter was added.
        String sql = "select a.DATA_VALUE name, ifnull(b.num, 0) value\n" +
                "from f_datadictionary a\n" +
                "         left join (\n" +
                "    select status, count(*) num\n" +
                "    from v_ts_village\n" +
                "    where 1=1 \n";
        // Each filter value is bound as a named parameter, converted with toString(), and not
        // pasted into the SQL text. A null map throws NullPointerException on this first get.
        if(null != map.get("applyYear")){
            sql += " and apply_year = :applyYear";
            params.put("applyYear", map.get("applyYear").toString());
        }
        // third outranks second: if both are given, only county = :third is applied and second is
        // ignored.
        if(null != map.get("third")){
            sql += " and county = :third";
            params.put("third", map.get("third").toString());
        }
        else if(null != map.get("second")){
            sql += " and city = :second";
            params.put("second", map.get("second").toString());
        }
        // Closes the subquery and left-joins the counts onto the tsStatus dictionary rows. Every
        // dictionary status then yields one row, and ifnull turns a missing count into 0. For
        // example, with three dictionary statuses and four villages all in the first one, the
        // result is 4, 0, 0.
        sql += " group by status\n" +
                ") b on a.DATA_CODE = b.status\n" +
                "where a.CATALOG_CODE = 'tsStatus'\n";
        // Each JSON object carries a name, which is the dictionary DATA_VALUE, and a value, which
        // is the count.
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params);
    }

    /**
     * 各区域申报统计
     * @param map 查询条件（applyYear、second、third）
     * @return 统计结果
     */
    public JSONArray getTsVillageQyfb(Map<String, Object> map){
        Map<String, Object> params = new HashMap<String, Object>();
        // The label column is chosen first so that it matches the grouping added at the end. With
        // third, rows are towns inside that county; with only second, they are counties inside
        // that city; otherwise they are cities.
        String sql = null;
        if(null != map.get("third")){
            sql = "select town_name name, ";
        }
        else if(null != map.get("second")){
            sql = "select county_name name, ";
        }
        else{
            sql = "select city_name name, ";
        }

        // value1 counts every village in the group, and value2 counts only those with status 'WC'.
        // For example, five villages in a town, two of them WC, give value1 = 5 and value2 = 2.
        sql += "count(*) value1, sum(if(status = 'WC', 1, 0)) value2\n" +
            "from v_ts_village\n" +
            "    where 1=1 \n";
        if(null != map.get("applyYear")){
            sql += " and apply_year = :applyYear";
            params.put("applyYear", map.get("applyYear").toString());
        }
        if(null != map.get("third")){
            sql += " and county = :third";
            params.put("third", map.get("third").toString());
        }
        else if(null != map.get("second")){
            sql += " and city = :second";
            params.put("second", map.get("second").toString());
        }
        // The grouping must follow the same third/second precedence as the label choice above.
        // Otherwise the selected name column would not match the GROUP BY keys.
        if(null != map.get("third")){
            sql += " group by town, town_name";
        }
        else if(null != map.get("second")){
            sql += " group by county, county_name";
        }
        else{
            sql += " group by city, city_name\n";
        }
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params);
    }


    /**
     * 申报成果类型分析
     * @param map 查询条件（applyYear、second、third）
     * @return 统计结果
     */
    public JSONArray getTsVillageSbcgLxFx(Map<String, Object> map){
        Map<String, Object> params = new HashMap<String, Object>();
        // Same dictionary left-join shape as the status report. Here, though, only villages with
        // status 'WC' are counted, per ts_type, and every ts_type listed in the dictionary still
        // appears with at least 0.
        String sql = "select a.DATA_VALUE name,ifnull(b.num,0) value\n" +
                "from f_datadictionary a\n" +
                "         left join (\n" +
                "    select ts_type, count(*) num\n" +
                "    from v_ts_village\n" +
                "    where status = 'WC'\n";
        if(null != map.get("applyYear")){
            sql += " and apply_year = :applyYear";
            params.put("applyYear", map.get("applyYear").toString());
        }
        if(null != map.get("third")){
            sql += " and county = :third";
            params.put("third", map.get("third").toString());
        }
        else if(null != map.get("second")){
            sql += " and city = :second";
            params.put("second", map.get("second").toString());
        }
        // Joins on ts_type against the tsvillageType catalog. A type missing from that catalog
        // does not appear in the result.
        sql += " group by ts_type\n" +
                ") b on a.DATA_CODE = b.ts_type\n" +
                "where a.CATALOG_CODE = 'tsvillageType'\n";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params);
    }

    /**
     * 申报成果范围分析
     * @param map 查询条件（applyYear、second、third）
     * @return 统计结果
     */
    public JSONArray getTsVillageSbcgCjfwFx(Map<String, Object> map){
        Map<String, Object> params = new HashMap<String, Object>();
        String sql = null;
        if(null != map.get("third")){
            sql = "select town_name name, ";
        }
        else if(null != map.get("second")){
            sql = "select county_name name, ";
        }
        else{
            sql = "select city_name name, ";
        }
        // Adds up ts_scope over the 'WC' villages in each area. Each row has one summed value, and
        // the label and grouping follow the same level choice as the other per-area reports.
        sql += "sum(ts_scope) value\n" +
                "from v_ts_village\n" +
                "    where status = 'WC' \n";
        if(null != map.get("applyYear")){
            sql += " and apply_year = :applyYear";
            params.put("applyYear", map.get("applyYear").toString());
        }
        if(null != map.get("third")){
            sql += " and county = :third";
            params.put("third", map.get("third").toString());
        }
        else if(null != map.get("second")){
            sql += " and city = :second";
            params.put("second", map.get("second").toString());
        }
        if(null != map.get("third")){
            sql += " group by town, town_name\n";
        }
        else if(null != map.get("second")){
            sql += " group by county, county_name\n";
        }
        else{
            sql += " group by city, city_name\n";
        }
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params);
    }

    /**
     * 申报成果户籍人口分析
     * @param map 查询条件（applyYear、second、third）
     * @return 统计结果
     */
    public JSONArray getTsVillageSbcgHjrkFx(Map<String, Object> map){
        Map<String, Object> params = new HashMap<String, Object>();
        String sql = null;
        if(null != map.get("third")){
            sql = "select town_name name, ";
        }
        else if(null != map.get("second")){
            sql = "select county_name name, ";
        }
        else{
            sql = "select city_name name, ";
        }
        // Returns three sums per area for the 'WC' villages: value1 from household, value2 from
        // population and value3 from permanent_pop.
        sql += "sum(household) value1, sum(population) value2, sum(permanent_pop) value3\n" +
                "from v_ts_village\n" +
                "    where status = 'WC' \n";
        if(null != map.get("applyYear")){
            sql += " and apply_year = :applyYear";
            params.put("applyYear", map.get("applyYear").toString());
        }
        if(null != map.get("third")){
            sql += " and county = :third";
            params.put("third", map.get("third").toString());
        }
        else if(null != map.get("second")){
            sql += " and city = :second";
            params.put("second", map.get("second").toString());
        }
        if(null != map.get("third")){
            sql += " group by town, town_name\n";
        }
        else if(null != map.get("second")){
            sql += " group by county, county_name\n";
        }
        else{
            sql += " group by city, city_name\n";
        }
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params);
    }


    /**
     * 申报成果建设项目分析
     * @param map 查询条件（applyYear、second、third）
     * @return 统计结果
     */
    public JSONArray getTsVillageSbcgJsxmFx(Map<String, Object> map){
        Map<String, Object> params = new HashMap<String, Object>();
        String sql = null;
        if(null != map.get("third")){
            sql = "select town_name name, ";
        }
        else if(null != map.get("second")){
            sql = "select county_name name, ";
        }
        else{
            sql = "select city_name name, ";
        }
        // Counts ts_project rows per area of their village. Because the WHERE clause tests
        // a.status = 'WC', projects with no matching village give a null status and drop out. The
        // left join therefore keeps only projects whose village is in 'WC'.
        sql += "count(*) num\n" +
            "from ts_project b\n" +
            "         left join v_ts_village a on b.tsid = a.TSID\n" +
            "    where a.status = 'WC' \n";
        if(null != map.get("applyYear")){
            sql += " and a.apply_year = :applyYear";
            params.put("applyYear", map.get("applyYear").toString());
        }
        if(null != map.get("third")){
            sql += " and a.county = :third";
            params.put("third", map.get("third").toString());
        }
        else if(null != map.get("second")){
            sql += " and a.city = :second";
            params.put("second", map.get("second").toString());
        }
        if(null != map.get("third")){
            sql += " group by a.town, a.town_name\n";
        }
        else if(null != map.get("second")){
            sql += " group by a.county, a.county_name\n";
        }
        else{
            sql += " group by a.city, a.city_name\n";
        }
        // Sorts by the project count, smallest areas first. Ascending is SQL's default.
        sql += " order by num";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params);
    }
}
