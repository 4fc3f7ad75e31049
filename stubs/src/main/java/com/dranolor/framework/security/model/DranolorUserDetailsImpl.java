/* Stand-in for the maker's implementation of com.dranolor.framework.security.model.DranolorUserDetails (not available): written from its callers. */
package com.dranolor.framework.security.model;

import java.io.Serializable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The signed-in user as the sign-in stand-in keeps it in the HTTP session.
 */
public class DranolorUserDetailsImpl implements DranolorUserDetails, Serializable {
    private static final long serialVersionUID = 1L;

    private final JSONObject userInfo;
    private final JSONArray userRoles;
    private final JSONArray userUnits;
    private final String currentUnitCode;

    public DranolorUserDetailsImpl(JSONObject userInfo, JSONArray userRoles, JSONArray userUnits,
            String currentUnitCode) {
        this.userInfo = userInfo;
        this.userRoles = userRoles;
        this.userUnits = userUnits;
        this.currentUnitCode = currentUnitCode;
    }

    @Override
    public String getCurrentUnitCode() {
        return currentUnitCode;
    }

    @Override
    public JSONObject getUserInfo() {
        return userInfo;
    }

    @Override
    public String getUserCode() {
        return userInfo.getString("userCode");
    }

    @Override
    public JSONArray getUserRoles() {
        return userRoles;
    }

    @Override
    public JSONArray getUserUnits() {
        return userUnits;
    }

    @Override
    public String getUsername() {
        return userInfo.getString("loginName");
    }
}
