/*
 * Voucher view titled PURCHASE WASTAGE; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Entr_Wastage_Purchase extends Entr_Voucher {

    public Entr_Wastage_Purchase(long masterId) {
        super("PURCHASE WASTAGE", masterId);
    }
}
