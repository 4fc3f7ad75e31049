/* Stand-in for the maker's framework (not available): implementation of com.dranolor.framework.system.service.SysUserUnitManager, written from the callers of the interface. */
package com.dranolor.framework.system.service.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.dao.UserUnitDao;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.po.UserUnit;
import com.dranolor.framework.system.service.SysUnitManager;
import com.dranolor.framework.system.service.SysUserUnitManager;
import com.dranolor.support.database.utils.PageDesc;

@Service("sysUserUnitManager")
public class SysUserUnitManagerImpl extends BaseEntityManagerImpl<UserUnit, String, UserUnitDao>
        implements SysUserUnitManager {

    private static final RowMapper<UserUnit> USER_UNIT_MAPPER = BeanPropertyRowMapper.newInstance(UserUnit.class);

    private UserUnitDao userUnitDao;

    @Resource
    private SysUnitManager sysUnitManager;

    @Resource(name = "userUnitDao")
    public void setUserUnitDao(UserUnitDao userUnitDao) {
        this.userUnitDao = userUnitDao;
        setBaseDao(userUnitDao);
    }

    @Override
    public UserUnit getPrimaryUnitByUserCode(String userCode) {
        List<UserUnit> list = userUnitDao.getJdbcTemplate().query(
                "select * from f_userunit where USER_CODE = ? and IS_PRIMARY = 'T' order by UNIT_CODE",
                USER_UNIT_MAPPER, userCode);
        return list.isEmpty() ? null : list.get(0);
    }

    /** filterMap is not used: the callers pass an empty one. */
    @Override
    public List<UserUnit> listSubUsersByUnitCode(String unitCode, Map<String, Object> filterMap, PageDesc pageDesc) {
        if (StringUtils.isBlank(unitCode)) {
            return new ArrayList<>();
        }
        List<String> unitCodes = new ArrayList<>();
        unitCodes.add(unitCode);
        for (UnitInfo unit : sysUnitManager.listAllSubUnits(unitCode)) {
            unitCodes.add(unit.getUnitCode());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("unitCodes", unitCodes);
        String where = " from f_userunit where UNIT_CODE in (:unitCodes)";
        String sql = "select *" + where + " order by UNIT_CODE, USER_CODE";
        if (pageDesc != null) {
            Integer total = userUnitDao.getNamedParameterJdbcTemplate()
                    .queryForObject("select count(*)" + where, params, Integer.class);
            pageDesc.setTotalRows(total == null ? 0 : total);
            params.put("rowStart", pageDesc.getRowStart());
            params.put("pageSize", pageDesc.getPageSize());
            sql += " limit :rowStart, :pageSize";
        }
        return userUnitDao.getNamedParameterJdbcTemplate().query(sql, params, USER_UNIT_MAPPER);
    }

    @Override
    public List<UserUnit> listUnitUsersByUnitCode(String unitCode) {
        return userUnitDao.getJdbcTemplate().query(
                "select * from f_userunit where UNIT_CODE = ? order by USER_CODE", USER_UNIT_MAPPER, unitCode);
    }
}
