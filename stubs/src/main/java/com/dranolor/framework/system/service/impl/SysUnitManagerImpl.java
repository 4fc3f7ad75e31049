/* Stand-in for the maker's framework (not available): implementation of com.dranolor.framework.system.service.SysUnitManager, written from the callers of the interface. */
package com.dranolor.framework.system.service.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

import com.dranolor.framework.jdbc.service.BaseEntityManagerImpl;
import com.dranolor.framework.system.dao.UnitInfoDao;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.framework.system.service.SysUnitManager;

@Service("sysUnitManager")
public class SysUnitManagerImpl extends BaseEntityManagerImpl<UnitInfo, String, UnitInfoDao> implements SysUnitManager {
    private static final Log log = LogFactory.getLog(SysUnitManagerImpl.class);

    private static final RowMapper<UnitInfo> UNIT_MAPPER = BeanPropertyRowMapper.newInstance(UnitInfo.class);

    private UnitInfoDao unitInfoDao;

    @Resource(name = "unitInfoDao")
    public void setUnitInfoDao(UnitInfoDao unitInfoDao) {
        this.unitInfoDao = unitInfoDao;
        setBaseDao(unitInfoDao);
    }

    @Override
    public List<UnitInfo> listAllSubUnits(String unitCode) {
        List<UnitInfo> result = new ArrayList<>();
        if (StringUtils.isBlank(unitCode)) {
            return result;
        }
        Set<String> seen = new HashSet<>();
        seen.add(unitCode);
        List<String> parents = Collections.singletonList(unitCode);
        while (!parents.isEmpty()) {
            Map<String, Object> params = new HashMap<>();
            params.put("parents", parents);
            List<UnitInfo> children = unitInfoDao.getNamedParameterJdbcTemplate().query(
                    "select * from f_unitinfo where PARENT_UNIT in (:parents) order by UNIT_TYPE, UNIT_ORDER, UNIT_CODE",
                    params, UNIT_MAPPER);
            List<String> next = new ArrayList<>();
            for (UnitInfo child : children) {
                if (seen.add(child.getUnitCode())) {
                    result.add(child);
                    next.add(child.getUnitCode());
                }
            }
            parents = next;
        }
        return result;
    }

    @Override
    public List<UnitInfo> listValidSubUnit(String unitCode) {
        return unitInfoDao.getJdbcTemplate().query(
                "select * from f_unitinfo where PARENT_UNIT = ? and IS_VALID = 'T' order by UNIT_ORDER, UNIT_CODE",
                UNIT_MAPPER, unitCode);
    }

    @Override
    public void saveNewUnitInfo(UnitInfo unitInfo) {
        if (StringUtils.isBlank(unitInfo.getUnitCode())) {
            unitInfo.setUnitCode(UUID.randomUUID().toString().replace("-", ""));
            unitInfo.setUnitPath(null);
        }
        if (StringUtils.isBlank(unitInfo.getUnitPath())) {
            UnitInfo parent = StringUtils.isBlank(unitInfo.getParentUnit()) ? null
                    : unitInfoDao.getObjectById(unitInfo.getParentUnit());
            unitInfo.setUnitPath(parent == null || parent.getUnitPath() == null
                    ? "/" + unitInfo.getUnitCode() + "/"
                    : parent.getUnitPath() + "/" + unitInfo.getUnitCode() + "/");
        }
        if (unitInfo.getIsValid() == null) {
            unitInfo.setIsValid("T");
        }
        Date now = new Date();
        if (unitInfo.getCreateDate() == null) {
            unitInfo.setCreateDate(now);
        }
        if (unitInfo.getUpdateDate() == null) {
            unitInfo.setUpdateDate(now);
        }
        unitInfoDao.saveNewObject(unitInfo);
    }

    @Override
    public void updateUnitInfo(UnitInfo unitInfo) {
        UnitInfo dbUnit = unitInfoDao.getObjectById(unitInfo.getUnitCode());
        if (dbUnit == null) {
            log.warn("机构不存在，未更新：" + unitInfo.getUnitCode());
            return;
        }
        try {
            for (Field field : UnitInfo.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(unitInfo);
                if (value != null) {
                    field.set(dbUnit, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        dbUnit.setUpdateDate(new Date());
        unitInfoDao.updateObject(dbUnit);
    }

    @Override
    public void deleteUnitInfo(UnitInfo unitInfo) {
        unitInfoDao.deleteObjectById(unitInfo.getUnitCode());
    }

    @Override
    public boolean isUniqueOrder(UnitInfo unitInfo) {
        if (unitInfo.getUnitOrder() == null) {
            return true;
        }
        StringBuilder sql = new StringBuilder("select count(*) from f_unitinfo where UNIT_ORDER = ?");
        List<Object> params = new ArrayList<>();
        params.add(unitInfo.getUnitOrder());
        if (StringUtils.isBlank(unitInfo.getParentUnit())) {
            sql.append(" and PARENT_UNIT is null");
        } else {
            sql.append(" and PARENT_UNIT = ?");
            params.add(unitInfo.getParentUnit());
        }
        if (StringUtils.isNotBlank(unitInfo.getUnitCode())) {
            sql.append(" and UNIT_CODE <> ?");
            params.add(unitInfo.getUnitCode());
        }
        Integer count = unitInfoDao.getJdbcTemplate().queryForObject(sql.toString(), Integer.class, params.toArray());
        return count == null || count == 0;
    }

    @Override
    public void checkState(List<UnitInfo> units) {
        if (units == null || units.isEmpty()) {
            return;
        }
        List<String> codes = new ArrayList<>();
        for (UnitInfo unit : units) {
            if (unit != null && unit.getUnitCode() != null) {
                codes.add(unit.getUnitCode());
            }
        }
        if (codes.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("codes", codes);
        Set<String> withChildren = new HashSet<>(unitInfoDao.getNamedParameterJdbcTemplate().queryForList(
                "select distinct PARENT_UNIT from f_unitinfo where PARENT_UNIT in (:codes)", params, String.class));
        for (UnitInfo unit : units) {
            if (unit != null) {
                unit.setState(withChildren.contains(unit.getUnitCode()) ? "closed" : "open");
            }
        }
    }
}
