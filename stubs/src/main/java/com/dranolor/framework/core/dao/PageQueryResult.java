/* Stand-in for the maker's framework class com.dranolor.framework.core.dao.PageQueryResult (not available): written from its callers. */
package com.dranolor.framework.core.dao;

import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.support.database.utils.PageDesc;

/** One page of rows: serialised as {"objList": [...], "pageDesc": {...}}. */
public class PageQueryResult<T> {
    private final JSONArray objList;
    private final PageDesc pageDesc;

    public PageQueryResult(JSONArray objList, PageDesc pageDesc) {
        this.objList = objList;
        this.pageDesc = pageDesc;
    }

    public static PageQueryResult<Object> createJSONArrayResult(JSONArray objList, PageDesc pageDesc,
            Class<?>... mapDictClasses) {
        DictionaryMapUtils.mapDictionary(objList, mapDictClasses);
        return new PageQueryResult<>(objList, pageDesc);
    }

    public static <D> PageQueryResult<D> createResultMapDict(List<D> objList, PageDesc pageDesc) {
        return new PageQueryResult<>(DictionaryMapUtils.objectsToJSONArray(objList), pageDesc);
    }

    public JSONArray getObjList() {
        return objList;
    }

    public PageDesc getPageDesc() {
        return pageDesc;
    }
}
