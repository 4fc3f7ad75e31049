/* Stand-in for the maker's framework class com.dranolor.framework.jdbc.service.BaseEntityManagerImpl (not available): written from its callers. */
package com.dranolor.framework.jdbc.service;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONArray;
import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.dranolor.support.database.utils.PageDesc;

public abstract class BaseEntityManagerImpl<T, PK extends Serializable, D extends BaseDaoImpl<T, PK>>
        implements BaseEntityManager<T, PK> {

    protected D baseDao;

    public void setBaseDao(D baseDao) {
        this.baseDao = baseDao;
    }

    @Override
    public T getObjectById(PK id) {
        return baseDao.getObjectById(id);
    }

    @Override
    public void mergeObject(T o) {
        baseDao.mergeObject(o);
    }

    @Override
    public void saveNewObject(T o) {
        baseDao.saveNewObject(o);
    }

    @Override
    public void updateObject(T o) {
        baseDao.updateObject(o);
    }

    @Override
    public void updateObject(String[] fields, T o) {
        baseDao.updateObject(fields, o);
    }

    @Override
    public void deleteObject(T o) {
        baseDao.deleteObject(o);
    }

    @Override
    public void deleteObjectById(PK id) {
        baseDao.deleteObjectById(id);
    }

    @Override
    public List<T> listObjects(Map<String, Object> filter) {
        return baseDao.listObjects(filter);
    }

    @Override
    public List<T> listObjects(Map<String, Object> filter, PageDesc pageDesc) {
        return baseDao.listObjects(filter, pageDesc);
    }

    @Override
    public JSONArray listObjectsAsJson(Map<String, Object> filter, PageDesc pageDesc) {
        return baseDao.listObjectsAsJson(filter, pageDesc);
    }

    @Override
    public List<T> listObjectsByProperty(String property, Object value) {
        return baseDao.listObjectsByProperty(property, value);
    }

    @Override
    public List<T> listObjectsByProperties(Map<String, Object> properties) {
        return baseDao.listObjectsByProperties(properties);
    }

    @Override
    public T getObjectByProperty(String property, Object value) {
        return baseDao.getObjectByProperty(property, value);
    }

    @Override
    public T getObjectByProperties(Map<String, Object> properties) {
        return baseDao.getObjectByProperties(properties);
    }
}
