/*
 * Repository for CT_CULTURAL_HERITAGE rows. Besides the inherited data access, it declares which
 * query parameters act as filters. getFilterField builds a fresh map on each call that marks each
 * listed property for an exact-match comparison, and the list endpoint's collected request
 * parameters are matched against these names.
 */
package com.evrirel.ctvillage.ctculturalheritage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctvillage.ctculturalheritage.po.CtCulturalHeritage;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class CtCulturalHeritageDao extends BaseDaoImpl<CtCulturalHeritage,String> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(CtCulturalHeritageDao.class);

    /**
     * Properties missing from this map, such as chName, are not declared as filters here.
     */
    @Override
    public Map<String, String> getFilterField() {

        Map<String, String> filterField = null;
        if (filterField == null) {
            filterField = new HashMap<>();
            filterField.put("chid","EQUAL");
            filterField.put("ctid","EQUAL");
            filterField.put("chType","EQUAL");
            filterField.put("chLevel","EQUAL");
            filterField.put("isInheritor","EQUAL");
            filterField.put("presentSituation","EQUAL");
            filterField.put("userName","EQUAL");
            filterField.put("userCode","EQUAL");
            filterField.put("unitName","EQUAL");
            filterField.put("unitCode","EQUAL");
            filterField.put("createtime","EQUAL");
            filterField.put("updatetime","EQUAL");

        }
        return filterField;
    }
}
