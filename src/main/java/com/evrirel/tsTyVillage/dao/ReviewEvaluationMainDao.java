/*
 * Spring repository for ReviewEvaluationMain on top of BaseDaoImpl. Its filter table mixes "EQUAL"
 * markers with two hand-written conditions on the town column: one that matches a list of codes
 * and one that matches a pattern.
 */
package com.evrirel.tsTyVillage.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.tsTyVillage.po.ReviewEvaluationMain;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class ReviewEvaluationMainDao extends BaseDaoImpl<ReviewEvaluationMain, String> {

    private static final long serialVersionUID = 1L;


    public static final Log log = LogFactory.getLog(ReviewEvaluationMainDao.class);

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<String, String>();
        filterField.put("mid", "EQUAL");
        filterField.put("tsid", "EQUAL");
        filterField.put("ryear", "EQUAL");
        filterField.put("rbatch", "EQUAL");
        filterField.put("city", "EQUAL");
        filterField.put("cityName", "EQUAL");
        filterField.put("county", "EQUAL");
        filterField.put("countyName", "EQUAL");
        filterField.put("town", "EQUAL");
        filterField.put("townName", "EQUAL");
        filterField.put("administrativeVillage", "EQUAL");
        filterField.put("administrativeVillageName", "EQUAL");
        filterField.put("tsName", "EQUAL");
        // Unlike the "EQUAL" entries, this value is a literal SQL condition. Its named parameter
        // :unitCodes has the same name as the key, and the supplied values are matched against
        // town, not against a unit column.
        filterField.put("unitCodes"," town in(:unitCodes) ");
        // The fragment adds no wildcards of its own, so any % or _ pattern characters must already
        // be in the value bound to :townLike.
        filterField.put("townLike","town like :townLike ");
        return filterField;
    }

}
