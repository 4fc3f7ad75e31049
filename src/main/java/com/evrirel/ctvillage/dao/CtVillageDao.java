/*
 * Declares the query keys accepted for CtVillage records and how each filters: nearly all by
 * equality, with batch2 given a fixed SQL condition instead.
 */
package com.evrirel.ctvillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctvillage.po.CtVillage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * CtVillageDao类定义
 **/
@Repository
public class CtVillageDao extends BaseDaoImpl<CtVillage, String> {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(CtVillageDao.class);

    /**
     * 获取过滤字段Map
     */
    @Override
    public Map<String, String> getFilterField() {
        // The map is rebuilt on each call with 16 initial slots; it ends up holding 31 keys, so
        // HashMap resizes it as entries are added, which changes nothing in the result.
        Map<String, String> filterField = new HashMap<String, String>(16);
        filterField.put("ctid", "EQUAL");
        filterField.put("administrativeVillage", "EQUAL");
        filterField.put("vid", "EQUAL");
        filterField.put("status", "EQUAL");
        filterField.put("applyYear", "EQUAL");
        filterField.put("longit", "EQUAL");
        filterField.put("lat", "EQUAL");
        filterField.put("isDevelop", "EQUAL");
        filterField.put("isTs", "EQUAL");
        filterField.put("years", "EQUAL");
        filterField.put("ctScope", "EQUAL");
        filterField.put("terrain", "EQUAL");
        filterField.put("population", "EQUAL");
        filterField.put("nation", "EQUAL");
        filterField.put("ctContent", "EQUAL");
        filterField.put("ctAddress", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("batchyear", "EQUAL");
        filterField.put("batch", "EQUAL");//是否入选批次
        // This fragment has no :batch2 placeholder, so the value given under this key is not bound
        // into the condition; the condition keeps only rows whose batch column is set, which the
        // existing note calls the archive pool.
        filterField.put("batch2", "batch is not null");//2 入选档案池
        filterField.put("isOld", "EQUAL");//是否老数据
        filterField.put("parentid", "EQUAL");//父级id
        filterField.put("status2", "EQUAL");
        filterField.put("applyLevel", "EQUAL");
        filterField.put("userCode2", "EQUAL");
        filterField.put("isYmm", "EQUAL");
        return filterField;
    }
}
