/*
 * Voucher view titled PRODUCTION WASTAGE; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Entr_Wastage_Production extends Entr_Voucher {

    public Entr_Wastage_Production(long masterId) {
        super("PRODUCTION WASTAGE", masterId);
    }
}
