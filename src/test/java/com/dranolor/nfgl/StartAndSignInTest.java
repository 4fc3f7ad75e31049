/*
 * Signs in as the administrator and reads back the login user. Checks that the user-info endpoint
 * answers with the timeout message before sign-in and again after logout. Checks which unit types
 * the unit list serves once the unit cache has been refreshed. Database access and the HTTP
 * helpers come from ApiTestBase.
 */
package com.dranolor.nfgl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.components.CodeRepositoryCache;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;

/** The program starts as one whole; sign-in through the stand-in, the interceptor's guard, the start's unit cache. */
class StartAndSignInTest extends ApiTestBase {

    @Test
    void signedInAdministratorIsTheLoginUser() {
        assertEquals(0, signIn().getIntValue("code"));
        JSONObject user = get("/common/getLoginUser", Map.of());
        assertEquals("u0000000", user.getString("userCode"));
        assertEquals("320000000000", user.getString("currentUnitCode"));
    }

    @Test
    void systemUserinfoNeedsSignIn() {
        JSONObject reply = get("/system/userinfo", Map.of());
        // The same message before sign-in and after logout shows that logout ends the session.
        assertEquals("用户登录超时！请重新登录", reply.getString("message"));
        signIn();
        send("GET", "/logout", Map.of());
        assertEquals("用户登录超时！请重新登录", get("/system/userinfo", Map.of()).getString("message"));
    }

    @Test
    void unitCacheIsLoadedThroughCommonManager() {
        // InstantiationServiceBeanPostProcessor gives the unit cache CommonManager's loader, which leaves villages out
        String town;
        do {
            // Builds a 12-character town code such as "327600042000" from "3276", five random
            // digits and "000". The loop redraws while any unit starts with its first nine
            // characters, so neither the town nor its village can clash with an existing row.
            town = "3276" + String.format("%05d", ThreadLocalRandom.current().nextInt(100000)) + "000";
        } while (jdbc.queryForObject("select count(*) from f_unitinfo where UNIT_CODE like ?", Integer.class, town.substring(0, 9) + "%") > 0);
        // With the example above the village is "327600042001", the child of that town.
        String village = town.substring(0, 9) + "001";
        jdbc.update("insert into f_unitinfo (UNIT_CODE, PARENT_UNIT, UNIT_TYPE, IS_VALID, UNIT_NAME) values"
                + " (?, '320000000000', '4', 'T', ?), (?, ?, '5', 'T', ?)", town, "S" + town, village, town, "S" + village);
        // Reloads the unit cache so the list endpoint is asked only after both inserts are in it.
        CodeRepositoryCache.refreshAsyncCache();
        assertTrue(send("GET", "/common/getUnitList", Map.of("unitType", "4")).contains(town));
        assertFalse(send("GET", "/common/getUnitList", Map.of("unitType", "5")).contains(village));
    }
}
