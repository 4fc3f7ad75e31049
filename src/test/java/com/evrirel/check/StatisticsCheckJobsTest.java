/*
 * Integration tests that drive the application's HTTP endpoints for statistics plans, planned and
 * actual household lists, workload statistics, check templates and types, and project and work
 * checks. They also read back through JDBC the rows and workflow records those calls leave behind.
 * Each test seeds rows straight into the database with the inherited jdbc template and calls
 * endpoints through inherited helpers such as send, bytes, json, signIn and uid. It then asserts
 * on the JSON, on exported spreadsheets or on table contents. The @BeforeEach fixture upserts five
 * units and signs in a county user that is created only once while the class stays loaded. Several
 * tests switch to the administrator with signIn() partway through. Tests whose counts depend on a
 * year take a fresh one from year(), so rows left by earlier runs do not change their sums.
 */
package com.evrirel.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.components.CodeRepositoryCache;
import com.dranolor.framework.security.model.DranolorPasswordEncoder;
import com.dranolor.nfgl.ApiTestBase;
import com.evrirel.common.StaticVariable;
import com.evrirel.sjcj.controller.DataExchangeSaveController;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Jobs C1-C4 (statistics plans, planned and actual households, workload statistics) and D1-D7
 * (check templates and types, project acceptance, check items, third-party assessment, work checks and items).
 * Rows live under the units 3253xx (city, county, town, village) and in a year of their own per test.
 */
class StatisticsCheckJobsTest extends ApiTestBase {
    /**
     * The first four codes form a chain by PARENT_UNIT in the fixture (city, county, town,
     * village). CITY2 is a sibling city under the same parent, used to check that answers stay
     * within the user's unit and that counts are grouped per city.
     */
    private static final String CITY = "325300000000", COUNTY = "325301000000", TOWN = "325301001000",
            VILLAGE = "325301001001", CITY2 = "325400000000";
    /**
     * Static because JUnit builds a new instance for each test method; it stays null until the
     * first fixture run has inserted the user.
     */
    private static String countyUser;

    /**
     * Hashes the county user's password, with the user code passed as the second argument, so that
     * signIn can verify "pw1".
     */
    @Resource
    private DranolorPasswordEncoder passwordEncoder;

    // ------------------------------------------------------------------ fixtures

    /**
     * The four units and a second city (kept between runs; their names win over a unit another test made under the same
     * code first) and, once per run, a county user with two roles, signed in.
     */
    @BeforeEach
    void countySignIn() {
        // Each row holds UNIT_CODE, PARENT_UNIT, UNIT_TYPE and UNIT_NAME, in the order of the
        // insert's placeholders below. Unit types 2 to 5 follow the city, county, town, village
        // order given in the class comment.
        String[][] units = {{CITY, "320000000000", "2", "考核市CD"}, {COUNTY, CITY, "3", "考核县CD"},
                {TOWN, COUNTY, "4", "考核镇CD"}, {VILLAGE, TOWN, "5", "考核村CD"}, {CITY2, "320000000000", "2", "考核市EF"}};
        for (String[] u : units) {
            // The upsert leaves existing rows in place but rewrites UNIT_NAME, so assertions on
            // names such as 考核市CD hold even if another test created the code first. The cast hands
            // the String[] over as the varargs array itself.
            jdbc.update("insert into f_unitinfo (UNIT_CODE, PARENT_UNIT, UNIT_TYPE, IS_VALID, UNIT_NAME)"
                    + " values (?, ?, ?, 'T', ?) on duplicate key update UNIT_NAME = values(UNIT_NAME)", (Object[]) u);
        }
        // Only the first test of the run creates the user; later tests reuse the code kept in the
        // static field.
        if (countyUser == null) {
            CodeRepositoryCache.refreshAsyncCache();
            // The login name is "cd" plus the first 20 characters of a fresh uid, so uid() must
            // return at least 20 characters or substring throws.
            String u = "cd" + uid().substring(0, 20);
            // The user code doubles as login name and as the second argument to the encoder.
            // PRIMARY_UNIT is COUNTY, so endpoints that scope by the user's unit see the county
            // (for example unitCode COUNTY in d2 and d3).
            jdbc.update("insert into f_userinfo (USER_CODE, USER_PIN, IS_VALID, LOGIN_NAME, USER_NAME, PRIMARY_UNIT)"
                    + " values (?, ?, 'T', ?, '考核县用户', ?)", u, passwordEncoder.createPassword("pw1", u), u, COUNTY);
            // The user code is reused as USER_UNIT_ID because the user has exactly one unit row.
            jdbc.update("insert into f_userunit (USER_UNIT_ID, UNIT_CODE, USER_CODE, IS_PRIMARY) values (?, ?, ?, 'T')",
                    u, COUNTY, u);
            // insert ignore, because the cdrole row survives between runs and a plain insert would
            // fail on the second run.
            jdbc.update("insert ignore into f_roleinfo (ROLE_CODE, ROLE_NAME, IS_VALID) values ('cdrole', 'CD', 'T')");
            // Two roles for the county user; c1_approvalAt05 contrasts this with the
            // administrator, who has a single role.
            jdbc.update("insert into f_userrole (USER_CODE, ROLE_CODE) values (?, 'sysadmin'), (?, 'cdrole')", u, u);
            // Assigned only after every insert has succeeded, so if one throws the field stays
            // null and the next test tries again with a new uid.
            countyUser = u;
        }
        // Every test starts signed in as the county user; code 0 is the success code that data()
        // also checks.
        assertEquals(0, signIn(countyUser, "pw1").getIntValue("code"));
    }

    /** A year that no plan, farmhouse, statistics row or check of earlier runs holds. */
    private int year() {
        // The candidate year fills all seven placeholders of the query. The sum of counts is zero
        // only when no plan, project check, farmhouse plan or reality year, work check or
        // statistics row of either kind uses that year.
        return unusedYear(3000, 6000, "select (select count(*) from statisticslist where syear = ?) + (select count(*) from projectcheck"
                + " where wyear = ?) + (select count(*) from farmhousejbxx where realityyear = ? or planyear = ?) + (select count(*)"
                + " from workcheck where wyear = ?) + (select count(*) from farmhousestatistics where fyear = ?) + (select count(*)"
                + " from farmhousestatistics2 where fyear = ?)");
    }

    /**
     * Sends the request and fails the test with the whole response text when code is not 0, then
     * returns only the data object. Endpoints whose response has no code wrapper are parsed with
     * JSON.parseObject directly instead.
     */
    private JSONObject data(String method, String path, Map<String, ?> form) {
        JSONObject r = json(send(method, path, form));
        assertEquals(0, r.getIntValue("code"), r.toJSONString());
        return r.getJSONObject("data");
    }

    /**
     * Paged list endpoints put their rows under data.objList.
     */
    private JSONArray list(String path, Map<String, ?> params) {
        return data("GET", path, params).getJSONArray("objList");
    }

    /**
     * Sends the body as raw JSON rather than as a form, as the wx endpoints and workcheckitem save
     * expect. It checks no code, because callers inspect isOk, msg or obj themselves. Checked
     * exceptions are wrapped so that tests need no throws clause.
     */
    private JSONObject postJson(String path, Object body) {
        HttpRequest r = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(body)))
                .build();
        try {
            return json(client.send(r, HttpResponse.BodyHandlers.ofString()).body());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first element whose key, read as a string, equals String.valueOf(value), so a
     * number such as 3 matches "3". It returns null when nothing matches, and callers that then
     * call a method on the result fail with a NullPointerException.
     */
    private static JSONObject find(JSONArray a, String key, Object value) {
        for (int i = 0; i < a.size(); i++) {
            if (String.valueOf(value).equals(a.getJSONObject(i).getString(key))) {
                return a.getJSONObject(i);
            }
        }
        return null;
    }

    /** Every cell of the first sheet, row by row. */
    private List<List<String>> xlsx(String path, Map<String, ?> params) {
        HttpResponse<byte[]> r = bytes("GET", path, params);
        // Fails unless the response is served with the xlsx content type, before the body is
        // parsed as a workbook.
        assertTrue(r.headers().firstValue("Content-Type").orElse("").contains("spreadsheetml"));
        List<List<String>> rows = new ArrayList<>();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(r.body()))) {
            for (Row row : wb.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                // Row.forEach visits only the cells that exist in the sheet, so a missing cell
                // shifts every later position. The subList(0, 4) and get(3) checks below rely on
                // the leading columns being filled.
                row.forEach(c -> cells.add(new DataFormatter().formatCellValue(c)));
                rows.add(cells);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /**
     * Matches a whole cell text exactly, not a substring, and returns null when no row has it.
     */
    private static List<String> rowWith(List<List<String>> rows, String cell) {
        return rows.stream().filter(r -> r.contains(cell)).findFirst().orElse(null);
    }

    /** The big-screen row of the test city for the year. */
    private JSONObject screen(String path, int y) {
        // The big-screen endpoints return a data array keyed by unit name; the row wanted is the
        // one for the test city's name.
        return find(json(send("GET", path, Map.of("wyear", y))).getJSONArray("data"), "key", "考核市CD");
    }

    /**
     * Takes pairs of (cid, isvalid). The index i steps by two, so the templates get content1 内容0,
     * 内容2, 内容4 and sorts 0, 2, 4. d3 expects 内容2 for the second pair and d6 expects 内容0 for the
     * first. An odd number of arguments throws ArrayIndexOutOfBoundsException.
     */
    private void templates(Object ctype, String... cidValid) {
        for (int i = 0; i < cidValid.length; i += 2) {
            jdbc.update("insert into checktemplate (cid, ctype, content1, sorts, isvalid, maxval) values (?, ?, ?, ?, ?, 10)",
                    cidValid[i], ctype, "内容" + i, i, cidValid[i + 1]);
        }
    }

    /**
     * City and county are always the test city and county, whatever unit is given. houseName is 项目
     * plus the pid, so the encrypted pull test can match it.
     */
    private String projectcheck(String status, String unit, Object wyear) {
        String pid = uid();
        jdbc.update("insert into projectcheck (pid, hid, status, UNIT_CODE, city, county, houseName, wyear)"
                + " values (?, ?, ?, ?, ?, ?, ?, ?)", pid, uid(), status, unit, CITY, COUNTY, "项目" + pid, wyear);
        return pid;
    }

    /**
     * A farmhouse in a village record of the test village, with its head of household (3 people) and, when
     * withMember, one other member; returns {fid, head name, member name}.
     */
    private String[] farmhouse(boolean withMember, String isBetter, Integer planYear, String betterType,
                               Integer realityYear, String unitCode) {
        // The head and member names take the first six characters of the fid, so rows from
        // different farmhouses can be told apart in exports.
        String fid = uid(), vid = uid(), head = "户主" + fid.substring(0, 6), member = "成员" + fid.substring(0, 6);
        // Each farmhouse gets its own village record, but all of them sit in COUNTY, TOWN and
        // VILLAGE; c2 therefore counts 2 farmhouses in one administrative village.
        jdbc.update("insert into villagejbxx (vid, DistrictCode, town, administrativeVillage, naturalVillage, UNIT_CODE)"
                + " values (?, ?, ?, ?, '自然村CD', ?)", vid, COUNTY, TOWN, VILLAGE, VILLAGE);
        // The fixed areas come back in later assertions: oldArea 80.5, oldArea2 50 and
        // housingArea2 120, which list2 reports as housingArea 120.0.
        jdbc.update("insert into farmhousejbxx (fid, vid, UNIT_CODE, personType, oldArea, outArea, oldArea2, housingArea2,"
                + " isBetter, planYear, betterType, realityYear) values (?, ?, ?, 'A', 80.5, 20, 50, 120, ?, ?, ?, ?)",
                fid, vid, unitCode, isBetter, planYear, betterType, realityYear);
        // The head's familyNum of 3 is what the plan list reports as num and what the workload
        // sums count as people per household.
        jdbc.update("insert into householdregisterjbxx (hid, pid, fid, fname, isHz, tel, familyNum)"
                + " values (?, '320000199001011234', ?, ?, 'T', '138', 3)", uid(), fid, head);
        if (withMember) {
            // The member's pid is 'M1'. The other-member column shows the name followed by it, for
            // example 成员xxxxxx plus M1.
            jdbc.update("insert into householdregisterjbxx (hid, pid, fid, fname, isHz) values (?, 'M1', ?, ?, 'F')",
                    uid(), fid, member);
        }
        return new String[]{fid, head, member};
    }

    /**
     * Posts a plan for the test town and county, then reads its sid back by type, year and county
     * user. queryForObject throws unless exactly one row matches, which the fresh year from year()
     * ensures.
     */
    private String plan(String stype, int year) {
        data("POST", "/common/statisticsList", Map.of("stype", stype, "syear", year, "batch", 1, "town", TOWN,
                "districtcode", COUNTY));
        return jdbc.queryForObject("select sid from statisticslist where stype = ? and syear = ? and USER_CODE = ?",
                String.class, stype, year, countyUser);
    }

    /**
     * queryForMap throws unless exactly one row matches. Its map keeps the column order of the
     * select, which the tests use when they compare values() with a list.
     */
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    // ------------------------------------------------------------------ C: statistics

    @Test
    void c1_statisticsPlanListApprovalAndExport() {
        int y = year();
        String sid = plan("1", y);
        // A second plan of the same type and year is refused even though batch and districtcode
        // are left out.
        JSONObject dup = json(send("POST", "/common/statisticsList", Map.of("stype", "1", "syear", y, "town", TOWN)));
        assertEquals(y + "年度计划已新增，请勿重复新增计划！", dup.getString("message"));
        // Two statistics rows for the plan, so the list reports snum 2.
        for (int i = 0; i < 2; i++) {
            jdbc.update("insert into farmhousestatistics (fsid, sid) values (?, ?)", uid(), sid);
        }
        JSONObject p = list("/common/statisticsList", Map.of("s_stype", "1", "s_syear", y)).getJSONObject(0);
        assertEquals(sid, p.getString("sid"));
        assertEquals(2, p.getIntValue("snum"));
        assertEquals("考核镇CD", p.getString("town"));
        // This detail endpoint returns the plan without the code wrapper, and a new plan starts in
        // status 01.
        assertEquals("01", JSON.parseObject(send("GET", "/common/statisticsList/" + sid, null)).getString("status"));

        // The 7 in the path is the workflow module, matched below by wmodule 7, and 02 is the new
        // status.
        assertTrue(data("POST", "/common/statisticsList/opinion/7/" + sid + "/02", Map.of("wcontent", "同意"))
                .getBooleanValue("isOk"));
        assertEquals("02", row("select status from statisticslist where sid = ?", sid).get("status"));
        // A single workflow record is expected, since queryForMap fails on two.
        Map<String, Object> wf = row("select * from pmpwfrecord where wmodule = 7 and wid = ?", sid);
        // List.equals compares the boxed types as well, so worder must come back as an Integer 1.
        assertEquals(List.of(1, "02", "01", "同意", "考核县用户"),
                List.of(wf.get("worder"), wf.get("status"), wf.get("ideacode"), wf.get("wcontent"), wf.get("username")));

        // The export is filtered by year and town, and the line is found by the cell holding the
        // year.
        List<String> line = rowWith(xlsx("/common/statisticsList/export/1", Map.of("syear", y, "towns", TOWN)),
                String.valueOf(y));
        assertEquals(List.of("02", String.valueOf(y), "考核县CD", "考核镇CD"), line.subList(0, 4));
        assertTrue(line.contains("考核县用户"));
    }

    @Test
    void c1_approvalAt05ConfirmsActualImprovementsAndPlanOfFarmhouse() {
        int y = year();
        String sid = plan("2", y);
        // The farmhouse is marked S with a reality year of y and sits in the village unit.
        String fid = farmhouse(false, "S", null, null, y, VILLAGE)[0];
        String fsid = uid();
        jdbc.update("insert into farmhousestatistics2 (fsid, sid, fid, STATUS) values (?, ?, ?, '00')", fsid, sid, fid);
        signIn(); // the administrator, who has a single role
        // Status 05, given by the administrator, is expected to move the statistics row from 00 to
        // 01, turn isBetter from S to T and record ideacode 06.
        data("POST", "/common/statisticsList/opinion/7/" + sid + "/05", Map.of());
        assertEquals("01", row("select STATUS from farmhousestatistics2 where fsid = ?", fsid).get("STATUS"));
        assertEquals("T", row("select isBetter from farmhousejbxx where fid = ?", fid).get("isBetter"));
        assertEquals("06", row("select ideacode from pmpwfrecord where wid = ?", sid).get("ideacode"));
        // the plan of a farmhouse is found by the town of its village
        JSONObject st = JSON.parseObject(send("GET", "/common/statisticsList/getStatisticsListByYear/2/" + y + "/" + fid, null));
        assertEquals(sid, st.getString("sid"));
        // An empty body is expected because no plan of type 1 exists in this year.
        assertEquals("", send("GET", "/common/statisticsList/getStatisticsListByYear/1/" + y + "/" + fid, null));
        // Unknown status 09: the call still returns a data object, but with isOk false.
        JSONObject bad = json(send("POST", "/common/statisticsList/opinion/7/" + sid + "/09", Map.of()));
        assertFalse(bad.getJSONObject("data").getBooleanValue("isOk"));
    }

    @Test
    void c2_plannedHouseholdsPlanListDetailExportAndDelete() {
        int y = year();
        String sid = plan("1", y);
        String[] a = farmhouse(true, "F", null, null, null, VILLAGE), b = farmhouse(false, "F", null, null, null, VILLAGE),
                c = farmhouse(false, "F", null, null, null, VILLAGE);
        jdbc.update("delete from householdregisterjbxx where fid = ?", c[0]); // c has no head of household
        // Four entries are sent: a, b, a again and c. a and b succeed (2). The repeated a fails as
        // entry 3 because it was already added, and c fails as entry 4 because it has no head of
        // household (2 lost). Error numbers count from 1 in the order sent.
        JSONObject r = json(send("POST", "/common/farmHouseStatistics/planList", Map.of("sid", sid, "betterType", "1",
                "json", "[{\"fid\":\"" + a[0] + "\"},{\"fid\":\"" + b[0] + "\"},{\"fid\":\"" + a[0] + "\"},{\"fid\":\"" + c[0] + "\"}]")));
        assertEquals(List.of(2, 2), List.of(r.getIntValue("success"), r.getIntValue("lose")));
        assertTrue(r.getString("error").startsWith("第3条信息计划异常，原因：农房已添加"));
        assertTrue(r.getString("error").contains("第4条信息计划异常，原因：添加异常户主或村庄数据缺失"), r.getString("error"));
        // A failed entry leaves the farmhouse as it was.
        assertEquals("F", row("select isBetter from farmhousejbxx where fid = ?", c[0]).get("isBetter"));
        // concat_ws joins isBetter, planYear and betterType, giving "P,<year>,1" once the plan has
        // been accepted.
        assertEquals("P," + y + ",1", jdbc.queryForObject("select concat_ws(',', isBetter, planYear, betterType)"
                + " from farmhousejbxx where fid = ?", String.class, a[0]));

        JSONArray rows = list("/common/farmHouseStatistics", Map.of("sid", sid));
        JSONObject fa = find(rows, "fid", a[0]);
        assertEquals(2, rows.size());
        // num 3 comes from the head's familyNum, and detailTown joins the city, county and town
        // names.
        assertEquals(List.of(a[1], a[2] + "M1", "考核市CD考核县CD考核镇CD", "考核村CD", 3, 80.5),
                List.of(fa.getString("fname"), fa.getString("otherMember"), fa.getString("detailTown"),
                        fa.getString("administrativeVillage"), fa.getIntValue("num"), fa.getDoubleValue("oldArea")));
        JSONObject byXzc = JSON.parseArray(send("GET", "/common/farmHouseStatistics/getNumGroupByXzc/" + sid, null))
                .getJSONObject(0);
        // Both planned farmhouses belong to VILLAGE, so the single group counts 2.
        assertEquals(List.of(VILLAGE, 2), List.of(byXzc.getString("administrativevillage"), byXzc.getIntValue("num")));

        String fsid = fa.getString("fsid");
        assertEquals(a[2], data("GET", "/common/farmHouseStatistics/getDetailFarmHouseStatistics/" + fsid, null)
                .getJSONArray("otherMemberJsonArr").getJSONObject(0).getString("fname"));
        // Only tel is posted; the GET below shows it was saved.
        data("POST", "/common/farmHouseStatistics", Map.of("fsid", fsid, "tel", "777"));
        assertEquals("777", data("GET", "/common/farmHouseStatistics/" + fsid, null).getString("tel"));
        List<List<String>> sheet = xlsx("/common/farmHouseStatistics/export/" + sid, Map.of());
        List<String> line = rowWith(sheet, a[1]);
        // The first four columns are county plus town, administrative village, natural village and
        // head name.
        assertEquals(List.of("考核县CD考核镇CD", "考核村CD", "自然村CD", a[1]), line.subList(0, 4));
        assertTrue(line.containsAll(List.of("777", a[2] + "M1")), line.toString());
        assertEquals(b[1], rowWith(sheet, b[1]).get(3));

        String fsidB = find(rows, "fid", b[0]).getString("fsid");
        // Deleting a planned household puts the farmhouse back to isBetter F with no plan year,
        // and a second delete of the same fsid is refused.
        data("DELETE", "/common/farmHouseStatistics/" + fsidB, null);
        assertEquals("F", row("select isBetter from farmhousejbxx where fid = ?", b[0]).get("isBetter"));
        assertNull(row("select planYear from farmhousejbxx where fid = ?", b[0]).get("planYear"));
        assertEquals("此农户已删除计划中，不可重复删除！",
                json(send("DELETE", "/common/farmHouseStatistics/" + fsidB, null)).getString("message"));
    }

    @Test
    void c2_newEstatePlanNeedsHousingAndCountsHouseholds() {
        String sid = plan("1", year());
        String fid = farmhouse(false, "F", null, null, null, VILLAGE)[0], hid = uid();
        jdbc.update("insert into newhousingjbxx (hid, houseName, haddress) values (?, '新区', '某路')", hid);
        String json = "[{\"fid\":\"" + fid + "\"}]";
        // Type 3 without an hid fails with the message that no new-estate record was found.
        JSONObject r = json(send("POST", "/common/farmHouseStatistics/planList", Map.of("sid", sid, "betterType", "3",
                "json", json)));
        assertTrue(r.getString("error").contains("改善类型为新型小区时，未获取到新建小区信息!"));
        // With the hid the estate's household count rises to 1, and the farmhouse's housingAddress
        // becomes haddress followed by houseName.
        send("POST", "/common/farmHouseStatistics/planList", Map.of("sid", sid, "betterType", "3", "hid", hid, "json", json));
        assertEquals(1, row("select household from newhousingjbxx where hid = ?", hid).get("household"));
        assertEquals("某路新区", row("select housingAddress from farmhousejbxx where fid = ?", fid).get("housingAddress"));
        String fsid = jdbc.queryForObject("select fsid from farmhousestatistics where fid = ?", String.class, fid);
        // Removing the plan takes the household count back to 0 and leaves no houseto rows for the
        // estate.
        data("DELETE", "/common/farmHouseStatistics/" + fsid, null);
        assertEquals(0, row("select household from newhousingjbxx where hid = ?", hid).get("household"));
        assertEquals(0, jdbc.queryForObject("select count(*) from houseto where hid = ?", Integer.class, hid));
    }

    @Test
    void c3_actualImprovementsListsBatchBackExportAndDelete() {
        int y = year();
        String sid = plan("2", y);
        // a is S with type 3 and b is T with type 1; the third farmhouse is F and is expected to
        // stay off the improved list. All three sit in the county unit.
        String[] a = farmhouse(true, "S", null, "3", y, COUNTY), b = farmhouse(false, "T", null, "1", y, COUNTY);
        farmhouse(false, "F", null, "1", y, COUNTY);
        JSONArray improved = list("/common/farmHouseStatistics2", Map.of("sid", sid));
        // Only the S and T farmhouses are listed, in fid order, which is why the expected pair is
        // sorted.
        assertEquals(List.of(a[0], b[0]).stream().sorted().toList(),
                List.of(improved.getJSONObject(0).getString("fid"), improved.getJSONObject(1).getString("fid")));
        assertEquals(a[2] + "M1", find(improved, "fid", a[0]).getString("otherMember"));

        // Both improved farmhouses are moved into the actual-improvement list for the plan, where
        // they start in status 00.
        JSONObject r = json(send("POST", "/common/farmHouseStatistics2/planList", Map.of("sid", sid,
                "json", "[{\"fid\":\"" + a[0] + "\"},{\"fid\":\"" + b[0] + "\"}]")));
        assertEquals(2, r.getIntValue("success"));
        JSONArray rows = list("/common/farmHouseStatistics2/list2", Map.of("sid", sid));
        JSONObject fa = find(rows, "fid", a[0]);
        assertEquals(List.of("00", "3", 120.0, 50.0, a[2] + "M1"), List.of(fa.getString("status"),
                fa.getString("betterType"), fa.getDouble("housingArea"), fa.getDouble("oldArea2"), fa.getString("otherMember")));
        String fsidA = fa.getString("fsid"), fsidB = find(rows, "fid", b[0]).getString("fsid");
        data("POST", "/common/farmHouseStatistics2", Map.of("fsid", fsidA, "housingAddress", "新址"));
        assertEquals("新址", data("GET", "/common/farmHouseStatistics2/" + fsidA, null).getString("housingAddress"));

        // a county user sends households back: status 02, idea 13, farmhouse marked B and otherwise kept
        data("POST", "/common/farmHouseStatistics2/batchBack/" + fsidA + "," + fsidB, Map.of("wcontent", "退回"));
        assertEquals("02", row("select STATUS from farmhousestatistics2 where fsid = ?", fsidB).get("STATUS"));
        // wmodule 14 is the module for these rows; the values are compared in the order the select
        // lists them.
        assertEquals(List.of(14, "02", "13", "退回"), new ArrayList<>(row("select wmodule, status, ideacode, wcontent"
                + " from pmpwfrecord where wid = ?", fsidA).values()));
        assertEquals(List.of("B", 80.5), new ArrayList<>(row("select isBetter, oldArea from farmhousejbxx where fid = ?",
                a[0]).values()));

        // The export row shows the edited address and area next to the county-and-town cell.
        List<List<String>> sheet = xlsx("/common/farmHouseStatistics2/export/" + sid, Map.of());
        List<String> line = rowWith(sheet, a[1]);
        assertTrue(line.containsAll(List.of("考核县CD考核镇CD", "120.0", "新址", a[2] + "M1")), line.toString());
        assertEquals(b[1], rowWith(sheet, b[1]).get(3));
        // Several fsids can be deleted at once, joined by commas, which empties the plan's list.
        data("DELETE", "/common/farmHouseStatistics2/" + fsidA + "," + fsidB, null);
        assertEquals(0, jdbc.queryForObject("select count(*) from farmhousestatistics2 where sid = ?", Integer.class, sid));
    }

    @Test
    void c4_plannedAndActualWorkloadStatistics() {
        int y = year();
        String sid = plan("1", y);
        // a is planned and also has a reality year, with type 3; the second farmhouse is planned
        // only, with type 1.
        String[] a = farmhouse(true, "P", y, "3", y, COUNTY);
        farmhouse(false, "P", y, "1", null, COUNTY);
        // Setting a to T makes it count among the actual improvements for the year.
        jdbc.update("update farmhousejbxx set isBetter = 'T' where fid = ?", a[0]);
        // The same row (3 people, type 3, town TOWN) goes into both statistics tables.
        for (String t : new String[]{"farmhousestatistics", "farmhousestatistics2"}) {
            jdbc.update("insert into " + t + " (fsid, sid, fid, fyear, town, personType, betterType, num)"
                    + " values (?, ?, ?, ?, ?, 'A', '3', 3)", uid(), sid, a[0], y, TOWN);
        }
        // planned: the county total and its town, by improvement type (households, people, area)
        JSONArray jh = list("/jhgswork/jhgsworkList", Map.of("fyear", y));
        JSONObject total = jh.getJSONObject(0), town = jh.getJSONObject(1);
        // The county total counts both planned farmhouses: 2 households, 6 people at 3 each. The
        // type-3 columns hold a alone: 1 household, 3 people, 120 of area. The second element is
        // the town's row.
        assertEquals(List.of("考核县CD(合计)", 2, 6, 1, 3, 120L), List.of(total.getString("sjbm"), total.getIntValue("nhshj"),
                total.getIntValue("rkhj"), total.getIntValue("ncsqnhs"), total.getIntValue("jcjzrks"), total.getLong("ncsqArea")));
        assertEquals(List.of(TOWN, 1), List.of(town.getString("xzqh"), town.getIntValue("jcjznhs")));
        // by the plan: its year and town, broken down by village
        JSONArray byPlan = list("/jhgswork/jhgsworkList", Map.of("sid", sid, "bs", "1"));
        assertEquals(List.of("考核镇CD(合计)", "考核村CD"), List.of(byPlan.getJSONObject(0).getString("sjbm"),
                byPlan.getJSONObject(1).getString("sjbm")));
        assertEquals("年份不可为空！", json(send("GET", "/jhgswork/jhgsworkList", Map.of())).getString("message"));
        JSONObject persons = list("/jhgswork/jhgsworkListByPersonType", Map.of("fyear", y)).getJSONObject(0);
        // The person-type breakdown counts the one statistics row: 1 household, 3 people.
        assertEquals(List.of(1, 3), List.of(persons.getIntValue("dsrnhs"), persons.getIntValue("dsrrks")));
        // a unit (flag 1) outside the user's own is answered for the user's unit
        assertEquals(persons, list("/jhgswork/jhgsworkListByPersonType", Map.of("fyear", y, "flag", "1", "unitcode", CITY2))
                .getJSONObject(0));

        // actual: farmhouses improved in the year (isBetter S/T)
        JSONObject sj = list("/sjgswork/sjgsworkList", Map.of("fyear", y)).getJSONObject(0);
        // Actual figures count only a (1 household, 3 people), with the 120.0 area as a double.
        assertEquals(List.of("考核县CD(合计)", 1, 3, 120.0), List.of(sj.getString("sjbm"), sj.getIntValue("ncsqnhs"),
                sj.getIntValue("ncsqrks"), sj.getDoubleValue("ncsqArea")));
        assertEquals(sj, list("/sjgswork/sjgsworkList", Map.of("fyear", y, "flag", "1", "unitcode", CITY2)).getJSONObject(0));
        assertEquals("考核镇CD(合计)", list("/sjgswork/sjgsworkList", Map.of("sid", sid, "bs", "1")).getJSONObject(0).getString("sjbm"));
        // In the actual summary the county shows 1 household in all and 1 of type 3; the people
        // total asserted there is 2.
        JSONObject tj = find(list("/sjgswork/sjgstjList", Map.of("fyear", y)), "sjbm", "考核县CD");
        assertEquals(List.of(1, 1, 2), List.of(tj.getIntValue("nhshj"), tj.getIntValue("ncsqnhs"), tj.getIntValue("rkhj")));
        JSONObject sjp = list("/sjgswork/sjgsworkListByPersonType", Map.of("fyear", y)).getJSONObject(0);
        assertEquals("考核县CD(合计)", sjp.getString("sjbm"));
        // the province total keeps type 5 apart from type 2, as the unit rows do
        jdbc.update("insert into farmhousestatistics2 (fsid, sid, fid, fyear, town, personType, betterType, num)"
                + " values (?, ?, ?, ?, ?, 'A', '5', 2)", uid(), sid, a[0], y, TOWN);
        // The administrator sees the province total row first.
        signIn();
        JSONObject province = list("/sjgswork/sjgsworkList", Map.of("fyear", y)).getJSONObject(0);
        // The type-5 row adds 1 household and 2 people to its own columns while the type-2 column
        // stays 0.
        assertEquals(List.of("江苏省(合计)", 1, 2, 0), List.of(province.getString("sjbm"), province.getIntValue("xczjzaznhs"),
                province.getIntValue("xczjzazrks"), province.getIntValue("rzjznhs")));
    }

    // ------------------------------------------------------------------ D: checks

    @Test
    void d1_checkTemplatesListScoresAndCrud() {
        // A random ctype from 100000 to 999999 keeps this test's templates apart from earlier runs
        // and from d2's larger range.
        long ctype = 100000 + ThreadLocalRandom.current().nextInt(900000);
        data("POST", "/check/checktemplate", Map.of("ctype", ctype, "content1", "有效", "isvalid", "1", "maxval", 5));
        // An empty cid is treated as a new template, stored with isvalid 0.
        data("POST", "/check/checktemplate", Map.of("ctype", ctype, "content1", "无效", "isvalid", "0", "cid", ""));
        JSONObject paged = data("GET", "/check/checktemplate", Map.of("ctype", ctype, "sort", "sorts"));
        JSONArray all = paged.getJSONArray("objList");
        // The list is sorted by sorts, and the two templates are expected to be given sorts 1 and
        // 2 in the order they were saved.
        assertEquals(List.of(2, 1.0, 2.0), List.of(paged.getJSONObject("pageDesc").getIntValue("totalRows"),
                all.getJSONObject(0).getDouble("sorts"), all.getJSONObject(1).getDouble("sorts")));
        // With isPage f no pageDesc is returned, and only the valid template is listed.
        JSONObject unpaged = data("GET", "/check/checktemplate", Map.of("ctype", ctype, "isPage", "f"));
        assertNull(unpaged.get("pageDesc"));
        assertEquals("有效", unpaged.getJSONArray("objList").getJSONObject(0).getString("content1"));
        assertEquals(1, unpaged.getJSONArray("objList").size());

        String cid = find(all, "content1", "有效").getString("cid"), pid = uid(), piid = uid();
        jdbc.update("insert into projectcheckitem (piid, pid, cid, xScore, sScore) values (?, ?, ?, 4, 3)", piid, pid, cid);
        // With a pid each template carries that project's item scores. The scored one shows xscore
        // 4 and sscore 3 with an empty pscore, and the template with no item has no piid.
        JSONArray scored = list("/check/checktemplate", Map.of("ctype", ctype, "pid", pid));
        JSONObject s = find(scored, "cid", cid);
        assertEquals(List.of(piid, 4.0, 3.0, ""), List.of(s.getString("piid"), s.getDouble("xscore"), s.getDouble("sscore"), s.getString("pscore")));
        assertNull(find(scored, "content1", "无效").get("piid"));

        data("PUT", "/check/checktemplate/" + cid, Map.of("ctype", ctype, "content1", "改"));
        assertEquals("改", data("GET", "/check/checktemplate/" + cid, null).getString("content1"));
        data("DELETE", "/check/checktemplate/" + cid, null);
        // After the delete the GET succeeds with null data.
        assertNull(data("GET", "/check/checktemplate/" + cid, null));
        // Removes the invalid template that this test left behind.
        jdbc.update("delete from checktemplate where ctype = ?", ctype);
    }

    @Test
    void d2_templateTypeDefinitions() {
        // A random ctype from 1000000 to 9999999, a range apart from d1's.
        long ctype = 1000000 + ThreadLocalRandom.current().nextInt(9000000);
        data("POST", "/check/temdefinition", Map.of("ctype", ctype, "cname", "类型", "corder", 3));
        JSONObject t = list("/check/temdefinition", Map.of("ctype", ctype)).getJSONObject(0);
        // The new type records the signed-in user and that user's county unit.
        assertEquals(List.of("类型", "考核县用户", countyUser, COUNTY, "考核县CD"), List.of(t.getString("cname"),
                t.getString("userName"), t.getString("userCode"), t.getString("unitCode"), t.getString("unitName")));
        data("PUT", "/check/temdefinition/" + ctype, Map.of("cname", "新类型", "corder", 4));
        JSONObject u = data("GET", "/check/temdefinition/" + ctype, null);
        assertEquals(List.of("新类型", 4), List.of(u.getString("cname"), u.getIntValue("corder")));
        data("DELETE", "/check/temdefinition/" + ctype, null);
        assertNull(data("GET", "/check/temdefinition/" + ctype, null));
    }

    @Test
    void updatesOfMissingRowsAreRefused() {
        for (String p : new String[]{"/check/checktemplate/", "/check/temdefinition/", "/check/projectcheck/",
                "/check/projectcheckitem/", "/check/workcheck/", "/check/workcheckitem/"}) {
            // Type definitions are keyed by the numeric ctype, so -1 is used there; every other
            // endpoint gets a fresh uid that matches no row.
            String id = p.contains("temdefinition") ? "-1" : uid();
            // One form carries all the keys that any of the six endpoints may read, so each call
            // fails only because the row is missing.
            JSONObject r = json(send("PUT", p + id, Map.of("hid", "h", "ctype", 1, "pid", "p", "cid", "c", "wid", "w")));
            assertEquals(List.of(500, "当前对象不存在"), List.of(r.getIntValue("code"), r.getString("message")), p);
        }
    }

    @Test
    void d3_projectAcceptanceWebFlowWithWorkflow() {
        String house = "验收" + uid();
        // type new with commitStatus 00 creates the project and stamps it with the user's unit and
        // code.
        JSONObject pc = data("POST", "/check/projectcheck", Map.of("type", "new", "commitStatus", "00", "hid", uid(),
                "houseName", house, "city", CITY, "county", COUNTY, "wyear", 2024));
        String pid = pc.getString("pid");
        assertEquals(List.of(COUNTY, countyUser, "00"), List.of(pc.getString("unitCode"), pc.getString("userCode"),
                pc.getString("status")));
        // Editing with commitStatus 04 and remarks writes workflow record 1 of module 5 with
        // status and ideacode 04.
        data("POST", "/check/projectcheck", Map.of("type", "edit", "pid", pid, "hid", pc.getString("hid"),
                "commitStatus", "04", "remarks", "退回"));
        assertEquals(List.of(5, 1, "04", "04", "考核县用户"), new ArrayList<>(row("select wmodule, worder, status, ideacode,"
                + " username from pmpwfrecord where wid = ?", pid).values()));

        // The % signs make the houseName filter a pattern match on the unique name.
        JSONObject l = list("/check/projectcheck", Map.of("houseName", "%" + house + "%", "county", COUNTY)).getJSONObject(0);
        assertEquals(List.of(pid, "04", "退回", "考核市CD", "考核市CD考核县CD", "江苏省考核市CD考核县CD"), List.of(l.getString("pid"),
                l.getString("status"), l.getString("remarks"), l.getString("city"), l.getString("county"), l.getString("xzqhName")));
        // The project has no town, so filtering by TOWN returns nothing.
        assertEquals(0, list("/check/projectcheck", Map.of("houseName", "%" + house + "%", "town", TOWN)).size());
        assertEquals(house, data("GET", "/check/projectcheck/" + pid, null).getString("houseName"));
        // one made by the administrator at the province, a unit with no parent unit
        signIn();
        // Without city or county the area name is only the province's name.
        String top = data("POST", "/check/projectcheck", Map.of("type", "new", "commitStatus", "00", "hid", uid(),
                "houseName", house + "省")).getString("pid");
        assertEquals("江苏省", find(list("/check/projectcheck", Map.of("houseName", "%" + house + "%")), "pid", top)
                .getString("xzqhName"));
        data("DELETE", "/check/projectcheck/" + top, null);

        // A check item on the project, so the delete below must also remove items and workflow
        // records, which the sum of counts checks.
        jdbc.update("insert into projectcheckitem (piid, pid, cid) values (?, ?, 'c')", uid(), pid);
        assertTrue(data("DELETE", "/check/projectcheck/" + pid, null).getBooleanValue("isOk"));
        assertEquals(0, jdbc.queryForObject("select (select count(*) from projectcheckitem where pid = ?)"
                + " + (select count(*) from pmpwfrecord where wid = ?) + (select count(*) from projectcheck where pid = ?)",
                Integer.class, pid, pid, pid));
    }

    @Test
    void d3_miniProgramSavesChecksAndScores() {
        String hid = uid(), c1 = uid(), c2 = uid();
        // Two valid templates of ctype 77; c2's content1 is 内容2 because it is the second pair.
        templates(77, c1, "1", c2, "1");
        Map<String, Object> body = new HashMap<>(Map.of("hid", hid, "houseName", "小区", "city", CITY, "county", COUNTY));
        // The user code goes in the query string, and the body gives the house and its area.
        JSONObject saved = postJson("/check/projectcheck/wx/saveProjectcheck?userCode=" + countyUser, body);
        String pid = saved.getJSONObject("obj").getString("pid");
        assertEquals(List.of(true, "00", COUNTY), List.of(saved.getBoolean("isOk"),
                saved.getJSONObject("obj").getString("status"), saved.getJSONObject("obj").getString("unitCode")));
        // A second save for the same hid is refused with the message that the project was already
        // accepted.
        assertEquals("小区项目已验收，请勿重复添加！",
                postJson("/check/projectcheck/wx/saveProjectcheck?userCode=" + countyUser, body).getString("msg"));

        postJson("/check/projectcheck/wx/saveProjectcheckitem", Map.of("pid", pid, "cid", c1, "xscore", 3, "sscore", 4.5, "dscore", 2));
        // Saving the same pid and cid again updates that item, and the later load still shows c1's
        // xscore 3 beside the new pscore 1.
        postJson("/check/projectcheck/wx/saveProjectcheckitem", Map.of("pid", pid, "cid", c1, "pscore", 1));
        JSONObject r = postJson("/check/projectcheck/wx/saveProjectcheckitem", Map.of("pid", pid, "cid", c2, "xscore", 2));
        assertEquals("数据新增保存成功！", r.getString("msg"));
        // A piid that is not the stored one for that pid and cid is refused with isOk false.
        assertFalse(postJson("/check/projectcheck/wx/saveProjectcheckitem", Map.of("pid", pid, "cid", c2, "piid", "x"))
                .getBooleanValue("isOk"));
        // Saving with commitStatus 03 totals the items: xscore 3 + 2 = 5, sscore 4.5, pscore 1,
        // dscore 2. It also writes a workflow record with ideacode 01.
        JSONObject up = postJson("/check/projectcheck/wx/saveProjectcheck?userCode=" + countyUser + "&commitStatus=03",
                Map.of("pid", pid, "wresult", "1")).getJSONObject("obj");
        assertEquals(List.of(5.0, 4.5, 1.0, 2.0, "03"), List.of(up.getDouble("xtotalscore"), up.getDouble("stotalscore"),
                up.getDouble("ptotalscore"), up.getDouble("dTotalScore"), up.getString("status")));
        assertEquals("01", row("select ideacode from pmpwfrecord where wid = ?", pid).get("ideacode"));

        JSONObject load = JSON.parseObject(send("GET", "/check/projectcheck/wx/loadProjectcheck/" + pid,
                Map.of("isItem", "T", "isView", "T")));
        assertEquals("考核市CD", load.getJSONObject("projectCheck").getString("cityName"));
        JSONArray items = load.getJSONArray("projectCheckItemList");
        assertEquals(List.of(3.0, 1.0), List.of(find(items, "cid", c1).getDouble("xscore"), find(items, "cid", c1).getDouble("pscore")));
        JSONObject one = JSON.parseObject(send("GET", "/check/projectcheck/wx/LoadProjectcheckitem", Map.of("pid", pid, "cid", c2)));
        assertEquals(List.of(2.0, "内容2"), List.of(one.getDouble("xscore"), one.getString("content1")));
        JSONArray wx = list("/check/projectcheck/wx/projectcheckList", Map.of("userCode", countyUser, "hid", hid));
        assertEquals(pid, wx.getJSONObject(0).getString("pid"));
        jdbc.update("delete from checktemplate where cid in (?, ?)", c1, c2);
    }

    @Test
    void d3_bigScreenProjectScoresByCity() {
        int y = year();
        // Both projects are in status 05 and carry the test city, though their units are the
        // county and the town.
        String p1 = projectcheck("05", COUNTY, y), p2 = projectcheck("05", TOWN, y);
        jdbc.update("update projectcheck set sTotalScore = 80, pTotalScore = 90 where pid = ?", p1);
        jdbc.update("update projectcheck set sTotalScore = 70, pTotalScore = 60 where pid = ?", p2);
        JSONObject a = screen("/check/projectcheck/getProjectEvaluateByArea", y);
        // Both values are averages to two places: sTotalScore (80 + 70) / 2 = 75.00 and
        // pTotalScore (90 + 60) / 2 = 75.00.
        assertEquals(List.of("75.00", "75.00"), List.of(a.getString("value1"), a.getString("value2")));
        JSONObject fz = screen("/check/projectcheck/getprojectevaluatebyfz", y);
        // The expected 90 and 60 are the higher and lower of the two pTotalScore values.
        assertEquals(List.of(90.0, 60.0), List.of(fz.getDouble("value1"), fz.getDouble("value2")));
        assertEquals(2, screen("/check/projectcheck/getprojectevaluatebyNumber", y).getIntValue("value"));
    }

    @Test
    void d3_encryptedPullForSubordinateSystems() {
        // The town code ends in 000 with a random three-digit middle, so runs seldom reuse the
        // same unit.
        String town = "320924" + (100 + ThreadLocalRandom.current().nextInt(900)) + "000";
        // with a path, so that the path repair (A7) needs no parent unit, which only VillageFarmhouseJobsTest makes
        jdbc.update("insert ignore into f_unitinfo (UNIT_CODE, PARENT_UNIT, UNIT_TYPE, IS_VALID, UNIT_NAME, UNIT_PATH)"
                + " values (?, '320924000000', '4', 'T', '射阳镇CD', ?)", town, "/" + town + "/");
        // Only the status-07 project should be pulled, since the request filters on newhousestatus
        // 07.
        String done = projectcheck("07", town, 2024), open = projectcheck("01", town, 2024);
        Map<String, Object> q = new HashMap<>(Map.of("secret", DataExchangeSaveController.secret, "parentUnitCode", town,
                "newhousestatus", "07"));
        // The body is Base64-encoded and encrypted, and is decoded with the application's own
        // helper before parsing.
        JSONArray rows = JSON.parseArray(StaticVariable.decryptBase64String(send("GET", "/check/projectcheck/getSHProjectcheck", q)));
        assertEquals("项目" + done, find(rows, "pid", done).getString("houseName"));
        assertNull(find(rows, "pid", open));
        q.put("secret", "wrong");
        // A wrong secret gets an empty body.
        assertEquals("", send("GET", "/check/projectcheck/getSHProjectcheck", q));
        q.put("secret", DataExchangeSaveController.secret);
        q.put("parentUnitCode", COUNTY);
        // The county holds no status-07 project of this test, so the answer is empty as well.
        assertEquals("", send("GET", "/check/projectcheck/getSHProjectcheck", q));
    }

    @Test
    void d4_projectCheckItemsBatchAndCrud() {
        String pid = uid();
        // Items arrive as a JSON string in the list field. dscore 9 is sent for item a but is
        // expected not to be stored.
        data("POST", "/check/projectcheckitem", Map.of("pid", pid,
                "list", "[{\"cid\":\"a\",\"xscore\":1,\"sscore\":2,\"pscore\":3,\"dscore\":9},{\"cid\":\"b\",\"xscore\":5}]"));
        JSONArray items = list("/check/projectcheckitem", Map.of("pid", pid));
        JSONObject a = find(items, "cid", "a");
        assertEquals(List.of(2, 1.0, 2.0, 3.0), List.of(items.size(), a.getDouble("xscore"), a.getDouble("sscore"), a.getDouble("pscore")));
        assertNull(a.get("dscore"));
        String piid = a.getString("piid");
        data("PUT", "/check/projectcheckitem/" + piid, Map.of("pid", pid, "cid", "a", "xscore", 7));
        assertEquals(7.0, data("GET", "/check/projectcheckitem/" + piid, null).getDouble("xscore"));
        // Deleting one of the two items leaves one for the pid.
        data("DELETE", "/check/projectcheckitem/" + piid, null);
        assertEquals(1, list("/check/projectcheckitem", Map.of("pid", pid)).size());
    }

    @Test
    void d5_thirdPartyAndSelfAssessment() {
        int y = year();
        // One project in status 03 and one in status 02, both in the same fresh year.
        String pid = projectcheck("03", COUNTY, y), other = projectcheck("02", COUNTY, y);
        // With no status filter the list is expected to show the status-03 project; s_status 02
        // brings up the other one.
        JSONObject l = list("/check/thirdpartycheck", Map.of("wyear", y)).getJSONObject(0);
        assertEquals(List.of(pid, "考核市CD", "考核市CD考核县CD"), List.of(l.getString("pid"), l.getString("city"), l.getString("county")));
        assertEquals(other, list("/check/thirdpartycheck", Map.of("wyear", y, "s_status", "02")).getJSONObject(0).getString("pid"));
        String hid = data("GET", "/check/projectcheck/" + pid, null).getString("hid");
        assertEquals("好", data("POST", "/check/thirdpartycheck", Map.of("pid", pid, "hid", hid, "wevaluation", "好"))
                .getString("wevaluation"));
        // Item totals used below: xscore 1 + 4 = 5, sscore 2, dscore 3 + 0.5 = 3.5; pscore is not
        // sent.
        data("POST", "/check/thirdpartycheck/saveCheckItem", Map.of("pid", pid,
                "list", "[{\"cid\":\"a\",\"xscore\":1,\"sscore\":2,\"dscore\":3},{\"cid\":\"b\",\"xscore\":4,\"dscore\":0.5}]"));
        JSONArray wx = list("/check/thirdpartycheck/wx/thirdPartyCheckList", Map.of("userCode", countyUser, "wyear", y));
        assertEquals(List.of(1, "好"), List.of(wx.size(), wx.getJSONObject(0).getString("wevaluation")));
        // The wx save works out those totals and keeps the evaluation saved earlier.
        JSONObject saved = postJson("/check/thirdpartycheck/wx/saveThirdPartyCheck", Map.of("pid", pid, "isnotok", "0"));
        JSONObject obj = saved.getJSONObject("obj");
        assertEquals(List.of(5.0, 2.0, 3.5, "0", "好"), List.of(obj.getDouble("xtotalscore"), obj.getDouble("stotalscore"),
                obj.getDouble("dTotalScore"), obj.getString("isnotok"), obj.getString("wevaluation")));
    }

    @Test
    void d6_workChecksWithWorkflowScoresAndBigScreen() {
        int y = year();
        // Dictionary entries that turn wresult 1 and 2 into names; insert ignore lets them persist
        // across runs.
        jdbc.update("insert ignore into f_datadictionary (CATALOG_CODE, DATA_CODE, DATA_VALUE) values"
                + " ('wresultStatus', '1', '优秀'), ('wresultStatus', '2', '良好')");
        JSONObject created = json(send("POST", "/check/workcheck", Map.of("wtype", "62", "wyear", y, "status", "01")));
        String wid = created.getJSONObject("obj").getString("wid");
        assertEquals(List.of(CITY, COUNTY), List.of(created.getJSONObject("obj").getString("city"),
                created.getJSONObject("obj").getString("county")));
        // A second check of the same type and year for this area is refused with a message naming
        // the area and the year.
        assertEquals("江苏省考核市CD考核县CD第" + y + "年工作绩效已评价，请勿重复添加！",
                json(send("POST", "/check/workcheck", Map.of("wtype", "62", "wyear", y))).getString("msg"));
        String ca = uid();
        templates(62, ca, "1");
        // Two items: the template's item with sscore 80 and pscore 70, and an item b without a
        // template with 5 and -1. The totals expected below are 85 = 80 + 5 for sscore and 70 for
        // pscore, the -1 not being added.
        jdbc.update("insert into workcheckitem (wiid, wid, cid, sscore, pscore) values (?, ?, ?, 80, 70), (?, ?, 'b', 5, -1)",
                uid(), wid, ca, uid(), wid);
        JSONObject wx = postJson("/check/workcheck/saveWorkcheckWx?userCode=" + countyUser,
                Map.of("wid", wid, "status", "02", "wresult", "1")).getJSONObject("obj");
        assertEquals(List.of(85.0, 70.0, "02"), List.of(wx.getDouble("stotalscore"), wx.getDouble("ptotalscore"), wx.getString("status")));
        // Two workflow records of module 6, ordered by worder: the creation with 01, then the wx
        // save with 04.
        assertEquals(List.of("01", "04"), jdbc.queryForList("select ideacode from pmpwfrecord where wmodule = 6 and wid = ?"
                + " order by worder", String.class, wid));

        assertEquals("考核市CD考核县CD", data("GET", "/check/workcheck/" + wid, null).getString("xzqh"));
        assertEquals(1, list("/check/workcheck", Map.of("wyear", y)).size());
        JSONObject w = list("/check/workcheck/wx/LoadWorkcheck", Map.of("userCode", countyUser, "wyear", y, "wtype", "62"))
                .getJSONObject(0);
        // wresult 1 is shown as the name from the dictionary row inserted above.
        assertEquals(List.of("优秀", "考核市CD考核县CD"), List.of(w.getString("wresultName"), w.getString("countyName")));
        JSONObject item = JSON.parseObject(send("GET", "/check/workcheck/loadWorkcheckitem", Map.of("wid", wid, "cid", ca)));
        // content1 is 内容0 because ca is the first and only pair passed to templates.
        assertEquals(List.of(80.0, "内容0"), List.of(item.getJSONObject("obj").getDouble("sscore"),
                item.getJSONObject("obj").getString("content1")));

        JSONObject area = screen("/check/workcheck/getWorkEvaluateByArea", y);
        assertEquals(List.of("85.00", "70.00"), List.of(area.getString("value1"), area.getString("value2")));
        JSONArray counts = json(send("GET", "/check/workcheck/getWorkEvaluateByCounty", Map.of("wyear", y))).getJSONArray("data");
        // Counts by result: one check with result 1 and none with result 2 this year.
        assertEquals(List.of("1", "0"), List.of(find(counts, "id", "1").getString("value"), find(counts, "id", "2").getString("value")));
        // by city: a second city of this test with checks in this year and the next
        jdbc.update("delete from workcheck where city = ?", CITY2);
        // One CITY2 check in y and one in y + 1, so the year filter counts 1 and the call without
        // a year counts 2.
        jdbc.update("insert into workcheck (wid, city, wyear) values (?, ?, ?), (?, ?, ?)", uid(), CITY2, y, uid(), CITY2, y + 1);
        JSONArray byCity = json(send("GET", "/check/workcheck/getWorkEvaluateByCity", Map.of("wyear", y))).getJSONArray("data");
        assertEquals(List.of(2, "1", "1"), List.of(byCity.size(), find(byCity, "key", "考核市CD").getString("value"),
                find(byCity, "key", "考核市EF").getString("value")));
        byCity = json(send("GET", "/check/workcheck/getWorkEvaluateByCity", null)).getJSONArray("data");
        assertEquals("2", find(byCity, "key", "考核市EF").getString("value"));
        jdbc.update("delete from workcheck where city = ?", CITY2);

        assertTrue(JSON.parseObject(send("POST", "/check/workcheck/delete/" + wid, null)).getBooleanValue("isOk"));
        // The delete also removes items and workflow records, so all three counts add up to zero.
        assertEquals(0, jdbc.queryForObject("select (select count(*) from workcheckitem where wid = ?)"
                + " + (select count(*) from pmpwfrecord where wid = ?) + (select count(*) from workcheck where wid = ?)",
                Integer.class, wid, wid, wid));
        // Removes the template, which the work check delete leaves in place.
        jdbc.update("delete from checktemplate where cid = ?", ca);
    }

    @Test
    void d7_workCheckItemsUpdateWorkScore() {
        // A random wtype from 10 to 99 for this test's templates. v is valid, iv is invalid, and
        // unscored is valid but never gets an item.
        String wid = uid(), wtype = String.valueOf(10 + ThreadLocalRandom.current().nextInt(90)), v = uid(), iv = uid(),
                unscored = uid();
        jdbc.update("insert into workcheck (wid, wtype, status, UNIT_CODE) values (?, ?, '00', ?)", wid, wtype, COUNTY);
        templates(wtype, v, "1", iv, "0", unscored, "1");
        // Starts v with xscore 3 and sscore 2 and keeps its wiid.
        JSONObject first = postJson("/check/workcheckitem", Map.of("wid", wid, "cid", v, "xscore", 3, "sscore", 2));
        String wiid = first.getJSONObject("obj").getString("wiid");
        // The batch writes score into a column chosen by the entry's wtype: 3 puts 7 into v's
        // pscore on the same wiid, and 1 puts 4 into iv's xscore. The totals then become
        // xTotalScore 3 + 4 = 7, sTotalScore 2 and pTotalScore 7.
        JSONArray batch = JSON.parseObject(send("POST", "/check/workcheckitem/saveWorkcheckitems", Map.of("list",
                "[{\"wid\":\"" + wid + "\",\"cid\":\"" + v + "\",\"score\":\"7\",\"wtype\":\"3\"},"
                        + "{\"wid\":\"" + wid + "\",\"cid\":\"" + iv + "\",\"score\":\"4\",\"wtype\":\"1\"}]"))).getJSONArray("data");
        assertEquals(wiid, batch.getJSONObject(0).getJSONObject("obj").getString("wiid"));
        Map<String, Object> totals = row("select xTotalScore, sTotalScore, pTotalScore from workcheck where wid = ?", wid);
        assertEquals(List.of(7.0, 2.0, 7.0), new ArrayList<>(totals.values()));

        // The first list follows the valid templates of the type: iv is missing and unscored
        // appears without a wiid.
        JSONArray valid = JSON.parseArray(send("GET", "/check/workcheckitem/itemListByWid/" + wid, null));
        assertEquals(List.of(3.0, 7.0), List.of(find(valid, "cid", v).getDouble("xscore"), find(valid, "cid", v).getDouble("pscore")));
        assertNull(find(valid, "cid", iv));
        assertNull(find(valid, "cid", unscored).get("wiid"));
        // The second list follows the existing items: iv is present with xscore 4 and unscored is
        // missing.
        JSONArray withItems = JSON.parseArray(send("GET", "/check/workcheckitem/itemListByWid2/" + wid, null));
        assertEquals(4.0, find(withItems, "cid", iv).getDouble("xscore"));
        assertNull(find(withItems, "cid", unscored));

        // A wiid other than the stored one for that wid and cid is refused, as is a save without a
        // cid.
        JSONObject clash = postJson("/check/workcheckitem", Map.of("wid", wid, "cid", v, "wiid", "other"));
        assertEquals("页面子表主键与数据库存在子表主键不一致！", clash.getString("msg"));
        assertEquals("wid和cid不可为空！", postJson("/check/workcheckitem", Map.of("wid", wid)).getString("msg"));
        // The PUT changes remarks and keeps cid, as the GET shows.
        data("PUT", "/check/workcheckitem/" + wiid, Map.of("wid", wid, "cid", v, "remarks", "备注"));
        JSONObject it = data("GET", "/check/workcheckitem/" + wiid, null);
        assertEquals(List.of("备注", v), List.of(it.getString("remarks"), it.getString("cid")));
        data("DELETE", "/check/workcheckitem/" + wiid, null);
        assertNull(data("GET", "/check/workcheckitem/" + wiid, null));
        // The item delete leaves the templates in place, so they are removed here.
        jdbc.update("delete from checktemplate where cid in (?, ?, ?)", v, iv, unscored);
    }
}
