/* Stand-in for the maker's framework class com.dranolor.framework.jdbc.dao.BaseDaoImpl (not available): written from its callers. */
package com.dranolor.framework.jdbc.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.support.database.orm.GeneratorType;
import com.dranolor.support.database.utils.PageDesc;

/**
 * Generic DAO over the Spring DataSource. T is mapped from its javax.persistence field annotations (see EntityMeta);
 * getFilterField() tells how each key of a filter map restricts listObjects / listObjectsAsJson:
 * "EQUAL" (col = ?), "LIKE" (col like ?, a text without % matched anywhere: the callers pass bare search words and code prefixes), "IN" (col in (...)), or else an SQL
 * fragment whose :key placeholders take the filter's values and whose property names are turned into columns.
 * Keys with a null or "" value are skipped; keys that name no property of T are ignored.
 * "sort" (property) + "order" (asc/desc), or "ORDER_BY" (a raw clause), order the rows.
 */
public abstract class BaseDaoImpl<T, PK extends Serializable> implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Log log = LogFactory.getLog(BaseDaoImpl.class);

    private static final Pattern IDENT = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
    private static final Pattern ORDER_CLAUSE = Pattern.compile("[A-Za-z0-9_\\s,().]+");
    private static final Pattern SELECT_WORD = Pattern.compile("(?i)\\bselect\\b");
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private transient JdbcTemplate jdbcTemplate;
    private transient NamedParameterJdbcTemplate namedParameterJdbcTemplate;
    private transient EntityMeta entityMeta;

    public abstract Map<String, String> getFilterField();

    @Autowired
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
        this.namedParameterJdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public JdbcTemplate getJdbcTemplate() {
        return jdbcTemplate;
    }

    public NamedParameterJdbcTemplate getNamedParameterJdbcTemplate() {
        return namedParameterJdbcTemplate;
    }

    // ------------------------------------------------------------------ single objects

    public T getObjectById(PK id) {
        if (id == null) {
            return null;
        }
        EntityMeta m = meta();
        List<Object> args = new ArrayList<>();
        String where = keyWhere(m, id, false, args);
        List<T> list = jdbcTemplate.query(selectSql(m) + where, rowMapper(m), args.toArray());
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts the object; a null @ValueGenerator(UUID) key is filled first (32 hex digits, or a number for a numeric key). */
    public void saveNewObject(T o) {
        EntityMeta m = meta();
        for (EntityMeta.Prop p : m.ids) {
            if (p.generator != null && p.generator.strategy() == GeneratorType.UUID && p.get(o) == null) {
                Object value = generateKey(p.type());
                if (value != null) {
                    p.set(o, value);
                }
            }
        }
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (EntityMeta.Prop p : m.writeProps) {
            Object v = p.get(o);
            if (v == null) {
                continue;
            }
            if (args.size() > 0) {
                cols.append(", ");
                marks.append(", ");
            }
            cols.append(quote(p.column));
            marks.append('?');
            args.add(v);
        }
        String sql = "insert into " + quote(m.table) + " (" + cols + ") values (" + marks + ")";
        debug(sql, args);
        jdbcTemplate.update(sql, args.toArray());
    }

    /** Updates the row with the object's key when it exists (its non-null columns only), else inserts the object. */
    public void mergeObject(T o) {
        EntityMeta m = meta();
        boolean keyed = !m.ids.isEmpty();
        for (EntityMeta.Prop p : m.ids) {
            if (p.get(o) == null) {
                keyed = false;
            }
        }
        if (keyed) {
            List<Object> args = new ArrayList<>();
            String where = keyWhere(m, o, true, args);
            Number n = jdbcTemplate.queryForObject("select count(*) from " + quote(m.table) + where, Number.class,
                    args.toArray());
            if (n != null && n.longValue() > 0) {
                List<EntityMeta.Prop> props = new ArrayList<>();
                for (EntityMeta.Prop p : m.writeProps) {
                    if (!p.id && p.get(o) != null) {
                        props.add(p);
                    }
                }
                update(m, props, o);
                return;
            }
        }
        saveNewObject(o);
    }

    /** Writes every non-key column of the object (nulls included) to its row. */
    public void updateObject(T o) {
        EntityMeta m = meta();
        List<EntityMeta.Prop> props = new ArrayList<>();
        for (EntityMeta.Prop p : m.writeProps) {
            if (!p.id) {
                props.add(p);
            }
        }
        update(m, props, o);
    }

    /** Writes only the named properties of the object to its row. */
    public void updateObject(String[] fields, T o) {
        EntityMeta m = meta();
        List<EntityMeta.Prop> props = new ArrayList<>();
        for (String f : fields) {
            EntityMeta.Prop p = m.find(f);
            if (p == null) {
                throw new IllegalArgumentException("No property '" + f + "' in " + m.type.getName());
            }
            if (!props.contains(p)) {
                props.add(p);
            }
        }
        update(m, props, o);
    }

    private void update(EntityMeta m, List<EntityMeta.Prop> props, T o) {
        if (props.isEmpty()) {
            return;
        }
        StringBuilder set = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (EntityMeta.Prop p : props) {
            set.append(set.length() == 0 ? "" : ", ").append(quote(p.column)).append(" = ?");
            args.add(p.get(o));
        }
        String sql = "update " + quote(m.table) + " set " + set + keyWhere(m, o, true, args);
        debug(sql, args);
        jdbcTemplate.update(sql, args.toArray());
    }

    public void deleteObject(T o) {
        EntityMeta m = meta();
        List<Object> args = new ArrayList<>();
        String sql = "delete from " + quote(m.table) + keyWhere(m, o, true, args);
        debug(sql, args);
        jdbcTemplate.update(sql, args.toArray());
    }

    public void deleteObjectById(PK id) {
        if (id == null) {
            return;
        }
        EntityMeta m = meta();
        List<Object> args = new ArrayList<>();
        String sql = "delete from " + quote(m.table) + keyWhere(m, id, false, args);
        debug(sql, args);
        jdbcTemplate.update(sql, args.toArray());
    }

    // ------------------------------------------------------------------ lists

    public List<T> listObjects(Map<String, Object> filter) {
        return listObjects(filter, null);
    }

    /** Rows matching the filter; a non-null pageDesc selects one page and receives totalRows. */
    public List<T> listObjects(Map<String, Object> filter, PageDesc pageDesc) {
        EntityMeta m = meta();
        List<Object> args = new ArrayList<>();
        String from = " from " + quote(m.table) + filterWhere(m, filter, args);
        if (pageDesc != null) {
            Number total = jdbcTemplate.queryForObject("select count(*)" + from, Number.class, args.toArray());
            pageDesc.setTotalRows(total == null ? 0 : total.intValue());
        }
        StringBuilder sql = new StringBuilder(selectColumns(m)).append(from).append(orderBy(m, filter));
        if (pageDesc != null && pageDesc.getPageSize() > 0) {
            sql.append(" limit ? offset ?");
            args.add(pageDesc.getPageSize());
            args.add(pageDesc.getRowStart());
        }
        debug(sql.toString(), args);
        return jdbcTemplate.query(sql.toString(), rowMapper(m), args.toArray());
    }

    /** As listObjects, each object turned into a JSONObject keyed by property name (dates as java.sql.Timestamp). */
    public JSONArray listObjectsAsJson(Map<String, Object> filter, PageDesc pageDesc) {
        List<T> list = listObjects(filter, pageDesc);
        JSONArray ja = new JSONArray(list.size());
        for (T o : list) {
            Object json = JSON.toJSON(o);
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    Object v = e.getValue();
                    if (v instanceof Date && !(v instanceof Timestamp)) {
                        e.setValue(new Timestamp(((Date) v).getTime()));
                    }
                }
            }
            ja.add(json);
        }
        return ja;
    }

    public List<T> listObjectsByProperty(String property, Object value) {
        EntityMeta m = meta();
        List<Object> args = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        propertyCondition(m, property, value, where, args);
        return jdbcTemplate.query(selectSql(m) + " where " + where, rowMapper(m), args.toArray());
    }

    public List<T> listObjectsByProperties(Map<String, Object> properties) {
        EntityMeta m = meta();
        List<Object> args = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        if (properties != null) {
            for (Map.Entry<String, Object> e : properties.entrySet()) {
                if (where.length() > 0) {
                    where.append(" and ");
                }
                propertyCondition(m, e.getKey(), e.getValue(), where, args);
            }
        }
        String sql = selectSql(m) + (where.length() > 0 ? " where " + where : "");
        return jdbcTemplate.query(sql, rowMapper(m), args.toArray());
    }

    /** The first object whose property equals the value (a composite key object matches on its fields), or null. */
    public T getObjectByProperty(String property, Object value) {
        List<T> list = listObjectsByProperty(property, value);
        return list.isEmpty() ? null : list.get(0);
    }

    public T getObjectByProperties(Map<String, Object> properties) {
        List<T> list = listObjectsByProperties(properties);
        return list.isEmpty() ? null : list.get(0);
    }

    // ------------------------------------------------------------------ SQL building

    private EntityMeta meta() {
        EntityMeta m = entityMeta;
        if (m == null) {
            m = EntityMeta.of(entityClass());
            entityMeta = m;
        }
        return m;
    }

    private Class<?> entityClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type g = c.getGenericSuperclass();
            if (g instanceof ParameterizedType && ((ParameterizedType) g).getRawType() == BaseDaoImpl.class) {
                Type a = ((ParameterizedType) g).getActualTypeArguments()[0];
                if (a instanceof Class) {
                    return (Class<?>) a;
                }
                if (a instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) a).getRawType();
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " does not name its entity class");
    }

    private static String quote(String name) {
        return "`" + name + "`";
    }

    private static String selectColumns(EntityMeta m) {
        StringBuilder sb = new StringBuilder("select ");
        for (int i = 0; i < m.props.size(); i++) {
            sb.append(i == 0 ? "" : ", ").append(quote(m.props.get(i).column));
        }
        return sb.toString();
    }

    private static String selectSql(EntityMeta m) {
        return selectColumns(m) + " from " + quote(m.table);
    }

    @SuppressWarnings("unchecked")
    private RowMapper<T> rowMapper(EntityMeta m) {
        return (rs, rowNum) -> {
            Object o = m.newEntity();
            for (int i = 0; i < m.props.size(); i++) {
                EntityMeta.Prop p = m.props.get(i);
                p.set(o, SqlSupport.readColumn(rs, i + 1, p.type()));
            }
            return (T) o;
        };
    }

    /** " where k1 = ? and ..." on the key columns; source is the entity itself (isEntity) or the key value. */
    private static String keyWhere(EntityMeta m, Object source, boolean isEntity, List<Object> args) {
        if (m.ids.isEmpty()) {
            throw new IllegalStateException(m.type.getName() + " has no @Id");
        }
        if (!isEntity && m.ids.size() > 1 && m.compositeId == null) {
            if (!m.type.isInstance(source)) {
                throw new IllegalArgumentException(m.type.getName() + " has several @Id fields; pass the object");
            }
            isEntity = true;
        }
        StringBuilder sb = new StringBuilder(" where ");
        for (int i = 0; i < m.ids.size(); i++) {
            EntityMeta.Prop p = m.ids.get(i);
            Object v = isEntity ? p.get(source) : p.getFromKey(source);
            sb.append(i == 0 ? "" : " and ").append(quote(p.column)).append(" = ?");
            args.add(v);
        }
        return sb.toString();
    }

    /** Equality of a property (or of the composite key with a key object) with a value: = ?, is null, or in (...). */
    private static void propertyCondition(EntityMeta m, String property, Object value, StringBuilder where,
            List<Object> args) {
        if (m.compositeId != null && (m.isCompositeKeyName(property)
                || value != null && m.compositeId.getType().isInstance(value) && m.find(property) == null)) {
            where.append('(');
            for (int i = 0; i < m.ids.size(); i++) {
                EntityMeta.Prop p = m.ids.get(i);
                where.append(i == 0 ? "" : " and ");
                columnEquals(p.column, p.getFromKey(value), where, args);
            }
            where.append(')');
            return;
        }
        EntityMeta.Prop p = m.find(property);
        if (p == null) {
            throw new IllegalArgumentException("No property '" + property + "' in " + m.type.getName());
        }
        columnEquals(p.column, value, where, args);
    }

    private static void columnEquals(String column, Object value, StringBuilder where, List<Object> args) {
        List<Object> list = SqlSupport.asList(value);
        if (value == null) {
            where.append(quote(column)).append(" is null");
        } else if (list != null) {
            inList(column, list, where, args);
        } else {
            where.append(quote(column)).append(" = ?");
            args.add(value);
        }
    }

    private static void inList(String column, List<Object> list, StringBuilder where, List<Object> args) {
        where.append(quote(column)).append(" in (");
        for (int i = 0; i < list.size(); i++) {
            where.append(i == 0 ? "?" : ", ?");
            args.add(list.get(i));
        }
        where.append(')');
    }

    private static boolean isEmptyValue(Object v) {
        if (v == null || "".equals(v)) {
            return true;
        }
        List<Object> list = SqlSupport.asList(v);
        return list != null && list.isEmpty();
    }

    /** " where ..." built from the filter map and getFilterField(), or "". */
    private String filterWhere(EntityMeta m, Map<String, Object> filter, List<Object> args) {
        Map<String, String> rules = getFilterField();
        if (filter == null || filter.isEmpty() || rules == null) {
            return "";
        }
        StringBuilder where = new StringBuilder();
        for (Map.Entry<String, String> rule : rules.entrySet()) {
            String key = rule.getKey();
            if (key == null || rule.getValue() == null || !filter.containsKey(key)) {
                continue;
            }
            Object value = filter.get(key);
            if (isEmptyValue(value)) {
                continue;
            }
            String r = rule.getValue().trim();
            StringBuilder cond = new StringBuilder();
            if ("EQUAL".equalsIgnoreCase(r) || "LIKE".equalsIgnoreCase(r) || "IN".equalsIgnoreCase(r)) {
                EntityMeta.Prop p = m.find(key);
                if (p == null) {
                    if (m.isCompositeKeyName(key)) {
                        propertyCondition(m, key, value, cond, args);
                    } else {
                        log.debug("Filter key '" + key + "' names no property of " + m.type.getName() + ": ignored");
                        continue;
                    }
                } else if ("LIKE".equalsIgnoreCase(r)) {
                    List<Object> list = SqlSupport.asList(value);
                    cond.append(quote(p.column)).append(" like ?");
                    Object v = list == null ? value : list.get(0);
                    args.add(v instanceof String && ((String) v).indexOf('%') < 0 ? "%" + v + "%" : v);
                } else {
                    List<Object> list = SqlSupport.asList(value);
                    if (list != null) {
                        inList(p.column, list, cond, args);
                    } else if ("IN".equalsIgnoreCase(r)) {
                        cond.append(quote(p.column)).append(" in (?)");
                        args.add(value);
                    } else {
                        cond.append(quote(p.column)).append(" = ?");
                        args.add(value);
                    }
                }
            } else {
                cond.append('(').append(SqlSupport.expandNamed(r, filter::get, m, args)).append(')');
            }
            where.append(where.length() == 0 ? " where " : " and ").append(cond);
        }
        return where.toString();
    }

    /** " order by ..." from ORDER_BY (raw clause) or sort (property names) + order (asc/desc), or "". */
    private static String orderBy(EntityMeta m, Map<String, Object> filter) {
        if (filter == null) {
            return "";
        }
        Object raw = filter.get("ORDER_BY");
        if (raw instanceof String && !((String) raw).trim().isEmpty()) {
            String s = ((String) raw).trim();
            if (ORDER_CLAUSE.matcher(s).matches() && !SELECT_WORD.matcher(s).find()) {
                return " order by " + SqlSupport.expandNamed(s, k -> null, m, new ArrayList<>());
            }
            log.warn("ORDER_BY clause refused: " + s);
        }
        Object sort = filter.get("sort");
        if (!(sort instanceof String) || ((String) sort).trim().isEmpty()) {
            return "";
        }
        Object order = filter.get("order");
        String dir = order instanceof String && "desc".equalsIgnoreCase(((String) order).trim()) ? " desc" : " asc";
        StringBuilder sb = new StringBuilder();
        for (String term : ((String) sort).split(",")) {
            String t = term.trim();
            if (!IDENT.matcher(t).matches()) {
                continue;
            }
            EntityMeta.Prop p = m.find(t);
            if (p == null) {
                log.debug("Sort property '" + t + "' names no property of " + m.type.getName() + ": ignored");
                continue;
            }
            sb.append(sb.length() == 0 ? " order by " : ", ").append(quote(p.column)).append(dir);
        }
        return sb.toString();
    }

    private static Object generateKey(Class<?> type) {
        if (type == String.class) {
            return UUID.randomUUID().toString().replace("-", "");
        }
        long n = System.currentTimeMillis() * 1000 + SEQUENCE.getAndIncrement() % 1000;
        if (type == Double.class || type == double.class) {
            return (double) n;
        }
        if (type == Long.class || type == long.class) {
            return n;
        }
        if (type == java.math.BigDecimal.class) {
            return java.math.BigDecimal.valueOf(n);
        }
        return null;
    }

    private static void debug(String sql, List<Object> args) {
        if (log.isDebugEnabled()) {
            log.debug(sql + " " + args);
        }
    }
}
