/*
 * Service contract for Randomselectiondeail entities with String keys. It adds two queries that
 * return fastjson arrays: one filtered by a map and one by task id.
 */
package com.evrirel.task.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.task.po.Randomselectiondeail;

import java.util.Map;

public interface RandomselectiondeailManager extends BaseEntityManager<Randomselectiondeail, String> {
    public JSONArray listRandomselectiondeail(Map<String, Object> filterMap);
    public JSONArray loadRandomselectiondeail(String taskid); //查询
}
