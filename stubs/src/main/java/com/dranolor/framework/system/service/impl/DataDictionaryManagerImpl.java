/* Stand-in for the maker's framework (not available): implementation of com.dranolor.framework.system.service.DataDictionaryManager, written from the callers of the interface. */
package com.dranolor.framework.system.service.impl;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

import com.dranolor.framework.system.po.DataDictionary;
import com.dranolor.framework.system.service.DataDictionaryManager;

@Service("dataDictionaryManager")
public class DataDictionaryManagerImpl implements DataDictionaryManager {

    private static final RowMapper<DataDictionary> DICTIONARY_MAPPER =
            BeanPropertyRowMapper.newInstance(DataDictionary.class);

    private JdbcTemplate jdbcTemplate;

    @Resource
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public List<DataDictionary> getDataDictionary(String catalogCode) {
        return new ArrayList<>(jdbcTemplate.query(
                "select * from f_datadictionary where CATALOG_CODE = ? order by DATA_ORDER, DATA_CODE",
                DICTIONARY_MAPPER, catalogCode));
    }
}
