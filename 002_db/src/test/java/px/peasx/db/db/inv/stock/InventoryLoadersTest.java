/*
 * Checks the state list and the stock sum queries against the "inventory" fixture, chiefly which
 * dates fall inside a period and how inward and outward quantities combine.
 */
package px.peasx.db.db.inv.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static px.peasx.db.TestDb.D2;
import static px.peasx.db.TestDb.D3;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;
import px.peasx.db.db.inv.price.StateLoader;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvVoucher;

class InventoryLoadersTest {

    @BeforeAll
    static void db() throws Exception {
        TestDb.open("inventory");
    }

    @Test
    void statesAreDistinctAndNotEmpty() {
        // The list is sorted here so the test does not depend on the loader's row order.
        assertEquals(List.of("ASSAM", "BIHAR"), new StateLoader().loadState().stream()
                .map(ViewInventory::getState).sorted().collect(Collectors.toList()));
    }

    @Test
    void stockSummariesCountActiveMovementsOfTheirKindInThePeriodWithBothEnds() {
        StkIOSummaryList q = new StkIOSummaryList();
        List<InvVoucher> production = q.getItemSummary(11, D2, D3);
        assertEquals(1, production.size());
        assertEquals("Royal Whisky", production.get(0).getItemName());
        assertEquals(42, production.get(0).getQntyBilled());
        assertEquals(42, q.getItemInSummary(D2, D3).get(0).getQntyBilled());
        assertEquals(18, q.getItemOutSummary(D2, D3).get(0).getQntyBilled());
        // Inward and outward quantities of one stock row are summed apart, 30 in and 18 out.
        assertEquals(30, q.getByStockId("I", 30, D2, D3).getQntyBilled());
        assertEquals(18, q.getByStockId("O", 30, D2, D3).getQntyBilled());
        // Shrinking the period by one at each end drops the 18 outward, so that movement is dated
        // exactly on a bound and counts only because both ends are inclusive.
        assertEquals(0, q.getByStockId("O", 30, D2 + 1, D3 - 1).getQntyBilled());
    }

    @Test
    void batchIoIsInwardLessOutward() {
        assertEquals(30, new StockIO_Sum().getTotalbatchIO(10, "B1", 0, D2 - 1));
        // Inward less outward up to D3 is 42, which is 30 from before the period plus a net 12
        // inside it.
        assertEquals(42, new StockIO_Sum().getTotalbatchIO(10, "B1", 0, D3));
    }
}
