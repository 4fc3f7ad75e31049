/* Stand-in for the maker's framework class com.dranolor.support.json.JsonPropertyUtils (not available): written from its callers. */
package com.dranolor.support.json;

import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

public final class JsonPropertyUtils {
    private JsonPropertyUtils() {
    }

    /** A fastjson filter that writes only the named properties of objects of the class (all of them when no name is given). */
    public static SimplePropertyPreFilter getIncludePropPreFilter(Class<?> clazz, String... fields) {
        return fields == null ? new SimplePropertyPreFilter(clazz) : new SimplePropertyPreFilter(clazz, fields);
    }
}
