/*
 * Maps each query key accepted for CtBatch records to how it filters: most keys match by equality,
 * while one key carries its own SQL condition.
 */
package com.evrirel.ctvillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctvillage.po.CtBatch;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * CtBatchDao类定义
 **/
@Repository
public class CtBatchDao extends BaseDaoImpl<CtBatch, String> {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(CtBatchDao.class);

    /**
     * 获取过滤字段Map
     */
    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>(16);
        filterField = new HashMap<String, String>();
        // Keys are property names taken from the search map, and EQUAL asks for a plain equality
        // test on that column.
        filterField.put("bid", "EQUAL");
        filterField.put("year", "EQUAL");
        filterField.put("type", "EQUAL");
        filterField.put("batch", "EQUAL");
        filterField.put("beginTime", "EQUAL");
        filterField.put("endTime", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("isValid", "EQUAL");
        // Unlike the EQUAL entries, the value here is a SQL fragment whose :notBid placeholder
        // takes the supplied value, so a query can leave out one batch id.
        filterField.put("notBid", "BID != :notBid");//自定义sql条件：批次不等于
        return filterField;
    }
}
