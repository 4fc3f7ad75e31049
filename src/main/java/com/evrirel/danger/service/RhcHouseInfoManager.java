/*
 * Defines the service for RhcHouseInfo entities with String keys, built on the generic base
 * manager. It adds four queries that take a parameter map and return fastjson JSONArray results.
 */
package com.evrirel.danger.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.danger.po.RhcHouseInfo;

import java.util.Map;

/**
 * getFarmhouseYwcData2 takes a raw Map, so its keys and values are not type-checked, unlike the
 * other three queries.
 */
public interface RhcHouseInfoManager extends BaseEntityManager<RhcHouseInfo, String> {

    /**
     * 获取排名
     */
    JSONArray getFarmhousePcData(Map<String, Object> map);

    /**
     * 获取任务完成率
     */
    JSONArray getFarmhouseYwcData(Map<String, Object> map);

    /**
     * 获取整改省市县排名
     */
    JSONArray getFarmhousePcData2(Map<String, Object> map) ;

    /**
     * 获取整改省市县完成率
     */
    JSONArray getFarmhouseYwcData2(Map map) ;
}
