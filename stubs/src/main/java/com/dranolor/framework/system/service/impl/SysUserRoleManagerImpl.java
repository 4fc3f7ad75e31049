/* Stand-in for the maker's framework (not available): implementation of com.dranolor.framework.system.service.SysUserRoleManager, written from the callers of the interface. */
package com.dranolor.framework.system.service.impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.framework.system.dao.UserRoleDao;
import com.dranolor.framework.system.po.FVUserRoles;
import com.dranolor.framework.system.po.UserRole;
import com.dranolor.framework.system.po.UserRoleId;
import com.dranolor.framework.system.service.SysUserRoleManager;
import com.dranolor.support.database.utils.PageDesc;

@Service("sysUserRoleManager")
public class SysUserRoleManagerImpl implements SysUserRoleManager {

    private static final RowMapper<UserRole> USER_ROLE_MAPPER = BeanPropertyRowMapper.newInstance(UserRole.class);
    private static final RowMapper<FVUserRoles> FV_USER_ROLES_MAPPER =
            BeanPropertyRowMapper.newInstance(FVUserRoles.class);

    @Resource(name = "userRoleDao")
    private UserRoleDao userRoleDao;

    @Override
    public UserRole getObjectById(UserRoleId id) {
        List<UserRole> list = userRoleDao.getJdbcTemplate().query(
                "select * from f_userrole where USER_CODE = ? and ROLE_CODE = ?", USER_ROLE_MAPPER,
                id.getUserCode(), id.getRoleCode());
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void mergeObject(UserRole userRole) {
        userRoleDao.getJdbcTemplate().update(
                "insert into f_userrole (USER_CODE, ROLE_CODE, OBTAIN_DATE, SECEDE_DATE, CHANGE_DESC, CREATE_DATE,"
                        + " CREATOR, UPDATOR, UPDATE_DATE) values (?, ?, ?, ?, ?, ?, ?, ?, ?)"
                        + " on duplicate key update OBTAIN_DATE = coalesce(values(OBTAIN_DATE), OBTAIN_DATE),"
                        + " SECEDE_DATE = coalesce(values(SECEDE_DATE), SECEDE_DATE),"
                        + " CHANGE_DESC = coalesce(values(CHANGE_DESC), CHANGE_DESC),"
                        + " CREATE_DATE = coalesce(values(CREATE_DATE), CREATE_DATE),"
                        + " CREATOR = coalesce(values(CREATOR), CREATOR),"
                        + " UPDATOR = coalesce(values(UPDATOR), UPDATOR),"
                        + " UPDATE_DATE = coalesce(values(UPDATE_DATE), UPDATE_DATE)",
                userRole.getUserCode(), userRole.getRoleCode(), userRole.getObtainDate(), userRole.getSecedeDate(),
                userRole.getChangeDesc(), userRole.getCreateDate(), userRole.getCreator(), userRole.getUpdator(),
                userRole.getUpdateDate());
    }

    @Override
    public void deleteObjectById(UserRoleId id) {
        userRoleDao.getJdbcTemplate().update("delete from f_userrole where USER_CODE = ? and ROLE_CODE = ?",
                id.getUserCode(), id.getRoleCode());
    }

    @Override
    public List<FVUserRoles> listUserRolesByUserCode(String userCode) {
        return userRoleDao.getJdbcTemplate().query(
                "select ur.USER_CODE, ur.ROLE_CODE, r.ROLE_NAME, r.ROLE_TYPE, r.UNIT_CODE, r.IS_VALID, r.ROLE_DESC,"
                        + " ur.OBTAIN_DATE, ur.SECEDE_DATE, ur.CHANGE_DESC from f_userrole ur"
                        + " left join f_roleinfo r on r.ROLE_CODE = ur.ROLE_CODE"
                        + " where ur.USER_CODE = ? order by ur.ROLE_CODE",
                FV_USER_ROLES_MAPPER, userCode);
    }

    @Override
    public JSONArray listObjects(Map<String, Object> filterMap, PageDesc pageDesc) {
        StringBuilder sql = new StringBuilder("select * from f_userrole where 1 = 1");
        Map<String, Object> params = new HashMap<>();
        if (filterMap != null && filterMap.get("userCode") != null) {
            sql.append(" and USER_CODE = :userCode");
            params.put("userCode", filterMap.get("userCode"));
        }
        if (filterMap != null && filterMap.get("roleCode") != null) {
            sql.append(" and ROLE_CODE = :roleCode");
            params.put("roleCode", filterMap.get("roleCode"));
        }
        sql.append(" order by USER_CODE, ROLE_CODE");
        if (pageDesc == null) {
            return DatabaseOptUtils.listObjectsByNamedSqlAsJson(userRoleDao, sql.toString(), params);
        }
        return DatabaseOptUtils.listObjectsByNamedSqlAsJson(userRoleDao, sql.toString(), null, params, pageDesc);
    }
}
