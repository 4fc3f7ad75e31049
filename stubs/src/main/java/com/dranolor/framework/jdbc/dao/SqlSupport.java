/* Stand-in for part of the maker's framework package com.dranolor.framework.jdbc.dao (not available): the SQL helpers
   shared by BaseDaoImpl and DatabaseOptUtils, written from their callers. */
package com.dranolor.framework.jdbc.dao;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.alibaba.fastjson.JSONObject;

final class SqlSupport {
    private static final Log log = LogFactory.getLog(SqlSupport.class);

    private static final String[] DATE_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd" };

    private SqlSupport() {
    }

    // ------------------------------------------------------------------ named parameters

    /**
     * Turns named-parameter SQL into positional SQL. Each {@code :name} outside quotes and comments (also
     * {@code : name} with blanks after the colon; {@code ::} is left alone) becomes {@code ?} with the value
     * values.apply(name) appended to args; an array or collection value becomes {@code ?, ?, ...} (an empty one
     * becomes {@code null}). When meta is given, identifiers that name a property of the entity (and are not
     * already one of its columns, a function name or a qualified name) are replaced by the property's column.
     */
    static String expandNamed(String sql, Function<String, Object> values, EntityMeta meta, List<Object> args) {
        StringBuilder out = new StringBuilder(sql.length() + 16);
        int n = sql.length();
        int i = 0;
        while (i < n) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"' || c == '`') {
                int end = endOfQuoted(sql, i, c);
                out.append(sql, i, end);
                i = end;
            } else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-') {
                int end = sql.indexOf('\n', i);
                end = end < 0 ? n : end;
                out.append(sql, i, end);
                i = end;
            } else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*') {
                int end = sql.indexOf("*/", i + 2);
                end = end < 0 ? n : end + 2;
                out.append(sql, i, end);
                i = end;
            } else if (c == ':') {
                if (i + 1 < n && sql.charAt(i + 1) == ':') {
                    out.append("::");
                    i += 2;
                    continue;
                }
                int j = i + 1;
                while (j < n && (sql.charAt(j) == ' ' || sql.charAt(j) == '\t')) {
                    j++;
                }
                if (j < n && isIdentStart(sql.charAt(j))) {
                    int k = j;
                    while (k < n && isIdentPart(sql.charAt(k))) {
                        k++;
                    }
                    String name = sql.substring(j, k);
                    appendValue(out, values.apply(name), args);
                    i = k;
                } else {
                    out.append(c);
                    i++;
                }
            } else if (meta != null && isIdentStart(c) && (i == 0 || !isIdentPart(sql.charAt(i - 1)))) {
                int k = i;
                while (k < n && isIdentPart(sql.charAt(k))) {
                    k++;
                }
                String word = sql.substring(i, k);
                out.append(columnForWord(sql, i, k, word, meta));
                i = k;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    private static String columnForWord(String sql, int start, int end, String word, EntityMeta meta) {
        int p = start - 1;
        while (p >= 0 && Character.isWhitespace(sql.charAt(p))) {
            p--;
        }
        if (p >= 0 && (sql.charAt(p) == '.' || sql.charAt(p) == '@')) {
            return word;
        }
        int q = end;
        while (q < sql.length() && Character.isWhitespace(sql.charAt(q))) {
            q++;
        }
        if (q < sql.length() && (sql.charAt(q) == '(' || sql.charAt(q) == '.')) {
            return word;
        }
        if (meta.isColumn(word)) {
            return word;
        }
        String column = meta.columnOfProperty(word);
        return column == null ? word : column;
    }

    private static void appendValue(StringBuilder out, Object value, List<Object> args) {
        List<Object> list = asList(value);
        if (list == null) {
            out.append('?');
            args.add(value);
        } else if (list.isEmpty()) {
            out.append("null");
        } else {
            for (int k = 0; k < list.size(); k++) {
                out.append(k == 0 ? "?" : ", ?");
                args.add(list.get(k));
            }
        }
    }

    private static int endOfQuoted(String sql, int start, char quote) {
        int i = start + 1;
        while (i < sql.length()) {
            char c = sql.charAt(i);
            if (c == '\\' && quote != '`') {
                i += 2;
                continue;
            }
            if (c == quote) {
                if (i + 1 < sql.length() && sql.charAt(i + 1) == quote) {
                    i += 2;
                    continue;
                }
                return i + 1;
            }
            i++;
        }
        return sql.length();
    }

    private static boolean isIdentStart(char c) {
        return Character.isLetter(c) || c == '_';
    }

    private static boolean isIdentPart(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$';
    }

    /** The elements of an array or collection value, or null for any other value. */
    static List<Object> asList(Object value) {
        if (value instanceof Collection) {
            return new ArrayList<>((Collection<?>) value);
        }
        if (value != null && value.getClass().isArray() && !(value instanceof byte[])) {
            int len = Array.getLength(value);
            List<Object> list = new ArrayList<>(len);
            for (int k = 0; k < len; k++) {
                list.add(Array.get(value, k));
            }
            return list;
        }
        return null;
    }

    // ------------------------------------------------------------------ JSON rows

    /**
     * Row key of a column label: lower-cased, then each '_' removed and the next letter upper-cased; other characters
     * that can't stand in a name are dropped ("count(*)" gives "count").
     */
    static String camelCase(String label) {
        String s = label.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder(s.length());
        boolean up = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '_') {
                up = true;
            } else if (!Character.isLetterOrDigit(c)) {
                continue;
            } else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }

    static JSONObject rowToJson(ResultSet rs, String[] fieldNames) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int count = md.getColumnCount();
        JSONObject jo = new JSONObject(true);
        for (int i = 1; i <= count; i++) {
            String key = fieldNames != null && i - 1 < fieldNames.length && fieldNames[i - 1] != null
                    ? fieldNames[i - 1]
                    : camelCase(md.getColumnLabel(i));
            Object v = jsonValue(rs.getObject(i));
            if (v != null) { // a null column is left out of the row (callers test row.size() after sum())
                jo.put(key, v);
            }
        }
        return jo;
    }

    /**
     * A value as it goes into a JSON row: dates and times become java.sql.Timestamp (fastjson writes the
     * milliseconds; getString gives "yyyy-MM-dd HH:mm:ss.f"), LOBs become String / byte[].
     */
    static Object jsonValue(Object v) throws SQLException {
        if (v == null || v instanceof Timestamp || v instanceof java.sql.Time) {
            return v;
        }
        if (v instanceof Date) {
            return new Timestamp(((Date) v).getTime());
        }
        if (v instanceof LocalDateTime) {
            return Timestamp.valueOf((LocalDateTime) v);
        }
        if (v instanceof LocalDate) {
            return Timestamp.valueOf(((LocalDate) v).atStartOfDay());
        }
        if (v instanceof Clob) {
            Clob c = (Clob) v;
            return c.getSubString(1, (int) c.length());
        }
        if (v instanceof Blob) {
            Blob b = (Blob) v;
            return b.getBytes(1, (int) b.length());
        }
        return v;
    }

    // ------------------------------------------------------------------ entity values

    /** Reads column idx of the current row as a value of the field type. */
    static Object readColumn(ResultSet rs, int idx, Class<?> type) throws SQLException {
        if (type == String.class) {
            Object v = rs.getObject(idx);
            if (v == null) {
                return null;
            }
            if (v instanceof Date || v instanceof java.time.temporal.Temporal) {
                return toStringValue(jsonValue(v));
            }
            return rs.getString(idx);
        }
        if (type == byte[].class) {
            return rs.getBytes(idx);
        }
        return convert(jsonValue(rs.getObject(idx)), type);
    }

    private static String toStringValue(Object v) {
        if (v instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) v);
        }
        return String.valueOf(v);
    }

    /** Converts a database value to the field type; a value that can't be converted gives null (logged). */
    static Object convert(Object v, Class<?> type) {
        if (v == null) {
            return null;
        }
        Class<?> t = box(type);
        try {
            if (Date.class.isAssignableFrom(t)) {
                Date d = toDate(v);
                if (d == null) {
                    return null;
                }
                if (t == Date.class) {
                    return d; // a java.sql.Timestamp as read, as callers expect (toString() begins yyyy-MM-dd)
                }
                if (t == Timestamp.class) {
                    return d instanceof Timestamp ? d : new Timestamp(d.getTime());
                }
                if (t == java.sql.Date.class) {
                    return new java.sql.Date(d.getTime());
                }
                if (t == java.sql.Time.class) {
                    return new java.sql.Time(d.getTime());
                }
                return d;
            }
            if (t.isInstance(v)) {
                return v;
            }
            if (t == String.class) {
                return toStringValue(v);
            }
            if (Number.class.isAssignableFrom(t)) {
                BigDecimal bd;
                if (v instanceof Number) {
                    bd = new BigDecimal(v.toString());
                } else if (v instanceof Boolean) {
                    bd = ((Boolean) v) ? BigDecimal.ONE : BigDecimal.ZERO;
                } else {
                    String s = v.toString().trim();
                    if (s.isEmpty()) {
                        return null;
                    }
                    bd = new BigDecimal(s);
                }
                if (t == Integer.class) {
                    return bd.intValue();
                }
                if (t == Long.class) {
                    return bd.longValue();
                }
                if (t == Double.class) {
                    return bd.doubleValue();
                }
                if (t == Float.class) {
                    return bd.floatValue();
                }
                if (t == Short.class) {
                    return bd.shortValue();
                }
                if (t == Byte.class) {
                    return bd.byteValue();
                }
                if (t == BigInteger.class) {
                    return bd.toBigInteger();
                }
                return bd;
            }
            if (t == Boolean.class) {
                if (v instanceof Number) {
                    return ((Number) v).intValue() != 0;
                }
                String s = v.toString().trim();
                return "1".equals(s) || "true".equalsIgnoreCase(s) || "T".equalsIgnoreCase(s) || "Y".equalsIgnoreCase(s);
            }
            if (t == Character.class) {
                String s = v.toString();
                return s.isEmpty() ? null : s.charAt(0);
            }
            if (t.isEnum()) {
                for (Object e : t.getEnumConstants()) {
                    if (((Enum<?>) e).name().equals(v.toString())) {
                        return e;
                    }
                }
                return null;
            }
            return com.alibaba.fastjson.util.TypeUtils.castToJavaBean(v, t);
        } catch (RuntimeException e) {
            log.warn("Value '" + v + "' cannot be read as " + t.getName() + ": " + e.getMessage());
            return null;
        }
    }

    private static Date toDate(Object v) {
        if (v instanceof Date) {
            return (Date) v;
        }
        if (v instanceof LocalDateTime) {
            return Timestamp.valueOf((LocalDateTime) v);
        }
        if (v instanceof LocalDate) {
            return Timestamp.valueOf(((LocalDate) v).atStartOfDay());
        }
        if (v instanceof Number) {
            return new Date(((Number) v).longValue());
        }
        String s = v.toString().trim();
        if (s.isEmpty()) {
            return null;
        }
        for (String p : DATE_PATTERNS) {
            if (s.length() < p.length() - 2) {
                continue;
            }
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                return f.parse(s.length() > p.length() ? s.substring(0, p.length()) : s);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        throw new IllegalArgumentException("not a date");
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) {
            return Integer.class;
        }
        if (c == long.class) {
            return Long.class;
        }
        if (c == double.class) {
            return Double.class;
        }
        if (c == float.class) {
            return Float.class;
        }
        if (c == short.class) {
            return Short.class;
        }
        if (c == byte.class) {
            return Byte.class;
        }
        if (c == boolean.class) {
            return Boolean.class;
        }
        return Character.class;
    }
}
