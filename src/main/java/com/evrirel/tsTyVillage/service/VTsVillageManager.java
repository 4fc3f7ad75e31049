/*
 * Service contract for VTsVillage entities with String keys. It adds two queries that take a
 * search map and return a JSONArray, and VTsVillageManagerImpl delegates both to VTsVillageDao.
 */
package com.evrirel.tsTyVillage.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.tsTyVillage.po.VTsVillage;

import java.util.Map;

public interface VTsVillageManager extends BaseEntityManager<VTsVillage, String> {

    JSONArray getTsVillageMapRl(Map<String, Object> searchColumn);
    JSONArray getTsVillageFb(Map<String, Object> searchColumn);
}
