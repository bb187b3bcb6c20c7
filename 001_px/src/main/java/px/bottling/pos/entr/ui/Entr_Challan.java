/*
 * Voucher view titled CHALLAN; all loading happens in Entr_Voucher.
 */
package px.bottling.pos.entr.ui;

public class Entr_Challan extends Entr_Voucher {

    public Entr_Challan(long masterId) {
        super("CHALLAN", masterId);
    }
}
