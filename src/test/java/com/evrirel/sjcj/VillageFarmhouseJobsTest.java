/*
 * Integration tests that drive the natural-village and farmhouse HTTP endpoints against a live
 * database through the inherited request helpers and the shared JDBC template. A one-time fixture
 * inserts the city and county unit tree that the statistics tables walk. It also adds a fresh
 * county, town and village unit under CITY, with one town user and one county user. Each test
 * seeds its own rows through row, villageRow and farm, signs in, calls endpoints and checks JSON
 * replies, generated spreadsheets and table contents. Codes made by unit() go into units and other
 * seeded keys into undo, so the teardown can delete dependent rows unit by unit and then run the
 * recorded deletes.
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
import com.evrirel.sjcj.controller.DataExchangeSaveController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/** Jobs B1-B11: natural villages and farmhouses (sjcj/villagejbxx, sjcj/farmhousejbxx). */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class VillageFarmhouseJobsTest extends ApiTestBase {
    /**
     * Shared random source for unit codes, ID-number digits and safety-row ids; unit() still
     * checks the table, because R alone does not make codes unique.
     */
    static final Random R = new Random();
    /**
     * Every created user gets this password; user() stores only its SHA-256 hash salted with the
     * user code, while signIn calls pass it in plain.
     */
    static final String PW = "b1pass";
    /**
     * DONGHAI and SHEYANG both appear in COUNTIES (city 07 county 22, city 09 county 24), so the
     * fixture makes sure they exist before tests hang towns under them.
     */
    static final String CITY = "320700000000", DONGHAI = "320722000000", SHEYANG = "320924000000";
    /** County codes of the fixed city lists that the statistics tables walk (city digits: county digits). */
    static final String COUNTIES = "01:02,04,05,06,11,13,14,15,16,17,18,20;02:05,06,11,13,14,81,82;"
            + "03:05,12,21,22,24,71,81,82;04:02,04,11,12,13,71,81;05:05,06,07,08,09,71,81,82,83,85;"
            + "06:02,11,12,23,71,81,82,84,85;07:06,07,22,23,24;08:03,04,12,13,26,30,31;"
            + "09:02,03,04,21,22,23,24,25,71,81,99;10:02,03,12,23,71,74,76,81,84;11:02,11,12,71,73,81,82,83;"
            + "12:02,03,04,71,81,82,83;13:02,11,22,23,24,71,98,99";
    /**
     * Codes made by unit(), in creation order; cleanUp deletes rows keyed by each of them. Units
     * added by the fixture loop are not listed here, so they stay in the table, and the INSERT
     * IGNORE in addUnit lets later runs skip them.
     */
    final List<String> units = new ArrayList<>();
    /**
     * Each entry is a one-parameter delete statement and its key, for rows whose unit columns
     * match no code in units, such as task rows on fixture counties and house-safety rows.
     */
    final List<Object[]> undo = new ArrayList<>();
    /**
     * Set once by fixture: county sits under CITY, town under county, village under town; townUser
     * belongs to town and countyUser to county.
     */
    String county, town, village, townUser, countyUser;

    /**
     * The PER_CLASS lifecycle lets this non-static method fill the instance fields that every test
     * then reads.
     */
    @BeforeAll
    void fixture() {
        // Each segment "CC:dd,dd,…" yields city 32CC00000000 under 320000000000 and counties
        // 32CCdd000000 under that city. For example "07:06,…" gives city 320700000000 and county
        // 320706000000, each named by its own code.
        for (String c : COUNTIES.split(";")) {
            String city = "32" + c.substring(0, 2) + "00000000";
            // The city goes in before its counties because addUnit builds a child's UNIT_PATH from
            // its parent's row, and a missing parent inserts nothing.
            addUnit(city, "320000000000", 2, city);
            for (String d : c.substring(3).split(",")) {
                addUnit(city.substring(0, 4) + d + "000000", city, 3, city.substring(0, 4) + d + "000000");
            }
        }
        // Order matters: each unit() call needs its parent already stored, so county, town and
        // village are created in this sequence.
        county = unit(CITY, 3);
        town = unit(county, 4);
        village = unit(town, 5);
        // Users are created after their units because f_userinfo and f_userunit point at the unit
        // code.
        townUser = user(town);
        countyUser = user(county);
    }

    @AfterAll
    void cleanUp() {
        // Child rows go first: household members and workflow records before farmhouses and
        // villages, and users before the units they belong to. Statements containing " or " take
        // the unit code twice.
        String[] byUnit = {"delete from HOUSEHOLDREGISTERJBXX where UNIT_CODE=? or fid in (select fid from FARMHOUSEJBXX where UNIT_CODE=?)",
            "delete from PMPWFRECORD where wid in (select fid from FARMHOUSEJBXX where UNIT_CODE=?)",
            "delete from PMPWFRECORD where wid in (select vid from VILLAGEJBXX where town=?)",
            "delete from NEWHOUSINGJBXX where UNIT_CODE=?", "delete from PROJECTCHECK where UNIT_CODE=?", "delete from FARMHOUSEJBXX where UNIT_CODE=?",
            "delete from VILLAGEJBXX where town=? or DistrictCode=?", "delete from t_taskassignment where districtcode=?",
            "delete from f_userunit where UNIT_CODE=?", "delete from f_userinfo where PRIMARY_UNIT=?", "delete from f_unitinfo where UNIT_CODE=?"};
        // Statements form the outer loop, so a table is cleared for all units before its parent
        // table is touched.
        for (String sql : byUnit) {
            for (String u : units) {
                // The " or " test picks the bind count; only the two statements with two
                // placeholders contain it.
                jdbc.update(sql, sql.contains(" or ") ? new Object[]{u, u} : new Object[]{u});
            }
        }
        // Recorded deletes run after the unit-based ones; each takes exactly one key.
        undo.forEach(u -> jdbc.update((String) u[0], u[1]));
        // Reloads the cached code repository after the deletes, as unit() does after each insert.
        CodeRepositoryCache.refreshAsyncCache();
    }

    // ---------------------------------------------------------------- B1-B3 natural villages

    @Test
    void b1_naturalVillageCrudAndWorkflow() {
        // The village is created through the form endpoint by a town user; the reply carries the
        // stored row.
        signIn(townUser, PW);
        // The random suffix keeps the name new across runs, so the duplicate-name refusal fires
        // only on the second post.
        String name = "村" + uid().substring(0, 8);
        Map<String, Object> form = Map.of("type", "new", "administrativevillage", village, "naturalvillage", name, "villageType", "5");
        JSONObject v = json(send("POST", "/sjcj/villagejbxx", form));
        String vid = v.getString("vid");
        // The form sends no town, district, status or plan flag, so the server fills them: town is
        // the fixture town, districtcode its county, status starts at WH and isPlanVilage at 2.
        assertEquals(List.of(town, county, "WH", "2"), List.of(v.getString("town"), v.getString("districtcode"),
                v.getString("villageStatus"), v.getString("isPlanVilage")));
        // Re-posting the same form under the same administrative village is refused with a message
        // instead of creating a second row.
        assertEquals("系统已有此自然村，请勿在同一个行政村下新增同名自然村！", post("/sjcj/villagejbxx", form).getString("message"));
        // A post carrying vid and only household updates that row; the name still comes back, so
        // name plus 12 checks both fields at once.
        v = json(send("POST", "/sjcj/villagejbxx", Map.of("vid", vid, "household", 12)));
        assertEquals(name + 12, v.getString("naturalvillage") + v.getLong("household"));
        JSONArray list = get("/sjcj/villagejbxx", Map.of("s_naturalvillage", name)).getJSONObject("data").getJSONArray("objList");
        assertEquals(1, list.size());
        // List rows carry the town's unit name, which is "B1" plus its code for units made by
        // unit().
        assertEquals("B1" + town, list.getJSONObject(0).getString("townName"));
        // A user of a different town in the same county sees nothing, so the list is limited to
        // the caller's own unit.
        signIn(user(unit(county, 4)), PW);
        assertEquals(0, get("/sjcj/villagejbxx", Map.of("s_naturalvillage", name)).getJSONObject("data").getJSONArray("objList").size());
        // A user of another county gets nothing even when filtering by this town through the
        // fourth parameter.
        signIn(user(unit(CITY, 3)), PW);
        assertEquals(0, get("/sjcj/villagejbxx", Map.of("s_naturalvillage", name, "fourth", town)).getJSONObject("data").getJSONArray("objList").size());
        // Only the raw body is checked for the vid, since this endpoint's reply is not parsed
        // here.
        assertTrue(send("GET", "/sjcj/villagejbxx/loadVillageByXZC", Map.of("administrativevillage", village)).contains(vid));
        signIn(townUser, PW);
        // The detail view turns the administrative-village code into that unit's name.
        assertEquals("B1" + village, get("/sjcj/villagejbxx/" + vid, Map.of()).getString("administrativevillageStr"));

        // Posting to the village path submits it; this writes the first workflow record, XS with
        // idea code 01.
        assertTrue(post("/sjcj/villagejbxx/" + vid, Map.of()).getBooleanValue("isOK"));
        signIn(countyUser, PW);
        // The county user returns the village, adding the XT13 record.
        assertTrue(post("/sjcj/villagejbxx/return/" + vid, Map.of()).getBooleanValue("isOK"));
        // The down call sends status SS with an opinion, yet the stored status is ST and the third
        // record is ST14 carrying that opinion.
        assertEquals("T", send("POST", "/sjcj/villagejbxx/down", Map.of("vid", vid, "status", "SS", "shyj", "补充照片")));
        assertEquals("ST", jdbc.queryForObject("select villageStatus from VILLAGEJBXX where vid=?", String.class, vid));
        assertEquals(List.of("XS01镇批量提交", "XT13县退回", "ST14补充照片"), jdbc.queryForList(
                "select concat(status,ideacode,wcontent) from PMPWFRECORD where wmodule=15 and wid=? order by worder", String.class, vid));

        // This endpoint answers with isOk, while submit and return above answer with isOK, so the
        // key case must follow each endpoint.
        assertTrue(post("/sjcj/villagejbxx/updateJWD/" + vid, Map.of("longit", 119.25, "lat", 34.5)).getBooleanValue("isOk"));
        assertEquals(119.25, jdbc.queryForObject("select longit from VILLAGEJBXX where vid=?", Double.class, vid));
        // Deletion succeeds here because no farmhouse points at this village; b4 shows the refusal
        // when one does.
        assertTrue(json(send("DELETE", "/sjcj/villagejbxx/" + vid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        assertEquals(0, count("VILLAGEJBXX", "vid", vid));
    }

    /**
     * Exports a directly inserted village to a spreadsheet and checks title, header and data cells
     * by position.
     */
    @Test
    void b2_naturalVillagesToExcel() throws IOException {
        String name = "村" + uid().substring(0, 8);
        // villageRow adds createTime and updateTime of 2031-01-01; column 12 of the export shows
        // that date.
        villageRow(town, village, name, "status,household,USER_NAME", "1", 7, "录入员");
        signIn(townUser, PW);
        // bytes returns the raw response so the body can be read as a workbook.
        HttpResponse<byte[]> r = bytes("GET", "/sjcj/villagejbxx/downloadExcel", Map.of("s_naturalvillage", name));
        assertTrue(r.headers().firstValue("Content-Disposition").orElse("").endsWith(".xls"));
        Sheet s = new XSSFWorkbook(new ByteArrayInputStream(r.body())).getSheetAt(0);
        assertTrue(s.getRow(0).getCell(0).getStringCellValue().startsWith("村庄信息"));
        assertEquals("所在行政区划", s.getRow(1).getCell(0).getStringCellValue());
        // Row 0 holds the title, row 1 the headers and data starts at row 2. Column 2 shows the
        // administrative-village code as stored, while columns 0 and 1 are resolved to unit names.
        Row d = s.getRow(2);
        assertEquals(List.of("B1" + county, "B1" + town, village, name, "录入员"), List.of(d.getCell(0).getStringCellValue(),
                d.getCell(1).getStringCellValue(), d.getCell(2).getStringCellValue(), d.getCell(3).getStringCellValue(),
                d.getCell(11).getStringCellValue()));
        assertEquals(7.0, d.getCell(6).getNumericCellValue());
        assertEquals("2031-01-01", d.getCell(12).getStringCellValue());
        // The unique name filter leaves exactly one data row, so row 3 must be absent.
        assertNull(s.getRow(3));
        String lost = "村" + uid().substring(0, 8);
        // The village is moved to a district code that the fixture does not create, and the export
        // must still list it by name.
        jdbc.update("update VILLAGEJBXX set DistrictCode='320799000000' where vid=?", villageRow(town, village, lost, "status", "1"));
        r = bytes("GET", "/sjcj/villagejbxx/downloadExcel", Map.of("s_naturalvillage", lost));
        assertEquals(lost, new XSSFWorkbook(new ByteArrayInputStream(r.body())).getSheetAt(0).getRow(2).getCell(3).getStringCellValue());
    }

    /**
     * Counts villages, types, farmhouses, projects and years for one fresh county k, so other
     * tests' rows cannot change the figures.
     */
    @Test
    void b3_villageStatistics() {
        // A random dictionary code gives a type name that only this test's two villages carry.
        String k = unit(CITY, 3), t = unit(k, 4), a = unit(t, 5), type = uid().substring(0, 10), typeName = "类型" + type;
        dict("villageType", type, typeName);
        String n1 = "村" + uid().substring(0, 8), n2 = "村" + uid().substring(0, 8);
        String v1 = villageRow(t, a, n1, "villageType,population", type, 30), v2 = villageRow(t, a, n2, "villageType,population", type, 50);
        // Village v1 gets two farmhouses, one with isBetter S and one with T; v2 gets none.
        farm(t, v1, "isBetter", "S");
        farm(t, v1, "isBetter", "T");
        // A project on v2 inside k, plus one on a village in the fixture town, outside k, which
        // must not appear in k's figures.
        row("NEWHOUSINGJBXX", "hid", "vid,UNIT_CODE", v2, t);
        row("NEWHOUSINGJBXX", "hid", "vid,UNIT_CODE", villageRow(town, village, n2, ""), town);
        Map<String, Object> third = Map.of("third", k);
        // With third set to k, the count is grouped by town: both villages fall in t.
        assertEquals("[{\"town\":\"" + t + "\",\"num\":2,\"unitName\":\"B1" + t + "\"}]", send("GET", "/sjcj/villagejbxx/getVillageNum", third));
        // With second set to the city, the same count is grouped by county, and k's row must show
        // 2.
        assertTrue(stats("/sjcj/villagejbxx/getVillageNum?second=" + CITY).stream()
                .anyMatch(o -> k.equals(((JSONObject) o).getString("districtcode")) && ((JSONObject) o).getIntValue("num") == 2));
        assertEquals("[{\"name\":\"" + typeName + "\",\"value\":2}]", send("GET", "/sjcj/villagejbxx/getVillageTypeNum", third));
        // The first row is v1, which has two farmhouses, with its count returned as the string
        // "2".
        JSONObject top = stats("/sjcj/villagejbxx/getVillageYgsNf?third=" + k).getJSONObject(0);
        assertEquals(List.of(n1, "B1" + t, "B1" + a, "2"), List.of(top.getString("naturalvillage"), top.getString("townname"),
                top.getString("administrativevillagename"), top.getString("value")));
        // Only v2 has a project inside k, so one row with count 1; the project in the fixture town
        // is left out.
        assertEquals(n2 + ",1", rows(stats("/sjcj/villagejbxx/getVillageXjGsxmSl?third=" + k), "naturalvillage,num"));
        // The year comes from the 2031-01-01 createTime set by villageRow, and both villages share
        // it.
        assertEquals("2031,2", rows(stats("/sjcj/villagejbxx/getVillageYearNum?third=" + k), "year,num"));
        JSONArray people = stats("/sjcj/villagejbxx/getVillageZrcHjRkNum?third=" + k);
        // n1, with population 30, is returned before n2, with 50.
        assertEquals(List.of(n1, n2), List.of(people.getJSONObject(0).getString("naturalvillage"), people.getJSONObject(1).getString("naturalvillage")));
        assertEquals(30, people.getJSONObject(0).getIntValue("population"));
    }

    // ---------------------------------------------------------------- B4-B6 farmhouses

    @Test
    void b4_farmhouseSaveViewCoordinatesAuditDelete() throws IOException {
        // The village carries coordinates 119.1/34.1; the farmhouse form sends none, and the saved
        // row reports longit 119.1.
        String name = "村" + uid().substring(0, 8), vid = villageRow(town, village, name, "longit,lat", 119.1, 34.1);
        // The project starts with household 5; after the farmhouse linked through newHid is
        // deleted, the count reads 0.
        String hid = row("NEWHOUSINGJBXX", "hid", "vid,UNIT_CODE,household", vid, town, 5);
        signIn(townUser, PW);
        // Members are sent as memberCnt plus fields suffixed _0, _1 and so on; here one spouse
        // beside the head, and newHid links the project.
        JSONObject f = json(send("POST", "/sjcj/farmhousejbxx", Map.of("vid", vid, "pid", pid(1980), "fname", "户主甲", "tel", "13800000001",
                "memberCnt", 1, "pid_0", pid(1985), "fname_0", "成员乙", "rela_0", "配偶", "bettertype", "4", "newHid", hid)));
        String fid = f.getString("fid");
        assertEquals(List.of(119.1, "WH", town), List.of(f.getDouble("longit"), f.getString("auditStatus"), f.getString("unitCode")));
        JSONArray ofProject = get("/sjcj/farmhousejbxx/farmListByNewId", Map.of("hid", hid)).getJSONArray("objList");
        assertEquals(fid + ",户主甲", fields(ofProject.getJSONObject(0), "fid,fname"));
        JSONObject view = get("/sjcj/farmhousejbxx/" + fid, Map.of()).getJSONObject("data");
        // The household list holds the head and the one member, so it has two entries.
        assertEquals(2, view.getJSONArray("householdregisterjbxxList").size());
        // Only the part after the first '-' of the address is checked: town name, '-', village
        // name, then the natural-village name.
        assertEquals("B1" + town + "-B1" + village + name, view.getString("dz").substring(view.getString("dz").indexOf('-') + 1));
        JSONObject listed = get("/sjcj/farmhousejbxx", Map.of("s_vid", vid)).getJSONObject("data").getJSONArray("objList").getJSONObject(0);
        // familyNum 2 counts the head plus the one member.
        assertEquals(List.of("户主甲", 2, "B1" + town, name), List.of(listed.getString("fname"), listed.getIntValue("familyNum"),
                listed.getString("town"), listed.getString("naturalvillage")));

        // A 2×2 PNG is uploaded as a type-1 attachment of the farmhouse; code 0 marks success.
        assertEquals(0, json(multipart("/utils/images/uploadFile", Map.of("type", 1, "rid", fid), "src", "a.png", png())).getIntValue("code"));
        String iid = get("/utils/images/getAttachmentsBTY/1/" + fid, Map.of()).getJSONObject("data").getJSONArray("fjList").getJSONObject(0).getString("iid");
        Calendar now = Calendar.getInstance();
        // Files are stored under the type, the year and the unpadded month; Calendar.MONTH counts
        // from 0, so March gives 3.
        Path file = Path.of("/srv/nfglftp/images/1/" + now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + iid + ".png");
        assertTrue(Files.exists(file));

        // The "/2" variant writes the second coordinate pair, longit2 and lat2.
        assertTrue(post("/sjcj/farmhousejbxx/updateJWD/" + fid + "/2", Map.of("longit2", 120.5, "lat2", 33.5)).getBooleanValue("isOk"));
        // A town audit with status A moves the farmhouse to XS and writes the XS01 record.
        assertTrue(post("/sjcj/farmhousejbxx/audit/" + fid, Map.of("status", "A")).getJSONObject("data").getBooleanValue("isOk"));
        assertEquals("XS" + vid + 120.5, jdbc.queryForObject("select concat(audit_status,vid,longit2) from FARMHOUSEJBXX where fid=?", String.class, fid));
        signIn(countyUser, PW);
        // The county sends it back with B and an opinion, giving the XT13 record.
        post("/sjcj/farmhousejbxx/audit/" + fid, Map.of("status", "B", "yj", "面积不符"));
        assertEquals(List.of("XS01批量上报", "XT13面积不符"), jdbc.queryForList(
                "select concat(status,ideacode,wcontent) from PMPWFRECORD where wmodule=13 and wid=? order by worder", String.class, fid));

        // While a farmhouse points at the village, its deletion is refused with a message.
        assertEquals("存在农房改善信息，请先删除农房改善信息",
                json(send("DELETE", "/sjcj/villagejbxx/" + vid, Map.of())).getJSONObject("data").getString("msg"));
        assertTrue(json(send("DELETE", "/sjcj/farmhousejbxx/" + fid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        // Deleting the farmhouse also removes its members, image rows and project links; the four
        // counts summed must be 0.
        assertEquals(0, count("FARMHOUSEJBXX", "fid", fid) + count("HOUSEHOLDREGISTERJBXX", "fid", fid) + count("IMAGES", "eid", fid) + count("HOUSETO", "hid", hid));
        assertEquals(0, jdbc.queryForObject("select household from NEWHOUSINGJBXX where hid=?", Integer.class, hid));
        // The stored image file is removed from disk too.
        assertFalse(Files.exists(file));
    }

    @Test
    void b4_farmhouseSaveRulesAndEdits() {
        // The village's longit 119.0 is checked later to be copied onto the edited farmhouse.
        String vid = villageRow(town, village, "村" + uid().substring(0, 8), "longit", 119.0), head = pid(1975);
        signIn(townUser, PW);
        Map<String, String> refusals = new HashMap<>();
        // Each key is the start of the expected refusal and each value a form posted alone; the
        // message is used as the assertion text.
        refusals.put("自然村不可为空！信息保存失败！", "pid=" + head);
        refusals.put("选择自然村信息错误！", "vid=nope");
        refusals.put("户主身份证校验失败！信息保存失败！", "vid=" + vid + "&pid=123");
        refusals.put("2022年前确认改善农房清单已锁定，实际改善年份请勿填写2022年前！", "isbetter=S&realityyear=2020&allow2019codes2=" + town);
        refusals.put("家庭成员【丙】身份证【320000】校验失败！信息保存失败！", "vid=" + vid + "&pid=" + head + "&memberCnt=1&fname_0=丙&pid_0=320000");
        refusals.forEach((msg, form) -> assertTrue(post("/sjcj/farmhousejbxx", form(form)).getString("message").startsWith(msg), msg));

        String fid = json(send("POST", "/sjcj/farmhousejbxx", form("vid=" + vid + "&pid=" + head + "&fname=甲"))).getString("fid");
        // The same head ID number may not be entered twice.
        assertEquals("新增的户主身份证已录入系统！请勿重复录入！信息保存失败！", post("/sjcj/farmhousejbxx", form("vid=" + vid + "&pid=" + head)).getString("message"));
        // A member whose ID number is already stored as a head is refused.
        assertTrue(post("/sjcj/farmhousejbxx", form("vid=" + vid + "&pid=" + pid(1976) + "&memberCnt=1&fname_0=丁&pid_0=" + head))
                .getString("message").endsWith("已被录入成户主信息！请删除该家庭成员再录入！"));
        // The head's household row key is needed so the edit updates that row instead of adding a
        // new one.
        String hid = jdbc.queryForObject("select hid from HOUSEHOLDREGISTERJBXX where fid=?", String.class, fid);
        // Posting with fid and hid edits the farmhouse: a new head name, an area and one new
        // member.
        JSONObject edited = json(send("POST", "/sjcj/farmhousejbxx", form("fid=" + fid + "&hid=" + hid + "&vid=" + vid + "&pid=" + head
                + "&fname=甲二&housingarea=80.5&memberCnt=1&fname_0=戊&pid_0=" + pid(2001))));
        assertEquals(fid + 80.5 + 119.0, edited.getString("fid") + edited.getDouble("housingarea") + edited.getDouble("longit"));
        // members() lists the head first; after this edit both rows carry familyNum 2 and the new
        // member replaces the old one.
        assertEquals(List.of("T甲二2", "F戊2"), members(fid));

        // PUT checks the ID number first and refuses "1".
        assertEquals("身份证号码不正确", json(send("PUT", "/sjcj/farmhousejbxx/" + fid, form("pid=1"))).getString("message"));
        assertEquals(0, json(send("PUT", "/sjcj/farmhousejbxx/" + fid, form("vid=" + vid + "&unitCode=" + town + "&pid=" + head
                + "&fname=甲三&memberCnt=1&fname_0=己&pid_0=" + pid(2002) + "&housingarea=90"))).getIntValue("code"));
        // After the PUT the member row has no familyNum, shown as a bare name, unlike after the
        // POST edit.
        assertEquals(List.of("T甲三2", "F己"), members(fid));
        assertEquals(90.0, jdbc.queryForObject("select housingArea from FARMHOUSEJBXX where fid=?", Double.class, fid));
    }

    @Test
    void b5_farmhousesImportedFromExcel() throws IOException {
        // INSERT IGNORE makes the two willingness codes available on every run without duplicates.
        dict("willingness", "T", "愿意");
        dict("willingness", "F", "不愿意");
        String vid = villageRow(town, village, "村" + uid().substring(0, 8), "longit,lat", 118.5, 34.0);
        // Columns: sequence, name, ID number, phone, willingness code, family size, income. The
        // second row's ID number fails validation and the third has an empty family size.
        Object[][] rows = {{1, "导入甲", pid(1970), "13900000001", "T", 3, 20000},
            {2, "导入乙", "320722197001010000", "13900000002", "T", 2, 1000}, {3, "导入丙", pid(1971), "13900000003", "F", "", 3000}};
        XSSFWorkbook wb = new XSSFWorkbook();
        Sheet sheet = wb.createSheet();
        for (int i = 0; i < rows.length; i++) {
            // Data rows start at sheet row index 3; rows 0–2 are left empty.
            Row r = sheet.createRow(3 + i);
            for (int c = 0; c < rows[i].length; c++) {
                // Integers become numeric cells and everything else string cells, so the importer
                // must read both kinds.
                if (rows[i][c] instanceof Integer) {
                    r.createCell(c).setCellValue((Integer) rows[i][c]);
                } else {
                    r.createCell(c).setCellValue((String) rows[i][c]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        wb.write(out);
        signIn(townUser, PW);
        // An empty upload is refused before any row is read.
        assertEquals("上传的文件不存在，请重新上传", json(multipart("/sjcj/farmhousejbxx/imp", Map.of("vid", vid), "file", "f.xlsx", new byte[0])).getString("message"));
        JSONObject res = json(multipart("/sjcj/farmhousejbxx/imp", Map.of("vid", vid), "file", "f.xlsx", out.toByteArray())).getJSONObject("data");
        // Two rows are imported; the failure reports data row "2", the ID-number column and its
        // reason.
        assertEquals(2, res.getIntValue("succCnt"));
        JSONObject failed = res.getJSONArray("failedArr").getJSONObject(0);
        assertEquals(List.of("2", "户主身份证号", "身份证号不正确"), List.of(failed.getString("rowNo"), failed.getString("colName"), failed.getString("errMsg")));
        // The village's longit 118.5 is copied onto both rows. The empty family size is stored as
        // 1, and the F row gets audit status DW while the T row gets WH.
        assertEquals(List.of("导入丙13000DW118.5", "导入甲320000WH118.5"), jdbc.queryForList("select concat(h.FNAME,h.familyNum,h.FAMILYINCOME,"
                + "f.audit_status,f.longit) from FARMHOUSEJBXX f join HOUSEHOLDREGISTERJBXX h on h.fid=f.fid and h.ISHZ='T' where f.vid=? order by h.FNAME", String.class, vid));
    }

    @Test
    void b6_farmhousesExportedToExcel() throws IOException {
        String name = "村" + uid().substring(0, 8), vid = villageRow(town, village, name, "status", "1"), head = pid(1966);
        // Area and update time are stored as strings; the export shows the date part only.
        String fid = farm(town, vid, "housingArea,updateTime", "66.5", "2031-05-06 07:08:09");
        row("HOUSEHOLDREGISTERJBXX", "hid", "fid,FNAME,pid,ISHZ,UNIT_CODE", fid, "出口甲", head, "T", town);
        signIn(townUser, PW);
        HttpResponse<byte[]> r = bytes("GET", "/sjcj/farmhousejbxx/export", Map.of("s_vid", vid));
        assertTrue(r.headers().firstValue("Content-Disposition").orElse("").endsWith(".xlsx"));
        Sheet s = new XSSFWorkbook(new ByteArrayInputStream(r.body())).getSheetAt(0);
        // The name is read from the table because the fixture's INSERT IGNORE keeps any name a
        // city already had.
        String cityName = name(CITY);
        assertTrue(s.getRow(0).getCell(0).getStringCellValue().startsWith(cityName + "B1" + county + "B1" + town + "B1" + village + name + "--农房改善信息"));
        Row d = s.getRow(2);
        // Columns 0, 1, 8 and 25 hold head name, ID number, area and the formatted update date.
        assertEquals(List.of("出口甲", head, "66.5", "2031-05-06"), List.of(d.getCell(0).getStringCellValue(), d.getCell(1).getStringCellValue(),
                d.getCell(8).getStringCellValue(), d.getCell(25).getStringCellValue()));
        assertNull(s.getRow(3));
    }

    // ---------------------------------------------------------------- B7-B11 maps, statistics, pulls

    @Test
    void b7_farmhouseMapsHeatMapAndDashboards() {
        // A fresh town under the fixture county and an unused year keep all counts below down to
        // this test's rows.
        String t = unit(county, 4), year = year(), va = villageRow(t, village, "村a", ""), vb = villageRow(t, village, "村b", "");
        // Three rows fall in the chosen year: an S row with old and new coordinates, a T row, and
        // an S row whose latitude is 5.0. Three more S rows fall in 2019 and 2020 without
        // coordinates.
        farm(t, va, "realityYear,isBetter,longit,lat,longit2,lat2", year, "S", 119.2, 34.6, 119.4, 34.8);
        farm(t, va, "realityYear,isBetter,longit,lat", year, "T", 119.3, 34.7);
        farm(t, vb, "realityYear,isBetter,longit,lat", year, "S", 119.5, 5.0);
        for (Object[] f : new Object[][]{{va, 2019}, {vb, 2019}, {va, 2020}}) {
            farm(t, (String) f[0], "realityYear,isBetter", f[1], "S");
        }
        signIn();
        // Grouped by county under CITY and by town under county, each count is 3, matching the
        // three rows in the chosen year.
        assertEquals(3, byKey(get("/sjcj/farmhousejbxx/getHouseCnt/" + CITY + "/" + year, Map.of()).getJSONArray("data"), "unitcode", county).getIntValue("count"));
        assertEquals(3, byKey(get("/sjcj/farmhousejbxx/getHouseCnt/" + county + "/" + year, Map.of()).getJSONArray("data"), "unitcode", t).getIntValue("count"));
        assertEquals(3, get("/sjcj/farmhousejbxx/getListForHeatmap/" + t, Map.of()).getJSONArray("data").size());
        // Only two points come back: the row with latitude 5.0 is left out. They are sorted by
        // longitude text because the reply order is not fixed.
        JSONArray heat = stats("/sjcj/farmhousejbxx/farmhouseheatMapList/" + t + "/" + year);
        heat.sort((x, y) -> ((JSONObject) x).getString("lng").compareTo(((JSONObject) y).getString("lng")));
        assertEquals("119.2,34.6,1;119.3,34.7,1", rows(heat, "lng,lat,count"));
        // Only the row with both coordinate pairs yields a change line from its first point to its
        // second.
        assertEquals("[[[119.2,34.6],[119.4,34.8]]]", get("/sjcj/farmhousejbxx/farmhouseChangeList/" + t, Map.of("realityyear", year)).getString("data"));
        JSONArray counts = get("/sjcj/farmhousejbxx/villagejbxxCount/" + CITY, Map.of()).getJSONArray("arr");
        List<Integer> perYear = new ArrayList<>();
        // The county's counts are collected in reply order and must read 1, 2, 3, 3, 3.
        counts.stream().map(o -> (JSONObject) o).filter(o -> ("B1" + county).equals(o.getString("unitName"))).forEach(o -> perYear.add(o.getInteger("count")));
        assertEquals(List.of(1, 2, 3, 3, 3), perYear);
    }

    @Test
    void b8_statisticsTablesByCityAndYear() {
        // The town sits under DONGHAI, one of the fixed counties that the statistics tables list.
        String t = unit(DONGHAI, 4), year = year(), vid = villageRow(t, village, "村" + uid().substring(0, 8), "");
        // Four farmhouses in the year: two S of type 4 with person type A, one T of type 6 with B,
        // and one S of type 1; only the first has a danger level.
        farm(t, vid, "realityYear,isBetter,betterType,personType,DANGERLEVEL", year, "S", "4", "A", "C");
        farm(t, vid, "realityYear,isBetter,betterType,personType", year, "S", "4", "A");
        farm(t, vid, "realityYear,isBetter,betterType,personType", year, "T", "6", "B");
        farm(t, vid, "realityYear,isBetter,betterType", year, "S", "1");
        // The task row is on a fixture county, so cleanUp's unit deletes miss it and the tid goes
        // into undo.
        undo.add(new Object[]{"delete from t_taskassignment where tid=?", row("t_taskassignment", "tid", "tyear,districtcode,detailnum", year, DONGHAI, 10)});
        row("NEWHOUSINGJBXX", "hid", "UNIT_CODE,htype,progress,ADD0", t, "2", "3", year + "-03-01");
        row("PROJECTCHECK", "pid", "UNIT_CODE,wyear,status", t, year, "03");
        signIn();
        JSONObject nf = byKey(stats("/sjcj/farmhousejbxx/statisticsNf?year=" + year + "&city=" + CITY), "countycode", DONGHAI);
        // finishProportion is totalNumber over target: 4 of 10 gives 40%.
        assertEquals("10,1,2,1,4,40%,1,1", fields(nf, "target,buyHouse,overHouse,ccHouse,totalNumber,finishProportion,improveNumbers,startsNumbers"));
        JSONArray rhc = stats("/sjcj/farmhousejbxx/rhcTableList?year=" + year + "&city=" + CITY);
        assertEquals("10,1,3,4,1,40%", fields(byKey(rhc, "countycode", DONGHAI), "target,buyHouse,overHouse,totalNumber,targetFinishNumber,finishProportion"));
        // The last row is the total, marked "总计" in sjbm.
        assertEquals("总计", rhc.getJSONObject(rhc.size() - 1).getString("sjbm"));
        JSONObject money = stats("/sjcj/farmhousejbxx/housemoney?year=" + year + "&county=" + DONGHAI).getJSONObject(0);
        // moneysum 5.2 equals money4 4.4 plus money6 0.8.
        assertEquals("2,4.4,1,0.8,5.2,00", fields(money, "house4,money4,house6,money6,moneysum,status"));
        JSONArray rw = stats("/sjcj/farmhousejbxx/statisticsRw?year=" + year);
        // Rows of this table are keyed by the county's stored name, hence name(DONGHAI).
        assertEquals("1,1,1,2", fields(byKey(rw, "sjbm", name(DONGHAI)), "totalNumber,finishProportion,buyvillages,newHouse"));
        // A non-numeric year is refused with a message.
        assertEquals("年份参数有误！", get("/sjcj/farmhousejbxx/statisticsNf", Map.of("year", "20x1")).getString("message"));
    }

    @Test
    void b8_dashboardFiguresByYear() {
        String t = unit(DONGHAI, 4), year = year(), vid = villageRow(t, village, "村" + uid().substring(0, 8), "");
        // Only farmhouse a carries areas, cost and changes; its head is added below.
        String a = farm(t, vid, "realityYear,isBetter,betterType,personType,housingArea,housingArea2,build_cost,income2,oldArea2,outArea2",
                year, "S", "4", "A", 35, 55, 10, 3, 100, 50);
        farm(t, vid, "realityYear,isBetter,betterType,personType", year, "S", "4", "A");
        farm(t, vid, "realityYear,isBetter,betterType,personType", year, "T", "6", "B");
        // A farmhouse with no village under SHEYANG adds to the city-level figures.
        farm(unit(SHEYANG, 4), null, "realityYear,isBetter,betterType", year, "S", "4");
        // The head is born 45 years before the current year; with a random month and day the age
        // is 44 or 45, which falls in the 40–50 bucket.
        row("HOUSEHOLDREGISTERJBXX", "hid", "fid,pid,ISHZ,familyNum,FAMILYINCOME,UNIT_CODE", a, pid(LocalDate.now().getYear() - 45), "T", 3, "20000", t);
        // Targets: 6 for the city and 4 for the town; both task rows go into undo.
        for (Object[] task : new Object[][]{{CITY, 6}, {t, 4}}) {
            undo.add(new Object[]{"delete from t_taskassignment where tid=?", row("t_taskassignment", "tid", "tyear,districtcode,detailnum", year, task[0], task[1])});
        }
        String cityName = name(CITY), q = "?realYear=" + year, q3 = q + "&third=" + DONGHAI;
        // The city row shows 3 of a target of 6, giving 50.00.
        assertEquals("3,6,50.00", fields(byKey(dash("getBetterNum" + q), "unitcode", cityName), "num,detailnum,resnum"));
        // Filtered to DONGHAI, the town row shows 3 of 4, giving 75.0000; the two endpoints round
        // to different precisions.
        assertEquals("3,4,75.0000", fields(dash("getBetterNum" + q3).getJSONObject(0), "num,detailnum,resnum"));
        assertEquals("B1" + t + ",3,3", fields(dash("getFamilyNum" + q3).getJSONObject(0), "unitcode,familynum,household"));
        assertEquals("农村低保户,1;农村低保边缘家庭,2", rows(dash("persionType" + q), "name,value"));
        assertEquals("农户自行新建或翻建,3;加固改造,1", rows(dash("villageType" + q), "name,value"));
        // The area 35 falls in the 30–40 bucket; value2 is null and fields() renders it as "null".
        assertEquals("30-40平,1,null", rows(dash("getHousingArea" + q), "key,value,value2"));
        assertEquals("B1" + t + ",100.0,50.0", fields(dash("getOldareaAndOutarea" + q3).getJSONObject(0), "unitcode,oldarea,outarea"));
        assertEquals("B1" + t + ",10.0", fields(dash("getCost" + q3).getJSONObject(0), "unitcode,cost"));
        assertEquals("B1" + t + ",3.0,2.0", fields(dash("getMoneyChange" + q3).getJSONObject(0), "unitcode,income,income2"));
        assertEquals(1, byKey(dash("getAge" + q), "key", "40-50岁").getIntValue("value"));
        JSONArray dynamic = stats("/sjcj/farmhousejbxx/farmhousereDynamicData" + q3);
        assertEquals(4, dynamic.size());
        // The row for farmhouse a holds -19997, which matches income2 3 minus family income 20000,
        // next to 20000, areas 35 and 55, family size 3, town name and year.
        assertTrue(dynamic.contains(List.of("0", "-19997", "20000", "35", "55", "3", "B1" + t, year, "0", "100")), dynamic.toJSONString());
    }

    @Test
    void b9_houseSafetyRowsAndRandomSelection() {
        String t = unit(county, 4), a = unit(t, 5), user = user(t), owner = "房主" + uid().substring(0, 6), cert = pid(1960), year = year();
        // The id falls between 1,000,000,000 and 1,999,999,999; the row is inserted straight into
        // the house-safety table under the village unit a.
        String id = String.valueOf(1_000_000_000L + R.nextInt(1_000_000_000));
        jdbc.update("insert into RHC_HOUSE_INFO7 (id,division_code,property_owner,cert_number,build_year,build_area,build_storey,struct_type,update_time)"
                + " values (?,?,?,?,1995,120.5,2,1,now())", id, a, owner, cert);
        // Both the safety row and any change row written under the same id are removed at the end.
        undo.add(new Object[]{"delete from RHC_HOUSE_INFO7 where id=?", id});
        undo.add(new Object[]{"delete from RHC_HOUSE_INFO_CHANGE where id=?", id});
        signIn(user, PW);
        // The town user finds the row by owner, with town and village names resolved.
        JSONArray rows = get("/sjcj/farmhousejbxx/listYhsj", Map.of("propertyOwner", owner)).getJSONObject("data").getJSONArray("objList");
        assertEquals(cert + "B1" + t + "B1" + a, rows.getJSONObject(0).getString("certNumber") + rows.getJSONObject(0).getString("unitName3")
                + rows.getJSONObject(0).getString("unitName2"));
        assertEquals(1, rows.size());

        String vid = villageRow(t, a, "村" + uid().substring(0, 8), "");
        // A member whose ID number already exists in the safety data is refused.
        assertTrue(post("/sjcj/farmhousejbxx", form("vid=" + vid + "&pid=" + pid(1961) + "&memberCnt=1&fname_0=庚&pid_0=" + cert))
                .getString("message").endsWith("】已存在于农房排查数据中！信息保存失败！"));
        // A head with that ID number is linked to the safety row: its id, build year, area,
        // storeys and structure are copied onto the farmhouse.
        JSONObject f = json(send("POST", "/sjcj/farmhousejbxx", form("vid=" + vid + "&pid=" + cert + "&fname=" + owner + "&houseSafeJudge=2")));
        assertEquals(Double.valueOf(id), f.getDouble("id"));
        assertEquals("1995,120.5,2,1", fields(f, "buildYear,homestead,layernum,housingstructure"));
        assertEquals(2, get("/sjcj/farmhousejbxx/" + f.getString("fid"), Map.of()).getJSONObject("data").getIntValue("houseSafeJudge"));

        List<String> fids = new ArrayList<>();
        // Eleven matching candidates in the year; the random pick must return exactly one of them.
        for (int i = 0; i < 11; i++) {
            fids.add(farm(t, vid, "realityYear,isBetter,betterType,personType,DANGERLEVEL", year, "S", "4", "A", "C"));
        }
        JSONArray picked = JSON.parseArray(send("GET", "/sjcj/farmhousejbxx/randomFarmhouse", Map.of("districtcode", t, "realityyear", year, "rtype", 1)));
        assertEquals(1, picked.size());
        assertTrue(fids.contains(picked.getJSONObject(0).getString("fid")));
        // The request asks for rtype 1, while the picked row reports rtype "3".
        assertEquals("3", picked.getJSONObject(0).getString("rtype"));
        assertTrue(picked.getJSONObject(0).getString("unitName").endsWith("B1" + t));
        // A request without the year is refused.
        assertEquals("实际年份不可为空！", get("/sjcj/farmhousejbxx/randomFarmhouse", Map.of("districtcode", t)).getString("message"));
    }

    @Test
    void b10_miniProgramFarmhouseList() {
        String t = unit(county, 4), user = user(t), name = "村" + uid().substring(0, 8), vid = villageRow(t, village, name, "");
        String fid = farm(t, vid, "isBetter", "S");
        row("HOUSEHOLDREGISTERJBXX", "hid", "fid,FNAME,ISHZ", fid, "小程序甲", "T");
        // No sign-in: the list is scoped by the userCode parameter to that user's town.
        JSONObject data = get("/sjcj/farmhousejbxx/wx/farmhouseList", Map.of("userCode", user, "pageNo", 1, "pageSize", 5)).getJSONObject("data");
        assertEquals(1, data.getJSONObject("pageDesc").getIntValue("totalRows"));
        assertEquals(fid + ",小程序甲,B1" + t + "," + name, fields(data.getJSONArray("objList").getJSONObject(0), "fid,fname,town,naturalvillage"));
        // Without userCode the list is empty.
        assertEquals(0, get("/sjcj/farmhousejbxx/wx/farmhouseList", Map.of("pageNo", 1, "pageSize", 5))
                .getJSONObject("data").getJSONObject("pageDesc").getIntValue("totalRows"));
    }

    @Test
    void b11_secretGuardedEncryptedPull() {
        // The farmhouse sits in a town under SHEYANG with no village.
        String fid = farm(unit(SHEYANG, 4), null, "isBetter", "S");
        // A wrong secret yields an empty body rather than an error reply.
        assertEquals("", send("GET", "/sjcj/farmhousejbxx/list3", Map.of("secret", "wrong", "parentUnitCode", SHEYANG)));
        // The right secret with the fixture county as parent also yields an empty body.
        assertEquals("", send("GET", "/sjcj/farmhousejbxx/list3", Map.of("secret", DataExchangeSaveController.secret, "parentUnitCode", county)));
        String text = send("GET", "/sjcj/farmhousejbxx/list3", Map.of("secret", DataExchangeSaveController.secret, "parentUnitCode", SHEYANG));
        // The body is an encrypted Base64 string; StaticVariable decrypts it to a JSON array of
        // farmhouse rows.
        JSONArray rows = JSON.parseArray(StaticVariable.decryptBase64String(text));
        assertEquals("S", byKey(rows, "fid", fid).getString("isbetter"));
    }

    // ---------------------------------------------------------------- helpers (rows of this class only)

    void addUnit(String code, String parent, int type, String name) {
        // INSERT … SELECT copies the parent's row, so nothing is inserted when the parent is
        // missing. UNIT_PATH becomes the parent path plus the code and '/', and IGNORE skips an
        // existing code.
        jdbc.update("INSERT IGNORE INTO f_unitinfo (UNIT_CODE,PARENT_UNIT,UNIT_TYPE,IS_VALID,UNIT_NAME,UNIT_PATH) "
                + "SELECT ?,?,?,'T',?,CONCAT(UNIT_PATH,?,'/') FROM f_unitinfo WHERE UNIT_CODE=?", code, parent, "" + type, name, code, parent);
    }

    /** A fresh unit of this class under parent, named "B1" + its code. */
    String unit(String parent, int type) {
        // Type 3 keeps four parent digits and adds 30–69 plus six zeros; type 4 keeps six and adds
        // 100–999 plus "000"; any other type keeps nine and adds 100–999. For example 320745000000
        // → 320745123000 → 320745123456. The loop retries until the code is unused.
        String code;
        do {
            code = type == 3 ? parent.substring(0, 4) + (30 + R.nextInt(40)) + "000000"
                    : type == 4 ? parent.substring(0, 6) + (100 + R.nextInt(900)) + "000" : parent.substring(0, 9) + (100 + R.nextInt(900));
        } while (count("f_unitinfo", "UNIT_CODE", code) > 0);
        addUnit(code, parent, type, "B1" + code);
        units.add(code);
        // Reloads the cache so the new unit can be resolved in endpoints and names.
        CodeRepositoryCache.refreshAsyncCache();
        return code;
    }

    /**
     * The user code is "b1" plus twelve uid characters, and the PIN is SHA-256 of PW followed by
     * the code in braces. One primary unit link is added.
     */
    String user(String unit) {
        String code = "b1" + uid().substring(0, 12);
        jdbc.update("INSERT INTO f_userinfo (USER_CODE,USER_PIN,IS_VALID,LOGIN_NAME,USER_NAME,PRIMARY_UNIT) VALUES (?,?,'T',?,?,?)",
                code, sha256(PW + "{" + code + "}"), code, "用户" + code, unit);
        jdbc.update("INSERT INTO f_userunit (USER_UNIT_ID,UNIT_CODE,USER_CODE,IS_PRIMARY) VALUES (?,?,?,'T')", code, unit, code);
        return code;
    }

    void dict(String catalog, String code, String value) {
        jdbc.update("INSERT IGNORE INTO f_datadictionary (CATALOG_CODE,DATA_CODE,DATA_VALUE) VALUES (?,?,?)", catalog, code, value);
    }

    /** Inserts a row with a fresh key; cols ("A,B") take vals. */
    String row(String table, String key, String cols, Object... vals) {
        // The fresh key is bound first, then vals in order; for example row("T","id","a,b",1,2)
        // runs "insert into T (id,a,b) values (?,?,?)".
        String id = uid();
        Object[] args = new Object[vals.length + 1];
        args[0] = id;
        System.arraycopy(vals, 0, args, 1, vals.length);
        // Table and column names are spliced into the SQL, so callers pass only this class's
        // constants; empty cols inserts just the key.
        jdbc.update("insert into " + table + " (" + key + (cols.isEmpty() ? "" : "," + cols) + ") values (?" + ",?".repeat(vals.length) + ")", args);
        return id;
    }

    String villageRow(String town, String admin, String name, String cols, Object... vals) {
        Object[] all = new Object[vals.length + 5];
        // DistrictCode is the town's parent, and UNIT_CODE repeats the town.
        Object[] head = {jdbc.queryForObject("select PARENT_UNIT from f_unitinfo where UNIT_CODE=?", String.class, town), town, admin, name, town};
        System.arraycopy(head, 0, all, 0, 5);
        System.arraycopy(vals, 0, all, 5, vals.length);
        // insertAt places the two dates after the five head values, matching the column order.
        // With cols "status" and value "1" the bound values are county, town, admin, name, town,
        // 2031-01-01, 2031-01-01, "1".
        return row("VILLAGEJBXX", "vid", "DistrictCode,town,administrativeVillage,naturalVillage,UNIT_CODE,createTime,updateTime"
                + (cols.isEmpty() ? "" : "," + cols), insertAt(all, 5, "2031-01-01", "2031-01-01"));
    }

    /**
     * vid may be null for farmhouses with no village; cols must not be empty because it follows
     * "vid," directly.
     */
    String farm(String unit, String vid, String cols, Object... vals) {
        Object[] all = new Object[vals.length + 2];
        all[0] = unit;
        all[1] = vid;
        System.arraycopy(vals, 0, all, 2, vals.length);
        return row("FARMHOUSEJBXX", "fid", "UNIT_CODE,vid," + cols, all);
    }

    /**
     * Copies the head, then the extras, then the tail; insertAt([a,b,c],1,x) gives [a,x,b,c].
     */
    static Object[] insertAt(Object[] a, int at, Object... extra) {
        Object[] r = new Object[a.length + extra.length];
        System.arraycopy(a, 0, r, 0, at);
        System.arraycopy(extra, 0, r, at, extra.length);
        System.arraycopy(a, at, r, at + extra.length, a.length - at);
        return r;
    }

    /**
     * Table and column are spliced into the SQL; only the value is bound.
     */
    int count(String table, String col, String value) {
        return jdbc.queryForObject("select count(*) from " + table + " where " + col + "=?", Integer.class, value);
    }

    /**
     * Sorting ISHZ descending puts the head ('T') before members ('F'); a null familyNum leaves
     * just the flag and name.
     */
    List<String> members(String fid) {
        return jdbc.queryForList("select concat(ISHZ,FNAME,ifnull(familyNum,'')) from HOUSEHOLDREGISTERJBXX where fid=? order by ISHZ desc", String.class, fid);
    }

    /**
     * For endpoints whose whole body is a JSON array.
     */
    JSONArray stats(String pathAndQuery) {
        return JSON.parseArray(send("GET", pathAndQuery, Map.of()));
    }

    /**
     * For farmhouse endpoints that wrap their array in a data field.
     */
    JSONArray dash(String pathAndQuery) {
        return get("/sjcj/farmhousejbxx/" + pathAndQuery, Map.of()).getJSONArray("data");
    }

    /**
     * Returns the first match; when none matches, the AssertionError lists the searched rows.
     */
    static JSONObject byKey(JSONArray rows, String key, String value) {
        Predicate<Object> p = o -> value.equals(((JSONObject) o).getString(key));
        return (JSONObject) rows.stream().filter(p).findFirst().orElseThrow(() -> new AssertionError(key + "=" + value + " not in " + rows));
    }

    String name(String unit) {
        return jdbc.queryForObject("select UNIT_NAME from f_unitinfo where UNIT_CODE=?", String.class, unit);
    }

    /**
     * Rows are joined with ';' and fields with ','; for example two rows give
     * "119.2,34.6,1;119.3,34.7,1".
     */
    static String rows(JSONArray rows, String keys) {
        List<String> all = new ArrayList<>();
        rows.forEach(o -> all.add(fields((JSONObject) o, keys)));
        return String.join(";", all);
    }

    /**
     * Each value goes through getString; a missing key adds "null" to the joined text.
     */
    static String fields(JSONObject o, String keys) {
        List<String> values = new ArrayList<>();
        for (String k : keys.split(",")) {
            values.add(o.getString(k));
        }
        return String.join(",", values);
    }

    /**
     * Splits on '&' and at the first '='; values are not URL-decoded, and a pair without '='
     * throws StringIndexOutOfBoundsException.
     */
    static Map<String, String> form(String query) {
        Map<String, String> m = new HashMap<>();
        for (String pair : query.split("&")) {
            m.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return m;
    }

    /** A year that no farmhouse, task, project or check row of other tests or earlier runs holds. */
    String year() {
        // The query adds up the counts of the year from three tables; a year in the range
        // 3000–6000 with zero rows is wanted.
        return String.valueOf(unusedYear(3000, 6000, "select (select count(*) from FARMHOUSEJBXX where realityYear = ? or planYear = ?) + (select count(*)"
                + " from t_taskassignment where tyear = ?) + (select count(*) from PROJECTCHECK where wyear = ?)"));
    }

    /** A valid 18-digit ID number (check digit ISO 7064 MOD 11-2) born in the given year. */
    static String pid(int birthYear) {
        // Prefix 320722, the four-digit year, month 01–12, day 01–28 so every month is valid, and
        // three random digits give 17 digits.
        String s = "320722" + birthYear + String.format("%02d%02d%03d", 1 + R.nextInt(12), 1 + R.nextInt(28), R.nextInt(1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * w[i];
        }
        // The weighted sum modulo 11 indexes the check-character string; for example remainder 2
        // gives 'X'.
        return s + "10X98765432".charAt(sum % 11);
    }

    /**
     * A 2×2 RGB image, all pixels zero, written as PNG.
     */
    static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Gives 64 lowercase hex characters, two per digest byte; the checked exception from
     * getInstance is rethrown unchecked.
     */
    static String sha256(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
