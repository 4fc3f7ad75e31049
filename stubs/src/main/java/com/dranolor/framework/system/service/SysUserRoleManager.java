/* Stand-in for the maker's framework class com.dranolor.framework.system.service.SysUserRoleManager (not available): written from its callers. */
package com.dranolor.framework.system.service;

import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.system.po.FVUserRoles;
import com.dranolor.framework.system.po.UserRole;
import com.dranolor.framework.system.po.UserRoleId;
import com.dranolor.support.database.utils.PageDesc;

/**
 * Users' roles (f_userrole).
 */
public interface SysUserRoleManager {

    UserRole getObjectById(UserRoleId id);

    /** Inserts the role of the user, or updates it keeping stored values where the given ones are null. */
    void mergeObject(UserRole userRole);

    void deleteObjectById(UserRoleId id);

    /** The user's roles joined with f_roleinfo, ordered by role code. */
    List<FVUserRoles> listUserRolesByUserCode(String userCode);

    /** f_userrole rows as JSON (keys userCode, roleCode, obtainDate, ...) filtered by userCode / roleCode, ordered by role code. */
    JSONArray listObjects(Map<String, Object> filterMap, PageDesc pageDesc);
}
