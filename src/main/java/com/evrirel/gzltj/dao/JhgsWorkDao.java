/*
 * Runs native SQL over farmhouse statistics and F_UNITINFO unit tables and returns per-region
 * summaries as fastjson arrays. jhgsWorkTj and jhgsWorkTjByPersonType limit the query to a unit
 * and its direct children. They merge consecutive result rows that share a region name into one
 * object, with keys chosen by the row's category code. For a type "1" unit without a "second" key
 * they also put a province-wide total row first. jhgsWorkTj2 and jhgsWorkTj3 group
 * farmhousejbxxhousevillage rows by a code column picked from the unit's level and return the rows
 * as they come, using getcode and getSubUnitsToStr for the quoted code list needed at level 3.
 */
package com.evrirel.gzltj.dao;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.gzltj.po.JhgsWork;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository under the bean name jhgsWorkDao; it keeps no fields of its
 * own, so every method works only from its arguments and the database.
 */
@Repository("jhgsWorkDao")
public class JhgsWorkDao extends BaseDaoImpl<JhgsWork, String> {

    /**
     * Returns a new, empty map on every call, so this DAO declares no filter-field entries to the
     * base class.
     */
    @Override
    public Map<String, String> getFilterField() {
        HashMap<String, String> filterField = new HashMap<String, String>();
        return filterField;
    }

    /**
     * 通过绑定行政区划来查询全部统计结果
     *
     * @param field
     * @param searchColumn
     * @param pageDesc
     */
    public JSONArray jhgsWorkTj(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc, UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
        //年份查询条件
        Calendar nowtime = Calendar.getInstance();
        // Builds one SQL query that counts records (nhs), sums NUM (rks) and sums housingArea
        // (jsmj) for each region and betterType. It right-joins the region list so regions without
        // records still appear, merges the rows into one JSON object per region name and may put a
        // province total first. searchColumn and unitinfo must be non-null. field and pageDesc
        // only reach the province query.
        String year = nowtime.get(Calendar.YEAR) + "";
        String fyear = "";
        // A missing "fyear" key falls back to the current year as a string; a key that is present
        // but mapped to null throws NullPointerException through toString.
        if (!searchColumn.containsKey("fyear")) {
            fyear = year;
        } else {
            fyear = searchColumn.get("fyear").toString();
        }
        // xzqubm is the scope unit code and yhjb the unit type; types "1" and "4" get different
        // joins below, and type "1" also changes how groups are labelled.
        String xzqubm = unitinfo.getUnitCode();
        String yhjb = unitinfo.getUnitType();
        // szqhm comes from the right-joined region list dqb, so it holds the region code even when
        // sjtmp has no matching statistics and every sjtmp column is null for that row.
        StringBuffer comHql = new StringBuffer("select sjtmp.nhs,dqb.sjbm,dqb.sjqhbm as szqhm,sjtmp.sjqhbm,sjtmp.FYEAR,sjtmp.rks,sjtmp.betterType,sjtmp.jsmj ");
        comHql.append(" from (");
        comHql.append("select count(gstj.FSID) nhs,       ti.sjbm,       ti.sjqhbm,       gstj.FYEAR,       sum(gstj.NUM) rks,       gstj.betterType,       sum(gsjbxx.housingArea) jsmj  from (");
        comHql.append("select unit.unit_code,tmp.unit_code as sjqhbm,tmp.unit_name as sjbm  from F_UNITINFO unit,");
        // The three overrides run in this order, so the deepest key present wins: with both
        // "second" and "fourth" set, xzqubm ends up as the "fourth" value. Each value must be
        // non-null because toString is called on it.
        if (searchColumn.containsKey("second")) {
            xzqubm = searchColumn.get("second").toString();
        }
        if (searchColumn.containsKey("third")) {
            xzqubm = searchColumn.get("third").toString();
        }
        if (searchColumn.containsKey("fourth")) {
            xzqubm = searchColumn.get("fourth").toString();
        }
        // Positional values must be added in the same order as the ? marks are appended: two for
        // the tmp subquery, one for the year, then one or two for the dqb subquery. Moving an
        // append without its matching add shifts every later binding.
        List<Object> sqlParams = new ArrayList<Object>();
        // tmp holds the scope unit itself plus its direct children, matched by parent_unit or by
        // unit_code.
        comHql.append("(select t.unit_code,t.unit_name from F_UNITINFO t where (t.parent_unit = ? or t.unit_code= ?))tmp  ");
        sqlParams.add(xzqubm);
        sqlParams.add(xzqubm);
        // For type "4" or a "fourth" key, ti maps each tmp unit to itself, so records are matched
        // on that unit's own code. Otherwise ti maps each child of a tmp unit to that tmp unit.
        // With scope X, child Y and grandchild Z, ti holds Y→X and Z→Y, so a record whose town is
        // Z counts under Y and one whose districtcode is Y counts under X.
        if ("4".equals(yhjb) || searchColumn.containsKey("fourth")) {
            comHql.append("where  unit.unit_code= tmp.unit_code) ti");
        } else {
            comHql.append("where  unit.parent_unit = tmp.unit_code) ti");
        }
        // Joins each statistics row to its base-information row by fid and keeps only the chosen
        // year.
        comHql.append(",FARMHOUSESTATISTICS gstj, FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid and gstj.FYEAR = ? ");
        sqlParams.add(fyear);
        // A record counts for a ti unit when its district, town or village code equals that unit.
        // One record can therefore be counted under several regions if more than one of its codes
        // appears in ti.
        comHql.append(" and ti.unit_code in(gstj.districtcode,gstj.town,gstj.administrativevillage) ");
        // Grouping by betterType gives one row per category for each region code and name; the
        // merge loop relies on that to fill each category's keys once.
        comHql.append(" group by gstj.betterType, gstj.FYEAR,ti.sjbm,ti.sjqhbm ");
        comHql.append(" order by ti.sjqhbm,ti.sjbm)sjtmp");
        // The right join against dqb keeps every region in the scope list even without statistics.
        // Such rows carry only sjbm and szqhm, and their null betterType sends them to the last
        // branch of the category switch below.
        comHql.append(" right join (select t1.unit_name as sjbm, t1.unit_code as sjqhbm               from F_UNITINFO t1 where ");
        // A non-province unit, or a "second" key, lists the scope unit itself as well as its
        // children; a type "1" unit without "second" lists only its children, while the
        // province-wide row is handled separately below.
        if (!"1".equals(yhjb) || searchColumn.containsKey("second")) {
            comHql.append(" (t1.parent_unit = ? or t1.unit_code = ?)");
            sqlParams.add(xzqubm);
            sqlParams.add(xzqubm);
        } else {
            comHql.append(" t1.parent_unit = ?");
            sqlParams.add(xzqubm);
        }
        // Ordering by region code, then name, then betterType puts all rows of one region next to
        // each other. The loop needs this because it starts a new output object whenever the name
        // changes.
        comHql.append("   ) dqb  on dqb.sjqhbm = sjtmp.sjqhbm order by dqb.sjqhbm, dqb.sjbm,sjtmp.betterType");
        //获取所有的街道或者村
        JSONArray jhgsWorkArr = DatabaseOptUtils.listObjectsBySqlAsJson(this, comHql.toString(), null, sqlParams.toArray());
        //返回数据信息
        JSONArray jhgsWorksArr = new JSONArray();
        //获取合计联户
        JSONObject jhgsWork = new JSONObject();
        //记录现在的街道名称用于合计
        String city = "";
        //街道对象
        JSONObject jsonObject = new JSONObject();
        //多层for循环数据
        if (jhgsWorkArr.size() > 0) {
            // Merges consecutive rows with the same sjbm into one object. Example: rows (A, type
            // 1, nhs 3, rks 10), (A, type 3, nhs 2, rks 6, jsmj 240) and (B, type 2, nhs 1, rks 4)
            // give {sjbm A, jcjznhs 3, jcjzrks 10, ncsqnhs 2, ncsqrks 6, ncsqArea 240} and then
            // {sjbm B, rzjznhs 1, rzjzrks 4}. A gets the (合计) suffix when yhjb is not "1". Values
            // are copied as strings, not summed.
            for (int i = 0; i < jhgsWorkArr.size(); i++) {
                JSONObject jsonObjectTemp = jhgsWorkArr.getJSONObject(i);
                // The group key is the region name, not the code, and the loop reads lowercase
                // keys such as "bettertype" and "fyear" from each row.
                String cityTemp = jsonObjectTemp.getString("sjbm");
                //第一次进入
                if (i == 0) {
                    // The first row opens the first group; nothing is flushed because no earlier
                    // object exists.
                    city = cityTemp;
                    // For a non-province unit the first group's name gets the (合计) suffix, the
                    // only region group labelled that way; later groups keep the plain name.
                    if (!"1".equals(yhjb)) {
                        if (jsonObjectTemp.containsKey("fyear")) {
                            jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                        } else {
                            jsonObject.put("fyear", fyear);
                        }
                        if (jsonObjectTemp.containsKey("szqhm")) {
                            jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                        }
                        if ("1".equals(yhjb)) {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                        } else {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm") + "(合计)");
                        }
                        // Category mapping used throughout: 1 fills jcjz*, 2 rzjz*, 3 ncsq* plus
                        // ncsqArea, 4 ghcz* plus ghczArea, 5 xczjzaz*. Any other value, including
                        // the null of a region without statistics, fills jdxsnhs and jdxsrks. Only
                        // categories 3 and 4 copy the summed area.
                        if ("1".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("jcjznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("jcjzrks", jsonObjectTemp.getString("rks"));
                        } else if ("2".equals(jsonObjectTemp.getString("bettertype"))) {
                            jhgsWork = jsonObjectTemp;
                            jsonObject.put("rzjznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("rzjzrks", jsonObjectTemp.getString("rks"));
                        } else if ("3".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("ncsqnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("ncsqrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("ncsqArea", jsonObjectTemp.getString("jsmj"));
                        } else if ("4".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("ghcznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("ghczrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("ghczArea", jsonObjectTemp.getString("jsmj"));
                        } else if ("5".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("xczjzaznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("xczjzazrks", jsonObjectTemp.getString("rks"));
                        } else {
                            jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
                        }
                    } else {
                        // A province-level unit keeps the plain name on its first group too.
                        if (jsonObjectTemp.containsKey("fyear")) {
                            jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                        } else {
                            jsonObject.put("fyear", fyear);
                        }
                        // In this branch yhjb is "1", so the plain region name is stored.
                        if ("1".equals(yhjb)) {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                        } else {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm") + "(合计)");
                        }
                        if (jsonObjectTemp.containsKey("szqhm")) {
                            jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                        }
                        if ("1".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("jcjznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("jcjzrks", jsonObjectTemp.getString("rks"));
                        } else if ("2".equals(jsonObjectTemp.getString("bettertype"))) {
                            jhgsWork = jsonObjectTemp;
                            jsonObject.put("rzjznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("rzjzrks", jsonObjectTemp.getString("rks"));
                        } else if ("3".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("ncsqnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("ncsqrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("ncsqArea", jsonObjectTemp.getString("jsmj"));
                        } else if ("4".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("ghcznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("ghczrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("ghczArea", jsonObjectTemp.getString("jsmj"));
                        } else if ("5".equals(jsonObjectTemp.getString("bettertype"))) {
                            jsonObject.put("xczjzaznhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("xczjzazrks", jsonObjectTemp.getString("rks"));
                        } else {
                            jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
                        }
                    }
                } else {
                    // Later rows take the province branch or the other branch by unit type. Both
                    // merge a same-name row into the current object and flush it on a name change;
                    // they differ only in the empty check before the flush.
                    if ("1".equals(yhjb)) {
                        // Same name as the current group: the row's category keys are added, and
                        // fyear and szqhm are rewritten from this row.
                        if (city.equals(cityTemp)) {
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            if (jsonObjectTemp.containsKey("szqhm")) {
                                jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                            }
                            if ("1".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("jcjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jcjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("2".equals(jsonObjectTemp.getString("bettertype"))) {
                                jhgsWork = jsonObjectTemp;
                                jsonObject.put("rzjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("rzjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("3".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ncsqnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ncsqrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ncsqArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("4".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ghcznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ghczrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ghczArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("5".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("xczjzaznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("xczjzazrks", jsonObjectTemp.getString("rks"));
                            } else {
                                jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
                            }
                        } else {
                            // A new name closes the current group. The object was filled from row
                            // 0, so the size check passes whenever at least one row was read.
                            if (jsonObject.size() > 0) {
                                // A group whose szqhm equals the scope code goes to the front, so
                                // the scope unit's own figures come before its children; other
                                // groups keep query order.
                                if (xzqubm.equals(jsonObject.get("szqhm"))) {
                                    jhgsWorksArr.add(0, jsonObject);
                                } else {
                                    jhgsWorksArr.add(jsonObject);
                                }
                            }
                            // The next group starts from this row, and its name carries no suffix.
                            city = cityTemp;
                            jsonObject = new JSONObject();
                            jhgsWork = new JSONObject();
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            if (jsonObjectTemp.containsKey("szqhm")) {
                                jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                            }
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                            if ("1".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("jcjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jcjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("2".equals(jsonObjectTemp.getString("bettertype"))) {
                                jhgsWork = jsonObjectTemp;
                                jsonObject.put("rzjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("rzjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("3".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ncsqnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ncsqrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ncsqArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("4".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ghcznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ghczrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ghczArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("5".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("xczjzaznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("xczjzazrks", jsonObjectTemp.getString("rks"));
                            } else {
                                jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
                            }
                        }
                    } else {
                        // The non-province branch merges a same-name row exactly like the province
                        // branch above.
                        if (city.equals(cityTemp)) {
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            if (jsonObjectTemp.containsKey("szqhm")) {
                                jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                            }
                            if ("1".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("jcjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jcjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("2".equals(jsonObjectTemp.getString("bettertype"))) {
                                jhgsWork = jsonObjectTemp;
                                jsonObject.put("rzjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("rzjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("3".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ncsqnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ncsqrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ncsqArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("4".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ghcznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ghczrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ghczArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("5".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("xczjzaznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("xczjzazrks", jsonObjectTemp.getString("rks"));
                            } else {
                                jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
                            }
                        } else {
                            // Same flush as the province branch but without the size check; the
                            // object always holds at least fyear and sjbm by this point.
                            if (xzqubm.equals(jsonObject.get("szqhm"))) {
                                jhgsWorksArr.add(0, jsonObject);
                            } else {
                                jhgsWorksArr.add(jsonObject);
                            }
                            city = cityTemp;
                            jsonObject = new JSONObject();
                            jhgsWork = new JSONObject();
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            if (jsonObjectTemp.containsKey("szqhm")) {
                                jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                            }
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                            if ("1".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("jcjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jcjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("2".equals(jsonObjectTemp.getString("bettertype"))) {
                                jhgsWork = jsonObjectTemp;
                                jsonObject.put("rzjznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("rzjzrks", jsonObjectTemp.getString("rks"));
                            } else if ("3".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ncsqnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ncsqrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ncsqArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("4".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("ghcznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("ghczrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("ghczArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("5".equals(jsonObjectTemp.getString("bettertype"))) {
                                jsonObject.put("xczjzaznhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("xczjzazrks", jsonObjectTemp.getString("rks"));
                            } else {
                                jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
                            }
                        }
                    }
                }
            }
            // After the loop the open group is appended at the end without the scope-code check,
            // so whichever group comes last stays last. Nothing is added when the query returned
            // no rows.
            jhgsWorksArr.add(jsonObject);
        }
        //省级处理
        if (!searchColumn.containsKey("bs")) {
            // The province total is built only when searchColumn has no "bs" key, the unit is type
            // "1" and no "second" key narrows the scope.
            if ("1".equals(yhjb) && !searchColumn.containsKey("second")) {//第一次查询全省数据
                // Sums the same three measures over every statistics record of the year with no
                // region filter, grouped only by betterType; the year is bound by name rather than
                // by position.
                StringBuffer sjHql = new StringBuffer("select count(gstj.FSID) nhs,       gstj.FYEAR,       sum(gstj.NUM) rks,       gstj.betterType,       sum(gsjbxx.housingArea) jsmj  from FARMHOUSESTATISTICS gstj,       FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid");
                sjHql.append("   and gstj.FYEAR = :fyear");
                sjHql.append(" group by gstj.betterType, gstj.FYEAR order by gstj.betterType");
                Map<String, Object> sjParams = new HashMap<String, Object>();
                sjParams.put("fyear", fyear);
                // field and pageDesc are handed to the helper only here, so they affect this
                // province query and not the region query above.
                JSONArray jhgsSjWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sjHql.toString(), field, sjParams, pageDesc);
                if (jhgsSjWorkArr.size() > 0) {
                    // All category rows merge into one object under the fixed province label,
                    // using the same category-to-key mapping as the region rows; fyear is
                    // rewritten on each row.
                    JSONObject sJObject = new JSONObject();
                    for (int i = 0; i < jhgsSjWorkArr.size(); i++) {
                        JSONObject jsonObjectSj = jhgsSjWorkArr.getJSONObject(i);
                        if (jsonObjectSj.containsKey("fyear")) {
                            sJObject.put("fyear", jsonObjectSj.getString("fyear"));
                        } else {
                            sJObject.put("fyear", fyear);
                        }
                        sJObject.put("sjbm", "江苏省(合计)");
                        if ("1".equals(jsonObjectSj.getString("bettertype"))) {
                            sJObject.put("jcjznhs", jsonObjectSj.getString("nhs"));
                            sJObject.put("jcjzrks", jsonObjectSj.getString("rks"));
                        } else if ("2".equals(jsonObjectSj.getString("bettertype"))) {
                            sJObject.put("rzjznhs", jsonObjectSj.getString("nhs"));
                            sJObject.put("rzjzrks", jsonObjectSj.getString("rks"));
                            jhgsWork = jsonObjectSj;
                        } else if ("3".equals(jsonObjectSj.getString("bettertype"))) {
                            sJObject.put("ncsqnhs", jsonObjectSj.getString("nhs"));
                            sJObject.put("ncsqrks", jsonObjectSj.getString("rks"));
                            sJObject.put("ncsqArea", jsonObjectSj.getString("jsmj"));
                        } else if ("4".equals(jsonObjectSj.getString("bettertype"))) {
                            sJObject.put("ghcznhs", jsonObjectSj.getString("nhs"));
                            sJObject.put("ghczrks", jsonObjectSj.getString("rks"));
                            sJObject.put("ghczArea", jsonObjectSj.getString("jsmj"));
                        } else if ("5".equals(jsonObjectSj.getString("bettertype"))) {
                            sJObject.put("xczjzaznhs", jsonObjectSj.getString("nhs"));
                            sJObject.put("xczjzazrks", jsonObjectSj.getString("rks"));
                        } else {
                            sJObject.put("jdxsnhs", jsonObjectSj.getString("nhs"));
                            sJObject.put("jdxsrks", jsonObjectSj.getString("rks"));
                        }
                    }
                    // Insertion at index 0 puts the province total ahead of everything, including
                    // a scope group moved to the front earlier.
                    jhgsWorksArr.add(0, sJObject);
                } else {
                    // With no records for the year a placeholder holding only fyear and the label
                    // still heads the result, so the caller always sees a total row in this case.
                    JSONObject jsonObjectSj = new JSONObject();
                    jsonObjectSj.put("fyear", fyear);
                    jsonObjectSj.put("sjbm", "江苏省(合计)");
                    jhgsWorksArr.add(0, jsonObjectSj);
                }
            }
        }

        // Final order: optional province total, then groups matching the scope code that were
        // moved to the front, then the remaining groups in query order, ending with the last open
        // group.
        return jhgsWorksArr;
    }

    /**
     * 通过绑定行政区划来查询全部统计结果
     *
     * @param field
     * @param searchColumn
     * @param pageDesc
     */
    public JSONArray jhgsWorkTjByPersonType(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc, UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
        //年份查询条件
        Calendar nowtime = Calendar.getInstance();
        // Same scoping and merging as jhgsWorkTj, but grouped by persontype instead of betterType
        // and bound with named parameters. Differences: the region query also receives field and
        // pageDesc, no group is moved to the front, and the province total does not depend on a
        // "bs" key.
        String year = nowtime.get(Calendar.YEAR) + "";
        String fyear = "";
        if (!searchColumn.containsKey("fyear")) {
            fyear = year;
        } else {
            fyear = searchColumn.get("fyear").toString();
        }
        String xzqubm = unitinfo.getUnitCode();
        String yhjb = unitinfo.getUnitType();
        // Unlike jhgsWorkTj, no szqhm code is selected and sjqhbm comes from sjtmp, so it is null
        // for regions without statistics.
        StringBuffer comHql = new StringBuffer("select sjtmp.nhs,dqb.sjbm,sjtmp.sjqhbm,sjtmp.FYEAR,sjtmp.rks,sjtmp.persontype,sjtmp.jsmj ");
        comHql.append(" from (");
        comHql.append("select count(gstj.FSID) nhs,       ti.sjbm,       ti.sjqhbm,       gstj.FYEAR,       sum(gstj.NUM) rks,       gstj.persontype,       sum(gsjbxx.housingArea) jsmj  from (");
        comHql.append("select unit.unit_code,tmp.unit_code as sjqhbm,tmp.unit_name as sjbm  from F_UNITINFO unit,");
        // As above, the deepest of "second", "third" and "fourth" that is present becomes the
        // scope code.
        if (searchColumn.containsKey("second")) {
            xzqubm = searchColumn.get("second").toString();
        }
        if (searchColumn.containsKey("third")) {
            xzqubm = searchColumn.get("third").toString();
        }
        if (searchColumn.containsKey("fourth")) {
            xzqubm = searchColumn.get("fourth").toString();
        }
        // Named binding lets :xzqubm appear up to four times in the text with a single map entry,
        // so appends can be reordered without breaking bindings.
        Map<String, Object> namedParams = new HashMap<String, Object>();
        namedParams.put("xzqubm", xzqubm);
        namedParams.put("fyear", fyear);
        comHql.append("(select t.unit_code,t.unit_name from F_UNITINFO t where (t.parent_unit = :xzqubm or t.unit_code= :xzqubm))tmp  ");
        // Same ti choice as jhgsWorkTj: type "4" or a "fourth" key matches records on the units'
        // own codes, otherwise on their children's codes.
        if ("4".equals(yhjb) || searchColumn.containsKey("fourth")) {
            comHql.append("where  unit.unit_code= tmp.unit_code) ti");
        } else {
            comHql.append("where  unit.parent_unit = tmp.unit_code) ti");
        }
        comHql.append(",FARMHOUSESTATISTICS gstj, FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid and gstj.FYEAR = :fyear ");
        comHql.append(" and ti.unit_code in(gstj.districtcode,gstj.town,gstj.administrativevillage) ");
        // One row per persontype for each region code and name.
        comHql.append(" group by gstj.persontype, gstj.FYEAR,ti.sjbm,ti.sjqhbm ");
        comHql.append(" order by ti.sjqhbm,ti.sjbm)sjtmp");
        comHql.append(" right join (select t1.unit_name as sjbm, t1.unit_code as sjqhbm               from F_UNITINFO t1 where ");
        if (!"1".equals(yhjb) || searchColumn.containsKey("second")) {
            comHql.append(" (t1.parent_unit = :xzqubm or t1.unit_code = :xzqubm)");
        } else {
            comHql.append(" t1.parent_unit = :xzqubm");
        }
        // Rows are ordered by region code and name only, so same-region rows stay adjacent but the
        // order of person types within a region is left to the database.
        comHql.append("   ) dqb  on dqb.sjqhbm = sjtmp.sjqhbm order by dqb.sjqhbm, dqb.sjbm");
        // field and pageDesc are passed to the helper for this region query as well as for the
        // province query below.
        JSONArray jhgsWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, comHql.toString(), field, namedParams, pageDesc);
        //返回数据信息
        JSONArray jhgsWorksArr = new JSONArray();
        //获取合计联户
        JSONObject jhgsWork = null;
        //记录现在的街道名称用于合计
        String city = "";
        //街道对象
        JSONObject jsonObject = new JSONObject();
        //多层for循环数据
        if (jhgsWorkArr.size() > 0) {
            // Merges consecutive same-name rows into one object as in jhgsWorkTj. Example: rows
            // (A, type A, nhs 2, rks 5) and (A, type C, nhs 1, rks 3, jsmj 90) give one object
            // with dsrnhs 2, dsrrks 5, pkcjnhs 1, pkcjrks 3 and pkcjArea 90.
            for (int i = 0; i < jhgsWorkArr.size(); i++) {
                JSONObject jsonObjectTemp = jhgsWorkArr.getJSONObject(i);
                String cityTemp = jsonObjectTemp.getString("sjbm");
                if (i == 0) {
                    // The first row opens the first group without flushing anything.
                    city = cityTemp;
                    // The first group's name gets the (合计) suffix only when the unit is not type
                    // "1"; otherwise both branches copy the same keys.
                    if (!"1".equals(yhjb)) {
                        if (jsonObjectTemp.containsKey("fyear")) {
                            jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                        } else {
                            jsonObject.put("fyear", fyear);
                        }
                        if ("1".equals(yhjb)) {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                        } else {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm") + "(合计)");
                        }
                        // Person-type mapping: A fills dsr*, B db*, C pkcj* with area, D fsgy*
                        // with area. Any other value, including the null of a region without
                        // records, fills qt* with area.
                        if ("A".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("dsrnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("dsrrks", jsonObjectTemp.getString("rks"));
                        } else if ("B".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("dbnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("dbrks", jsonObjectTemp.getString("rks"));
                        } else if ("C".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("pkcjnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("pkcjrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("pkcjArea", jsonObjectTemp.getString("jsmj"));
                        } else if ("D".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("fsgynhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("fsgyrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("fsgyArea", jsonObjectTemp.getString("jsmj"));
                        } else {
                            jsonObject.put("qtnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("qtrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("qtArea", jsonObjectTemp.getString("jsmj"));
                        }
                    } else {
                        if (jsonObjectTemp.containsKey("fyear")) {
                            jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                        } else {
                            jsonObject.put("fyear", fyear);
                        }
                        if ("1".equals(yhjb)) {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                        } else {
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm") + "(合计)");
                        }
                        if ("A".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("dsrnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("dsrrks", jsonObjectTemp.getString("rks"));
                        } else if ("B".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("dbnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("dbrks", jsonObjectTemp.getString("rks"));
                        } else if ("C".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("pkcjnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("pkcjrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("pkcjArea", jsonObjectTemp.getString("jsmj"));
                        } else if ("D".equals(jsonObjectTemp.getString("persontype"))) {
                            jsonObject.put("fsgynhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("fsgyrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("fsgyArea", jsonObjectTemp.getString("jsmj"));
                        } else {
                            jsonObject.put("qtnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("qtrks", jsonObjectTemp.getString("rks"));
                            jsonObject.put("qtArea", jsonObjectTemp.getString("jsmj"));
                        }
                    }
                } else {
                    // Both later-row branches behave identically: a same-name row adds its keys,
                    // and a new name appends the current object in query order and starts a
                    // plain-named one.
                    if (!"1".equals(yhjb)) {
                        if (city.equals(cityTemp)) {
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            if ("A".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dsrnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dsrrks", jsonObjectTemp.getString("rks"));
                            } else if ("B".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dbnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dbrks", jsonObjectTemp.getString("rks"));
                            } else if ("C".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("pkcjnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("pkcjrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("pkcjArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("D".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("fsgynhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("fsgyrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("fsgyArea", jsonObjectTemp.getString("jsmj"));
                            } else {
                                jsonObject.put("qtnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("qtrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("qtArea", jsonObjectTemp.getString("jsmj"));
                            }
                        } else {
                            // No front placement here; the group is appended where it falls in
                            // query order.
                            if (jsonObject.size() > 0) {
                                jhgsWorksArr.add(jsonObject);
                            }
                            // The new group's name carries no suffix, whatever the unit type.
                            city = cityTemp;
                            jsonObject = new JSONObject();
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                            if ("A".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dsrnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dsrrks", jsonObjectTemp.getString("rks"));
                            } else if ("B".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dbnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dbrks", jsonObjectTemp.getString("rks"));
                            } else if ("C".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("pkcjnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("pkcjrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("pkcjArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("D".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("fsgynhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("fsgyrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("fsgyArea", jsonObjectTemp.getString("jsmj"));
                            } else {
                                jsonObject.put("qtnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("qtrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("qtArea", jsonObjectTemp.getString("jsmj"));
                            }
                        }
                    } else {
                        if (city.equals(cityTemp)) {
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            if ("A".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dsrnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dsrrks", jsonObjectTemp.getString("rks"));
                            } else if ("B".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dbnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dbrks", jsonObjectTemp.getString("rks"));
                            } else if ("C".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("pkcjnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("pkcjrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("pkcjArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("D".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("fsgynhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("fsgyrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("fsgyArea", jsonObjectTemp.getString("jsmj"));
                            } else {
                                jsonObject.put("qtnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("qtrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("qtArea", jsonObjectTemp.getString("jsmj"));
                            }
                        } else {
                            if (jsonObject.size() > 0) {
                                jhgsWorksArr.add(jsonObject);
                            }
                            city = cityTemp;
                            jsonObject = new JSONObject();
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
                            if ("A".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dsrnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dsrrks", jsonObjectTemp.getString("rks"));
                            } else if ("B".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("dbnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("dbrks", jsonObjectTemp.getString("rks"));
                            } else if ("C".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("pkcjnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("pkcjrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("pkcjArea", jsonObjectTemp.getString("jsmj"));
                            } else if ("D".equals(jsonObjectTemp.getString("persontype"))) {
                                jsonObject.put("fsgynhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("fsgyrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("fsgyArea", jsonObjectTemp.getString("jsmj"));
                            } else {
                                jsonObject.put("qtnhs", jsonObjectTemp.getString("nhs"));
                                jsonObject.put("qtrks", jsonObjectTemp.getString("rks"));
                                jsonObject.put("qtArea", jsonObjectTemp.getString("jsmj"));
                            }
                        }
                    }
                }
            }
            // The last open group is appended; an empty query result adds nothing.
            jhgsWorksArr.add(jsonObject);
        }
        //省级处理
        if ("1".equals(yhjb) && !searchColumn.containsKey("second")) {//第一次查询全省数据
            StringBuffer sjHql = new StringBuffer("select count(gstj.FSID) nhs,       gstj.FYEAR,       sum(gstj.NUM) rks,       gstj.persontype,       sum(gsjbxx.housingArea) jsmj  from FARMHOUSESTATISTICS gstj,       FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid");
            sjHql.append("   and gstj.FYEAR = :fyear");
            // No ORDER BY is needed because every row merges into a single object; only fyear is
            // overwritten on each row.
            sjHql.append(" group by gstj.persontype, gstj.FYEAR");
            Map<String, Object> sjParams = new HashMap<String, Object>();
            sjParams.put("fyear", fyear);
            JSONArray jhgsSjWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sjHql.toString(), field, sjParams, pageDesc);
            if (jhgsSjWorkArr.size() > 0) {
                JSONObject sJObject = new JSONObject();
                for (int i = 0; i < jhgsSjWorkArr.size(); i++) {
                    JSONObject jsonObjectSj = jhgsSjWorkArr.getJSONObject(i);
                    if (jsonObjectSj.containsKey("fyear")) {
                        sJObject.put("fyear", jsonObjectSj.getString("fyear"));
                    } else {
                        sJObject.put("fyear", fyear);
                    }
                    sJObject.put("sjbm", "江苏省(合计)");
                    if ("A".equals(jsonObjectSj.getString("persontype"))) {
                        sJObject.put("dsrnhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("dsrrks", jsonObjectSj.getString("rks"));
                    } else if ("B".equals(jsonObjectSj.getString("persontype"))) {
                        sJObject.put("dbnhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("dbrks", jsonObjectSj.getString("rks"));
                    } else if ("C".equals(jsonObjectSj.getString("persontype"))) {
                        sJObject.put("pkcjnhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("pkcjrks", jsonObjectSj.getString("rks"));
                        sJObject.put("pkcjArea", jsonObjectSj.getString("jsmj"));
                    } else if ("D".equals(jsonObjectSj.getString("persontype"))) {
                        sJObject.put("fsgynhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("fsgyrks", jsonObjectSj.getString("rks"));
                        sJObject.put("fsgyArea", jsonObjectSj.getString("jsmj"));
                    } else {
                        sJObject.put("qtnhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("qtrks", jsonObjectSj.getString("rks"));
                        sJObject.put("qtArea", jsonObjectSj.getString("jsmj"));
                    }
                }
                // The province total goes to index 0, ahead of all region groups.
                jhgsWorksArr.add(0, sJObject);
            } else {
                // An empty year still yields a leading placeholder with just fyear and the
                // province label.
                JSONObject jsonObjectSj = new JSONObject();
                jsonObjectSj.put("fyear", fyear);
                jsonObjectSj.put("sjbm", "江苏省(合计)");
                jhgsWorksArr.add(0, jsonObjectSj);
            }
        }

        return jhgsWorksArr;
    }

    /**
     * Returns, for the unit stored under "unit" in searchColumn, one row per area code and
     * bettertype for rows whose planyear equals "fyear". Each row holds unitName, the area code
     * (xzqh), the household count (nhs), summed familyNum (rk) and summed housingArea2 (mj). Rows
     * are returned as the helper produces them, without merging.
     */
    public JSONArray jhgsWorkTj2(Map<String, Object> searchColumn) {

        // fyear must be a String or null and "unit" must hold an IUnitInfo; other types throw
        // ClassCastException, and a missing unit throws NullPointerException on getUnitCode.
        String fyear = (String) searchColumn.get("fyear");
        IUnitInfo unit = (IUnitInfo) searchColumn.get("unit");
        String unitCode = unit.getUnitCode();
        // The unit type must be a decimal integer string, otherwise Integer.valueOf throws
        // NumberFormatException; only levels 1 to 4 get a grouping column.
        Integer level = Integer.valueOf(unit.getUnitType());
        String attributeName = null;
        String unitCodeWhere = null;
        List<Object> paramList = new ArrayList<Object>();
        // The year is the first bound value because planyear = ? is the first placeholder in the
        // SQL; levels 2 and 4 add a second value for their single extra placeholder.
        paramList.add(fyear);
        if (level.intValue() == 1) {
            // Level 1 groups by the first four characters of UNIT_CODE padded with eight zeros,
            // e.g. 123456789012 becomes 123400000000, and adds no unit filter.
            attributeName = " CONCAT(left(UNIT_CODE, 4),'00000000') ";
        } else if (level.intValue() == 2) {
            // Level 2 groups by district code and keeps districts sharing the unit code's first
            // four characters, e.g. unit 123400000000 binds the pattern 1234%. substring throws if
            // the code is shorter than four characters.
            attributeName = " t.DistrictCode ";
            unitCodeWhere = "  and t.DistrictCode like ? ";
            paramList.add(unitCode.substring(0, 4) + "%");
        } else if (level.intValue() == 3) {
            attributeName = " t.town ";
            // Level 3 groups by town and keeps rows whose district is the unit itself or one of
            // its direct children. The codes are written into the SQL as a quoted list, so no
            // value is added to paramList.
            String unitstr = getSubUnitsToStr(unitCode, null);
            unitCodeWhere = "  and t.DistrictCode in(" + unitstr + ") ";
        } else if (level.intValue() == 4) {
            // Level 4 groups by village and keeps rows of the unit's own town, bound as the second
            // value.
            attributeName = " t.administrativevillage ";
            unitCodeWhere = "  and t.town = ? ";
            paramList.add(unitCode);
        }

        // Excludes rows with isbetter 'F', a null bettertype or a null grouping value, then groups
        // by grouping value and bettertype. The left join to f_unitinfo adds unitName and keeps
        // rows whose code has no unit entry, with a null name.
        String sql = "select t2.unit_name unitName,a.* from (select " + attributeName + " xzqh," + "t.bettertype bettertype " + ",count(*) nhs," + "sum(t.familyNum) rk ," + "sum(t.housingArea2) mj" + " from farmhousejbxxhousevillage t " + "where t.planyear= ?" + (unitCodeWhere == null ? "" : unitCodeWhere) + "  and t.isbetter <> 'F'" + " and t.bettertype is not null " + " and " + attributeName + " is not null" + " group by " + attributeName + "," + "t.bettertype" + " order by " + attributeName + "," + "t.bettertype) a left join f_unitinfo t2 on(a.xzqh=t2.unit_code)";
        Object[] params = paramList.toArray();
        JSONArray arr = DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
        return arr;
    }

    /**
     * 统计户数之和
     *
     * @param searchColumn
     * @return
     */
    public JSONArray jhgsWorkTj3(Map<String, Object> searchColumn) {

        // Same inputs, casts and failure cases as jhgsWorkTj2.
        String fyear = (String) searchColumn.get("fyear");
        IUnitInfo unit = (IUnitInfo) searchColumn.get("unit");
        String unitCode = unit.getUnitCode();
        Integer level = Integer.valueOf(unit.getUnitType());
        String attributeName = null;
        String unitCodeWhere = null;
        List<Object> paramList = new ArrayList<Object>();
        paramList.add(fyear);
        // Level choice and bound values repeat jhgsWorkTj2 exactly, so both methods produce the
        // same xzqh values for the same input.
        if (level.intValue() == 1) {
            attributeName = " CONCAT(left(UNIT_CODE, 4),'00000000') ";
        } else if (level.intValue() == 2) {
            attributeName = " t.DistrictCode ";
            unitCodeWhere = "  and t.DistrictCode like ? ";
            paramList.add(unitCode.substring(0, 4) + "%");
        } else if (level.intValue() == 3) {
            attributeName = " t.town ";
            String unitstr = getSubUnitsToStr(unitCode, null);
            unitCodeWhere = "  and t.DistrictCode in(" + unitstr + ") ";
        } else if (level.intValue() == 4) {
            attributeName = " t.administrativevillage ";
            unitCodeWhere = "  and t.town = ? ";
            paramList.add(unitCode);
        }

        // Same filters as jhgsWorkTj2 but grouped by area code only. This gives the total
        // household count (nhshj) and summed familyNum (rkhj) across all bettertype values for
        // each area, with no unit name.
        String sql = "select " + attributeName + " xzqh " + ",count(*) nhshj, " + "sum(t.familyNum) rkhj" + " from farmhousejbxxhousevillage t " + "where t.planyear= ?" + (unitCodeWhere == null ? "" : unitCodeWhere) + "  and t.isbetter <> 'F'" + " and t.bettertype is not null " + " and " + attributeName + " is not null" + " group by " + attributeName + " order by " + attributeName;
        Object[] params = paramList.toArray();
        JSONArray arr = DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
        return arr;
    }

    /**
     * Appends to str the comma-separated, quoted codes of the unit and its direct children as
     * returned by getcode. Example: str null with codes A and B gives 'A','B'; str 'X' gives
     * 'X','A','B'. With no rows str comes back unchanged, as an empty string when it was null.
     */
    public String getSubUnitsToStr(String unitCode, String str) {
        if (str == null) {
            str = "";
        }
        // The fastjson rows are converted to IUnitInfo objects so that getUnitCode can supply each
        // code.
        List<IUnitInfo> units = getcode(unitCode).toJavaList(IUnitInfo.class);
        if (units != null && units.size() > 0) {
            for (IUnitInfo iu : units) {
                // The comma is left out only while str is still empty, so the list never starts
                // with a comma.
                if (str.length() < 1) {
                    str = str + "'" + iu.getUnitCode() + "'";
                } else {
                    str = str + ",'" + iu.getUnitCode() + "'";
                }

            }
        }

        return str;
    }

    /**
     * Lists every f_unitinfo row whose parent is the given code or whose own code is it, i.e. the
     * unit plus its direct children, binding the code to both placeholders.
     */
    public JSONArray getcode(String unitCode) {
        String sql = "select * from f_unitinfo where PARENT_UNIT = ? OR UNIT_CODE = ?";
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, new Object[]{unitCode, unitCode});
    }

}
