/*
 * Adds a STATE button to the shared stock frame and passes the pickers, table and total labels to
 * Utils_FG_Inv_Batch_Wise, which loads, filters and exports. The frame forwards button clicks and
 * the StateFilter callbacks to it.
 */
package px.bottling.finishedGoods.ui;

import px.bottling.finishedGoods.part.FilterState;
import px.bottling.finishedGoods.part.StateFilter;
import px.bottling.finishedGoods.utils.Utils_FG_Inv_Batch_Wise;

import uiAction.win.WindowOpener;

/**
 * One item's stock per godown and batch over the period, run by Utils_FG_Inv_Batch_Wise. Enter on
 * a batch opens its movements.
 */
public class FG_Inv_Batch_Wise extends FG_StockFrame implements StateFilter {

    public FG_Inv_Batch_Wise(long itemId) {
        super("BATCH-WISE STOCK", "ID", "SL NO", "GODOWN", "STATE", "BATCH NO", "OP STOCK", "OPENING", "INWARD",
                "OUTWARD", "CLOSING");
        BtnState = new javax.swing.JButton("STATE");
        PnlTop.add(BtnState);
        // The lambdas read utils only when clicked, so assigning it further down is enough.
        BtnLoad.addActionListener(evt -> utils.loadData());
        BtnState.addActionListener(evt -> new WindowOpener(this).Open(new FilterState(this)));
        BtnExport.addActionListener(evt -> utils.exportToXL());

        utils = new Utils_FG_Inv_Batch_Wise(this, itemId);
        utils.setupUI(PkrFrom, PkrTo);
        utils.setupUI(table);
        utils.setupUI(L_ItemName, L_Opening, L_Inward, L_Outward, L_Closing);
        utils.setActions();
        utils.loadData();
    }

    @Override
    public void StateFilter(String state) {
        utils.filterTable(state);
    }

    /**
     * Runs the same full load as the LOAD button.
     */
    @Override
    public void LoadAll() {
        utils.loadData();
    }

    Utils_FG_Inv_Batch_Wise utils;

    javax.swing.JButton BtnState;
}
