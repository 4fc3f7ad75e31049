/* Stand-in for the maker's framework class com.dranolor.framework.security.model.DranolorUserDetails (not available): written from its callers. */
package com.dranolor.framework.security.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The signed-in user.
 */
public interface DranolorUserDetails {

    /** The 12-digit code of the unit the user works in now. */
    String getCurrentUnitCode();

    /** The user's f_userinfo row: userCode, loginName, userName, primaryUnit, ... */
    JSONObject getUserInfo();

    String getUserCode();

    /** The user's f_userrole rows, each with roleCode. */
    JSONArray getUserRoles();

    /** The user's f_userunit rows (primary unit first), each with unitCode. */
    JSONArray getUserUnits();

    /** The login name. */
    String getUsername();
}
