/* Stand-in for the maker's framework class com.dranolor.framework.system.dao.UserRoleDao (not available): written from its callers. */
package com.dranolor.framework.system.dao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.system.po.UserRole;
import com.dranolor.framework.system.po.UserRoleId;

/**
 * DAO of f_userrole (the project also uses it as a connection handle for its own SQL).
 */
@Repository("userRoleDao")
public class UserRoleDao extends BaseDaoImpl<UserRole, UserRoleId> {
    private static final long serialVersionUID = 1L;

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<>();
        filterField.put("userCode", "EQUAL");
        filterField.put("roleCode", "EQUAL");
        return filterField;
    }
}
