/*
 * Voucher view titled PURCHASE; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Purchase extends Entr_Voucher {

    public Purchase(long masterId) {
        super("PURCHASE", masterId);
    }
}
