// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.db2.schema;

import com.peasx.desktop.db2.query.DbLoader;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates a table or view only when none of that name exists yet, so a second start changes
 * nothing. An SQL error is printed.
 */
public class DbTables {

    public void CreateTable(String name, String sql) {
        synchronized (DbLoader.class) {
            try {
                Connection conn = DbLoader.connection();
                try (ResultSet rs = conn.getMetaData().getTables(null, conn.getSchema(), name, null)) {
                    if (rs.next()) {
                        return;
                    }
                }
                try (Statement st = conn.createStatement()) {
                    st.execute(sql);
                }
            } catch (SQLException e) {
                System.err.println(name + ": " + e.getMessage());
            }
        }
    }
}
