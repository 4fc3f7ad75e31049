/* Stand-in for the maker's framework class com.dranolor.framework.common.ResponseMapData (not available): written from its callers. */
package com.dranolor.framework.common;

import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.fastjson.annotation.JSONType;

/**
 * A success envelope whose data is a map filled with addResponseData, e.g. {"objList":[...],"pageDesc":{...}}.
 */
@JSONType(orders = { "code", "message", "data" })
public class ResponseMapData extends ResponseData {
    private static final long serialVersionUID = 1L;

    private final Map<String, Object> resMap = new LinkedHashMap<>();

    public ResponseMapData() {
        super();
    }

    public void addResponseData(String key, Object value) {
        resMap.put(key, value);
    }

    @Override
    public Object getData() {
        return resMap;
    }
}
