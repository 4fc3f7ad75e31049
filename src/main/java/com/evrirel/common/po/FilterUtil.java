package com.evrirel.common.po;

/**
 * One condition of the WHERE clause that CommonManagerimpl.listObjectsBySqlAsJson builds.
 * type: null (taken as "="), an operator such as "=" / "like" / "in", or "self" (value is raw SQL),
 * "sort" / "order" (value is the ORDER BY column / direction).
 * vtype: "long" (value written unquoted), "time" (to_date), anything else quotes the value.
 */
public class FilterUtil {
    private String key;
    private String value;
    private String type;
    private String vtype;

    public FilterUtil(String key, String value, String type, String vtype) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.vtype = vtype;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVtype() {
        return vtype;
    }
}
