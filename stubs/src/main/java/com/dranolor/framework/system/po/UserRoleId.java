/* Stand-in for the maker's framework class com.dranolor.framework.system.po.UserRoleId (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;
import java.util.Objects;

/**
 * Key of f_userrole: (userCode, roleCode).
 */
public class UserRoleId implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userCode;
    private String roleCode;

    public UserRoleId() {
    }

    public UserRoleId(String userCode, String roleCode) {
        this.userCode = userCode;
        this.roleCode = roleCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserRoleId)) {
            return false;
        }
        UserRoleId other = (UserRoleId) o;
        return Objects.equals(userCode, other.userCode) && Objects.equals(roleCode, other.roleCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userCode, roleCode);
    }
}
