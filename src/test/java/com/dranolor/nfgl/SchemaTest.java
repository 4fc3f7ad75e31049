/*
 * Builds a scratch schema, runs the framework schema, application schema and framework data
 * scripts into it twice in a row, then checks the view count, that every view can be selected
 * from, and that there is a single admin user. Dropping the schema in the finally block leaves
 * nothing behind even when an assertion fails.
 */
package com.dranolor.nfgl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/** The start's three scripts build every table and view on an empty database, and again on a full one. */
class SchemaTest {

    @Test
    void scriptsLoadOnEmptyAndFullDatabaseAndEveryViewSelects() {
        String db = "nfgl_schematest";
        JdbcTemplate root = new JdbcTemplate(new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/", "nfgl", "nfgl"));
        // Dropping first clears a schema left by an earlier run that stopped before its finally
        // block.
        root.execute("DROP DATABASE IF EXISTS " + db);
        root.execute("CREATE DATABASE " + db + " DEFAULT CHARACTER SET utf8mb4");
        try {
            DriverManagerDataSource ds = new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/" + db, "nfgl", "nfgl");
            ResourceDatabasePopulator scripts = new ResourceDatabasePopulator(new ClassPathResource("framework-schema.sql"),
                    new ClassPathResource("schema.sql"), new ClassPathResource("framework-data.sql"));
            scripts.setSqlScriptEncoding("UTF-8");
            scripts.execute(ds);
            // The second run goes over a filled schema, so any statement that cannot be repeated
            // makes the populator throw and the test fail.
            scripts.execute(ds);
            JdbcTemplate jdbc = new JdbcTemplate(ds);
            List<String> views = jdbc.queryForList("select table_name from information_schema.tables where table_schema = ?"
                    + " and table_type = 'VIEW'", String.class, db);
            assertEquals(22, views.size());
            for (String view : views) {
                // A view over a missing column only fails when it is queried, so each view is read
                // once with limit 1; the rows themselves are not checked.
                jdbc.queryForList("select * from `" + view + "` limit 1");
            }
            // Exactly one admin after two runs shows the data script does not add the user twice.
            assertEquals(1, jdbc.queryForObject("select count(*) from f_userinfo where LOGIN_NAME = 'admin'", Integer.class));
        } finally {
            root.execute("DROP DATABASE IF EXISTS " + db);
        }
    }
}
