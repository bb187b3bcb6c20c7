/*
 * Loads ledger rows from the ledger master view, sorted by name, filtered by ledger group 25,
 * group 26 or either of them. A caller first picks a query with loadAll, loadDebtor or
 * loadCreditor, each of which replaces the stored loader, then calls get, which runs that query
 * and maps the rows into Ledgers.
 */
package px.peasx.db.db.acc.ledger;

import com.peasx.desktop.db2.query.DbLoader;
import com.peasx.desktop.db2.query.Result;

import java.util.ArrayList;

import px.accounts.v3.models.Ledgers;

public class DebtorNCreditorLoader {

    public DebtorNCreditorLoader loadAll() {
         loader = new DbLoader().setQuery(LOAD_DEBTOR_N_CREDITOR);
        return this;
    }
    
    public DebtorNCreditorLoader loadDebtor() {
        loader = new DbLoader().setQuery(LOAD_DEBTOR);
        return this;
    }
    
    public DebtorNCreditorLoader loadCreditor() {
        loader = new DbLoader().setQuery(LOAD_CREDITOR);
        return this;
    }

    /**
     * Only valid after one of the load methods, since loader starts null. The list is reset to a
     * fresh empty list first, so if the callback never assigns ledgerList, get returns that empty
     * list.
     */
    public ArrayList<Ledgers> get() {
        ledgerList = new ArrayList<>();
        loader.load(rs -> {
            Result<Ledgers> result = new Result(Ledgers.class).setResult(rs).build();
            ledgerList = result.getList();
        });
        return ledgerList;
    }

    DbLoader loader;

    ArrayList<Ledgers> ledgerList;

    String LOAD_DEBTOR_N_CREDITOR = "SELECT * FROM VIEW_LEDGER_MASTER WHERE LEDGER_GROUP = 25 OR LEDGER_GROUP = 26 ORDER BY LEDGER_NAME ASC";
    String LOAD_DEBTOR = "SELECT * FROM VIEW_LEDGER_MASTER WHERE LEDGER_GROUP = 26 ORDER BY LEDGER_NAME ASC";
    String LOAD_CREDITOR = "SELECT * FROM VIEW_LEDGER_MASTER WHERE LEDGER_GROUP = 25 ORDER BY LEDGER_NAME ASC";

}
