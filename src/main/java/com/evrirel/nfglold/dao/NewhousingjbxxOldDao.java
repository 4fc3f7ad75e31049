/*
 * Repository for NewhousingjbxxOld entities, built on BaseDaoImpl. It overrides getFilterField to
 * declare how named query parameters become conditions, and adds one query that counts the
 * distinct fid groups a hid has in the HOUSETO table.
 */
package com.evrirel.nfglold.dao;

import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.dranolor.support.network.HtmlFormUtils;
import com.evrirel.nfglold.po.NewhousingjbxxOld;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * 数据 Dao.
*/
@Repository("newhousingjbxxOldDao")
public class NewhousingjbxxOldDao extends BaseDaoImpl<NewhousingjbxxOld, String> {

    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(NewhousingjbxxOldDao.class);

    @Override
    public Map<String, String> getFilterField() {
        // Each key is a query parameter name. Its value is either a comparison keyword (EQUAL,
        // LIKE, IN) or a hand-written SQL condition that takes the parameter through a :name
        // placeholder with the same name as the key.
        HashMap<String, String> filterField = new HashMap<String, String>();
        filterField.put("hid", "EQUAL");

        filterField.put("fid", "EQUAL");

        filterField.put("htype", "EQUAL");

        filterField.put("haddress", "LIKE");

        filterField.put("houseName", "LIKE");

        filterField.put("designunit", "LIKE");

        filterField.put("constructionunit", "LIKE");

        filterField.put("controlunit", "LIKE");

        filterField.put("buildunit", "LIKE");

        filterField.put("progress", "IN");

        filterField.put("area", "EQUAL");

        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "IN");

        filterField.put("unitCode", "LIKE");
        // The plural keys unitCodes and htypes take a collection for the in(...) list, while
        // unitCode on its own is a LIKE match.
        filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");

        filterField.put("htypes", " htype in(:htypes) ");

        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("household", "EQUAL");
        // year is compared as text with the four-digit year of createtime, for example :year =
        // '2021'.
        filterField.put("year", "to_char(createtime,'yyyy')= :year ");
        filterField.put("hidstr", "hid in (:hidstr )");
        filterField.put("nothidstr", "hid  not in (:nothidstr )");
        filterField.put("notProgress", " progress <> :notProgress ");
        filterField.put("householdStart", "  household >= :householdStart ");
        filterField.put("householdEnd", "  household <= :householdEnd ");
        // second, third and fourth each compare a leading slice of unitCode against the parameter,
        // with slices of growing length (4, 6, 9).
        filterField.put("second", "substr(unitCode, 0, 4) = :second ");
        filterField.put("third", "substr(unitCode, 0, 6) = :third ");
        filterField.put("fourth", "substr(unitCode, 0, 9) = :fourth ");
        //完工日期
        filterField.put("completeTime", "  to_char(completeTime,'yyyy-MM-dd') = :completeTime ");

        // Completion dates are compared as yyyy-MM-dd strings. That format is zero-padded and runs
        // year, month, day, so text order equals date order: '2020-03-05' falls between a begin of
        // '2020-03-01' and an end of '2020-03-31', and both ends are inclusive.
        filterField.put("completeTimeBegin", "  to_char(completeTime,'yyyy-MM-dd') >= :completeTimeBegin ");
        filterField.put("completeTimeEnd", "  to_char(completeTime,'yyyy-MM-dd') <= :completeTimeEnd ");
        return filterField;
    }

    /**
     * 获取幢的户数
     */
    public Integer getHousehold(String hid) {
        // hid is passed through HtmlFormUtils.htmlString before it is bound as the single ?
        // parameter.
        hid = HtmlFormUtils.htmlString(hid);
        // The inner query returns one row per distinct fid among the HOUSETO rows for this hid,
        // and the outer count(*) counts those rows. Rows with fid A, A, B give 2, and no rows give
        // 0.
        String sql = "select count(*) sl from (select count(t.fid) from HOUSETO t where t.hid = ? group by t.fid)";
        JSONObject obj = DatabaseOptUtils.getObjectBySqlAsJson(this, sql, new Object[]{hid});
        Integer rlt = obj.getInteger("sl");
        return rlt;
    }


}
