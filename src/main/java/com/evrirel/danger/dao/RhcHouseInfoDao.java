/*
 * Builds and runs raw SQL aggregates over house records in rhc_house_info, or a suffixed copy of
 * it, and returns the rows as JSON through DatabaseOptUtils. Every request value spliced into the
 * SQL first passes checkSqlFragment, which admits only a word-character table suffix or a run of
 * digits, commas, spaces, quotes and hyphens. The Pc queries group houses by the first six
 * characters of division_code and join the padded prefix to f_unitinfo. The Ywc queries start from
 * farmhousejbxxhousevillage, link each row to a house record, and group by district unit with its
 * parent unit alongside. getFilterField separately supplies a map from filter field names to match
 * operators.
 */
package com.evrirel.danger.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.danger.po.RhcHouseInfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class RhcHouseInfoDao extends BaseDaoImpl<RhcHouseInfo, String> {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(RhcHouseInfoDao.class);

    // Table suffixes may only be word characters
    private static final String TABLE_SUFFIX_PATTERN = "\\w*";
    // Values spliced into the query may only be numbers, lists of them or quoted numbers
    private static final String VALUE_LIST_PATTERN = "[\\d,\\s'-]*";

    // Rejects parameters that would change the structure of the concatenated SQL
    private static String checkSqlFragment(Object value, String pattern) {
        // Every caller checks for null first, so toString is always reached with a value. matches
        // requires the whole text to fit the pattern: suffix _2 passes, while a b is rejected with
        // IllegalArgumentException. An empty string also passes, leaving the base table name.
        String text = value.toString();
        if (!text.matches(pattern)) {
            throw new IllegalArgumentException("Illegal query parameter: " + text);
        }
        return text;
    }

    @SuppressWarnings("rawtypes")
    public Map<String, String> getFilterField() {
        // Most fields map to EQUAL; the last two entries carry SQL conditions on houseSafeJudge
        // instead of an operator.
        Map<String, String> filterField = new HashMap();
        if (filterField != null) {
            filterField = new HashMap();
            filterField.put("id", "EQUAL");
            filterField.put("houseType", "EQUAL");
            filterField.put("manageHave", "EQUAL");
            filterField.put("codeId", "EQUAL");
            filterField.put("divisionCode", "EQUAL");
            filterField.put("addressGroup", "EQUAL");
            filterField.put("addressRoad", "EQUAL");
            filterField.put("addressNumber", "EQUAL");
            filterField.put("longitude", "EQUAL");
            filterField.put("latitude", "EQUAL");
            filterField.put("ownerType", "EQUAL");
            filterField.put("propertyOwner", "EQUAL");
            filterField.put("certType", "EQUAL");
            filterField.put("certNumber", "EQUAL");
            filterField.put("buildName", "EQUAL");
            filterField.put("buildStorey", "EQUAL");
            filterField.put("buildArea", "EQUAL");
            filterField.put("buildYear", "EQUAL");
            filterField.put("structType", "EQUAL");
            filterField.put("structTypeOther", "EQUAL");
            filterField.put("manageType", "EQUAL");
            filterField.put("manageTypeOther", "EQUAL");
            filterField.put("buildMode", "EQUAL");
            filterField.put("buildModeOther", "EQUAL");
            filterField.put("landType", "EQUAL");
            filterField.put("landusePermit", "EQUAL");
            filterField.put("planPermit", "EQUAL");
            filterField.put("completePermit", "EQUAL");
            filterField.put("managePermit", "EQUAL");
            filterField.put("homesteadPermit", "EQUAL");
            filterField.put("houseRegisterPermit", "EQUAL");
            filterField.put("heatEnergy", "EQUAL");
            filterField.put("heatEnergyOther", "EQUAL");
            filterField.put("cookEnergy", "EQUAL");
            filterField.put("cookEnergyOther", "EQUAL");
            filterField.put("geologicHazardJudge", "EQUAL");
            filterField.put("geologicHazardType", "EQUAL");
            filterField.put("geologicHazardOther", "EQUAL");
            filterField.put("houseSafeJudge", "EQUAL");
            filterField.put("safeJudgeLocation", "EQUAL");
            filterField.put("safejudgeLocationOther", "EQUAL");
            filterField.put("houseSafeDefine", "EQUAL");
            filterField.put("safeDefineLocation", "EQUAL");
            filterField.put("safedefineLocationOther", "EQUAL");
            filterField.put("houseTransformType", "EQUAL");
            filterField.put("houseTransformNum", "EQUAL");
            filterField.put("houseTransformContent", "EQUAL");
            filterField.put("housetransformContentOther", "EQUAL");
            filterField.put("houseRepairResult", "EQUAL");
            filterField.put("houseRepairOther", "EQUAL");
            filterField.put("houseRepairDate", "EQUAL");
            filterField.put("remindDaynum", "EQUAL");
            filterField.put("creatorId", "EQUAL");
            filterField.put("creatorName", "EQUAL");
            filterField.put("creatorDeptId", "EQUAL");
            filterField.put("creatorMobile", "EQUAL");
            filterField.put("createTime", "EQUAL");
            filterField.put("updatorId", "EQUAL");
            filterField.put("updatorName", "EQUAL");
            filterField.put("updatorMobile", "EQUAL");
            filterField.put("updatorDeptId", "EQUAL");
            filterField.put("updateTime", "EQUAL");
            filterField.put("infoState", "EQUAL");
            filterField.put("dataEnable", "EQUAL");
            filterField.put("deleteState", "EQUAL");
            filterField.put("revealState", "EQUAL");
            filterField.put("fileid", "EQUAL");
            // isHouseSafeJudgeT and isHouseSafeJudgeF select records with and without a
            // houseSafeJudge value.
            filterField.put("isHouseSafeJudgeT", "houseSafeJudge is not null");
            filterField.put("isHouseSafeJudgeF", "houseSafeJudge is null");
        }
        return filterField;
    }

    public JSONArray getFarmhousePcData(Map<String, Object> searchColumn) {
        // Per six-character division prefix, total counts live rows, total1 counts rows with
        // build_year = 1 and total2 counts rows with house_safe_define 3 or 4, because the inner
        // CASE turns each test into 1 or 0 before summing.
        String sql = "select b.division_code,c.UNIT_CODE UNIT_CODE4,c.UNIT_NAME UNIT_NAME4,b.total,b.total1,b.total2\n" +
                "from (\n" +
                "         select division_code, count(*) total, sum(build_year) total1, sum(house_safe_define) total2\n" +
                "         from (\n" +
                "                  select division_code,\n" +
                "                         case when build_year = 1 then 1 else 0 end                                 build_year,\n" +
                "                         case when house_safe_define = 3 or house_safe_define = 4 then 1 else 0 end house_safe_define\n" +
                "                  from ";
        // A non-null num picks a suffixed table; for example num 2 reads rhc_house_info2.
        if (searchColumn.get("num") != null) {
            sql += " rhc_house_info" + checkSqlFragment(searchColumn.get("num"), TABLE_SUFFIX_PATTERN) +"\n";
        } else {
            sql += " rhc_house_info\n";
        }
        // Only rows with delete_state '0' and data_enable '1' count. The join pads the prefix with
        // six zeros, so division_code 123456789012 matches UNIT_CODE 123456000000, and a prefix
        // with no such unit still appears with null unit columns.
        sql += " " +
                " where delete_state = '0' \n" +
                "AND data_enable = '1' \n" +
                "           ) a\n" +
                "         group by LEFT(a.division_code, 6)\n" +
                "     ) b left join f_unitinfo c on CONCAT(LEFT(b.division_code,6),'000000') = c.UNIT_CODE";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql);
    }

    public JSONArray getFarmhousePcData2(Map<String, Object> searchColumn) {
        // Same grouping as getFarmhousePcData but restricted to build_year = '1', so total1 always
        // equals total.
        String sql = "select b.division_code,c.UNIT_CODE UNIT_CODE4,c.UNIT_NAME UNIT_NAME4,b.total,b.total1,b.total2\n" +
                "from (\n" +
                "         select division_code, count(*) total, sum(build_year) total1, sum(house_safe_define) total2\n" +
                "         from (\n" +
                "                  select division_code,\n" +
                "                         case when build_year = 1 then 1 else 0 end                                 build_year,\n" +
                "                         case when house_safe_define = 3 or house_safe_define = 4 then 1 else 0 end house_safe_define\n" +
                "                  from ";
        if (searchColumn.get("num") != null) {
            sql += " rhc_house_info" + checkSqlFragment(searchColumn.get("num"), TABLE_SUFFIX_PATTERN) +"\n";
        } else {
            sql += " rhc_house_info\n";
        }
        sql += " " +
                " where delete_state = '0' \n" +
                " AND data_enable = '1' \n" +
                " AND build_year = '1' \n" +
                "           ) a\n" +
                "         group by LEFT(a.division_code, 6)\n" +
                "     ) b left join f_unitinfo c on CONCAT(LEFT(b.division_code,6),'000000') = c.UNIT_CODE";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql);
    }

    public JSONArray getFarmhouseYwcData(Map<String, Object> searchColumn) {
        // Reads only the base rhc_house_info table and ignores num. The left join keeps village
        // rows without a matching house id; their NULL columns fall to the CASE else branch, so
        // they add to total but not to total1 or total2.
        String sql = "select e.UNIT_CODE cityCode,e.UNIT_NAME cityName,d.UNIT_CODE countyCode,d.UNIT_NAME countyName,count(*) total,sum(c.build_year) total1,sum(c.house_safe_define) total2\n" +
                "from (\n" +
                "         select a.districtcode,\n" +
                "                case when b.build_year = 1 then 1 else 0 end                                 build_year,\n" +
                "                case when b.house_safe_define = 3 or house_safe_define = 4 then 1 else 0 end house_safe_define\n" +
                "         from farmhousejbxxhousevillage a\n" +
                "                  left join rhc_house_info b on a.id = b.id\n" +
                "         where a.id is not null\n" +
                "           and a.id != 0 " +
                " and ( isbetter = 'S' or isbetter = 'T')\n";

        // year is spliced into an IN list: 1,2 gives realityyear in (1,2), and quoted values also
        // pass the check.
        if (searchColumn.get("year") != null) {
            sql += "and a.realityyear in (" + checkSqlFragment(searchColumn.get("year"), VALUE_LIST_PATTERN) + ")\n";
        }
        // Each districtcode is resolved to a unit d and its parent unit e, whose codes and names
        // head every output row. The where 1=1 lets each optional clause below start with and.
        sql += "     ) c left join f_unitinfo d on c.districtcode = d.UNIT_CODE\n" +
                "left join f_unitinfo e on d.PARENT_UNIT = e.UNIT_CODE\n" +
                "where 1=1\n";
        // city filters on the parent unit's code, using the same digit-and-punctuation check as
        // year.
        if (searchColumn.get("city") != null) {
            sql += "and e.UNIT_CODE =" + checkSqlFragment(searchColumn.get("city"), VALUE_LIST_PATTERN) + "\n";
        }
        // One row per district unit; count(*) counts the joined village rows in it.
        sql += "group by d.UNIT_CODE";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql);
    }

    public JSONArray getFarmhouseYwcData2(Map<String, Object> searchColumn) {
        // Like getFarmhouseYwcData but without total2; it matches houses by certificate number and
        // honours the num table suffix.
        String sql = "select e.UNIT_CODE cityCode,e.UNIT_NAME cityName,d.UNIT_CODE countyCode,d.UNIT_NAME countyName,count(*) total,sum(c.build_year) total1\n" +
                "from (\n" +
                "         select a.districtcode,\n" +
                "                case when b.build_year = 1 then 1 else 0 end  build_year\n" +
                "         from farmhousejbxxhousevillage a\n" +
                "                  left join";
        // The leading space keeps left join and the table name apart.
        if (searchColumn.get("num") != null) {
            sql += " rhc_house_info" + checkSqlFragment(searchColumn.get("num"), TABLE_SUFFIX_PATTERN) +"\n";
        } else {
            sql += " rhc_house_info\n";
        }
        // Conditions on b in the WHERE clause drop village rows with no matching house, and
        // b.build_year = '1' makes total1 equal total.
        sql += "b on a.pid = b.cert_number\n" +
                "  where a.pid is not null and districtcode is not null and b.division_code is not null and b.build_year = '1' and delete_state = '0' AND data_enable = '1'  \n and ( isbetter = 'S' or isbetter = 'T')\n";

        // Same IN-list rule as in getFarmhouseYwcData.
        if (searchColumn.get("year") != null) {
            sql += "and a.realityyear in (" + checkSqlFragment(searchColumn.get("year"), VALUE_LIST_PATTERN) + ")\n";
        }
        sql += "     ) c left join f_unitinfo d on c.districtcode = d.UNIT_CODE\n" +
                "left join f_unitinfo e on d.PARENT_UNIT = e.UNIT_CODE\n" +
                "where 1=1\n";
        // Same parent-unit filter, applied before grouping per district.
        if (searchColumn.get("city") != null) {
            sql += "and e.UNIT_CODE =" + checkSqlFragment(searchColumn.get("city"), VALUE_LIST_PATTERN) + "\n";
        }
        sql += "group by d.UNIT_CODE";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql);
    }
}
