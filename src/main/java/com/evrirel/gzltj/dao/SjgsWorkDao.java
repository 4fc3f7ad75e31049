/*
 * Builds and runs SQL statistics over farm-house records and returns fastjson arrays or integer
 * counts. The two report methods share one pipeline. First they pick a year and a unit code from
 * the caller's unit and its searchColumn overrides. They then query grouped sums per region and
 * category and right-join them to the list of regions, so regions without data still appear. The
 * region-ordered rows are folded into one JSON record per region, and under conditions on unit
 * type and search keys a whole-table total row is put in front. The count methods add optional AND
 * filters to a fixed base query, and every searchColumn value spliced into SQL first passes
 * checkedValue or checkedList, which throw IllegalArgumentException on anything but word
 * characters.
 */
package com.evrirel.gzltj.dao;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.gzltj.po.SjgsWork;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as the Spring repository bean "sjgsWorkDao", typed on SjgsWork with String keys. The
 * class declares no fields, so each call builds its SQL in local buffers and passes the DAO itself
 * to DatabaseOptUtils to run it.
 */
@Repository("sjgsWorkDao")
public class SjgsWorkDao extends BaseDaoImpl<SjgsWork, String> {

    /**
     * Keys map either to the marker "EQUAL" or to a literal SQL fragment whose named parameter has
     * the same name as the key, for example "second" paired with :second. A new map is built on
     * each call.
     */
    @Override
    public Map<String, String> getFilterField() {
        HashMap<String, String> filterField = new HashMap<>();
        filterField.put("realityyear", "EQUAL");
        // Compares the substr(districtcode, 0, 4) slice with :second rather than the whole
        // districtcode, so only a leading part of the code takes part in the match.
        filterField.put("second", "substr(districtcode, 0, 4) = :" + "second" + " ");
        filterField.put("unitCode", "EQUAL");
        // Unlike the EQUAL entries, this fragment places :unitCodes inside an IN list against
        // UNIT_CODE.
        filterField.put("unitCodes", " UNIT_CODE in(:" + "unitCodes" + ") ");
        return filterField;
    }

    /**
     * Builds a per-region report of nhs (count of FSID), rks (sum of NUM) and jsmj (sum of
     * housingArea2), split by betterType and flattened to one JSON object per region with
     * type-specific keys such as jcjznhs or ncsqArea. Scope starts at the caller's unit and can be
     * narrowed by "second", "third" or "fourth"; "fyear" picks the year and "bs" suppresses the
     * total row. The result is empty only when the region query yields no rows and the total row
     * does not apply.
     */
    public JSONArray sjgsWorkTj(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc, UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
        // The default year comes from Calendar's current date in the JVM's default time zone,
        // written as a plain decimal string.
        Calendar nowtime = Calendar.getInstance();
        String year = nowtime.get(Calendar.YEAR) + "";
        String fyear = "";
        // Presence of the key decides, not its value: a "fyear" key mapped to null passes
        // checkedValue as the text "null", and the query then filters on FYEAR = 'null'.
        if (!searchColumn.containsKey("fyear")) {
            fyear = year;
        } else {
            fyear = checkedValue(searchColumn.get("fyear"));
        }
        // xzqubm is the unit whose direct children become report rows. yhjb, the caller's unit
        // type, chooses the join shape below and whether the total row and the "(合计)" label are
        // used.
        String xzqubm = unitinfo.getUnitCode();
        String yhjb = unitinfo.getUnitType();
        // The outer select reads dqb.sjqhbm as szqhm and sjtmp.sjqhbm separately. For a region
        // with no matching statistics only the dqb side is filled, so szqhm is the code the merge
        // compares with xzqubm.
        StringBuffer comHql = new StringBuffer("select sjtmp.nhs,dqb.sjbm,dqb.sjqhbm as szqhm,sjtmp.sjqhbm,sjtmp.FYEAR,sjtmp.rks,sjtmp.betterType,sjtmp.jsmj " +
                " from (select count(gstj.FSID) nhs,       ti.sjbm,       ti.sjqhbm,       gstj.FYEAR,       sum(gstj.NUM) rks,       gstj.betterType,       sum(gsjbxx.housingArea2) jsmj " +
                " from (select unit.unit_code,tmp.unit_code as sjqhbm,tmp.unit_name as sjbm " +
                " from F_UNITINFO unit,");

        // The three overrides run in order, so the most specific key present wins. For example,
        // with second = "3201" and third = "320102", xzqubm ends as "320102". Each value is
        // validated before it reaches the SQL text.
        if (searchColumn.containsKey("second")) {
            xzqubm = checkedValue(searchColumn.get("second"));
        }
        if (searchColumn.containsKey("third")) {
            xzqubm = checkedValue(searchColumn.get("third"));
        }
        if (searchColumn.containsKey("fourth")) {
            xzqubm = checkedValue(searchColumn.get("fourth"));
        }

        // tmp holds xzqubm itself plus its direct children in F_UNITINFO. Each of these becomes a
        // label (code sjqhbm, name sjbm) under which statistics are summed.
        comHql.append("(select t.unit_code,t.unit_name from F_UNITINFO t where (t.parent_unit = '" + xzqubm + "'" +
                "or t.unit_code='" + xzqubm + "'))tmp  ");
        // By default ti pairs every unit whose parent is a tmp unit with that tmp unit's label, so
        // each child region sums the records of its own children and xzqubm sums those of its
        // direct children. For unit type "4", or when "fourth" is given, ti pairs each tmp unit
        // with itself, so records are matched against the labelled codes directly.
        if (!"4".equals(yhjb) && !searchColumn.containsKey("fourth")) {
            comHql.append("where  unit.parent_unit = tmp.unit_code) ti");
        } else {
            comHql.append("where  unit.unit_code= tmp.unit_code) ti");
        }
        // FARMHOUSESTATISTICS2 and FARMHOUSEJBXX are joined on fid and limited to the single year
        // fyear, which is written as a quoted string literal.
        comHql.append(",FARMHOUSESTATISTICS2 gstj, FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid and gstj.FYEAR = '" + fyear + "' ");
        // A record counts toward a label when any of its districtcode, town or
        // administrativevillage equals a ti unit code, so one filter serves district, town and
        // village levels alike.
        comHql.append(" and ti.unit_code in(gstj.districtcode,gstj.town,gstj.administrativevillage) ");
        // Because FYEAR is already fixed to fyear, this grouping gives at most one row per region
        // per betterType.
        comHql.append(" group by gstj.betterType, gstj.FYEAR,ti.sjbm,ti.sjqhbm ");
        comHql.append(" order by ti.sjqhbm,ti.sjbm)sjtmp");
        // The right join against dqb keeps every listed region even when sjtmp has no row for it.
        // Such a region yields one row whose nhs, rks, FYEAR and betterType are null.
        comHql.append(" right join (select t1.unit_name as sjbm, t1.unit_code as sjqhbm" +
                " from F_UNITINFO t1 where ");
        // For unit type "1" with no "second" key, dqb lists only xzqubm's direct children, so the
        // sums labelled with xzqubm itself find no partner and drop out. In every other case
        // xzqubm's own row is listed too and becomes the selected region's summary record.
        if ("1".equals(yhjb) && !searchColumn.containsKey("second")) {
            comHql.append(" t1.parent_unit = '" + xzqubm + "'");
        } else {
            comHql.append(" (t1.parent_unit = '" + xzqubm + "'" + "or t1.unit_code ='" + xzqubm + "')");
        }

        // The merge below depends on this ordering: all rows of one region are adjacent, sorted by
        // code and then name, and within a region by betterType.
        comHql.append("   ) dqb  on dqb.sjqhbm = sjtmp.sjqhbm order by dqb.sjqhbm, dqb.sjbm,sjtmp.betterType");
        // field and pageDesc are handed to the framework unchanged. The rows must carry the keys
        // read below: sjbm, szqhm, fyear, bettertype, nhs, rks and jsmj.
        JSONArray jhgsWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, comHql.toString(), field, null, pageDesc);
        JSONArray jhgsWorksArr = new JSONArray();
        JSONObject jhgsWork = new JSONObject();
        // city holds the sjbm of the record being filled, and jsonObject holds that record. A
        // record is emitted only when a row with a different sjbm arrives, or after the loop ends.
        String city = "";
        JSONObject jsonObject = new JSONObject();
        // rows are sorted by region; merge consecutive rows of the same region into one record
        if (jhgsWorkArr.size() > 0) {
            for (int i = 0; i < jhgsWorkArr.size(); i++) {
                JSONObject jsonObjectTemp = jhgsWorkArr.getJSONObject(i);
                String cityTemp = jsonObjectTemp.getString("sjbm");
                // The first row opens the first record. It copies fyear (falling back to the
                // computed fyear when the row lacks that key), the region label, szqhm and the
                // betterType columns.
                if (i == 0) {
                    city = cityTemp;
                    // Both branches fill the same keys and differ only in the label: unit type "1"
                    // keeps sjbm as it is, and any other type gets "(合计)" appended. Only the
                    // record opened at row 0 receives that suffix, because later records take sjbm
                    // unchanged.
                    if ("1".equals(yhjb)) {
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
                        if (jsonObjectTemp.containsKey("szqhm")) {
                            jsonObject.put("szqhm", jsonObjectTemp.getString("szqhm"));
                        }
                        // betterType chooses the key pair: "1" gives jcjznhs/jcjzrks, "2"
                        // rzjznhs/rzjzrks, "3" ncsq keys plus ncsqArea, "4" ghcz keys plus
                        // ghczArea, and "5" xczjzaznhs/xczjzazrks. For example, a row with
                        // betterType "3", nhs 4, rks 9 and jsmj 480 sets ncsqnhs "4", ncsqrks "9"
                        // and ncsqArea "480". jsmj is kept only for types 3 and 4.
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
                            // Anything other than "1" to "5" lands here. That includes the null
                            // betterType of a region with no statistics, which therefore writes
                            // null jdxsnhs and jdxsrks.
                            jsonObject.put("jdxsnhs", jsonObjectTemp.getString("nhs"));
                            jsonObject.put("jdxsrks", jsonObjectTemp.getString("rks"));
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
                    // From the second row on, each row either extends the open record (same sjbm)
                    // or closes it and opens a new one. The two unit-type halves perform the same
                    // steps.
                    if ("1".equals(yhjb)) {
                        // For the same region, later betterType rows add their keys to the open
                        // record. sjbm is not rewritten, so the label chosen at the record's first
                        // row stays.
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
                            // When a record closes, it is inserted at index 0 if its szqhm equals
                            // xzqubm, so the selected region's own summary comes before its
                            // children; otherwise it is appended. For example, closing B, then the
                            // xzqubm record A, in turn gives [A, B].
                            if (jsonObject.size() > 0) {
                                if (xzqubm.equals(jsonObject.get("szqhm"))) {
                                    jhgsWorksArr.add(0, jsonObject);
                                } else {
                                    jhgsWorksArr.add(jsonObject);
                                }

                            }
                            // The new record takes sjbm without any suffix, and the row's own
                            // betterType columns are applied as for the first row.
                            city = cityTemp;
                            jsonObject = new JSONObject();
                            jhgsWork = new JSONObject();
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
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
                        // Other unit types go through the same merge and close steps; past row 0,
                        // the unit-type split changes nothing in the output.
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
                            if (jsonObject.size() > 0) {
                                if (xzqubm.equals(jsonObject.get("szqhm"))) {
                                    jhgsWorksArr.add(0, jsonObject);
                                } else {
                                    jhgsWorksArr.add(jsonObject);
                                }

                            }
                            city = cityTemp;
                            jsonObject = new JSONObject();
                            jhgsWork = new JSONObject();
                            if (jsonObjectTemp.containsKey("fyear")) {
                                jsonObject.put("fyear", jsonObjectTemp.getString("fyear"));
                            } else {
                                jsonObject.put("fyear", fyear);
                            }
                            jsonObject.put("sjbm", jsonObjectTemp.getString("sjbm"));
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
                    }
                }
            }
            // The record still open after the loop is appended at the end directly, without the
            // szqhm comparison used when earlier records close.
            jhgsWorksArr.add(jsonObject);
        }
        // province-level users get an overall total row at the top
        if (!searchColumn.containsKey("bs") && "1".equals(yhjb) && !searchColumn.containsKey("second")) {
            // The total query uses the same two-table join and year filter with no unit
            // restriction, grouped by betterType, so its sums cover every record of fyear. It runs
            // only when "bs" and "second" are absent and the unit type is "1", and it reuses the
            // same field and pageDesc.
            StringBuffer sjHql = new StringBuffer("select count(gstj.FSID) nhs, " +
                    "      gstj.FYEAR," +
                    "      sum(gstj.NUM) rks," +
                    "      gstj.betterType," +
                    "      sum(gsjbxx.housingArea2) jsmj" +
                    "  from FARMHOUSESTATISTICS2 gstj," +
                    "       FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid " +
                    "  and gstj.FYEAR ='" + fyear + "'");
            sjHql.append(" group by gstj.betterType, gstj.FYEAR order by gstj.betterType");
            JSONArray jhgsSjWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sjHql.toString(), field, null, pageDesc);
            // All result rows fold into one object through the same betterType-to-key mapping as
            // the region records; fyear is rewritten on each row with the same value.
            if (jhgsSjWorkArr.size() > 0) {
                JSONObject sJObject = new JSONObject();
                for (int i = 0; i < jhgsSjWorkArr.size(); i++) {
                    JSONObject jsonObjectSj = jhgsSjWorkArr.getJSONObject(i);
                    if (jsonObjectSj.containsKey("fyear")) {
                        sJObject.put("fyear", jsonObjectSj.getString("fyear"));
                    } else {
                        sJObject.put("fyear", fyear);
                    }
                    // The label is a fixed string and does not depend on xzqubm.
                    sJObject.put("sjbm", "江苏省(合计)");
                    if ("1".equals(jsonObjectSj.getString("bettertype"))) {
                        sJObject.put("jcjznhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("jcjzrks", jsonObjectSj.getString("rks"));
                    } else if ("2".equals(jsonObjectSj.getString("bettertype"))) {
                        jhgsWork = jsonObjectSj;
                        sJObject.put("rzjznhs", jsonObjectSj.getString("nhs"));
                        sJObject.put("rzjzrks", jsonObjectSj.getString("rks"));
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

                // Index 0 puts the total ahead of everything, including a region record that was
                // moved to the front earlier.
                jhgsWorksArr.add(0, sJObject);
            } else {
                // With no statistics for fyear the total row is still added, carrying only fyear
                // and the label. So a unit-type-"1" caller without "second" or "bs" always gets a
                // first row.
                JSONObject jsonObjectSj1 = new JSONObject();
                jsonObjectSj1.put("fyear", fyear);
                jsonObjectSj1.put("sjbm", "江苏省(合计)");
                jhgsWorksArr.add(0, jsonObjectSj1);
            }

        }

        // Each element is a JSONObject. A category key missing from a region means that region had
        // no row of that category for the year.
        return jhgsWorksArr;
    }

    /**
     * Follows the same pipeline as sjgsWorkTj but splits by persontype instead of betterType, with
     * key groups dsr, db, pkcj, fsgy and qt. The differences: the select has no szqhm, records are
     * appended in arrival order with none moved to the front, rows are not ordered by persontype,
     * and the total row ignores "bs".
     */
    public JSONArray sjgsWorkTjByPersonType(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc, UnitInfo unitinfo, List<IUnitInfo> unitInfoList) {
        Calendar nowtime = Calendar.getInstance();
        String year = nowtime.get(Calendar.YEAR) + "";
        String fyear = "";
        if (!searchColumn.containsKey("fyear")) {
            fyear = year;
        } else {
            fyear = checkedValue(searchColumn.get("fyear"));
        }
        String xzqubm = unitinfo.getUnitCode();
        String yhjb = unitinfo.getUnitType();
        // Only sjtmp.sjqhbm is selected as a code, and it is null for a region without statistics.
        // The merge keys on sjbm, which comes from dqb instead.
        StringBuffer comHql = new StringBuffer("select sjtmp.nhs,dqb.sjbm,sjtmp.sjqhbm,sjtmp.FYEAR,sjtmp.rks,sjtmp.persontype,sjtmp.jsmj " +
                " from (select count(gstj.FSID) nhs,       " +
                "  ti.sjbm,    " +
                "    ti.sjqhbm,     " +
                "   gstj.FYEAR,  " +
                "      sum(gstj.NUM) rks,     " +
                " gstj.persontype,       sum(gsjbxx.housingArea2) jsmj" +
                "  from (select unit.unit_code,tmp.unit_code as sjqhbm,tmp.unit_name as sjbm " +
                " from F_UNITINFO unit,");

        // Override order matches sjgsWorkTj: "fourth" beats "third", which beats "second".
        if (searchColumn.containsKey("second")) {
            xzqubm = checkedValue(searchColumn.get("second"));
        }
        if (searchColumn.containsKey("third")) {
            xzqubm = checkedValue(searchColumn.get("third"));
        }
        if (searchColumn.containsKey("fourth")) {
            xzqubm = checkedValue(searchColumn.get("fourth"));
        }
        comHql.append("(select t.unit_code,t.unit_name from F_UNITINFO t where (t.parent_unit = '" + xzqubm + "'" +
                "or t.unit_code='" + xzqubm + "'))tmp  ");
        if (!"4".equals(yhjb) && !searchColumn.containsKey("fourth")) {
            comHql.append("where  unit.parent_unit = tmp.unit_code) ti");
        } else {
            comHql.append("where  unit.unit_code= tmp.unit_code) ti");
        }
        comHql.append(",FARMHOUSESTATISTICS2 gstj, FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid and gstj.FYEAR = '" + fyear + "' ");
        comHql.append(" and ti.unit_code in(gstj.districtcode,gstj.town,gstj.administrativevillage) ");
        // Gives one row per region per persontype for the year, with nhs, rks and jsmj computed as
        // in sjgsWorkTj.
        comHql.append(" group by gstj.persontype, gstj.FYEAR,ti.sjbm,ti.sjqhbm ");
        comHql.append(" order by ti.sjqhbm,ti.sjbm)sjtmp");
        comHql.append(" right join (select t1.unit_name as sjbm, t1.unit_code as sjqhbm" +
                " from F_UNITINFO t1 where ");
        if ("1".equals(yhjb) && !searchColumn.containsKey("second")) {
            comHql.append(" t1.parent_unit = '" + xzqubm + "'");
        } else {
            comHql.append(" (t1.parent_unit = '" + xzqubm + "'" + "or t1.unit_code ='" + xzqubm + "')");
        }

        // Without persontype in the ORDER BY, rows within a region come in no set order. That does
        // not affect the result, because each persontype writes its own keys.
        comHql.append("   ) dqb  on dqb.sjqhbm = sjtmp.sjqhbm order by dqb.sjqhbm, dqb.sjbm");
        JSONArray jhgsWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, comHql.toString(), field, null, pageDesc);
        JSONArray jhgsWorksArr = new JSONArray();
        JSONObject jhgsWork = null;
        String city = "";
        JSONObject jsonObject = new JSONObject();
        // rows are sorted by region; merge consecutive rows of the same region into one record
        if (jhgsWorkArr.size() > 0) {
            for (int i = 0; i < jhgsWorkArr.size(); i++) {
                JSONObject jsonObjectTemp = jhgsWorkArr.getJSONObject(i);
                String cityTemp = jsonObjectTemp.getString("sjbm");
                if (i == 0) {
                    city = cityTemp;
                    // As in sjgsWorkTj, only the record opened at row 0 gets "(合计)", and only for
                    // unit types other than "1".
                    if ("1".equals(yhjb)) {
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
                        // persontype "A" gives dsrnhs/dsrrks, "B" dbnhs/dbrks, "C" pkcj keys with
                        // pkcjArea, and "D" fsgy keys with fsgyArea. For example, persontype "D"
                        // with nhs 2, rks 5 and jsmj 160 sets fsgynhs "2", fsgyrks "5" and
                        // fsgyArea "160".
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
                            // Any other persontype lands here, including the null of a region
                            // without statistics. It fills the qt keys, which also carry jsmj as
                            // qtArea.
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
                    if ("1".equals(yhjb)) {
                        // For the same sjbm, keys are added to the open record. No szqhm is copied
                        // anywhere in this method.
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
                            // Closed records are appended in turn, so the array follows the SQL
                            // order by code and name.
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
            // The last open record is appended after the loop.
            jhgsWorksArr.add(jsonObject);
        }
        // province-level users get an overall total row at the top
        if ("1".equals(yhjb) && !searchColumn.containsKey("second")) {
            // Builds the same whole-table total as in sjgsWorkTj, gated only on unit type "1" and
            // the absence of "second"; a "bs" key does not suppress it here.
            StringBuffer sjHql = new StringBuffer("select count(gstj.FSID) nhs, " +
                    "      gstj.FYEAR," +
                    "      sum(gstj.NUM) rks," +
                    "      gstj.persontype," +
                    "      sum(gsjbxx.housingArea2) jsmj" +
                    "  from FARMHOUSESTATISTICS2 gstj," +
                    "       FARMHOUSEJBXX gsjbxx where gstj.fid = gsjbxx.fid " +
                    "  and gstj.FYEAR ='" + fyear + "'");
            // No ORDER BY is needed, since all rows fold into one object and each persontype
            // writes distinct keys.
            sjHql.append(" group by gstj.persontype, gstj.FYEAR");
            JSONArray jhgsSjWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, sjHql.toString(), field, null, pageDesc);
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
                jhgsWorksArr.add(0, sJObject);
            } else {
                // As in sjgsWorkTj, an empty total query still yields a front row holding only
                // fyear and the fixed label.
                JSONObject jsonObjectSj1 = new JSONObject();
                jsonObjectSj1.put("fyear", fyear);
                jsonObjectSj1.put("sjbm", "江苏省(合计)");
                jhgsWorksArr.add(0, jsonObjectSj1);
            }

        }

        return jhgsWorksArr;
    }

    /**
     * Counts rows of farmhousejbxxhousevillage per betterType as betterTypeCount. Each
     * searchColumn key present adds one AND condition and absent keys add nothing, so an empty map
     * counts the whole table per betterType.
     */
    public JSONArray sjgstjByParmas(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc) {
        // The constant "1= 1" condition lets every optional filter begin with " and", whichever of
        // them are present.
        StringBuffer comHql = new StringBuffer("select betterType,count(*) betterTypeCount from  farmhousejbxxhousevillage u   where 1= 1");
        if (searchColumn.containsKey("second")) {
            // Only the first four characters of "second" are used and compared with
            // left(u.unit_code, 4). A null value throws NullPointerException on toString, and a
            // value shorter than four characters throws StringIndexOutOfBoundsException before
            // validation.
            comHql.append(" and left(u.unit_code, 4)='" + checkedValue(searchColumn.get("second").toString().substring(0,4)) + "'");
        }
        if (searchColumn.containsKey("third")) {
            // "third" is a comma-separated list that checkedList validates and returns unchanged,
            // so it enters IN (...) exactly as given, for example "'320102','320104'" with its
            // quotes.
            String unitCodes = checkedList(searchColumn.get("third"));
            comHql.append(" and u.unit_code in (" + unitCodes + ")");
        }
        if (searchColumn.containsKey("fourth")) {
            // "fourth" and "fifth" are quoted single values compared with unit_code and
            // administrativevillage. Filters combine with AND, so "third" and "fourth" together
            // require unit_code to satisfy both.
            comHql.append(" and u.unit_code ='" + checkedValue(searchColumn.get("fourth")) + "'");
        }
        if (searchColumn.containsKey("fifth")) {
            comHql.append(" and u.administrativevillage ='" + checkedValue(searchColumn.get("fifth")) + "'");
        }
        if (searchColumn.containsKey("isBetter")) {
            // isBetter follows the same list rules as "third"; the column is written without the u
            // alias.
            comHql.append(" and isBetter in(" + checkedList(searchColumn.get("isBetter")) + ")");
        }
        if (searchColumn.containsKey("fyear")) {
            // fyear is compared with realityyear without quotes, so it enters the SQL as a bare
            // token rather than a string literal.
            comHql.append(" and realityyear =" + checkedValue(searchColumn.get("fyear")));
        }
        // Grouping gives one count row per distinct betterType among the filtered rows.
        comHql.append(" group by  betterType");
        JSONArray jhgsWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, comHql.toString(), field, null, pageDesc);
        return jhgsWorkArr;

    }

    /**
     * Applies the same filters as sjgstjByParmas. With no GROUP BY, the single result row holds
     * the count of all filtered rows.
     */
    public JSONArray sjgstjByParmas2(String[] field, Map<String, Object> searchColumn, PageDesc pageDesc) {
        StringBuffer comHql = new StringBuffer("select count(*) betterTypeCount from  farmhousejbxxhousevillage u   where 1= 1");
        if (searchColumn.containsKey("second")) {
            comHql.append(" and left(u.unit_code, 4)='" + checkedValue(searchColumn.get("second").toString().substring(0,4)) + "'");
        }
        if (searchColumn.containsKey("third")) {
            String unitCodes = checkedList(searchColumn.get("third"));
            comHql.append(" and u.unit_code in (" + unitCodes + ")");
        }
        if (searchColumn.containsKey("fourth")) {
            comHql.append(" and u.unit_code ='" + checkedValue(searchColumn.get("fourth")) + "'");
        }
        if (searchColumn.containsKey("fifth")) {
            comHql.append(" and u.administrativevillage ='" + checkedValue(searchColumn.get("fifth")) + "'");
        }
        if (searchColumn.containsKey("isBetter")) {
            comHql.append(" and isBetter in(" + checkedList(searchColumn.get("isBetter")) + ")");
        }
        if (searchColumn.containsKey("fyear")) {
            comHql.append(" and realityyear =" + checkedValue(searchColumn.get("fyear")));
        }

        JSONArray jhgsWorkArr = DatabaseOptUtils.listObjectsByNamedSqlAsJson(this, comHql.toString(), field, null, pageDesc);
        return jhgsWorkArr;
    }

    /**
     * Counts HOUSEHOLDREGISTERJBXX rows whose fid belongs to the farmhousejbxxhousevillage rows
     * chosen by the same filters as sjgstjByParmas, plus an optional "betterType".
     */
    public int getRksByFid(Map<String, Object> searchColumn) {
        // The filters sit inside the IN subquery, whose parenthesis is closed only after all
        // optional conditions are appended. A fid repeated in the subquery does not raise the
        // count, because IN only tests membership.
        StringBuffer comHql = new StringBuffer("select count(*) cnt from HOUSEHOLDREGISTERJBXX where fid in(select fid from  farmhousejbxxhousevillage u  where 1= 1 ");
        if (searchColumn.containsKey("second")) {
            comHql.append(" and left(u.unit_code, 4)='" + checkedValue(searchColumn.get("second").toString().substring(0,4)) + "'");
        }
        if (searchColumn.containsKey("third")) {
            String unitCodes = checkedList(searchColumn.get("third"));
            comHql.append(" and u.unit_code in (" + unitCodes + ")");
        }
        if (searchColumn.containsKey("fourth")) {
            comHql.append(" and u.unit_code ='" + checkedValue(searchColumn.get("fourth")) + "'");
        }
        if (searchColumn.containsKey("fifth")) {
            comHql.append(" and u.administrativevillage ='" + checkedValue(searchColumn.get("fifth")) + "'");
        }
        if (searchColumn.containsKey("isBetter")) {
            comHql.append(" and isBetter in(" + checkedList(searchColumn.get("isBetter")) + ")");
        }
        if (searchColumn.containsKey("fyear")) {
            comHql.append(" and realityyear =" + checkedValue(searchColumn.get("fyear")));
        }
        if (searchColumn.containsKey("betterType")) {
            // betterType, like fyear, is appended without quotes.
            comHql.append(" and betterType =" + checkedValue(searchColumn.get("betterType")));
        }
        comHql.append(")");
        // The single row is read as JSON and its cnt value returned. getInteger yields an Integer
        // that is unboxed to int, so a row without cnt would raise NullPointerException.
        return DatabaseOptUtils.getObjectBySqlAsJson(this, comHql.toString()).getInteger("cnt");
    }

    /**
     * Same as getRksByFid without the betterType filter, so it counts household-register rows
     * across all betterType values of the filtered set.
     */
    public int getRksByFid2(Map<String, Object> searchColumn) {
        StringBuffer comHql = new StringBuffer("select count(*) cnt from HOUSEHOLDREGISTERJBXX where fid in(select fid from  farmhousejbxxhousevillage u  where 1= 1 ");
        if (searchColumn.containsKey("second")) {
            comHql.append(" and left(u.unit_code, 4)='" + checkedValue(searchColumn.get("second").toString().substring(0,4)) + "'");
        }
        if (searchColumn.containsKey("third")) {
            String unitCodes = checkedList(searchColumn.get("third"));
            comHql.append(" and u.unit_code in (" + unitCodes + ")");
        }
        if (searchColumn.containsKey("fourth")) {
            comHql.append(" and u.unit_code ='" + checkedValue(searchColumn.get("fourth")) + "'");
        }
        if (searchColumn.containsKey("fifth")) {
            comHql.append(" and u.administrativevillage ='" + checkedValue(searchColumn.get("fifth")) + "'");
        }
        if (searchColumn.containsKey("isBetter")) {
            comHql.append(" and isBetter in(" + checkedList(searchColumn.get("isBetter")) + ")");
        }
        if (searchColumn.containsKey("fyear")) {
            comHql.append(" and realityyear =" + checkedValue(searchColumn.get("fyear")));
        }

        comHql.append(")");
        return DatabaseOptUtils.getObjectBySqlAsJson(this, comHql.toString()).getInteger("cnt");
    }

    /**
     * Throws IllegalArgumentException unless the value consists entirely of word characters;
     * otherwise it returns the text unchanged for splicing into SQL.
     */
    private static String checkedValue(Object value) {
        // String.valueOf turns null into the text "null", which passes the check, and any other
        // object into its toString text.
        String text = String.valueOf(value);
        // With (?U), \w covers Unicode letters, digits, marks and connector punctuation, not only
        // ASCII. matches tests the whole string, and \w* also accepts the empty string. So
        // "320102" and Chinese text pass, while "3201 02" or "a'b" throw.
        if (!text.matches("(?U)\\w*")) {
            throw new IllegalArgumentException("invalid filter value: " + text);
        }
        return text;
    }

    /**
     * Validates a comma-separated list item by item, for use inside an SQL IN (...), and returns
     * the original text with its quotes and spaces included.
     */
    private static String checkedList(Object value) {
        // toString is called directly, so a null value throws NullPointerException here instead of
        // becoming "null".
        String text = value.toString();
        // split(",") drops trailing empty items. An empty item between two commas passes
        // validation, because checkedValue accepts the empty string.
        for (String item : text.split(",")) {
            // Each item is trimmed and one pair of enclosing single quotes removed before
            // checking, so " '320102'" checks as 320102. Inner quotes, as in 'a'b', stay after
            // stripping and make the item fail.
            checkedValue(item.trim().replaceAll("^'(.*)'$", "$1"));
        }
        // The returned text is the input as given, not the trimmed or unquoted items.
        return text;
    }
}
