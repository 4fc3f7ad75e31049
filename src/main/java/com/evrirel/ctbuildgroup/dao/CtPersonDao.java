/*
 * Declares how CtPerson lists may be filtered, in the same shape as the building-group filters:
 * each filter name maps to EQUAL or to a literal SQL condition whose named parameter matches the
 * key. A person refers to a building group through bgid, and that link lets the village filter
 * reach CT_BUILD_GROUP.
 */
package com.evrirel.ctbuildgroup.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.ctbuildgroup.po.CtPerson;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class CtPersonDao extends BaseDaoImpl<CtPerson, String> {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(CtPersonDao.class);

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();
        filterField.put("pid", "EQUAL");
        filterField.put("bgid", "EQUAL");
        filterField.put("pname", "EQUAL");
        filterField.put("punit", "EQUAL");
        filterField.put("pbackground", "EQUAL");
        filterField.put("pjob", "EQUAL");
        filterField.put("tel", "EQUAL");
        filterField.put("address", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("city", "EQUAL");
        filterField.put("county", "EQUAL");
        filterField.put("town", "EQUAL");
        // The pattern is matched against the town column, so a value ending in % selects every
        // town that begins with the text before it.
        filterField.put("townLike", "town like :townLike ");
        // A person has no village of his own: the village is that of his building group.
        filterField.put("administrativeVillage", "bgid in (select g.bgid from CT_BUILD_GROUP g where g.administrative_village = :administrativeVillage) ");
        filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
        return filterField;
    }
}
