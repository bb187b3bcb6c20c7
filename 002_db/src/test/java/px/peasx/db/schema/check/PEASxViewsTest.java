/*
 * Checks the schema checks and the stock views on fresh in-memory databases, one per test.
 */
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
        // The fixture is loaded already, so this second run must leave the object counts below
        // unchanged.
        new PEASxTables().check();
        new PEASxViews().check();
        try (Statement st = DbLoader.connection().createStatement();
                ResultSet rs = st.executeQuery("SELECT TABLETYPE, COUNT(*) FROM SYS.SYSTABLES "
                        + " WHERE TABLETYPE IN ('T', 'V') GROUP BY TABLETYPE ORDER BY TABLETYPE")) {
            rs.next();
            // 'T' sorts before 'V', so the first row counts tables and the second views; Derby's
            // system tables have type 'S' and are left out.
            assertEquals(15, rs.getInt(2));
            rs.next();
            assertEquals(45, rs.getInt(2));
        }
    }

    @Test
    void stockViewsReadEachStockRowAndMovementWithItsOwnPricingRowOnly() throws Exception {
        TestDb.open("statement");
        // Gives each movement a pricing row, so a view that joined a stock row or movement to more
        // than its own pricing row would inflate the sums below.
        TestDb.exec("UPDATE INV_VOUCHER_ITEM SET PRICING_ID = STOCK_ID - 10");
        assertEquals(124, sum("SELECT SUM(STOCK) FROM VIEW_STOCK_STATEMENT WHERE IO_TYPE = 'OP'"));
        // Opening stock of 124 plus the signed movements.
        assertEquals(124 + 40 - 10 + 30 + 12 - 12 - 6 + 60, sum("SELECT SUM(STOCK) FROM VIEW_STOCK_STATEMENT"));
        assertEquals(124 * 100, sum("SELECT SUM(OPENING_VALUE) FROM V_PNLAC_OPENING_STOCK"));
    }

    private static double sum(String sql) throws Exception {
        // Reads the first column of the first row as a double.
        try (Statement st = DbLoader.connection().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getDouble(1);
        }
    }
}
