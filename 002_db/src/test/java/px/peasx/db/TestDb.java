/*
 * Sets up each test class's database: open points peasx.db.url at a named in-memory Derby
 * database, runs the schema checks that create its tables and views, then loads the fixture.
 * DbLoader.connection opens a new connection whenever that URL changes, so every name gives a
 * separate database.
 */
package px.peasx.db;

import com.peasx.desktop.db2.query.DbLoader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.sql.Statement;

import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;

/**
 * Points the program at a new in-memory Derby database, created as the program's start creates
 * it, and fills it with fixture.sql.
 */
public class TestDb {

    /**
     * Fixture dates used as period bounds by the tests, with D1 < D2 < D3.
     */
    public static final long D1 = 1765800000000L, D2 = 1768046400000L, D3 = 1769860800000L;

    public static void open(String name) throws IOException, SQLException {
        System.setProperty("peasx.db.url", "jdbc:derby:memory:" + name + ";create=true");
        new PEASxTables().check();
        new PEASxViews().check();
        try (InputStream in = TestDb.class.getResourceAsStream("/fixture.sql")) {
            // The fixture is split at each ';', so no statement in it may hold a semicolon inside
            // a literal.
            exec(new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"));
        }
    }

    public static void exec(String... sql) throws SQLException {
        try (Statement st = DbLoader.connection().createStatement()) {
            for (String s : sql) {
                // Skips empty pieces, such as the text after the last ';'; a failing statement
                // throws and the rest are not run.
                if (!s.isBlank()) {
                    st.execute(s);
                }
            }
        }
    }
}
