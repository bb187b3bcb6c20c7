/*
 * Voucher view titled PRODUCTION; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Entr_Production extends Entr_Voucher {

    public Entr_Production(long masterId) {
        super("PRODUCTION", masterId);
    }
}
