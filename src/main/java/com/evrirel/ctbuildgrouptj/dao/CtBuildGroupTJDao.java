/*
 * Builds and runs aggregate SQL queries over the ct_build_group table for six statistics charts,
 * and supplies a filter map for the inherited generic queries. Each chart method reads the
 * optional applyYear, second and third strings from the caller's filter map. It then picks one
 * hard-coded SQL text and a matching positional parameter array, and returns the JSONArray that
 * DatabaseOptUtils.listObjectsBySqlAsJson gives back. A non-null third narrows rows to UNIT_CODE
 * values sharing its first six characters and takes precedence over second, which narrows to the
 * first four. With neither set, the whole table is counted, and no state is shared between calls.
 */
package com.evrirel.ctbuildgrouptj.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.ctbuildgrouptj.po.CtBuildGroupTJ;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * Data access object for CtBuildGroupTJ entities keyed by String. It extends BaseDaoImpl so the
 * generic queries are inherited, and adds only the filter map and the chart queries. It is
 * registered as a Spring repository bean.
 */
@Repository
public class CtBuildGroupTJDao extends BaseDaoImpl<CtBuildGroupTJ, String> {

    private static final long serialVersionUID = 1L;

    public static final Log log = LogFactory.getLog(CtBuildGroupTJDao.class);

    @Override
    public Map<String, String> getFilterField() {
        Map<String, String> filterField = new HashMap<>();
        filterField.put("bgid", "EQUAL");
        filterField.put("administrativeVillage", "EQUAL");
        filterField.put("status", "EQUAL");
        filterField.put("applyYear", "EQUAL");
        filterField.put("longit", "EQUAL");
        filterField.put("lat", "EQUAL");
        filterField.put("address", "EQUAL");
        filterField.put("bgname", "EQUAL");
        filterField.put("protectionDirectory", "EQUAL");
        filterField.put("otherDirectory", "EQUAL");
        filterField.put("userName", "EQUAL");
        filterField.put("userCode", "EQUAL");
        filterField.put("unitName", "EQUAL");
        filterField.put("unitCode", "EQUAL");
        filterField.put("createtime", "EQUAL");
        filterField.put("updatetime", "EQUAL");
        filterField.put("buildTime", "EQUAL");

        filterField.put("buildPrject", "EQUAL");
        filterField.put("landArea", "EQUAL");
        filterField.put("buildArea", "EQUAL");
        filterField.put("floorNumber", "EQUAL");
        filterField.put("buildNumber", "EQUAL");
        filterField.put("chooseAddress", "EQUAL");
        filterField.put("otherAddress", "EQUAL");
        filterField.put("form", "EQUAL");

        filterField.put("layout", "EQUAL");
        filterField.put("appearance", "EQUAL");
        filterField.put("decorate", "EQUAL");
        filterField.put("projectState", "EQUAL");
        filterField.put("rebuildHistory", "EQUAL");
        filterField.put("useState", "EQUAL");
        filterField.put("otherState", "EQUAL");

        filterField.put("city", "EQUAL");
        filterField.put("county", "EQUAL");
        filterField.put("town", "EQUAL");
        // The fragment adds no wildcard of its own, so a prefix match needs the bound value to
        // carry it; for example, 123456% matches every UNIT_CODE starting with 123456.
        filterField.put("townLike", "UNIT_CODE like :townLike ");
        // The value bound to :unitCodes supplies the list inside the IN parentheses.
        filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
        return filterField;
    }

    /**
     * 基地报验图表一 用于报验状态数量统计
     *
     * @param filters
     * @return
     */
    public JSONArray getStatusNum(Map<String, Object> filters) {
        // A present filter value that is not a String throws ClassCastException here. An absent
        // key yields null and selects the broader query.
        String applyYear = (String) filters.get("applyYear");
        String second = (String) filters.get("second");
        String third = (String) filters.get("third");
        // 总SQL，最后作为JSONArray传回对象
        String sql;
        // SQL绑定参数
        Object[] params = null;
        // KEY---状态类别
        // VALUE---根据状态类别KEY的各类别数量
        if (applyYear == null) {
            // 判空状态，为空时 用Country级别的二三级数据
            if (third != null) {
                // Third takes precedence, so when it is set, second is ignored entirely. Rows are
                // grouped by STATUS across all years. COUNT skips NULLs, so rows with a NULL
                // status form one group whose VALUE is 0.
                sql = "SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  " + "where  t.UNIT_CODE like ? "
                        + " GROUP BY t.`STATUS` ";
                // Third must hold at least six characters or substring throws
                // StringIndexOutOfBoundsException. For example, third 123456789 binds 123456%, so
                // only unit codes beginning with those six characters are counted.
                params = new Object[] { third.substring(0, 6) + "%" };
            } else if (second == null) {
                // Neither level is given, so there is no WHERE clause and params stays null.
                sql = "SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_build_group t  GROUP BY t.`STATUS` ";
            } else {
                sql = "SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  " + "where  t.UNIT_CODE like ? "
                        + "GROUP BY t.`STATUS` ";
                // Same prefix scheme with four characters: second 12345678 binds 1234%, a wider
                // match than the six-character third prefix.
                params = new Object[] { second.substring(0, 4) + "%" };
            }
        } else {
            // 判空状态，为空时 用Country级别的二三级数据
            if (third != null) {
                // With a year, the same three cases apply and each adds apply_year = ? after the
                // prefix. The array order must follow the placeholder order, prefix first and then
                // year.
                sql = "SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  " + "where  t.UNIT_CODE like ? and "
                        + " t.apply_year = ? GROUP BY t.`STATUS` ";
                params = new Object[] { third.substring(0, 6) + "%", applyYear };
            } else if (second == null) {
                // Only the year placeholder appears, so the array holds just applyYear.
                sql = "SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_build_group t  " + "where  "
                        + "t.apply_year = ? GROUP BY t.`STATUS` ";
                params = new Object[] { applyYear };
            } else {
                sql = "SELECT t.`STATUS` as `KEY`,COUNT(t.`STATUS`) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  " + "where  t.UNIT_CODE like ? and "
                        + "t.apply_year = ? GROUP BY t.`STATUS` ";
                params = new Object[] { second.substring(0, 4) + "%", applyYear };
            }
        }
        // 查询返回方法
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
    }

    /**
     * 基地报验图表二 按建筑年代统计数量
     *
     * @param filters
     * @return
     */
    public JSONArray getBuildTimeArea(Map<String, Object> filters) {
        // Counts only rows whose STATUS is WC, grouped by BUILD_TIME under the aliases name and
        // VALUE. It uses the same applyYear, third and second branching as getStatusNum.
        String applyYear = (String) filters.get("applyYear");
        String second = (String) filters.get("second");
        String third = (String) filters.get("third");
        // 总SQL，最后作为JSONArray传回对象
        String sql;
        // SQL绑定参数
        Object[] params = null;
        if (applyYear == null) {
            if (third != null) {
                // Example: third 123456789 with no year binds one parameter, 123456%. Each
                // distinct BUILD_TIME among the matching WC rows becomes one row with its count.
                sql = "SELECT t.BUILD_TIME as name,COUNT(t.BUILD_TIME) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                        + "where t.`STATUS` = 'WC' and t.UNIT_CODE like ? "
                        + " GROUP BY t.BUILD_TIME ";
                params = new Object[] { third.substring(0, 6) + "%" };
            } else if (second == null) {
                // No prefix and no year: the query has no placeholders and params stays null.
                sql = "SELECT t.BUILD_TIME as name,COUNT(t.BUILD_TIME) as VALUE FROM ct_build_group t "
                        + "where t.`STATUS` = 'WC' " + "GROUP BY t.BUILD_TIME;";
            } else {
                sql = "SELECT t.BUILD_TIME as name,COUNT(t.BUILD_TIME) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                        + "where t.`STATUS` = 'WC' and t.UNIT_CODE like ? "
                        + "GROUP BY t.BUILD_TIME ";
                params = new Object[] { second.substring(0, 4) + "%" };
            }
        } else {
            if (third != null) {
                // Two placeholders, prefix then year, mirrored in that order by the array below.
                sql = "SELECT t.BUILD_TIME as name,COUNT(t.BUILD_TIME) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  " + "where t.`STATUS` = 'WC' and "
                        + " t.UNIT_CODE like ? and " + " t.apply_year = ?"
                        + " GROUP BY t.BUILD_TIME ";
                params = new Object[] { third.substring(0, 6) + "%", applyYear };
            } else if (second == null) {
                sql = "SELECT t.BUILD_TIME as name,COUNT(t.BUILD_TIME) as VALUE FROM ct_build_group t  "
                        + "where t.`STATUS` = 'WC' and " + " t.apply_year = ?"
                        + " GROUP BY t.BUILD_TIME ";
                params = new Object[] { applyYear };
            } else {
                sql = "SELECT t.BUILD_TIME as name,COUNT(t.BUILD_TIME) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  " + "where t.`STATUS` = 'WC' and "
                        + "t.UNIT_CODE like ? and "
                        + "t.apply_year = ? GROUP BY t.BUILD_TIME ";
                params = new Object[] { second.substring(0, 4) + "%", applyYear };
            }
        }
        // 查询返回方法
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
    }

    /**
     * 图表三  城市基地报验
     * @param filters
     * @return
     */
    public JSONArray getAreas(Map<String, Object> filters) {
        // Returns per-area totals. value1 counts rows with a non-null STATUS and value2 counts
        // rows whose STATUS equals wc. Rows with a NULL status add 0 to value2 and nothing to
        // value1, so value2 never exceeds value1 for a key.
        String applyYear = (String) filters.get("applyYear");
		String second = (String) filters.get("second");
		String third = (String) filters.get("third");
		String sql;
		// SQL绑定参数
		Object[] params = null;
		if (applyYear == null) {
			if (third != null) {
				// Finest level: one row per full UNIT_CODE under the six-character prefix of
				// third, with no join involved.
				sql = "select t.UNIT_CODE as `key`,SUM(if(t.STATUS='wc',1,0)) value2,COUNT(T.STATUS) value1  from ct_build_group t  where  t.UNIT_CODE like ? "
						+ " GROUP BY t.UNIT_CODE";
				params = new Object[] { third.substring(0, 6) + "%" };
			} else if (second == null) {
				// Top level: each UNIT_CODE is cut to four characters and padded with eight zeros.
				// For example, 123456789012 and 123499999999 both fall under key 123400000000.
				sql = "select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,SUM(if(t.STATUS='wc',1,0)) value2,COUNT(T.STATUS) value1  from ct_build_group t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
			} else {
				// Middle level: groups by PARENT_UNIT from the joined f_unitinfo row. Because the
				// join is a LEFT JOIN, a build group whose UNIT_CODE has no f_unitinfo match lands
				// in a group whose key is NULL.
				sql = "select t2.PARENT_UNIT as `key`,SUM(if(t.STATUS='wc',1,0)) value2,COUNT(T.STATUS) value1  from ct_build_group t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where  t.UNIT_CODE like ? "
						+ " GROUP BY t2.PARENT_UNIT";
				params = new Object[] { second.substring(0, 4) + "%" };
			}
		} else {
			if (third != null) {
				// Same three groupings restricted to one apply_year, with parameters in
				// prefix-then-year order.
				sql = "select t.UNIT_CODE as `key`,SUM(if(t.STATUS='wc',1,0)) value2,COUNT(T.STATUS) value1  from ct_build_group t  where  t.UNIT_CODE like ?"
						+ " and  t.apply_year = ? GROUP BY t.UNIT_CODE";
				params = new Object[] { third.substring(0, 6) + "%", applyYear };
			} else if (second == null) {
				sql = "select CONCAT(LEFT(t.UNIT_CODE,4),'00000000') as `key`,SUM(if(t.STATUS='wc',1,0)) value2,COUNT(T.STATUS) value1  from ct_build_group t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where  t.apply_year = ?"
						+ " GROUP BY CONCAT(LEFT(t.UNIT_CODE,4),'00000000')";
				params = new Object[] { applyYear };
			} else {
				sql = "select t2.PARENT_UNIT as `key`,SUM(if(t.STATUS='wc',1,0)) value2,COUNT(T.STATUS) value1  from ct_build_group t  LEFT JOIN f_unitinfo t2 on(t.UNIT_CODE=t2.UNIT_CODE) where  t.UNIT_CODE like ? "
						+ " and t.apply_year = ? GROUP BY t2.PARENT_UNIT";
				params = new Object[] { second.substring(0, 4) + "%", applyYear };
			}
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
	}

    /**
     * 图表四  通过各城市年度审验数量
     * @param filters
     * @return
     */
    public JSONArray getNumByYear(Map<String, Object> filters) {
        // Reads no applyYear because the result is grouped by APPLY_YEAR itself. It returns one
        // row per year with the number of WC rows, narrowed only by the third or second prefix.
        String second = (String) filters.get("second");
        String third = (String) filters.get("third");
        // 总SQL，最后作为JSONArray传回对象
        String sql;
        // SQL绑定参数
        Object[] params = null;
        // 判空状态，为空时 用Country级别的二三级数据
        if (third != null) {
            sql = "SELECT t.APPLY_YEAR as `KEY`,COUNT(t.APPLY_YEAR) as VALUE FROM ct_build_group t  "
                    + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                    + "where t.`STATUS` = 'WC' and t.UNIT_CODE like ? "
                    + " GROUP BY t.APPLY_YEAR ";
            params = new Object[] { third.substring(0, 6) + "%" };
        } else if (second == null) {
            // Without any prefix, no parameters are bound and every WC row in the table is
            // counted.
            sql = "SELECT t.APPLY_YEAR as `KEY`,COUNT(t.APPLY_YEAR) as VALUE  " + "from ct_build_group t "
                    + "WHERE `STATUS` = 'WC' " + "GROUP BY t.APPLY_YEAR";
        } else {
            sql = "SELECT t.APPLY_YEAR as `KEY`,COUNT(t.APPLY_YEAR) as VALUE FROM ct_build_group t  "
                    + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                    + "where t.`STATUS` = 'WC' and t.UNIT_CODE like ? "
                    + "GROUP BY t.APPLY_YEAR ";
            params = new Object[] { second.substring(0, 4) + "%" };
        }
        // 查询返回方法
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
    }

    /**
     * 图表5 基地保护状态数量统计
     * @param filters
     * @return
     */
    public JSONArray getProjectState(Map<String, Object> filters) {
        // Counts WC rows grouped by PROJECT_STATE, branching on applyYear, third and second as
        // getStatusNum does. Rows with a NULL PROJECT_STATE give a NULL key with VALUE 0.
        String applyYear = (String) filters.get("applyYear");
        String second = (String) filters.get("second");
        String third = (String) filters.get("third");
        // 总SQL，最后作为JSONArray传回对象
        String sql;
        // SQL绑定参数
        Object[] params = null;
        // KEY---状态类别
        // VALUE---根据状态类别KEY的各类别数量
        if (applyYear == null) {
            // 判空状态，为空时 用Country级别的二三级数据
            if (third != null) {
                sql = "SELECT t.PROJECT_STATE as `KEY`,COUNT(t.PROJECT_STATE) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                        + "where `STATUS` = 'WC' and t.UNIT_CODE like ? "
                        + " GROUP BY t.PROJECT_STATE ";
                params = new Object[] { third.substring(0, 6) + "%" };
            } else if (second == null) {
                sql = "SELECT t.PROJECT_STATE as `KEY`,COUNT(t.PROJECT_STATE) as VALUE FROM ct_build_group t "
                        + "where `STATUS` = 'WC' " + "GROUP BY t.PROJECT_STATE";
            } else {
                sql = "SELECT t.PROJECT_STATE as `KEY`,COUNT(t.PROJECT_STATE) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                        + "where `STATUS` = 'WC' and t.UNIT_CODE like ? "
                        + " GROUP BY t.PROJECT_STATE ";
                params = new Object[] { second.substring(0, 4) + "%" };
            }
        } else {
            if (third != null) {
                sql = "SELECT t.PROJECT_STATE as `KEY`,COUNT(t.PROJECT_STATE) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                        + "where `STATUS` = 'WC' and t.UNIT_CODE like ? and "
                        + " t.apply_year = ? GROUP BY t.PROJECT_STATE ";
                params = new Object[] { third.substring(0, 6) + "%", applyYear };
            } else if (second == null) {
                // Year only, so a single placeholder and a one-element array.
                sql = "SELECT t.PROJECT_STATE as `KEY`,COUNT(t.PROJECT_STATE) as VALUE FROM ct_build_group t  "
                        + "where " + " `STATUS` = 'WC' and t.apply_year = ?"
                        + " GROUP BY t.PROJECT_STATE ";
                params = new Object[] { applyYear };
            } else {
                sql = "SELECT t.PROJECT_STATE as `KEY`,COUNT(t.PROJECT_STATE) as VALUE FROM ct_build_group t  "
                        + "LEFT JOIN f_unitinfo b on t.UNIT_CODE = b.UNIT_CODE  "
                        + "where `STATUS` = 'WC' and t.UNIT_CODE like ?"
                        + " and t.apply_year = ? GROUP BY t.PROJECT_STATE ";
                params = new Object[] { second.substring(0, 4) + "%", applyYear };
            }
        }
        // 查询返回方法
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
    }

    /**
     * 图表6  建筑占地面积 总建筑面积
     * @param filters
     * @return
     */
    public JSONArray getAreaNum(Map<String, Object> filters) {
        // Returns two labelled totals over WC rows: the sum of LAND_AREA and the sum of
        // BUILD_AREA. Each total comes from a single-row SELECT, and the two are joined by UNION.
        // UNION drops duplicate rows, but the two fixed KEY captions differ, so both rows survive.
        String applyYear = (String) filters.get("applyYear");
        String second = (String) filters.get("second");
        String third = (String) filters.get("third");
        // 总SQL，最后作为JSONArray传回对象
        String sql;
        // SQL绑定参数
        Object[] params = null;
        if (applyYear == null) {
            // 判空状态，为空时 用Country级别的二三级数据
            if (third != null) {
                // Each half of the UNION repeats its own WHERE clause, so the prefix is bound
                // twice; with third 123456789 the array is 123456%, 123456%. If no rows match, SUM
                // yields NULL rather than 0.
                sql = "SELECT '总占用面积' as `KEY` , SUM(t.LAND_AREA) as VALUE from ct_build_group t where "
                        + "t.`STATUS` = 'WC' and  t.UNIT_CODE like ? "
                        + " UNION "
                        + " SELECT '总建筑面积' as `KEY` , SUM(t.BUILD_AREA) as VALUE from ct_build_group t where "
                        + "t.`STATUS` = 'WC' and t.UNIT_CODE like ? ";
                // Third must again have at least six characters, or both substring calls throw
                // before any query runs.
                params = new Object[] { third.substring(0, 6) + "%", third.substring(0, 6) + "%" };
            } else if (second == null) {
                sql = "SELECT '总占用面积' as `KEY` , SUM(t.LAND_AREA) as VALUE from ct_build_group t where t.`STATUS` = 'WC'  "
                        + "UNION  "
                        + "SELECT '总建筑面积' as `KEY` , SUM(t.BUILD_AREA) as VALUE from ct_build_group "
                        + " t where t.`STATUS` = 'WC'";
            } else {
                sql = "SELECT '总占用面积' as `KEY` , SUM(t.LAND_AREA) as VALUE from ct_build_group t where t.`STATUS` = 'WC' and "
                        + "t.UNIT_CODE like ? " + " UNION "
                        + " SELECT '总建筑面积' as `KEY` , SUM(t.BUILD_AREA) as VALUE from ct_build_group t where "
                        + "t.`STATUS` = 'WC' and t.UNIT_CODE like ? ";
                params = new Object[] { second.substring(0, 4) + "%", second.substring(0, 4) + "%" };
            }
        } else {
            if (third != null) {
                sql = "SELECT '总占用面积' as `KEY` , SUM(t.LAND_AREA) as VALUE from ct_build_group t where t.`STATUS` = 'WC' and "
                        + "t.UNIT_CODE like ? and  "
                        + "t.apply_year = ? UNION "
                        + " SELECT '总建筑面积' as `KEY` , SUM(t.BUILD_AREA) as VALUE from ct_build_group t where t.`STATUS` = 'WC' "
                        + "and t.UNIT_CODE like ? and  "
                        + "t.apply_year = ?";
                // Four placeholders in the order prefix, year, prefix, year, one pair per half of
                // the UNION. Reordering the array would bind the year to a LIKE and the prefix to
                // apply_year.
                params = new Object[] { third.substring(0, 6) + "%", applyYear, third.substring(0, 6) + "%", applyYear };
            } else if (second == null) {
                sql = "SELECT '总占用面积' as `KEY` , SUM(t.LAND_AREA) as VALUE from ct_build_group t where t.`STATUS` = 'WC' and "
                        + "t.apply_year = ? UNION " +
                        " SELECT '总建筑面积' as `KEY` , SUM(t.BUILD_AREA) as VALUE from ct_build_group t where "
                        + "t.`STATUS` = 'WC' and t.apply_year = ?";
                // Year only: the year is bound once for each half.
                params = new Object[] { applyYear, applyYear };
            } else {
                sql = "SELECT '总占用面积' as `KEY` , SUM(t.LAND_AREA) as VALUE from ct_build_group t where t.`STATUS` = 'WC' "
                        + "and t.UNIT_CODE like ? and "
                        + "t.apply_year = ? UNION "
                        + " SELECT '总建筑面积' as `KEY` , SUM(t.BUILD_AREA) as VALUE " + "from ct_build_group "
                        + "t where t.`STATUS` = 'WC' and t.UNIT_CODE like ? and "
                        + "t.apply_year = ?";
                // Second-level prefix with year: second 12345678 and a year value Y bind 1234%, Y,
                // 1234%, Y.
                params = new Object[] { second.substring(0, 4) + "%", applyYear, second.substring(0, 4) + "%", applyYear };
            }
        }
        // 查询返回方法
        return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, null, params);
    }
}
