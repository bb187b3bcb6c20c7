/*
 * Voucher view titled CONSUMPTION; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Entr_Consumption extends Entr_Voucher {

    public Entr_Consumption(long masterId) {
        super("CONSUMPTION", masterId);
    }
}
