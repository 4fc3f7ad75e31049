/* Stand-in for the maker's framework (not available): DAO of f_userunit behind SysUserUnitManager, written from the callers of the manager. */
package com.dranolor.framework.system.dao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.system.po.UserUnit;

/**
 * DAO of f_userunit.
 */
@Repository("userUnitDao")
public class UserUnitDao extends BaseDaoImpl<UserUnit, String> {
    private static final long serialVersionUID = 1L;

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<>();
        filterField.put("userCode", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("isPrimary", "EQUAL");
        return filterField;
    }
}
