/*
 * Service contract for the VCtVillage entity, adding to the inherited operations one query that
 * returns a JSON array.
 */
package com.evrirel.ctvillage.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillage.po.VCtVillage;

import java.util.Map;

/**
 * VIEW视图  Service
 *
 */
public interface VCtVillageManager extends BaseEntityManager<VCtVillage, String> {
    JSONArray getCtVillageMapRl(Map<String, Object> searchColumn);
}
