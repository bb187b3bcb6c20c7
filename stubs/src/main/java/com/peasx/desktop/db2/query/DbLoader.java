// Small replacement, written for this project, of the outside class of this name.
package com.peasx.desktop.db2.query;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Runs one query on the database of the system property peasx.db.url (default an embedded Derby
 * database in the working folder) and hands its rows to a callback. An SQL error is printed and the
 * callback is not called.
 */
public class DbLoader {

    public DbLoader setQuery(String query) {
        this.query = query;
        return this;
    }

    public void load(OnLoad onLoad) {
        synchronized (DbLoader.class) {
            try (PreparedStatement ps = connection().prepareStatement(query)) {
                for (int i = 0; i < params.size(); i++) {
                    ps.setObject(i + 1, params.get(i));
                }
                try (ResultSet rs = ps.executeQuery()) {
                    onLoad.result(rs);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    void bindParam(Object value) {
        params.add(value);
    }

    /**
     * The one connection of the process, opened again when peasx.db.url has changed.
     */
    public static synchronized Connection connection() throws SQLException {
        String url = System.getProperty("peasx.db.url", "jdbc:derby:peasxdb;create=true");
        if (conn == null || !url.equals(connUrl) || conn.isClosed()) {
            conn = DriverManager.getConnection(url);
            connUrl = url;
        }
        return conn;
    }

    private static Connection conn;
    private static String connUrl;

    String query;
    ArrayList<Object> params = new ArrayList<>();
}
