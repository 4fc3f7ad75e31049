/* Stand-in for the maker's framework (not available): DAO of f_userinfo behind SysUserManager, written from the callers of the manager. */
package com.dranolor.framework.system.dao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.system.po.UserInfo;

/**
 * DAO of f_userinfo.
 */
@Repository("userInfoDao")
public class UserInfoDao extends BaseDaoImpl<UserInfo, String> {
    private static final long serialVersionUID = 1L;

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<>();
        filterField.put("userCode", "EQUAL");
        filterField.put("loginName", "EQUAL");
        filterField.put("primaryUnit", "EQUAL");
        filterField.put("isValid", "EQUAL");
        return filterField;
    }
}
