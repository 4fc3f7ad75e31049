/* Stand-in for the maker's framework class com.dranolor.framework.system.dao.UnitInfoDao (not available): written from its callers. */
package com.dranolor.framework.system.dao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

import com.dranolor.framework.components.CodeRepositoryCache;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.system.po.UnitInfo;

/**
 * DAO of f_unitinfo. Every write drops the cached unit list of CodeRepositoryCache, so the next read reloads it.
 */
@Repository("unitInfoDao")
public class UnitInfoDao extends BaseDaoImpl<UnitInfo, String> {
    private static final long serialVersionUID = 1L;

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<>();
        filterField.put("unitCode", "EQUAL");
        filterField.put("parentUnit", "EQUAL");
        filterField.put("unitType", "EQUAL");
        filterField.put("isValid", "EQUAL");
        filterField.put("unitName", "UNIT_NAME like concat('%', :unitName, '%')");
        filterField.put("unitPath", "(unitPath is null or unitPath = '')");
        return filterField;
    }

    @Override
    public void saveNewObject(UnitInfo o) {
        super.saveNewObject(o);
        CodeRepositoryCache.unitInfoRepo.evictCache();
    }

    @Override
    public void mergeObject(UnitInfo o) {
        super.mergeObject(o);
        CodeRepositoryCache.unitInfoRepo.evictCache();
    }

    @Override
    public void updateObject(UnitInfo o) {
        super.updateObject(o);
        CodeRepositoryCache.unitInfoRepo.evictCache();
    }

    @Override
    public void updateObject(String[] fields, UnitInfo o) {
        super.updateObject(fields, o);
        CodeRepositoryCache.unitInfoRepo.evictCache();
    }

    @Override
    public void deleteObject(UnitInfo o) {
        super.deleteObject(o);
        CodeRepositoryCache.unitInfoRepo.evictCache();
    }

    @Override
    public void deleteObjectById(String id) {
        super.deleteObjectById(id);
        CodeRepositoryCache.unitInfoRepo.evictCache();
    }
}
