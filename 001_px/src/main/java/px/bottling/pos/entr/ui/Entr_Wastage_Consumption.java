/*
 * Voucher view titled CONSUMPTION WASTAGE; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Entr_Wastage_Consumption extends Entr_Voucher {

    public Entr_Wastage_Consumption(long masterId) {
        super("CONSUMPTION WASTAGE", masterId);
    }
}
