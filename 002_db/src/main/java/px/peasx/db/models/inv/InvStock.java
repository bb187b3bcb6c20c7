/*
 * Carries one stock row; Result sets each field from the VIEW_STOCK column with the matching
 * camel-case name, so renaming a field stops it from being filled.
 */
package px.peasx.db.models.inv;

/**
 * A row of VIEW_STOCK: one item's stock in one godown and batch.
 */
public class InvStock {

    public long getId() {
        return id;
    }

    public String getGodownName() {
        return godownName;
    }

    public String getState() {
        return state;
    }

    /**
     * Returns batchNo, which the BATCH_NO column fills, despite the getter's spelling.
     */
    public String getBatchNO() {
        return batchNo;
    }

    public double getOpeningStock() {
        return openingStock;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPacking() {
        return packing;
    }

    public String getItemUnit() {
        return unit;
    }

    public String getItemAltUnit() {
        return altUnit;
    }

    public double getItemUnitConversion() {
        return unitConversion;
    }

    public int getItemUnitScale() {
        return unitDecimalScale;
    }

    long id;
    String godownName = "";
    String state = "";
    String batchNo = "";
    double openingStock;
    String itemName = "";
    String packing = "";
    String unit = "";
    String altUnit = "";
    /**
     * Unit conversion and decimal scale have the same shape as the arguments
     * StockFactory.getStrStock formats stock with.
     */
    double unitConversion;
    int unitDecimalScale;
}
