/*
 * Carries one inventory voucher line, or a row of sums, filled by Result from columns whose
 * camel-case names match the fields. Readers use different parts: StockIO_Sum reads only
 * qntyShipped, holding its signed sum, while StockFactory.getBilledQnty reads qntyBilled with the
 * unit fields. Several getters are named differently from their fields, so a field's name, not its
 * getter's, decides which column fills it.
 */
package px.peasx.db.models.pos;

/**
 * A voucher line of VIEW_STOCK_IO or VIEW_INV_VOUCHER, or the sums of Q_StockIO.
 */
public class InvVoucher {

    public long getId() {
        return id;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getLongDate() {
        return longdate;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public long getVchGroup() {
        return vchGroup;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchNo() {
        return vchNo;
    }

    /**
     * Holds INVENTORY_IO; StockIO_Sum counts 'I' as inward and any other value as outward.
     */
    public String getInventoryIO() {
        return inventoryIo;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public double getQntyBilled() {
        return qntyBilled;
    }

    public double getQntyShipped() {
        return qntyShipped;
    }

    /**
     * The line's total including tax.
     */
    public double getTotalAmount() {
        return itemTotalInclTax;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemAltUnit() {
        return itemAltUnit;
    }

    public double getUnitConversion() {
        return unitConversion;
    }

    public int getUnitDecimalScale() {
        return unitDecimalScale;
    }

    long id;
    long masterId;
    /**
     * Lower case with no capital so the column LONGDATE, which has no underscore, maps onto it.
     */
    long longdate;
    String ledgerName = "";
    long vchGroup;
    String vchType = "";
    String vchNo = "";
    String inventoryIo = "";
    String itemCode = "";
    String itemName = "";
    String batchNo = "";
    double qntyBilled;
    double qntyShipped;
    double itemTotalInclTax;
    String itemUnit = "";
    String itemAltUnit = "";
    double unitConversion;
    int unitDecimalScale;
}
