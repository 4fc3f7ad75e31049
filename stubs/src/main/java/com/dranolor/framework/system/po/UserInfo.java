/* Stand-in for the maker's framework class com.dranolor.framework.system.po.UserInfo (not available): written from its callers. */
package com.dranolor.framework.system.po;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Row of f_userinfo.
 */
@Entity
@Table(name = "f_userinfo")
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "USER_CODE")
    private String userCode;

    @Column(name = "USER_PIN")
    private String userPin;

    @Column(name = "IS_VALID")
    private String isValid;

    @Column(name = "LOGIN_NAME")
    private String loginName;

    @Column(name = "USER_NAME")
    private String userName;

    @Column(name = "PRIMARY_UNIT")
    private String primaryUnit;

    @Column(name = "USER_ORDER")
    private Long userOrder;

    @Column(name = "UPDATE_DATE")
    private Date updateDate;

    @Column(name = "CREATE_DATE")
    private Date createDate;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserPin() {
        return userPin;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public Long getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(Long userOrder) {
        this.userOrder = userOrder;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
