/*
 * Declares the household register service keyed by String. It adds deletion of members by
 * household id and two JSONObject tallies driven by a search map. It also adds two paged JSONArray
 * listings that take a search map, a PageDesc and a String array; their names differ only by an
 * all infix.
 */
package com.evrirel.sjcj.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.service.BaseEntityManager;
import com.dranolor.support.database.utils.PageDesc;
import com.evrirel.sjcj.po.Householdregisterjbxx;

import java.util.Map;

public interface HouseholdregisterjbxxManager extends BaseEntityManager<Householdregisterjbxx,String> {
    boolean deleteMemberByFid(String householdId);

    JSONObject tjIdentityfxyuyj(Map<String, Object> searchColumn);

    JSONObject tjIdentityfxallyuyj(Map<String, Object> searchColumn);

    JSONArray listHouseholdregisterjbxx(Map<String, Object> searchColumn, PageDesc pageDesc, String[] rst);

    JSONArray listHouseholdallregisterjbxx(Map<String, Object> searchColumn, PageDesc pageDesc, String[] rst);
}
