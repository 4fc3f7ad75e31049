/* Stand-in for the maker's framework class com.dranolor.framework.jdbc.service.BaseEntityManager (not available): written from its callers. */
package com.dranolor.framework.jdbc.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.support.database.utils.PageDesc;

public interface BaseEntityManager<T, PK extends Serializable> {
    T getObjectById(PK id);

    void mergeObject(T o);

    void saveNewObject(T o);

    void updateObject(T o);

    void updateObject(String[] fields, T o);

    void deleteObject(T o);

    void deleteObjectById(PK id);

    List<T> listObjects(Map<String, Object> filter);

    List<T> listObjects(Map<String, Object> filter, PageDesc pageDesc);

    JSONArray listObjectsAsJson(Map<String, Object> filter, PageDesc pageDesc);

    List<T> listObjectsByProperty(String property, Object value);

    List<T> listObjectsByProperties(Map<String, Object> properties);

    T getObjectByProperty(String property, Object value);

    T getObjectByProperties(Map<String, Object> properties);
}
