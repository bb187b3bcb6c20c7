/*
 * Holds item details and a STATE value; each field is filled only from a column of the same
 * camel-case name, and any column the query does not return keeps its "" or 0 default.
 */
package px.peasx.db.models.inv;

/**
 * A row of VIEW_INVENTORY_MIN_LIST, or a STATE of StateLoader.
 */
public class ViewInventory {

    public String getState() {
        return state;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Backed by packingUnit, which a PACKING_UNIT column fills.
     */
    public String getPacking_unit() {
        return packingUnit;
    }

    public String getUnit() {
        return unit;
    }

    public String getAltUnit() {
        return altUnit;
    }

    public double getUnitConversion() {
        return unitConversion;
    }

    public int getUnitDecimalScale() {
        return unitDecimalScale;
    }

    String state = "";
    String itemName = "";
    String packingUnit = "";
    String unit = "";
    String altUnit = "";
    double unitConversion;
    int unitDecimalScale;
}
