/* Stand-in for the maker's framework class com.dranolor.framework.core.dao.DictionaryMapUtils (not available): written from its callers. */
package com.dranolor.framework.core.dao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.framework.components.CodeRepositoryUtil;

public final class DictionaryMapUtils {
    private static final Map<Class<?>, List<Field>> DICT_FIELDS = new ConcurrentHashMap<>();

    private DictionaryMapUtils() {
    }

    /** Converts the objects to JSON and adds the label of every @DictionaryMap field. */
    public static JSONArray objectsToJSONArray(Collection<?> objects) {
        JSONArray ja = new JSONArray();
        if (objects == null) {
            return ja;
        }
        for (Object o : objects) {
            if (o == null) {
                ja.add(null);
                continue;
            }
            Object json = JSON.toJSON(o);
            if (json instanceof JSONObject) {
                mapDictionary((JSONObject) json, o.getClass());
            }
            ja.add(json);
        }
        return ja;
    }

    /** Adds the dictionary labels declared on the classes to each JSONObject of the array (labels already present are kept). */
    static void mapDictionary(JSONArray ja, Class<?>... classes) {
        if (ja == null || classes == null) {
            return;
        }
        for (Object o : ja) {
            if (o instanceof JSONObject) {
                for (Class<?> c : classes) {
                    mapDictionary((JSONObject) o, c);
                }
            }
        }
    }

    private static void mapDictionary(JSONObject jo, Class<?> clazz) {
        for (Field f : dictionaryFields(clazz)) {
            DictionaryMap dm = f.getAnnotation(DictionaryMap.class);
            if (StringUtils.isNotBlank(jo.getString(dm.fieldName()))) {
                continue;
            }
            String code = jo.getString(f.getName());
            if (code == null) {
                continue;
            }
            jo.put(dm.fieldName(), label(dm.value(), code));
        }
    }

    private static String label(String catalogs, String code) {
        String first = null;
        for (String catalog : StringUtils.split(catalogs, ',')) {
            String v = CodeRepositoryUtil.getValue(catalog.trim(), code);
            if (first == null) {
                first = v;
            }
            if (StringUtils.isNotEmpty(v) && !v.equals(code)) {
                return v;
            }
        }
        return first == null ? code : first;
    }

    private static List<Field> dictionaryFields(Class<?> clazz) {
        return DICT_FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (f.isAnnotationPresent(DictionaryMap.class)) {
                        fields.add(f);
                    }
                }
            }
            return fields;
        });
    }
}
