/*
 * Drives the featured-village, batch, naming, review, demonstration-area, demonstration-project
 * and rural house-safety endpoints over HTTP, then checks both the JSON replies and the database
 * rows they leave. Each test builds its own fixtures, mostly a fresh Region of units and users
 * plus rows inserted straight through jdbc. Before each call it switches the signed-in user with
 * as() or the no-argument signIn(), because the server's answers depend on who is signed in.
 * form() and items() turn Java values into request parameters, and arr(), rows() and find() read
 * replies back as JSON rows. pmp() reads workflow progress, and several tests delete their
 * template or house rows at the end.
 */
package com.evrirel.tsTyVillage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.components.CodeRepositoryCache;
import com.dranolor.nfgl.ApiTestBase;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;

/** Jobs G1-G7 and H1-H2: featured villages, batches, naming, reviews, demonstration areas/projects, house safety. */
class FeaturedVillageSafetyJobsTest extends ApiTestBase {
    /**
     * Shared by every random region code, batch number, type and house id. Values are only
     * unlikely to collide with stored data, so the Region constructor checks its codes against the
     * database before using them.
     */
    private static final Random RND = new Random();
    /**
     * Base paths reused by the featured-village tests and the house-safety tests; sub-paths and
     * ids are appended to them.
     */
    private static final String TS_VILLAGE = "/class/tsvillage";
    private static final String HOUSE_INFO = "/danger/rhchouseinfo";

    /** A city/county/town/village of this test's own (a county code no unit had yet) with a user at city, county and town. */
    private final class Region {
        /**
         * All seven are set once in the constructor. The first four are 12-digit unit codes, and
         * the three user fields hold login names that as() can sign in with. The village gets no
         * user.
         */
        final String city, county, town, village, cityUser, countyUser, townUser;

        /**
         * With a null prefix the county code is a six-digit 32AABB, with AA and BB each drawn from
         * 50 to 99. With a prefix such as "3201" only the last two digits vary, giving a hundred
         * possible counties in that city.
         */
        Region(String cityPrefix) {
            String k;
            int tries = 0;
            // The loop repeats while any unit code, or any division code in RHC_HOUSE_INFO1,
            // already starts with k. The county, town, village and any houses under them in that
            // first city table therefore belong to this test alone.
            do {
                // tries++ compares the old value, so 1000 attempts are allowed and the 1001st
                // fails the test instead of looping forever.
                assertTrue(tries++ < 1000, "no free county code");
                // For example, a null prefix with draws 57 and 83 gives k = "325783". Prefix
                // "3201" with a draw of 7 gives "320107", because %02d pads to two digits.
                k = cityPrefix != null ? cityPrefix + String.format("%02d", RND.nextInt(100)) : "32" + (50 + RND.nextInt(50)) + (50 + RND.nextInt(50));
            } while (count("select (select count(*) from f_unitinfo where UNIT_CODE like ?)+(select count(*) from RHC_HOUSE_INFO1 "
                    + "where division_code like ?)", k + "%", k + "%") > 0);
            // The city is the first four digits padded to 12, e.g. "3257" plus eight zeros is
            // 325700000000. County, town and village append 000000, 001000 and 001001 to k, so all
            // three match LIKE k%.
            city = k.substring(0, 4) + "00000000";
            county = k + "000000";
            town = k + "001000";
            village = k + "001001";
            // Each unit points at the one above, ending at 320000000000, with types 2 to 5 going
            // down. Because unit() uses insert ignore, a city row that already exists is kept
            // unchanged; this happens for every "3201" region.
            unit(city, "320000000000", "2");
            unit(county, city, "3");
            unit(town, county, "4");
            unit(village, town, "5");
            cityUser = user(city);
            countyUser = user(county);
            townUser = user(town);
            // Called after all the direct inserts, so the cached code repository is refreshed
            // once, with every new unit and user in place.
            CodeRepositoryCache.refreshAsyncCache();
        }
    }

    /** Gives a county of city 3201 (one of a hundred codes) back for later runs: drops its houses and units. */
    private void free(Region r) {
        // The six-digit county prefix covers every division under the county, but only in
        // RHC_HOUSE_INFO1. The city unit stays because other regions in the same city share it.
        jdbc.update("delete from RHC_HOUSE_INFO1 where division_code like ?", r.county.substring(0, 6) + "%");
        jdbc.update("delete from f_unitinfo where UNIT_CODE in (?,?,?)", r.county, r.town, r.village);
    }

    /**
     * insert ignore makes a repeated code a no-op that keeps the first name and path. For a fresh
     * unit, name() returns "单位" followed by its code.
     */
    private void unit(String code, String parent, String type) {
        jdbc.update("insert ignore into f_unitinfo(UNIT_CODE,PARENT_UNIT,UNIT_TYPE,IS_VALID,UNIT_NAME,UNIT_PATH) values(?,?,?,'T',?,?)",
                code, parent, type, "单位" + code, "/" + code + "/");
    }

    /**
     * Login name and user code are both "gh" plus the unit code, e.g. gh325783000000. The pin is
     * built from the password 000000 that as() signs in with, and insert ignore leaves an existing
     * account as it was.
     */
    private String user(String unitCode) {
        String code = "gh" + unitCode;
        jdbc.update("insert ignore into f_userinfo(USER_CODE,USER_PIN,IS_VALID,LOGIN_NAME,USER_NAME,PRIMARY_UNIT) values(?,?,'T',?,?,?)",
                code, sha256("000000{" + code + "}"), code, "用户" + unitCode, unitCode);
        // The user-unit link reuses the user code as its id and marks the unit primary, matching
        // PRIMARY_UNIT above.
        jdbc.update("insert ignore into f_userunit(USER_UNIT_ID,UNIT_CODE,USER_CODE,IS_PRIMARY) values(?,?,?,'T')", code, unitCode, code);
        return code;
    }

    /**
     * Returns 64 lowercase hex characters, two per digest byte. Any exception is rethrown
     * unchecked, so callers need no try block.
     */
    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in with the password every user() account gets. A reply code other than 0 fails the
     * test at once, rather than letting later calls run as whoever was signed in before.
     */
    private void as(String login) {
        assertEquals(0, signIn(login, "000000").getIntValue("code"));
    }

    /**
     * Returns null for an unknown unit, so an assertion comparing names fails instead of throwing.
     */
    private String name(String unitCode) {
        return str("select UNIT_NAME from f_unitinfo where UNIT_CODE = ?", unitCode);
    }

    /**
     * Returns the stored value rather than the argument. If the catalog already holds that code
     * with another text, insert ignore keeps it, and the tests compare against the text the server
     * will show.
     */
    private String dict(String catalog, String code, String value) {
        jdbc.update("insert ignore into f_datadictionary(CATALOG_CODE,DATA_CODE,DATA_VALUE) values(?,?,?)", catalog, code, value);
        return str("select DATA_VALUE from f_datadictionary where CATALOG_CODE=? and DATA_CODE=?", catalog, code);
    }

    /**
     * Only the first row is used. Zero rows give null instead of the
     * EmptyResultDataAccessException that queryForObject would throw.
     */
    private String str(String sql, Object... args) {
        List<String> l = jdbc.queryForList(sql, String.class, args);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Every caller's SQL is a single count or a sum of counts, so exactly one non-null row comes
     * back to unbox.
     */
    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * Arguments alternate key and value, so form("a", 1, "b", 2) gives {a=1, b=2} in that order. A
     * repeated key keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException on
     * the final key.
     */
    private static Map<String, Object> form(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * For endpoints whose body is a bare JSON array rather than a wrapped object.
     */
    private JSONArray arr(String method, String path, Map<String, ?> params) {
        return JSON.parseArray(send(method, path, params));
    }

    /**
     * Paged list replies put their rows under data.objList; a reply without data throws
     * NullPointerException here.
     */
    private static JSONArray rows(JSONObject reply) {
        return reply.getJSONObject("data").getJSONArray("objList");
    }

    /**
     * Compares as strings, so find(a, "num", 2) matches a "2" field. Returns the first match, or
     * null, on which the callers' chained getters fail the test.
     */
    private static JSONObject find(JSONArray a, String key, Object value) {
        for (int i = 0; i < a.size(); i++) {
            if (String.valueOf(value).equals(a.getJSONObject(i).getString(key))) {
                return a.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * items("tsid", "a", "b") gives [{"tsid":"a"},{"tsid":"b"}], the list format that batchReport
     * and nameTsVillage take. No ids give "[]".
     */
    private static String items(String key, String... ids) {
        JSONArray a = new JSONArray();
        for (String id : ids) {
            a.add(new JSONObject(Map.of(key, id)));
        }
        return a.toJSONString();
    }

    /**
     * Inserts a village straight into TS_VILLAGE, bypassing the API, so it has no PMPWFRECORD
     * history. The fixed figures, such as scope 2.5 and population 30, are what the analysis test
     * expects back. Both names end with the first six characters of the tsid.
     */
    private String tsVillage(Region r, String status, int batch, String isYmm) {
        String tsid = uid();
        jdbc.update("insert into TS_VILLAGE(tsid,administrative_village,status,batch,is_ymm,ts_name,ts_name_all,ts_type,ts_scope,household,"
                + "population,permanent_pop,is_subei,apply_year) values(?,?,?,?,?,?,?,'1',2.5,10,30,20,'1',2026)",
                tsid, r.village, status, batch, isYmm, "田园" + tsid.substring(0, 6), "田园全称" + tsid.substring(0, 6));
        return tsid;
    }

    /**
     * Each row is valid with sorts 1. ctype picks the template set and order3 the position.
     * Callers delete these rows themselves, since the village deletes leave them.
     */
    private String template(int ctype, int order3) {
        String cid = uid();
        jdbc.update("insert into CHECKTEMPLATE(cid,ctype,order3,content3,sorts,isvalid) values(?,?,?,?,1,'1')", cid, ctype, order3, "项" + cid);
        return cid;
    }

    /**
     * Lists each workflow step as status/ideacode in worder order, e.g. "TJ/01". An id with no
     * history gives an empty list.
     */
    private List<String> pmp(String wid) {
        return jdbc.queryForList("select concat(status,'/',ideacode) from PMPWFRECORD where wid=? order by worder", String.class, wid);
    }

    /**
     * Range 100000 to 800099999, drawn at random so reruns rarely reuse a batch or type that is
     * already stored.
     */
    private static int uniqueInt() {
        return 100000 + RND.nextInt(800000000);
    }

    @Test
    void g1_featuredVillageAuditChainWithReportQuota() {
        // Walks one village from town submission through county, city and province approval. A
        // city quota blocks the city's batch report until it is raised from 0 to 1.
        Region r = new Region(null);
        int batch = uniqueInt();
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String tsName = "田园" + uid().substring(0, 8);
        as(r.townUser);
        // Created through the API as the town user, so the server records the submission; the new
        // tsid is then found by its unique name.
        assertTrue(post(TS_VILLAGE, form("tsName", tsName, "administrativeVillage", r.village, "status", "TJ", "batch", batch, "isTown", "T",
                "tsType", "1")).getJSONObject("data").getBooleanValue("isOk"));
        String tsid = str("select tsid from TS_VILLAGE where ts_name=?", tsName);
        as(r.countyUser);
        JSONObject listed = find(rows(get(TS_VILLAGE + "/listV", Map.of())), "tsid", tsid);
        // The county's list shows the district as the city name followed directly by the county
        // name.
        assertEquals(name(r.city) + name(r.county), listed.getString("district"));
        // Auditing before a naming record exists is refused with the scoring-first message.
        // Posting that record on the next line is what lets the same audit pass.
        assertEquals("您还没有进行评价打分，请先进行评价打分！", post(TS_VILLAGE + "/audit", form("tsid", tsid, "status", "A")).getString("msg"));
        String tnid = post("/tstyvillage/tsvillagename", form("tsid", tsid, "status", "TJ")).getString("tnid");
        assertTrue(post(TS_VILLAGE + "/audit", form("tsid", tsid, "status", "A", "shyj", "县同意")).getBooleanValue("isOK"));
        assertTrue(post(TS_VILLAGE + "/batchReport", form("batch", batch, "items", items("tsid", tsid))).getBooleanValue("isOk"));
        signIn();
        // signIn() with no arguments is the administrator throughout. It creates the batch here,
        // and the bid is read back to build the city's quota row.
        post("/tstyvillage/tsbatch", form("year", year, "batch", batch, "isValid", "T"));
        String bid = str("select bid from TS_BATCH where batch=?", batch);
        // %d is the only format placeholder, so String.format(limit, 0) and later
        // String.format(limit, 1) set the city's topNum to 0 and then 1 in the same JSON row.
        String limit = "[{\"bid\":\"" + bid + "\",\"year\":\"" + year + "\",\"batch\":\"" + batch + "\",\"topNum\":\"%d\",\"unitCode\":\""
                + r.city + "\",\"unitName\":\"" + name(r.city) + "\"}]";
        send("PUT", "/tstyvillage/reportlimit/saveReportLimit", form("list", String.format(limit, 0)));
        as(r.cityUser);
        // The city updates the same naming record by tnid before its own audit with sOrder 3.
        post("/tstyvillage/tsvillagename", form("tnid", tnid, "tsid", tsid, "status", "TJ"));
        post(TS_VILLAGE + "/audit", form("tsid", tsid, "status", "A", "sOrder", "3"));
        // With topNum 0 the city's report is refused, and the message names the quota of 0.
        JSONObject refused = post(TS_VILLAGE + "/batchReport", form("batch", batch, "items", items("tsid", tsid)));
        assertTrue(refused.getString("msg").contains("只能提交【0】个特色田园乡村"), refused.toJSONString());
        signIn();
        send("PUT", "/tstyvillage/reportlimit/saveReportLimit", form("list", String.format(limit, 1)));
        as(r.cityUser);
        assertTrue(post(TS_VILLAGE + "/batchReport", form("batch", batch, "items", items("tsid", tsid))).getBooleanValue("isOk"));
        signIn();
        post("/tstyvillage/tsvillagename", form("tnid", tnid, "tsid", tsid, "status", "TJ"));
        // The administrator's audit with namedTime ends the chain. The row then reads back as WC,
        // with the city's sOrder 3 and the given date.
        post(TS_VILLAGE + "/audit", form("tsid", tsid, "status", "A", "namedTime", "2026-06-01"));
        Map<String, Object> row = jdbc.queryForMap("select status,batch,s_order,date_format(named_time,'%Y-%m-%d') nt,ts_name from TS_VILLAGE where tsid=?", tsid);
        // queryForMap keeps the selected column order, so values() lines up with status, batch,
        // s_order, nt and ts_name.
        assertEquals(List.of("WC", batch, 3, "2026-06-01", tsName), new ArrayList<>(row.values()));
        assertEquals(List.of("TJ/01", "XY/16", "XH/11", "SY/17", "SH/12", "WC/10"), pmp(tsid));
    }

    @Test
    void g1_mapsAndAnalysesCountTheRegionsVillages() {
        // Two villages in one town and batch: one WC with is_ymm T and one project, and one TJ
        // with is_ymm F. Every expected figure below follows from that pair.
        Region r = new Region(null);
        int batch = uniqueInt();
        String named = tsVillage(r, "WC", batch, "T");
        tsVillage(r, "TJ", batch, "F");
        jdbc.update("insert into TS_PROJECT(pid,tsid,pname) values(?,?,'项目')", uid(), named);
        // Sbjd is keyed by status text, so the expected key is whatever tsStatus WC reads in the
        // dictionary.
        String done = dict("tsStatus", "WC", "已命名");
        Map<String, Object> county = Map.of("third", r.county);
        assertEquals(1, find(arr("GET", TS_VILLAGE + "/getTsVillageSbjd", county), "name", done).getIntValue("value"));
        JSONObject qyfb = arr("GET", TS_VILLAGE + "/getTsVillageQyfb", county).getJSONObject(0);
        // The first distribution row is expected to be this town, with values 2 and 1 for its two
        // villages.
        assertEquals(List.of(name(r.town), 2, 1), List.of(qyfb.getString("name"), qyfb.getIntValue("value1"), qyfb.getIntValue("value2")));
        // 2.5 is the ts_scope and 30 the population that tsVillage() writes, and 1 is the single
        // project.
        assertEquals(2.5, arr("GET", TS_VILLAGE + "/getTsVillageSbcgCjfwFx", county).getJSONObject(0).getDoubleValue("value"));
        assertEquals(30, arr("GET", TS_VILLAGE + "/getTsVillageSbcgHjrkFx", county).getJSONObject(0).getIntValue("value2"));
        assertEquals(1, arr("GET", TS_VILLAGE + "/getTsVillageSbcgJsxmFx", county).getJSONObject(0).getIntValue("num"));
        Map<String, Object> byCounty = Map.of("county", r.county);
        // Map queries filter by county; the town's map entry counts both villages.
        assertEquals(2, find(arr("GET", TS_VILLAGE + "/getTsVillageMapRl", byCounty), "unitCode", r.town).getIntValue("num"));
        assertEquals("1", get(TS_VILLAGE + "/getTsVillageFb", byCounty).getJSONObject("ncsp").getString(name(r.town)));
        JSONObject sjfx = get(TS_VILLAGE + "/getTsVillageSjfx", byCounty);
        // ymm 1 and tj 1 match one village with is_ymm T and one with status TJ, out of a total of
        // 2.
        assertEquals(List.of(1, 1, 2), List.of(sjfx.getIntValue("ymm"), sjfx.getIntValue("tj"), sjfx.getIntValue("total")));
        // The map marker carries the full-name column, not the short one.
        assertEquals("田园全称" + named.substring(0, 6), arr("GET", TS_VILLAGE + "/getTsVillageMapDw", byCounty).getJSONObject(0).getString("tsName"));
        // The per-batch count is keyed by a label built from the batch number, e.g. 第123456批次, and
        // is expected to be 1 of the two villages in that batch.
        assertEquals("1", get(TS_VILLAGE + "/getTsVillageByBatch", Map.of()).getString("第" + batch + "批次"));
        assertTrue(send("GET", TS_VILLAGE + "/getTsVillageTree", Map.of()).contains(named));
    }

    @Test
    void g1_reportingTwiceAndReturningABatch() {
        // Checks that a town reports a batch only once. It also checks that a county return of one
        // village sends back every village of that batch, but none from another batch.
        Region r = new Region(null);
        int batch = uniqueInt();
        tsVillage(r, "TJ", batch, "F");
        as(r.townUser);
        // Even an empty item list is refused once the town has a TJ village in the batch.
        assertEquals("【" + name(r.town) + "】已经上报过第【" + batch + "】批次特色田园乡村，不可再次上报！",
                post(TS_VILLAGE + "/batchReport", form("batch", batch, "items", "[]")).getString("msg"));
        String a = tsVillage(r, "XY", batch, "F");
        String b = tsVillage(r, "TJ", batch, "F");
        String other = tsVillage(r, "XY", batch + 1, "F");
        as(r.countyUser);
        post(TS_VILLAGE + "/audit", form("tsid", a, "status", "B", "shyj", "退回"));
        // order by tsid=? sorts false before true, so the village from the other batch comes last.
        // a and b share status TH, so their order between them does not matter.
        assertEquals(List.of("TH", "TH", "XY"), jdbc.queryForList("select status from TS_VILLAGE where tsid in (?,?,?) order by tsid=?",
                String.class, a, b, other, other));
        // b was never audited itself, yet it gets one TH/13 record, its only history, because
        // tsVillage() wrote none.
        assertEquals(List.of("TH/13"), pmp(b));
    }

    @Test
    void g1_resubmitKeepsStoredFieldsAndNamingMarksPreNamed() {
        // Edits a returned village with fewer fields, then names it, and checks which stored
        // values survive.
        Region r = new Region(null);
        int batch = uniqueInt();
        String tsid = tsVillage(r, "TH", batch, "F");
        as(r.townUser);
        // The name arrives HTML-escaped and is expected back unescaped as 甲&乙. The tsType sent
        // here is expected to read back empty.
        send("PUT", TS_VILLAGE + "/" + tsid, form("administrativeVillage", r.village, "tsName", "甲&amp;乙", "isTown", "F", "tsType", "2",
                "status", "TJ"));
        post(TS_VILLAGE + "/nameTsVillage", form("items", items("tsid", tsid)));
        JSONObject v = get(TS_VILLAGE + "/" + tsid, Map.of()).getJSONObject("data");
        // batch and village keep their stored values, isYmm turns T after naming, and status is
        // TJ.
        assertEquals(List.of("甲&乙", "", batch, r.village, "T", "TJ"), List.of(v.getString("tsName"), v.getString("tsType"),
                v.getIntValue("batch"), v.getString("administrativeVillage"), v.getString("isYmm"), v.getString("status")));
        // Only a single TJ/01 step is expected: the resubmit logs once and naming adds no record.
        assertEquals(List.of("TJ/01"), pmp(tsid));
    }

    @Test
    void g1_provinceListRanksABatchByProvinceScore() {
        // Two villages in review (SH) in one batch are scored 80 and 95 in TS_VILLAGE_NAME. Even
        // with sort=updateTime, the batch filter lists the 95 one first.
        Region r = new Region(null);
        int batch = uniqueInt();
        String low = tsVillage(r, "SH", batch, "F");
        String high = tsVillage(r, "SH", batch, "F");
        jdbc.update("insert into TS_VILLAGE_NAME(tnid,tsid,province_score) values(?,?,80),(?,?,95)", uid(), low, uid(), high);
        signIn();
        JSONArray listed = rows(get(TS_VILLAGE + "/listV", Map.of("sort", "updateTime", "tbatch", batch)));
        assertEquals(List.of(high, low), List.of(listed.getJSONObject(0).getString("tsid"), listed.getJSONObject(1).getString("tsid")));
    }

    @Test
    void g1_deleteRemovesProjectsEffectsNamesMediaAndWorkflow() {
        // Seeds every related table for one village, including images of its project and of its
        // effect, then checks that one DELETE empties them all.
        Region r = new Region(null);
        String tsid = tsVillage(r, "TJ", uniqueInt(), "F");
        String pid = uid();
        String tnid = uid();
        jdbc.update("insert into TS_PROJECT(pid,tsid,pname) values(?,?,'项目')", pid, tsid);
        jdbc.update("insert into IMAGES2(iid,emodule,eid) values(?,1,?)", uid(), pid);
        jdbc.update("insert into TS_VILLAGE_NAME(tnid,tsid) values(?,?)", tnid, tsid);
        jdbc.update("insert into TS_VILLAGE_NAME_SCORE(tnsid,tnid,cid) values(?,?,'c')", uid(), tnid);
        jdbc.update("insert into ATTACHMENT(iid,emodule,eid) values(?,7,?)", uid(), tsid);
        jdbc.update("insert into VIDEOS(vid,vmodule,oid,type1) values(?,1,?,'1')", uid(), tsid);
        jdbc.update("insert into PMPWFRECORD(wmodule,wid,worder,status) values(9,?,1,'TJ')", tsid);
        String cid = template(6, 1);
        String teid = uid();
        jdbc.update("insert into TS_EFFECT(teid,tsid,cid,content_description) values(?,?,?,'成效')", teid, tsid, cid);
        jdbc.update("insert into IMAGES2(iid,emodule,eid,type1) values(?,1,?,'4')", uid(), teid);
        signIn();
        // The effect is visible through listEffectTemp before the delete, so the zero count below
        // shows that the delete removed it.
        assertEquals(teid, arr("GET", TS_VILLAGE + "/listEffectTemp/" + tsid, Map.of()).getJSONObject(0).getString("teid"));
        assertTrue(json(send("DELETE", TS_VILLAGE + "/" + tsid, Map.of())).getBooleanValue("isOk"));
        // One summed count over nine subqueries must be 0, so a leftover row in any table fails
        // it. The arguments follow the placeholders: pid and teid own the images, and tnid owns
        // the scores.
        assertEquals(0, count("select (select count(*) from TS_VILLAGE where tsid=?)+(select count(*) from TS_PROJECT where tsid=?)"
                + "+(select count(*) from IMAGES2 where eid in (?,?))+(select count(*) from TS_VILLAGE_NAME_SCORE where tnid=?)"
                + "+(select count(*) from ATTACHMENT where eid=?)+(select count(*) from VIDEOS where oid=?)"
                + "+(select count(*) from PMPWFRECORD where wid=?)+(select count(*) from TS_EFFECT where tsid=?)",
                tsid, tsid, pid, teid, tnid, tsid, tsid, tsid, tsid));
        // The template is not tied to the village, so it is removed by hand.
        jdbc.update("delete from CHECKTEMPLATE where cid=?", cid);
    }

    @Test
    void g2_batchesKeepOneValidAndCarryTheirQuotas() {
        // Checks three rules on batches: a newly saved valid batch is the only valid one, a batch
        // number can exist only once, and an edit carries the new year and batch into the quota
        // rows.
        Region r = new Region(null);
        int batch = uniqueInt();
        int taken = uniqueInt();
        signIn();
        // taken exists only so that a later edit can try to reuse its number.
        post("/tstyvillage/tsbatch", form("year", "2031", "batch", taken, "isValid", "T"));
        assertTrue(post("/tstyvillage/tsbatch", form("year", "2031", "batch", batch, "isValid", "T", "beginTime", "2031-03-01"))
                .getJSONObject("data").getBooleanValue("isOk"));
        assertEquals("第【" + batch + "】批次特色田园乡村已经设置！",
                post("/tstyvillage/tsbatch", form("year", "2031", "batch", batch)).getJSONObject("data").getString("msg"));
        String bid = str("select bid from TS_BATCH where batch=?", batch);
        // The whole table is expected to hold exactly one valid batch, the one saved last, even
        // though taken was also saved valid.
        assertEquals(List.of(String.valueOf(batch)), jdbc.queryForList("select batch from TS_BATCH where is_valid='T'", String.class));
        send("PUT", "/tstyvillage/reportlimit/saveReportLimit", form("list", "[{\"bid\":\"" + bid + "\",\"year\":\"2031\",\"batch\":\""
                + batch + "\",\"topNum\":\"3\",\"unitCode\":\"" + r.city + "\",\"unitName\":\"市\"}]"));
        assertEquals(3, find(arr("GET", "/tstyvillage/reportlimit/getCityLimit", Map.of("bid", bid)), "unitCode", r.city).getIntValue("topNum"));
        // Renaming the batch to taken's number is refused with the same already-set message. On
        // this reply the message is read from message rather than data.msg.
        assertEquals("第【" + taken + "】批次特色田园乡村已经设置！",
                json(send("PUT", "/tstyvillage/tsbatch/" + bid, form("year", "2031", "batch", taken))).getString("message"));
        // Moving the batch to 2032 and batch+1 must rewrite the quota row's year and batch, while
        // its topNum of 3 stays.
        send("PUT", "/tstyvillage/tsbatch/" + bid, form("year", "2032", "batch", batch + 1, "isValid", "T"));
        JSONObject limit = rows(get("/tstyvillage/reportlimit", Map.of("bid", bid))).getJSONObject(0);
        assertEquals(List.of(2032, batch + 1, 3), List.of(limit.getIntValue("year"), limit.getIntValue("batch"), limit.getIntValue("topNum")));
        assertEquals("2032", get("/tstyvillage/tsbatch/" + bid, Map.of()).getJSONObject("data").getString("year"));
        send("DELETE", "/tstyvillage/tsbatch/" + bid, Map.of());
        // Deleting the batch also removes its REPORT_LIMIT rows.
        assertEquals(0, count("select (select count(*) from TS_BATCH where bid=?)+(select count(*) from REPORT_LIMIT where bid=?)", bid, bid));
    }

    @Test
    void g3_villageProjectsAndEffects() {
        // A random tsid with no TS_VILLAGE row is enough, because projects and effects are stored
        // against it directly.
        String tsid = uid();
        String f1 = dict("fundSource", "1", "省级资金");
        String f2 = dict("fundSource", "2", "市级资金");
        signIn();
        // fundSource 1,2 is expected back as both dictionary texts joined by a comma and a space.
        // The escaped name comes back unescaped, and the owner is the administrator's unit.
        post("/class/tsproject", form("tsid", tsid, "pname", "道路&amp;桥", "fundSource", "1,2", "fund", 12.5, "beginTime", "2026-03-01"));
        JSONObject p = rows(get("/class/tsproject", Map.of("tsid", tsid))).getJSONObject(0);
        assertEquals(List.of("道路&桥", f1 + ", " + f2, "320000000000"), List.of(p.getString("pname"), p.getString("fundSourceName"), p.getString("unitCode")));
        String pid = p.getString("pid");
        send("PUT", "/class/tsproject/" + pid, form("tsid", tsid, "pname", "新路", "fund", 20));
        assertEquals(20.0, get("/class/tsproject/" + pid, Map.of()).getJSONObject("data").getDoubleValue("fund"));
        jdbc.update("insert into IMAGES2(iid,emodule,eid) values(?,1,?)", uid(), pid);
        // Deleting a project also removes the image rows whose eid is its pid.
        assertTrue(json(send("DELETE", "/class/tsproject/" + pid, Map.of())).getBooleanValue("isOk"));
        assertEquals(0, count("select (select count(*) from TS_PROJECT where pid=?)+(select count(*) from IMAGES2 where eid=?)", pid, pid));

        String save = "/tstyvillage/tseffect/saveTseffect";
        // The save endpoint answers per item under data; the first save creates the effect and
        // returns its teid.
        String teid = post(save, form("list", "[{\"tsid\":\"" + tsid + "\",\"cid\":\"c1\",\"contentDescription\":\"旧\"}]"))
                .getJSONArray("data").getJSONObject(0).getJSONObject("obj").getString("teid");
        // Item 0 matches the stored tsid and cid, item 1 names teid x, which differs from the
        // stored one, and item 2 lacks tsid. The replies come back in the same order.
        JSONArray replies = post(save, form("list", "[{\"tsid\":\"" + tsid + "\",\"cid\":\"c1\",\"contentDescription\":\"新\"},"
                + "{\"tsid\":\"" + tsid + "\",\"cid\":\"c1\",\"teid\":\"x\"},{\"cid\":\"c2\"}]")).getJSONArray("data");
        assertEquals("页面子表主键与数据库存在子表主键不一致！", replies.getJSONObject(1).getString("msg"));
        assertEquals("tsid和cid不可为空！", replies.getJSONObject(2).getString("msg"));
        JSONArray effects = rows(get("/tstyvillage/tseffect", Map.of("tsid", tsid)));
        // There is still one effect, with the original teid but the new text, so item 0 updated
        // the stored row in place.
        assertEquals(List.of(1, teid, "新"), List.of(effects.size(), effects.getJSONObject(0).getString("teid"),
                effects.getJSONObject(0).getString("contentDescription")));
    }

    @Test
    void g4_namingScoresRollUpToTheNamingListAndVillage() {
        // County scores go in first, then province scores. province_score stays 0 and the village
        // stays SH while the veto item holds 有; both roll up once it is changed to 无.
        Region r = new Region(null);
        String tsid = tsVillage(r, "SH", uniqueInt(), "F");
        String c1 = template(7, 1);
        String c2 = template(7, 2);
        as(r.countyUser);
        String tnid = post("/tstyvillage/tsvillagename", form("tsid", tsid, "status", "TJ")).getString("tnid");
        String save = "/tstyvillage/tsvillagenamescore/saveTsVillageNameScore";
        // The first item lacks tnid, so reply 0 carries the error, while the other two are still
        // saved.
        assertEquals("tnid和cid不可为空！", post(save, form("tsid", tsid, "list", "[{\"cid\":\"x\"},{\"tnid\":\"" + tnid + "\",\"cid\":\""
                + c1 + "\",\"score\":\"30\",\"usertype\":\"3\"},{\"tnid\":\"" + tnid + "\",\"cid\":\"" + c2
                + "\",\"score\":\"40.5\",\"usertype\":\"3\"}]")).getJSONArray("data").getJSONObject(0).getString("msg"));
        JSONArray temp = arr("GET", TS_VILLAGE + "/listNameScoreTemp/" + tsid, Map.of());
        // The county's scores come back per template in countyScore.
        assertEquals(List.of(30.0, 40.5), List.of(find(temp, "cid", c1).getDoubleValue("countyScore"), find(temp, "cid", c2).getDoubleValue("countyScore")));
        JSONArray province = new JSONArray();
        // Fifty-nine province items: c1 and c2 get 45.5, items o2 to o58 have empty scores, and
        // item 56 carries the veto value.
        for (int i = 0; i < 59; i++) {
            province.add(new JSONObject().fluentPut("tnid", tnid).fluentPut("cid", i == 0 ? c1 : i == 1 ? c2 : "o" + i)
                    .fluentPut("score", i < 2 ? "45.5" : "").fluentPut("usertype", "1").fluentPut("oneVeto", i == 56 ? "有" : ""));
        }
        signIn();
        post(save, form("tsid", tsid, "list", province.toJSONString()));
        // While item 56 holds 有, the total is expected to stay 0 and the status unchanged, even
        // though each item's provinceScore is stored.
        assertEquals(0.0, jdbc.queryForObject("select province_score from TS_VILLAGE_NAME where tnid=?", Double.class, tnid));
        assertEquals("SH", str("select status from TS_VILLAGE where tsid=?", tsid));
        assertEquals(45.5, rows(get("/tstyvillage/tsvillagenamescore", Map.of("tnid", tnid, "cid", c1))).getJSONObject(0).getDoubleValue("provinceScore"));
        province.getJSONObject(56).put("oneVeto", "无");
        post(save, form("tsid", tsid, "list", province.toJSONString()));
        Map<String, Object> name = jdbc.queryForMap("select county_score,province_score,one_veto3,user_code3 from TS_VILLAGE_NAME where tnid=?", tnid);
        // The county total is 30 + 40.5 = 70.5 and the province total is 45.5 + 45.5 = 91.0.
        // user_code3 records the county scorer, and the village moves to WC.
        assertEquals(List.of(70.5, 91.0, "无", r.countyUser), new ArrayList<>(name.values()));
        assertEquals("WC", str("select status from TS_VILLAGE where tsid=?", tsid));
        jdbc.update("delete from CHECKTEMPLATE where cid in (?,?)", c1, c2);
    }

    @Test
    void g5_reviewEvaluationsImportedFromVillagesAndFilledPerLevel() {
        // The administrator imports a named village into the review list, which is then filled in
        // per level.
        Region r = new Region(null);
        String tsid = tsVillage(r, "WC", uniqueInt(), "T");
        signIn();
        // id is a JSON array of tsids; ryear and rbatch label the imported review.
        post("/tstyvillage/reviewevaluationmain/importData", form("id", "[\"" + tsid + "\"]", "ryear", "2026", "rbatch", "2"));
        as(r.countyUser);
        JSONObject main = find(rows(get("/tstyvillage/reviewevaluationmain", Map.of())), "tsid", tsid);
        assertEquals(List.of(name(r.city), name(r.town), name(r.village), 2), List.of(main.getString("cityName"), main.getString("townName"),
                main.getString("administrativeVillageName"), main.getIntValue("rbatch")));
        String mid = main.getString("mid");
        // A random ctype makes the set queried below hold exactly these two templates.
        int ctype = uniqueInt();
        String c1 = template(ctype, 1);
        String c2 = template(ctype, 2);
        String save = "/tstyvillage/reviewevaluation/saveReviewEvaluation";
        // type 1 saves the county's value, and type 2 saves the city's before and after values for
        // the same mid and cid. The city's save must not erase the county's value.
        post(save, form("type", "1", "list", "[{\"mid\":\"" + mid + "\",\"cid\":\"" + c1 + "\",\"value\":\"县内容\"}]"));
        as(r.cityUser);
        post(save, form("type", "2", "list", "[{\"mid\":\"" + mid + "\",\"cid\":\"" + c1 + "\",\"buildBeforeValue\":\"前\",\"buildAfterValue\":\"后\"}]"));
        // With type 2, only the template that has entries comes back, holding all three values;
        // with type 1, both templates are listed.
        JSONArray temp = arr("GET", TS_VILLAGE + "/listReviewEvaluationTemp/" + mid, Map.of("ctype", ctype, "type", "2"));
        assertEquals(List.of(1, "县内容", "前", "后"), List.of(temp.size(), temp.getJSONObject(0).getString("countyContent"),
                temp.getJSONObject(0).getString("cityBuildBefore"), temp.getJSONObject(0).getString("cityBuildAfter")));
        assertEquals(2, arr("GET", TS_VILLAGE + "/listReviewEvaluationTemp/" + mid, Map.of("ctype", ctype, "type", "1")).size());
        // A review that already has entries cannot be deleted.
        assertEquals("该回顾评价已录入回顾评价信息，不可删除！",
                json(send("DELETE", "/tstyvillage/reviewevaluationmain/" + mid, Map.of())).getJSONObject("data").getString("msg"));
        jdbc.update("delete from CHECKTEMPLATE where cid in (?,?)", c1, c2);
    }

    @Test
    void g6_demonstrationAreaAuditAndItsProjects() {
        // A county's demonstration area is returned, edited, approved by the city and then by the
        // province. It then gets a project, and its delete cascades.
        Region r = new Region(null);
        String dname = "示范区" + uid().substring(0, 8);
        String base = "/demonstrationArea/tsdemonstrationarea";
        as(r.countyUser);
        post(base, form("dname", dname, "status", "XT", "applyYear", 2026, "towns", r.town, "administratives", r.village,
                "zn1", 1, "zn2", 2, "zn3", 3, "zn4", 4, "zn5", 5, "zn6", 6));
        String daid = str("select daid from TS_DEMONSTRATION_AREA where dname=?", dname);
        JSONObject listed = find(rows(get(base, Map.of("status", "XT"))), "daid", daid);
        // The expected 6 and 15 equal zn1+zn2+zn3 (1+2+3) and zn4+zn5+zn6 (4+5+6). The town and
        // village names are resolved from their codes.
        assertEquals(List.of(name(r.town), name(r.village), 6, 15), List.of(listed.getString("townsName"),
                listed.getString("administrativesName"), listed.getIntValue("xzVillageTotal"), listed.getIntValue("sfqVillageTotal")));
        as(r.cityUser);
        send("POST", base + "/audit", form("daid", daid, "status", "B", "shyj", "退回"));
        as(r.countyUser);
        // Resubmitting after the return with zn1 raised to 2 later gives 7, which is 2+2+3.
        send("PUT", base + "/" + daid, form("dname", dname, "status", "XT", "towns", r.town, "administratives", r.village,
                "zn1", 2, "zn2", 2, "zn3", 3, "zn4", 4, "zn5", 5, "zn6", 6));
        as(r.cityUser);
        send("POST", base + "/audit", form("daid", daid, "status", "A"));
        // City approval alone does not finish the area; the administrator's approval is what
        // brings it to WC.
        signIn();
        send("POST", base + "/audit", form("daid", daid, "status", "A"));
        JSONObject area = get(base + "/" + daid, Map.of()).getJSONObject("data");
        assertEquals(List.of("WC", dname, 7), List.of(area.getString("status"), area.getString("dname"), area.getIntValue("xzVillageTotal")));
        // Five workflow steps in order, with XT/01 twice because the county submitted twice.
        assertEquals(List.of("XT/01", "TH/14", "XT/01", "ST/12", "WC/10"), pmp(daid));

        String projects = "/demonstrationArea/tsareaproject";
        as(r.countyUser);
        post(projects, form("daid", daid, "pname", "示范项目", "fund", 3.5));
        JSONObject p = rows(get(projects, Map.of("daid", daid))).getJSONObject(0);
        // A project created by the county user is owned by the county's unit code.
        assertEquals(List.of("示范项目", r.county), List.of(p.getString("pname"), p.getString("unitCode")));
        send("PUT", projects + "/" + p.getString("apid"), form("daid", daid, "pname", "新项目"));
        assertEquals("新项目", get(projects + "/" + p.getString("apid"), Map.of()).getJSONObject("data").getString("pname"));
        // Deleting the area must also remove its projects and workflow records.
        assertTrue(json(send("DELETE", base + "/" + daid, Map.of())).getBooleanValue("isOk"));
        assertEquals(0, count("select (select count(*) from TS_DEMONSTRATION_AREA where daid=?)+(select count(*) from TS_AREA_PROJECT where daid=?)"
                + "+(select count(*) from PMPWFRECORD where wid=?)", daid, daid, daid));
    }

    @Test
    void g7_demonstrationProjectsCrud() {
        // The pname starts with four fixed characters, so substring(4) is the random part, and the
        // %-wrapped filter finds this project alone.
        String pname = "示范项目" + uid().substring(0, 8);
        String base = "/demonstrationproject/demonstrationproject";
        signIn();
        post(base, form("pname", pname, "destatus", "1", "household", 5, "planstarttime", "2026-04-01"));
        JSONObject p = rows(get(base, Map.of("pname", "%" + pname.substring(4) + "%"))).getJSONObject(0);
        // The project is created by the administrator, so its unit and user names are those of the
        // administrator's account.
        assertEquals(List.of(pname, 5, "江苏省", "系统管理员"), List.of(p.getString("pname"), p.getIntValue("household"),
                p.getString("unitname"), p.getString("username")));
        String id = p.getString("id");
        send("PUT", base + "/" + id, form("pname", pname, "household", 8));
        JSONObject got = get(base + "/" + id, Map.of()).getJSONObject("data");
        // An update without unitcode keeps the stored one.
        assertEquals(List.of(8, "320000000000"), List.of(got.getIntValue("household"), got.getString("unitcode")));
        send("DELETE", base + "/" + id, Map.of());
        // After the delete, data is null.
        assertNull(get(base + "/" + id, Map.of()).get("data"));
    }

    /**
     * Fixed values fill every other field the save needs. Only the city (second), division, owner
     * and safety grade vary per call.
     */
    private static Map<String, Object> house(String second, String division, String owner, int define) {
        return form("second", second, "divisionCode", division, "propertyOwner", owner, "houseSafeDefine", define, "manageType", "1",
                "buildYear", 1, "deleteState", 0, "dataEnable", 1, "houseType", 1, "infoState", 1, "revealState", 0, "creatorName", "a",
                "creatorMobile", "1", "updatorName", "a", "updatorMobile", "1", "createTime", "2026-01-02", "updateTime", "2026-01-02 10:00:00");
    }

    @Test
    void h1_houseSafetyRecordsGoToTheirCitysTable() {
        // The county lies in city 3201, so its houses go to RHC_HOUSE_INFO1, the table the Region
        // constructor checked.
        Region r = new Region("3201");
        // rr is the county's two digits within its city, e.g. "07" from 320107000000. It is reused
        // to build one county in each of the 13 cities.
        String rr = r.county.substring(4, 6);
        signIn();
        // For city index c, e.g. c = 5, the city is 3205 and the division 3205rr001001, and the
        // record must land in RHC_HOUSE_INFO5.
        for (int c = 1; c <= 13; c++) {
            String city = String.format("32%02d", c);
            String division = city + rr + "001001";
            String owner = "户主" + uid().substring(0, 8);
            post(HOUSE_INFO, house(city + "00000000", division, owner, 3));
            String id = str("select id from RHC_HOUSE_INFO" + c + " where property_owner=?", owner);
            assertEquals(owner, get(HOUSE_INFO + "/" + id + "/" + division, Map.of()).getJSONObject("data").getString("propertyOwner"));
            // view resolves the county code from the division: city digits plus rr plus six zeros.
            assertEquals(city + rr + "000000", get(HOUSE_INFO + "/view/" + id + "/" + division, Map.of()).getJSONObject("data").getString("unitCode4"));
            // The delete needs the division as unitcode to find the right city table.
            send("DELETE", HOUSE_INFO + "/" + id, Map.of("unitcode", division));
            assertEquals(0, count("select count(*) from RHC_HOUSE_INFO" + c + " where id=?", id));
        }
        String self = dict("manage_type", "1", "自住");
        String owner = "户主" + uid().substring(0, 8);
        // Two houses in the village: owner with grade 3, and owner B with grade 1, whose
        // house_safe_judge is set to 1 directly.
        post(HOUSE_INFO, house("320100000000", r.village, owner, 3));
        post(HOUSE_INFO, house("320100000000", r.village, owner + "B", 1));
        String id = str("select id from RHC_HOUSE_INFO1 where property_owner=?", owner + "B");
        jdbc.update("update RHC_HOUSE_INFO1 set house_safe_judge=1 where id=?", id);
        // Grades 3 or 4 in this county match only the first house, and manageType comes back as
        // the dictionary text for 1.
        JSONArray danger = rows(get(HOUSE_INFO, Map.of("second", "320100000000", "districtcode", r.county, "houseSafeDefineIn", "3,4")));
        assertEquals(List.of(1, owner, self), List.of(danger.size(), danger.getJSONObject(0).getString("propertyOwner"),
                danger.getJSONObject(0).getString("manageType")));
        // The town filter with isHouseSafeJudge 1 finds owner B.
        assertEquals(owner + "B", rows(get(HOUSE_INFO, Map.of("second", "320100000000", "town", r.town, "isHouseSafeJudge", "1")))
                .getJSONObject(0).getString("propertyOwner"));
        // Renames B to C with grade 2, through a PUT made as the administrator.
        send("PUT", HOUSE_INFO + "/" + id, house("320100000000", r.village, owner + "C", 2));
        as(r.countyUser);
        // The county user's own list shows both houses, with C first.
        JSONArray mine = rows(get(HOUSE_INFO + "/list2", Map.of()));
        assertEquals(List.of(2, owner + "C"), List.of(mine.size(), mine.getJSONObject(0).getString("propertyOwner")));
        // The administrator made the last update, so that account's unit, 320000000000, is stored
        // as the updater.
        assertEquals("320000000000", str("select updator_dept_id from RHC_HOUSE_INFO1 where id=?", id));
        // Removes the county's houses and units, so a later Region may draw this code again.
        free(r);
    }

    @Test
    void h2_surveySummaryAndSafetyGradeRanking() {
        // Builds three village houses and one surveyed house in a county of city 3201 to check the
        // per-county summary, then checks the ranking table and its save and delete.
        Region r = new Region("3201");
        // Makes sure the city unit exists, since a "3201" region reuses it.
        unit("320100000000", "320000000000", "2");
        // year filters every survey query below.
        int year = unusedYear(5000, 4000, "select count(*) from FARMHOUSEJBXX where realityYear=?");
        // Each pair is build_year then house_safe_define. Two houses have build_year 1 and two
        // have grade 3 or 4, matching the expected 2 and 2.
        for (int[] h : new int[][] {{1, 3}, {1, 4}, {0, 1}}) {
            jdbc.update("insert into RHC_HOUSE_INFO1(id,division_code,build_year,house_safe_define,delete_state,data_enable) values(?,?,?,?,0,1)",
                    uid(), r.village, h[0], h[1]);
        }
        // A numeric id from 1000000000 to 1999999999 for the surveyed house in RHC_HOUSE_INFO.
        String houseId = String.valueOf(1_000_000_000L + RND.nextInt(1_000_000_000));
        jdbc.update("insert into RHC_HOUSE_INFO(id,build_year,house_safe_define) values(?,1,3)", houseId);
        String vid = uid();
        jdbc.update("insert into VILLAGEJBXX(vid,DistrictCode) values(?,?)", vid, r.county);
        // Links that house to a VILLAGEJBXX row in this county, with isBetter S in the chosen
        // year, giving the one ywc entry.
        jdbc.update("insert into FARMHOUSEJBXX(fid,vid,id,isBetter,realityYear) values(?,?,?,'S',?)", uid(), vid, houseId, year);
        JSONObject county = find(arr("GET", HOUSE_INFO + "/farmhousePcgsjdhztj", Map.of("city", "320100000000", "year", year)), "county", name(r.county));
        // ywcRate 33.3333 is 1 of the 3 houses as a percentage to four decimals: 1/3 × 100.
        assertEquals(List.of(3, 2, 2, 1, 1, "33.3333"), List.of(county.getIntValue("total"), county.getIntValue("yq"), county.getIntValue("wf"),
                county.getIntValue("ywcTotal"), county.getIntValue("ywcWf"), county.getString("ywcRate")));
        for (int i = 0; i < 2; i++) {
            // Two more survey rows with isBetter T in the same year, under unit 320115001001, feed
            // the ranking table.
            jdbc.update("insert into FARMHOUSEJBXX(fid,isBetter,realityYear,UNIT_CODE) values(?,'T',?,'320115001001')", uid(), year);
        }
        Map<String, Object> q = Map.of("city", "320100000000", "year", year);
        JSONArray table = arr("GET", HOUSE_INFO + "/rhcTableList", q);
        // Rows are looked up by county name. The 江宁区 row is expected to count the two rows
        // inserted above in tjpjSum.
        assertEquals("15%~85%", find(table, "county", "浦口区").getString("qujian"));
        JSONObject jiangning = find(table, "county", "江宁区");
        assertEquals(List.of(2, "1385", "前15%"), List.of(jiangning.getIntValue("tjpjSum"), jiangning.getString("total"), jiangning.getString("qujian")));
        // The row read back is saved with paiming set to 7, so the list's row shape also serves as
        // save input.
        jiangning.put("paiming", 7);
        JSONObject saved = post(HOUSE_INFO + "/saveRhcHouseYwc", form("year", year, "county", "320100000000", "list", "[" + jiangning.toJSONString() + "]"));
        assertTrue(saved.getBooleanValue("isOK"));
        JSONArray stored = arr("GET", HOUSE_INFO + "/rhcTableList", q);
        // Once saved, the table returns only the stored row, carrying the chosen rank.
        assertEquals(List.of(1, 7, 2), List.of(stored.size(), stored.getJSONObject(0).getIntValue("paiming"), stored.getJSONObject(0).getIntValue("tjpjSum")));
        // deleteOldRhcHouse clears the stored rows for the year, which rhc_house_ywc keeps as a
        // string.
        assertTrue(json(send("GET", HOUSE_INFO + "/deleteOldRhcHouse", Map.of("year", year, "county", "320100000000"))).getBooleanValue("isOK"));
        assertEquals(0, count("select count(*) from rhc_house_ywc where year=?", String.valueOf(year)));
        // Frees the region's county so its code can be drawn again.
        free(r);
    }
}
