/* Stand-in for the maker's framework class com.dranolor.framework.model.basedata.IUnitInfo (not available): written from its callers. */
package com.dranolor.framework.model.basedata;

/**
 * A unit (organisation) of the administrative tree: unitType "1".."5" = province, city, county, town, village.
 */
public interface IUnitInfo {

    String getUnitCode();

    String getUnitType();

    String getUnitName();

    String getParentUnit();

    String getUnitManager();
}
