/*
 * Holds SQL text over the stock in/out view, which implementing classes bind parameters against.
 * Every parameterised query ends with an inclusive LONGDATE range, so the from and to dates are
 * always bound last.
 */
package px.peasx.db.db.inv.q;

public interface Q_StockIO {

    String VIEW_NAME = "VIEW_STOCK_IO";

    String SELECT_ALL = "SELECT * FROM VIEW_STOCK_IO ORDER BY LONGDATE ASC";

    String ITEM_BY_VCH_GROUP = "SELECT * FROM VIEW_STOCK_IO "
            + " WHERE VCH_GROUP = ? AND ITEM_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) "
            + " ORDER BY LONGDATE ASC";

    /**
     * Column fragment spliced into three queries, so it carries no leading SELECT and no trailing
     * comma. Each sum keeps its source column name as its alias, so rows map onto the same fields
     * as the unsummed view.
     */
    String TOTAL_SUM = " SUM(QNTY_BILLED) AS QNTY_BILLED, SUM(QNTY_SHIPPED) AS QNTY_SHIPPED, "
            + "  SUM(ITEM_TOTAL_INCL_TAX) AS ITEM_TOTAL_INCL_TAX, "
            + "  SUM(ITEM_TOTAL_EXCL_TAX) AS ITEM_TOTAL_EXCL_TAX, "
            + "  SUM(TOTAL_TAX) AS TOTAL_TAX, "
            + "  SUM(MRP_TOTAL) AS MRP_TOTAL  ";

    String ITEM_SUMMARY_LIST = "SELECT ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, "
            + TOTAL_SUM
            + " FROM VIEW_STOCK_IO WHERE "
            + " VCH_GROUP = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) "
            + " GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE";

    String ITEM_SUMMARY_INVENTORY_IO_LIST = "SELECT ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE, "
            + TOTAL_SUM
            + " FROM VIEW_STOCK_IO WHERE "
            + " INVENTORY_IO = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) "
            + " GROUP BY ITEM_ID, ITEM_CODE, ITEM_NAME, ITEM_UNIT, ITEM_ALT_UNIT, UNIT_CONVERSION, UNIT_DECIMAL_SCALE";

    /**
     * With no GROUP BY this always returns exactly one aggregate row, whose sums are null when
     * nothing matches.
     */
    String ITEM_SUMMARY_IO_LIST_BY_STOCK_ID = "SELECT " + TOTAL_SUM + " FROM VIEW_STOCK_IO WHERE "
            + " INVENTORY_IO = ? AND STOCK_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) ";

}
