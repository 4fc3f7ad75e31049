/* Stand-in for the maker's framework class com.dranolor.framework.system.po.UserRole (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of f_userrole; the key is (userCode, roleCode), see UserRoleId.
 */
@Entity
@Table(name = "f_userrole")
public class UserRole implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "USER_CODE")
    private String userCode;

    @Id
    @Column(name = "ROLE_CODE")
    private String roleCode;

    @Column(name = "OBTAIN_DATE")
    private Date obtainDate;

    @Column(name = "SECEDE_DATE")
    private Date secedeDate;

    @Column(name = "CHANGE_DESC")
    private String changeDesc;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    @Column(name = "CREATOR")
    private String creator;

    @Column(name = "UPDATOR")
    private String updator;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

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

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getUpdator() {
        return updator;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
