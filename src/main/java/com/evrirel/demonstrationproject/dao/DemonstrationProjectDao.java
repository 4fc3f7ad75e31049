/*
 * Gives data access for DemonstrationProject rows keyed by a String id; the generic operations
 * come from BaseDaoImpl. The only logic of its own is getFilterField, which maps filterable
 * property names to match operators. Every entry uses EQUAL except pname, which uses LIKE.
 */
package com.evrirel.demonstrationproject.dao;

import com.dranolor.framework.jdbc.dao.BaseDaoImpl;
import com.evrirel.demonstrationproject.po.DemonstrationProject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

/**
 * DemonstrationProjectDao
 */
@Repository
public class DemonstrationProjectDao extends BaseDaoImpl<DemonstrationProject,String>
{
    private static final long serialVersionUID = 1L;
    public static final Log log = LogFactory.getLog(DemonstrationProjectDao.class);

    /**
     * A new map is built on each call, so a caller can change the returned map without affecting
     * later calls. Keys are filter names and values are operator names. The map has 30 entries,
     * and a key is kept once even if it is put twice.
     */
    public Map<String,String> getFilterField(){
        HashMap<String,String> filterField=new HashMap<>();
         filterField=new HashMap<>();
         filterField.put("id","EQUAL");
         filterField.put("destatus","EQUAL");
         // pname is the only key mapped to LIKE, so project names can be matched in part while
         // every other key must match exactly.
         filterField.put("pname","LIKE");
         filterField.put("city","EQUAL");
         filterField.put("county","EQUAL");
         filterField.put("town","EQUAL");
         filterField.put("administrativevillage","EQUAL");
         filterField.put("naturalvillage","EQUAL");
         filterField.put("vtype","EQUAL");
         filterField.put("household","EQUAL");
         filterField.put("population","EQUAL");
         filterField.put("ptype","EQUAL");
         filterField.put("planhousehold","EQUAL");
         filterField.put("household1","EQUAL");
         filterField.put("household2","EQUAL");
         filterField.put("area","EQUAL");
         filterField.put("mechanism","EQUAL");
         filterField.put("planstarttime","EQUAL");
         filterField.put("pprogress","EQUAL");
         filterField.put("designer","EQUAL");
         filterField.put("contractor","EQUAL");
         filterField.put("situation","EQUAL");
         filterField.put("implementation","EQUAL");
         filterField.put("promise","EQUAL");
         filterField.put("other","EQUAL");
         filterField.put("username","EQUAL");
         filterField.put("phone","EQUAL");
         filterField.put("unitcode","EQUAL");
         filterField.put("unitname","EQUAL");
         filterField.put("usercode","EQUAL");

        return filterField;
     }
}
