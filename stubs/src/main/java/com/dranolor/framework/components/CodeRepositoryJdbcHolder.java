/* Stand-in for the maker's framework (not available): gives CodeRepositoryCache its database connection, written from the callers of CodeRepositoryUtil. */
package com.dranolor.framework.components;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Hands the application's DataSource to the static CodeRepositoryCache at start.
 */
@Component
public class CodeRepositoryJdbcHolder {

    @Resource
    private DataSource dataSource;

    @PostConstruct
    public void init() {
        CodeRepositoryCache.setJdbcTemplate(new JdbcTemplate(dataSource));
    }
}
