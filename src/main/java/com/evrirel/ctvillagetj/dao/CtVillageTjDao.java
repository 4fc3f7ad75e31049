/*
 * Computes grouped statistics about village records in ct_village and the v_ct_village view, and
 * returns the rows of one SQL query per call as a JSON array. Every statistics method reads the
 * same three optional String entries from its params map. applyYear adds an apply_year equality,
 * and third limits UNIT_CODE to a LIKE prefix made of its first six characters. second, used only
 * when third is absent, limits UNIT_CODE to its first four characters. Each method picks one of
 * six fixed SQL texts from these combinations and binds the values by position, so no input text
 * is spliced into the SQL. getFilterField overrides the base DAO's filter definition for
 * CtVillageTj.
 */
package com.evrirel.ctvillagetj.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.ctvillagetj.po.CtVillageTj;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * Repository for CtVillageTj entities with String keys. It keeps no per-call state: each method
 * builds its SQL and parameter array in locals, so the methods do not depend on one another or on
 * call order.
 */
@Repository
public class CtVillageTjDao extends BaseDaoImpl<CtVillageTj,String> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(CtVillageTjDao.class);

    /**
     * Maps each filter name to a rule. EQUAL marks a plain equality on that property, while
     * townLike and unitCodes carry their own SQL fragment with a named parameter of the same name.
     * A new map is built on each call, so changing the returned map does not affect later calls.
     */
    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterDefineMap = new HashMap<>();
        filterDefineMap.put("ctid","EQUAL");
        filterDefineMap.put("hname","EQUAL");
        filterDefineMap.put("applyYear","EQUAL");
        filterDefineMap.put("administrativeVillage","EQUAL");
        filterDefineMap.put("town","EQUAL");
        filterDefineMap.put("county","EQUAL");
        filterDefineMap.put("city","EQUAL");
        filterDefineMap.put("vid","EQUAL");
        filterDefineMap.put("years","EQUAL");
        filterDefineMap.put("status","EQUAL");
        // The fragment adds no wildcards, so the caller must put any % into the townLike value
        // itself.
        filterDefineMap.put("townLike","town like :townLike ");
        // The bound values are compared with the town column, so they must be in the form town
        // holds, not full unit codes.
        filterDefineMap.put("unitCodes", " town in(:unitCodes) ");
        return filterDefineMap;
    }

    /**
     * Counts ct_village rows per STATUS and returns one KEY/VALUE row per distinct status. Rows
     * with a null STATUS form their own group with VALUE 0, because COUNT(t.STATUS) skips nulls.
     */
    public JSONArray  getStatusNum(Map<String,Object> params){
        String sql="";
        Object[] sqlParams=null;
        // A null params map throws NullPointerException here, and an entry that is not a String
        // throws ClassCastException. A missing key reads as null, which means that filter is not
        // applied.
        String applyYear=(String) params.get("applyYear");
        String second=(String) params.get("second");
        String third=(String) params.get("third");
        // There are six branches: applyYear present or absent, combined with no area filter, a
        // third prefix or a second prefix. third is tested before second, so when both are given
        // second is ignored.
        if(applyYear==null){
            if(second==null&&third==null){
                sql="SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_village t  GROUP BY t.`STATUS` ";
            }else if(third!=null){
                sql="SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + " t.UNIT_CODE like ? "
                        + " GROUP BY t.`STATUS` ";
                // Keeps the first six characters as a prefix, so "123456789012" becomes "123456%".
                // A value shorter than six characters throws StringIndexOutOfBoundsException.
                sqlParams=new Object[]{third.substring(0,6)+"%"};
            }else{
                sql="SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + " t.UNIT_CODE like ? "
                        + "GROUP BY t.`STATUS` ";
                // second is cut to four characters, so "123456789012" becomes "1234%". This
                // matches more codes than a six-character prefix would, and a value shorter than
                // four characters throws.
                sqlParams=new Object[]{second.substring(0,4)+"%"};
            }
        }else{
            if(second==null&&third==null){
                sql="SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_village t  where "
                        + " t.apply_year = ?"
                        + " GROUP BY t.`STATUS` ";
                // Only the year is bound here, because this SQL has a single placeholder.
                sqlParams=new Object[]{applyYear};
            }else if(third!=null){
                sql="SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + " t.UNIT_CODE like ? and "
                        + " t.apply_year = ?"
                        + " GROUP BY t.`STATUS` ";
                // The array must follow the placeholder order, with the prefix first and the year
                // second.
                sqlParams=new Object[]{third.substring(0,6)+"%", applyYear};
            }else{
                sql="SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + " t.UNIT_CODE like ? and"
                        + " t.apply_year = ?"
                        + " GROUP BY t.`STATUS` ";
                sqlParams=new Object[]{second.substring(0,4)+"%", applyYear};
            }
        }

        // sqlParams stays null in the unfiltered branch, whose SQL has no placeholders.
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, sqlParams);
    }

    /**
     * For each area, returns key, value1 (rows with a non-null STATUS) and value2 (rows whose
     * STATUS is 'WC'). The key depends on the filter. With no area filter it is the first four
     * characters of UNIT_CODE padded with eight zeros. With third it is the full UNIT_CODE, and
     * with second it is the PARENT_UNIT of the matching f_unitinfo row.
     */
    public JSONArray getAreas(Map<String,Object> params){
        String sql="";
        Object[] sqlParams=null;
        String applyYear=(String) params.get("applyYear");
        String second=(String) params.get("second");
        String third=(String) params.get("third");
        if(applyYear==null){
            if(second==null&&third==null){
                // UNIT_CODEs 123456000000 and 123499000000 both fold into the key 123400000000, so
                // all rows sharing a four-character prefix are counted together. SUM(if(...,1,0))
                // adds one for each 'WC' row.
                sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,SUM(if(t.STATUS='WC',1,0)) value2,COUNT(T.STATUS) value1 " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE)"+
                        " GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            }else if(third!=null){
                // No join is needed here because the key is ct_village's own UNIT_CODE.
                sql="select t.UNIT_CODE as `key`,SUM(if(t.STATUS='WC',1,0)) value2,COUNT(T.STATUS) value1 " +
                        " from ct_village t  where " +
                        " t.UNIT_CODE like ? "+
                        " GROUP BY t.UNIT_CODE";
                sqlParams=new Object[]{third.substring(0,6)+"%"};
            }else{
                // A row whose UNIT_CODE has no f_unitinfo match keeps a null PARENT_UNIT through
                // the LEFT JOIN and is counted under a null key.
                sql="select t2.PARENT_UNIT as `key`,SUM(if(t.STATUS='WC',1,0)) value2,COUNT(T.STATUS) value1 " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where " +
                        " t.UNIT_CODE like ? "+
                        " GROUP BY t2.PARENT_UNIT";
                sqlParams=new Object[]{second.substring(0,4)+"%"};
            }
        }else{
            if(second==null&&third==null){
                sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,SUM(if(t.STATUS='WC',1,0)) value2,COUNT(T.STATUS) value1 " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where " +
                        " t.apply_year = ?"+
                        " GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
                // The year is the only bound value because this SQL has no UNIT_CODE condition.
                sqlParams=new Object[]{applyYear};
            }else if(third!=null){
                sql="select t.UNIT_CODE as `key`,SUM(if(t.STATUS='WC',1,0)) value2,COUNT(T.STATUS) value1 " +
                        " from ct_village t  where " +
                        " t.UNIT_CODE like ? and "+
                        " t.apply_year = ?"+
                        " GROUP BY t.UNIT_CODE";
                // The prefix comes first and the year second, matching the order of the
                // placeholders.
                sqlParams=new Object[]{third.substring(0,6)+"%", applyYear};
            }else{
                sql="select t2.PARENT_UNIT as `key`,SUM(if(t.STATUS='WC',1,0)) value2,COUNT(T.STATUS) value1 " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where " +
                        " t.UNIT_CODE like ? "+
                        " and t.apply_year = ?" +
                        " GROUP BY t2.PARENT_UNIT";
                sqlParams=new Object[]{second.substring(0,4)+"%", applyYear};
            }
        }

        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, sqlParams);
    }

    /**
     * Counts only rows whose STATUS is 'WC', grouped by YEARS, and returns name (the YEARS value)
     * and VALUE. A null YEARS forms a group whose VALUE is 0, because COUNT(t.YEARS) skips nulls.
     */
    public JSONArray getBuildTimeArea(Map<String,Object> params){
        String sql="";
        Object[] sqlParams=null;
        String applyYear=(String) params.get("applyYear");
        String second=(String) params.get("second");
        String third=(String) params.get("third");
        if(applyYear==null){
            if(second==null&&third==null){
                sql="SELECT t.YEARS as name,COUNT(t.YEARS) as VALUE FROM ct_village t where t.`STATUS` = 'WC' GROUP BY t.YEARS;";
            }else if(third!=null){
                sql="SELECT t.YEARS as name,COUNT(t.YEARS) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where t.`STATUS` = 'WC' and "
                        + "t.UNIT_CODE like ? "
                        + " GROUP BY t.YEARS ";
                // A third value shorter than six characters throws before any query runs.
                sqlParams=new Object[]{third.substring(0,6)+"%"};
            }else{
                sql="SELECT t.YEARS as name,COUNT(t.YEARS) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + "t.`STATUS` = 'WC' and t.UNIT_CODE like ? "
                        + "GROUP BY t.YEARS ";
                sqlParams=new Object[]{second.substring(0,4)+"%"};
            }
        }else{
            if(second==null&&third==null){
                sql="SELECT t.YEARS as name,COUNT(t.YEARS) as VALUE FROM ct_village t  where "
                        + "t.`STATUS` = 'WC' and " + " t.apply_year = ?"
                        + " GROUP BY t.YEARS ";
                // The 'WC' status is fixed in the SQL text, so the year is the only bound value.
                sqlParams=new Object[]{applyYear};
            }else if(third!=null){
                sql="SELECT t.YEARS as name,COUNT(t.YEARS) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + "t.`STATUS` = 'WC' and "+" t.UNIT_CODE like ? and "
                        + " t.apply_year = ?"
                        + " GROUP BY t.YEARS ";
                sqlParams=new Object[]{third.substring(0,6)+"%", applyYear};
            }else{
                sql="SELECT t.YEARS as name,COUNT(t.YEARS) as VALUE FROM ct_village t  LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  where "
                        + "t.`STATUS` = 'WC' and "+"t.UNIT_CODE like ? and"
                        + " t.apply_year = ?"
                        + " GROUP BY t.YEARS ";
                // The prefix comes first and the year second, matching the placeholder order.
                sqlParams=new Object[]{second.substring(0,4)+"%", applyYear};
            }
        }

        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, sqlParams);
    }

    /**
     * Sums CT_SCOPE over 'WC' rows per area, with keys at the same levels as getAreas. SUM skips
     * null CT_SCOPE values, and an area whose values are all null gets a null value instead of 0.
     */
    public JSONArray getAreaNum(Map<String, Object> params) {
        String sql="";
        Object[] sqlParams=null;
        String applyYear=(String) params.get("applyYear");
        String second=(String) params.get("second");
        String third=(String) params.get("third");
        if(applyYear==null){
            if(second==null&&third==null){
                sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,SUM(T.CT_SCOPE) value " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where "+
                        "t.`STATUS` = 'WC'" +
                        " GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            }else if(third!=null){
                sql="select t.UNIT_CODE as `key`,SUM(T.CT_SCOPE) value " +
                        " from ct_village t  where "+
                        " t.`STATUS` = 'WC' and "+
                        " t.UNIT_CODE like ? "+
                        " GROUP BY t.UNIT_CODE";
                sqlParams=new Object[]{third.substring(0,6)+"%"};
            }else{
                // Uses the same PARENT_UNIT keying as getAreas, including a null key for unit
                // codes with no f_unitinfo match.
                sql="select t2.PARENT_UNIT as `key`,SUM(T.CT_SCOPE) value " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where "+
                        "t.`STATUS` = 'WC' and "+
                        " t.UNIT_CODE like ? "+
                        " GROUP BY t2.PARENT_UNIT";
                sqlParams=new Object[]{second.substring(0,4)+"%"};
            }
        }else{
            if(second==null&&third==null){
                sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,SUM(T.CT_SCOPE) value " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where "+
                        " t.`STATUS` = 'WC' and"+" t.apply_year = ?" +
                        " GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
                sqlParams=new Object[]{applyYear};
            }else if(third!=null){
                sql="select t.UNIT_CODE as `key`,SUM(T.CT_SCOPE) value " +
                        " from ct_village t  where "+
                        " t.`STATUS` = 'WC' and"+
                        " t.UNIT_CODE like ? and "+
                        " t.apply_year = ?"+
                        " GROUP BY t.UNIT_CODE";
                // The prefix comes first and the year second, following the placeholder order.
                sqlParams=new Object[]{third.substring(0,6)+"%", applyYear};
            }else{
                sql="select t2.PARENT_UNIT as `key`,SUM(T.CT_SCOPE) value " +
                        " from ct_village t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where "+
                        "t.`STATUS` = 'WC' and"+
                        " t.UNIT_CODE like ? "+
                        " and t.apply_year = ?" +
                        " GROUP BY t2.PARENT_UNIT";
                sqlParams=new Object[]{second.substring(0,4)+"%", applyYear};
            }
        }

        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, sqlParams);
    }

    /**
     * For each city, county or town, totals how many ct_build and ct_history_element rows belong
     * to 'WC' villages of v_ct_village, returned as buildSum and historySum. The innermost query
     * counts ct_build matches per CTID. The middle query joins ct_history_element to that result
     * and counts per CTID, and the outer query sums both counts per area. Counting one table per
     * level stops the two joins from multiplying each other.
     */
    public JSONArray getBuildAndHistoryNum(Map<String, Object> params) {
        String sql="";
        Object[] sqlParams=null;
        String applyYear=(String) params.get("applyYear");
        String second=(String) params.get("second");
        String third=(String) params.get("third");
        if(applyYear==null){
            if(second==null&&third==null){
                // Take a village with 2 builds and 3 history elements. It yields buildNum 2 and
                // historyNum 3, and adds each once to its city. A single join of both tables would
                // give 6 rows and report 6 for each. A village with no builds gets buildNum 0
                // because COUNT(b.CTID) skips the null from the LEFT JOIN.
                sql="select sum(historyNum) historySum,sum(buildNum) buildSum,e.city_name as `key` from " +
                        "(select count(d.CTID) historyNum, c.* from " +
                        "(select count(b.CTID) buildNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_build b on a.CTID = b.CTID where STATUS = 'WC' group by a.CTID) c\n" +
                        "left join ct_history_element d on c.CTID = d.CTID group by c.CTID ) e group by e.city" ;
            }else if(third!=null){
                // With third, rows are grouped by the town column and each key is the town_name
                // from that group.
                sql="select sum(historyNum) historySum,sum(buildNum) buildSum,e.town_name as `key` from " +
                        "(select count(d.CTID) historyNum, c.* from " +
                        "(select count(b.CTID) buildNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_build b on a.CTID = b.CTID where STATUS = 'WC' and a.UNIT_CODE like ? " +
                        "group by a.CTID) c\n" +
                        "left join ct_history_element d on c.CTID = d.CTID group by c.CTID ) e group by e.town" ;
                sqlParams=new Object[]{third.substring(0,6)+"%"};
            }else{
                // With second, the grouping is by county and the key is county_name.
                sql="select sum(historyNum) historySum,sum(buildNum) buildSum,e.county_name as `key` from " +
                        "(select count(d.CTID) historyNum, c.* from " +
                        "(select count(b.CTID) buildNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_build b on a.CTID = b.CTID where STATUS = 'WC' and a.UNIT_CODE like ? " +
                        "group by a.CTID) c\n" +
                        "left join ct_history_element d on c.CTID = d.CTID group by c.CTID ) e group by e.county" ;
                sqlParams=new Object[]{second.substring(0,4)+"%"};
            }
        }else{
            if(second==null&&third==null){
                sql="select sum(historyNum) historySum,sum(buildNum) buildSum,e.city_name as `key` from " +
                        "(select count(d.CTID) historyNum, c.* from " +
                        "(select count(b.CTID) buildNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_build b on a.CTID = b.CTID where STATUS = 'WC' and apply_year = ?" +
                        " group by a.CTID) c\n" +
                        "left join ct_history_element d on c.CTID = d.CTID group by c.CTID ) e group by e.city" ;
                // The year is the only bound value because this branch has no UNIT_CODE condition.
                sqlParams=new Object[]{applyYear};
            }else if(third!=null){
                sql="select sum(historyNum) historySum,sum(buildNum) buildSum,e.town_name as `key` from " +
                        "(select count(d.CTID) historyNum, c.* from " +
                        "(select count(b.CTID) buildNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_build b on a.CTID = b.CTID where STATUS = 'WC' and apply_year = ?" +
                        " and a.UNIT_CODE like ? "+
                        "group by a.CTID) c\n" +
                        "left join ct_history_element d on c.CTID = d.CTID group by c.CTID ) e group by e.town" ;
                // Here the year comes before the prefix because apply_year = ? precedes UNIT_CODE
                // like ? in this SQL. This is the reverse of the order used in the first four
                // statistics methods, so swapping the values would bind the year to the LIKE.
                sqlParams=new Object[]{applyYear, third.substring(0,6)+"%"};
            }else{
                sql="select sum(historyNum) historySum,sum(buildNum) buildSum,e.county_name as `key` from " +
                        "(select count(d.CTID) historyNum, c.* from " +
                        "(select count(b.CTID) buildNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_build b on a.CTID = b.CTID where STATUS = 'WC' and apply_year = ?" +
                        " and a.UNIT_CODE like ? "+
                        "group by a.CTID) c\n" +
                        "left join ct_history_element d on c.CTID = d.CTID group by c.CTID ) e group by e.county" ;
                // The year comes first and the four-character prefix second, following the
                // placeholder order.
                sqlParams=new Object[]{applyYear, second.substring(0,4)+"%"};
            }
        }

        // Each returned row carries historySum, buildSum and key.
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, sqlParams);
    }

    /**
     * Works the same way as getBuildAndHistoryNum, but over ct_workmanship (inner level) and
     * ct_cultural_heritage (outer level). The inner count is aliased workmanshipNum and the outer
     * count heritageNum, each after its own table. The keys and grouping are city, county or town
     * as before.
     */
    public JSONArray getShipAndCulturalNum(Map<String, Object> params) {
        String sql="";
        Object[] sqlParams=null;
        String applyYear=(String) params.get("applyYear");
        String second=(String) params.get("second");
        String third=(String) params.get("third");
        if(applyYear==null){
            if(second==null&&third==null){
                // A village with no workmanship or heritage rows still adds 0, because both joins
                // are LEFT and COUNT skips the nulls they produce.
                sql="select sum(workmanshipNum) workmanshipSum,sum(heritageNum) heritageSum,e.city_name as `key` from " +
                        "(select count(d.CTID) heritageNum, c.* from " +
                        "(select count(b.CTID) workmanshipNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_workmanship b on a.CTID = b.CTID where STATUS = 'WC' group by a.CTID) c\n" +
                        "left join ct_cultural_heritage d on c.CTID = d.CTID group by c.CTID ) e group by e.city" ;
            }else if(third!=null){
                sql="select sum(workmanshipNum) workmanshipSum,sum(heritageNum) heritageSum,e.town_name as `key` from " +
                        "(select count(d.CTID) heritageNum, c.* from " +
                        "(select count(b.CTID) workmanshipNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_workmanship b on a.CTID = b.CTID where STATUS = 'WC' and a.UNIT_CODE like ? " +
                        "group by a.CTID) c\n" +
                        "left join ct_cultural_heritage d on c.CTID = d.CTID group by c.CTID ) e group by e.town" ;
                // A third value shorter than six characters throws StringIndexOutOfBoundsException
                // here.
                sqlParams=new Object[]{third.substring(0,6)+"%"};
            }else{
                sql="select sum(workmanshipNum) workmanshipSum,sum(heritageNum) heritageSum,e.county_name as `key` from " +
                        "(select count(d.CTID) heritageNum, c.* from " +
                        "(select count(b.CTID) workmanshipNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_workmanship b on a.CTID = b.CTID where STATUS = 'WC' and a.UNIT_CODE like ? " +
                        "group by a.CTID) c\n" +
                        "left join ct_cultural_heritage d on c.CTID = d.CTID group by c.CTID ) e group by e.county" ;
                sqlParams=new Object[]{second.substring(0,4)+"%"};
            }
        }else{
            if(second==null&&third==null){
                sql="select sum(workmanshipNum) workmanshipSum,sum(heritageNum) heritageSum,e.city_name as `key` from " +
                        "(select count(d.CTID) heritageNum, c.* from " +
                        "(select count(b.CTID) workmanshipNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_workmanship b on a.CTID = b.CTID where STATUS = 'WC' and apply_year = ?" +
                        " group by a.CTID) c\n" +
                        "left join ct_cultural_heritage d on c.CTID = d.CTID group by c.CTID ) e group by e.city" ;
                // The year is the only bound value because this branch has no UNIT_CODE condition.
                sqlParams=new Object[]{applyYear};
            }else if(third!=null){
                sql="select sum(workmanshipNum) workmanshipSum,sum(heritageNum) heritageSum,e.town_name as `key` from "+
                        "(select count(d.CTID) heritageNum, c.* from " +
                        "(select count(b.CTID) workmanshipNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_workmanship b on a.CTID = b.CTID where STATUS = 'WC' and apply_year = ?" +
                        " and a.UNIT_CODE like ? "+
                        "group by a.CTID) c\n" +
                        "left join ct_cultural_heritage d on c.CTID = d.CTID group by c.CTID ) e group by e.town" ;
                // The year comes first and the prefix second, because apply_year = ? comes before
                // UNIT_CODE like ? in the inner query.
                sqlParams=new Object[]{applyYear, third.substring(0,6)+"%"};
            }else{
                sql="select sum(workmanshipNum) workmanshipSum,sum(heritageNum) heritageSum,e.county_name as `key` from " +
                        "(select count(d.CTID) heritageNum, c.* from " +
                        "(select count(b.CTID) workmanshipNum,a.city,a.county,a.town,a.city_name,a.county_name,a.town_name,a.APPLY_YEAR,a.STATUS,a.CTID from " +
                        "v_ct_village a left join ct_workmanship b on a.CTID = b.CTID where STATUS = 'WC' and apply_year = ?" +
                        " and a.UNIT_CODE like ? "+
                        "group by a.CTID) c\n" +
                        "left join ct_cultural_heritage d on c.CTID = d.CTID group by c.CTID ) e group by e.county" ;
                // The same year-then-prefix order applies with the four-character second prefix.
                sqlParams=new Object[]{applyYear, second.substring(0,4)+"%"};
            }
        }

        // Each returned row carries workmanshipSum, heritageSum and key.
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, sqlParams);
    }
}
