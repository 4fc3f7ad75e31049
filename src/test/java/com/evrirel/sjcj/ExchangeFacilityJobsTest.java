/*
 * Drives the running application over HTTP and checks each reply against rows read back through
 * JDBC, covering withdrawal requests, fund summaries, facilities and their details, awards and
 * subsidies, zkl values, inbound data exchange, the big screen, mini-program pages and map counts.
 * Each test builds its own fixtures first: a Region claims an unused county code and inserts a
 * four-level unit chain, and the helpers insert villages, farmhouses, members, projects,
 * dictionary entries and images. user() then creates and signs in an account, so the requests
 * after it in the same test run under that account's unit and roles. Calls therefore follow a
 * fixed order: fixtures, then sign-in, then requests, then checks.
 */
package com.evrirel.sjcj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.components.CodeRepositoryCache;
import com.dranolor.nfgl.ApiTestBase;
import com.evrirel.common.StaticVariable;
import com.evrirel.sjcj.common.Constant;
import com.evrirel.sjcj.controller.DataExchangeSaveController;
import com.evrirel.utils.service.impl.FTPTools;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/** Jobs B21-B29: withdrawal requests, funding, facilities, awards, ZKL values, inbound exchange, big screen, mini program, maps. */
class ExchangeFacilityJobsTest extends ApiTestBase {
    /**
     * One unseeded generator for the whole class, so each run draws new codes; the loops that use
     * it keep drawing until a code is free.
     */
    private static final Random RND = new Random();
    /**
     * Endpoint roots reused by the tests; several tests append an id or an action to these roots.
     */
    private static final String FR = "/facility/farmhousereturn", FRL = "/facility/farmhousereturnlist", FS = "/sjcj/fundsummary",
            FA = "/sjcj/facility", FD = "/facilitydetail/facilitydetail", BS = "/sjcj/bonusandsubsidyitems", ZK = "/sjcj/zklinfo",
            XCX = "/sjcj/farmhousejbxxXcx";

    /** A city/county/town/village of this test's own (a county code no unit had yet). */
    private final class Region {
        /**
         * All four are twelve-character unit codes that share one six-character prefix. With draws
         * 5 and 7 the prefix is "32" + 19 + 17 = "321917", which gives city 321900000000, county
         * 321917000000, town 321917001000 and village 321917001001.
         */
        final String city, county, town, village;

        /**
         * Builds the region and writes its unit rows in parent-before-child order: city under
         * 320000000000 with type 2, then county type 3, town type 4 and village type 5.
         */
        Region() {
            String k;
            do {
                // The first draw gives 14 to 49 and the second 10 to 99, so k always has exactly
                // six digits.
                k = "32" + (14 + RND.nextInt(36)) + (10 + RND.nextInt(90));
            } while (count("select count(*) from f_unitinfo where UNIT_CODE like ?", k + "%") > 0);
            // Only the first four digits are checked indirectly, so the city may already exist;
            // unit() then leaves the stored row and its name untouched, which is why tests read
            // names back with name() instead of assuming them.
            city = k.substring(0, 4) + "00000000";
            county = k + "000000";
            town = k + "001000";
            village = k + "001001";
            unit(city, "320000000000", "2");
            unit(county, city, "3");
            unit(town, county, "4");
            unit(village, town, "5");
            // Runs after every insert, so lookups made through the framework's code cache can see
            // the new units.
            CodeRepositoryCache.refreshAsyncCache();
        }
    }

    /**
     * Because of "insert ignore", an existing code keeps its row silently. A new row gets the name
     * "单位" + code and a one-level path "/code/".
     */
    private void unit(String code, String parent, String type) {
        jdbc.update("insert ignore into f_unitinfo(UNIT_CODE,PARENT_UNIT,UNIT_TYPE,IS_VALID,UNIT_NAME,UNIT_PATH) values(?,?,?,'T',?,?)",
                code, parent, type, "单位" + code, "/" + code + "/");
    }

    /**
     * Reads the stored unit name, which may predate this test. It expects exactly one row, so an
     * unknown code throws instead of returning null.
     */
    private String name(String unitCode) {
        return jdbc.queryForObject("select UNIT_NAME from f_unitinfo where UNIT_CODE = ?", String.class, unitCode);
    }

    /**
     * Works for any query that yields one integer. Besides plain counts, tests use it for sums of
     * sub-counts, for which zero means every table is empty, and for single stored numbers such as
     * a household count.
     */
    private int count(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * kv alternates column name and value. For example, row("t", "a", 1, "b", 2) runs "insert into
     * t(a,b) values(?,?)" with 1 and 2. Table and column names go into the SQL text, while values
     * are bound as parameters; an odd-length kv fails on its last kv[i + 1].
     */
    private void row(String table, Object... kv) {
        StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
        Object[] values = new Object[kv.length / 2];
        for (int i = 0; i < kv.length; i += 2) {
            cols.append(i == 0 ? "" : ",").append(kv[i]);
            marks.append(i == 0 ? "?" : ",?");
            values[i / 2] = kv[i + 1];
        }
        jdbc.update("insert into " + table + "(" + cols + ") values(" + marks + ")", values);
    }

    /**
     * Inserts the entry only if it is missing, then returns whatever value is stored. An existing
     * entry therefore wins over the given value, and tests compare labels against this return
     * rather than their own literal.
     */
    private String dict(String catalog, String code, String value) {
        jdbc.update("insert ignore into f_datadictionary(CATALOG_CODE,DATA_CODE,DATA_VALUE) values(?,?,?)", catalog, code, value);
        return jdbc.queryForObject("select DATA_VALUE from f_datadictionary where CATALOG_CODE=? and DATA_CODE=?", String.class, catalog, code);
    }

    /** A user of the given unit and roles (password "pw"), signed in. */
    private String user(String unitCode, String... roles) throws Exception {
        // "b3" plus twelve characters gives a fourteen-character code that is also used as the
        // login name and the user-unit id.
        String code = "b3" + uid().substring(0, 12);
        // The stored pin is the hex SHA-256 of "pw{" + code + "}". That form has to match what the
        // sign-in check computes for password "pw", or the assertion below fails.
        String pin = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(("pw{" + code + "}").getBytes(StandardCharsets.UTF_8)));
        row("f_userinfo", "USER_CODE", code, "USER_PIN", pin, "IS_VALID", "T", "LOGIN_NAME", code, "USER_NAME", "用户" + code,
                "PRIMARY_UNIT", unitCode);
        row("f_userunit", "USER_UNIT_ID", code, "UNIT_CODE", unitCode, "USER_CODE", code, "IS_PRIMARY", "T");
        for (String role : roles) {
            row("f_userrole", "USER_CODE", code, "ROLE_CODE", role);
        }
        // From this call on, the test's requests carry this user; b21 confirms this by getting the
        // user's county back as the request's unitCode.
        assertEquals(0, signIn(code, "pw").getIntValue("code"));
        return code;
    }

    /**
     * Records the village under the region's county, town and village codes, while UNIT_CODE is
     * the town. created may be null; b29 sets it so that a year filter has something to match.
     */
    private String village(Region r, String natural, String created) {
        String vid = uid();
        row("villagejbxx", "vid", vid, "DistrictCode", r.county, "town", r.town, "administrativeVillage", r.village,
                "naturalVillage", natural, "UNIT_CODE", r.town, "createTime", created);
        return vid;
    }

    /**
     * Every farmhouse gets the same updateTime. area2 may be null, and year is stored as
     * realityYear, the year the fund summary and map queries filter on.
     */
    private String farmhouse(String vid, String unitCode, String isBetter, String betterType, int year, Double area2) {
        String fid = uid();
        row("farmhousejbxx", "fid", fid, "vid", vid, "isBetter", isBetter, "betterType", betterType, "realityYear", year,
                "housingArea2", area2, "UNIT_CODE", unitCode, "updateTime", "2030-01-01");
        return fid;
    }

    /**
     * Adds one household member to a farmhouse. isHz "T" marks the household head, and pid,
     * familyNum and tel may be null.
     */
    private void member(String fid, String name, String isHz, String pid, Integer familyNum, String tel) {
        row("householdregisterjbxx", "hid", uid(), "fid", fid, "FNAME", name, "ISHZ", isHz, "pid", pid, "familyNum", familyNum, "TEL", tel);
    }

    /**
     * Creates a project at progress "3", the progress that b26 shows the exchange accepts for
     * projects.
     */
    private String project(String unitCode, String name) {
        String hid = uid();
        row("newhousingjbxx", "hid", hid, "houseName", name, "haddress", "地址" + name, "UNIT_CODE", unitCode, "progress", "3");
        return hid;
    }

    /** An IMAGES row and its file on the FTP server, where ImagesController looks for it. */
    private void image(int emodule, String eid, int eorder, byte[] bytes) {
        String iid = uid();
        row("images", "iid", iid, "emodule", emodule, "eid", eid, "eorder", eorder, "ename", "p.jpg", "createTime", "2023-05-06 07:08:09");
        // The assertion stops the test if the upload reports failure, so later checks never run
        // against a missing file.
        assertTrue(FTPTools.uploadByCatalogue(new ByteArrayInputStream(bytes), iid + ".jpg", "/images/" + emodule + "/2023/5/"));
    }

    /**
     * kv alternates key and value like row(). LinkedHashMap keeps the given order, null values are
     * allowed, and a non-String key throws ClassCastException.
     */
    private static Map<String, Object> form(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Paged replies keep their rows under data.objList.
     */
    private static JSONArray rows(JSONObject reply) {
        return reply.getJSONObject("data").getJSONArray("objList");
    }

    /**
     * For endpoints whose body is a bare JSON array rather than an object.
     */
    private JSONArray arr(String path, Map<String, ?> params) {
        return JSON.parseArray(send("GET", path, params));
    }

    /** POSTs {basedata, basedata_jm, imgdata} as raw JSON to /sjcj/dataExchangeSave/saveSynchro{kind}/{standard}. */
    private String push(String kind, String standard, String basedata, Boolean jm, JSONArray images) throws Exception {
        JSONObject body = new JSONObject();
        body.put("basedata", basedata);
        // A null jm leaves the flag out altogether. b26 shows that a plain body is then accepted
        // as if the flag were false.
        if (jm != null) {
            body.put("basedata_jm", jm);
        }
        if (images != null) {
            // The images go in as a JSON string inside the body, not as a nested array.
            body.put("imgdata", images.toJSONString());
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/sjcj/dataExchangeSave/saveSynchro"
                + kind + "/" + standard)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body.toJSONString())).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Undoes the Base64-and-encrypt encoding that the encrypted pull endpoints apply to their
     * reply.
     */
    private static String decrypt(String reply) {
        return StaticVariable.decryptBase64String(reply);
    }

    /**
     * The ids go into a TreeSet, so comparisons ignore order and duplicates.
     */
    private static Set<String> fids(JSONArray a) {
        Set<String> s = new TreeSet<>();
        for (int i = 0; i < a.size(); i++) {
            s.add(a.getJSONObject(i).getString("fid"));
        }
        return s;
    }

    @Test
    void b21_withdrawalRequestWorkflow() throws Exception {
        // The farmhouse is type "1", year 2021 and marked "T", with one household head. The user
        // sits at county level and has no roles.
        Region r = new Region();
        String fid = farmhouse(village(r, "甲庄", null), r.town, "T", "1", 2021, null);
        member(fid, "张三", "T", "320000199001011234", 3, null);
        user(r.county);
        // A new request opens with status "01" and takes the signed-in user's county as its unit.
        JSONObject req = post(FR, form("fryear", 2021, "frtype", "1"));
        String frid = req.getString("frid");
        assertEquals("01", req.getString("status"));
        assertEquals(r.county, req.getString("unitCode"));
        String lines = FRL + "/addFarmhousereturnlists/" + frid;
        // Three entries: a known farmhouse, an id with no farmhouse, and an empty object. Only the
        // first is added; the other two count as "lose".
        JSONObject added = post(lines, form("json", "[{\"fid\":\"" + fid + "\"},{\"fid\":\"" + uid() + "\"},{}]"));
        assertEquals(1, added.getIntValue("suAdd"));
        assertEquals(2, added.getIntValue("lose"));
        // Adding a farmhouse that is already on the request counts as an update, not as a second
        // line.
        assertEquals(1, post(lines, form("json", "[{\"fid\":\"" + fid + "\"}]")).getIntValue("suUpdate"));
        JSONObject line = rows(get(FRL, form("frid", frid))).getJSONObject(0);
        assertEquals("张三", line.getString("fname"));
        assertEquals(name(r.town), line.getString("townName"));
        assertEquals(name(r.village), line.getString("administrativevillageName"));
        // num counts the request's lines, and unitCodeName puts the province prefix before the
        // city and county names.
        JSONObject head = rows(get(FR, form("frid", frid))).getJSONObject(0);
        assertEquals(1, head.getIntValue("num"));
        assertEquals("江苏省" + name(r.city) + name(r.county), head.getString("unitCodeName"));

        // Status "02" then "05" are sent in that order, and each change leaves one workflow record
        // under module 8, read back in worder order.
        post(FR, form("frid", frid, "status", "02"));
        post(FR, form("frid", frid, "status", "05"));
        // Once the request reaches "05", the listed farmhouse is marked "P".
        assertEquals("P", jdbc.queryForObject("select isBetter from farmhousejbxx where fid=?", String.class, fid));
        assertEquals(List.of("02:01", "05:03"), jdbc.queryForList(
                "select concat(status,':',ideacode) from pmpwfrecord where wmodule=8 and wid=? order by worder", String.class, frid));
        assertEquals("05", get(FR + "/" + frid, null).getJSONObject("data").getString("status"));

        // Deleting the request also removes its lines and workflow records, which is why all three
        // counts sum to 0.
        assertTrue(json(send("DELETE", FR + "/" + frid, null)).getBooleanValue("isOk"));
        assertEquals(0, count("select (select count(*) from farmhousereturnlist where frid=?) + (select count(*) from pmpwfrecord where wid=?)"
                + " + (select count(*) from farmhousereturn where frid=?)", frid, frid, frid));
    }

    @Test
    void b21_typeZeroDeletesFarmhousesLineDeleteAndYearCheck() throws Exception {
        Region r = new Region();
        String fid = farmhouse(village(r, "乙庄", null), r.town, "T", "1", 2022, null);
        member(fid, "李四", "T", null, 2, null);
        user(r.county);
        // With type "0", finishing at status "05" deletes the listed farmhouse and its household
        // members outright.
        String frid = post(FR, form("fryear", 2022, "frtype", "0")).getString("frid");
        post(FRL + "/addFarmhousereturnlists/" + frid, form("json", "[{\"fid\":\"" + fid + "\"}]"));
        post(FR, form("frid", frid, "status", "05"));
        assertEquals(0, count("select (select count(*) from farmhousejbxx where fid=?) + (select count(*) from householdregisterjbxx where fid=?)",
                fid, fid));
        // The line itself is still there after the farmhouse is gone, so it can still be found by
        // frid and deleted by its own friid.
        String friid = rows(get(FRL, form("frid", frid))).getJSONObject(0).getString("friid");
        assertTrue(json(send("DELETE", FRL + "/" + friid, null)).getBooleanValue("isOk"));
        assertEquals(0, count("select count(*) from farmhousereturnlist where frid=?", frid));

        // The same call that succeeded for 2022 is refused for 2019, with code 500 and the message
        // below.
        JSONObject refused = post(FR, form("fryear", 2019, "frtype", "0"));
        assertEquals(500, refused.getIntValue("code"));
        assertEquals("改善年份未填写或填写错误，申请单新增失败！", refused.getString("message"));
    }

    @Test
    void b22_fundSummaryPerCountyAndYear() {
        Region r = new Region();
        String vid = village(r, "丙庄", null);
        // Fixtures: an "S" type "3" farmhouse of 20000.0 with a family of 4, a "T" type "1" one of
        // 5000.0 with a family of 2, and two facilities with money 12.5 and 3.
        member(farmhouse(vid, r.town, "S", "3", 2023, 20000.0), "甲", "T", null, 4, null);
        member(farmhouse(vid, r.town, "T", "1", 2023, 5000.0), "乙", "T", null, 2, null);
        row("facility", "fid", uid(), "ftype", "gg", "relation", "1", "builtarea", 5000, "money", 12.5, "fyear", 2023, "UNIT_CODE", r.town);
        row("facility", "fid", uid(), "ftype", "jc", "relation", "2", "money", 3, "fyear", 2023, "UNIT_CODE", r.town);
        // Signs in through the base class without naming a user.
        signIn();
        // "third" selects the county. The reply holds one row per county followed by a city total
        // row.
        JSONArray data = get(FS, form("fsyear", "2023", "third", r.county)).getJSONArray("data");
        assertEquals(2, data.size());
        JSONObject c = data.getJSONObject(0);
        assertEquals(name(r.county), c.getString("unitName"));
        // "00" is the status shown while no summary exists for this county and year.
        assertEquals("00", c.getString("status"));
        // The figures follow from the fixtures: t1 of 6 is the family sizes 4 + 2, and 12.5 and
        // 3.0 are the two facilities' money.
        assertEquals(List.of(6, 2, 4, 2.0, 2.0, 0.5, 0.5, 12.5, 3.0, 3.0, 12.5), List.of(c.getInteger("t1"), c.getInteger("t2"),
                c.getInteger("t4"), c.getDouble("t7"), c.getDouble("t8"), c.getDouble("t11"), c.getDouble("t12"), c.getDouble("t20"),
                c.getDouble("t15"), c.getDouble("t17"), c.getDouble("t19")));
        JSONObject total = data.getJSONObject(1);
        assertEquals(name(r.city) + "（合计）", total.getString("unitName"));
        // The total row repeats t1 as 6.0, because this county is the only one under a city code
        // that the region just claimed.
        assertEquals(6.0, total.getDouble("t1"));

        // Creating a summary at status "01" changes the listed status and writes one workflow
        // record under module 7 with idea code "01".
        JSONObject fs = post(FS + "/createFundsummary", form("countycode", r.county, "fsyear", 2023, "fstype", "1", "status", "01"))
                .getJSONObject("data");
        assertEquals("01", get(FS, form("fsyear", "2023", "third", r.county)).getJSONArray("data").getJSONObject(0).getString("status"));
        assertEquals(r.county, get(FS + "/" + fs.getString("fsid"), null).getJSONObject("data").getString("countycode"));
        assertEquals(1, count("select count(*) from pmpwfrecord where wmodule=7 and wid=? and ideacode='01'", fs.getString("fsid")));
    }

    @Test
    void b22_submitByRoleLockYear2019AndEdits() throws Exception {
        Region r = new Region(), other = new Region();
        // A farmhouse of year 2018 with a family of 5, which the 2019 query below reports in t3.
        member(farmhouse(village(r, "丁庄", null), r.town, "S", "2", 2018, null), "丙", "T", null, 5, null);
        signIn();
        assertEquals(5, get(FS, form("fsyear", "2019", "third", r.county)).getJSONArray("data").getJSONObject(0).getIntValue("t3"));
        // A year that is not numeric returns empty data, not an error.
        assertTrue(get(FS, form("fsyear", "20x9")).getJSONArray("data").isEmpty());
        String submit = FS + "/saveFundsummary/1/2019/" + r.county + "/";
        // Submitting ("tj") without a unit role on the session is refused with this message.
        assertEquals("页面数据获取错误，操作失败！请重新登录后重新操作！", post(submit + "tj", null).getString("message"));
        String isChange = FS + "/isChange";
        // Before anything is submitted, the town may still change its 2019 data.
        assertTrue(get(isChange, form("unitCode", r.town, "fsyear", "2019")).getJSONObject("data").getBooleanValue("isChange"));

        // A county user with role "0012" is the one whose "tj" submission goes through.
        user(r.county, "0012");
        // The submission text in wcontent is stored on the workflow record with idea code "01".
        JSONObject fs = post(submit + "tj", form("wcontent", "请审核")).getJSONObject("data");
        assertEquals("01", fs.getString("status"));
        String fsid = fs.getString("fsid");
        assertEquals("请审核", jdbc.queryForObject("select wcontent from pmpwfrecord where wmodule=7 and wid=? and ideacode='01'",
                String.class, fsid));
        // After the county submits, the town is locked out of 2019 and is told so.
        JSONObject locked = get(isChange, form("unitCode", r.town, "fsyear", "2019")).getJSONObject("data");
        assertFalse(locked.getBooleanValue("isChange"));
        assertEquals("2019年数据县区用户已经提交！不可新增、编辑、删除，如要更改请联系市用户退回数据！", locked.getString("msg"));
        // The same user naming another county is refused, and no summary row is written for that
        // county.
        assertEquals("无权操作该地区数据！", post(FS + "/saveFundsummary/1/2019/" + other.county + "/tj", null).getString("message"));
        assertEquals(0, count("select count(*) from fundsummary where countycode=?", other.county));
        // The city user with role "0011" sends the summary back ("th"), and the status becomes
        // "04".
        user(r.city, "0011");
        assertEquals("04", post(submit + "th", null).getJSONObject("data").getString("status"));

        // PUT replaces the summary fields by id; after a DELETE, a read by id returns no data at
        // all.
        send("PUT", FS + "/" + fsid, form("fstype", "1", "fsyear", 2019, "countycode", r.county, "status", "05"));
        assertEquals("05", get(FS + "/" + fsid, null).getJSONObject("data").getString("status"));
        send("DELETE", FS + "/" + fsid, null);
        assertNull(get(FS + "/" + fsid, null).get("data"));
    }

    @Test
    void b23_facilitiesAndDetails() throws Exception {
        Region r = new Region();
        // Seeds the "gg"/"01" label so ftype2Name has a known value to compare with.
        String label = dict("gg", "01", "道路硬化");
        user(r.county);
        String fname = "设施" + uid();
        // A new facility takes the signed-in user's county as its unit code.
        JSONObject f = post(FA, form("fname", fname, "fyear", 2023, "ftype", "gg", "ftype2", "01", "money", 3, "relation", "3",
                "administrativevillage", r.village, "diffnewhold", "1"));
        String fid = f.getString("fid");
        assertEquals(r.county, f.getString("unitCode"));
        // With isNew "F", the post updates the existing fid instead of creating another facility.
        post(FA, form("fid", fid, "isNew", "F", "money", 9));
        // fyears "2022a2023" spans both years, so the 2023 facility is found; "2022" alone finds
        // nothing.
        JSONObject row = rows(get(FA, form("fname", fname, "fyears", "2022a2023"))).getJSONObject(0);
        assertEquals(9.0, row.getDouble("money"));
        assertEquals(label, row.getString("ftype2Name"));
        assertEquals(name(r.village), row.getString("administrativevillageName"));
        assertEquals("1", row.getString("diffnewhold"));
        assertTrue(rows(get(FA, form("fname", fname, "fyears", "2022"))).isEmpty());
        // Read by id, the facility's town field carries the county's name.
        assertEquals(name(r.county), get(FA + "/" + fid, null).getJSONObject("data").getString("town"));

        // A detail is created for the facility and then found through getFacilityDetailByFid,
        // which supplies the fdid used by the later calls.
        post(FD, form("fid", fid, "gslength", 12.5, "toiletnum", 3));
        JSONObject d = get(FD + "/getFacilityDetailByFid/" + fid, null).getJSONObject("data");
        assertEquals(12.5, d.getDouble("gslength"));
        String fdid = d.getString("fdid");
        send("PUT", FD + "/" + fdid, form("fid", fid, "toiletnum", 5));
        d = get(FD + "/" + fdid, null).getJSONObject("data");
        assertEquals(5, d.getIntValue("toiletnum"));
        send("DELETE", FD + "/" + fdid, null);
        assertNull(get(FD + "/" + fdid, null).get("data"));
        // The facility is deleted last, after its detail.
        send("DELETE", FA + "/" + fid, null);
        assertEquals(0, count("select count(*) from facility where fid=?", fid));
    }

    @Test
    void b23_encryptedPullsNeedSecretAndAllowedCounty() {
        String town;
        do {
            // "320924" + 100..999 + "000" gives a town code under county 320924000000, drawn again
            // until it is unused. The county is fixed so that the pulls below name a county the
            // endpoint serves.
            town = "320924" + (100 + RND.nextInt(900)) + "000";
        } while (count("select count(*) from f_unitinfo where UNIT_CODE=?", town) > 0);
        unit(town, "320924000000", "4");
        String[] f = {uid(), uid(), uid(), uid()};
        String[] h = {uid(), uid()};
        // f[0] and f[1] are 2023 facilities tied to projects h[0] and h[1]; f[2] is a 2023
        // facility with relation "3" and no project; f[3] is from 2022.
        row("facility", "fid", f[0], "fyear", 2023, "relation", "1", "hid", h[0], "UNIT_CODE", town);
        row("facility", "fid", f[1], "fyear", 2023, "relation", "1", "hid", h[1], "UNIT_CODE", town);
        row("facility", "fid", f[2], "fyear", 2023, "relation", "3", "UNIT_CODE", town);
        row("facility", "fid", f[3], "fyear", 2022, "relation", "1", "hid", h[0], "UNIT_CODE", town);
        // Only h[0] gets a project check at status "05"; h[1] stays at "01".
        row("projectcheck", "pid", uid(), "hid", h[0], "status", "05");
        row("projectcheck", "pid", uid(), "hid", h[1], "status", "01");
        String secret = DataExchangeSaveController.secret;
        Map<String, Object> q = form("secret", secret, "parentUnitCode", town, "fyear", "2023", "newhousestatus", "05");
        // list2 returns every 2023 facility of the town, so the 2022 f[3] is left out.
        assertEquals(new TreeSet<>(List.of(f[0], f[1], f[2])), fids(JSON.parseArray(decrypt(send("GET", FA + "/list2", q)))));
        // getSHFacility returns only the facility whose project check is at "05".
        assertEquals(Set.of(f[0]), fids(JSON.parseArray(decrypt(send("GET", FA + "/getSHFacility", q)))));
        // A wrong secret, or a parent unit outside the served county, gets an empty body instead
        // of an error.
        assertEquals("", send("GET", FA + "/list2", form("secret", secret + "x", "parentUnitCode", town, "fyear", "2023")));
        assertEquals("", send("GET", FA + "/getSHFacility", form("secret", secret, "parentUnitCode", "321002000000", "fyear", "2023")));
    }

    @Test
    void b24_awardsAndSubsidiesWithDictionaryLabels() throws Exception {
        Region r = new Region();
        // Each dict call returns the stored label, which the list row's Name fields must match.
        String type = dict("ftype", "gg", "公共服务设施"), relation = dict("bandsitemsType", "3", "村庄"), type2 = dict("gg", "02", "绿化");
        user(r.county);
        String fname = "奖补" + uid();
        String fid = post(BS, form("fname", fname, "fyear", 2024, "ftype", "gg", "ftype2", "02", "smoney", 5, "qmoney", 2,
                "relation", "3", "administrativevillage", r.village)).getString("fid");
        // Posting with the fid changes only smoney, from 5 to 8.
        post(BS, form("fid", fid, "smoney", 8));
        // This list puts objList at the top level of the reply, not under data, so it is read
        // through send and json.
        JSONObject row = json(send("GET", BS, form("fname", fname, "fyears", "2023a2024"))).getJSONArray("objList").getJSONObject(0);
        assertEquals(List.of(type, relation, type2, name(r.town), name(r.village), "8.0", "2.0"), List.of(row.getString("ftypeName"),
                row.getString("relationName"), row.getString("ftype2Name"), row.getString("townName"),
                row.getString("administrativevillageName"), row.getString("smoney"), row.getString("qmoney")));
        // Like facilities, the record's town field holds the county code of the user who created
        // it.
        assertEquals(r.county, get(BS + "/" + fid, null).getJSONObject("data").getString("town"));
        send("DELETE", BS + "/" + fid, null);
        assertEquals(0, count("select count(*) from bonusandsubsidyitems where fid=?", fid));
    }

    @Test
    void b25_zklValuesPerCountyYearAndType() {
        // A county code of this test's own, so the counts below see only its rows.
        String cc = "zk" + uid().substring(0, 10);
        // Years are stored sorted ("2021,2020" becomes "2020,2021"), and with old 200 and new 150
        // zkl is (200 - 150) / 200 = 0.25.
        JSONObject a = post(ZK, form("countycode", cc, "fyear", "2021,2020", "ftype", "3", "oldval", 200, "newval", 150));
        assertEquals("2020,2021", a.getString("fyear"));
        assertEquals(0.25, a.getDouble("zkl"));
        // Given zkl instead, newval is derived: 200 * (1 - 0.1) = 180.
        assertEquals(180.0, post(ZK, form("countycode", cc, "fyear", "2020,2021", "ftype", "4", "oldval", 200, "zkl", 0.1))
                .getDouble("newval"));
        // A page size of 1 returns one row, while totalRows still counts both.
        JSONObject listed = get(ZK, form("countycode", cc, "pageNo", 1, "pageSize", 1)).getJSONObject("data");
        assertEquals(List.of(1, 2), List.of(listed.getJSONArray("objList").size(), listed.getJSONObject("pageDesc").getIntValue("totalRows")));
        JSONArray four = get(ZK, form("countycode", cc, "ftype", "4")).getJSONObject("data").getJSONArray("objList");
        assertEquals(List.of(1, 180.0), List.of(four.size(), four.getJSONObject(0).getDouble("newval")));
        // Same county, years and type: this updates the type "3" row to 100, and zkl is (100 -
        // 100) / 100 = 0.
        post(ZK, form("countycode", cc, "fyear", "2020,2021", "ftype", "3", "oldval", 100, "newval", 100));
        // The years in the path are normalised the same way, so "2021,2020" finds the stored
        // "2020,2021" row.
        JSONObject got = get(ZK + "/2021,2020/3/" + cc, null).getJSONObject("data");
        assertEquals(100.0, got.getDouble("newval"));
        assertEquals(0.0, got.getDouble("zkl"));

        // Each key gets the value of its position plus one, so the key at position 10, ccHouse,
        // carries 11.
        String[] keys = {"buyHouse", "buyvillages", "newHouse", "temporaryHouse", "overHouse2", "improveNumbers", "cityImproveNumbers",
            "startsNumbers", "finishNumbers", "target", "ccHouse", "jgHouse", "tsNumbers", "cjNumbers"};
        JSONObject seed = new JSONObject();
        seed.put("countycode", cc);
        for (int i = 0; i < keys.length; i++) {
            seed.put(keys[i], i + 1);
        }
        // The clone lets noTarget drop "target" and take a fresh county while seed stays
        // unchanged.
        JSONObject noTarget = (JSONObject) seed.clone();
        noTarget.remove("target");
        noTarget.put("countycode", "zk" + uid().substring(0, 10));
        assertTrue(post(ZK + "/subZklinfos", form("fyear", "2021,2020", "list", "[" + seed + "," + noTarget + "]")).getBooleanValue("isOK"));
        // Each county ends with 14 rows, including cc, which already held two rows beforehand.
        assertEquals(14, count("select count(*) from zklinfo where countycode=? and fyear='2020,2021'", cc));
        assertEquals(14, count("select count(*) from zklinfo where countycode=? and fyear='2020,2021'", noTarget.getString("countycode")));
        // The type "4" row keeps the 180 written earlier, while type "11" reads back the 11 sent
        // in the list.
        assertEquals(180.0, get(ZK + "/2020,2021/4/" + cc, null).getJSONObject("data").getDouble("newval"));
        assertEquals(11.0, get(ZK + "/2020,2021/11/" + cc, null).getJSONObject("data").getDouble("newval"));
        // Without a list the call reports isOK false.
        assertFalse(post(ZK + "/subZklinfos", form("fyear", "2020")).getBooleanValue("isOK"));
        // The row is deleted by its zik; reading the same key afterwards gives an empty data
        // object.
        send("DELETE", ZK + "/" + got.getString("zik"), null);
        assertTrue(get(ZK + "/2020,2021/3/" + cc, null).getJSONObject("data").isEmpty());
    }

    @Test
    void b26_inboundExchangeWritesEachKind() throws Exception {
        Region r = new Region();
        // unit is a second town code, 002000, under the region's county.
        String vid = uid(), fid = uid(), hid = uid(), tid = uid(), unit = r.county.substring(0, 6) + "002000";
        String village = "{\"vid\":\"" + vid + "\",\"administrativevillage\":\"" + r.village + "\",\"naturalvillage\":\"同步村\",\"household\":";
        // A new vid comes back as "t000". Pushing the same vid again comes back as "t002" and
        // overwrites household with 10.
        assertEquals("t000", push("Village", "sy", village + "9}", false, null));
        assertEquals("t002", push("Village", "sy", village + "10}", null, null));
        assertEquals(10, count("select household from villagejbxx where vid=?", vid));
        // A unit pushed in this way becomes a unit row with the given name.
        assertEquals("t000", push("UnitInfo", "sy", "{\"unitCode\":\"" + unit + "\",\"parentUnit\":\"" + r.county
                + "\",\"unitType\":\"4\",\"unitName\":\"同步镇\",\"children\":[]}", false, null));
        assertEquals("同步镇", name(unit));

        // A farmhouse with two members, of which only the head has familyNum 3. newHid is the
        // project it is linked to.
        JSONObject fh = JSON.parseObject("{\"isbetter\":\"S\",\"realityyear\":2023,\"planyear\":2022,\"bettertype\":\"3\","
                + "\"householdregisterjbxxList\":[{\"fname\":\"户主\",\"isHz\":\"T\",\"familyNum\":3},{\"fname\":\"成员\",\"isHz\":\"F\"}]}");
        fh.putAll(form("fid", fid, "vid", vid, "unitCode", r.town, "newHid", hid));
        for (Object m : fh.getJSONArray("householdregisterjbxxList")) {
            ((JSONObject) m).putAll(form("hid", uid(), "fid", fid, "pid", uid().substring(0, 18)));
        }
        JSONArray img = JSON.parseArray("[{\"emodule\":\"1\",\"efj\":\"aGVsbG8=\",\"ename\":\"a.jpg\",\"eorder\":1,"
                + "\"createtime\":\"2023-05-06 07:08:09\",\"updatetime\":\"2023-05-06 07:08:09\"}]");
        img.getJSONObject(0).putAll(form("eid", fid, "iid", uid()));
        // The push stores the farmhouse, both members, a statistics row carrying the head's family
        // size, the houseto link and the image.
        assertEquals("t000", push("Farmhouse", "sy", fh.toJSONString(), false, img));
        assertEquals("S", jdbc.queryForObject("select isBetter from farmhousejbxx where fid=?", String.class, fid));
        assertEquals(2, count("select count(*) from householdregisterjbxx where fid=?", fid));
        assertEquals(3, count("select num from farmhousestatistics where fid=? and fname='户主'", fid));
        assertEquals(hid, jdbc.queryForObject("select hid from houseto where fid=?", String.class, fid));
        // The image's efj comes back unchanged through the mini-program attachment page.
        assertEquals("aGVsbG8=", get(XCX + "/getAttachmentsBTY/1/" + fid, null).getJSONObject("data").getJSONArray("fjList")
                .getJSONObject(0).getString("efj"));
        // A second push without planyear and with only the head replaces the member list, leaving
        // one member and one statistics row.
        fh.remove("planyear");
        fh.getJSONArray("householdregisterjbxxList").remove(1);
        assertEquals("t002", push("Farmhouse", "sy", fh.toJSONString(), false, null));
        assertEquals(List.of(1, 1), List.of(count("select count(*) from householdregisterjbxx where fid=?", fid),
                count("select count(*) from farmhousestatistics where fid=?", fid)), "a push without a plan year still updates the household");

        String project = "{\"hid\":\"" + hid + "\",\"houseName\":\"同步项目\",\"unitCode\":\"" + r.town + "\",\"progress\":\"3\","
                + "\"housetos\":[{\"fid\":\"" + fid + "\",\"hid\":\"" + hid + "\"}]}";
        // With jm true, the basedata is sent encrypted and Base64-encoded and is stored just like
        // a plain push.
        assertEquals("t000", push("NewHouse", "sy", StaticVariable.encryptAndBase64String(project), true, null));
        assertEquals("同步项目", jdbc.queryForObject("select houseName from newhousingjbxx where hid=?", String.class, hid));

        // Both tasks share year 2031 and the county but differ in tid.
        String task = "\",\"tyear\":2031,\"districtcode\":\"" + r.county + "\",\"detailnum\":";
        assertEquals("t000", push("Task", "sy", "{\"tid\":\"" + uid() + task + "40}", false, null));
        // The second task replaces the first: only tid with detailnum 41 remains for the county.
        assertEquals("t002", push("Task", "sy", StaticVariable.encryptAndBase64String("{\"tid\":\"" + tid + task + "41}"), true, null));
        assertEquals(List.of(tid + ":41"), jdbc.queryForList("select concat(tid,':',detailnum) from t_taskassignment where districtcode=?",
                String.class, r.county));

        // A project check at "05" for hid, which the facility pushes below are linked to.
        row("projectcheck", "pid", uid(), "hid", hid, "status", "05");
        String facility = uid(), again = uid(), same = "\",\"fyear\":2031,\"relation\":\"1\",\"ftype\":\"gg\",\"ftype2\":\"01\",\"hid\":\""
                + hid + "\",\"unitCode\":\"" + r.town + "\"}";
        assertEquals("t000", push("Facility", "sy", "{\"fid\":\"" + facility + same, false, null));
        assertEquals(hid, jdbc.queryForObject("select hid from facility where fid=?", String.class, facility));
        // The second facility has the same year, relation, types, project and unit under a new
        // fid; it comes back "t002" and takes the place of the first.
        assertEquals("t002", push("Facility", "sy", "{\"fid\":\"" + again + same, false, null));
        assertEquals(List.of(again), jdbc.queryForList("select fid from facility where hid=?", String.class, hid),
                "the same facility pushed under another id replaces the stored one");
    }

    @Test
    void b26_refusalsAndStandards() throws Exception {
        Region r = new Region();
        String id = uid();
        // Standard "js" answers "t001" and an unknown standard "f000". b26's last check shows that
        // none of the refused pushes stores a row.
        assertEquals("t001", push("Village", "js", "{\"vid\":\"" + id + "\"}", false, null));
        assertEquals("f000", push("Village", "xx", "{\"vid\":\"" + id + "\"}", false, null));
        assertEquals("t001", push("Farmhouse", "js", "{\"fid\":\"" + id + "\",\"realityyear\":2023,\"householdregisterjbxxList\":[]}", false,
                null));
        // Pushes with the isbetter and realityyear values below are refused with a validation code
        // and not stored.
        assertEquals("fv05", push("Farmhouse", "sy", "{\"fid\":\"" + id + "\",\"realityyear\":2023,\"isbetter\":\"T\"}", false, null));
        assertEquals("fv04", push("Farmhouse", "sy", "{\"fid\":\"" + id + "\",\"realityyear\":20118}", false, null));
        // A project at progress "7" is refused with "fv05". Once its check reaches "05", even
        // progress "3" is refused, with "fv06".
        assertEquals("fv05", push("NewHouse", "sy", "{\"hid\":\"" + id + "\",\"progress\":\"7\"}", false, null));
        row("projectcheck", "pid", uid(), "hid", id, "status", "05");
        assertEquals("fv06", push("NewHouse", "sy", "{\"hid\":\"" + id + "\",\"progress\":\"3\"}", false, null));
        String unlinked = uid(); // a facility linked to no project needs no check
        // The facility uses its own id, so the final zero check on id does not include it.
        assertEquals("t000", push("Facility", "sy", "{\"fid\":\"" + unlinked + "\",\"fname\":\"" + unlinked
                + "\",\"relation\":\"3\",\"unitCode\":\"" + r.town + "\"}", false, null));
        assertEquals(1, count("select count(*) from facility where fid=?", unlinked));
        String kept = uid(), unchecked = uid();
        // kept is linked to a project with no check row; a push matching it under a new id is
        // refused with "fv02", and kept stays.
        row("facility", "fid", kept, "fyear", 2031, "relation", "1", "ftype", "gg", "ftype2", "01", "hid", unchecked, "UNIT_CODE", r.town);
        assertEquals("fv02", push("Facility", "sy", "{\"fid\":\"" + id + "\",\"fyear\":2031,\"relation\":\"1\",\"ftype\":\"gg\","
                + "\"ftype2\":\"01\",\"hid\":\"" + unchecked + "\",\"unitCode\":\"" + r.town + "\"}", false, null));
        assertEquals(List.of(kept), jdbc.queryForList("select fid from facility where hid=?", String.class, unchecked));
        // A far-off random year, so this fund summary with status "03" meets no other summary for
        // the same county and year.
        int year = 2100 + RND.nextInt(800);
        String fsid = uid();
        row("fundsummary", "fsid", fsid, "fstype", "1", "fsyear", year, "countycode", "320924000000", "status", "03");
        try {
            // A facility of that year is refused with "fv03". The finally block removes the
            // summary even if this assertion fails, so it does not stay in the database after the
            // test.
            assertEquals("fv03", push("Facility", "sy", "{\"fid\":\"" + id + "\",\"relation\":\"1\",\"hid\":\"" + id + "\",\"fyear\":" + year
                    + ",\"unitCode\":\"" + r.town + "\"}", false, null));
        } finally {
            jdbc.update("delete from fundsummary where fsid=?", fsid);
        }
        // The sum is 0 only if no refused push wrote any row under id.
        assertEquals(0, count("select (select count(*) from villagejbxx where vid=?) + (select count(*) from farmhousejbxx where fid=?)"
                + " + (select count(*) from newhousingjbxx where hid=?) + (select count(*) from facility where fid=?)", id, id, id, id));
    }

    @Test
    void b27_bigScreenSections() {
        String dp = "/sjcj/dp/loadData";
        // These sections read fixed reference figures, so the expected values are constants rather
        // than fixture-derived.
        JSONObject base = get(dp, form("dataCode", "jcsj"));
        assertEquals(List.of("3200", 37, 505), List.of(base.getString("cityCode"), base.getInteger("county"), base.getInteger("town")));
        JSONObject sldx = get(dp, form("dataCode", "sldx", "cityCode", "3203", "dataYear", "2018"));
        assertEquals(List.of("3203", "2018", 25310), List.of(sldx.getString("cityCode"), sldx.getString("dataYear"), sldx.getInteger("FSL")));
        sldx = get(dp, form("dataCode", "sldx", "cityCode", "3201", "dataYear", "2018")); // no entry of its own: the wildcard one
        assertEquals(List.of("", "2018", 97078), List.of(sldx.getString("cityCode"), sldx.getString("dataYear"), sldx.getInteger("FSL")));
        // An unknown section, a section without data for the year, or no parameters at all each
        // give an empty body.
        assertEquals("", send("GET", dp, form("dataCode", "wcs", "dataYear", "2017")));
        assertEquals("", send("GET", dp, form("dataCode", "nosuch")));
        assertEquals("", send("GET", dp, null));
    }

    @Test
    void b28_miniProgramFarmhouseVillageProjectPages() {
        Region r = new Region();
        // The "BetterType"/"3" label that the farmhouse page shows in place of the code.
        String label = dict("BetterType", "3", "拆除重建");
        String vid = village(r, "小王庄", null);
        // Two farmhouses in one village, both linked to the same project; only fid gets members
        // and a photo.
        String fid = farmhouse(vid, r.town, "S", "3", 2023, 120.0), other = farmhouse(vid, r.town, "F", "1", 2023, null);
        member(fid, "王五", "T", "320000199001011234", 4, null);
        member(fid, "王六", "F", null, null, null);
        String hid = project(r.town, "新村" + uid());
        row("houseto", "fid", fid, "hid", hid);
        row("houseto", "fid", other, "hid", hid);
        byte[] photo = {1, 2, 3, 4};
        image(1, fid, 1, photo);

        // The page is opened as a county-level viewer (unitType "3") of the farmhouse's own
        // county.
        JSONObject page = get(XCX + "/getFarmhousejbxx", form("fid", fid, "unitCode", r.county, "unitType", "3"));
        assertTrue(page.getBooleanValue("isOk"));
        JSONObject fh = page.getJSONObject("farmhousejbxx");
        assertEquals(label, fh.getString("bettertype"));
        // dz ends with the town, administrative village and natural village, joined by "-".
        assertTrue(fh.getString("dz").endsWith(name(r.town) + "-" + name(r.village) + "-小王庄"), fh.getString("dz"));
        assertEquals(2, fh.getJSONArray("householdregisterjbxxList").size());
        assertTrue(fh.getString("houseName").startsWith("新村"));
        // The server returns the stored photo's bytes as Base64.
        assertEquals(Base64.getEncoder().encodeToString(photo), page.getJSONArray("imagesList").getJSONObject(0).getString("efj"));
        // A viewer from another county is turned away, no fid gives a message, and no viewer unit
        // gives isOk false.
        JSONObject denied = get(XCX + "/getFarmhousejbxx", form("fid", fid, "unitCode", "321002000000", "unitType", "3"));
        assertEquals("您无权限查看此内容!", denied.getString("msg"));
        assertEquals("fid不能为空！", get(XCX + "/getFarmhousejbxx", null).getString("msg"));
        assertFalse(get(XCX + "/getFarmhousejbxx", form("fid", fid)).getBooleanValue("isOk"));

        assertEquals(name(r.town), get(XCX + "/getVillagejbxx", form("vid", vid)).getJSONObject("villagejbxx").getString("townStr"));
        // household counts the farmhouses linked to the project, here 2.
        assertEquals(2, get(XCX + "/getNewhousingjbxx", form("hid", hid)).getJSONObject("newhousingjbxx").getIntValue("household"));
        JSONObject hz = get(XCX + "/getHzData", form("unitCode", r.county, "unitType", "3"));
        assertEquals(List.of(2, 1, 1, 1), List.of(hz.getInteger("farmhouseNum"), hz.getInteger("ygsFarmhouseNum"),
                hz.getInteger("villageNum"), hz.getInteger("newHousingNum")));
    }

    @Test
    void b28_listsRankingsNoticesAndCarousel() {
        Region r = new Region();
        String vid = village(r, "排名庄", null);
        String fid = farmhouse(vid, r.town, "T", "1", 2023, null);
        member(fid, "赵七", "T", "320000199001015678", 1, "13812345678");
        // the ranking is over all villages of the database: outnumber the busiest one, and take the extra rows away at the end
        int most = 1 + count("select coalesce(max(c), 0) from (select count(*) c from farmhousejbxx a join villagejbxx b on a.vid = b.vid"
                + " where a.isBetter in ('S','T') group by b.vid) t");
        for (int i = 1; i < most; i++) {
            // With a busiest village of 7, most becomes 8 and seven more are added to the one "T"
            // farmhouse, so this village holds 8 and leads.
            farmhouse(vid, r.town, "S", "3", 2023, null);
        }
        String hid = project(r.town, "项目" + uid());
        row("houseto", "fid", fid, "hid", hid);
        row("projectcheck", "pid", uid(), "hid", hid, "status", "05", "UNIT_CODE", r.town, "pTotalScore", 91.5);
        Map<String, Object> where = form("unitCode", r.county, "unitType", "3");

        JSONObject v = get(XCX + "/getVillageList", where).getJSONArray("villageList").getJSONObject(0);
        assertEquals(List.of(vid, name(r.town)), List.of(v.getString("vid"), v.getString("townName")));
        Map<String, Object> who = new LinkedHashMap<>(where);
        who.put("houseName", "赵七");
        JSONObject f = get(XCX + "/getFarmhouseList", who).getJSONArray("farmhouseList").getJSONObject(0);
        // The id number keeps its first 14 characters and the phone number its first 3 and last 4;
        // the rest is masked.
        assertEquals(List.of("32000019900101****", "138****5678"), List.of(f.getString("pid"), f.getString("tel")));
        // Seeded before the project list, whose status shows this label for check status "05".
        String checked = dict("khStatus", "05", "确认通过");
        JSONObject p = get(XCX + "/getProjectList", where).getJSONArray("projectList").getJSONObject(0);
        assertEquals(List.of(hid, 1, 1, checked), List.of(p.getString("hid"), p.getInteger("household"),
                p.getInteger("T"), p.getString("status")));
        JSONObject k = get(XCX + "/getProjectKhFsPm", where).getJSONArray("projectcheckKhFsPmList").getJSONObject(0);
        assertEquals(List.of(hid, 91.5), List.of(k.getString("hid"), k.getDouble("ptotalscore")));
        boolean ranked = false;
        for (Object o : get(XCX + "/getFarmhouseZbPm", where).getJSONArray("farmhouseZbPmList")) {
            ranked |= vid.equals(((JSONObject) o).getString("vid")) && ((JSONObject) o).getIntValue("value") == most;
        }
        // The extra farmhouses are removed before the assertion, so a failed ranking check cannot
        // leave them behind.
        jdbc.update("delete from farmhousejbxx where vid = ? and fid <> ?", vid, fid);
        assertTrue(ranked);

        String nid = uid();
        row("notice", "nid", nid, "ntitle", "通知" + nid, "createTime", "2030-01-01");
        row("attachment", "iid", uid(), "emodule", 6, "eid", nid, "ename", "f.pdf");
        // A page size of 100000 lets the new notice appear wherever the list sorts it.
        assertTrue(arr(XCX + "/noticeList", form("pageSize", 100000)).stream().anyMatch(n -> nid.equals(((JSONObject) n).getString("nid"))));
        JSONObject notice = get(XCX + "/getNoticeDetails", form("nid", nid));
        assertEquals("通知" + nid, notice.getJSONObject("notice").getString("ntitle"));
        assertEquals(1, notice.getJSONArray("attachmentList").size());

        // The carousel reads records with these fixed ids, so positions 0-1 serve as villages, 2-3
        // as farmhouses and 4-5 as projects.
        String[] lb = Constant.LB_IMAG;
        try {
            for (int i = 0; i < 2; i++) {
                row("villagejbxx", "vid", lb[i], "DistrictCode", r.county, "town", r.town, "administrativeVillage", r.village,
                        "naturalVillage", "轮播村", "villageIndustry", "产业" + i);
                row("farmhousejbxx", "fid", lb[i + 2], "vid", lb[0], "infrastructure2", "设施" + i);
                row("newhousingjbxx", "hid", lb[i + 4], "houseName", "项目" + i, "haddress", "地址", "infrastructure2", "说明" + i);
            }
            byte[] photo = {9, 8, 7};
            // The carousel photo is stored under module 3 with the first of the fixed orders.
            image(3, lb[0], Constant.LB_IMAGE_NUM[0], photo);
            JSONArray carousel = arr(XCX + "/getLbImage", null);
            // Entries come back grouped two by two: villages, farmhouses, projects.
            assertEquals(List.of("country", "country", "house", "house", "project", "project"),
                    carousel.stream().map(o -> ((JSONObject) o).getString("type")).toList());
            assertEquals(Base64.getEncoder().encodeToString(photo), carousel.getJSONObject(0).getString("url"));
            // The last entry's word joins the project's address and name.
            assertEquals("改善项目：地址-项目1", carousel.getJSONObject(5).getString("word"));
        } finally {
            // Rows with these fixed ids are removed even when an assertion fails, so they do not
            // stay behind for later runs.
            jdbc.update("delete from villagejbxx where vid in (?,?)", lb[0], lb[1]);
            jdbc.update("delete from farmhousejbxx where fid in (?,?)", lb[2], lb[3]);
            jdbc.update("delete from newhousingjbxx where hid in (?,?)", lb[4], lb[5]);
            jdbc.update("delete from images where eid=?", lb[0]);
        }
    }

    @Test
    void b29_villageAndFarmhouseCountsForMaps() throws Exception {
        Region r = new Region();
        // The village is created in 2031, the year that the map query below filters on.
        String vid = village(r, "地图庄", "2031-03-04");
        farmhouse(vid, r.town, "T", "1", 2023, null);
        farmhouse(vid, r.town, "T", "1", 2023, null);
        farmhouse(vid, r.town, "S", "1", 2023, null);
        // Per-town counts for the county: one village, so 100%.
        JSONObject town = arr("/analysis/searchallvillage/" + r.county, null).getJSONObject(0);
        assertEquals(List.of(name(r.town), 1, "100%"), List.of(town.getString("cityname"), town.getInteger("num"), town.getString("percentage")));

        // Signing in as a town user scopes the next queries to that town.
        String code = user(r.town);
        JSONObject v = arr("/analysis/searchallfarmshouse", form("year", "2031")).getJSONObject(0);
        // Three farmhouses split 2 and 1, so 2 / 3 gives 66.67 and 1 / 3 gives 33.33, each to two
        // decimals.
        assertEquals(List.of(name(r.village), 3, 2, 1, "66.67", "33.33"), List.of(v.getString("cityname"), v.getInteger("num"),
                v.getInteger("Tnum"), v.getInteger("Fnum"), v.getString("Tpercentage"), v.getString("Fpercentage")));
        assertTrue(arr("/analysis/searchallfarmshouse", form("year", "2030")).isEmpty());
        JSONObject n = arr("/analysis/getNumByUintcode", null).getJSONObject(0);
        assertEquals(List.of(r.village, 1, 3), List.of(n.getString("unitCode"), n.getInteger("zrcnums"), n.getInteger("nfnums")));
        send("GET", "/logout", null);
        // After logout, the wx variant given the user's code returns the same object as the
        // session-based call.
        assertEquals(n, arr("/analysis/getNumByUintcodewx", form("userCode", code)).getJSONObject(0));
    }
}
