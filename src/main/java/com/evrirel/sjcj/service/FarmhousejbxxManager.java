/*
 * Declares the farmhouse record service keyed by String. Beyond the inherited BaseEntityManager
 * operations, it adds a per-unit count, a delete by id and an update limited to named fields. It
 * also adds statistic queries that take a search map and return fastjson JSONArray rows.
 * FarmhousejbxxManagerImpl implements it by forwarding to FarmhousejbxxDao and reshaping most of
 * the results.
 */
package com.evrirel.sjcj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.framework.model.basedata.IUnitInfo;
import com.dranolor.framework.system.po.UnitInfo;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.po.Farmhousejbxx;

import java.util.List;
import java.util.Map;

public interface FarmhousejbxxManager extends BaseEntityManager<Farmhousejbxx,String> {
    int getCountByVillage(String unitcode);

    /**
     * The implementation also deletes the images tied to the same id, inside one transaction.
     */
    void deleteFarmhouseById(String fid);

    void updateObject(String[] fields, Farmhousejbxx o);

    JSONArray getHouseCnt(UnitInfo unit, Integer nowYear, List<IUnitInfo> subList);

    JSONArray listYhsj(String currentUnitCode, Map searchColumn, PageDesc pageDesc);

    JSONArray getBetterNum(Map<String, Object> map);

    JSONArray getFamilyNum(Map<String, Object> map);

    JSONArray persionType(Map<String, Object> map);

    JSONArray villageType(Map<String, Object> map);

    JSONArray getHousingArea(Map<String, Object> map);

    JSONArray getOldareaAndOutarea(Map<String, Object> map);

    JSONArray getCost(Map<String, Object> map);

    JSONArray getMoneyChange(Map<String, Object> map);

    JSONArray getAge(Map<String, Object> map);

    JSONArray getFarmhouseZbPm(Map map);
}
