/*
 * Traces StockFactory.getStrStock: 30 with a conversion of 12 gives 2 whole units and 6 left over.
 */
package px.peasx.db.models.inv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StockFactoryTest {

    @Test
    void stockIsWholeUnitsAndTheRestOrTheScaledQuantity() {
        assertEquals("2 CASE 6 BTL", StockFactory.getStrStock(30, 12, 0, "CASE", "BTL"));
        // The sign is taken off before dividing and put back once, in front.
        assertEquals("-2 CASE 6 BTL", StockFactory.getStrStock(-30, 12, 0, "CASE", "BTL"));
        // A conversion of 1 takes the scaled path with two decimals.
        assertEquals("12.50 KG", StockFactory.getStrStock(12.5, 1, 2, "KG", ""));
    }
}
