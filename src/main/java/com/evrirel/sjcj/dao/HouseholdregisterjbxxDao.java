/*
 * Builds and runs SQL over the HOUSEHOLDREGISTERJBXX table on top of BaseDaoImpl: filter mappings
 * for generic queries, a delete by fid, and two pairs of report queries. Each report method reads
 * year, unitType, unitCode and unitCodestr from a map, quotes or escapes them with the private
 * helpers, inlines them into the SQL text and hands it to DatabaseOptUtils. The tj methods return
 * one row of three counts, and the list methods return the matching rows, paged by PageDesc. The
 * "all" variants drop the ishz='T' condition from their count and repeat subqueries.
 */
package com.evrirel.sjcj.dao;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.po.Householdregisterjbxx;
import com.evrirel.utils.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("householdregisterjbxxDao")
public class HouseholdregisterjbxxDao extends BaseDaoImpl<Householdregisterjbxx, String> {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(HouseholdregisterjbxxDao.class);

    /**
     * Maps filter property names to how the base DAO matches them: either a keyword such as EQUAL,
     * LIKE or IN, or a raw SQL fragment carrying a named parameter (:unitCodes, :year, :hids) that
     * is bound by name.
     */
    @Override
    public Map<String, String> getFilterField() {
        HashMap<String, String> filterField = new HashMap<String, String>();
        filterField.put("hid", "EQUAL");
        filterField.put("pid", "EQUAL");
        filterField.put("fid", "EQUAL");
        filterField.put("fname", "LIKE");
        filterField.put("isHz", "EQUAL");
        filterField.put("tel", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
        filterField.put("userCode", "IN");
        filterField.put("familyIncome","LIKE");
        // The year filter compares the four-digit year string that date_format produces from
        // createtime, so the value passed in must be a plain four-digit year.
        filterField.put("year","date_format(createtime,'%Y')= :year ");
        filterField.put("hids","hid   in (:hids )");        
        return filterField;
    }
    /**
     * Removes only the rows with ishz='F' for the given fid and leaves that fid's ishz='T' row in
     * place. The result is whatever doExecuteSql reports for the statement.
     */
    public boolean deleteMemberByFid(String fid){
        String sql = " DELETE FROM householdregisterjbxx WHERE ishz='F' AND fid=?";
        return  DatabaseOptUtils.doExecuteSql(this, sql, new Object[]{fid});
    }
    /**
     * Null becomes the bare SQL word null, so a clause such as "= null" matches no rows. Any other
     * value is escaped and wrapped in single quotes.
     */
    private static String quote(String s) {
        return s == null ? "null" : "'" + StringUtil.escapeSql(s) + "'";
    }
    /**
     * Turns a comma-separated string into a quoted list for an SQL IN clause. For example, "
     * 'A01', A02" yields two items: the first is trimmed and its quotes removed, the second is
     * trimmed, and each goes through quote before they are joined with commas. Null stays null and
     * is concatenated as the text null.
     */
    private static String quoteList(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String item : s.split(",")) {
            item = item.trim();
            // Strips one pair of matching outer quotes, either single or double, so values that
            // arrive already quoted are not quoted twice.
            if (item.length() >= 2 && (item.startsWith("'") && item.endsWith("'") || item.startsWith("\"") && item.endsWith("\""))) {
                item = item.substring(1, item.length() - 1);
            }
            // A comma goes before every item except the first, so the list never starts or ends
            // with a separator.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(quote(item));
        }
        return sb.toString();
    }
    /**
     * Returns one row built from three single-row derived tables that are cross-joined. num2
     * counts the ishz='T' rows created in the year. cwCount counts all rows in that year whose pid
     * length is not 18. cfCount adds up the rows of each pid that appears more than once among the
     * ishz='T' rows.
     */
    public JSONObject tjIdentityfxyuyj(Map<String, Object> mp) {
        
        String year=quote((String) mp.get("year"));
        String unitType=(String) mp.get("unitType");
        String unitCodestr=quoteList((String) mp.get("unitCodestr"));
        String unitCode=StringUtil.escapeSql((String) mp.get("unitCode"));
        StringBuffer sqlStr = new StringBuffer();
        JSONObject js = new JSONObject(); 
        // unitType selects the scope: 1 has no unit condition, 2 matches unit_code by prefix, and
        // 3 or 4 match unit_code against the quoted unitCodestr list.
        if ("1".equals(unitType)) {
            // Worked cfCount example: if the year's ishz='T' pids are P1 three times, P2 once and
            // P3 twice, the HAVING keeps P1 and P3 and the sum is 5. If no pid repeats, SUM over
            // no rows gives NULL.
            sqlStr.append("select * from (select count(*)  num2  from HOUSEHOLDREGISTERJBXX t  where ishz='T' and date_format(t.createtime, '%Y') = "+year+") t1, "
                    + "(select count(*) cwCount from HOUSEHOLDREGISTERJBXX t where   date_format(t.createtime, '%Y') = "+year+"   and length(pid) != 18) t2, "
                    + "(select sum(sl) cfCount from (select t.pid,count(*) sl from HOUSEHOLDREGISTERJBXX t  where  ishz='T' and  date_format(t.createtime, '%Y') = "+year+" group by t.pid   having count(*) > 1) a) t3");
        } else if ("2".equals(unitType)) {
            // The escaped unitCode is followed by %, so every unit whose code starts with it is
            // included.
            sqlStr.append("select * from (select count(*) num2 from HOUSEHOLDREGISTERJBXX t where ishz='T' and date_format(t.createtime, '%Y') = "+year+" and t.unit_code like '"+unitCode+"%') t1, "
                    + "(select count(*) cwCount from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') = "+year+" and t.unit_code like '"+unitCode+"%' and length(pid) != 18) t2, "
                    + "(select sum(sl) cfCount from (select t.pid ,count(*) sl from HOUSEHOLDREGISTERJBXX t where ishz='T' and date_format(t.createtime, '%Y') = "+year+"  and t.unit_code like '"+unitCode+"%' group by t.pid having count(*) > 1) a) t3 ");
        } else if ("3".equals(unitType) || "4".equals(unitType)){   
            // unitCodestr has already been quoted by quoteList, which is why the IN list adds no
            // quotes of its own.
            sqlStr.append("SELECT * from (select count(*) num2 from HOUSEHOLDREGISTERJBXX t where ishz='T' and date_format(t.createtime, '%Y') = " + year + " and t.unit_code in( " + unitCodestr + ") ) t1, "
                    + "(select count(*) cwCount from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') = " + year + " and t.unit_code in( " + unitCodestr + ") and length(pid) != 18 ) t2, "
                    + "(select sum(sl) cfCount from (select t.pid ,count(*) sl from HOUSEHOLDREGISTERJBXX t where ishz='T' and date_format(t.createtime, '%Y') =" + year + " and t.unit_code in( " + unitCodestr + ") group by t.pid having count(*) > 1) a) t3 ");
        }
        
        // If unitType is not 1 to 4, no branch appends anything, and the buffer is passed on
        // empty.
        js  = DatabaseOptUtils.getObjectBySqlAsJson(this, sqlStr.toString() );
        return  js;
    }

    /**
     * Lists rows for one of two pid sets, chosen by cwOrCfFlag and scoped by the same year and
     * unitType rules as the counts. The outer select only filters on pid, so rows from other years
     * or units that share a selected pid are also returned.
     */
    public JSONArray listHouseholdregisterjbxx(Map<String, Object> mp, PageDesc pageDesc, String[] field) {
        String year=quote((String) mp.get("year"));
        String unitcode=StringUtil.escapeSql((String) mp.get("unitCode"));
        String unitype=(String) mp.get("unitType");
        String unitCodestr=quoteList((String) mp.get("unitCodestr"));
        String cwOrCfFlag=(String) mp.get("cwOrCfFlag");
        StringBuffer sqlStr = new StringBuffer();
        // "cw" selects pids whose length is not 18. Any other value, including null, takes the
        // else branch for repeated pids.
        if("cw".equals(cwOrCfFlag)) {
            if ("1".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,familyIncome,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in "
                        + "(select t.pid     from HOUSEHOLDREGISTERJBXX t   where date_format(t.createtime, '%Y') = "+year+"     and length(pid) != 18)" );
            } else if ("2".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,familyIncome,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in "
                        + "(select t.pid     from HOUSEHOLDREGISTERJBXX t   where date_format(t.createtime, '%Y') = "+year+" and t.unit_code  like '"+unitcode+"%'"
                        + "     and length(pid) != 18)" );
            } else if("3".equals(unitype) || "4".equals(unitype)){
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,familyIncome,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in "
                        + "(select t.pid     from HOUSEHOLDREGISTERJBXX t   where date_format(t.createtime, '%Y') = "+year+" and t.unit_code  in ("+unitCodestr+")"
                        + "     and length(pid) != 18)" );
            }
        }else {
            // The repeated-pid set is pids that occur more than once among the year's ishz='T'
            // rows. Sorting by pid keeps each group of rows next to each other.
            if ("1".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in (select t.pid"
                        + " from HOUSEHOLDREGISTERJBXX t where ishz='T' and date_format(t.createtime,'%Y') = "+year+" "
                        + " group by t.pid"
                        + " having count(*) > 1) order by pid" );
            } else if ("2".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in (select t.pid"
                        + " from HOUSEHOLDREGISTERJBXX t where ishz='T' and date_format(t.createtime,'%Y') = "+year+" and t.unit_code  like '"+unitcode+"%'"
                        + " group by t.pid"
                        + " having count(*) > 1) order by pid");
            } else if("3".equals(unitype) || "4".equals(unitype)){
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in (select t.pid"
                        + " from HOUSEHOLDREGISTERJBXX t where  ishz='T' and date_format(t.createtime,'%Y') = "+year+" and t.unit_code  in ("+unitCodestr+")"
                        + " group by t.pid"
                        + " having count(*) > 1) order by pid");
            }
        }
        // All values are already inlined into the SQL, so null is passed for the named parameters.
        // pageDesc controls paging, and field names the output columns.
        JSONArray objects = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sqlStr.toString(), field,
                null, pageDesc);
        return objects;
    }
    /**
     * Same three counts and unit scoping as tjIdentityfxyuyj, except that num2 and cfCount count
     * rows of every ishz value.
     */
    public JSONObject tjIdentityfxallyuyj(Map<String, Object> mp){
        String year=quote((String) mp.get("year"));
        String unitType=(String) mp.get("unitType");
        String unitCodestr=quoteList((String) mp.get("unitCodestr"));
        String unitCode=StringUtil.escapeSql((String) mp.get("unitCode"));
        StringBuffer sqlStr = new StringBuffer();
        JSONObject js = new JSONObject(); 
        if ("1".equals(unitType)) {
            // With the ishz filter gone, num2 is the total number of rows created in the year.
            sqlStr.append("select * from (select count(*)  num2  from HOUSEHOLDREGISTERJBXX t  where  date_format(t.createtime, '%Y') = "+year+") t1, "
                    + "(select count(*) cwCount from HOUSEHOLDREGISTERJBXX t where   date_format(t.createtime, '%Y') = "+year+"   and length(pid) != 18) t2, "
                    + "(select sum(sl) cfCount from (select t.pid,count(*) sl from HOUSEHOLDREGISTERJBXX t  where   date_format(t.createtime, '%Y') = "+year+" group by t.pid   having count(*) > 1) a) t3");
        } else if ("2".equals(unitType)) {
            sqlStr.append("select * from (select count(*) num2 from HOUSEHOLDREGISTERJBXX t where date_format(t.createtime, '%Y') = "+year+" and t.unit_code like '"+unitCode+"%') t1, "
                    + "(select count(*) cwCount from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') = "+year+" and t.unit_code like '"+unitCode+"%' and length(pid) != 18) t2, "
                    + "(select sum(sl) cfCount from (select t.pid ,count(*) sl from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') = "+year+"  and t.unit_code like '"+unitCode+"%' group by t.pid having count(*) > 1) a) t3 ");
        } else if ("3".equals(unitType) || "4".equals(unitType)){
            sqlStr.append("SELECT * from (select count(*) num2 from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') = " + year + " and t.unit_code in( " + unitCodestr + ") ) t1, "
                    + "(select count(*) cwCount from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') = " + year + " and t.unit_code in( " + unitCodestr + ") and length(pid) != 18 ) t2, "
                    + "(select sum(sl) cfCount from (select t.pid ,count(*) sl from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime, '%Y') =" + year + " and t.unit_code in( " + unitCodestr + ") group by t.pid having count(*) > 1) a) t3 ");
        }
        
        js  = DatabaseOptUtils.getObjectBySqlAsJson(this, sqlStr.toString() );
        return  js;
        
    }
    /**
     * Same as listHouseholdregisterjbxx, except that the repeated-pid set is taken over rows of
     * every ishz value.
     */
    public JSONArray listHouseholdallregisterjbxx(Map<String, Object> mp, PageDesc pageDesc, String[] field) {

        
        String year=quote((String) mp.get("year"));
        String unitcode=StringUtil.escapeSql((String) mp.get("unitCode"));
        String unitype=(String) mp.get("unitType");
        String unitCodestr=quoteList((String) mp.get("unitCodestr"));
        String cwOrCfFlag=(String) mp.get("cwOrCfFlag");
        StringBuffer sqlStr = new StringBuffer();
        // The cw branch builds the same SQL as in listHouseholdregisterjbxx.
        if("cw".equals(cwOrCfFlag)) {
            if ("1".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,familyIncome,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in "
                        + "(select t.pid     from HOUSEHOLDREGISTERJBXX t   where date_format(t.createtime, '%Y') = "+year+"     and length(pid) != 18)" );
            } else if ("2".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,familyIncome,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in "
                        + "(select t.pid     from HOUSEHOLDREGISTERJBXX t   where date_format(t.createtime, '%Y') = "+year+" and t.unit_code  like '"+unitcode+"%'"
                        + "     and length(pid) != 18)" );
            } else if("3".equals(unitype) || "4".equals(unitype)){
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,familyIncome,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in "
                        + "(select t.pid     from HOUSEHOLDREGISTERJBXX t   where date_format(t.createtime, '%Y') = "+year+" and t.unit_code  in ("+unitCodestr+")"
                        + "     and length(pid) != 18)" );
            }
        }else {
            if ("1".equals(unitype)) {
                // A pid counts as repeated here when it appears more than once in the year
                // regardless of ishz, so it can catch pids that the ishz='T' version misses.
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in (select t.pid"
                        + " from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime,'%Y') = "+year+" "
                        + " group by t.pid"
                        + " having count(*) > 1) order by pid" );
            } else if ("2".equals(unitype)) {
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in (select t.pid"
                        + " from HOUSEHOLDREGISTERJBXX t where date_format(t.createtime,'%Y') = "+year+" and t.unit_code  like '"+unitcode+"%'"
                        + " group by t.pid"
                        + " having count(*) > 1) order by pid");
            } else if("3".equals(unitype) || "4".equals(unitype)){
                sqlStr.append("select fid,fname,pid ,isHz,tel,updateTime,user_name userName from HOUSEHOLDREGISTERJBXX t2 where t2.pid in (select t.pid"
                        + " from HOUSEHOLDREGISTERJBXX t where  date_format(t.createtime,'%Y') = "+year+" and t.unit_code  in ("+unitCodestr+")"
                        + " group by t.pid"
                        + " having count(*) > 1) order by pid");
            }
        }
        JSONArray objects = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sqlStr.toString(), field,
                null, pageDesc);
        return objects;
    }
    
}
