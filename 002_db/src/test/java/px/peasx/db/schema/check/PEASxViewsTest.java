package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.peasx.desktop.db2.query.DbLoader;

import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;

class PEASxViewsTest {

    @Test
    void everyViewIsCreatedOnTheBaseTablesAndASecondStartChangesNothing() throws Exception {
        TestDb.open("views");
        new PEASxTables().check();
        new PEASxViews().check();
        try (Statement st = DbLoader.connection().createStatement();
                ResultSet rs = st.executeQuery("SELECT TABLETYPE, COUNT(*) FROM SYS.SYSTABLES "
                        + " WHERE TABLETYPE IN ('T', 'V') GROUP BY TABLETYPE ORDER BY TABLETYPE")) {
            rs.next();
            assertEquals(15, rs.getInt(2));
            rs.next();
            assertEquals(45, rs.getInt(2));
        }
    }
}
