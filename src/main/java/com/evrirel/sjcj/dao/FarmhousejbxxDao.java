/*
 * Provides database access to farm-house records in the farmhousejbxx table, building on the
 * framework's BaseDaoImpl for entity handling. getFilterField tells the base class which request
 * parameters become query conditions and how. The other methods build native SQL text, usually
 * with positional values, and pass it to DatabaseOptUtils, which returns the rows as a JSONArray
 * or as a single JSON object. getBetterNum through getAge share one convention: a map with
 * realYear and, optionally, second or third chooses whether results are grouped at the 4-, 6- or
 * 9-character unit-code level. In every query, values must be added to params in the same order as
 * the question marks in the SQL text.
 */
package com.evrirel.sjcj.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.po.Farmhousejbxx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean named farmhousejbxxDao; the generic arguments make
 * Farmhousejbxx the entity type and String its key type.
 */
@Repository("farmhousejbxxDao")
public class FarmhousejbxxDao extends BaseDaoImpl<Farmhousejbxx, String> {
  private static final long serialVersionUID = 1L;

  public static final Log log = LogFactory.getLog(FarmhousejbxxDao.class);

  @Override
  public Map<String, String> getFilterField() {
    // Keys are request parameter names. Each value is either an operator keyword (EQUAL, IN or
    // LIKE) for the field of the same name, or a literal SQL fragment; where a fragment has a
    // named placeholder, the placeholder matches its key.
    Map<String, String> filterField = new HashMap<>(); // 查询条件
    filterField.put("fid", "EQUAL"); // =
    filterField.put("vid", "IN"); //  inList
    filterField.put("status", "EQUAL");  // =
    filterField.put("persontype", "EQUAL");  // =
    // 是否存在人群分析数据
    filterField.put("persontypeNotNull", "  persontype is not null  ");
    filterField.put("tel", "EQUAL"); //  =
    filterField.put("bettertype", "IN");   // inList
    filterField.put("bettertime", "EQUAL");  // =
    filterField.put("housingarea", "EQUAL"); //  =
    filterField.put("housingaddress", "LIKE"); // like
    filterField.put("outarea", "EQUAL");
    filterField.put("oldarea", "EQUAL");
    filterField.put("housingstructure", "LIKE");
    filterField.put("longit", "EQUAL");
    filterField.put("lat", "EQUAL");
    filterField.put("layernum", "EQUAL");
    filterField.put("infrastructure", "EQUAL");
    filterField.put("userName", "EQUAL");
    filterField.put("userCode", "IN");
    filterField.put("unitCode", "EQUAL");
    // 单位列表
    filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
    filterField.put("createtime", "EQUAL");
    filterField.put("updatetime", "EQUAL");
    filterField.put("isbetter", "IN");// inList
    filterField.put("housingarea2", "EQUAL"); // =
    filterField.put("outarea2", "EQUAL");
    filterField.put("oldarea2", "EQUAL");
    filterField.put("housingstructure2", "LIKE"); // like
    filterField.put("longit2", "EQUAL");
    filterField.put("lat2", "EQUAL");
    filterField.put("layernum2","EQUAL");
    filterField.put("infrastructure2","EQUAL");
    // 创建年份
    filterField.put("year", "date_format(createtime,'%Y')= :year ");
    // 计划年份
    filterField.put("planyear", "EQUAL");
    // 计划年份 < unPlanyear  或  为空
    filterField.put("unPlanyear", " ( Planyear < :unPlanyear or Planyear is null )");
    // realityyear
    filterField.put("realityyear", "IN");
    // 改造年份: 2018 2019 2020 2021 2022
    filterField.put("realityyear2", "realityyear in ('2018','2019','2020','2021','2022')");
    // unitCode 模糊匹配
    filterField.put("unitCodeLike", "unitCode like :unitCodeLike ");
    // 农房审核状态
    filterField.put("auditStatus", "IN");// inList
    return filterField;
  }

  /**
   * 根据vid 统计农房数量
   *
   * @param vid 村id
   * @return 农房数量
   */
  public int getCountByVillage(String vid) {
    // count(*) without GROUP BY returns exactly one row even when the village has no houses, so
    // cnt is then 0 rather than missing.
    String sql = " SELECT  count(*) cnt FROM farmhousejbxx WHERE vid= ? ";
    // The value is read through the cnt alias set in the SQL above; if the alias changed,
    // getInteger would return null and unboxing it to int would throw.
    return DatabaseOptUtils.getObjectBySqlAsJson(this, sql, new Object[]{vid}).getInteger("cnt");
  }

  /**
   * 总数
   * 根据 单位类型、年份 统计提质改造农房数
   *
   * @param unit    当前单位
   * @param nowYear 改造年份，1111 表示 2018-2022 全部年份
   * @param subList 下级单位列表
   * @return 各单位农房数
   */
  public JSONArray getHouseCnt(final UnitInfo unit, final Integer nowYear,
                               final List<IUnitInfo> subList) {
    // A missing unit yields null rather than an empty array, so callers must check for null.
    if (unit == null) {
      return null;
    } else {
      // Each unit type selects a different grouping level. The year fragment repeated in every
      // branch adds nothing when nowYear is null, adds the five-year list when it is 1111, and
      // otherwise adds an equality on realityyear with the number written into the SQL. For a unit
      // type other than 1 to 4, sql stays null when it is passed on below.
      String sql = null;
      if ("1".equals(unit.getUnitType())) {
        // Counts every S/T house by the first four characters of its unit code padded with eight
        // zeros (e.g. 123456789012 becomes 123400000000). It then left-joins f_unitinfo on that
        // padded code for the name and manager, so a padded code with no unit row keeps a null
        // name.
        sql =
            "select t2.unit_code,t2.unit_name,t2.unit_manager,a.sl" +
                " from (select concat(left(t.unit_code, 4),'00000000') city_code,count(*) sl" +
                " from farmhousejbxx t where t.isbetter in('T','S') " + (nowYear == null ? "" :
                    nowYear == 1111 ?
                        " and realityyear in ('2018','2019','2020','2021','2022')"
                        : "and t.realityyear = " + " " + nowYear) +
                " group by concat(left(t.unit_code, 4),'00000000') ) a " +
                "left join f_unitinfo t2  on(city_code=t2.unit_code)";
      } else if ("2".equals(unit.getUnitType())) {
        // Keeps houses whose unit code shares the first four characters of the current unit's
        // code, looks up each house's unit in f_unitinfo and counts per parent_unit, then joins
        // again to name that parent. getUnitCode must have at least four characters or substring
        // throws.
        sql =
            "select t3.unit_code,t3.unit_name,t3.unit_manager,a.sl " +
                "from (select t2.parent_unit city_code,count(*) sl " +
                "from farmhousejbxx t" +
                " left join f_unitinfo t2 on(t.unit_code=t2.unit_code) " +
                " where t.isbetter in('T','S') " +
                "and t.unit_code like '" + unit.getUnitCode().substring(0, 4) + "%'" +
                (nowYear == null ? "" : nowYear == 1111 ?
                    " and realityyear in ('2018','2019','2020','2021','2022')"
                    : "and t.realityyear = " + nowYear) +
                " group by t2.parent_unit" +
                ") a left join f_unitinfo t3 on(city_code=t3.unit_code)";
      } else if ("3".equals(unit.getUnitType())) {
        // Counts per house unit_code directly, taking the name and manager from a left join. The
        // GROUP BY is appended only after the optional list filter below, so that filter lands
        // inside the WHERE clause.
        sql =
            "select t.unit_code ,t2.unit_name,t2.unit_manager,count(*) sl " +
                "from farmhousejbxx t" +
                " left join f_unitinfo t2 on(t.unit_code=t2.unit_code)" +
                " where  t.isbetter in('T','S') " +
                (nowYear == null ? "" : nowYear == 1111 ?
                    " and realityyear in ('2018','2019','2020','2021','2022')"
                    : "and t.realityyear = " + " " + nowYear);
        // When subordinate units are given, only their codes are counted; a null or empty list
        // leaves every unit in.
        if (subList != null && subList.size() > 0) {
          sql += " and t.unit_code in (";
          for (IUnitInfo iu : subList) {
            sql += "'" + iu.getUnitCode() + "',";
          }
          // Drops the comma after the last quoted code: codes A and B produce "in ('A','B'," which
          // becomes "in ('A','B'" before the closing parenthesis is added.
          sql = sql.substring(0, sql.length() - 1);
          sql += ")";
        }
        sql += " group by  t.unit_code,t2.unit_name,t2.unit_manager";
      } else if ("4".equals(unit.getUnitType())) {
        // Counts only the current unit's own houses (exact unit_code match), grouped by the
        // administrative village found in villagejbxx through vid, and names each village code
        // through f_unitinfo. Houses with no matching village row fall into one group with a null
        // village.
        sql =
            "select t3.unit_code,t3.unit_name," +
                "t3.unit_manager,a.sl " +
                "from (select t2.administrativevillage " +
                ",count(*) sl" +
                " from farmhousejbxx t" +
                " left join villagejbxx t2 on(t.vid=t2.vid) " +
                "where t.isbetter in('T','S') and t.unit_code='" + unit.getUnitCode() + "' " +
                (nowYear == null ? "" : nowYear == 1111 ? " and realityyear in ('2018','2019','2020','2021','2022')"
                    : "and t.realityyear = " + " " + nowYear)
                +
                " group by  t2.administrativevillage" +
                ") a left join f_unitinfo t3 on(a.administrativevillage =t3.unit_code)";
      }
      // No positional values or paging are passed, because every value is already written into the
      // SQL text.
      return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
          null, (Object[]) null);
    }
  }

  /**
   * 农房数据
   *
   * @param currentUnitCode 当前单位code
   * @param searchColumn    查询条件
   * @param pageDesc        分页信息
   * @return 列表
   */
  public JSONArray listYhsj(String currentUnitCode, Map searchColumn, PageDesc pageDesc) {
    // The column list is fixed; the source after "from" is added below from the num entry.
    String sql = "select unit_name5, unit_name4, unit_name3, unit_name2, unit_code5, unit_code4, unit_code3, " +
        "unit_code2, id, house_type, manage_have, code_id, division_code, address_group, address_road, " +
        "address_number, longitude, latitude, owner_type, property_owner, cert_type, cert_number, " +
        "build_name, build_storey, build_area, build_year, " +
        "struct_type, struct_type_other, manage_type, manage_type_other, build_mode, build_mode_other, " +
        "land_type, landuse_permit, plan_permit, complete_permit, manage_permit, homestead_permit, " +
        "house_register_permit, heat_energy, heat_energy_other, cook_energy, cook_energy_other, " +
        "geologic_hazard_judge, geologic_hazard_type, geologic_hazard_other, house_safe_judge, " +
        "safe_judge_location, safejudge_location_other, house_safe_define, safe_define_location, " +
        "safedefine_location_other, house_transform_type, house_transform_num, house_transform_content, " +
        "housetransform_content_other, house_repair_result, house_repair_other, house_repair_date, " +
        "remind_daynum, creator_id, creator_name, creator_dept_id, creator_mobile, updator_id, updator_name, " +
        "updator_dept_id, updator_mobile, info_state, data_enable, delete_state, reveal_state, fileid from ";
    List<Object> params = new ArrayList<>();
    // The view name is extended only when num is non-empty and made of letters or digits alone;
    // for example, num 3 selects v_rhc_house_info3.
    if (searchColumn.get("num") != null
        && StringUtils.isAlphanumeric(searchColumn.get("num").toString())) {
      sql += " v_rhc_house_info" + searchColumn.get("num").toString();
    }
    if (StringUtils.isNotBlank(currentUnitCode)) {
      // Every later filter starts with "and", so those filters only form valid SQL when a
      // "where" was added first. A blank currentUnitCode adds an always-true "where" instead.
      sql = sql + " where UNIT_CODE3 = ? ";
      // Values are bound by position, so each params.add must follow the order of the ? it belongs
      // to.
      params.add(currentUnitCode);
    } else {
      sql = sql + " where 1 = 1 ";
    }
    // Each optional filter is added only when its key is present; toString means non-string values
    // such as numbers are compared by their text.
    if (searchColumn.get("unitCode2") != null) {
      sql = sql + " and unit_code2 = ? ";
      params.add(searchColumn.get("unitCode2").toString());
    }
    // pid compares cert_number exactly, while certNumber below matches the same column by
    // substring; if both are supplied, both conditions apply.
    if (searchColumn.get("pid") != null) {
      sql = sql + " and cert_number = ? ";
      params.add(searchColumn.get("pid").toString());
    }

    // 农房id
    if (searchColumn.get("id") != null) {
      sql = sql + " and id = ? ";
      params.add(searchColumn.get("id").toString());
    }

    // 房屋所有权人
    if (searchColumn.get("propertyOwner") != null) {
      // Wrapping the value in % on both sides matches it anywhere in the owner name; for example,
      // "ab" keeps every owner name that contains ab.
      sql = sql + " and property_owner like ? ";
      params.add("%" + searchColumn.get("propertyOwner").toString() + "%");
    }

    // 证件号码
    if (searchColumn.get("certNumber") != null) {
      sql = sql + " and cert_number like ? ";
      params.add("%" + searchColumn.get("certNumber").toString() + "%");
    }

    // The newest updates come first, and pageDesc is handed on with the query for paging.
    sql = sql + " order by update_time desc ";
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params.toArray(), pageDesc);
  }

  /***
   * 表1 顶部卡片, 提质改造完成数 以及完成率
   * @param map <realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return 各单位提质改造完成数(num)、任务数(detailnum)及完成率(resnum)
   */
  public JSONArray getBetterNum(Map<String,Object> map) {

    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");
    // The three map values are cast to String, so a non-string value throws ClassCastException.
    // With neither code, results group by the 4-character prefix; when third is present it takes
    // precedence over second.
    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // num counts S/T houses per padded 4-character prefix. The left join adds each unit's task
      // number (detailNum) from t_taskassignment_view for the fixed code written in the SQL and
      // its children, and the final filter drops units without a task row. resnum is
      // num*100/detailNum truncated to two decimals: 37 and 120 give 30.83.
      sql = "SELECT m.UNITCODE unitcode,m.num num ,f.detailNum detailnum,TRUNCATE(m.num*100/f.detailNum,2) resnum" +
          " FROM ( SELECT CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' ) AS unitCode, count(*) AS num " +
          " FROM farmhousejbxx t WHERE t.ISBETTER IN ( 'S', 'T' ) " +
          " AND t.REALITYYEAR = ? GROUP BY CONCAT" +
          "( LEFT ( t.UNIT_CODE, 4 ), '00000000' )) m " +
          "LEFT JOIN ( SELECT detailNum AS detailNum, unit_Code FROM t_taskassignment_view " +
          " WHERE 1 = 1 " +
          "AND ( UNIT_CODE = '320000000000' OR PARENT_UNIT = '320000000000' ) " +
          "AND tyear = ? ) f ON f.unit_code = m.unitCode where detailnum is not null ";
      // The same year fills both placeholders: once for the houses and once for tyear in the task
      // view.
      params.add(realYear);
      params.add(realYear);
    } else if (third != null) {
      // Keeps houses under the first six characters of third and groups them by nine characters
      // padded with 000 (e.g. 123456789012 becomes 123456789000). Task rows are taken for third
      // itself or for units whose parent is third. resnum keeps four decimals here: 37 and 120
      // give 30.8333.
      sql = "SELECT m.UNITCODE unitcode,m.num num ,f.detailNum detailnum,TRUNCATE(m.num*100/f.detailNum,4) resnum" +
          " FROM ( SELECT CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' ) AS unitCode, count(*) AS num " +
          " FROM farmhousejbxx t WHERE t.ISBETTER IN ( 'S', 'T' ) " +
          " AND t.REALITYYEAR = ? " +
          "  AND t.UNIT_CODE LIKE ? " +
          "  GROUP BY CONCAT" +
          "( LEFT ( t.UNIT_CODE, 9 ), '000' )) m " +
          "LEFT JOIN ( SELECT detailNum AS detailNum, unit_Code FROM t_taskassignment_view " +
          " WHERE 1 = 1 " +
          "AND ( UNIT_CODE = ? OR PARENT_UNIT = ? ) " +
          "AND tyear = ? ) f ON f.unit_code = m.unitCode " +
          "where detailnum is not null ";
      params.add(realYear);
      // third needs at least six characters or substring throws StringIndexOutOfBoundsException.
      // The five values follow the placeholders in order: year, prefix pattern, the two unit
      // tests, then tyear.
      params.add(third.substring(0, 6) + "%");
      params.add(third);
      params.add(third);
      params.add(realYear);
    } else {
      // Used when only second is given: houses under its first four characters are grouped at six
      // characters padded with 000000, with task rows for second or its children.
      sql = "SELECT m.UNITCODE unitcode,m.num num ,f.detailNum detailnum,TRUNCATE(m.num*100/f.detailNum,4) resnum" +
          " FROM ( SELECT CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' ) AS unitCode, count(*) AS num " +
          " FROM farmhousejbxx t WHERE t.ISBETTER IN ( 'S', 'T' ) " +
          " AND t.REALITYYEAR = ? " +
          "  AND t.UNIT_CODE LIKE ? " +
          "  GROUP BY CONCAT" +
          "( LEFT ( t.UNIT_CODE, 6 ), '000000' )) m " +
          "LEFT JOIN ( SELECT detailNum AS detailNum, unit_Code FROM t_taskassignment_view " +
          " WHERE 1 = 1 " +
          "AND ( UNIT_CODE = ? OR PARENT_UNIT = ? ) " +
          "AND tyear = ? ) f ON f.unit_code = m.unitCode " +
          "where detailnum is not null ";
      params.add(realYear);
      // second needs at least four characters for substring to succeed.
      params.add(second.substring(0, 4) + "%");
      params.add(second);
      params.add(second);
      params.add(realYear);
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /***
   * 涉及户数
   * @param map <realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return 各单位涉及人数(familynum)与涉及户数(household)
   */
  public JSONArray getFamilyNum(Map<String,Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");

    String sql = "";
    List<Object> params = new ArrayList<>();
    // Reads farmhousejbxxhousevillage instead of farmhousejbxx. familynum sums FAMILYNUM per unit
    // prefix, and household counts the matching rows: three rows with 2, 4 and 5 give familynum 11
    // and household 3.
    if (second == null && third == null) {
      sql = "SELECT CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' ) AS unitcode, sum( t.FAMILYNUM ) " +
          "AS familynum , count(*) AS household  FROM farmhousejbxxhousevillage  t " +
          " WHERE t.ISBETTER IN ( 'S', 'T' ) " +
          " AND REALITYYEAR = ? GROUP BY CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )";
      params.add(realYear);
    } else if (third != null) {
      // Here the LIKE placeholder comes before the year, so the prefix is added first; swapping
      // the two adds would bind the year to the LIKE.
      sql = "SELECT CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' ) AS unitcode, sum( t.FAMILYNUM ) " +
          "AS familynum , count(*) AS household  FROM farmhousejbxxhousevillage  t " +
          " WHERE t.ISBETTER IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND  REALITYYEAR = ? GROUP BY CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )";
      params.add(third.substring(0, 6) + "%");
      params.add(realYear);
    } else {
      sql = "SELECT CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' ) AS unitcode, sum( t.FAMILYNUM ) " +
          "AS familynum , count(*) AS household  FROM farmhousejbxxhousevillage  t " +
          " WHERE t.ISBETTER IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND  REALITYYEAR = ? GROUP BY CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )";
      params.add(second.substring(0, 4) + "%");
      params.add(realYear);
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 困难对象类型统计
   * @param map < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return JSONArray   type num
   */
  public JSONArray persionType(Map<String, Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");

    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // CASE turns each stored persontype code into its label. A code not listed gets a null type
      // but still forms its own group, because grouping is on the raw code. count(PERSONTYPE)
      // equals the row count here, since null codes are already excluded.
      sql = "SELECT case t.PERSONTYPE " +
          "when 'A'then '农村低保边缘家庭'" +
          "when 'B'then '农村低保户'" +
          "when 'c'then '支出型困难家庭' " +
          "when 'd'then '农村分散供养特困人员'end AS type, count( t.PERSONTYPE ) AS num " +
          " FROM farmhousejbxx  t where t.ISBETTER\n" +
          "IN ( 'S', 'T' ) " +
          " AND t.REALITYYEAR = ? AND t.PERSONTYPE IS NOT NULL " +
          "GROUP BY t.PERSONTYPE";
      // Only the year is bound; this branch has no unit restriction.
      params.add(realYear);
    } else if (third != null) {
      sql = "SELECT case t.PERSONTYPE " +
          "when 'A'then '农村低保边缘家庭'" +
          "when 'B'then '农村低保户'" +
          "when 'c'then '支出型困难家庭' " +
          "when 'd'then '农村分散供养特困人员'end AS type, count( t.PERSONTYPE ) AS num " +
          " FROM farmhousejbxx  t where t.ISBETTER\n" +
          "IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? AND t.PERSONTYPE IS NOT NULL " +
          "GROUP BY t.PERSONTYPE";
      // As in getFamilyNum, the prefix of third's first six characters comes first and the year
      // second, matching the placeholder order.
      params.add(third.substring(0, 6) + "%");
      params.add(realYear);
    } else {
      sql = "SELECT case t.PERSONTYPE " +
          "when 'A'then '农村低保边缘家庭'" +
          "when 'B'then '农村低保户'" +
          "when 'c'then '支出型困难家庭' " +
          "when 'd'then '农村分散供养特困人员'end AS type, count( t.PERSONTYPE ) AS num " +
          " FROM farmhousejbxx  t where t.ISBETTER\n" +
          "IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? AND t.PERSONTYPE IS NOT NULL " +
          "GROUP BY t.PERSONTYPE";
      params.add(second.substring(0, 4) + "%");
      params.add(realYear);
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 按改造类型和方式统计
   * @param map < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return JSONArray  type num
   */
  public JSONArray villageType(Map<String,Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");

    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // Maps BETTERTYPE codes 1 to 7 to labels in the same way. Rows with a null BETTERTYPE are
      // excluded, and unlisted codes get a null label in a group of their own.
      sql = "SELECT case t.BETTERTYPE " +
          "when '1'then '进城购房'" +
          "when '2' then '入镇购房' " +
          "when '3' then '入住新建新型农村社区' \n" +
          "when '4' then '农户自行新建或翻建' " +
          "when '5' then '入住新建小城镇安置区' " +
          "when '6' then '加固改造' " +
          "when '7' then '拆除' " +
          " END AS type, count( * ) AS num " +
          " FROM farmhousejbxx  t where t.ISBETTER\n" +
          "IN ( 'S', 'T' ) " +
          " AND t.REALITYYEAR = ? AND t.BETTERTYPE IS NOT NULL " +
          "GROUP BY t.BETTERTYPE";
      params.add(realYear);
    } else if (third != null) {
      sql = "SELECT case t.BETTERTYPE " +
          "when '1'then '进城购房'" +
          "when '2' then '入镇购房' " +
          "when '3' then '入住新建新型农村社区' \n" +
          "when '4' then '农户自行新建或翻建' " +
          "when '5' then '入住新建小城镇安置区' " +
          "when '6' then '加固改造' " +
          "when '7' then '拆除' " +
          " END AS type, count( * ) AS num " +
          " FROM farmhousejbxx  t where t.ISBETTER\n" +
          "IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? AND t.BETTERTYPE IS NOT NULL " +
          "GROUP BY t.BETTERTYPE";
      // The prefix is added before the year, matching the order of the LIKE and REALITYYEAR
      // placeholders.
      params.add(third.substring(0, 6) + "%");
      params.add(realYear);
    } else {
      sql = "SELECT case t.BETTERTYPE " +
          "when '1'then '进城购房'" +
          "when '2' then '入镇购房' " +
          "when '3' then '入住新建新型农村社区' \n" +
          "when '4' then '农户自行新建或翻建' " +
          "when '5' then '入住新建小城镇安置区' " +
          "when '6' then '加固改造' " +
          "when '7' then '拆除' " +
          " END AS type, count( * ) AS num " +
          " FROM farmhousejbxx  t where t.ISBETTER\n" +
          "IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? AND t.BETTERTYPE IS NOT NULL " +
          "GROUP BY t.BETTERTYPE";
      params.add(second.substring(0, 4) + "%");
      params.add(realYear);
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 改造前后面积统计
   *
   * @param map < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return JSONArray
   */
  public JSONArray getHousingArea(Map<String, Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");
    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // INTERVAL returns the position of the area among the bounds 0, 30, 40, 50, 60 and 99999,
      // and ELT picks the label at that position. An area of 35 gives 2, so '30-40平'; exactly 30
      // also falls in '30-40平'. A negative area gives 0, an area of 99999 or more gives 6, and a
      // null area gives -1. ELT has no label for these, so they become null and the outer filter
      // drops them. A bucket found before improvement but not after gets a null value2 from the
      // left join.
      sql = "SELECT n.area1 as `key`,n.value value,m.value2 value2 from " +
          "(SELECT " +
          "ELT( INTERVAL ( t.HOUSINGAREA,0,30, 40, 50, 60, 99999 ),\n" +
          "'0-30平','30-40平','40-50平','50-60平','60平以上') AS area1," +
          "COUNT( t.HOUSINGAREA ) AS value " +
          " FROM farmhousejbxx t \n" +
          " where t.ISBETTER IN ( 'S', 'T' ) " +
          "AND t.REALITYYEAR = ? " +
          " GROUP BY area1)n " +
          "LEFT JOIN (SELECT ELT( INTERVAL ( t.HOUSINGAREA2," + "\n" +
          " 0,30, 40, 50, 60, 99999 ),'0-30平','30-40平','40-50平','50-60平', '60平以上')" +
          " AS area2,COUNT( t.HOUSINGAREA ) AS value2 \n" +
          "  FROM farmhousejbxx t " +
          " where t.ISBETTER IN ( 'S', 'T' ) " + "AND t.REALITYYEAR = ? " +
          " GROUP BY area2) m on n.area1 = m.area2 where n.area1 is not null";
      // Both subqueries take the year, so it is added twice, in subquery order.
      params.add(realYear);
      params.add(realYear);
    } else if (third != null) {
      sql = "SELECT n.area1 as `key`,n.value value,m.value2 value2 from " +
          "(SELECT " +
          "ELT( INTERVAL ( t.HOUSINGAREA,0,30, 40, 50, 60, 99999 ),\n" +
          "'0-30平','30-40平','40-50平','50-60平','60平以上') AS area1," +
          "COUNT( t.HOUSINGAREA ) AS value " +
          " FROM farmhousejbxx t \n" +
          " where t.ISBETTER IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? " +
          " GROUP BY area1)n " +
          "LEFT JOIN (SELECT ELT( INTERVAL ( t.HOUSINGAREA2," + "\n" +
          " 0,30, 40, 50, 60, 99999 ),'0-30平','30-40平','40-50平','50-60平', '60平以上')" +
          " AS area2,COUNT( t.HOUSINGAREA ) AS value2 \n" +
          "  FROM farmhousejbxx t " +
          " where t.ISBETTER IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? " +
          " GROUP BY area2) m on n.area1 = m.area2 where n.area1 is not null";
      // Four values, two per subquery, each pair ordered prefix then year.
      params.add(third.substring(0, 6) + "%");
      params.add(realYear);
      params.add(third.substring(0, 6) + "%");
      params.add(realYear);
    } else {
      sql = "SELECT n.area1 as `key`,n.value value,m.value2 value2 from " +
          "(SELECT " +
          "ELT( INTERVAL ( t.HOUSINGAREA,0,30, 40, 50, 60, 99999 ),\n" +
          "'0-30平','30-40平','40-50平','50-60平','60平以上') AS area1," +
          "COUNT( t.HOUSINGAREA ) AS value " +
          " FROM farmhousejbxx t \n" +
          " where t.ISBETTER IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? " +
          " GROUP BY area1)n " +
          "LEFT JOIN (SELECT ELT( INTERVAL ( t.HOUSINGAREA2," + "\n" +
          " 0,30, 40, 50, 60, 99999 ),'0-30平','30-40平','40-50平','50-60平', '60平以上')" +
          " AS area2,COUNT( t.HOUSINGAREA ) AS value2 \n" +
          "  FROM farmhousejbxx t " +
          " where t.ISBETTER IN ( 'S', 'T' ) AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? " +
          " GROUP BY area2) m on n.area1 = m.area2 where n.area1 is not null";
      params.add(second.substring(0, 4) + "%");
      params.add(realYear);
      params.add(second.substring(0, 4) + "%");
      params.add(realYear);
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 按单位汇总 oldarea2、outarea2 面积
   * @param map < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return JSONArray
   */
  public JSONArray getOldareaAndOutarea(Map<String,Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");
    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // Sums oldarea2 and outarea2 for S/T houses per 4-character prefix, ordered by that code.
      // SUM skips nulls and yields null for a group whose values are all null.
      sql = "select CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' ) as unitcode," +
          "sum(t.oldarea2) oldarea,sum(t.outarea2) outarea from farmhousejbxx t \n" +
          "where t.realityyear = ? and t.isbetter in ('S','T') " +
          "group by CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )\n" +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )";
      params.add(realYear);

    } else if (third != null) {
      sql = "select CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' ) as unitcode," +
          "sum(t.oldarea2) oldarea,sum(t.outarea2) outarea from farmhousejbxx t \n" +
          "where t.realityyear = ? and t.isbetter in ('S','T') " +
          "AND t.UNIT_CODE LIKE ? "
          + " group by CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )\n" +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )";
      // In this query the year placeholder comes before LIKE, the reverse of getFamilyNum, so the
      // year is added first.
      params.add(realYear);
      params.add(third.substring(0, 6) + "%");
    } else {
      sql = "select CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' ) as unitcode," +
          "sum(t.oldarea2) oldarea,sum(t.outarea2) outarea from farmhousejbxx t \n" +
          "where t.realityyear = ? and t.isbetter in ('S','T') " +
          "AND t.UNIT_CODE LIKE ? "
          + " group by CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )\n" +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )";
      params.add(realYear);
      params.add(second.substring(0, 4) + "%");
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 条件筛选改造费用
   *
   * @param map < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return JSONArray
   */
  public JSONArray getCost(Map<String,Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");
    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // Sums build_cost per unit prefix, leaving out houses without a cost, so a unit whose houses
      // all lack a cost does not appear.
      sql = "select CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' ) as unitcode," +
          "sum(t.build_cost) cost from farmhousejbxx t \n" +
          "where t.realityyear = ? and t.isbetter in ('S','T') " +
          "and t.build_cost is not null group by CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )\n" +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )";
      params.add(realYear);
    } else if (third != null) {
      sql = "select CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' ) as unitcode," +
          "sum(t.build_cost) cost from farmhousejbxx t \n" +
          "where t.realityyear = ? and t.isbetter in ('S','T') " +
          "and t.build_cost is not null AND t.UNIT_CODE LIKE ? "
          + " group by CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )\n" +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )";
      params.add(realYear);
      params.add(third.substring(0, 6) + "%");
    } else {
      sql = "select CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' ) as unitcode," +
          "sum(t.build_cost) cost from farmhousejbxx t \n" +
          "where t.realityyear = ? and t.isbetter in ('S','T') " +
          "and t.build_cost is not null AND t.UNIT_CODE LIKE ? "
          + " group by CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )\n" +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )";
      params.add(realYear);
      params.add(second.substring(0, 4) + "%");
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 改造后户均收入(income)与家庭平均收入(income2)统计
   * @param map  < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return 各单位收入统计
   */
  public JSONArray getMoneyChange(Map<String,Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");
    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // income is the average INCOME2 of S/T houses per unit, truncated to two decimals: 10, 11
      // and 12.5 give 11.16. income2 comes from householdregisterjbxx without a year or isbetter
      // filter. There, FAMILYINCOME is cast to UNSIGNED, any value above 500 is divided by 10000,
      // and the results are averaged and truncated: 3 and 60000 give (3 + 6)/2 = 4.50.
      sql = "select q.unitcode as unitcode,q.INCOME2 as income,j.allincome as income2  from " +
          "(select CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )\n" +
          "as unitcode,TRUNCATE (sum(t.INCOME2)/count(*),2) INCOME2 from farmhousejbxx t " +
          "where t.realityyear = ? and t.isbetter in ('S','T') and t.INCOME2 is not null\n" +
          "group by CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' ) " +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' ))q " +
          "LEFT JOIN ( select m.unitcode\n" +
          "as unitcode, TRUNCATE (sum(IF(m.FAMILYINCOME > 500 ,m.FAMILYINCOME/10000,m.FAMILYINCOME))/count(*),2)" +
          " as allincome from ( select CONCAT( LEFT ( t.UNIT_CODE, 4 ), '00000000' )\n" +
          "as unitcode,cast(t.FAMILYINCOME as UNSIGNED) FAMILYINCOME from " +
          "householdregisterjbxx t  where t.FAMILYINCOME is not null )m " +
          "group by CONCAT( LEFT \n" +
          "( m.unitcode, 4 ), '00000000' ) order by CONCAT( LEFT ( m.unitcode, 4 ), '00000000' ) )j " +
          "on q.unitcode = j.unitcode";
      // Only the house subquery takes the year; the household subquery has no placeholder here.
      params.add(realYear);
    } else if (third != null) {
      sql = "select q.unitcode as unitcode,q.INCOME2 as income,j.allincome as income2  from " +
          "(select CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )\n" +
          "as unitcode,TRUNCATE (sum(t.INCOME2)/count(*),2) INCOME2 from farmhousejbxx t " +
          "where t.realityyear = ? and t.isbetter in ('S','T') and t.INCOME2 is not null\n" +
          "AND t.UNIT_CODE LIKE ? " +
          " group by CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' ) " +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' ))q " +
          "LEFT JOIN ( select m.unitcode\n" +
          "as unitcode, TRUNCATE (sum(IF(m.FAMILYINCOME > 500 ,m.FAMILYINCOME/10000,m.FAMILYINCOME))/count(*),2)" +
          " as allincome from ( select CONCAT( LEFT ( t.UNIT_CODE, 9 ), '000' )\n" +
          "as unitcode,cast(t.FAMILYINCOME as UNSIGNED) FAMILYINCOME from " +
          "householdregisterjbxx t  where t.FAMILYINCOME is not null AND t.UNIT_CODE LIKE ? "
          + " )m " +
          "group by CONCAT( LEFT \n" +
          "( m.unitcode, 9 ), '000' ) order by CONCAT( LEFT ( m.unitcode, 9 ), '000' ) )j " +
          "on q.unitcode = j.unitcode";
      // Order follows the placeholders: year and prefix for the house subquery, then the prefix
      // again for the household subquery.
      params.add(realYear);
      params.add(third.substring(0, 6) + "%");
      params.add(third.substring(0, 6) + "%");

    } else {
      sql = "select q.unitcode as unitcode,q.INCOME2 as income,j.allincome as income2  from " +
          "(select CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )\n" +
          "as unitcode,TRUNCATE (sum(t.INCOME2)/count(*),2) INCOME2 from farmhousejbxx t " +
          "where t.realityyear = ? and t.isbetter in ('S','T') and t.INCOME2 is not null\n" +
          "AND t.UNIT_CODE LIKE ? " +
          " group by CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' ) " +
          "order by CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' ))q " +
          "LEFT JOIN ( select m.unitcode\n" +
          "as unitcode, TRUNCATE (sum(IF(m.FAMILYINCOME > 500 ,m.FAMILYINCOME/10000,m.FAMILYINCOME))/count(*),2)" +
          " as allincome from ( select CONCAT( LEFT ( t.UNIT_CODE, 6 ), '000000' )\n" +
          "as unitcode,cast(t.FAMILYINCOME as UNSIGNED) FAMILYINCOME from " +
          "householdregisterjbxx t  where t.FAMILYINCOME is not null AND t.UNIT_CODE LIKE ? "
          + " )m " +
          "group by CONCAT( LEFT \n" +
          "( m.unitcode, 6 ), '000000' ) order by CONCAT( LEFT ( m.unitcode, 6 ), '000000' ) )j " +
          "on q.unitcode = j.unitcode";
      params.add(realYear);
      params.add(second.substring(0, 4) + "%");
      params.add(second.substring(0, 4) + "%");
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 改造对象年龄分布
   * @param map < realYear:年份> < second:省市县区> <third:乡镇街道>
   * @return 各年龄段人数
   */
  public JSONArray getAge(Map<String,Object> map) {
    // 改造年份
    String realYear = (String) map.get("realYear");
    // 市级单位code
    String second = (String) map.get("second");
    // 县级单位code
    String third = (String) map.get("third");
    String sql = "";
    List<Object> params = new ArrayList<>();
    if (second == null && third == null) {
      // Age is the number of whole years from the eight characters of pid starting at position 7,
      // read as a date, to the current date. It is bucketed like getHousingArea: 45 gives
      // '40-50岁', and exactly 30 gives '30-40岁'. A null age, or one outside the bounds, has no
      // label, and such rows are counted together under a null key, which this query does not
      // filter out.
      sql = "SELECT ELT( INTERVAL (TIMESTAMPDIFF(YEAR, SUBSTRING(t.pid, 7, 8), CURDATE()),0,30, 40, 50, 60, 99999),'30岁以下','30-40岁','40-50岁','50-60岁',\n" +
          "'60岁以上') AS `key`,COUNT( t.pid ) AS value " +
          " FROM farmhousejbxxhousevillage t where t.ISBETTER IN ('S','T') " +
          "AND t.REALITYYEAR = ? GROUP by `key`";
      params.add(realYear);
    } else if (third != null) {
      sql = "SELECT ELT( INTERVAL (TIMESTAMPDIFF(YEAR, SUBSTRING(t.pid, 7, 8), CURDATE()),0,30, 40, 50, 60, 99999),'30岁以下','30-40岁','40-50岁','50-60岁',\n" +
          "'60岁以上') AS `key`,COUNT( t.pid ) AS value " +
          " FROM farmhousejbxxhousevillage t where t.ISBETTER IN ('S','T') AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? GROUP by `key`";
      // The prefix is added before the year, matching placeholder order.
      params.add(third.substring(0, 6) + "%");
      params.add(realYear);
    } else {
      sql = "SELECT ELT( INTERVAL (TIMESTAMPDIFF(YEAR, SUBSTRING(t.pid, 7, 8), CURDATE()),0,30, 40, 50, 60, 99999),'30岁以下','30-40岁','40-50岁','50-60岁',\n" +
          "'60岁以上') AS `key`,COUNT( t.pid ) AS value " +
          " FROM farmhousejbxxhousevillage t where t.ISBETTER IN ('S','T') AND t.UNIT_CODE LIKE ? " +
          " AND t.REALITYYEAR = ? GROUP by `key`";
      params.add(second.substring(0, 4) + "%");
      params.add(realYear);
    }
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql,
        params.toArray());
  }

  /**
   * 按村统计提质改造完成数排名
   *
   * @param map  可含 third(区县code) 或 second(市code)
   * @return JSONArray  完成数排名前10的村
   */
  public JSONArray getFarmhouseZbPm(final Map map) {
    // third takes precedence over second; with neither, all villages are ranked.
    String sql = null;
    List<Object> params = new ArrayList<>();
    if (map.get("third") != null) {
      // The innermost subquery counts S/T houses per village vid. Three joins to f_unitinfo name
      // the district, town and administrative-village codes, and the rows are filtered to
      // districts equal to third. They are sorted by count and cut to ten before the outer join
      // adds the name of each district's parent unit. Houses whose vid has no villagejbxx row are
      // grouped under a null vid and can appear in the ranking.
      sql = "select g.VID,h.UNIT_NAME,g.DISTRICTCODENAME,g.TOWNNAME,g.ADMINISTRATIVEVILLAGENAME," +
          "g.NATURALVILLAGE,g.value\n" +
          "from (\n" +
          "         select c.VID,d.PARENT_UNIT, d.UNIT_NAME DISTRICTCODENAME, e.UNIT_NAME TOWNNAME, f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,c.NATURALVILLAGE, c.num value\n" +
          "         from (\n" +
          "                  select b.VID,DISTRICTCODE, TOWN, ADMINISTRATIVEVILLAGE,NATURALVILLAGE, count(*) num\n" +
          "                  from farmhousejbxx a\n" +
          "                           left join villagejbxx b on a.VID = b.VID\n" +
          "                  where ISBETTER = 'S'\n" +
          "                     or ISBETTER = 'T'\n" +
          "                  group by b.vid\n" +
          "              ) c\n" +
          "                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
          "                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
          "                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
          "         where c.DISTRICTCODE = ?\n" +
          "         order by value desc\n" +
          "         limit 10\n" +
          "     ) g left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE";
      // toString lets the map value be any type; only its text is bound.
      params.add(map.get("third").toString());
    } else if (map.get("second") != null) {
      // Same query, but the district filter becomes d.PARENT_UNIT = ?, ranking villages across
      // every district whose parent unit is second.
      sql = "select g.VID,h.UNIT_NAME,g.DISTRICTCODENAME,g.TOWNNAME,g.ADMINISTRATIVEVILLAGENAME," +
          "g.NATURALVILLAGE,g.value\n" +
          "from (\n" +
          "         select c.VID,d.PARENT_UNIT, d.UNIT_NAME DISTRICTCODENAME, e.UNIT_NAME TOWNNAME, f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,c.NATURALVILLAGE, c.num value\n" +
          "         from (\n" +
          "                  select b.VID,DISTRICTCODE, TOWN, ADMINISTRATIVEVILLAGE,NATURALVILLAGE, count(*) num\n" +
          "                  from farmhousejbxx a\n" +
          "                           left join villagejbxx b on a.VID = b.VID\n" +
          "                  where ISBETTER = 'S'\n" +
          "                     or ISBETTER = 'T'\n" +
          "                  group by b.vid\n" +
          "              ) c\n" +
          "                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
          "                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
          "                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
          "         where d.PARENT_UNIT = ?\n" +
          "         order by value desc\n" +
          "         limit 10\n" +
          "     ) g left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE";
      params.add(map.get("second").toString());
    } else {
      // 未指定区域时，在全部村中排名
      sql = "select g.VID,h.UNIT_NAME,g.DISTRICTCODENAME,g.TOWNNAME,g.ADMINISTRATIVEVILLAGENAME," +
          "g.NATURALVILLAGE,g.value\n" +
          "from (\n" +
          "         select c.VID,d.PARENT_UNIT, d.UNIT_NAME DISTRICTCODENAME, e.UNIT_NAME TOWNNAME, f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,c.NATURALVILLAGE, c.num value\n" +
          "         from (\n" +
          "                  select b.VID,DISTRICTCODE, TOWN, ADMINISTRATIVEVILLAGE,NATURALVILLAGE, count(*) num\n" +
          "                  from farmhousejbxx a\n" +
          "                           left join villagejbxx b on a.VID = b.VID\n" +
          "                  where ISBETTER = 'S'\n" +
          "                     or ISBETTER = 'T'\n" +
          "                  group by b.vid\n" +
          "              ) c\n" +
          "                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
          "                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
          "                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
          "         order by value desc\n" +
          "         limit 10\n" +
          "     ) g left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE";
    }
    // In the branch without a unit code, params stays empty, so no values are bound.
    return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, params.toArray());
  }
}
