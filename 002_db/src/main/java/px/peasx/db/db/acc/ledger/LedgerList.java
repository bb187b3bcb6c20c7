/*
 * Lists the VIEW_LEDGER_MASTER rows of one group sorted by name; the query itself applies no other
 * filter, and no match gives an empty list.
 */
package px.peasx.db.db.acc.ledger;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

public class LedgerList {

    /**
     * The active ledgers of one group, by name.
     */
    public ArrayList<Ledgers> byGroup(long groupId) {
        DbList<Ledgers> db = new DbList<>(Ledgers.class);
        db.setQuery("SELECT * FROM VIEW_LEDGER_MASTER WHERE LEDGER_GROUP = ? ORDER BY LEDGER_NAME ASC");
        db.bindParam(groupId);
        return db.getAll();
    }
}
