/*
 * Drives the debtor and creditor summary frame against the "debtors" fixture database and checks
 * its table, its total labels, search, the creditor filter, the printed report and the spreadsheet
 * export. The database is opened once for the class, while each test builds a new frame and waits
 * for the ledger count label to fill, which marks the end of the first load. Tests that change
 * data restore it in a finally block, because later tests share the database.
 */
package px.peasx.ui.acc.ledger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static px.peasx.ui.Ui.column;

import com.peasx.desktop.print.preview.ui.Print_JTable;
import com.peasx.desktop.utils.files.Table_XLSExport;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import px.peasx.db.TestDb;
import px.peasx.ui.Ui;

class DebtorNCreditorSummaryTest {

    DebtorNCreditorSummary frame;
    JDesktopPane desk;

    @BeforeAll
    static void db() throws Exception {
        TestDb.open("debtors");
    }

    @BeforeEach
    void open() throws Exception {
        Ui.period(1, 1, 1, 31);
        frame = new DebtorNCreditorSummary();
        desk = Ui.desk(frame);
        // The count label starts empty, so asserting before it holds text would read a table that
        // is not loaded yet.
        Ui.waitFor(() -> !frame.L_LedgerCount.getText().isEmpty());
    }

    @Test
    void amountsCarryDrOrCrTheAllZeroLedgerIsDroppedAndSearchFiltersAlsoOverAReload() throws Exception {
        assertEquals(List.of("Alpha Traders", "Beta Stores", "Gamma Supply"), column(frame.table, 2));
        // Columns 7 to 10 are opening, debit, credit and balance, where balance is opening plus
        // debit less credit, marked Dr or Cr: Alpha 100 Dr + 50 − 30 = 120 Dr, Beta 200 Cr + 20 −
        // 0 = 180 Cr, Gamma 0 + 0 − 500 = 500 Cr.
        assertEquals(List.of("100.00 Dr", "200.00 Cr", "0.00 Dr"), column(frame.table, 7));
        assertEquals(List.of("50.00", "20.00", "0.00"), column(frame.table, 8));
        assertEquals(List.of("30.00", "0.00", "500.00"), column(frame.table, 9));
        assertEquals(List.of("120.00 Dr", "180.00 Cr", "500.00 Cr"), column(frame.table, 10));
        // Totals net Dr against Cr: opening 100 Dr − 200 Cr = 100 Cr, and balance 120 Dr − 180 Cr
        // − 500 Cr = 560 Cr.
        assertEquals(List.of("3", "100.00 Cr", "70.00", "530.00", "560.00 Cr"),
                List.of(frame.L_LedgerCount.getText(), frame.L_OpeningTotal.getText(), frame.L_DebitTotal.getText(),
                        frame.L_CreditTotal.getText(), frame.L_BalanceTotal.getText()));

        frame.tfSearch.setText("gamma");
        frame.utils.loadSearch();
        assertEquals(List.of("Gamma Supply"), column(frame.table, 2));

        // Clearing the label lets the wait below tell the reload from the earlier load; the search
        // text stays set, so the reloaded table shows only Gamma while the balance total still
        // covers all three ledgers.
        frame.L_LedgerCount.setText("");
        frame.BtnAll.doClick();
        Ui.waitFor(() -> !frame.L_LedgerCount.getText().isEmpty());
        assertEquals(List.of("Gamma Supply", "500.00 Cr", "560.00 Cr"), List.of(frame.table.getValueAt(0, 2),
                frame.table.getValueAt(0, 10), frame.L_BalanceTotal.getText()));
        frame.tfSearch.setText("");
        frame.utils.loadSearch();
        assertEquals(List.of("120.00 Dr", "180.00 Cr", "500.00 Cr"), column(frame.table, 10));
    }

    @Test
    void creditorsWithNoneLeaveTheTableEmpty() throws Exception {
        // With that group's ledgers inactive the creditor load finds nothing, and a zero total is
        // shown as 0.00 Dr.
        TestDb.exec("UPDATE LEDGER_MASTER SET IS_ACTIVE = 'N' WHERE CHILD_GROUP_ID = 25");
        try {
            frame.BtnCr.doClick();
            Ui.waitFor(() -> frame.L_BalanceTotal.getText().equals("0.00 Dr"));
            assertEquals(0, frame.table.getRowCount());
        } finally {
            // Restores the rows for the other tests sharing this database.
            TestDb.exec("UPDATE LEDGER_MASTER SET IS_ACTIVE = 'Y' WHERE CHILD_GROUP_ID = 25");
        }
    }

    @Test
    void theReportHoldsTheRowsAndTotals() throws Exception {
        frame.BtnPrint.doClick();
        // The viewer keeps its print in a private field, so reflection is needed to reach the
        // report's text.
        Field viewer = JRViewer.class.getDeclaredField("viewerContext");
        viewer.setAccessible(true);
        JasperPrint print = ((JRViewerController) viewer.get(Ui.find(Ui.opened(desk, Print_JTable.class),
                JRViewer.class))).getJasperPrint();
        String text = print.getPages().get(0).getElements().stream().filter(e -> e instanceof JRPrintText)
                .map(e -> ((JRPrintText) e).getFullText()).collect(Collectors.joining("|"));
        assertTrue(text.startsWith("DEBTOR AND CREDITOR SUMMARY|From 01-01-2026 to 31-01-2026"), text);
        assertTrue(text.contains("|Beta Stores|PAN101|ST101|CST101|Sundry Debtors|200.00 Cr|20.00|0.00|180.00 Cr|"), text);
        assertTrue(text.endsWith("|TOTAL|100.00 Cr|70.00|530.00|560.00 Cr"), text);
    }

    @Test
    void theExportWritesTheListedColumns(@TempDir File dir) throws Exception {
        frame.BtnExport.doClick();
        Table_XLSExport export = Ui.opened(desk, Table_XLSExport.class);
        File xls = new File(dir, "dncr.xls");
        Ui.find(export, JTextField.class).setText(xls.getPath());
        Ui.find(export, JButton.class).doClick();
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(xls))) {
            // One header row plus the three listed ledgers.
            assertEquals(4, book.getSheetAt(0).getPhysicalNumberOfRows());
            assertEquals(List.of("LEDGER NAME", "PAN NO", "SALES TAX NO", "CST NO", "LEDGER GROUP", "OPENING", "DEBIT",
                    "CREDIT", "BALANCE"), cells(book.getSheetAt(0).getRow(0)));
            assertEquals(List.of("Alpha Traders", "PAN102", "ST102", "CST102", "Sundry Debtors", "100.00 Dr", "50.00",
                    "30.00", "120.00 Dr"), cells(book.getSheetAt(0).getRow(1)));
        }
    }

    /**
     * Reads every cell as text, so the export must have written numbers as strings.
     */
    static List<String> cells(Row row) {
        List<String> values = new java.util.ArrayList<>();
        row.forEach(c -> values.add(c.getStringCellValue()));
        return values;
    }
}
