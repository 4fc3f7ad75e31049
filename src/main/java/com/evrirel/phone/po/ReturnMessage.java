package com.evrirel.phone.po;

import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.po.UserInfo;

/**
 * Reply of the mobile login (HomeController), written out with fastjson:
 * flag (success), message, and on success the user and the user's unit.
 */
public class ReturnMessage {
    /**
     * This is a primitive, so it stays false until set. A reply that never calls setFlag reads as
     * a failure.
     */
    private boolean flag;
    private String message;
    /**
     * The user and unit both stay null until set, so a failed reply carries neither.
     */
    private UserInfo userInfo;
    private UnitInfo unitInfo;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UnitInfo getUnitInfo() {
        return unitInfo;
    }

    public void setUnitInfo(UnitInfo unitInfo) {
        this.unitInfo = unitInfo;
    }
}
