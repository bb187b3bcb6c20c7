/*
 * Checks the ledger loaders and DrNCrSummary against the "accounts" fixture, with values that
 * match the debtor and creditor summary screen.
 */
package px.peasx.db.db.acc.ledger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static px.peasx.db.TestDb.D2;
import static px.peasx.db.TestDb.D3;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.accounts.v3.models.Accounts;
import px.accounts.v3.models.Ledgers;
import px.peasx.db.TestDb;

class AccountsLoadersTest {

    @BeforeAll
    static void db() throws Exception {
        TestDb.open("accounts");
    }

    static List<String> names(List<Ledgers> list) {
        return list.stream().map(Ledgers::getLedgerName).collect(Collectors.toList());
    }

    @Test
    void debtorsCreditorsAndBothAreTheActiveLedgersOfTheirGroupsByName() {
        // Loaders list every ledger of their group, including Zeta Idle, which the summary screen
        // leaves out because all its amounts are zero.
        assertEquals(List.of("Alpha Traders", "Beta Stores"), names(new DebtorNCreditorLoader().loadDebtor().get()));
        assertEquals(List.of("Gamma Supply", "Zeta Idle"), names(new DebtorNCreditorLoader().loadCreditor().get()));
        assertEquals(List.of("Alpha Traders", "Beta Stores", "Gamma Supply", "Zeta Idle"),
                names(new DebtorNCreditorLoader().loadAll().get()));
        Ledgers alpha = new DebtorNCreditorLoader().loadDebtor().get().get(0);
        assertEquals(102, alpha.getId());
        assertEquals("PAN102", alpha.getPanItNo());
        assertEquals("Sundry Debtors", alpha.getGroupName());
    }

    @Test
    void openingIsStrictlyBeforeThePeriodAndTransactionsIncludeBothEnds() {
        // The array is the period's from and to. Opening sums entries before D2 only, while the
        // transaction sums include entries dated D2 and D3, giving the screen's Alpha figures of
        // 100 opening, 50 debit and 30 credit.
        DrNCrSummary alpha = new DrNCrSummary(102).setDuration(new long[] { D2, D3 });
        assertEquals(100, alpha.getOpening().getBalance());
        Accounts tran = alpha.getTransaction();
        assertEquals(50, tran.getDebit());
        assertEquals(30, tran.getCredit());
        // no entry before the period: no row, read as 0
        assertEquals(0, new DrNCrSummary(103).setDuration(new long[] { D2, D3 }).getOpening().getBalance());
    }
}
