/* Stand-in for the maker's sign-in (not available): a plain sign-in over f_userinfo, written from the callers of WebOptUtils.getCurrentUserDetails and DranolorPasswordEncoder. */
package com.dranolor.framework.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.common.ResponseData;
import com.dranolor.framework.common.WebOptUtils;
import com.dranolor.framework.security.model.DranolorPasswordEncoder;
import com.dranolor.framework.security.model.DranolorUserDetailsImpl;
import com.dranolor.framework.system.po.UserInfo;
import com.dranolor.framework.system.po.UserUnit;
import com.dranolor.framework.system.service.SysUserManager;
import com.dranolor.framework.system.service.SysUserRoleManager;
import com.dranolor.framework.system.service.SysUserUnitManager;

/**
 * POST /login (loginName = login name or user code, password) checks the password against f_userinfo.USER_PIN
 * and keeps the DranolorUserDetails in the HTTP session (attribute WebOptUtils.SESSION_USER_DETAILS);
 * GET|POST /logout ends the session. Both answer with the ResponseData envelope.
 */
@RestController
public class SignInController {
    private static final Log log = LogFactory.getLog(SignInController.class);

    @Resource
    private SysUserManager sysUserManager;

    @Resource
    private SysUserUnitManager sysUserUnitManager;

    @Resource
    private SysUserRoleManager sysUserRoleManager;

    @Resource(name = "passwordEncoder")
    private DranolorPasswordEncoder passwordEncoder;

    @PostMapping("/login")
    public ResponseData login(@RequestParam(required = false) String loginName,
            @RequestParam(required = false) String password, HttpServletRequest request) {
        if (StringUtils.isBlank(loginName) || StringUtils.isBlank(password)) {
            return ResponseData.makeErrorMessage("用户名或密码为空！");
        }
        UserInfo user = sysUserManager.loadUserByLoginname(loginName);
        if (user == null) {
            user = sysUserManager.getObjectById(loginName);
        }
        if (user == null || "F".equals(user.getIsValid())
                || !passwordEncoder.isPasswordValid(user.getUserPin(), password, user.getUserCode())) {
            log.info("登录失败：" + loginName);
            return ResponseData.makeErrorMessage("用户名或密码错误！");
        }

        JSONObject userInfo = (JSONObject) JSON.toJSON(user);
        userInfo.remove("userPin");

        Map<String, Object> filter = new HashMap<>();
        filter.put("userCode", user.getUserCode());
        JSONArray userRoles = sysUserRoleManager.listObjects(filter, null);

        List<UserUnit> units = new ArrayList<>(sysUserUnitManager.listObjects(filter));
        units.sort((a, b) -> Boolean.compare(!"T".equals(a.getIsPrimary()), !"T".equals(b.getIsPrimary())));
        JSONArray userUnits = (JSONArray) JSON.toJSON(units);

        String currentUnitCode = user.getPrimaryUnit();
        if (StringUtils.isBlank(currentUnitCode) && !units.isEmpty()) {
            currentUnitCode = units.get(0).getUnitCode();
        }

        DranolorUserDetailsImpl userDetails =
                new DranolorUserDetailsImpl(userInfo, userRoles, userUnits, currentUnitCode);
        request.getSession(true).setAttribute(WebOptUtils.SESSION_USER_DETAILS, userDetails);
        return ResponseData.makeResponseData(userDetails);
    }

    @RequestMapping(value = "/logout", method = { RequestMethod.GET, RequestMethod.POST })
    public ResponseData logout(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session != null) {
            session.invalidate();
        }
        return ResponseData.makeSuccessResponse();
    }
}
