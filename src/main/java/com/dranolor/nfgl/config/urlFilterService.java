/*
 * Blocks requests that have no logged-in user when the full request URL contains any protected
 * path, answering with a JSON error instead of running the handler. URLs that contain a login or
 * logout entry skip this check, and logged-in users always pass.
 */
package com.dranolor.nfgl.config;

import com.dranolor.framework.common.JsonResultUtils;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.security.model.DranolorUserDetails;
import com.dranolor.framework.system.service.SysUserManager;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

public class urlFilterService implements HandlerInterceptor {
    private SysUserManager sysUserManager;
    /**
     * Matching is by substring, so "/system/userinfo" also covers "/system/userinfo/canchange".
     */
    private String[] urlArr = new String[]{"/system/userinfo",
            "/system/userinfo/canchange",
            "/system/cp/optinfo/A",
            "/system/cp/alluser/T",
            "/system/cp/alluser/A",
            "/system/cp/roleinfo/G"};
    /**
     * The asterisks are compared as literal characters, not as wildcards.
     */
    private String[] urlArrFx = new String[]{"/login/*",
            "/logout/*"};

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Holds the scheme, host, port and path, without the query string.
        StringBuffer requestURL = request.getRequestURL();
        request.getRemoteAddr();
        DranolorUserDetails loginUser = WebOptUtils.getCurrentUserDetails(request);
        if (loginUser == null) {
            if (!fx(requestURL)) {
                for (String url : urlArr) {
                    if (requestURL.toString().contains(url)) {
                        // The message says the login has timed out and asks the user to log in
                        // again; returning false stops the handler from running.
                        JsonResultUtils.writeErrorMessageJson("用户登录超时！请重新登录", response);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private boolean fx(StringBuffer requestURL) {
        for (String arrFx : urlArrFx) {
            if (requestURL.toString().contains(arrFx)) {
                return true;
            }
        }
        return false;
    }
}
