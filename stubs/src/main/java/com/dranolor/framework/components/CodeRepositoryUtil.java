/* Stand-in for the maker's framework class com.dranolor.framework.components.CodeRepositoryUtil (not available): written from its callers. */
package com.dranolor.framework.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.model.basedata.IDataDictionary;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.DataDictionary;
import com.dranolor.framework.system.po.UnitInfo;

/**
 * Dictionary labels and the unit tree, read through CodeRepositoryCache.
 */
public final class CodeRepositoryUtil {

    private static List<UnitInfo> indexedUnits;
    private static Map<String, UnitInfo> unitIndex = Collections.emptyMap();

    private CodeRepositoryUtil() {
    }

    /** The label of code in the catalog; the code itself when the catalog lacks it; "" for a null code. */
    public static String getValue(String catalog, String code) {
        if (code == null) {
            return "";
        }
        for (DataDictionary d : CodeRepositoryCache.getDictionary(catalog)) {
            if (code.equals(d.getDataCode())) {
                return d.getDataValue() == null ? code : d.getDataValue();
            }
        }
        return code;
    }

    /** The codes of the catalog ordered by dataOrder, as a new list (empty for an unknown catalog). */
    public static List<IDataDictionary> getDictionary(String catalog) {
        return new ArrayList<>(CodeRepositoryCache.getDictionary(catalog));
    }

    /** The catalog as JSON text: [{"id":dataCode,"name":dataValue},...]. */
    public static String getDictionaryAsJson(String catalog) {
        JSONArray array = new JSONArray();
        for (DataDictionary d : CodeRepositoryCache.getDictionary(catalog)) {
            JSONObject item = new JSONObject(true);
            item.put("id", d.getDataCode());
            item.put("name", d.getDataValue());
            array.add(item);
        }
        return array.toJSONString();
    }

    /** Every cached unit (the list the start's refresher loads), in cache order. */
    public static List<IUnitInfo> listAllUnits() {
        return new ArrayList<>(cachedUnits());
    }

    /** The unit with this code from the cache, else from f_unitinfo (villages); null when absent. */
    public static IUnitInfo getUnitInfoByCode(String unitCode) {
        if (StringUtils.isBlank(unitCode)) {
            return null;
        }
        UnitInfo unit = unitIndex().get(unitCode);
        return unit != null ? unit : CodeRepositoryCache.loadUnitByCode(unitCode);
    }

    /** The unit's name; "" when the unit is unknown. */
    public static String getUnitName(String unitCode) {
        IUnitInfo unit = getUnitInfoByCode(unitCode);
        return unit == null || unit.getUnitName() == null ? "" : unit.getUnitName();
    }

    /** The parent of the unit; null at the root or for an unknown unit. */
    public static IUnitInfo getParentUnitInfo(String unitCode) {
        IUnitInfo unit = getUnitInfoByCode(unitCode);
        if (unit == null || StringUtils.isBlank(unit.getParentUnit())
                || unit.getParentUnit().equals(unit.getUnitCode())) {
            return null;
        }
        return getUnitInfoByCode(unit.getParentUnit());
    }

    /** The cached units whose parent is unitCode. */
    public static List<IUnitInfo> getSubUnits(String unitCode) {
        List<IUnitInfo> subUnits = new ArrayList<>();
        for (UnitInfo unit : cachedUnits()) {
            if (unitCode != null && unitCode.equals(unit.getParentUnit())) {
                subUnits.add(unit);
            }
        }
        return subUnits;
    }

    private static List<UnitInfo> cachedUnits() {
        List<UnitInfo> units = CodeRepositoryCache.unitInfoRepo.getCachedTarget();
        return units == null ? Collections.<UnitInfo>emptyList() : units;
    }

    private static synchronized Map<String, UnitInfo> unitIndex() {
        List<UnitInfo> units = cachedUnits();
        if (units != indexedUnits) {
            Map<String, UnitInfo> index = new HashMap<>();
            for (UnitInfo unit : units) {
                index.putIfAbsent(unit.getUnitCode(), unit);
            }
            unitIndex = index;
            indexedUnits = units;
        }
        return unitIndex;
    }
}
