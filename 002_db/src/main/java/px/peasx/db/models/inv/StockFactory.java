package px.peasx.db.models.inv;

import java.math.BigDecimal;
import java.math.RoundingMode;

import px.peasx.db.models.pos.InvVoucher;

/**
 * Stock text. Stock is counted in the smaller unit, UNIT_CONVERSION of which make one UNIT.
 */
public class StockFactory {

    /**
     * With a conversion above 1, whole units and the rest: 30 with 12, "CASE", "BTL" gives
     * "2 CASE 6 BTL". Otherwise the quantity with decimalScale decimals and the unit. A negative
     * quantity keeps its sign.
     */
    public static String getStrStock(double qnty, double unitConversion, int decimalScale, String unit,
            String altUnit) {
        if (unitConversion <= 1) {
            return scaled(qnty, decimalScale) + " " + unit;
        }
        double abs = Math.abs(qnty);
        long whole = (long) (abs / unitConversion);
        double rest = abs - whole * unitConversion;
        return (qnty < 0 ? "-" : "") + whole + " " + unit + " " + scaled(rest, decimalScale) + " " + altUnit;
    }

    /**
     * The line's billed quantity in the line's units.
     */
    public static String getBilledQnty(InvVoucher item) {
        return getStrStock(item.getQntyBilled(), item.getUnitConversion(), item.getUnitDecimalScale(),
                item.getItemUnit(), item.getItemAltUnit());
    }

    private static String scaled(double qnty, int decimalScale) {
        return BigDecimal.valueOf(qnty).setScale(decimalScale, RoundingMode.HALF_UP).toPlainString();
    }
}
