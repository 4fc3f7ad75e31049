/*
 * Declares the village record service keyed by String, adding six statistic queries that each take
 * a search map and return a fastjson JSONArray; everything else comes from BaseEntityManager.
 */
package com.evrirel.sjcj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Villagejbxx;

import java.util.Map;

public interface VillagejbxxManager extends BaseEntityManager<Villagejbxx,String> {
    JSONArray getVillageNum(Map<String, Object> searchColumn);

    JSONArray getVillageTypeNum(Map<String, Object> searchColumn);

    JSONArray getVillageYgsNf(Map<String, Object> searchColumn);

    JSONArray getVillageXjGsxmSl(Map<String, Object> searchColumn);

    JSONArray getVillageYearNum(Map<String, Object> searchColumn);

    JSONArray getVillageZrcHjRkNum(Map<String, Object> searchColumn);
}
