/* Stand-in for the maker's framework (not available): implementation of com.dranolor.framework.system.service.SysUserManager, written from the callers of the interface. */
package com.dranolor.framework.system.service.impl;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.dao.UserInfoDao;
import com.dranolor.framework.system.po.UserInfo;
import com.dranolor.framework.system.service.SysUserManager;

@Service("sysUserManager")
public class SysUserManagerImpl extends BaseEntityManagerImpl<UserInfo, String, UserInfoDao> implements SysUserManager {

    private UserInfoDao userInfoDao;

    @Resource(name = "userInfoDao")
    public void setUserInfoDao(UserInfoDao userInfoDao) {
        this.userInfoDao = userInfoDao;
        setBaseDao(userInfoDao);
    }

    @Override
    public UserInfo loadUserByLoginname(String loginName) {
        if (StringUtils.isBlank(loginName)) {
            return null;
        }
        return userInfoDao.getObjectByProperty("loginName", loginName);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        userInfo.setUpdateDate(new Date());
        userInfoDao.updateObject(userInfo);
    }
}
