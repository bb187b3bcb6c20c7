/*
 * Sums one ledger's movements from the ledger account view, keyed by the ledger id given to the
 * constructor. setDuration supplies a two-element array of from and to long dates. getTransaction
 * totals debit and credit inside that inclusive range, while getOpening sums the balance of rows
 * strictly before duration[0], so the two results split cleanly at the range start.
 */
package px.peasx.db.db.acc.ledger;

import com.peasx.desktop.db2.query.DbModel;

import px.accounts.v3.models.Accounts;

public class DrNCrSummary {

    public DrNCrSummary(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    public DrNCrSummary setDuration(long[] duration) {
        this.duration = duration;
        return this;
    }

    public Accounts getTransaction() {

        // COALESCE turns a null sum into 0, but with GROUP BY a ledger that has no rows in the
        // range yields no row at all.
        String TRANSACTION = "SELECT LEDGER_ID, COALESCE(SUM(DEBIT), 0) AS DEBIT, COALESCE(SUM(CREDIT), 0) AS CREDIT "
                + " FROM VIEW_LEDGER_ACCOUNT "
                + " WHERE LEDGER_ID = ? AND ( LONGDATE >= ? AND LONGDATE <= ? ) GROUP BY LEDGER_ID";

        DbModel<Accounts> db = new DbModel<>(Accounts.class);
        db.setQuery(TRANSACTION);
        db.bindParam(ledgerId);
        db.bindParam(duration[0]);
        db.bindParam(duration[1]);
        return db.get();
    }

    public Accounts getOpening() {

        String OPENING = "SELECT LEDGER_ID, SUM(BALANCE) AS BALANCE "
                + " FROM VIEW_LEDGER_ACCOUNT "
                + " WHERE LEDGER_ID = ? AND LONGDATE < ? GROUP BY LEDGER_ID";

        DbModel<Accounts> db = new DbModel<>(Accounts.class);
        db.setQuery(OPENING);
        db.bindParam(ledgerId);
        db.bindParam(duration[0]);
        return db.get();
    }

    long[] duration = {0, 0};
    long ledgerId = 0;
}
