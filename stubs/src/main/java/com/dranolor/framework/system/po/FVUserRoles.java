/* Stand-in for the maker's framework class com.dranolor.framework.system.po.FVUserRoles (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;
import java.util.Date;

/**
 * A user's role: f_userrole joined with f_roleinfo (read by SysUserRoleManager.listUserRolesByUserCode).
 */
public class FVUserRoles implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userCode;

    private String roleCode;

    private String roleName;

    private String roleType;

    private String unitCode;

    private String isValid;

    private String roleDesc;

    private Date obtainDate;

    private Date secedeDate;

    private String changeDesc;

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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public Date getObtainDate() {
        return obtainDate;
    }

    public void setObtainDate(Date obtainDate) {
        this.obtainDate = obtainDate;
    }

    public Date getSecedeDate() {
        return secedeDate;
    }

    public void setSecedeDate(Date secedeDate) {
        this.secedeDate = secedeDate;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }
}
