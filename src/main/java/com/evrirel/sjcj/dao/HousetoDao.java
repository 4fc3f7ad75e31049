/*
 * Spring repository for Houseto records that inherits generic CRUD from BaseDaoImpl with String
 * keys. The only thing it adds is its filter mapping.
 */
package com.evrirel.sjcj.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.sjcj.po.Houseto;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("housetoDao")
public class HousetoDao extends BaseDaoImpl<Houseto, String> {
    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(HousetoDao.class);

    /**
     * fid and hid are the only filter keys, and both must match exactly.
     */
    @Override
    public Map<String, String> getFilterField() {
        HashMap<String, String> filterField = new HashMap<String, String>();
        filterField.put("fid", "EQUAL");
        filterField.put("hid", "EQUAL");
        return filterField;
    }
}
