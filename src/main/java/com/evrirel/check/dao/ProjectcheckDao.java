/*
 * Repository for project checks. It declares filter properties, runs a paged search that joins the
 * house table to get housename, and runs three per-area statistics queries. Each statistics query
 * groups rows by a prefix of UNIT_CODE and is limited to one WYEAR when the map holds one.
 */
package com.evrirel.check.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.check.po.Projectcheck;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("projectcheckDao")
public class ProjectcheckDao extends BaseDaoImpl<Projectcheck, String> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(ProjectcheckDao.class);
    @Override
    public Map<String, String> getFilterField() {
        // Most values are match keywords (EQUAL, IN, LIKE). The unitCodes and unitCodeLike entries
        // instead hold literal condition fragments with named parameters.
        Map<String ,String> filterField = new HashMap();
        filterField.put("pid", "EQUAL");
        filterField.put("ptype", "EQUAL");
        filterField.put("status", "EQUAL");
        filterField.put("hid", "IN");
        filterField.put("city", "EQUAL");
        filterField.put("county", "EQUAL");
        filterField.put("wyear", "IN");
        filterField.put("xtotalscore", "EQUAL");
        filterField.put("stotalscore", "EQUAL");
        filterField.put("ptotalscore", "EQUAL");
        filterField.put("xtime", "EQUAL");
        filterField.put("stime", "EQUAL");
        filterField.put("ptime", "EQUAL");
        filterField.put("xusername", "EQUAL");
        filterField.put("susername", "EQUAL");
        filterField.put("pusername", "EQUAL");
        filterField.put("isnotok", "EQUAL");
        filterField.put("isnotokreason", "EQUAL");
        filterField.put("wresult", "EQUAL");
        filterField.put("wevaluation", "EQUAL");
        filterField.put("remarks", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("houseName", "LIKE");
        filterField.put("xzqhName", "EQUAL");
        filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
        filterField.put("unitCodeLike","unitCode like :unitCodeLike ");
        return filterField;
    }
    /**
     * Only houseName, city and county are read from searchColumn; other keys are ignored. Paging
     * and the field list are passed straight to the query helper.
     */
    public JSONArray listProjectcheckAsJson(Map<String, Object> searchColumn, PageDesc pageDesc, String[] field){

        String houseName = (String) searchColumn.get("houseName");
        String city = (String) searchColumn.get("city");
        String county = (String) searchColumn.get("county");
        StringBuffer sqlStr =new StringBuffer();
        Map<String, Object> params = new HashMap<>();
        // "where 1 = 1" lets each optional condition start with "and". The left join keeps checks
        // that have no house row, with a null housename, but a houseName filter then drops them.
        sqlStr.append("  select p.*,housename from projectCheck p  left join  NEWHOUSINGJBXX n on p.hid = n.hid where  1= 1 ");
        if(StringUtils.isNotBlank(houseName)){
            sqlStr.append("  and housename like :houseName");
            // The name is wrapped in % so it matches a substring; "park" becomes "%park%".
            params.put("houseName", "%"+houseName+"%");
        }
        if(StringUtils.isNotBlank(city)){
            sqlStr.append(" and city like :city");
            // city is bound without wildcards, so LIKE matches the whole value unless the caller
            // adds wildcards, unlike county below.
            params.put("city", city);
        }
        if(StringUtils.isNotBlank(county)){
            sqlStr.append(" and county like :county");
            params.put("county", "%"+county+"%");
        }
        JSONArray objects = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sqlStr.toString(), field, params,pageDesc);
        return objects;
    }


    /**
     * Returns, per area, the averages of STOTALSCORE (value1) and PTOTALSCORE (value2), rounded to
     * two decimals and 0 when every value is null. The key keeps the first four characters of
     * UNIT_CODE and appends eight zeros, so "ABCD1234" becomes "ABCD00000000".
     */
    public JSONArray getProjectEvaluateByArea(Map<String, Object> map) {
        String wyear  = (String) map.get("wyear");
        String sql="";
        // Only a null wyear means all years. Any other string, even empty, is bound to WYEAR = ?,
        // and a non-String value in the map makes the cast above throw.
        if(wyear == null){
            sql = "select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,  IFNULL(cast(avg(t.STOTALSCORE) as decimal(10,2)),0) value1 , IFNULL(cast(avg(t.PTOTALSCORE) as decimal(10,2)),0)  value2  from projectcheck t GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null, (Object[]) null);
        }else{
            sql = "select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,  IFNULL(cast(avg(t.STOTALSCORE) as decimal(10,2)),0) value1 , IFNULL(cast(avg(t.PTOTALSCORE) as decimal(10,2)),0)  value2  from projectcheck t  where t.WYEAR = ? GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null, new Object[]{wyear});
        }
    }


    /**
     * Returns the highest (value1) and lowest (value2) PTOTALSCORE per area. There is no IFNULL
     * here, so an area whose scores are all null yields nulls.
     */
    public JSONArray getprojectevaluatebyfz(Map<String, Object> map){
        String wyear  = (String) map.get("wyear");
        String sql="";
        if(wyear == null){
            sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`, MAX(t.PTOTALSCORE) value1  ,  MIN(t.PTOTALSCORE) value2  from projectcheck t GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null, (Object[]) null);
        }else{
            sql ="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`, MAX(t.PTOTALSCORE) value1  ,  MIN(t.PTOTALSCORE) value2  from projectcheck t where t.WYEAR = ? GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null, new Object[]{wyear});
        }
    }


    /**
     * Counts check rows per area under the same key. A row with a null UNIT_CODE produces a null
     * key, and COUNT skips it, so that group reports 0.
     */
    public JSONArray getprojectevaluatebyNumber(Map<String, Object> map){
        String wyear  = (String) map.get("wyear");
        String sql= "";
        if(wyear==null){
            sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`, COUNT(CONCAT(LEFT(t.UNIT_CODE,4),'00000000')) value from projectcheck t  GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null, (Object[]) null);
        }else{
            sql="select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`, COUNT(CONCAT(LEFT(t.UNIT_CODE,4),'00000000')) value from projectcheck t where t.WYEAR = ? GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
            return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,null, new Object[]{wyear});
        }
    }
}
