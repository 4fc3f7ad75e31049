/*
 * Declares a Spring repository bean for RhcHouseYwc records on BaseDaoImpl. Its one added method
 * returns a new map naming three filterable properties, id, year and cityCode, each set to EQUAL.
 */
package com.evrirel.danger.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.danger.po.RhcHouseYwc;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unused")
@Repository
public class RhcHouseYwcDao
    extends BaseDaoImpl<RhcHouseYwc, String> {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(RhcHouseYwcDao.class);


  /**
   * The map is built anew on each call, so callers may change it freely without affecting later
   * calls.
   */
  public Map<String, String> getFilterField() {
    Map<String, String> filterField = new HashMap<>();
    if (filterField != null) {
      filterField = new HashMap<>();
      filterField.put("id","EQUAL");
      filterField.put("year","EQUAL");
      filterField.put("cityCode","EQUAL");

    }
    return filterField;
  }

}
