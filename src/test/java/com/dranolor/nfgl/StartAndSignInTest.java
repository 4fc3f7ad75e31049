package com.dranolor.nfgl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** The program starts as one whole; sign-in through the stand-in, and the interceptor's guard. */
class StartAndSignInTest extends ApiTestBase {

    @Test
    void signedInAdministratorIsTheLoginUser() {
        assertEquals(0, signIn().getIntValue("code"));
        JSONObject user = get("/common/getLoginUser", Map.of());
        assertEquals("u0000000", user.getString("userCode"));
        assertEquals("320000000000", user.getString("currentUnitCode"));
    }

    @Test
    void wrongPasswordIsRefused() {
        JSONObject reply = signIn("admin", "wrong");
        assertEquals(500, reply.getIntValue("code"));
        assertEquals("用户名或密码错误！", reply.getString("message"));
    }

    @Test
    void systemUserinfoNeedsSignIn() {
        JSONObject reply = get("/system/userinfo", Map.of());
        assertEquals("用户登录超时！请重新登录", reply.getString("message"));
        signIn();
        send("GET", "/logout", Map.of());
        assertEquals("用户登录超时！请重新登录", get("/system/userinfo", Map.of()).getString("message"));
    }
}
