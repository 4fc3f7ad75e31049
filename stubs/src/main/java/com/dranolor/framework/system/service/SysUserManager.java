/* Stand-in for the maker's framework class com.dranolor.framework.system.service.SysUserManager (not available): written from its callers. */
package com.dranolor.framework.system.service;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.framework.system.po.UserInfo;

/**
 * Users (f_userinfo).
 */
public interface SysUserManager extends BaseEntityManager<UserInfo, String> {

    /** The user with this login name, or null. */
    UserInfo loadUserByLoginname(String loginName);

    void updateUserInfo(UserInfo userInfo);
}
