/*
 * Checks the group summary end to end against the groups test database. It covers the sums for
 * January 2026, a reload over a narrower period, and that Enter opens the group statement while
 * Ctrl+Enter opens the group's ledger list.
 */
package px.accounts.v3ui.account.lgroup.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static px.peasx.ui.Ui.column;

import com.peasx.desktop.utils.xtra.Duration;

import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import px.peasx.db.TestDb;
import px.peasx.ui.Ui;
import px.peasx.ui.acc.groups.LedgerGroup_Stmt;
import px.peasx.ui.acc.groups.LedgerGroup_Summary_1;
import px.peasx.ui.acc.ledger.Ledger_ViewByGroup;

class LedgerGroup_SummaryTest {

    @Test
    void groupsShowTheirPeriodSumsAndEnterOrCtrlEnterOpenTheLedgersOfTheSelectedGroup() throws Exception {
        TestDb.open("groups");
        Ui.period(1, 1, 1, 31);
        Group_Summary frame = new LedgerGroup_Summary_1();
        JDesktopPane desk = Ui.desk(frame);

        // Column 1 holds the group names; column 0 is the hidden id.
        assertEquals(List.of("Capital", "Sales Accounts", "Sundry Creditors", "Sundry Debtors"), column(frame.table, 1));
        assertEquals(List.of("70.00", "30.00", "40.00"), List.of(frame.table.getValueAt(3, 2),
                frame.table.getValueAt(3, 3), frame.table.getValueAt(3, 4)));
        assertEquals("-500.00", frame.table.getValueAt(2, 4));

        // a narrower period: the entry of the 31st leaves the debtors, and becomes the app's period on Enter
        frame.PkrTo.setDateInMillis(frame.PkrFrom.getDateInMillis() + 15 * 86400000L);
        // From is 1 January at midnight, so adding 15 days of 86,400,000 ms puts To at 16 January.
        frame.BtnLoad.doClick();
        assertEquals("70.00", frame.table.getValueAt(3, 4));

        frame.table.setRowSelectionInterval(3, 3);
        Ui.press(frame.table, "ENTER");
        // Enter also makes the picker period the application duration.
        assertArrayEquals(frame.getPeriod(), Duration.getAppDuration());
        JTable stmt = Ui.find(Ui.opened(desk, LedgerGroup_Stmt.class), JTable.class);
        // The statement loads in the background, so the test waits for its two rows; the ledger
        // list below fills in its constructor and needs no wait.
        Ui.waitFor(() -> stmt.getRowCount() == 2);
        assertEquals(List.of("Alpha Traders", "Beta Stores"), column(stmt, 2));
        assertEquals(List.of("100.00 Dr", "200.00 Cr"), column(stmt, 7));

        Ui.press(frame.table, "ctrl ENTER");
        JTable ledgers = Ui.find(Ui.opened(desk, Ledger_ViewByGroup.class), JTable.class);
        assertEquals(List.of("Alpha Traders", "Beta Stores"), column(ledgers, 0));
        assertEquals(List.of("GST102", "GST101"), column(ledgers, 3));
    }
}
