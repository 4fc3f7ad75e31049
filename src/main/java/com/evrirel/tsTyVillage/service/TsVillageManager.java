/*
 * Service contract for TsVillage entities with String keys that adds six query methods. Each one
 * takes a map of search columns and returns a fastjson JSONArray. TsVillageManagerImpl passes each
 * call straight to the TsVillageDao method of the same name.
 */
package com.evrirel.tsTyVillage.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.TsVillage;

import java.util.Map;

public interface TsVillageManager extends BaseEntityManager<TsVillage, String> {

    JSONArray getTsVillageSbjd(Map<String, Object> searchColumn);
    JSONArray getTsVillageQyfb(Map<String, Object> searchColumn);
    JSONArray getTsVillageSbcgLxFx(Map<String, Object> searchColumn);
    JSONArray getTsVillageSbcgCjfwFx(Map<String, Object> searchColumn);
    JSONArray getTsVillageSbcgHjrkFx(Map<String, Object> searchColumn);
    JSONArray getTsVillageSbcgJsxmFx(Map<String, Object> searchColumn);
}
