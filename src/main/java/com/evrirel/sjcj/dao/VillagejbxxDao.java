/*
 * Data access for Villagejbxx records keyed by a String id, with a filter table for generic
 * queries and six statistics queries. Each statistics method picks one of three SQL texts from the
 * scope keys in the parameter map: "third" limits results to one DISTRICTCODE, "second" to
 * districts whose f_unitinfo PARENT_UNIT equals it, and with neither key set no area filter
 * applies. Because "third" is tested first, it wins when both keys are present. The chosen SQL and
 * the same map are passed to DatabaseOptUtils.listObjectsBySqlAsJson, which returns the rows as a
 * JSONArray. Unit codes become readable names through joins on f_unitinfo, and type codes through
 * f_datadictionary.
 */
package com.evrirel.sjcj.dao;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.framework.jdbc.dao.DatabaseOptUtils;
import com.evrirel.sjcj.po.Villagejbxx;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository("villagejbxxDao")
public class VillagejbxxDao extends BaseDaoImpl<Villagejbxx, String> {
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(VillagejbxxDao.class);
    
    /**
     * Each value is either a match mode (EQUAL, LIKE, IN) for the field of the same name, or a
     * literal SQL condition whose :name placeholder takes the value given under that key. The
     * literal form lets one key test another column, a list or a function result; for example,
     * villageType2 tests villageType against a list.
     */
    public Map<String, String> getFilterField() {
	Map<String, String> filterField = new HashMap<>();
	//在此加入自定义的条件
	filterField.put("vid", "EQUAL");
	filterField.put("status", "EQUAL");
	// The four place fields use LIKE, so their values are matched as patterns rather than compared
	// whole.
	filterField.put("districtcode", "LIKE");
	filterField.put("town", "LIKE");
	filterField.put("administrativevillage", "LIKE");
	filterField.put("naturalvillage", "LIKE");
	filterField.put("longit", "EQUAL");
	filterField.put("lat", "EQUAL");
	filterField.put("household", "EQUAL");
	filterField.put("population", "EQUAL");
	filterField.put("villageremark", "EQUAL");
	filterField.put("userName", "EQUAL");
	// userCode uses IN, so its value is a collection of codes rather than a single code.
	filterField.put("userCode", "IN");
	filterField.put("unitCode", "EQUAL");
	// unitCodes expects a collection, which fills the in(...) list tested against UNIT_CODE.
	filterField.put("unitCodes", " UNIT_CODE in(:unitCodes) ");
	filterField.put("createtime", "EQUAL");
	filterField.put("updatetime", "EQUAL");
	filterField.put("villageType", "EQUAL");
	filterField.put("villageType2", "villageType in(:villageType2)");
	filterField.put("villageIndustry", "EQUAL");
	filterField.put("villageStatus", "villageStatus in(:villageStatus)");
	// This fragment has no placeholder, so the value given under villageStatus2 only switches the
	// condition on; it then keeps villages whose status is null or empty.
	filterField.put("villageStatus2", "(villageStatus is null or villageStatus = '')");
	filterField.put("isPlanVilage", "EQUAL");
	// year compares the four-digit year of createtime, from MySQL date_format with %Y, to the
	// given value, so the value must be a four-digit year string.
	filterField.put("year", "date_format(createtime,'%Y')= :year ");
	// townLike tests administrativevillage, not town, against the caller's pattern.
	filterField.put("townLike", "administrativevillage like :townLike ");
	return filterField;
    }

	/**
	 * 查询村庄数量
	 */
	public JSONArray getVillageNum(Map<String, Object> map) {
		// Counts villages one level below the chosen scope: with third, per TOWN in that district;
		// with second, per DISTRICTCODE under that parent; otherwise per parent unit of each
		// district. Each count is joined back to f_unitinfo for its UNIT_NAME and ordered by
		// UNIT_ORDER. Because the join is a left join, a code with no f_unitinfo row still
		// appears, with a null name.
		String sql = null;
		if(map.get("third")!=null){
			sql = "select a.TOWN,a.num,b.UNIT_NAME\n" +
					"from (\n" +
					"         select TOWN, count(*) num\n" +
					"         from villagejbxx\n" +
					"         where DISTRICTCODE = :third\n" +
					"         group by TOWN\n" +
					"     ) a left join f_unitinfo b on a.TOWN = b.UNIT_CODE order by b.UNIT_ORDER";
		}else if(map.get("second")!=null){
			// The where clause tests b.PARENT_UNIT, so villages whose DISTRICTCODE has no
			// f_unitinfo row are left out of these counts even though the join is a left join.
			sql = "select c.DISTRICTCODE, c.num, d.UNIT_NAME\n" +
					"from (\n" +
					"         select a.DISTRICTCODE, count(*) num\n" +
					"         from villagejbxx a\n" +
					"                  left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"         where b.PARENT_UNIT is not null and b.PARENT_UNIT = :second\n" +
					"         group by a.DISTRICTCODE\n" +
					"     ) c\n" +
					"left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE order by d.UNIT_ORDER";
		} else {
			sql = "select c.PARENT_UNIT, c.num, d.UNIT_NAME\n" +
					"from (\n" +
					"         select b.PARENT_UNIT, count(*) num\n" +
					"         from villagejbxx a\n" +
					"                  left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"         where b.PARENT_UNIT is not null\n" +
					"         group by b.PARENT_UNIT\n" +
					"     ) c\n" +
					"left join f_unitinfo d on c.PARENT_UNIT = d.UNIT_CODE order by d.UNIT_ORDER";
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, map);
	}

	/**
	 * Counts villages by VILLAGETYPE and names each type from the villageType catalog of
	 * f_datadictionary, returning name and value pairs. The final test on b.DATA_VALUE drops types
	 * with no dictionary entry, so these counts can add up to less than the totals from
	 * getVillageNum.
	 */
	public JSONArray getVillageTypeNum(Map<String, Object> map) {
		String sql = null;
		if(map.get("third")!=null){
			sql = "select ifnull(b.DATA_VALUE,'其他') name,a.value\n" +
					"from (\n" +
					"         select VILLAGETYPE, count(*) value\n" +
					"         from villagejbxx\n" +
					"         where DISTRICTCODE = :third\n" +
					"         group by VILLAGETYPE\n" +
					"     ) a left join f_datadictionary b on a.VILLAGETYPE = b.DATA_CODE and b.CATALOG_CODE = 'villageType' where b.DATA_VALUE is not null";
		}else if(map.get("second")!=null){
			sql = "select ifnull(b.DATA_VALUE,'其他') name,a.value\n" +
					"from (\n" +
					"         select a.VILLAGETYPE, count(*) value\n" +
					"         from villagejbxx a left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"         where b.PARENT_UNIT is not null and b.PARENT_UNIT = :second\n" +
					"         group by a.VILLAGETYPE\n" +
					"     ) a left join f_datadictionary b on a.VILLAGETYPE = b.DATA_CODE and b.CATALOG_CODE = 'villageType' where b.DATA_VALUE is not null";
		} else {
			// The all-scope branch counts straight from villagejbxx without joining f_unitinfo, so
			// villages with unknown districts are counted here but not in the second-scope branch.
			sql = "select ifnull(b.DATA_VALUE,'其他') name,a.value\n" +
					"from (\n" +
					"         select VILLAGETYPE, count(*) value\n" +
					"         from villagejbxx\n" +
					"         group by VILLAGETYPE\n" +
					"     ) a left join f_datadictionary b on a.VILLAGETYPE = b.DATA_CODE and b.CATALOG_CODE = 'villageType' where b.DATA_VALUE is not null";
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, map);
	}

	/**
	 * Lists the ten natural villages with the most farmhousejbxx rows whose ISBETTER is S or T,
	 * along with district, town and administrative-village names and the name of the district's
	 * parent unit. The inner query takes the top ten by count, descending, and the outer query
	 * sorts them ascending, so the largest comes last. When several villages tie at tenth place,
	 * limit decides which one is kept.
	 */
	public JSONArray getVillageYgsNf(Map<String, Object> map) {
		String sql = null;
		if(map.get("third")!=null){
			sql = "select h.UNIT_NAME,g.DISTRICTCODENAME,g.TOWNNAME,g.ADMINISTRATIVEVILLAGENAME,g.NATURALVILLAGE,g.value\n" +
					"from (\n" +
					"         select d.PARENT_UNIT, d.UNIT_NAME DISTRICTCODENAME, e.UNIT_NAME TOWNNAME, f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,c.NATURALVILLAGE, c.num value\n" +
					"         from (\n" +
					"                  select DISTRICTCODE, TOWN, ADMINISTRATIVEVILLAGE,NATURALVILLAGE, count(*) num\n" +
					"                  from farmhousejbxx a\n" +
					"                           left join villagejbxx b on a.VID = b.VID\n" +
					"                  where ISBETTER = 'S'\n" +
					"                     or ISBETTER = 'T'\n" +
					"                  group by b.vid\n" +
					"              ) c\n" +
					"                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
					"                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
					"                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
					"         where c.DISTRICTCODE = :third\n" +
					"         order by value desc\n" +
					"         limit 10\n" +
					"     ) g left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE order by value asc";
		}else if(map.get("second")!=null){
			// The filter on d.PARENT_UNIT is applied after counting but before limit, so the ten
			// rows are the top ten among villages in that parent's districts.
			sql = "select h.UNIT_NAME,g.DISTRICTCODENAME,g.TOWNNAME,g.ADMINISTRATIVEVILLAGENAME,g.NATURALVILLAGE,g.value\n" +
					"from (\n" +
					"         select d.PARENT_UNIT, d.UNIT_NAME DISTRICTCODENAME, e.UNIT_NAME TOWNNAME, f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,c.NATURALVILLAGE, c.num value\n" +
					"         from (\n" +
					"                  select DISTRICTCODE, TOWN, ADMINISTRATIVEVILLAGE,NATURALVILLAGE, count(*) num\n" +
					"                  from farmhousejbxx a\n" +
					"                           left join villagejbxx b on a.VID = b.VID\n" +
					"                  where ISBETTER = 'S'\n" +
					"                     or ISBETTER = 'T'\n" +
					"                  group by b.vid\n" +
					"              ) c\n" +
					"                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
					"                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
					"                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
					"         where d.PARENT_UNIT = :second\n" +
					"         order by value desc\n" +
					"         limit 10\n" +
					"     ) g left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE order by value asc";
		} else {
			// With no scope filter, farmhousejbxx rows whose VID matches no village fall into one
			// group with null place columns, and that group can appear in the list.
			sql = "select h.UNIT_NAME,g.DISTRICTCODENAME,g.TOWNNAME,g.ADMINISTRATIVEVILLAGENAME,g.NATURALVILLAGE,g.value\n" +
					"from (\n" +
					"         select d.PARENT_UNIT, d.UNIT_NAME DISTRICTCODENAME, e.UNIT_NAME TOWNNAME, f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,c.NATURALVILLAGE, c.num value\n" +
					"         from (\n" +
					"                  select DISTRICTCODE, TOWN, ADMINISTRATIVEVILLAGE,NATURALVILLAGE, count(*) num\n" +
					"                  from farmhousejbxx a\n" +
					"                           left join villagejbxx b on a.VID = b.VID\n" +
					"                  where ISBETTER = 'S'\n" +
					"                     or ISBETTER = 'T'\n" +
					"                  group by b.vid\n" +
					"              ) c\n" +
					"                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
					"                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
					"                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
					"         order by value desc\n" +
					"         limit 10\n" +
					"     ) g left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE order by value asc";
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, map);
	}

	/**
	 * Top ten natural villages by newhousingjbxx row count. Grouping is by village record, so two
	 * villages sharing a name in different towns are counted separately, each with its own
	 * district and town.
	 */
	public JSONArray getVillageXjGsxmSl(Map<String, Object> map) {
		// Has the same shape as getVillageYgsNf, but it counts all newhousingjbxx rows with no
		// ISBETTER test and returns the count as num. The NATURALVILLAGE null test drops villages
		// without a natural-village name, including the group formed by rows whose VID matches no
		// village.
		String sql = null;
		if(map.get("third")!=null){
			sql = "select h.UNIT_NAME, g.DISTRICTCODENAME, g.TOWNNAME, g.ADMINISTRATIVEVILLAGENAME, g.NATURALVILLAGE, g.num\n" +
					"from (\n" +
					"         select d.PARENT_UNIT,\n" +
					"                d.UNIT_NAME DISTRICTCODENAME,\n" +
					"                e.UNIT_NAME TOWNNAME,\n" +
					"                f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,\n" +
					"                c.NATURALVILLAGE,\n" +
					"                c.num\n" +
					"         from (\n" +
					"                  select b.DISTRICTCODE, b.TOWN, b.ADMINISTRATIVEVILLAGE, b.NATURALVILLAGE, count(*) num\n" +
					"                  from newhousingjbxx a\n" +
					"                           left join villagejbxx b on a.VID = b.VID\n" +
					"                  group by b.VID\n" +
					"              ) c\n" +
					"                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
					"                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
					"                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
					"         where NATURALVILLAGE is not null and c.DISTRICTCODE = :third\n" +
					"         order by num desc\n" +
					"         limit 10\n" +
					"     ) g\n" +
					"         left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE order by num asc";
		}else if(map.get("second")!=null){
			sql = "select h.UNIT_NAME, g.DISTRICTCODENAME, g.TOWNNAME, g.ADMINISTRATIVEVILLAGENAME, g.NATURALVILLAGE, g.num\n" +
					"from (\n" +
					"         select d.PARENT_UNIT,\n" +
					"                d.UNIT_NAME DISTRICTCODENAME,\n" +
					"                e.UNIT_NAME TOWNNAME,\n" +
					"                f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,\n" +
					"                c.NATURALVILLAGE,\n" +
					"                c.num\n" +
					"         from (\n" +
					"                  select b.DISTRICTCODE, b.TOWN, b.ADMINISTRATIVEVILLAGE, b.NATURALVILLAGE, count(*) num\n" +
					"                  from newhousingjbxx a\n" +
					"                           left join villagejbxx b on a.VID = b.VID\n" +
					"                  group by b.VID\n" +
					"              ) c\n" +
					"                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
					"                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
					"                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
					"         where NATURALVILLAGE is not null and d.PARENT_UNIT = :second\n" +
					"         order by num desc\n" +
					"         limit 10\n" +
					"     ) g\n" +
					"         left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE order by num asc";
		} else {
			sql = "select h.UNIT_NAME, g.DISTRICTCODENAME, g.TOWNNAME, g.ADMINISTRATIVEVILLAGENAME, g.NATURALVILLAGE, g.num\n" +
					"from (\n" +
					"         select d.PARENT_UNIT,\n" +
					"                d.UNIT_NAME DISTRICTCODENAME,\n" +
					"                e.UNIT_NAME TOWNNAME,\n" +
					"                f.UNIT_NAME ADMINISTRATIVEVILLAGENAME,\n" +
					"                c.NATURALVILLAGE,\n" +
					"                c.num\n" +
					"         from (\n" +
					"                  select b.DISTRICTCODE, b.TOWN, b.ADMINISTRATIVEVILLAGE, b.NATURALVILLAGE, count(*) num\n" +
					"                  from newhousingjbxx a\n" +
					"                           left join villagejbxx b on a.VID = b.VID\n" +
					"                  group by b.VID\n" +
					"              ) c\n" +
					"                  left join f_unitinfo d on c.DISTRICTCODE = d.UNIT_CODE\n" +
					"                  left join f_unitinfo e on c.TOWN = e.UNIT_CODE\n" +
					"                  left join f_unitinfo f on c.ADMINISTRATIVEVILLAGE = f.UNIT_CODE\n" +
					"         where NATURALVILLAGE is not null\n" +
					"         order by num desc\n" +
					"         limit 10\n" +
					"     ) g\n" +
					"         left join f_unitinfo h on g.PARENT_UNIT = h.UNIT_CODE order by num asc";
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, map);
	}

	/**
	 * Counts villages per creation year, taken from the first four characters of CREATETIME. The
	 * "year" column returns that four-character prefix, and the rows are ordered by year.
	 */
	public JSONArray getVillageYearNum(Map<String, Object> map) {
		// CREATETIME is cut as stored, so this assumes its text starts with the year. Rows with a
		// null CREATETIME form one group whose year is null.
		String sql = null;
		if(map.get("third")!=null){
			sql = "select left(c.CREATETIME, 4) as year, count(*) as num\n" +
					"from (\n" +
					"         select CREATETIME\n" +
					"         from villagejbxx\n" +
					"         where DISTRICTCODE = :third\n" +
					"     ) c\n" +
					"group by left(c.CREATETIME, 4)\n" +
					"order by left(c.CREATETIME, 4)";
		}else if(map.get("second")!=null){
			// The where test on b.PARENT_UNIT excludes villages whose district has no f_unitinfo
			// row; the all-scope branch below counts them.
			sql = "select left(c.CREATETIME, 4) as year, count(*) as num\n" +
					"from (\n" +
					"         select a.CREATETIME\n" +
					"         from villagejbxx a\n" +
					"                  left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"         where b.PARENT_UNIT = :second\n" +
					"     ) c\n" +
					"group by left(c.CREATETIME, 4)\n" +
					"order by left(c.CREATETIME, 4)";
		} else {
			sql = "select left(CREATETIME, 4) as year, count(*) as num\n" +
					"from villagejbxx\n" +
					"group by left(CREATETIME, 4)\n" +
					"order by left(CREATETIME, 4)";
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, map);
	}

	/**
	 * Lists the ten village records with the largest POPULATION in scope, with the names of their
	 * district, town and administrative village and of the district's parent unit, then orders
	 * them from smallest to largest. POPULATION is sorted as stored, so its column type decides
	 * whether the order is numeric or textual. In MySQL, nulls sort last in the descending pass,
	 * so villages with no population appear only when fewer than ten have one.
	 */
	public JSONArray getVillageZrcHjRkNum(Map<String, Object> map) {
		String sql = null;
		if(map.get("third")!=null){
			sql = "select f.UNIT_NAME, e.DISTRICTCODENAME, e.TOWNNAME, e.ADMINISTRATIVEVILLAGENAME, NATURALVILLAGE, POPULATION\n" +
					"from (\n" +
					"         select b.PARENT_UNIT,\n" +
					"                b.UNIT_NAME DISTRICTCODENAME,\n" +
					"                c.UNIT_NAME TOWNNAME,\n" +
					"                d.UNIT_NAME ADMINISTRATIVEVILLAGENAME,\n" +
					"                NATURALVILLAGE,\n" +
					"                POPULATION\n" +
					"         from villagejbxx a\n" +
					"                  left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"                  left join f_unitinfo c on a.TOWN = c.UNIT_CODE\n" +
					"                  left join f_unitinfo d on a.ADMINISTRATIVEVILLAGE = d.UNIT_CODE\n" +
					"         where a.DISTRICTCODE = :third\n" +
					"         order by POPULATION desc\n" +
					"         limit 10\n" +
					"     ) e\n" +
					"         left join f_unitinfo f on e.PARENT_UNIT = f.UNIT_CODE order by POPULATION asc";
		}else if(map.get("second")!=null){
			// The second scope filters on b.PARENT_UNIT before limit, so the top ten are taken
			// only among villages in that parent's districts.
			sql = "select f.UNIT_NAME, e.DISTRICTCODENAME, e.TOWNNAME, e.ADMINISTRATIVEVILLAGENAME, NATURALVILLAGE, POPULATION\n" +
					"from (\n" +
					"         select b.PARENT_UNIT,\n" +
					"                b.UNIT_NAME DISTRICTCODENAME,\n" +
					"                c.UNIT_NAME TOWNNAME,\n" +
					"                d.UNIT_NAME ADMINISTRATIVEVILLAGENAME,\n" +
					"                NATURALVILLAGE,\n" +
					"                POPULATION\n" +
					"         from villagejbxx a\n" +
					"                  left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"                  left join f_unitinfo c on a.TOWN = c.UNIT_CODE\n" +
					"                  left join f_unitinfo d on a.ADMINISTRATIVEVILLAGE = d.UNIT_CODE\n" +
					"         where b.PARENT_UNIT = :second\n" +
					"         order by POPULATION desc\n" +
					"         limit 10\n" +
					"     ) e\n" +
					"         left join f_unitinfo f on e.PARENT_UNIT = f.UNIT_CODE order by POPULATION asc";
		} else {
			// Without a scope filter, villages whose codes have no f_unitinfo row are still
			// ranked; their name columns come back null.
			sql = "select f.UNIT_NAME, e.DISTRICTCODENAME, e.TOWNNAME, e.ADMINISTRATIVEVILLAGENAME, NATURALVILLAGE, POPULATION\n" +
					"from (\n" +
					"         select b.PARENT_UNIT,\n" +
					"                b.UNIT_NAME DISTRICTCODENAME,\n" +
					"                c.UNIT_NAME TOWNNAME,\n" +
					"                d.UNIT_NAME ADMINISTRATIVEVILLAGENAME,\n" +
					"                NATURALVILLAGE,\n" +
					"                POPULATION\n" +
					"         from villagejbxx a\n" +
					"                  left join f_unitinfo b on a.DISTRICTCODE = b.UNIT_CODE\n" +
					"                  left join f_unitinfo c on a.TOWN = c.UNIT_CODE\n" +
					"                  left join f_unitinfo d on a.ADMINISTRATIVEVILLAGE = d.UNIT_CODE\n" +
					"         order by POPULATION desc\n" +
					"         limit 10\n" +
					"     ) e\n" +
					"         left join f_unitinfo f on e.PARENT_UNIT = f.UNIT_CODE order by POPULATION asc";
		}
		return DatabaseOptUtils.listObjectsBySqlAsJson(this, sql, map);
	}
}
