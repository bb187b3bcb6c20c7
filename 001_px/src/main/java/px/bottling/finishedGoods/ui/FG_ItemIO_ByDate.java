package px.bottling.finishedGoods.ui;

import px.bottling.finishedGoods.utils.Utils_FG_ItemIO_ByDate;

/**
 * The vouchers that moved one item's batch over the period, run by Utils_FG_ItemIO_ByDate. Enter
 * on a voucher opens it.
 */
public class FG_ItemIO_ByDate extends FG_StockFrame {

    public FG_ItemIO_ByDate(long itemId, String batchNo) {
        super("BATCH MOVEMENTS", "ID", "MASTER ID", "DATE", "LEDGER A/C", "VCH GROUP", "VCH TYPE", "VCH NO",
                "INWARD", "INWARD VALUE", "OUTWARD", "OUTWARD VALUE");
        BtnLoad.addActionListener(evt -> utils.loadByDate());
        BtnExport.addActionListener(evt -> utils.exportToXL());

        utils = new Utils_FG_ItemIO_ByDate(this, itemId, batchNo);
        utils.setupUI(PkrFrom, PkrTo);
        utils.setupUI(table);
        utils.setupUI(L_ItemName, L_Opening, L_Inward, L_Outward, L_Closing);
        utils.setActions();
        utils.loadByDate();
    }

    Utils_FG_ItemIO_ByDate utils;
}
