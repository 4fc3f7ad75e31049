/*
 * Exercises the HTTP endpoints for annual task allocation, random farmhouse inspections,
 * traditional village applications and batches, village components, building groups and their
 * people, statistics and data-entry windows. Before each test, area() writes a fixed chain of
 * units from province down to village, plus one user per level from province to town. Tests can
 * then act at a chosen level through as() and check results that depend on the level. They mix API
 * calls (post, get, send) with direct jdbc inserts, then assert on JSON fields or on rows read
 * back with column(). Random years, batch numbers and uid() keys keep the rows of different tests
 * and runs apart, and counts in the shared area are checked as differences from a value read
 * first.
 */
package com.evrirel.ctvillage;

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
import com.evrirel.sjcj.controller.DataExchangeSaveController;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Task allocation and random inspections (E1, E2), traditional villages and building groups (F1-F8). */
class TaskTraditionalVillageJobsTest extends ApiTestBase {
    /**
     * Twelve-digit unit codes forming one chain, where each code after PROVINCE is the child of
     * the one before it, matching the PARENT_UNIT values written in area(). PROVINCE itself is
     * only used as a parent and as the province user's unit; area() does not insert it.
     */
    private static final String PROVINCE = "320000000000", CITY = "326500000000", COUNTY = "326501000000",
            TOWN = "326501001000", VILLAGE = "326501001001";

    /** A test area 3265 (city, county, town, village) with one user of each level, every user holding two roles. */
    @BeforeEach
    void area() throws Exception {
        // Each row is code, parent, UNIT_TYPE and name, with the type rising one step per level
        // from 2 for the city to 5 for the village. The names end in EF so that name assertions
        // such as 测试镇EF pick out these rows.
        String[][] units = {{CITY, PROVINCE, "2", "测试市EF"}, {COUNTY, CITY, "3", "测试县EF"},
                {TOWN, COUNTY, "4", "测试镇EF"}, {VILLAGE, TOWN, "5", "测试村EF"}};
        for (String[] u : units) {
            // the names win over a unit that another test's random region made under the same code first
            jdbc.update("INSERT INTO f_unitinfo (UNIT_CODE, PARENT_UNIT, UNIT_TYPE, IS_VALID, UNIT_NAME) "
                    + "VALUES (?, ?, ?, 'T', ?) ON DUPLICATE KEY UPDATE UNIT_NAME = VALUES(UNIT_NAME)", (Object[]) u);
        }
        // INSERT IGNORE lets the setup run before every test: an existing efrole row is left as it
        // is instead of failing on the duplicate key, and the same holds for the users, user units
        // and user roles below.
        jdbc.update("INSERT IGNORE INTO f_roleinfo (ROLE_CODE, ROLE_NAME, IS_VALID) VALUES ('efrole', 'EF', 'T')");
        // Each entry is user code, login name and primary unit. There is one user per level from
        // province to town and none for the village, so as() switches the acting level between
        // ef_prov, ef_city, ef_county and ef_town.
        String[][] users = {{"uef00001", "ef_prov", PROVINCE}, {"uef00002", "ef_city", CITY},
                {"uef00003", "ef_county", COUNTY}, {"uef00004", "ef_town", TOWN}};
        for (String[] u : users) {
            // The stored pin is the lowercase hex SHA-256 of the text 000000{userCode}, for
            // example 000000{uef00001}. It is built from the same 000000 that as() passes as the
            // password.
            byte[] pin = MessageDigest.getInstance("SHA-256").digest(("000000{" + u[0] + "}").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x keeps leading zeros, so each of the 32 digest bytes becomes exactly two hex
            // characters and the pin is always 64 characters long.
            for (byte b : pin) {
                hex.append(String.format("%02x", b));
            }
            jdbc.update("INSERT IGNORE INTO f_userinfo (USER_CODE, USER_PIN, IS_VALID, LOGIN_NAME, USER_NAME, PRIMARY_UNIT) "
                    + "VALUES (?, ?, 'T', ?, ?, ?)", u[0], hex.toString(), u[1], u[1] + "用户", u[2]);
            // The user-unit id is the user code and unit code joined by a dash, for example
            // uef00004-326501001000. Rerunning the setup therefore hits the same key, and INSERT
            // IGNORE skips it.
            jdbc.update("INSERT IGNORE INTO f_userunit (USER_UNIT_ID, UNIT_CODE, USER_CODE, IS_PRIMARY) VALUES (?, ?, ?, 'T')",
                    u[0] + "-" + u[2], u[2], u[0]);
            jdbc.update("INSERT IGNORE INTO f_userrole (USER_CODE, ROLE_CODE) VALUES (?, 'sysadmin'), (?, 'efrole')", u[0], u[0]);
        }
        // Placed after the loop so that the refresh starts only once all units, users and roles of
        // the area exist.
        CodeRepositoryCache.refreshAsyncCache();
    }

    /**
     * Signs in with the shared password 000000 and stops the test unless the response code is 0. A
     * failed switch of user therefore ends the test at once instead of surfacing later as a wrong
     * result.
     */
    private void as(String loginName) {
        assertEquals(0, signIn(loginName, "000000").getIntValue("code"));
    }

    /**
     * Returns a random year in [10000, 99999999); the upper bound is excluded. Because it is drawn
     * per test and lies far from real years, one test's task, inspection and statistics rows are
     * not counted by another.
     */
    private static int year() {
        return ThreadLocalRandom.current().nextInt(10000, 99999999);
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values; for example, form("tyear",
     * 2031, "detailnum", 7) gives {tyear=2031, detailnum=7}. Keys must be Strings, and an odd
     * number of arguments throws ArrayIndexOutOfBoundsException when reading the value for the
     * last key.
     */
    private static Map<String, Object> form(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Returns the first row whose field, read as a string, equals String.valueOf(value), so an int
     * year or count matches a JSON number or string alike. When no row matches, it throws an
     * AssertionError that prints the whole array.
     */
    private static JSONObject find(JSONArray rows, String key, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(value).equals(rows.getJSONObject(i).getString(key))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError(key + "=" + value + " not in " + rows);
    }

    /**
     * Reads the paged list shape data.objList returned by the list endpoints; data() below covers
     * the shape where data is the array itself.
     */
    private JSONArray rows(String path, Map<String, ?> params) {
        return get(path, params).getJSONObject("data").getJSONArray("objList");
    }

    private JSONArray data(String path, Map<String, ?> params) {
        return get(path, params).getJSONArray("data");
    }

    /**
     * Returns the single selected column as strings. This is why numeric columns such as detailnum
     * are compared with string values like Set.of("0", "6").
     */
    private List<String> column(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // ------------------------------------------------------------------ E1 annual task allocation

    private void subTasks(int year, String unitCode, int num) {
        // Sends one sub-task as a JSON array string in the form field list, with year and count
        // quoted as strings. unitCode is pasted in unescaped, so it must not contain quotes.
        send("PUT", "/task/taskassignment/saveSubTasks", form("list",
                "[{\"unitCode\":\"" + unitCode + "\",\"tyear\":\"" + year + "\",\"detailnum\":\"" + num + "\"}]"));
    }

    /**
     * Creates a county task of 7 and a town sub-task of 3, then reads them through both
     * current-task endpoints, the paged list filtered by county (third) and the list2 export. The
     * paged list is expected to hold exactly the county row followed by the town row.
     */
    @Test
    void e1_annualTaskAllocation() {
        signIn();
        int y = year();
        JSONObject made = post("/task/taskassignment", form("tyear", y, "districtcode", COUNTY, "detailnum", 7));
        assertTrue(made.getJSONObject("data").getBooleanValue("isOk"));
        subTasks(y, TOWN, 3);
        JSONArray current = data("/task/taskassignment/getCurrentTasks/" + COUNTY + "/" + y, Map.of());
        assertEquals(7, find(current, "unitCode", COUNTY).getIntValue("detailnum"));
        assertEquals(3, find(current, "unitCode", TOWN).getIntValue("detailnum"));
        assertEquals(3, find(data("/task/taskassignment/getCurrentTasks2/" + COUNTY + "/" + y, Map.of()), "unitCode", TOWN)
                .getIntValue("detailnum"));
        JSONArray list = rows("/task/taskassignment", form("tyear", y, "third", COUNTY));
        assertEquals(List.of(COUNTY, TOWN), list.stream().map(o -> ((JSONObject) o).getString("unitCode")).collect(Collectors.toList()));
        assertEquals("测试镇EF", list.getJSONObject(1).getString("unitName"));

        // Builds a random district under the 320924 prefix with the last six digits zero-padded;
        // for example, nextInt giving 42 yields 320924000042. Together with the random year y, the
        // list2 query for parent 320924000000 should return this one row only.
        String district = "320924" + String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
        subTasks(y, district, 5);
        String body = send("GET", "/task/taskassignment/list2",
                form("secret", DataExchangeSaveController.secret, "parentUnitCode", "320924000000", "tyear", y));
        // The list2 body is passed through StaticVariable.decryptBase64String before being parsed
        // as a JSON array, whose rows carry districtcode and detailnum as stored by subTasks.
        JSONArray pulled = JSON.parseArray(StaticVariable.decryptBase64String(body));
        assertEquals(1, pulled.size());
        assertEquals(district, pulled.getJSONObject(0).getString("districtcode"));
        assertEquals(5, pulled.getJSONObject(0).getIntValue("detailnum"));
    }

    /**
     * A second assignment of the same district and year is refused with a message naming province,
     * city and county. For the town, a first assignment of 0 still allows a second one of 6, and
     * both rows remain, as the set of detailnum values shows.
     */
    @Test
    void e1_aDistrictIsAssignedOnceAYearUnlessItsNumberIsZero() {
        signIn();
        int y = year();
        post("/task/taskassignment", form("tyear", y, "districtcode", COUNTY, "detailnum", 7));
        JSONObject again = post("/task/taskassignment", form("tyear", y, "districtcode", COUNTY, "detailnum", 8)).getJSONObject("data");
        assertFalse(again.getBooleanValue("isOk"));
        assertEquals("江苏省测试市EF测试县EF的" + y + "年任务已分配", again.getString("msg"));

        post("/task/taskassignment", form("tyear", y, "districtcode", TOWN, "detailnum", 0));
        assertTrue(post("/task/taskassignment", form("tyear", y, "districtcode", TOWN, "detailnum", 6))
                .getJSONObject("data").getBooleanValue("isOk"));
        assertEquals(Set.of("0", "6"), Set.copyOf(column("select detailnum from t_taskassignment where tyear = ? and districtcode = ?", y, TOWN)));
    }

    /**
     * Inserts a task row directly, then, without signing in, expects an empty body for a wrong
     * secret. It also expects an empty body for the right secret when the parent is the test
     * county rather than the 320924 area.
     */
    @Test
    void e1_list2AnswersOnlyTheSecretAndAllowedDistricts() {
        int y = year();
        jdbc.update("insert into t_taskassignment (tid, tyear, detailnum, districtcode) values (?, ?, 2, '320924000001')", uid(), y);
        assertEquals("", send("GET", "/task/taskassignment/list2", form("secret", "wrong", "parentUnitCode", "320924000000", "tyear", y)));
        assertEquals("", send("GET", "/task/taskassignment/list2",
                form("secret", DataExchangeSaveController.secret, "parentUnitCode", COUNTY, "tyear", y)));
    }

    /**
     * Creates county, town and city sub-tasks, edits the city one by its tid, then deletes the
     * county with its subordinates, after which only the city row may remain. Once the city row is
     * deleted too, an update of its tid must answer 当前对象不存在.
     */
    @Test
    void e1_updateOneTaskAndDeleteADistrictWithItsSubordinates() {
        signIn();
        int y = year();
        subTasks(y, COUNTY, 1);
        subTasks(y, TOWN, 2);
        subTasks(y, CITY, 4);
        // The tid is read from the table because subTasks returns nothing. The year filter makes
        // the city row the only match.
        String cityTid = column("select tid from t_taskassignment where tyear = ? and districtcode = ?", y, CITY).get(0);
        send("PUT", "/task/taskassignment/" + cityTid, form("tyear", y, "districtcode", CITY, "detailnum", 9));
        assertEquals(9, get("/task/taskassignment/" + cityTid, Map.of()).getJSONObject("data").getIntValue("detailnum"));

        post("/task/taskassignment/deleteTasks/" + COUNTY + "/" + y, Map.of());
        assertEquals(List.of(CITY), column("select districtcode from t_taskassignment where tyear = ?", y));
        send("DELETE", "/task/taskassignment/" + cityTid, Map.of());
        assertTrue(column("select districtcode from t_taskassignment where tyear = ?", y).isEmpty());
        JSONObject missing = json(send("PUT", "/task/taskassignment/" + cityTid, form("tyear", y, "districtcode", CITY, "detailnum", 9)));
        assertEquals("当前对象不存在", missing.getString("message"));
    }

    // ------------------------------------------------------------------ E2 random inspections

    /** A farmhouse of the test village with its head of household, natural village and new house. */
    private String farmhouse(String head, String houseName) {
        // The household register row gets its own fresh hid. The separate hid shared by HOUSETO
        // and NEWHOUSINGJBXX links the farmhouse fid to its new house name. ISHZ 'T' marks the
        // head whose FNAME the detail views are expected to return.
        String fid = uid(), vid = uid(), hid = uid();
        jdbc.update("insert into VILLAGEJBXX (vid, administrativeVillage, naturalVillage) values (?, ?, '东庄')", vid, VILLAGE);
        jdbc.update("insert into FARMHOUSEJBXX (fid, vid, personType, betterType, UNIT_CODE) values (?, ?, '1', '2', ?)", fid, vid, VILLAGE);
        jdbc.update("insert into HOUSEHOLDREGISTERJBXX (hid, fid, FNAME, ISHZ, familyNum) values (?, ?, ?, 'T', 4)", uid(), fid, head);
        jdbc.update("insert into HOUSETO (fid, hid) values (?, ?)", fid, hid);
        jdbc.update("insert into NEWHOUSINGJBXX (hid, houseName) values (?, ?)", hid, houseName);
        return fid;
    }

    /**
     * Creates a random selection for the test county and takes its rid from the obj field of the
     * response, not from data as most endpoints here.
     */
    private String selection(String realityYear) {
        return post("/task/randomSelection", form("realityyear", realityYear, "rtype", "1", "second", "1", "districtcode", COUNTY))
                .getJSONObject("obj").getString("rid");
    }

    /**
     * Adds one detail for the farmhouse, sent as a one-element JSON array string with isReal 1.
     * Each call appends another detail under the same rid.
     */
    private void details(String rid, String fid) {
        post("/task/randomselectiondeail/saveSubRandomselectiondeail",
                form("rid", rid, "list", "[{\"fid\":\"" + fid + "\",\"isReal\":\"1\",\"remarks\":\"实地\"}]"));
    }

    /**
     * Expects the paged selection list to show the district as city plus county names, with an
     * fjnum of 1 for the single detail. The loaded detail must join the head's name, the house
     * name, the village name and the town's full unit name.
     */
    @Test
    void e2_randomSelectionWithDetails() {
        signIn();
        String realityYear = String.valueOf(year());
        String fid = farmhouse("王五", "新居EF");
        String rid = selection(realityYear);
        details(rid, fid);

        JSONObject listed = rows("/task/randomSelection", form("realityyear", realityYear, "districtcode", COUNTY)).getJSONObject(0);
        assertEquals("测试市EF测试县EF", listed.getString("districtcode"));
        assertEquals(1, listed.getIntValue("fjnum"));
        JSONObject detail = get("/task/randomselectiondeail/loadRandomselectiondeail/" + rid, Map.of())
                .getJSONArray("randomselectiondeails").getJSONObject(0);
        assertEquals("王五", detail.getString("fname"));
        assertEquals("新居EF", detail.getString("houseName"));
        assertEquals("测试村EF", detail.getString("administrativevillage"));
        assertEquals("江苏省测试市EF测试县EF测试镇EF", detail.getString("unitName"));
        assertEquals("1", detail.getString("isreal"));
    }

    /**
     * Two details added one after the other must come back in that order from
     * loadRandomselectiondeail2, which answers with a bare JSON array. The second carries orderno
     * 2, and its field names are lowercase, for example housename rather than houseName.
     */
    @Test
    void e2_detailsAreNumberedInTurnAndReadThroughTheJoinedView() {
        signIn();
        String rid = selection(String.valueOf(year()));
        String first = farmhouse("甲", "居一"), second = farmhouse("乙", "居二");
        details(rid, first);
        details(rid, second);
        JSONArray joined = JSON.parseArray(send("GET", "/task/randomselectiondeail/loadRandomselectiondeail2/" + rid, Map.of()));
        assertEquals(List.of(first, second), joined.stream().map(o -> ((JSONObject) o).getString("fid")).collect(Collectors.toList()));
        assertEquals(2, joined.getJSONObject(1).getIntValue("orderno"));
        assertEquals("乙", joined.getJSONObject(1).getString("fname"));
        assertEquals("居二", joined.getJSONObject(1).getString("housename"));
        assertEquals("测试村EF", joined.getJSONObject(1).getString("administrativevillage"));
        assertEquals("江苏省测试市EF测试县EF测试镇EF", joined.getJSONObject(1).getString("unitName"));
    }

    /**
     * Edits the selection and one detail, then deletes the selection. Both the RANDOMSELECTION row
     * and every RANDOMSELECTIONDEAIL row of its rid must then be gone.
     */
    @Test
    void e2_editingSelectionsAndDetailsAndDeletingBoth() {
        signIn();
        String rid = selection(String.valueOf(year()));
        String fid = farmhouse("丙", "居三");
        details(rid, fid);
        assertEquals("测试市EF测试县EF", get("/task/randomSelection/" + rid, Map.of()).getJSONObject("data").getString("districtcode"));
        send("PUT", "/task/randomSelection/" + rid, form("second", "2", "districtcode", COUNTY));
        assertEquals("2", get("/task/randomSelection/" + rid, Map.of()).getJSONObject("data").getString("second"));
        // The riid comes from the detail list filtered by rid, because details() returns nothing.
        String riid = rows("/task/randomselectiondeail", form("rid", rid)).getJSONObject(0).getString("riid");
        send("PUT", "/task/randomselectiondeail/" + riid, form("rid", rid, "fid", fid, "remarks", "复核"));
        assertEquals("复核", get("/task/randomselectiondeail/" + riid, Map.of()).getJSONObject("data").getString("remarks"));
        send("DELETE", "/task/randomSelection/" + rid, Map.of());
        assertTrue(column("select riid from RANDOMSELECTIONDEAIL where rid = ?", rid).isEmpty());
        assertTrue(column("select rid from RANDOMSELECTION where rid = ?", rid).isEmpty());
    }

    // ------------------------------------------------------------------ F1 traditional village applications

    /** A village application of the town user (status WH); returns its ctid. */
    private String application(String vid, Object... more) {
        // Always acts as the town user. The extra pairs are applied with putAll after the
        // defaults, so a repeated key replaces a default; for example, application(vid,
        // "applyYear", 2032) overrides 2031. The ctid is read back by vid, which relies on each
        // vid being used only once.
        as("ef_town");
        Map<String, Object> f = form("type", "WH", "vid", vid, "administrativeVillage", VILLAGE, "applyYear", 2031, "ctScope", 5.5);
        f.putAll(form(more));
        assertTrue(json(send("POST", "/ctvillage/ctvillage", f)).getBooleanValue("isOK"));
        return column("select ctid from ct_village where vid = ?", vid).get(0);
    }

    private String status(String ctid) {
        return column("select status from ct_village where ctid = ?", ctid).get(0);
    }

    /**
     * Walks one application up the levels: the town's submit gives TJ, the county's gives XT, the
     * city's gives ST, and the province's PUT with type TJ ends at WC. Exactly four module 11
     * records are expected, so the province step adds none. The county's opinion appears as the TJ
     * record with 县同意 between the batch submissions.
     */
    @Test
    void f1_villageApplicationWorkflow() {
        String vid = uid();
        String ctid = application(vid);
        post("/ctvillage/ctvillage/" + ctid, Map.of());
        assertEquals("TJ", status(ctid));
        as("ef_county");
        post("/ctvillage/ctvillage/opinion/11/" + ctid + "/TJ", form("shyj", "县同意"));
        post("/ctvillage/ctvillage/" + ctid, Map.of());
        assertEquals("XT", status(ctid));
        as("ef_city");
        post("/ctvillage/ctvillage/" + ctid, Map.of());
        assertEquals("ST", status(ctid));
        as("ef_prov");
        send("PUT", "/ctvillage/ctvillage/" + ctid, form("type", "TJ", "vid", vid, "administrativeVillage", VILLAGE, "applyYear", 2031, "isOld", "F"));
        assertEquals("WC", get("/ctvillage/ctvillage/" + ctid, Map.of()).getJSONObject("data").getString("status"));

        // Both lists are ordered by worder and read separately, so status and content must line up
        // element by element.
        assertEquals(List.of("ZTJ", "TJ", "XY", "SY"), column("select status from pmpwfrecord where wmodule = 11 and wid = ? order by worder", ctid));
        assertEquals(List.of("镇批量提交", "县同意", "县批量提交", "市批量提交"),
                column("select wcontent from pmpwfrecord where wmodule = 11 and wid = ? order by worder", ctid));
        as("ef_county");
        // The county user is expected to see the application with its town and village names taken
        // from the units written in area().
        JSONObject listed = rows("/ctvillage/ctvillage", form("s_vid", vid, "pageNo", 1)).getJSONObject(0);
        assertEquals("测试镇EF", listed.getString("townName"));
        assertEquals("测试村EF", listed.getString("administrativevillagename"));
    }

    /**
     * fitstExamCtVillage with type TJ moves the status according to the caller's level: town gives
     * ZY, county with moduletype ymm gives XT, and city gives SY. After the delete, a PUT on the
     * same ctid must answer isOK false.
     */
    @Test
    void f1_firstExaminationFollowsTheLevelAndPreNaming() {
        String vid = uid();
        String ctid = application(vid);
        String[][] steps = {{"ef_town", "", "ZY"}, {"ef_county", "ymm", "XT"}, {"ef_city", "", "SY"}};
        for (String[] s : steps) {
            as(s[0]);
            send("PUT", "/ctvillage/ctvillage/fitstExamCtVillage/" + ctid, form("type", "TJ", "moduletype", s[1], "vid", vid));
            assertEquals(s[2], status(ctid));
        }
        send("DELETE", "/ctvillage/ctvillage/" + ctid, Map.of());
        assertTrue(column("select ctid from ct_village where ctid = ?", ctid).isEmpty());
        assertFalse(json(send("PUT", "/ctvillage/ctvillage/" + ctid, form("type", "TJ", "vid", vid))).getBooleanValue("isOK"));
    }

    /**
     * Each opinion adds one module 11 record whose ideacode depends on level and type. The
     * expected codes are town TJ 01, county TH 13, county XY 11, city TJ 17, city TH 14, province
     * TJ 10 and province TH 15. The admin TJ opinion gets 10, the same code as the province.
     */
    @Test
    void f1_opinionIdeaCodesFollowTheUnitLevel() {
        String ctid = application(uid());
        String[][] steps = {{"ef_town", "TJ"}, {"ef_county", "TH"}, {"ef_county", "XY"}, {"ef_city", "TJ"},
                {"ef_city", "TH"}, {"ef_prov", "TJ"}, {"ef_prov", "TH"}, {"admin", "TJ"}};
        for (String[] s : steps) {
            as(s[0]);
            post("/ctvillage/ctvillage/opinion/11/" + ctid + "/" + s[1], form("shyj", "意见"));
        }
        assertEquals(List.of("01", "13", "11", "17", "14", "10", "15", "10"),
                column("select ideacode from pmpwfrecord where wmodule = 11 and wid = ? order by worder", ctid));
    }

    @Test
    void f1_returnRequestsAndEditRollback() {
        String vid = uid();
        String ctid = application(vid);
        // One form is reused for every step; only type and ctScope change, and the signed-in user
        // sets the level.
        Map<String, Object> f = form("vid", vid, "administrativeVillage", VILLAGE, "unitCode", TOWN, "applyYear", 2031, "ctScope", 9);
        as("ef_county");
        f.put("type", "TJ");
        send("PUT", "/ctvillage/ctvillage/applyReturn/" + ctid, f);
        // concat_ws joins the columns with a pipe and skips NULLs, so a missing column would
        // shorten the string and fail the match. A county TJ request is expected to set status2
        // 01, apply_level 3 and the county user's code.
        assertEquals("01|3|uef00003", jdbc.queryForObject("select concat_ws('|', status2, apply_level, user_code2) from ct_village where ctid = ?", String.class, ctid));
        as("ef_city");
        f.put("type", "SH");
        send("PUT", "/ctvillage/ctvillage/applyReturn/" + ctid, f);
        assertEquals("05", column("select status2 from ct_village where ctid = ?", ctid).get(0));

        // editTJ is expected to put the new scope 7 on the live row with status2 06. It also keeps
        // a copy with is_old 'T' and parentid set to the live ctid, and that copy holds 9, the
        // scope sent with the earlier requests.
        f.put("type", "editTJ");
        f.put("ctScope", 7);
        send("PUT", "/ctvillage/ctvillage/applyReturn/" + ctid, f);
        assertEquals("06|7", jdbc.queryForObject("select concat_ws('|', status2, ct_scope) from ct_village where ctid = ?", String.class, ctid));
        assertEquals(List.of("9"), column("select ct_scope from ct_village where parentid = ? and is_old = 'T'", ctid));
        // editTH is expected to roll back: status2 becomes 08, the live scope returns to the
        // copy's 9 whatever ctScope says (3 here), and is_old reads F.
        f.put("type", "editTH");
        f.put("ctScope", 3);
        send("PUT", "/ctvillage/ctvillage/applyReturn/" + ctid, f);
        assertEquals("08|9|F", jdbc.queryForObject("select concat_ws('|', status2, ct_scope, is_old) from ct_village where ctid = ?", String.class, ctid));
        // an edit approved up to the province keeps its new value
        f.put("type", "editTJ");
        f.put("ctScope", 5);
        send("PUT", "/ctvillage/ctvillage/applyReturn/" + ctid, f);
        // The editTJ above is sent while still signed in as the city user. The province then
        // answers editSH, which is expected to set status2 07 and leave ct_scope at 5 with no
        // rollback.
        as("ef_prov");
        f.put("type", "editSH");
        send("PUT", "/ctvillage/ctvillage/applyReturn/" + ctid, f);
        assertEquals("07|5", jdbc.queryForObject("select concat_ws('|', status2, ct_scope) from ct_village where ctid = ?", String.class, ctid));
    }

    /**
     * Other tests share this town, so counts are compared as before-and-after differences. A new
     * application is expected to raise tj by one, and submitAllBybatch to raise ymm, total and the
     * town's map count by one each.
     */
    @Test
    void f1_mapPointsAndCountsOfTheArea() {
        JSONObject before = get("/ctvillage/ctvillage/getCtVillageSjfx", form("town", TOWN));
        int townBefore = find(JSON.parseArray(send("GET", "/ctvillage/ctvillage/getCtVillageMapRl", form("county", COUNTY))), "unitCode", TOWN).getIntValue("num");
        // The natural village name takes six characters of the fresh vid, so this village's map
        // point can be found by name among the town's others.
        String vid = uid(), natural = "自然村" + vid.substring(0, 6);
        jdbc.update("insert into VILLAGEJBXX (vid, administrativeVillage, naturalVillage) values (?, ?, ?)", vid, VILLAGE, natural);
        String ctid = application(vid);
        assertEquals(before.getIntValue("tj") + 1, get("/ctvillage/ctvillage/getCtVillageSjfx", form("town", TOWN)).getIntValue("tj"));
        post("/ctvillage/ctvillage/submitAllBybatch/" + ctid, Map.of());

        JSONObject after = get("/ctvillage/ctvillage/getCtVillageSjfx", form("town", TOWN));
        assertEquals(before.getIntValue("ymm") + 1, after.getIntValue("ymm"));
        assertEquals(before.getIntValue("total") + 1, after.getIntValue("total"));
        assertEquals(townBefore + 1, find(JSON.parseArray(send("GET", "/ctvillage/ctvillage/getCtVillageMapRl", form("county", COUNTY))), "unitCode", TOWN).getIntValue("num"));
        // The map point is expected with isYmm 'T' after the batch submission and with the county
        // name written in area().
        JSONObject point = find(JSON.parseArray(send("GET", "/ctvillage/ctvillage/getCtVillageMapDw", form("town", TOWN))), "naturalvillage", natural);
        assertEquals("T", point.getString("isYmm"));
        assertEquals("测试县EF", point.getString("countyName"));
    }

    // ------------------------------------------------------------------ F2 application batches

    private static int batchNo() {
        // Returns a batch number in [1000000, Integer.MAX_VALUE), drawn per call. Two batches in
        // one test or across runs are unlikely to share a number, which matters because a number
        // can be set only once.
        return ThreadLocalRandom.current().nextInt(1000000, Integer.MAX_VALUE);
    }

    /**
     * Creates a valid batch under the default signIn() session and expects its unit to show as
     * 江苏省. It then edits year, type and validity by bid and deletes it.
     */
    @Test
    void f2_applicationBatches() {
        signIn();
        int n = batchNo();
        assertTrue(post("/ctvillage/ctbatch", form("batch", n, "year", "2031", "type", "1", "isValid", "T", "beginTime", "2031-03-01"))
                .getJSONObject("data").getBooleanValue("isOk"));
        JSONObject batch = rows("/ctvillage/ctbatch", form("batch", n)).getJSONObject(0);
        assertEquals("江苏省", batch.getString("unitName"));
        String bid = batch.getString("bid");
        send("PUT", "/ctvillage/ctbatch/" + bid, form("batch", n, "year", "2032", "type", "2", "isValid", "F"));
        assertEquals("2032", get("/ctvillage/ctbatch/" + bid, Map.of()).getJSONObject("data").getString("year"));
        send("DELETE", "/ctvillage/ctbatch/" + bid, Map.of());
        assertTrue(column("select bid from ct_batch where bid = ?", bid).isEmpty());
    }

    /**
     * Saving a second valid batch must turn the earlier one to F, and a repeated batch number is
     * refused with a message quoting it. Setting the first batch valid again by PUT must turn the
     * second to F, so at most one of the two is valid at a time.
     */
    @Test
    void f2_aBatchNumberIsSetOnceAndOneBatchIsValid() {
        signIn();
        int n1 = batchNo(), n2 = batchNo();
        post("/ctvillage/ctbatch", form("batch", n1, "isValid", "T"));
        post("/ctvillage/ctbatch", form("batch", n2, "isValid", "T"));
        String valid = "select is_valid from ct_batch where batch = ?";
        assertEquals(List.of("F"), column(valid, n1));
        JSONObject again = post("/ctvillage/ctbatch", form("batch", n1)).getJSONObject("data");
        assertFalse(again.getBooleanValue("isOk"));
        assertEquals("第【" + n1 + "】批次传统村落已经设置！", again.getString("msg"));

        String bid1 = column("select bid from ct_batch where batch = ?", n1).get(0);
        send("PUT", "/ctvillage/ctbatch/" + bid1, form("batch", n1, "isValid", "T"));
        assertEquals(List.of("T"), column(valid, n1));
        assertEquals(List.of("F"), column(valid, n2));
    }

    // ------------------------------------------------------------------ F3 village components

    @Test
    void f3_villageComponentsByCtid() {
        // The village row is inserted directly with the town unit. This gives the component
        // endpoints a ctid without going through the application workflow.
        String ctid = uid();
        jdbc.update("insert into ct_village (ctid, apply_year, unit_code) values (?, 2031, ?)", ctid, TOWN);
        as("ef_town");
        // Each entry is the path, name field and id field of one component kind. The loop runs the
        // same create, list, update, read, delete and stale-update cycle for all four kinds.
        String[][] kinds = {{"/ctbuild/ctbuild", "bname", "bid"}, {"/cthistoryelement/cthistoryelement", "hname", "heid"},
                {"/ctculturalheritage/ctculturalheritage", "chName", "chid"}, {"/ctworkmanship/ctworkmanship", "wname", "wid"}};
        for (String[] k : kinds) {
            assertTrue(json(send("POST", k[0], form("ctid", ctid, k[1], "甲"))).getBooleanValue("isOK"));
            JSONArray listed = rows(k[0], form("ctid", ctid));
            assertEquals(1, listed.size(), k[0]);
            assertEquals("测试镇EF", listed.getJSONObject(0).getString("unitName"));
            assertEquals("ef_town用户", listed.getJSONObject(0).getString("userName"));
            String id = listed.getJSONObject(0).getString(k[2]);
            // The update sends unitName 别处, yet the read-back is expected to keep 测试镇EF, meaning
            // the sent unit name is not stored.
            send("PUT", k[0] + "/" + id, form("ctid", ctid, k[1], "乙", "unitName", "别处"));
            JSONObject updated = get(k[0] + "/" + id, Map.of()).getJSONObject("data");
            assertEquals("乙|测试镇EF", updated.getString(k[1]) + "|" + updated.getString("unitName"), k[0]);
            send("DELETE", k[0] + "/" + id, Map.of());
            assertNull(get(k[0] + "/" + id, Map.of()).get("data"), k[0]);
            // Uses assertEquals with false rather than assertFalse on getBooleanValue, so a
            // response lacking isOK fails instead of passing as false.
            assertEquals(false, json(send("PUT", k[0] + "/" + id, form("ctid", ctid, k[1], "丙"))).get("isOK"), k[0]);
        }
    }

    // ------------------------------------------------------------------ F4 building groups, F5 their people

    private String group(String name) {
        // Creates a group as the town user with status TJ and finds its bgid by name. Callers
        // therefore pass a name made unique with uid().
        as("ef_town");
        post("/ctvillage/ctbuildgroup", form("bgname", name, "status", "TJ", "applyYear", 2031, "administrativeVillage", VILLAGE));
        return column("select bgid from ct_build_group where bgname = ?", name).get(0);
    }

    /**
     * Returns each module 12 record as status|ideacode|wcontent in worder order, for example
     * TJ|01|镇提交 for the town's submission.
     */
    private List<String> steps(String bgid) {
        return column("select concat_ws('|', status, ideacode, wcontent) from pmpwfrecord where wmodule = 12 and wid = ? order by worder", bgid);
    }

    /**
     * County, city and province each approve with status yes, using their login name as the
     * opinion, and each audit answers the plain text T. The records must show XT 11, ST 12 and WC
     * 10 in turn, and the county then sees the group as WC under its town and city.
     */
    @Test
    void f4_buildingGroupWithAudit() {
        String name = "群" + uid();
        String bgid = group(name);
        for (String user : new String[]{"ef_county", "ef_city", "ef_prov"}) {
            as(user);
            assertEquals("T", send("POST", "/ctvillage/ctbuildgroup/audit", form("bgid", bgid, "status", "yes", "shyj", user)));
        }
        assertEquals(List.of("TJ|01|镇提交", "XT|11|ef_county", "ST|12|ef_city", "WC|10|ef_prov"), steps(bgid));
        as("ef_county");
        JSONObject listed = rows("/ctvillage/ctbuildgroup", form("bgname", name, "fourth", TOWN, "pageNo", 1)).getJSONObject(0);
        assertEquals("WC", listed.getString("status"));
        assertEquals(TOWN, listed.getString("unitCode"));
        assertEquals("测试市EF", listed.getString("cityName"));
    }

    /**
     * A county refusal writes TH 13 with the refusal text. The town's PUT with status TH resubmits
     * the group, adding another TJ|01|镇提交 record and setting the status back to TJ.
     */
    @Test
    void f4_aRefusedGroupIsSubmittedAgainByItsTown() {
        String name = "群" + uid();
        String bgid = group(name);
        as("ef_county");
        send("POST", "/ctvillage/ctbuildgroup/audit", form("bgid", bgid, "status", "no", "shyj", "缺材料"));
        as("ef_town");
        send("PUT", "/ctvillage/ctbuildgroup/" + bgid, form("bgname", name, "status", "TH", "unitCode", TOWN, "administrativeVillage", VILLAGE));
        assertEquals(List.of("TJ|01|镇提交", "TH|13|缺材料", "TJ|01|镇提交"), steps(bgid));
        assertEquals("TJ", get("/ctvillage/ctbuildgroup/" + bgid, Map.of()).getJSONObject("data").getString("status"));
        send("DELETE", "/ctvillage/ctbuildgroup/" + bgid, Map.of());
        assertTrue(column("select bgid from ct_build_group where bgid = ?", bgid).isEmpty());
    }

    /**
     * punit is sent HTML-escaped and expected back unescaped as <文保所>. The test expects fifth to
     * select people by the administrative village of their building group. The group rows are
     * inserted only after the person exists.
     */
    @Test
    void f5_peopleOfBuildingGroups() {
        String bgid = uid(), name = "人" + uid();
        as("ef_town");
        post("/class/ctperson", form("bgid", bgid, "pname", name, "punit", "&lt;文保所&gt;", "town", TOWN));
        as("ef_county");
        JSONObject person = rows("/class/ctperson", form("pname", name, "fourth", TOWN, "pageNo", 1)).getJSONObject(0);
        assertEquals("<文保所>", person.getString("punit"));
        assertEquals("测试镇EF", person.getString("unitName"));
        // A random village code under 320199 for a second group, so that no person of this test
        // belongs to that village.
        String village = "320199" + uid().substring(0, 6), group = uid();
        jdbc.update("insert into ct_build_group (bgid, administrative_village) values (?, ?), (?, ?)", bgid, VILLAGE, group, village);
        assertTrue(rows("/class/ctperson", form("pname", name, "fifth", village, "pageNo", 1)).isEmpty()); // the group's village
        assertEquals(1, rows("/class/ctperson", form("pname", name, "fifth", VILLAGE, "pageNo", 1)).size());
        String pid = person.getString("pid");
        send("PUT", "/class/ctperson/" + pid, form("bgid", bgid, "pname", name, "tel", "123"));
        assertEquals("123", get("/class/ctperson/" + pid, Map.of()).getJSONObject("data").getString("tel"));
        send("DELETE", "/class/ctperson/" + pid, Map.of());
        assertTrue(rows("/class/ctperson", form("bgid", bgid, "pageNo", 1)).isEmpty());
    }

    // ------------------------------------------------------------------ F6, F7 statistics

    private void dictionary(String catalog, String code) {
        // The data value is catalog plus code; for example, years and E7 give yearsE7, which the
        // F7 statistics are expected to return. INSERT IGNORE keeps a value left by an earlier
        // run.
        jdbc.update("INSERT IGNORE INTO f_datadictionary (CATALOG_CODE, DATA_CODE, DATA_VALUE) VALUES (?, ?, ?)", catalog, code, catalog + code);
    }

    /**
     * Inserts two WC groups with areas 10/20 and 5/7 and one TJ group with 100/100, all in one
     * random year. The list, build-time, year and project-state figures and the area sums are
     * expected to take only the two WC groups, while getStatusNum counts the TJ group as well.
     */
    @Test
    void f6_buildingGroupStatistics() {
        int y = year();
        String sql = "insert into ct_build_group (bgid, bgname, status, apply_year, unit_code, land_area, build_area, build_time, project_state) "
                + "values (?, ?, ?, ?, ?, ?, ?, 'EF6', 'E6')";
        String bgid = uid();
        jdbc.update(sql, bgid, "统计群", "WC", y, TOWN, 10, 20);
        jdbc.update(sql, uid(), "统计群2", "WC", y, TOWN, 5, 7);
        jdbc.update(sql, uid(), "统计群3", "TJ", y, TOWN, 100, 100);
        dictionary("bgstatus", "WC");
        dictionary("bgstatus", "TJ");
        dictionary("bgbuildTi", "EF6");
        dictionary("projSt", "E6");
        as("ef_county");
        Map<String, Object> area = form("applyYear", String.valueOf(y), "third", COUNTY);
        String base = "/ctbuildgrouptj/ctbuildgroup";

        Map<String, Object> listArea = form("modules", "1", "pageNo", 1);
        listArea.putAll(area);
        JSONArray listed = rows(base, listArea);
        assertEquals(2, listed.size());
        assertEquals("测试市EF", listed.getJSONObject(0).getString("cityName"));
        assertEquals("统计群", get(base + "/" + bgid, Map.of()).getJSONObject("data").getString("bgname"));
        assertEquals("2", find(data(base + "/getStatusNum", area), "id", "WC").getString("value"));
        assertEquals("1", find(data(base + "/getStatusNum", area), "id", "TJ").getString("value"));
        JSONObject town = find(data(base + "/getAreas", area), "key", "测试镇EF");
        // For the town, value1 3 counts all three groups and value2 2 counts the WC ones.
        assertEquals("3|2", town.getString("value1") + "|" + town.getString("value2"));
        assertEquals("2", find(data(base + "/getBuildTimeArea", area), "id", "EF6").getString("value"));
        assertEquals("2", find(data(base + "/getNumByYear", form("third", COUNTY)), "key", y).getString("value"));
        assertEquals("2", find(data(base + "/getProjectState", area), "id", "E6").getString("value"));
        JSONArray areas = data(base + "/getAreaNum", area);
        // 15 is the land area 10 + 5 and 27 is the build area 20 + 7 of the WC groups; the TJ
        // group's 100s are left out.
        assertEquals(15.0, find(areas, "key", "总占用面积").getDoubleValue("value"));
        assertEquals(27.0, find(areas, "key", "总建筑面积").getDoubleValue("value"));
    }

    /**
     * Inserts two WC villages with scopes 2.5 and 1.5 and one TJ village with 50. The first WC
     * village gets two builds and a history element; the second gets two workmanship rows and one
     * cultural heritage.
     */
    @Test
    void f7_traditionalVillageStatistics() {
        int y = year();
        String sql = "insert into ct_village (ctid, status, apply_year, unit_code, administrative_village, years, ct_scope) values (?, ?, ?, ?, ?, 'E7', ?)";
        String first = uid(), second = uid();
        jdbc.update(sql, first, "WC", y, TOWN, VILLAGE, 2.5);
        jdbc.update(sql, second, "WC", y, TOWN, VILLAGE, 1.5);
        jdbc.update(sql, uid(), "TJ", y, TOWN, VILLAGE, 50);
        jdbc.update("insert into ct_build (bid, ctid, bname) values (?, ?, '祠堂'), (?, ?, '书院')", uid(), first, uid(), first);
        jdbc.update("insert into ct_history_element (heid, ctid, hname) values (?, ?, '古井')", uid(), first);
        jdbc.update("insert into ct_workmanship (wid, ctid, wname) values (?, ?, '木雕'), (?, ?, '竹编')", uid(), second, uid(), second);
        jdbc.update("insert into ct_cultural_heritage (chid, ctid, ch_name) values (?, ?, '花鼓')", uid(), second);
        dictionary("bgstatus", "WC");
        dictionary("years", "E7");
        as("ef_county");
        Map<String, Object> area = form("applyYear", String.valueOf(y), "third", COUNTY);
        String base = "/ctvillagetj/ctvillagetj";

        Map<String, Object> listArea = form("modules", "1", "pageNo", 1);
        listArea.putAll(area);
        JSONArray listed = rows(base, listArea);
        assertEquals(2, listed.size());
        JSONObject withBuilds = find(listed, "ctid", first);
        // bNameStr joins the build names with a full-width comma in no fixed order, so it is split
        // and compared as a set.
        assertEquals(Set.of("祠堂", "书院"), Set.of(withBuilds.getString("bNameStr").split("，")));
        assertEquals("古井", withBuilds.getString("hNameStr"));
        assertEquals("花鼓", find(listed, "ctid", second).getString("chNameStr"));
        assertEquals("测试镇EF", get(base + "/" + first, Map.of()).getJSONObject("data").getString("townName"));

        assertEquals("2", find(data(base + "/getStatusNum", area), "id", "WC").getString("value"));
        JSONObject town = find(data(base + "/getAreas", area), "key", "测试镇EF");
        assertEquals("3|2", town.getString("value1") + "|" + town.getString("value2"));
        assertEquals("2", find(data(base + "/getBuildTimeArea", area), "name", "yearsE7").getString("value"));
        // 4.0 is 2.5 + 1.5 from the two WC villages; the TJ village's 50 is not counted.
        assertEquals(4.0, find(data(base + "/getAreaNum", area), "key", "测试镇EF").getDoubleValue("value"));
        JSONObject buildAndHistory = find(data(base + "/getBuildAndHistoryNum", area), "key", "测试镇EF");
        // The first village's two builds and one history element are expected to be summed under
        // the town, as are the second village's two workmanship rows and one heritage below.
        assertEquals("2|1", buildAndHistory.getString("buildsum") + "|" + buildAndHistory.getString("historysum"));
        JSONObject shipAndCultural = find(data(base + "/getShipAndCulturalNum", area), "key", "测试镇EF");
        assertEquals("2|1", shipAndCultural.getString("workmanshipsum") + "|" + shipAndCultural.getString("heritagesum"));
    }

    // ------------------------------------------------------------------ F8 data-entry windows

    @Test
    void f8_dataEntryWindows() {
        // Creates a window for module 5 in 2031 under the default signIn() session and checks its
        // unit name and stored row. It then edits the end date and validity, deletes the window,
        // and expects a PUT on the old iid to fail with code 500.
        signIn();
        String description = "窗口" + uid();
        post("/infoenterdate/infoenterdate", form("moduleCode", "5", "moduleDescription", description, "beginDate", "2031-01-01",
                "endData", "2031-06-30", "enterYear", 2031, "isVaild", "T"));
        JSONObject window = rows("/infoenterdate/infoenterdate", form("moduleDescription", description)).getJSONObject(0);
        assertEquals("江苏省", window.getString("unitName"));
        String iid = window.getString("iid");
        // The dates are read back through date_format, so the comparison gives plain yyyy-mm-dd
        // text whatever the column's date type.
        String row = "select concat_ws('|', date_format(begin_date, '%Y-%m-%d'), date_format(end_data, '%Y-%m-%d'), is_vaild, user_code) "
                + "from info_enter_date where iid = ?";
        // The row is expected to carry user code u0000000 for the default signIn() user, and the
        // value must stay the same after the edit.
        assertEquals("2031-01-01|2031-06-30|T|u0000000", jdbc.queryForObject(row, String.class, iid));
        send("PUT", "/infoenterdate/infoenterdate/" + iid, form("moduleCode", "5", "beginDate", "2031-01-01", "endData", "2031-09-30", "isVaild", "F"));
        assertEquals("2031-01-01|2031-09-30|F|u0000000", jdbc.queryForObject(row, String.class, iid));
        assertEquals("F", get("/infoenterdate/infoenterdate/" + iid, Map.of()).getJSONObject("data").getString("isVaild"));
        send("DELETE", "/infoenterdate/infoenterdate/" + iid, Map.of());
        JSONObject missing = json(send("PUT", "/infoenterdate/infoenterdate/" + iid, form("isVaild", "T")));
        assertEquals(500, missing.getIntValue("code"));
        assertEquals("当前对象不存在", missing.getString("message"));
    }
}
