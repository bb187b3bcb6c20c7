package px.peasx.db.db.acc.group;

import com.peasx.desktop.db2.query.DbList;

import java.util.ArrayList;

import px.accounts.v3.models.Accounts;

public class GroupSummaryList {

    /**
     * One row per ledger group, by name, with the sums of its entries from f to t, both inclusive;
     * a group without entries has sums of 0.
     */
    public ArrayList<Accounts> getSummary(long f, long t) {
        DbList<Accounts> db = new DbList<>(Accounts.class);
        db.setQuery("SELECT LG.ID AS GROUP_ID, LG.GROUP_NAME, "
                + " SUM(LA.DEBIT) AS DEBIT, SUM(LA.CREDIT) AS CREDIT, SUM(LA.BALANCE) AS BALANCE "
                + " FROM VIEW_LEDGER_GROUP LG "
                + " LEFT JOIN VIEW_LEDGER_ACCOUNT LA ON LA.LEDGER_GROUP = LG.ID "
                + " AND ( LA.LONGDATE >= ? AND LA.LONGDATE <= ? ) "
                + " GROUP BY LG.ID, LG.GROUP_NAME ORDER BY LG.GROUP_NAME ASC");
        db.bindParam(f);
        db.bindParam(t);
        return db.getAll();
    }
}
