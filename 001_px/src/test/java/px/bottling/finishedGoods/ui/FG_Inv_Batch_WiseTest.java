/*
 * Drives the batch-wise stock screen, and the movement and voucher screens it opens, against the
 * batches test database through the Ui helpers. Loads run in the background, so each step waits on
 * a visible result before asserting, most often a non-empty closing label.
 */
package px.bottling.finishedGoods.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static px.peasx.ui.Ui.column;

import com.peasx.desktop.utils.xtra.Duration;

import java.awt.Window;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import px.bottling.finishedGoods.part.FilterState;
import px.bottling.pos.entr.ui.Entr_Challan;
import px.bottling.pos.entr.ui.Entr_Wastage_Production;
import px.peasx.db.TestDb;
import px.peasx.ui.Ui;

class FG_Inv_Batch_WiseTest {

    /**
     * Opened once for the whole class, so all tests share the same data.
     */
    @BeforeAll
    static void db() throws Exception {
        TestDb.open("batches");
    }

    /**
     * Opens item 10 and loads it again over January 2026.
     */
    static FG_Inv_Batch_Wise january() throws Exception {
        FG_Inv_Batch_Wise frame = new FG_Inv_Batch_Wise(10);
        Ui.desk(frame);
        // Waits out the constructor's own load, which uses whatever duration was set before, so
        // the checks below see only the January load.
        Ui.waitFor(() -> !frame.L_Closing.getText().isEmpty());
        Ui.period(1, 1, 1, 31);
        long[] period = Duration.getAppDuration();
        frame.PkrFrom.setDateInMillis(period[0]);
        frame.PkrTo.setDateInMillis(period[1]);
        // Cleared so the next wait passes only once the January load has written the label again.
        frame.L_Closing.setText("");
        frame.BtnLoad.doClick();
        Ui.waitFor(() -> !frame.L_Closing.getText().isEmpty());
        return frame;
    }

    @Test
    void eachBatchRollsItsOpeningForwardAndTheStateFilterKeepsItsBatches() throws Exception {
        FG_Inv_Batch_Wise frame = january();
        assertEquals(List.of("B3", "B4", "B1", "B2"), column(frame.table, 4));
        // Row 2 is batch B1: 10 CASE 10 BTL opening, plus 2 CASE 6 BTL in, less 1 CASE 6 BTL out,
        // leaves 11 CASE 10 BTL.
        assertEquals(List.of("10 CASE 10 BTL", "2 CASE 6 BTL", "1 CASE 6 BTL", "11 CASE 10 BTL"), List.of(
                frame.table.getValueAt(2, 6), frame.table.getValueAt(2, 7), frame.table.getValueAt(2, 8),
                frame.table.getValueAt(2, 9)));
        // The totals add up the same way: 12 CASE 10 BTL plus 3 CASE 6 BTL less 1 CASE 6 BTL is 14
        // CASE 10 BTL.
        assertEquals(List.of("12 CASE 10 BTL", "3 CASE 6 BTL", "1 CASE 6 BTL", "14 CASE 10 BTL"), List.of(
                frame.L_Opening.getText(), frame.L_Inward.getText(), frame.L_Outward.getText(),
                frame.L_Closing.getText()));

        frame.L_Closing.setText("");
        frame.BtnState.doClick();
        FilterState state = Ui.opened(frame.getDesktopPane(), FilterState.class);
        JComboBox<?> states = Ui.find(state, JComboBox.class);
        // Waits both for the two states in the list and for the closing label to be filled again.
        Ui.waitFor(() -> states.getItemCount() == 2 && !frame.L_Closing.getText().isEmpty());
        states.setSelectedItem("BIHAR");
        Ui.find(state, JButton.class).doClick();
        assertEquals(List.of("B2"), column(frame.table, 4));
    }

    @Test
    void enterOpensTheBatchMovementsAndThereTheVoucherOfTheRowAndTheLoadsLeaveNoThreadBehind() throws Exception {
        // Records the threads alive before the test, so that only threads started by it are
        // checked at the end.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        FG_Inv_Batch_Wise frame = january();
        JDesktopPane desk = frame.getDesktopPane();
        frame.table.setRowSelectionInterval(2, 2);
        Ui.press(frame.table, "ENTER");
        FG_ItemIO_ByDate io = Ui.opened(desk, FG_ItemIO_ByDate.class);
        Ui.waitFor(() -> !io.L_Closing.getText().isEmpty());
        // Sorted because the row order of the movements is not part of the check.
        assertEquals(List.of("C-2", "P-2", "W-1"), column(io.table, 6).stream().sorted().toList());
        assertEquals(List.of("10 CASE 10 BTL", "2 CASE 6 BTL", "1 CASE 6 BTL", "11 CASE 10 BTL"), List.of(
                io.L_Opening.getText(), io.L_Inward.getText(), io.L_Outward.getText(), io.L_Closing.getText()));

        int challan = column(io.table, 6).indexOf("C-2");
        io.table.setRowSelectionInterval(challan, challan);
        Ui.press(io.table, "ENTER");
        JTable lines = Ui.find(Ui.opened(desk, Entr_Challan.class), JTable.class);
        assertEquals(List.of("RW", "Royal Whisky", "B1", "1 CASE 0 BTL", "1 CASE 0 BTL", "1500.00"), List.of(
                lines.getValueAt(0, 0), lines.getValueAt(0, 1), lines.getValueAt(0, 2), lines.getValueAt(0, 3),
                lines.getValueAt(0, 4), lines.getValueAt(0, 5)));

        int wastage = column(io.table, 6).indexOf("W-1");
        io.table.setRowSelectionInterval(wastage, wastage);
        Ui.press(io.table, "ENTER");
        assertEquals(1, Ui.find(Ui.opened(desk, Entr_Wastage_Production.class), JTable.class).getRowCount());
        // Threads named pool- come from executors built with the default thread factory; none
        // started during the test may remain.
        Ui.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("pool-") && !before.contains(t)));
    }

    @Test
    void aPeriodWithoutMovementEmptiesTheMovementTableAndAFailedLoadSaysSo() throws Exception {
        Ui.period(1, 1, 1, 31);
        FG_ItemIO_ByDate io = new FG_ItemIO_ByDate(10, "B1");
        Ui.desk(io);
        Ui.waitFor(() -> io.table.getRowCount() == 3);
        // March has no movement for this batch, so the table empties and the opening equals the
        // closing, 16 CASE 10 BTL.
        Ui.period(3, 1, 3, 31);
        long[] period = Duration.getAppDuration();
        io.PkrFrom.setDateInMillis(period[0]);
        io.PkrTo.setDateInMillis(period[1]);
        io.BtnLoad.doClick();
        Ui.waitFor(() -> io.L_Closing.getText().equals("16 CASE 10 BTL"));
        assertEquals(0, io.table.getRowCount());
        assertEquals("16 CASE 10 BTL", io.L_Opening.getText());

        // A cleared From date makes the load fail, which shows up as a dialog.
        io.PkrFrom.setDate(null);
        io.BtnLoad.doClick();
        Ui.waitFor(() -> List.of(Window.getWindows()).stream().anyMatch(w -> w instanceof JDialog && w.isShowing()));
        // Disposes the dialog and every other window so none outlives the test.
        for (Window w : Window.getWindows()) {
            SwingUtilities.invokeAndWait(w::dispose);
        }
    }
}
