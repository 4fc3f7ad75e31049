/*
 * Spring repository for Zklinfo records keyed by String; its only addition to the base DAO is the
 * set of fields it declares for exact-match filtering.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Zklinfo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("zklinfoDao")
public class ZklinfoDao extends BaseDaoImpl<Zklinfo,String> {

    private final static long serialVersionUID=1L;
    public static final Log log = LogFactory.getLog(ZklinfoDao.class);

    @Override
    public Map<String, String> getFilterField() {
        // A fresh map is built on each call, so a caller that changes it affects no other call;
        // all seven fields, zik through oldval, are given EQUAL and no other mode.
        Map<String, String> filterField = new HashMap<>();
        filterField.put("zik", "EQUAL");
        filterField.put("fyear", "EQUAL");
        filterField.put("countycode", "EQUAL");
        filterField.put("ftype", "EQUAL");
        filterField.put("newval", "EQUAL");
        filterField.put("zkl", "EQUAL");
        filterField.put("oldval", "EQUAL");
        return filterField;
    }
}
