/* Stand-in for the maker's framework class com.dranolor.framework.jdbc.dao.DatabaseOptUtils (not available): written from its callers. */
package com.dranolor.framework.jdbc.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.support.database.utils.PageDesc;

/**
 * Runs SQL over a DAO's connection. Rows come back as fastjson objects keyed by the camel case of the column
 * label (UNIT_CODE -> unitCode, FYEAR -> fyear), or by fieldNames (by position) when given; dates as
 * java.sql.Timestamp. "?" SQL takes Object[] params; ":name" SQL takes a Map (arrays and collections expand
 * to lists). A non-null PageDesc selects one page (LIMIT/OFFSET) and receives totalRows.
 */
public final class DatabaseOptUtils {
    private static final Log log = LogFactory.getLog(DatabaseOptUtils.class);

    private DatabaseOptUtils() {
    }

    public static JSONArray listObjectsBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql) {
        return query(dao, sql, null, new ArrayList<>(), null);
    }

    public static JSONArray listObjectsBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql, Object[] params) {
        return query(dao, sql, null, positional(params), null);
    }

    /** Named-parameter (":name") SQL. */
    public static JSONArray listObjectsBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql, Map<String, Object> params) {
        return listObjectsByNamedSqlAsJson(dao, sql, null, params, null);
    }

    public static JSONArray listObjectsBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql, String[] fieldNames,
            Object[] params) {
        return query(dao, sql, fieldNames, positional(params), null);
    }

    public static JSONArray listObjectsBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql, Object[] params,
            PageDesc pageDesc) {
        return query(dao, sql, null, positional(params), pageDesc);
    }

    public static JSONArray listObjectsBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql, String[] fieldNames,
            Object[] params, PageDesc pageDesc) {
        return query(dao, sql, fieldNames, positional(params), pageDesc);
    }

    public static JSONArray listObjectsByNamedSqlAsJson(BaseDaoImpl<?, ?> dao, String sql,
            Map<String, Object> params) {
        return listObjectsByNamedSqlAsJson(dao, sql, null, params, null);
    }

    public static JSONArray listObjectsByNamedSqlAsJson(BaseDaoImpl<?, ?> dao, String sql, String[] fieldNames,
            Map<String, Object> params, PageDesc pageDesc) {
        List<Object> args = new ArrayList<>();
        String psql = SqlSupport.expandNamed(sql, name -> params == null ? null : params.get(name), null, args);
        return query(dao, psql, fieldNames, args, pageDesc);
    }

    /** The first row, or an empty JSONObject when there is none. */
    public static JSONObject getObjectBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql) {
        return getObjectBySqlAsJson(dao, sql, null);
    }

    public static JSONObject getObjectBySqlAsJson(BaseDaoImpl<?, ?> dao, String sql, Object[] params) {
        JdbcTemplate jdbc = dao.getJdbcTemplate();
        String s = trimSql(sql);
        debug(s, positional(params));
        JSONObject row = jdbc.query(s, rs -> rs.next() ? SqlSupport.rowToJson(rs, null) : null,
                positional(params).toArray());
        return row == null ? new JSONObject() : row;
    }

    /** Runs a DML statement; true when it ran, false (logged) when the database refused it. */
    public static boolean doExecuteSql(BaseDaoImpl<?, ?> dao, String sql) {
        return doExecuteSql(dao, sql, null);
    }

    public static boolean doExecuteSql(BaseDaoImpl<?, ?> dao, String sql, Object[] params) {
        try {
            debug(sql, positional(params));
            dao.getJdbcTemplate().update(trimSql(sql), positional(params).toArray());
            return true;
        } catch (DataAccessException e) {
            log.error("SQL failed: " + sql + " : " + e.getMessage(), e);
            return false;
        }
    }

    private static JSONArray query(BaseDaoImpl<?, ?> dao, String sql, String[] fieldNames, List<Object> args,
            PageDesc pageDesc) {
        JdbcTemplate jdbc = dao.getJdbcTemplate();
        String s = trimSql(sql);
        if (pageDesc != null) {
            Number total = jdbc.queryForObject("select count(*) from (" + s + ") dranolor_count", Number.class,
                    args.toArray());
            pageDesc.setTotalRows(total == null ? 0 : total.intValue());
            if (pageDesc.getPageSize() > 0) {
                s = s + " limit ? offset ?";
                args = new ArrayList<>(args);
                args.add(pageDesc.getPageSize());
                args.add(pageDesc.getRowStart());
            }
        }
        debug(s, args);
        return jdbc.query(s, rs -> {
            JSONArray ja = new JSONArray();
            while (rs.next()) {
                ja.add(SqlSupport.rowToJson(rs, fieldNames));
            }
            return ja;
        }, args.toArray());
    }

    private static List<Object> positional(Object[] params) {
        return params == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(params));
    }

    /** The SQL without surrounding blanks and trailing semicolons. */
    private static String trimSql(String sql) {
        String s = sql.trim();
        while (s.endsWith(";")) {
            s = s.substring(0, s.length() - 1).trim();
        }
        return s;
    }

    private static void debug(String sql, List<Object> args) {
        if (log.isDebugEnabled()) {
            log.debug(sql + " " + args);
        }
    }
}
