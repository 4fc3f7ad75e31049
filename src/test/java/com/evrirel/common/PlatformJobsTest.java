/*
 * Drives the common, region-picker, user and unit administration, path-rebuild and mobile
 * endpoints over HTTP against a real database, and checks the JSON replies and table rows. Each
 * test seeds its own rows through jdbc, reloads the unit cache when units were added, signs in
 * where the endpoint reads the current user, then calls send, get or post. The fixtures work
 * together: base picks a nine-digit prefix no unit uses yet, so each test's unit codes stay apart
 * from earlier rows. tree chains four units under PROVINCE, and user binds a new login with
 * password pw1 to one unit.
 */
package com.evrirel.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.components.CodeRepositoryCache;
import com.dranolor.framework.security.model.DranolorPasswordEncoder;
import com.dranolor.nfgl.ApiTestBase;
import com.evrirel.sjcj.po.Villagejbxx;
import com.evrirel.sjcj.service.VillagejbxxManager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * Jobs A1-A9: signed-in user, unit trees and pickers, dictionaries, region drop-downs, user and unit
 * administration, unit-path repair, mobile sign-in and approval history.
 * The stand-in data layer through real code: insert with a generated id (VillagejbxxManager in a2), filtered and paged list
 * (/userinfo2/list in a6), SQL-fragment filter with a property name (villageStatus2 in a2, unitPath in a7),
 * named-parameter DatabaseOptUtils query (HomeDao.getRoles in a8).
 */
class PlatformJobsTest extends ApiTestBase {
    /**
     * Root of every tree built here; the tests never insert it, so it is expected to exist
     * already, and the district strings checked in a1 and a2 begin with its name 江苏省.
     */
    private static final String PROVINCE = "320000000000";

    /**
     * Hashes the seeded password with the user code as second argument, so a later sign-in with
     * pw1 matches the stored USER_PIN.
     */
    @Resource
    private DranolorPasswordEncoder passwordEncoder;
    /**
     * saveNewObject fills in a generated vid on the passed object, which a2 reads back and expects
     * to be 32 characters long.
     */
    @Resource
    private VillagejbxxManager villagejbxxManager;

    // ------------------------------------------------------------------ fixtures

    /** A unit path as the code builds it: parent path + "/" + code + "/". */
    private void unit(String code, String parent, int type, String path) {
        // Always inserts a valid ('T') unit named "A"+code with the type as text; the path is
        // stored as given, including null or empty, which a7 relies on.
        jdbc.update("insert into f_unitinfo (UNIT_CODE, PARENT_UNIT, UNIT_TYPE, IS_VALID, UNIT_NAME, UNIT_PATH)"
                + " values (?, ?, ?, 'T', ?, ?)", code, parent, String.valueOf(type), "A" + code, path);
    }

    /** A base of 9 digits no unit uses yet; codes base+"000" (town-shaped) and base+"00n". */
    private String base() {
        // Retries until no existing unit code starts with the prefix, so any of base+"000" to
        // base+"009" is free to use.
        String b;
        do {
            // Four fixed digits plus five zero-padded random ones: nextInt returning 42 gives
            // "327700042", always nine characters.
            b = "3277" + String.format("%05d", ThreadLocalRandom.current().nextInt(100000));
        } while (jdbc.queryForObject("select count(*) from f_unitinfo where UNIT_CODE like ?", Integer.class, b + "%") > 0);
        return b;
    }

    /** City, county, town (base+"000"), village under the province, with paths; the unit cache reloaded. */
    private String[] tree() {
        String b = base();
        // Index i gets unit type i+2, so city 2, county 3, town 4 and village 5; town keeps the
        // "000" suffix.
        String[] c = {b + "001", b + "002", b + "000", b + "003"};
        String parent = PROVINCE;
        // Each pass appends "/"+code+"/", so separators double between levels: the village ends
        // with "/P//b001//b002//b000//b003/" for province P.
        String path = "/" + PROVINCE + "/";
        for (int i = 0; i < c.length; i++) {
            path += "/" + c[i] + "/";
            unit(c[i], parent, i + 2, path);
            // The next unit hangs under this one, giving a single four-level chain.
            parent = c[i];
        }
        // Units were written straight into the table, so the cache is reloaded before any endpoint
        // that reads cached unit data runs.
        CodeRepositoryCache.refreshAsyncCache();
        return c;
    }

    /** A user (login name = user code, password "pw1") whose primary unit is unit, with the roles. */
    private String user(String unit, String... roles) {
        // Code is "a" plus the first 20 characters of uid(), 21 characters in all; it is also the
        // login name and the user-unit id.
        String u = "a" + uid().substring(0, 20);
        jdbc.update("insert into f_userinfo (USER_CODE, USER_PIN, IS_VALID, LOGIN_NAME, USER_NAME, PRIMARY_UNIT,"
                + " UPDATE_DATE) values (?, ?, 'T', ?, ?, ?, now())", u, passwordEncoder.createPassword("pw1", u), u,
                "用户" + u, unit);
        // One primary link per user, whose id reuses the user code.
        jdbc.update("insert into f_userunit (USER_UNIT_ID, UNIT_CODE, USER_CODE, IS_PRIMARY) values (?, ?, ?, 'T')",
                u, unit, u);
        // An empty roles list is allowed and leaves the user without roles, as a5 does for u2.
        for (String r : roles) {
            jdbc.update("insert into f_userrole (USER_CODE, ROLE_CODE, OBTAIN_DATE) values (?, ?, now())", u, r);
        }
        return u;
    }

    /**
     * The GET reply body is parsed as a JSON array; a non-array body makes parseArray throw.
     */
    private JSONArray arr(String path, Map<String, ?> params) {
        return JSON.parseArray(send("GET", path, params));
    }

    /**
     * Gathers one string field per element into a set, so order and duplicates are dropped and a
     * missing key adds null.
     */
    private static Set<String> codes(JSONArray a, String key) {
        Set<String> s = new HashSet<>();
        for (int i = 0; i < a.size(); i++) {
            s.add(a.getJSONObject(i).getString(key));
        }
        return s;
    }

    /**
     * List.of throws on a null element, so expected sets never contain null.
     */
    private static Set<String> set(String... v) {
        return new HashSet<>(List.of(v));
    }

    /**
     * insert ignore skips rows that clash with an existing key, so repeated runs keep the first
     * values; seeds UnitType codes 1 to 5 with labels 级1 to 级5 in that order.
     */
    private void unitTypes() {
        for (int i = 1; i <= 5; i++) {
            jdbc.update("insert ignore into f_datadictionary (CATALOG_CODE, DATA_CODE, DATA_VALUE, DATA_ORDER)"
                    + " values ('UnitType', ?, ?, ?)", String.valueOf(i), "级" + i, i);
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    void a1_signedInUserRolesAndUnit() {
        // The level pickers at the end of a1 read these UnitType rows.
        unitTypes();
        String[] t = tree();
        String u = user(t[0], "0011");
        // code 0 means the sign-in succeeded; later calls then run as u, which getLoginUser
        // confirms.
        assertEquals(0, signIn(u, "pw1").getIntValue("code"));
        JSONObject me = get("/common/getLoginUser", Map.of());
        assertEquals(u, me.getString("userCode"));
        assertEquals(t[0], me.getString("currentUnitCode"));
        assertEquals(t[0], get("/common/getLoginUserAndUnit", Map.of()).getJSONObject("unit").getString("unitCode"));
        assertEquals(set("0011"), codes(arr("/common/getLoginUserRoles", Map.of()), "roleCode"));
        // This endpoint replies with bare text, so it is read with send rather than parsed as
        // JSON.
        assertEquals("0011", send("GET", "/common/getLoginUserMainRole", Map.of()));
        JSONObject unit = get("/common/getLoginUserUnitInfo", Map.of());
        // district joins the province name and the city name "A"+code.
        assertEquals("江苏省A" + t[0], unit.getString("district"));
        assertEquals(t[0], unit.getString("cityCode"));
        assertEquals("A" + t[0], get("/common/getCurrentUnitInfo", Map.of()).getString("unitName"));
        // Expects 0011, 0012 and 0013 even though the user holds only 0011.
        assertEquals(set("0011", "0012", "0013"), codes(arr("/common/getUserRoleByLoginUSer", Map.of()), "roleCode"));
        // a city user may create units from the city level down
        for (String p : new String[]{"/common/getDwjbByUserRole", "/common/unitTypeXlk"}) {
            Set<String> levels = codes(arr(p, Map.of()), "dataCode");
            assertTrue(levels.containsAll(set("2", "3", "4", "5")) && !levels.contains("1"), p);
        }
    }

    @Test
    void a2_unitTreesAndPickers() {
        String[] t = tree(); // city, county, town, village
        String u = user(t[1], "0012");
        String w = user(t[2], "0013");
        Villagejbxx v = new Villagejbxx();
        v.setAdministrativevillage(t[3]);
        v.setNaturalvillage("自然村" + t[3]);
        villagejbxxManager.saveNewObject(v);
        // The vid was null before saveNewObject and is generated by it.
        assertEquals(32, v.getVid().length());
        // A second record for the same village with status "1"; loadNaturalVillages later returns
        // only v, so this one is filtered out.
        Villagejbxx gone = new Villagejbxx();
        gone.setAdministrativevillage(t[3]);
        gone.setVillageStatus("1");
        villagejbxxManager.saveNewObject(gone);

        signIn(u, "pw1");
        // The county user sees users of its own unit and units below: u and the town user w; the
        // "now" form gives the same, and a user code in the path narrows it to w.
        assertEquals(set(u, w), codes(arr("/common/getSelfAndChildUnitCodes", Map.of()), "userCode"));
        assertEquals(set(u, w), codes(arr("/common/getSelfAndChildUnitCodes/now", Map.of()), "userCode"));
        assertEquals(set(w), codes(arr("/common/getSelfAndChildUnitCodes/" + w, Map.of()), "userCode"));
        // Lists the county and the town but not the village; s_unitType 4 keeps only the town.
        assertEquals(set(t[1], t[2]), codes(arr("/common/getXZQHByLoginUser", Map.of()), "dataCode"));
        assertEquals(set(t[2]), codes(arr("/common/getXZQHByLoginUser", Map.of("s_unitType", "4")), "dataCode"));
        // "4a5" selects types 4 and 5, so town and village.
        assertEquals(set(t[2], t[3]), codes(arr("/common/getUnitInfos", Map.of("s_unitType", "4a5")), "dataCode"));
        assertEquals(set(t[3]), codes(arr("/common/getUnitInfos", Map.of("s_unitName", "A" + t[3])), "dataCode"));
        // With no argument the town comes back; with unitCode set to the town, its village.
        assertEquals(set(t[2]), codes(arr("/common/getUnitInfos2", Map.of()), "dataCode"));
        assertEquals(set(t[3]), codes(arr("/common/getUnitInfos2", Map.of("unitCode", t[2])), "dataCode"));
        assertEquals(set(t[3]), codes(arr("/common/loadAdministrativeVillages", Map.of("parentUnit", t[2])), "unitCode"));
        // Without parentUnit the reply is an empty array rather than every village.
        assertEquals(0, arr("/common/loadAdministrativeVillages", Map.of()).size());
        assertEquals(set(v.getVid()), codes(arr("/common/loadNaturalVillages/" + t[3], Map.of()), "vid"));
        assertEquals(set(t[3]), codes(arr("/common/getUnitList", Map.of("parentUnit", t[2])), "unitCode"));
        // Only direct children: the county's child is the town, not the village.
        assertEquals(set(t[2]), codes(arr("/common/getUnitList", Map.of("parentUnit", t[1])), "unitCode"));
        assertEquals(set(t[2]), codes(arr("/common/listLoginUserUnitSubUnitsOfCache", Map.of()), "unitCode"));
        JSONObject town = get("/common/loadUnitinfoByUnitCode/" + t[2], Map.of());
        assertEquals("江苏省A" + t[0] + "A" + t[1] + "A" + t[2], town.getString("district"));
        assertEquals(t[1], town.getString("countyCode"));
    }

    @Test
    void a3_dictionariesYearsAndUserLookup() {
        // A fresh catalog code, so the reply holds just the two rows inserted here.
        String cat = "A3" + uid();
        // y has order 1 and x order 2, so the expected "y乙x甲" shows the reply follows DATA_ORDER
        // rather than the data code.
        jdbc.update("insert into f_datadictionary (CATALOG_CODE, DATA_CODE, DATA_VALUE, DATA_ORDER) values"
                + " (?, 'y', '乙', 1), (?, 'x', '甲', 2)", cat, cat);
        JSONArray dict = arr("/common/getDatasByCatalogCode/" + cat, Map.of());
        assertEquals("y乙x甲", dict.getJSONObject(0).getString("dataCode") + dict.getJSONObject(0).getString("dataValue")
                + dict.getJSONObject(1).getString("dataCode") + dict.getJSONObject(1).getString("dataValue"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Asking for 40 years back stops at 2018: for a current year Y the list has Y-2017 entries
        // ending at 2018.
        JSONArray down = arr("/common/getYearList/40", Map.of());
        assertEquals(year - 2017, down.size()); // not below 2018
        assertEquals(2018, down.getJSONObject(down.size() - 1).getIntValue("year"));
        // Only index 1 is checked, and it is next year.
        JSONArray up = arr("/common/getYearListUp/2", Map.of());
        assertEquals(year + 1, up.getJSONObject(1).getIntValue("year"));
        up = arr("/common/getYearListUp/100000", Map.of());
        assertEquals(9999, up.getJSONObject(up.size() - 1).getIntValue("year")); // years have four digits
        String[] t = tree();
        // Roles are inserted as 0013 then 0012, yet userRoleInfo reports 0012, so the reply does
        // not simply take the first inserted row.
        String u = user(t[1], "0013", "0012");
        JSONObject info = get("/common/getUserInfosByUserCode", Map.of("userCode", u));
        assertEquals("用户" + u, info.getJSONObject("userInfo").getString("userName"));
        assertEquals(t[1], info.getJSONObject("unitInfo").getString("unitCode"));
        assertEquals("0012", info.getJSONObject("userRoleInfo").getString("roleCode"));
    }

    @Test
    void a4_cascadingRegionDropDowns() {
        String[] t = tree();
        String u = user(t[0], "0011");
        signIn(u, "pw1");
        // The first level lists only the province.
        assertEquals(set(PROVINCE), codes(get("/jhgswork/getUnitInfoFirst", Map.of()).getJSONArray("data"), "unitCode"));
        JSONArray city = get("/jhgswork/getUnitInfoSecond", Map.of()).getJSONArray("data"); // own city, from the path
        // yhjb is "fsj" for the city and "sj" for the county on the next level.
        assertEquals(t[0] + "fsj", city.getJSONObject(0).getString("unitCode") + city.getJSONObject(0).getString("yhjb"));
        assertEquals(1, city.size());
        JSONArray county = get("/jhgswork/getUnitInfothird", Map.of("code", t[0])).getJSONArray("data");
        assertEquals(t[1] + "sj", county.getJSONObject(0).getString("unitCode") + county.getJSONObject(0).getString("yhjb"));
        assertEquals(set(t[2]), codes(get("/jhgswork/getUnitInfofourth", Map.of("code", t[1])).getJSONArray("data"), "unitCode"));
        assertEquals(set(t[3]), codes(get("/jhgswork/getUnitInfofifth", Map.of("code", t[2])).getJSONArray("data"), "unitCode"));
        // After logout the wx variants take userCode and code as parameters instead of reading a
        // session.
        send("GET", "/logout", Map.of());
        Map<String, String> wx = Map.of("userCode", u, "code", t[0]);
        assertEquals(set(PROVINCE), codes(get("/jhgswork/getUnitInfoFirstwx", wx).getJSONArray("data"), "unitCode"));
        assertEquals(set(t[0]), codes(get("/jhgswork/getUnitInfoSecondwx", wx).getJSONArray("data"), "unitCode"));
        assertEquals(set(t[1]), codes(get("/jhgswork/getUnitInfothirdwx", wx).getJSONArray("data"), "unitCode"));
        // The fourth wx level with the town code returns the village.
        assertEquals(set(t[3]), codes(get("/jhgswork/getUnitInfofourthwx", Map.of("userCode", u, "code", t[2]))
                .getJSONArray("data"), "unitCode"));
    }

    @Test
    void a5_userAdministration() {
        // Roles needed by the role lists below; insert ignore leaves existing rows untouched.
        for (String r : new String[]{"0014", "0018", "0021"}) {
            jdbc.update("insert ignore into f_roleinfo (ROLE_CODE, ROLE_NAME, IS_VALID) values (?, ?, 'T')", r, "角色" + r);
        }
        // A lone town directly under the province, with the path shaped as the fixtures build it.
        String town = base() + "000";
        unit(town, PROVINCE, 4, "/" + PROVINCE + "//" + town + "/");
        String u1 = user(town, "0012");
        String u2 = user(town);
        // signIn with no arguments uses the default account, whose own roles include sysadmin, as
        // the check after updateRolesByUserType shows.
        signIn();
        // The fourth filter takes the town code; both users are listed and totalRows is 2.
        JSONObject page = get("/userinfo2", Map.of("fourth", town)).getJSONObject("data");
        assertEquals(set(u1, u2), codes(page.getJSONArray("objList"), "userCode"));
        assertEquals(2, page.getJSONObject("pageDesc").getIntValue("totalRows"));
        // The name filter gets the bare code, only part of the stored name 用户+code, so it matches
        // on part of the name.
        assertEquals(set(u2), codes(get("/userinfo2", Map.of("fourth", town, "s_userName", u2)).getJSONObject("data")
                .getJSONArray("objList"), "userCode"));

        // one role per account: the old one goes, the password stays
        post("/userinfo2/saveUserRole", Map.of("userCode", u1, "roleCode", "0013", "isDeleteOld", "T"));
        // The old role 0012 is gone and exactly 0013 remains.
        assertEquals(List.of("0013"), jdbc.queryForList("select ROLE_CODE from f_userrole where USER_CODE = ?", String.class, u1));
        assertEquals("0013", get("/userinfo2/getRoleByUserCode/" + u1, Map.of()).getString("roleCode"));
        // without isDeleteOld the role is added and the password reset to a new one, which the reply gives
        String pw2 = post("/userinfo2/saveUserRole", Map.of("userCode", u2, "roleCode", "0014")).getString("data");
        // The generated password works for u2, while u1 still signs in with pw1 because the
        // isDeleteOld call left its password alone.
        assertEquals(0, signIn(u2, pw2).getIntValue("code"));
        assertEquals(0, signIn(u1, "pw1").getIntValue("code"));
        // reset takes an array of codes and replies with a map from each code to its new password.
        String pw1 = json(send("PUT", "/userinfo2/reset", Map.of("userCodes", new String[]{u1}))).getJSONObject("data").getString(u1);
        assertNotEquals(pw2, pw1);
        assertEquals(0, signIn(u1, pw1).getIntValue("code"));
        // With no codes the reply carries this message instead of a map.
        assertEquals("用户代码集合为空", json(send("PUT", "/userinfo2/reset", Map.of())).getString("message"));

        // The earlier sign-ins switched the session to u1 and u2, so the default account is signed
        // in again.
        signIn();
        assertEquals(set("0014", "0018", "0021"), codes(arr("/userinfo2/getRolesByUserType", Map.of("unitCode", town)), "roleCode"));
        // items is a JSON string; the result holds exactly 0018 and 0021, so the list replaces the
        // earlier 0014 rather than adding to it.
        post("/userinfo2/updateRolesByUserType", Map.of("unitCode", town, "userCode", u2,
                "items", "[{\"roleCode\":\"0018\"},{\"roleCode\":\"0021\"}]"));
        assertEquals(set("0018", "0021"), codes(arr("/userinfo2/getRolesByUserCode", Map.of("userCode", u2)), "roleCode"));
        // With no userCode the roles of the signed-in account are returned.
        assertTrue(codes(arr("/userinfo2/getRolesByUserCode", Map.of()), "roleCode").contains("sysadmin"));

        // a village has no units below it: an empty list
        assertEquals(0, signIn(user(tree()[3]), "pw1").getIntValue("code"));
        // The village user's list comes back empty.
        assertEquals(0, get("/userinfo2", Map.of()).getJSONObject("data").getJSONArray("objList").size());
    }

    @Test
    void a6_unitAdministration() {
        // Codes share one fresh prefix: city 001, counties 002 and 004.
        String b = base();
        String city = b + "001";
        String k1 = b + "002";
        String k2 = b + "004";
        // The reply carries the path built from the parent's path: "/P/" plus "/"+city+"/" gives
        // "/P//city/".
        JSONObject made = post("/userinfo2/createUnitInfo", Map.of("unitCode", city, "unitName", "A" + city,
                "parentUnit", PROVINCE, "unitType", "2"));
        assertEquals("/" + PROVINCE + "//" + city + "/", made.getJSONObject("data").getString("unitPath"));
        post("/userinfo2/createUnitInfo", Map.of("unitCode", k1, "unitName", "A" + k1, "parentUnit", city, "unitType", "3"));
        post("/userinfo2/createUnitInfo", Map.of("unitCode", k2, "unitName", "A" + k2, "parentUnit", city, "unitType", "3"));
        assertEquals("/" + PROVINCE + "//" + city + "//" + k2 + "/",
                jdbc.queryForObject("select UNIT_PATH from f_unitinfo where UNIT_CODE = ?", String.class, k2));

        // Page 2 with size 1 over the two counties holds one row while totalRows still counts
        // both.
        JSONObject page = get("/userinfo2/list", Map.of("parentUnit", city, "pageNo", 2, "pageSize", 1)).getJSONObject("data");
        assertEquals(2, page.getJSONObject("pageDesc").getIntValue("totalRows"));
        assertEquals(1, page.getJSONArray("objList").size());
        assertEquals(set(k1, k2), codes(get("/userinfo2/subunits", Map.of("id", city)).getJSONArray("data"), "unitCode"));
        // childOnly leaves the city out; child includes it.
        assertEquals(set(k1, k2), codes(get("/userinfo2/getUnitsByUnitCode/childOnly/" + city, Map.of()).getJSONArray("data"), "unitCode"));
        assertEquals(set(city, k1, k2), codes(get("/userinfo2/getUnitsByUnitCode/child/" + city, Map.of()).getJSONArray("data"), "unitCode"));
        assertEquals("A" + k1, get("/userinfo2/getUnitInfoById/" + k1, Map.of()).getString("unitName"));

        String town = b + "000";
        String village = b + "003";
        // Town and village are inserted directly under k1, bypassing createUnitInfo, so the cache
        // is refreshed next.
        unit(town, k1, 4, "/" + PROVINCE + "//" + city + "//" + k1 + "//" + town + "/");
        unit(village, town, 5, "/" + PROVINCE + "//" + city + "//" + k1 + "//" + town + "//" + village + "/");
        CodeRepositoryCache.refreshAsyncCache();
        String u = user(k1);
        // Each level is limited to the user's branch: under the city only k1 is returned, not k2.
        assertEquals(set(city), codes(arr("/userinfo2/getUnitsByLoginAndUnitCode/2/" + PROVINCE, Map.of("userCode", u)), "unitCode"));
        assertEquals(set(k1), codes(arr("/userinfo2/getUnitsByLoginAndUnitCode/3/" + city, Map.of("userCode", u)), "unitCode"));
        assertEquals(set(town), codes(arr("/userinfo2/getUnitsByLoginAndUnitCode/4/" + k1, Map.of("userCode", u)), "unitCode"));
        // Level 3 from the village returns both counties of its city, not just its own county k1.
        assertEquals(set(k1, k2), codes(get("/userinfo2/getUnits/3/" + village, Map.of()).getJSONArray("data"), "unitCode"));
        assertEquals(set(village), codes(get("/userinfo2/getUnits/5/" + village, Map.of()).getJSONArray("data"), "unitCode"));

        // The village has no natural villages yet and can be deleted; once one is saved, the reply
        // explains why it cannot.
        JSONObject canDelete = get("/userinfo2/unitIsCanDelete/" + village, Map.of());
        assertTrue(canDelete.getBooleanValue("isOk"));
        Villagejbxx v = new Villagejbxx();
        v.setAdministrativevillage(village);
        villagejbxxManager.saveNewObject(v);
        assertEquals("此行政村下有对应自然村信息，不可删除！", get("/userinfo2/unitIsCanDelete/" + village, Map.of()).getString("msg"));
        // The city has child units and is refused.
        assertFalse(get("/userinfo2/unitIsCanDelete/" + city, Map.of()).getBooleanValue("isOk"));

        // Only the name is sent; code 0 and the stored row confirm the partial edit.
        JSONObject edited = json(send("PUT", "/userinfo2/editUnitInfo/" + k2, Map.of("unitName", "B" + k2)));
        assertEquals(0, edited.getIntValue("code"));
        assertEquals("B" + k2, jdbc.queryForObject("select UNIT_NAME from f_unitinfo where UNIT_CODE = ?", String.class, k2));
    }

    @Test
    void a6_unitRulesRefuse() {
        String[] t = tree();
        // A fresh code with a name already in use is refused by name.
        String dup = post("/userinfo2/createUnitInfo", Map.of("unitCode", base() + "001",
                "unitName", "A" + t[0], "parentUnit", PROVINCE, "unitType", "2")).getString("message");
        assertEquals("机构名A" + t[0] + "已存在，请更换！", dup);
        // An existing code with a new name is refused with code 702.
        JSONObject sameCode = post("/userinfo2/createUnitInfo", Map.of("unitCode", t[0], "unitName", "Z" + t[0],
                "parentUnit", PROVINCE, "unitType", "2"));
        assertEquals(702, sameCode.getIntValue("code"));
        // The city has child units, so disabling it is refused.
        assertEquals("该机构包含下级机构，不能设为禁用！",
                json(send("PUT", "/userinfo2/editUnitInfo/" + t[0], Map.of("isValid", "F"))).getString("message"));
        // The village has no children but now has a user, which also blocks disabling.
        user(t[3]);
        assertEquals("该机构存在关联用户，不能设为禁用！",
                json(send("PUT", "/userinfo2/editUnitInfo/" + t[3], Map.of("isValid", "F"))).getString("message"));
        // A fresh, unused code is reported as missing.
        assertEquals("机构不存在", json(send("PUT", "/userinfo2/editUnitInfo/" + base() + "009", Map.of())).getString("message"));
        // The refused edits left the village valid.
        assertEquals("T", jdbc.queryForObject("select IS_VALID from f_unitinfo where UNIT_CODE = ?", String.class, t[3]));
    }

    @Test
    void a7_unitPathRepair() {
        String b = base();
        String city = b + "001";
        // Only the city has a proper path; below it paths are null, empty and null.
        unit(city, PROVINCE, 2, "/" + PROVINCE + "//" + city + "/");
        unit(b + "002", city, 3, null);
        unit(b + "000", b + "002", 4, "");
        unit(b + "003", b + "000", 5, null);
        // The endpoint rebuilds paths through the parents, so the village gets the full chain even
        // though its parent's and grandparent's paths were null or empty.
        send("GET", "/sjcj/farmhousejbxx/updateuser", Map.of());
        assertEquals("/" + PROVINCE + "//" + city + "//" + b + "002//" + b + "000//" + b + "003/",
                jdbc.queryForObject("select UNIT_PATH from f_unitinfo where UNIT_CODE = ?", String.class, b + "003"));
    }

    @Test
    void a8_mobileSignIn() {
        String[] t = tree();
        String u = user(t[1], "0012");
        String path = "/phone/home/loginByPhone";
        assertEquals(405, bytes("GET", path, Map.of("loginName", u, "userPin", "pw1")).statusCode()); // no password in the URL
        // An empty pin is refused before the name is looked up.
        assertEquals("用户名或者密码为空!", post(path, Map.of("loginName", u, "userPin", "")).getString("message"));
        assertEquals("用户名不存在!", post(path, Map.of("loginName", "x" + u, "userPin", "pw1")).getString("message"));
        // flag is false on a wrong password and true on success.
        JSONObject wrong = post(path, Map.of("loginName", u, "userPin", "pw2"));
        assertEquals("密码错误!", wrong.getString("message"));
        assertFalse(wrong.getBooleanValue("flag"));
        JSONObject ok = post(path, Map.of("loginName", u, "userPin", "pw1"));
        assertTrue(ok.getBooleanValue("flag"));
        assertEquals(2, ok.getJSONObject("userInfo").getIntValue("userOrder")); // from the first role, 0012
        // The reply also carries the user's primary unit.
        assertEquals(t[1], ok.getJSONObject("unitInfo").getString("unitCode"));
    }

    @Test
    void a9_mobileApprovalHistory() {
        // A fresh wid so the filter below matches only these two records.
        String wid = uid();
        String idea = "A9" + uid();
        // A fresh dictionary entry under operations mapping this idea code to 同意.
        jdbc.update("insert into f_datadictionary (CATALOG_CODE, DATA_CODE, DATA_VALUE) values ('operations', ?, '同意')", idea);
        // Two records for module 13: order 1 uses the new idea code, order 2 uses 'none', which
        // has no dictionary entry.
        jdbc.update("insert into PMPWFRECORD (wmodule, wid, worder, status, ideacode) values (13, ?, 1, '1', ?),"
                + " (13, ?, 2, '2', 'none')", wid, idea, wid);
        JSONArray rows = get("/phone/home", Map.of("s_wid", wid)).getJSONObject("data").getJSONArray("objList");
        assertEquals(2, rows.size());
        assertEquals("none", rows.getJSONObject(0).getString("ideaCode")); // worder 2 first
        // The known code comes back as its dictionary value, while 'none' came back unchanged.
        assertEquals("同意", rows.getJSONObject(1).getString("ideaCode"));
    }
}
