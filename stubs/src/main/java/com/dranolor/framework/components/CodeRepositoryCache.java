/* Stand-in for the maker's framework class com.dranolor.framework.components.CodeRepositoryCache (not available): written from its callers. */
package com.dranolor.framework.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

import com.dranolor.framework.model.adapter.PlatformEnvironment;
import com.dranolor.framework.system.po.DataDictionary;
import com.dranolor.framework.system.po.UnitInfo;

/**
 * Holds the unit list and reads dictionaries for CodeRepositoryUtil.
 * Units: unitInfoRepo, loaded by the refresher the start installs (the project's non-village units), or, without
 * one, every row of f_unitinfo; dropped by every write through UnitInfoDao and reloaded by refreshAsyncCache().
 * Dictionaries: read from f_datadictionary, once per catalog and HTTP request (every call outside a request).
 */
public final class CodeRepositoryCache {

    private static final RowMapper<UnitInfo> UNIT_MAPPER = BeanPropertyRowMapper.newInstance(UnitInfo.class);
    private static final RowMapper<DataDictionary> DICTIONARY_MAPPER =
            BeanPropertyRowMapper.newInstance(DataDictionary.class);
    private static final String DICTIONARY_ATTRIBUTE = CodeRepositoryCache.class.getName() + ".DICTIONARY";

    private static volatile JdbcTemplate jdbcTemplate;
    private static volatile PlatformEnvironment platformEnvironment;

    public static final CachedObject<List<UnitInfo>> unitInfoRepo =
            new CachedObject<>(CodeRepositoryCache::loadAllUnits);

    private CodeRepositoryCache() {
    }

    public static void setPlatformEnvironment(PlatformEnvironment platformEnvironment) {
        CodeRepositoryCache.platformEnvironment = platformEnvironment;
    }

    /** Reloads the cached units now (synchronously). */
    public static void refreshAsyncCache() {
        unitInfoRepo.refreshData();
    }

    static void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
        CodeRepositoryCache.jdbcTemplate = jdbcTemplate;
    }

    private static List<UnitInfo> loadAllUnits() {
        JdbcTemplate jdbc = jdbcTemplate;
        if (jdbc == null) {
            return new ArrayList<>();
        }
        return jdbc.query("select * from f_unitinfo order by UNIT_TYPE, UNIT_ORDER, UNIT_CODE", UNIT_MAPPER);
    }

    /** One unit read from f_unitinfo, for codes the cached list lacks (villages); null when absent. */
    static UnitInfo loadUnitByCode(String unitCode) {
        JdbcTemplate jdbc = jdbcTemplate;
        if (jdbc == null || unitCode == null) {
            return null;
        }
        List<UnitInfo> list = jdbc.query("select * from f_unitinfo where UNIT_CODE = ?", UNIT_MAPPER, unitCode);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The codes of a catalog ordered by dataOrder (read-only list, empty for an unknown catalog). */
    @SuppressWarnings("unchecked")
    static List<DataDictionary> getDictionary(String catalogCode) {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        Map<String, List<DataDictionary>> memo = null;
        if (attributes != null) {
            memo = (Map<String, List<DataDictionary>>) attributes.getAttribute(DICTIONARY_ATTRIBUTE,
                    RequestAttributes.SCOPE_REQUEST);
            if (memo == null) {
                memo = new HashMap<>();
                attributes.setAttribute(DICTIONARY_ATTRIBUTE, memo, RequestAttributes.SCOPE_REQUEST);
            }
            List<DataDictionary> known = memo.get(catalogCode);
            if (known != null) {
                return known;
            }
        }
        List<DataDictionary> list = Collections.emptyList();
        JdbcTemplate jdbc = jdbcTemplate;
        if (jdbc != null && catalogCode != null) {
            list = Collections.unmodifiableList(jdbc.query(
                    "select * from f_datadictionary where CATALOG_CODE = ? order by DATA_ORDER, DATA_CODE",
                    DICTIONARY_MAPPER, catalogCode));
        }
        if (memo != null) {
            memo.put(catalogCode, list);
        }
        return list;
    }
}
