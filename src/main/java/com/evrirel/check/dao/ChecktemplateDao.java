/*
 * Repository for check templates, declaring which template properties can be used as filters when
 * templates are listed.
 */
package com.evrirel.check.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.check.po.Checktemplate;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("checktemplateDao")
public class ChecktemplateDao extends BaseDaoImpl<Checktemplate, String> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(ChecktemplateDao.class);
    @Override
    public Map<String, String> getFilterField() {
        // Every listed property is matched by equality. This includes ctype and isvalid, which the
        // item controller passes when choosing templates for a check.
        Map<String ,String> filterField = new HashMap();
        filterField.put("cid", "EQUAL");
        filterField.put("ctype", "EQUAL");
        filterField.put("order1", "EQUAL");
        filterField.put("content1", "EQUAL");
        filterField.put("order2", "EQUAL");
        filterField.put("content2", "EQUAL");
        filterField.put("order3", "EQUAL");
        filterField.put("content3", "EQUAL");
        filterField.put("maxval", "EQUAL");
        filterField.put("details1", "EQUAL");
        filterField.put("details2", "EQUAL");
        filterField.put("sorts", "EQUAL");
        filterField.put("isvalid", "EQUAL");
        filterField.put("fkey1", "EQUAL");
        filterField.put("fkey2", "EQUAL");

        return filterField;
    }
}
