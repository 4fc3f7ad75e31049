/*
 * Repository for project check items, declaring equality filters on the item id, the parent check
 * pid, the template cid, the three scores and remarks.
 */
package com.evrirel.check.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.check.po.Projectcheckitem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("projectcheckitemDao")
public class ProjectcheckitemDao extends BaseDaoImpl<Projectcheckitem, String> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(ProjectcheckitemDao.class);
    @Override
    public Map<String, String> getFilterField() {
        // Every entry is an equality match; there are no LIKE or IN filters for items.
        Map<String ,String> filterField = new HashMap();
        filterField.put("piid", "EQUAL");
        filterField.put("pid", "EQUAL");
        filterField.put("cid", "EQUAL");
        filterField.put("xscore", "EQUAL");
        filterField.put("sscore", "EQUAL");
        filterField.put("pscore", "EQUAL");
        filterField.put("remarks", "EQUAL");

        return filterField;
    }
}
