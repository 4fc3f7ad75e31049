/*
 * Declares the new housing service keyed by String, with its base CRUD coming from
 * BaseEntityManager. It adds one update keyed by a scny string. It also adds statistic queries
 * that each take the same search map and return a fastjson JSONArray, among them four numbered
 * project-type variants.
 */
package com.evrirel.sjcj.service;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.evrirel.sjcj.po.Newhousingjbxx;

import java.util.Map;

public interface NewhousingjbxxManager extends BaseEntityManager<Newhousingjbxx,String> {
    void updateHousehold(String scny);

    JSONArray getProportion(Map<String, Object> searchColumn);

    JSONArray getImplementation(Map<String, Object> searchColumn);

    JSONArray getAmount(Map<String, Object> searchColumn);

    JSONArray getBuiltArea(Map<String, Object> searchColumn);

    JSONArray getByYear(Map<String, Object> searchColumn);

    JSONArray getProjectMark(Map<String, Object> searchColumn);

    JSONArray getProjectInformation(Map<String, Object> searchColumn);

    JSONArray getProjectType(Map<String, Object> searchColumn);

    JSONArray getProjectType2(Map<String, Object> searchColumn);

    JSONArray getProjectType3(Map<String, Object> searchColumn);

    JSONArray getProjectType4(Map<String, Object> searchColumn);

}
