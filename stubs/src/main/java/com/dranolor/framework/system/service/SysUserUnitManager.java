/* Stand-in for the maker's framework class com.dranolor.framework.system.service.SysUserUnitManager (not available): written from its callers. */
package com.dranolor.framework.system.service;

import java.util.List;
import java.util.Map;

import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.framework.system.po.UserUnit;
import com.dranolor.support.database.utils.PageDesc;

/**
 * Users' posts in units (f_userunit).
 */
public interface SysUserUnitManager extends BaseEntityManager<UserUnit, String> {

    /** The user's primary post (isPrimary "T"), or null. */
    UserUnit getPrimaryUnitByUserCode(String userCode);

    /** The posts in unitCode and in every unit below it; pageDesc (may be null) pages them and gets totalRows. */
    List<UserUnit> listSubUsersByUnitCode(String unitCode, Map<String, Object> filterMap, PageDesc pageDesc);

    /** The posts in unitCode itself. */
    List<UserUnit> listUnitUsersByUnitCode(String unitCode);
}
