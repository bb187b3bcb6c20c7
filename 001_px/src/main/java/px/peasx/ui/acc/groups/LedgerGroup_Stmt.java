package px.peasx.ui.acc.groups;

import px.peasx.ui.acc.ledger.DebtorNCreditorSummary;

/**
 * The active ledgers of one group with their opening, debit, credit and closing over the
 * application duration, in the screen of the debtor and creditor summary.
 */
public class LedgerGroup_Stmt extends DebtorNCreditorSummary {

    public LedgerGroup_Stmt(long groupId) {
        super("LEDGER GROUP STATEMENT");
        PnlChoice.setVisible(false);
        utils.loadGroup(groupId);
    }
}
