/* Stand-in for the maker's framework class com.dranolor.framework.system.service.SysUnitManager (not available): written from its callers. */
package com.dranolor.framework.system.service;

import java.util.List;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.framework.system.po.UnitInfo;

/**
 * Units (f_unitinfo).
 */
public interface SysUnitManager extends BaseEntityManager<UnitInfo, String> {

    /** Every unit below unitCode at any depth (not the unit itself), level by level. */
    List<UnitInfo> listAllSubUnits(String unitCode);

    /** The enabled (isValid "T") direct sub units of unitCode. */
    List<UnitInfo> listValidSubUnit(String unitCode);

    /** Inserts a unit; a blank unitCode gets a generated one, a blank unitPath is built from the parent's. */
    void saveNewUnitInfo(UnitInfo unitInfo);

    /** Writes the non-null properties of unitInfo over the stored unit with the same unitCode. */
    void updateUnitInfo(UnitInfo unitInfo);

    void deleteUnitInfo(UnitInfo unitInfo);

    /** True when no other unit under the same parent has the same unitOrder. */
    boolean isUniqueOrder(UnitInfo unitInfo);

    /** Sets each unit's tree state: "closed" when it has sub units, else "open". */
    void checkState(List<UnitInfo> units);
}
