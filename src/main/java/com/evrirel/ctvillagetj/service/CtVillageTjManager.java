/*
 * Contract for village statistics: each method takes a map of search parameters and returns rows
 * as a fastjson JSONArray, on top of the inherited entity operations for CtVillageTj keyed by
 * String.
 */
package com.evrirel.ctvillagetj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.ctvillagetj.po.CtVillageTj;

import java.util.Map;

public interface CtVillageTjManager extends BaseEntityManager<CtVillageTj, String> {

    public JSONArray getAreaNum(Map<String, Object> searchColumn);

    public JSONArray getStatusNum(Map<String, Object> searchColumn);

    public JSONArray getAreas(Map<String, Object> searchColumn);

    JSONArray getBuildTimeArea(Map<String, Object> map);

    JSONArray getBuildAndHistoryNum(Map<String, Object> map);

    JSONArray getShipAndCulturalNum(Map<String, Object> map);
}
