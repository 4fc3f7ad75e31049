/*
 * Exercises the household member, ID-warning, new-housing, legacy-housing, link, change-record and
 * farmhouse endpoints end to end. Each test seeds its own units, villages, farmhouses, members and
 * projects straight into the tables through jdbc. It then calls the endpoints through
 * ApiTestBase's get, post, send, multipart and bytes helpers and compares the replies with values
 * read back from the same tables. Random codes, checked against f_unitinfo before use, and random
 * years keep one test's rows out of another's counts. Dictionary values and unit names are read
 * back rather than written into the assertions.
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.apache.commons.codec.digest.DigestUtils;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

/** Jobs B12-B20: household members, ID warnings, new-housing projects (new and legacy), links, changes, farmhouse view. */
class HouseholdProjectJobsTest extends ApiTestBase {
    /**
     * Unseeded, so the codes, ID numbers and years differ on every run.
     */
    private static final Random RND = new Random();
    private static final String MEMBERS = "/sjcj/householdregisterjbxx";
    private static final String NEW_HOUSING = "/sjcj/newhousingjbxx";
    /**
     * Legacy projects are stored in newhousingjbxx_old, the others in newhousingjbxx.
     */
    private static final String OLD_HOUSING = "/nfglold/newhousingjbxxOld";

    /** A city/county/town/village of this test's own (a county code no unit had yet), names read back from f_unitinfo. */
    private final class Region {
        /**
         * k6 is the six-digit county prefix; the four codes are 12 characters, each the child of
         * the one before.
         */
        final String city, county, town, village, k6;

        /**
         * k is "32", a number from 50 to 99 and a number from 10 to 99, for example "325512",
         * redrawn while any unit starts with it. That gives city "325500000000", county
         * "325512000000", town "325512001000" and village "325512001001", hung under
         * "320000000000" with unit types 2 to 5.
         */
        Region() {
            String k;
            do {
                k = "32" + (50 + RND.nextInt(50)) + (10 + RND.nextInt(90));
            } while (jdbc.queryForObject("select count(*) from f_unitinfo where UNIT_CODE like ?", Integer.class, k + "%") > 0);
            k6 = k;
            city = k.substring(0, 4) + "00000000";
            county = k + "000000";
            town = k + "001000";
            village = k + "001001";
            unit(city, "320000000000", "2");
            unit(county, city, "3");
            unit(town, county, "4");
            unit(village, town, "5");
            // Reloads the unit cache after the four inserts so that lookups made through it
            // include the new units.
            CodeRepositoryCache.refreshAsyncCache();
        }
    }

    /**
     * insert ignore leaves any existing row with this code as it was; a new unit is named "单位"
     * plus its code, and its path holds only its own code.
     */
    private void unit(String code, String parent, String type) {
        jdbc.update("insert ignore into f_unitinfo(UNIT_CODE,PARENT_UNIT,UNIT_TYPE,IS_VALID,UNIT_NAME,UNIT_PATH) values(?,?,?,'T',?,?)",
                code, parent, type, "单位" + code, "/" + code + "/");
    }

    private String name(String unitCode) {
        // queryForObject needs exactly one row, so an unknown code throws
        // EmptyResultDataAccessException instead of returning null.
        return jdbc.queryForObject("select UNIT_NAME from f_unitinfo where UNIT_CODE = ?", String.class, unitCode);
    }

    /**
     * insert ignore keeps an entry that is already there, even with another value, so the stored
     * value is read back and returned. Assertions compare against that value and hold whatever the
     * dictionary held before.
     */
    private String dict(String catalog, String code, String value) {
        jdbc.update("insert ignore into f_datadictionary(CATALOG_CODE,DATA_CODE,DATA_VALUE) values(?,?,?)", catalog, code, value);
        return jdbc.queryForObject("select DATA_VALUE from f_datadictionary where CATALOG_CODE=? and DATA_CODE=?", String.class, catalog, code);
    }

    /**
     * The natural village "张庄" and household count 7 are what b12 finds in the address text, b15
     * expects in household2, and the addresses end with.
     */
    private String village(Region r) {
        String vid = uid();
        jdbc.update("insert into villagejbxx(vid,DistrictCode,town,administrativeVillage,naturalVillage,household) values(?,?,?,?,'张庄',7)",
                vid, r.county, r.town, r.village);
        return vid;
    }

    private String farmhouse(String vid, String isBetter, String personType, String betterType) {
        String fid = uid();
        // Copies the village's town into the farmhouse's UNIT_CODE through insert-select. An
        // unknown vid inserts no row, but the new fid is still returned. realityYear is always
        // 2026, which b20's year filters rely on.
        jdbc.update("insert into farmhousejbxx(fid,vid,isBetter,personType,betterType,realityYear,UNIT_CODE) select ?,?,?,?,?,2026,town"
                + " from villagejbxx where vid=?", fid, vid, isBetter, personType, betterType, vid);
        return fid;
    }

    /**
     * Neither id is checked against its table; b17 links a fid that has no farmhouse row.
     */
    private void link(String fid, String hid) {
        jdbc.update("insert into houseto(fid,hid) values(?,?)", fid, hid);
    }

    private void check(String hid, String status, String unitCode, Double score) {
        // Each call adds a row with a fresh pid, check year 2026 and house name '旧名', so a later
        // project rename shows up as a changed name here; score may be null.
        jdbc.update("insert into projectcheck(pid,hid,status,wyear,UNIT_CODE,houseName,pTotalScore) values(?,?,?,2026,?,'旧名',?)",
                uid(), hid, status, unitCode, score);
    }

    /** A project row of NEWHOUSINGJBXX (or the legacy table) made by SQL. */
    private String project(String table, Region r, String unitCode, String htype, String progress, double area, double investment,
            String add0, String add7) {
        // The table name is concatenated into the SQL, so callers pass NEWHOUSINGJBXX or
        // NEWHOUSINGJBXX_OLD. household is always 2, and the name is "项目" plus the first 8
        // characters of hid, which b16 looks up. add0 and add7 may be null.
        String hid = uid();
        jdbc.update("insert into " + table + "(hid,houseName,htype,progress,area,investment,household,UNIT_CODE,ADMINISTRATIVEVILLAGE,"
                + "ADD0,ADD7,createTime,updateTime) values(?,?,?,?,?,?,2,?,?,?,?,now(),now())",
                hid, "项目" + hid.substring(0, 8), htype, progress, area, investment, unitCode, r.village, add0, add7);
        return hid;
    }

    private static String idNo() {
        // floorMod keeps the value in 0 to 10^17-1 even for a negative long, and %017d pads it, so
        // 42 becomes "00000000000000042X", always 18 characters ending in X.
        return String.format("%017d", Math.floorMod(RND.nextLong(), 100_000_000_000_000_000L)) + "X";
    }

    private static Map<String, Object> form(Object... kv) {
        // Arguments alternate key and value, and the LinkedHashMap keeps their order; an odd count
        // throws ArrayIndexOutOfBoundsException when the last key is read.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private JSONArray arr(String path, Map<String, ?> params) {
        // Used for endpoints that answer with a bare JSON array rather than a wrapped reply.
        return JSON.parseArray(send("GET", path, params));
    }

    private static JSONArray rows(JSONObject reply) {
        // Paged list replies carry their rows in data.objList.
        return reply.getJSONObject("data").getJSONArray("objList");
    }

    private static JSONObject find(JSONArray a, String key, Object value) {
        for (int i = 0; i < a.size(); i++) {
            // Compares text forms, so a number 2 and the string "2" both match. The first match is
            // returned, and null when nothing matches, which tests use to assert absence.
            if (String.valueOf(value).equals(a.getJSONObject(i).getString(key))) {
                return a.getJSONObject(i);
            }
        }
        return null;
    }

    /** A workbook whose data rows start at Excel row 4; column A is 序号. */
    private static byte[] xlsx(Object[]... data) {
        // Row 0 holds a title and rows 1 and 2 stay empty, so data starts at index 3. Number
        // values become numeric cells, so 13812345678L is stored as a number. Null values leave
        // the cell out, and anything else is written as its string.
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("导入模板");
            for (int i = 0; i < data.length; i++) {
                Row row = sheet.createRow(3 + i);
                for (int c = 0; c < data[i].length; c++) {
                    if (data[i][c] instanceof Number) {
                        row.createCell(c).setCellValue(((Number) data[i][c]).doubleValue());
                    } else if (data[i][c] != null) {
                        row.createCell(c).setCellValue(data[i][c].toString());
                    }
                }
            }
            wb.write(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Text of a cell of the first sheet of a downloaded workbook. */
    private static String cell(byte[] book, int row, int col) {
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(book))) {
            // Row and column are zero-based indexes. A numeric cell prints as its double, so an
            // area of 66 reads "66.0". A missing row or cell throws NullPointerException.
            return wb.getSheetAt(0).getRow(row).getCell(col).toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int rowCount(byte[] book) {
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(book))) {
            // Counts only rows that exist, so an export with a title, a header and n data rows
            // gives n + 2.
            return wb.getSheetAt(0).getPhysicalNumberOfRows();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 320924 unit (the only prefix the secret pull serves) of this test's own. */
    private String exchangeUnit() {
        String code;
        do {
            // "320924", a number from 100 to 999 and "000", for example "320924517000", redrawn
            // while that exact code exists; it is added as a type 4 child of "320924000000".
            code = "320924" + (100 + RND.nextInt(900)) + "000";
        } while (jdbc.queryForObject("select count(*) from f_unitinfo where UNIT_CODE = ?", Integer.class, code) > 0);
        unit(code, "320924000000", "4");
        return code;
    }

    /** A user of the region's county who signs in with user code and password 000000. */
    private String countyUser(Region r) {
        // The code is "b2" plus six characters of a uid and serves as both user code and login
        // name. The stored pin is the SHA-256 hex of "000000{" + code + "}", and the county is the
        // primary unit.
        String user = "b2" + uid().substring(0, 6);
        jdbc.update("insert into f_userunit(USER_UNIT_ID,UNIT_CODE,USER_CODE,IS_PRIMARY) values(?,?,?,'T')", user + "-1", r.county, user);
        jdbc.update("insert into f_userinfo(USER_CODE,USER_PIN,IS_VALID,LOGIN_NAME,USER_NAME,PRIMARY_UNIT) values(?,?,'T',?,'县用户',?)",
                user, DigestUtils.sha256Hex("000000{" + user + "}"), user, r.county);
        return user;
    }

    // ---------------------------------------------------------------- B12

    @Test
    void b12_householdMemberCrud() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        String fid = farmhouse(vid, "T", "1", "2");
        String pid = idNo();
        // The first member is saved as head of household with a phone number.
        JSONObject saved = post(MEMBERS, form("type", "new", "fid", fid, "fname", "王一", "pid", pid, "isHz", "T", "tel", "13800000001"));
        assertTrue(saved.getJSONObject("data").getBooleanValue("isOk"));
        // The second member is also marked as head, so the list below expects the first to read F.
        post(MEMBERS, form("type", "new", "fid", fid, "fname", "王二", "pid", idNo(), "isHz", "T"));

        JSONArray list = rows(get(MEMBERS, Map.of("fid", fid)));
        assertEquals(2, list.size());
        JSONObject first = find(list, "fname", "王一");
        assertEquals("F", first.getString("isHz"), "a new head of household demotes the old one");
        assertEquals("T", find(list, "fname", "王二").getString("isHz"));
        // districtcode is the city name followed by the county name, with no separator.
        assertEquals(name(r.city) + name(r.county), first.getString("districtcode"));
        assertEquals(name(r.town), first.getString("town"));
        assertEquals(name(r.village), first.getString("administrativevillage"));
        assertEquals("1", first.getString("persontype"));

        String hid = first.getString("hid");
        // The update sends only hid and tel; the read that follows shows the name kept.
        post(MEMBERS, form("hid", hid, "tel", "13900000009"));
        JSONObject one = get(MEMBERS + "/" + hid, Map.of());
        assertEquals("王一", one.getString("fname"));
        assertEquals("13900000009", one.getString("tel"));
        // The detail text joins county name, town name, village code (not name), natural village,
        // member name, ID number, the PersonType value for type 1, the BetterType value for type 2
        // and the phone number, all with "-". The farmhouse was made with person type 1 and better
        // type 2.
        String expected = name(r.county) + "-" + name(r.town) + "-" + r.village + "-张庄-王一-" + pid + "-" + dict("PersonType", "1", "低保户")
                + "-" + dict("BetterType", "2", "五保户") + "-13900000009";
        assertEquals(expected, get(MEMBERS + "/getDeatilHouseholdregisterjbxx/" + hid, Map.of()).getJSONObject("data").getString("farmhousehuji"));
        assertEquals("2", get(MEMBERS + "/getFarmhousejbxx/" + fid, Map.of()).getString("bettertype"));

        assertTrue(json(send("DELETE", MEMBERS + "/" + hid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        jdbc.update("delete from villagejbxx where vid=?", vid);
        // Of the two members, one is left after the delete.
        assertEquals(1, rows(get(MEMBERS, Map.of("fid", fid))).size(), "a farmhouse whose village row is gone still lists its members");
    }

    /** Five members of one farmhouse in the region's town, made in the given year: two heads share an ID number under
     *  different names, two members share one under one name, and one ID number has the wrong length. */
    private String[] membersWithIdFaults(Region r, int year) {
        // dup belongs to two heads, 甲 and 乙. dupAll belongs to two non-heads who are both named 丙.
        // wrong is "B2" plus up to six digits, at most 8 characters, so it is never 18. All five
        // members sit in the region's town and are dated May 1 of year.
        String fid = farmhouse(village(r), "T", "1", "1");
        String dup = idNo();
        String dupAll = idNo();
        String wrong = "B2" + RND.nextInt(1_000_000);
        Object[][] members = {{dup, "甲", "T"}, {dup, "乙", "T"}, {dupAll, "丙", "F"}, {dupAll, "丙", "F"}, {wrong, "丁", "F"}};
        for (Object[] m : members) {
            jdbc.update("insert into householdregisterjbxx(hid,pid,fid,fname,ishz,user_name,unit_code,createTime) values(?,?,?,?,?,'录入员',?,?)",
                    uid(), m[0], fid, m[1], m[2], r.town, year + "-05-01");
        }
        return new String[]{dup, dupAll, wrong};
    }

    @Test
    void b12_duplicateAndWrongIdNumbersOfAUnit() {
        signIn();
        Region r = new Region();
        // A year from 2100 to 2899 keeps the year filters off rows made by other tests or runs.
        int year = 2100 + RND.nextInt(800);
        String[] pids = membersWithIdFaults(r, year);

        // County level 3 with cf finds shared ID numbers among heads only: the two heads holding
        // dup. The two 丙 rows are not heads.
        JSONArray heads = rows(get(MEMBERS + "/getRegister/" + r.county + "/3/" + year + "/cf", Map.of()));
        assertEquals(2, heads.size());
        for (Object o : heads) {
            JSONObject h = (JSONObject) o;
            assertEquals(pids[0], h.getString("pid"));
            assertEquals("身份证相同，姓名不相同，在同一个村下", h.getString("tipcw"));
            assertEquals(name(r.town), h.getString("town"));
        }
        // City level 2 on the all-members endpoint finds both pairs, 4 rows.
        JSONArray all = rows(get(MEMBERS + "/getallRegister/" + r.city + "/2/" + year + "/cf", Map.of()));
        assertEquals(4, all.size(), "every member, not only heads of household");
        assertEquals("身份证和姓名都相同，可能是重复录入数据", find(all, "pid", pids[1]).getString("tipcw"));
        // Town level 4 with cw finds only the member whose ID number has the wrong length.
        JSONArray wrong = rows(get(MEMBERS + "/getRegister/" + r.town + "/4/" + year + "/cw", Map.of()));
        assertEquals(1, wrong.size());
        assertEquals(pids[2], wrong.getJSONObject(0).getString("pid"));
        assertEquals("身份证格式错误", wrong.getJSONObject(0).getString("tipcw"));
    }

    @Test
    void b12_importChecksEachRowAndExportListsTheFarmhouse() {
        signIn();
        Region r = new Region();
        String fid = farmhouse(village(r), "T", "1", "2");
        String yes = dict("YesOrNo", "T", "是");
        dict("YesOrNo", "F", "否");
        String pid = idNo();
        // Row 1 is valid, with a head flag T and the phone number given as a number. Row 2 has a
        // 5-digit ID number. Row 3 has a name of 28 characters, over the 25 limit. Row 4 has Q,
        // which has no YesOrNo entry, as its head flag. Row 5 has an empty ID number.
        byte[] book = xlsx(new Object[]{"1", pid, "赵一", "T", 13812345678L, "务农"},
                new Object[]{"2", "12345", "赵二"},
                new Object[]{"3", idNo(), "名字太长名字太长名字太长名字太长名字太长名字太长名字太长"},
                new Object[]{"4", idNo(), "赵四", "Q"},
                new Object[]{"5", "", "赵五"});
        // The reply holds succCnt and failedArr. Each failed row carries rowNo, errMsg, colName
        // and the rejected value.
        JSONObject reply = json(multipart(MEMBERS + "/imp", Map.of("fid", fid), "file", "members.xlsx", book)).getJSONObject("data");
        assertEquals(1, reply.getIntValue("succCnt"));
        JSONArray failed = reply.getJSONArray("failedArr");
        assertEquals("身份证号码不正确", find(failed, "rowNo", "2").getString("errMsg"));
        assertEquals("长度过长,超过25字符", find(failed, "rowNo", "3").getString("errMsg"));
        assertEquals("Q", find(failed, "rowNo", "4").getString("value"));
        assertEquals("身份证号", find(failed, "rowNo", "5").getString("colName"));
        // The numeric phone cell is stored as "13812345678", not in exponent or ".0" form.
        assertEquals("13812345678", jdbc.queryForObject("select TEL from householdregisterjbxx where fid=? and pid=?", String.class, fid, pid));
        // A zero-byte upload is answered with a message instead of an import result.
        assertTrue(json(multipart(MEMBERS + "/imp", Map.of("fid", fid), "file", "empty.xlsx", new byte[0])).getString("message").contains("上传的文件不存在"));

        // The data row is at index 2. Column 0 holds the city and county names, 4 the name, 5 the
        // ID number and 6 the YesOrNo value of the head flag.
        byte[] out = bytes("GET", MEMBERS + "/export/" + fid, Map.of()).body();
        assertEquals(3, rowCount(out), "title, column names, one member");
        assertEquals("赵一", cell(out, 2, 4));
        assertEquals(pid, cell(out, 2, 5));
        assertEquals(yes, cell(out, 2, 6));
        assertEquals(name(r.city) + name(r.county), cell(out, 2, 0));
    }

    // ---------------------------------------------------------------- B13

    @Test
    void b13_idNumberWarningsPerUnit() {
        signIn();
        Region r = new Region();
        int year = 2100 + RND.nextInt(800);
        membersWithIdFaults(r, year);

        // Both the county and the town rows carry the same counts. The heads are 甲 and 乙, so num2
        // is 2, and both share dup, so cfcount is 2, giving 2/2 = 100.00. cwcount 1 over num2 2
        // gives 50.00.
        JSONArray heads = get("/sjcj/identityfxyuyj", Map.of("third", r.county, "year", year)).getJSONArray("data");
        for (String unit : new String[]{r.county, r.town}) {
            JSONObject u = find(heads, "unitCode", unit);
            assertEquals(2, u.getIntValue("num2"), "heads of household");
            assertEquals(1, u.getIntValue("cwcount"));
            assertEquals(2, u.getIntValue("cfcount"));
            assertEquals("100.00", u.getString("cfzb"));
            assertEquals("50.00", u.getString("cwzb"));
        }
        assertNull(find(heads, "unitCode", r.village), "villages are left out");

        // Over all five members, 甲, 乙 and the two 丙 are duplicates. That gives 4/5 = 80.00 for
        // duplicates and 1/5 = 20.00 for the wrong ID number; the year is echoed back.
        JSONObject city = find(get("/sjcj/identityfxallyuyj", Map.of("second", r.city, "time", year)).getJSONArray("data"), "unitCode", r.city);
        assertEquals(5, city.getIntValue("num2"), "all members");
        assertEquals(4, city.getIntValue("cfcount"));
        assertEquals("80.00", city.getString("cfzb"));
        assertEquals("20.00", city.getString("cwzb"));
        assertEquals(String.valueOf(year), city.getString("year"));

        // The user belongs to the county of a fresh Region, not to r's county. The same third and
        // year keys are sent to both endpoints.
        signIn(countyUser(new Region()), "000000");
        for (String path : new String[]{"/sjcj/identityfxyuyj", "/sjcj/identityfxallyuyj"}) {
            assertNull(find(get(path, Map.of("third", r.county, "year", year)).getJSONArray("data"), "unitCode", r.county),
                    "another county's user sees only his own units");
        }
    }

    // ---------------------------------------------------------------- B14

    @Test
    void b14_newHousingProjectCrud() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        // Saved by the province administrator, with the start date written with slashes and the
        // area given as text.
        JSONObject saved = post(NEW_HOUSING, form("houseName", "新村", "htype", "1", "administrativeVillage", r.village, "vid", vid,
                "detailAddress", "东头", "area", "120.5", "add0", "2026/03/01"));
        String hid = saved.getString("hid");
        assertEquals(r.town, saved.getString("unitCode"), "a province user's project belongs to the village's town");
        assertEquals(name(r.city) + name(r.county) + name(r.town) + "-" + name(r.village) + "-张庄-东头", saved.getString("haddress"));
        // The check row is made before the rename so the rename can be seen copied into it.
        check(hid, "03", r.town, null);
        post(NEW_HOUSING, form("hid", hid, "houseName", "新村二期"));
        assertEquals("新村二期", jdbc.queryForObject("select houseName from projectcheck where hid=?", String.class, hid));
        assertEquals(120.5, jdbc.queryForObject("select area from newhousingjbxx where hid=?", Double.class, hid));

        String f1 = farmhouse(vid, "T", "1", "1");
        link(f1, hid);
        link(farmhouse(vid, "F", "1", "1"), hid);
        JSONObject one = get(NEW_HOUSING + "/" + hid, Map.of()).getJSONObject("data");
        assertEquals(2, one.getIntValue("household"));
        assertEquals(2, one.getJSONArray("housetos").size());
        assertEquals("新村二期", get(NEW_HOUSING + "/getNewhousingjbxxByFid/" + f1, Map.of()).getJSONObject("data").getString("houseName"));
        assertEquals("T", get(NEW_HOUSING + "/getFarmhousejbxx/" + f1, Map.of()).getString("isbetter"));

        // Sets the investment of an existing project; an unknown hid gets the failure message.
        JSONObject bc = post(NEW_HOUSING + "/saveNewhousingjbxxBC", form("hid", hid, "investment", "300"));
        assertEquals("补充投资额成功！", bc.getString("msg"));
        assertEquals(300.0, jdbc.queryForObject("select investment from newhousingjbxx where hid=?", Double.class, hid));
        assertEquals("补充投资额失败！", post(NEW_HOUSING + "/saveNewhousingjbxxBC", form("hid", uid(), "investment", "1")).getString("msg"));
        jdbc.update("insert into newhousingjbxx(hid,vid,htype) values(?,?,'2')", "z" + uid().substring(1), vid); // listed after the htype 1 one
        // The village already has projects, so isOK is false; a fresh vid has none and gives true.
        JSONObject had = post(NEW_HOUSING + "/queryHadVillage", form("vid", vid));
        assertFalse(had.getBooleanValue("isOK"));
        assertEquals("该村庄已存在改善项目！请重新选择自然村", had.getString("msg"));
        assertTrue(post(NEW_HOUSING + "/queryHadVillage", form("vid", uid())).getBooleanValue("isOK"));
        // The coordinates are saved from text; the lat read back is 32.25.
        assertTrue(post(NEW_HOUSING + "/updateJWD/" + hid, form("longit", "119.5", "lat", "32.25")).getBooleanValue("isOk"));
        assertEquals(32.25, jdbc.queryForObject("select lat from newhousingjbxx where hid=?", Double.class, hid));

        // The delete removes the project row and also its houseto links.
        assertTrue(json(send("DELETE", NEW_HOUSING + "/" + hid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        assertEquals(0, jdbc.queryForObject("select count(*) from newhousingjbxx where hid=?", Integer.class, hid));
        assertEquals(0, jdbc.queryForObject("select count(*) from houseto where hid=?", Integer.class, hid));
    }

    @Test
    void b14_listsCountLinkedHouseholdsAndFollowCheckStatus() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        // One project with four linked farmhouses whose isBetter is T, T, F and null, and a check
        // row with status 03.
        String hid = project("NEWHOUSINGJBXX", r, r.town, "1", "1", 10, 0, null, null);
        String f1 = farmhouse(vid, "T", "1", "1");
        link(f1, hid);
        link(farmhouse(vid, "T", "1", "1"), hid);
        link(farmhouse(vid, "F", "1", "1"), hid);
        link(farmhouse(vid, null, "1", "1"), hid);
        check(hid, "03", r.town, null);

        // Both lists count households per isBetter value and take status and wyear from the check
        // row.
        for (String path : new String[]{NEW_HOUSING, NEW_HOUSING + "/listTJ"}) {
            JSONObject p = rows(get(path, Map.of("hid", hid))).getJSONObject(0);
            assertEquals(4, p.getIntValue("household"));
            assertEquals(2, p.getIntValue("T"));
            assertEquals(1, p.getIntValue("F"));
            assertEquals(1, p.getIntValue("null"), "a farmhouse with no isBetter is counted under a null key");
            assertEquals("03", p.getString("status"));
            assertEquals(2026, p.getIntValue("wyear"));
        }
        assertEquals(hid, rows(get(NEW_HOUSING, Map.of("fid", f1))).getJSONObject(0).getString("hid"));
        assertEquals(0, rows(get(NEW_HOUSING, Map.of("fid", uid()))).size(), "a farmhouse with no project lists none");
        assertEquals(0, rows(get(NEW_HOUSING, Map.of("hid", hid, "htypes", "1,2"))).size(), "projects under check (not 02/04) are left out");
        String houseName = jdbc.queryForObject("select houseName from newhousingjbxx where hid=?", String.class, hid);
        // The name is "项目" plus part of hid; substring(2) drops "项目", so only the hid part is
        // searched.
        assertEquals(1, rows(get(NEW_HOUSING, Map.of("third", r.county, "modules", "x", "houseName", houseName.substring(2)))).size(),
                "a part of the name finds the project");

        // statuss "0103" matches status 03 and "02" does not. wyearflag turns on the check-year
        // filter, which 2026 passes and 2025 fails.
        assertEquals(1, arr(NEW_HOUSING + "/list2", Map.of("hid", hid, "statuss", "0103")).size());
        assertEquals(0, arr(NEW_HOUSING + "/list2", Map.of("hid", hid, "statuss", "02")).size());
        assertEquals(1, arr(NEW_HOUSING + "/list2", Map.of("hid", hid, "wyearflag", "true", "wyear", "2026")).size());
        assertEquals(0, arr(NEW_HOUSING + "/list2", Map.of("hid", hid, "wyearflag", "true", "wyear", "2025")).size());
        // The user belongs to r's county, the project's own county.
        signIn(countyUser(r), "000000");
        assertEquals(1, arr(NEW_HOUSING + "/list2", Map.of("hid", hid, "isAddUserCodes", "F")).size(), "a county user's whole city");
    }

    // ---------------------------------------------------------------- B15

    @Test
    void b15_newHousingImportAndExport() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        String fid = farmhouse(vid, "T", "1", "1");
        String type2 = dict("HouseType", "2", "改善");
        dict("HouseType", "1", "新建");
        dict("housingStructure", "1", "砖混");
        String done = dict("ImpType", "3", "已完工");
        // The good row fills every column through the remark, with house type 2, area 120.5,
        // structure 1 and implementation 3.
        Object[] good = {"1", "整治项目", "2", "东头", 120.5, "1", "3", "2026-03-01", "设计院", "建设方", "施工队", "监理方", "2026-09-30", "道路", "备注"};
        // Row 2 uses house type 9, which has no entry. Row 3 uses type 1 after row 1 has saved a
        // type 2 project for the same village. Row 4 gives the area as text. Row 5 leaves the
        // planned date empty.
        byte[] book = xlsx(good,
                new Object[]{"2", "项目乙", "9", "", 1, "1", "3", "2026-03-01"},
                new Object[]{"3", "项目丙", "1", "", 1, "1", "3", "2026-03-01"},
                new Object[]{"4", "项目丁", "2", "", "很大", "1", "3", "2026-03-01"},
                new Object[]{"5", "项目戊", "2", "", 1, "1", "3", ""});
        JSONObject reply = json(multipart(NEW_HOUSING + "/imp", form("fid", fid, "administrativeVillage", r.village, "vid", vid, "longit", "119.1",
                "lat", "32.2"), "file", "projects.xlsx", book)).getJSONObject("data");
        assertEquals(1, reply.getIntValue("succCnt"));
        JSONArray failed = reply.getJSONArray("failedArr");
        assertEquals("填写错误", find(failed, "rowNo", "2").getString("errMsg"));
        assertEquals("房屋类型与已存在改善项目不统一！", find(failed, "rowNo", "3").getString("errMsg"));
        assertEquals("格式错误，需填写数字", find(failed, "rowNo", "4").getString("errMsg"));
        assertEquals("计划时间", find(failed, "rowNo", "5").getString("colName"));

        // queryForMap needs exactly one row, so this also shows that the four failed rows saved
        // nothing for the village.
        Map<String, Object> p = jdbc.queryForMap("select * from newhousingjbxx where vid=?", vid);
        assertEquals("整治项目", p.get("houseName"));
        assertEquals(120.5, p.get("area"));
        assertEquals("施工队", p.get("buildUnit"));
        assertEquals(119.1, p.get("longit"));
        assertEquals(7, p.get("household2"), "the village's household count");
        assertTrue(p.get("haddress").toString().endsWith("-" + name(r.village) + "-张庄-东头"));
        // The import also links the farmhouse passed as fid to the new project.
        assertEquals(p.get("hid"), jdbc.queryForObject("select hid from houseto where fid=?", String.class, fid));

        // Column 0 is the house type value, 2 the design unit, 6 the implementation value and 7
        // the area.
        byte[] out = bytes("GET", NEW_HOUSING + "/export/" + fid, Map.of()).body();
        assertEquals(3, rowCount(out));
        assertEquals(type2, cell(out, 2, 0));
        assertEquals("设计院", cell(out, 2, 2));
        assertEquals(done, cell(out, 2, 6));
        assertEquals("120.5", cell(out, 2, 7));
    }

    // ---------------------------------------------------------------- B16

    @Test
    void b16_dashboardsBigScreenAndMiniProgramLists() {
        signIn();
        Region r = new Region();
        // p1 is in the town with type 1, area 100, investment 50.75 and dates in 2026 and 2025. p2
        // is in the town with type 2, 20 and 10, and dates in 2025 and 2026. p3 is in the county
        // with type 2, 5 and 0, and no dates. p1 and p2 are under check with scores 90 and 80.
        String p1 = project("NEWHOUSINGJBXX", r, r.town, "1", "3", 100, 50.75, "2026-02-01", "2025-05-01");
        String p2 = project("NEWHOUSINGJBXX", r, r.town, "2", "3", 20, 10, "2025-02-01", "2026-01-01");
        String p3 = project("NEWHOUSINGJBXX", r, r.county, "2", "1", 5, 0, null, null);
        check(p1, "03", r.town, 90.0);
        check(p2, "03", r.town, 80.0);
        String town = name(r.town);
        Map<String, String> third = Map.of("third", r.county);

        // All three projects are expected under the town's name, p3 too although its UNIT_CODE is
        // the county: 3 projects, 50.75 + 10 + 0 = 60.75 invested and 100 + 20 + 5 = 125.0 built.
        assertEquals("3", find(get(NEW_HOUSING + "/getProportion", third).getJSONArray("data"), "name", town).getString("value"));
        assertEquals("60.75", find(get(NEW_HOUSING + "/getAmount", third).getJSONArray("data"), "key", town).getString("value"));
        assertEquals("125.0", find(get(NEW_HOUSING + "/getBuiltArea", third).getJSONArray("data"), "key", town).getString("value"));
        JSONArray byYear = get(NEW_HOUSING + "/getByYear", third).getJSONArray("data");
        assertEquals(1, find(byYear, "key", "2025").getIntValue("value1"));
        assertEquals(1, find(byYear, "key", "2026").getIntValue("value2"));
        JSONObject mark = get(NEW_HOUSING + "/getProjectMark", third).getJSONArray("data").getJSONObject(0);
        assertEquals(town, mark.getString("key"));
        // The mean of the two scores, (90 + 80) / 2 = 85.00.
        assertEquals("85.00", mark.getString("value3"));
        dict("ImpType", "3", "已完工");
        JSONObject impl = find(get(NEW_HOUSING + "/getImplementation", third).getJSONArray("data"), "id", "3");
        assertEquals(1, impl.getIntValue("value1"));
        assertEquals(1, impl.getIntValue("value2"));
        assertEquals(3, get(NEW_HOUSING + "/getProjectInformation", third).getJSONArray("data").size());
        JSONObject type1 = get(NEW_HOUSING + "/getProjectType", third).getJSONArray("data").getJSONObject(0);
        assertEquals("50", type1.getString("value2"), "investment cut to its whole part");
        assertEquals("10", find(get(NEW_HOUSING + "/getProjectType2", third).getJSONArray("data"), "value1", "项目" + p2.substring(0, 8)).getString("value2"));
        assertEquals(0, get(NEW_HOUSING + "/getProjectType3", third).getJSONArray("data").size());
        assertEquals(0, get(NEW_HOUSING + "/getProjectType4", third).getJSONArray("data").size());

        // With nowYear 2026 only p1 is expected, the project whose ADD0 falls in 2026.
        JSONArray screen = arr(NEW_HOUSING + "/dp/newhousingjbxxDpList", Map.of("unitCode", r.county, "nowYear", "2026"));
        assertEquals(1, screen.size());
        assertEquals(p1, screen.getJSONObject(0).getString("hid"));
        String fid = farmhouse(village(r), "T", "1", "1");
        link(fid, p1);
        // The reply holds the project and its linked farmhouses.
        JSONObject jwd = get(NEW_HOUSING + "/dp/loadJWD/" + p1, Map.of());
        assertEquals(p1, jwd.getJSONObject("newhousingjbxx").getString("hid"));
        assertEquals(fid, jwd.getJSONArray("households").getJSONObject(0).getString("fid"));

        String user = countyUser(r);
        // The user's county is r's, so p1 and p2, which are under check, are left out and p3
        // remains.
        JSONArray wx = arr(NEW_HOUSING + "/wx/newhousingjbxxList", Map.of("userCode", user, "pageNo", "1", "pageSize", "10"));
        assertEquals(1, wx.size(), "the user's units, less projects under check");
        assertEquals(p3, wx.getJSONObject(0).getString("hid"));
        JSONObject brief = arr(NEW_HOUSING + "/wx/newhousingjbxxList2", Map.of("userCode", user)).getJSONObject(0);
        assertEquals(p3, brief.getString("hid"));
        // The brief list carries exactly two fields per project, one of them hid.
        assertEquals(2, brief.size());
        assertEquals(0, arr(NEW_HOUSING + "/wx/newhousingjbxxList", Map.of()).size(), "no user code, no rows");

        String unit = exchangeUnit();
        String p4 = project("NEWHOUSINGJBXX", r, unit, "1", "1", 1, 0, null, null);
        // list3 answers with Base64 text that StaticVariable decrypts to a JSON array. The secret
        // comes from DataExchangeSaveController, and the parent unit is the new 320924 unit.
        JSONArray pulled = JSON.parseArray(StaticVariable.decryptBase64String(send("GET", NEW_HOUSING + "/list3",
                Map.of("secret", DataExchangeSaveController.secret, "parentUnitCode", unit))));
        assertEquals(1, pulled.size());
        assertEquals(p4, pulled.getJSONObject(0).getString("hid"));
        // A wrong secret gets an empty body.
        assertEquals("", send("GET", NEW_HOUSING + "/list3", Map.of("secret", "wrong", "parentUnitCode", unit)));
    }

    // ---------------------------------------------------------------- B17

    @Test
    void b17_legacyProjectCrud() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        // No detail address is sent, so the address ends with the natural village.
        JSONObject saved = post(OLD_HOUSING, form("houseName", "旧村", "htype", "2", "administrativeVillage", r.village, "vid", vid,
                "area", "50"));
        String hid = saved.getString("hid");
        assertEquals(r.town, saved.getString("unitCode"));
        assertEquals(name(r.city) + name(r.county) + name(r.town) + "-" + name(r.village) + "-张庄", saved.getString("haddress"));
        // Status 02 is what the list and the list2 filters below read.
        check(hid, "02", r.town, null);
        post(OLD_HOUSING, form("hid", hid, "houseName", "旧村改"));
        assertEquals("旧村改", jdbc.queryForObject("select houseName from projectcheck where hid=?", String.class, hid));
        String f1 = farmhouse(vid, "T", "1", "1");
        link(f1, hid);
        link(farmhouse(vid, "F", "1", "1"), hid);

        JSONObject one = get(OLD_HOUSING + "/" + hid, Map.of()).getJSONObject("data");
        assertEquals(2, one.getIntValue("household"));
        assertEquals(2, one.getJSONArray("housetos").size());
        assertEquals(hid, get(OLD_HOUSING + "/getNewhousingjbxxOldByFid/" + f1, Map.of()).getJSONObject("data").getString("hid"));
        assertEquals(vid, get(OLD_HOUSING + "/getFarmhousejbxx/" + f1, Map.of()).getString("vid"));
        JSONObject listed = rows(get(OLD_HOUSING, Map.of("hid", hid))).getJSONObject(0);
        assertEquals(2, listed.getIntValue("household"));
        assertEquals("02", listed.getString("status"));
        JSONObject tj = rows(get(OLD_HOUSING + "/listTJ", Map.of("hid", hid))).getJSONObject(0);
        assertEquals(1, tj.getIntValue("T"));
        assertEquals(1, tj.getIntValue("F"));
        assertEquals(hid, rows(get(OLD_HOUSING, Map.of("fid", f1))).getJSONObject(0).getString("hid"));
        assertEquals(1, arr(OLD_HOUSING + "/list2", Map.of("hid", hid, "statuss", "02")).size());
        assertEquals(0, arr(OLD_HOUSING + "/list2", Map.of("hid", hid, "statuss", "03")).size());

        assertEquals("补充投资额成功！", post(OLD_HOUSING + "/saveNewhousingjbxxOldBC", form("hid", hid, "investment", "88")).getString("msg"));
        assertEquals(88.0, jdbc.queryForObject("select investment from newhousingjbxx_old where hid=?", Double.class, hid));
        assertTrue(post(OLD_HOUSING + "/updateJWD/" + hid, form("longit", "120.5", "lat", "31.5")).getBooleanValue("isOk"));
        // A longitude given as text is refused, and the earlier 120.5 stays, as the next query
        // shows.
        assertFalse(post(OLD_HOUSING + "/updateJWD/" + hid, form("longit", "东经")).getBooleanValue("isOk"));
        assertEquals(120.5, jdbc.queryForObject("select longit from newhousingjbxx_old where hid=?", Double.class, hid));

        // The delete removes the legacy row and its houseto links.
        assertTrue(json(send("DELETE", OLD_HOUSING + "/" + hid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        assertEquals(0, jdbc.queryForObject("select count(*) from newhousingjbxx_old where hid=?", Integer.class, hid));
        assertEquals(0, jdbc.queryForObject("select count(*) from houseto where hid=?", Integer.class, hid));
    }

    @Test
    void b17_legacyImportExportPullAndBigScreen() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        String fid = farmhouse(vid, "T", "1", "1");
        String type1 = dict("HouseType", "1", "新建");
        dict("housingStructure", "1", "砖混");
        dict("ImpType", "1", "未开工");
        // Row 1 is valid, with two dates. Row 2 gives X as the implementation value, which has no
        // ImpType entry.
        byte[] book = xlsx(new Object[]{"1", "旧项目甲", "1", "西头", 66, "1", "1", "2026-04-01", "2026-05-01", "设计院"},
                new Object[]{"2", "旧项目乙", "1", "", 1, "1", "X", "2026-04-01"});
        JSONObject reply = json(multipart(OLD_HOUSING + "/imp", form("fid", fid, "administrativeVillage", r.village, "vid", vid), "file", "old.xlsx",
                book)).getJSONObject("data");
        assertEquals(1, reply.getIntValue("succCnt"));
        assertEquals("实施情况", reply.getJSONArray("failedArr").getJSONObject(0).getString("colName"));
        Map<String, Object> p = jdbc.queryForMap("select * from newhousingjbxx_old where vid=?", vid);
        assertEquals("旧项目甲", p.get("houseName"));
        assertEquals(p.get("hid"), jdbc.queryForObject("select hid from houseto where fid=?", String.class, fid));
        byte[] out = bytes("GET", OLD_HOUSING + "/export/" + fid, Map.of()).body();
        assertEquals(type1, cell(out, 2, 0));
        // The numeric area 66 exports as "66.0". Column 9 holds the second date.
        assertEquals("66.0", cell(out, 2, 7));
        assertEquals("2026-05-01", cell(out, 2, 9));
        // An unknown farmhouse exports only the title and the header rows.
        assertEquals(2, rowCount(bytes("GET", OLD_HOUSING + "/export/" + uid(), Map.of()).body()), "a farmhouse with no project exports none");

        // p1 is in the town and not under check. p2 is in the county with status 03.
        String p1 = project("NEWHOUSINGJBXX_OLD", r, r.town, "1", "1", 10, 0, null, null);
        String p2 = project("NEWHOUSINGJBXX_OLD", r, r.county, "1", "1", 10, 0, null, null);
        check(p2, "03", r.county, null);
        // The link names a fid with no farmhouse row.
        link(fid + "x", p1);
        JSONArray screen = arr(OLD_HOUSING + "/dp/NewhousingjbxxOldDpList", Map.of("unitCode", r.county));
        assertEquals(2, screen.size(), "the two made by SQL; the imported one belongs to the province");
        assertEquals(p1, get(OLD_HOUSING + "/dp/loadJWD/" + p1, Map.of()).getJSONObject("NewhousingjbxxOld").getString("hid"));
        String user = countyUser(r);
        // Only p1 is listed for r's county user.
        JSONArray wx = arr(OLD_HOUSING + "/wx/NewhousingjbxxOldList2", Map.of("userCode", user));
        assertEquals(1, wx.size());
        assertEquals(p1, wx.getJSONObject(0).getString("hid"));
        assertEquals(1, arr(OLD_HOUSING + "/wx/NewhousingjbxxOldList", Map.of("userCode", user)).size());

        String unit = exchangeUnit();
        String p3 = project("NEWHOUSINGJBXX_OLD", r, unit, "2", "1", 1, 0, null, null);
        JSONArray pulled = JSON.parseArray(StaticVariable.decryptBase64String(send("GET", OLD_HOUSING + "/list3",
                Map.of("secret", DataExchangeSaveController.secret, "parentUnitCode", unit))));
        assertEquals(p3, pulled.getJSONObject(0).getString("hid"));
        // r's county is not under 320924, so even the right secret gets an empty body.
        assertEquals("", send("GET", OLD_HOUSING + "/list3", Map.of("secret", DataExchangeSaveController.secret, "parentUnitCode", r.county)));
    }

    // ---------------------------------------------------------------- B18-B20

    @Test
    void b18_farmhouseProjectLinks() {
        String hid = uid();
        String f1 = uid();
        String f2 = uid();
        // Two links to one project are sent as a JSON array in the form parameter json.
        String json = "[{\"fid\":\"" + f1 + "\",\"hid\":\"" + hid + "\"},{\"fid\":\"" + f2 + "\",\"hid\":\"" + hid + "\"}]";
        assertTrue(json(send("PUT", "/sjcj/houseto/saveHousetosub", Map.of("json", json))).getJSONObject("data").getBooleanValue("isOk"));
        JSONArray links = rows(get("/sjcj/houseto", Map.of("hid", hid)));
        assertEquals(2, links.size());
        assertEquals(hid, find(links, "fid", f2).getString("hid"));
        // Asking by fid returns only that farmhouse's link.
        assertEquals(1, rows(get("/sjcj/houseto", Map.of("fid", f1))).size());
    }

    @Test
    void b19_houseInfoChangeRecordsCrud() {
        String owner = "业主" + uid().substring(0, 8);
        String path = "/sjcj/rhchouseinfochange";
        // Every value is sent as text, with the dates written with slashes. The random owner lets
        // the list filter find only this record.
        Map<String, Object> record = form("houseType", "1", "divisionCode", "320101", "propertyOwner", owner, "buildArea", "88.5",
                "creatorName", "甲", "creatorMobile", "1", "createTime", "2026/03/01", "updatorName", "乙", "updatorMobile", "2",
                "updateTime", "2026/03/02", "infoState", "1", "dataEnable", "1", "deleteState", "0", "revealState", "1");
        assertEquals(0, post(path, record).getIntValue("code"));
        JSONArray list = rows(get(path, Map.of("propertyOwner", owner)));
        assertEquals(1, list.size());
        String id = list.getJSONObject(0).getString("id");
        assertEquals(88.5, get(path + "/" + id, Map.of()).getJSONObject("data").getDoubleValue("buildArea"));

        // The same map is sent again by PUT, with a new area and an added build year.
        record.put("buildArea", "99");
        record.put("buildYear", "1998");
        assertEquals(0, json(send("PUT", path + "/" + id, record)).getIntValue("code"));
        JSONObject changed = get(path + "/" + id, Map.of()).getJSONObject("data");
        assertEquals(99.0, changed.getDoubleValue("buildArea"));
        assertEquals(1998, changed.getIntValue("buildYear"));
        // An id with no record gets the not-found message.
        assertEquals("当前对象不存在", json(send("PUT", path + "/12345", record)).getString("message"));

        send("DELETE", path + "/" + id, Map.of());
        assertEquals(0, rows(get(path, Map.of("propertyOwner", owner))).size());
    }

    @Test
    void b20_farmhousesWithTheirVillage() {
        signIn();
        Region r = new Region();
        String vid = village(r);
        // This farmhouse has person type 3 and better type 1, and a member with a full ID number
        // and phone number. The other two farmhouses are F with 1/3 and T with 1/4.
        String fid = farmhouse(vid, "T", "3", "1");
        jdbc.update("insert into householdregisterjbxx(hid,pid,fid,fname,ishz,tel) values(?,?,?,'钱一','T','13812345678')", uid(), "320101199001011234", fid);
        farmhouse(vid, "F", "1", "3");
        farmhouse(vid, "T", "1", "4");
        String u = "/utils/farmhousejbxxHouseVillage";

        JSONObject one = rows(get(u, Map.of("fid", fid))).getJSONObject(0);
        // The last four of the 18 ID characters are masked, and the middle four digits of the
        // phone number.
        assertEquals("32010119900101****", one.getString("pid"));
        assertEquals("138****5678", one.getString("tel"));
        assertEquals("钱一", one.getString("fname"));
        assertEquals(name(r.city) + name(r.county), one.getString("districtcode"));
        assertEquals(name(r.town), one.getString("town"));
        assertEquals(name(r.village), one.getString("administrativevillage"));
        // "TP" matches the two T farmhouses and leaves out the F one. "3a5" matches only person
        // type 3. Every farmhouse is from 2026, so the range 2024a2025 finds none and 2025a2026
        // finds all three.
        assertEquals(2, rows(get(u, Map.of("districtcode", r.county, "isbetters", "TP"))).size());
        assertEquals(1, rows(get(u, Map.of("districtcode", r.county, "persontypes", "3a5"))).size());
        assertEquals(0, rows(get(u, Map.of("districtcode", r.county, "realityyears", "2024a2025"))).size());
        assertEquals(3, rows(get(u, Map.of("parentUnitCode", r.county, "realityyears", "2025a2026"))).size());

        // Together with the earlier one, 40 farmhouses have better type 4.
        for (int i = 0; i < 39; i++) {
            farmhouse(vid, "T", "1", "4");
        }
        JSONArray sample = rows(get(u + "/randomselection", Map.of("districtcode", r.county)));
        // 40 × 5% = 2 rows of type 4, plus the single type 1 row and the single type 3 row: 2 + 1
        // + 1 = 4.
        assertEquals(4, sample.size(), "5% of the 40 of better type 4/6, at least one of each other pair");
        assertEquals(name(r.city) + name(r.county), sample.getJSONObject(0).getString("districtcode"));

        // The post keeps the row and sets isBetter to P, as the query below shows. An unknown fid
        // gets a message.
        assertTrue(post(u + "/" + fid, Map.of()).getJSONObject("data").getBooleanValue("isOk"));
        assertEquals("P", jdbc.queryForObject("select isBetter from farmhousejbxx where fid=?", String.class, fid));
        assertEquals("农户已被删除", post(u + "/" + uid(), Map.of()).getJSONObject("data").getString("msg"));
    }
}
