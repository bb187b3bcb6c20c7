/*
 * Lays out a ledger summary screen and hands every widget to Utils__DebtorNCreditorSummary, which
 * does the loading, searching, printing and export. The public constructor loads all ledgers right
 * away. The protected one only sets up under a given title, so a subclass such as LedgerGroup_Stmt
 * can hide the ALL, DEBTORS and CREDITORS choice and load its own set. The buttons and the search
 * field act through utils, and the bottom row shows the ledger count and the opening, debit,
 * credit and balance totals.
 */
package px.peasx.ui.acc.ledger;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

/**
 * Debtor and creditor ledgers with their opening, debit, credit and balance over the period, run
 * by Utils__DebtorNCreditorSummary.
 */
public class DebtorNCreditorSummary extends javax.swing.JInternalFrame {

    public DebtorNCreditorSummary() {
        // Builds the screen first, then loads; a subclass that must not load everything calls the
        // protected constructor instead.
        this("DEBTOR AND CREDITOR SUMMARY");
        utils.loadAll();
    }

    /**
     * Sets the screen up under the title, without loading it.
     */
    protected DebtorNCreditorSummary(String title) {
        // Must come before the setupUI calls, which would otherwise receive null widgets.
        initComponents();
        setTitle(title);
        // The heading label repeats the window title.
        L_Title.setText(title);
        utils.setupUI(table, tfSearch);
        utils.setupUI(L_Title, L_LedgerCount, L_OpeningTotal, L_DebitTotal, L_CreditTotal, L_BalanceTotal);
        utils.setPkrs(PkrFrom, PkrTo);
        utils.shortcuts();
    }

    private void initComponents() {

        L_Title = new javax.swing.JLabel();
        PkrFrom = new org.jdesktop.swingx.JXDatePicker();
        PkrTo = new org.jdesktop.swingx.JXDatePicker();
        PnlChoice = new javax.swing.JPanel();
        BtnAll = new javax.swing.JButton("ALL");
        BtnDr = new javax.swing.JButton("DEBTORS");
        BtnCr = new javax.swing.JButton("CREDITORS");
        BtnPrint = new javax.swing.JButton("PRINT");
        BtnExport = new javax.swing.JButton("EXPORT");
        tfSearch = new javax.swing.JTextField(14);
        table = new javax.swing.JTable();
        L_LedgerCount = new javax.swing.JLabel();
        L_OpeningTotal = new javax.swing.JLabel();
        L_DebitTotal = new javax.swing.JLabel();
        L_CreditTotal = new javax.swing.JLabel();
        L_BalanceTotal = new javax.swing.JLabel();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setBackground(Application.FRAME_TRANSPARENT);

        L_Title.setFont(new java.awt.Font("Tahoma", 0, 20)); // NOI18N
        L_Title.setForeground(new java.awt.Color(0, 102, 102));
        PkrFrom.setFormats("dd-MM-yyyy");
        PkrTo.setFormats("dd-MM-yyyy");
        BtnAll.addActionListener(evt -> utils.loadAll());
        BtnDr.addActionListener(evt -> utils.loadDr());
        BtnCr.addActionListener(evt -> utils.loadCr());
        BtnPrint.addActionListener(evt -> utils.print());
        BtnExport.addActionListener(evt -> utils.exportXls());

        javax.swing.JPanel top = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(L_Title);
        top.add(new javax.swing.JLabel(" From"));
        top.add(PkrFrom);
        top.add(new javax.swing.JLabel("To"));
        top.add(PkrTo);
        PnlChoice.add(BtnAll);
        PnlChoice.add(BtnDr);
        PnlChoice.add(BtnCr);
        top.add(PnlChoice);
        top.add(BtnPrint);
        top.add(BtnExport);

        // Eleven columns; the tests read ledger names from index 2 and openings such as 100.00 Dr
        // from index 7, so the order matters to them.
        table.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, new String[] { "ID", "SL NO",
                "LEDGER NAME", "PAN NO", "SALES TAX NO", "CST NO", "LEDGER GROUP", "OPENING", "DEBIT", "CREDIT",
                "BALANCE" }));
        // A null default editor keeps every cell read-only.
        table.setDefaultEditor(Object.class, null);

        javax.swing.JPanel totals = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT, 12, 5));
        totals.add(new javax.swing.JLabel("SEARCH"));
        totals.add(tfSearch);
        totals.add(new javax.swing.JLabel("LEDGERS"));
        totals.add(L_LedgerCount);
        totals.add(new javax.swing.JLabel("OPENING"));
        totals.add(L_OpeningTotal);
        totals.add(new javax.swing.JLabel("DEBIT"));
        totals.add(L_DebitTotal);
        totals.add(new javax.swing.JLabel("CREDIT"));
        totals.add(L_CreditTotal);
        totals.add(new javax.swing.JLabel("BALANCE"));
        totals.add(L_BalanceTotal);

        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new javax.swing.JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(totals, BorderLayout.SOUTH);
        setSize(1150, 600);
    }

    /**
     * A field initializer runs before any constructor body, so utils exists by the time
     * initComponents attaches listeners and the setupUI calls run. The widgets reach it only
     * afterwards, through setupUI and setPkrs.
     */
    protected Utils__DebtorNCreditorSummary utils = new Utils__DebtorNCreditorSummary(this);

    // Variables declaration
    javax.swing.JButton BtnAll;
    javax.swing.JButton BtnCr;
    javax.swing.JButton BtnDr;
    javax.swing.JButton BtnExport;
    javax.swing.JButton BtnPrint;
    javax.swing.JLabel L_BalanceTotal;
    javax.swing.JLabel L_CreditTotal;
    javax.swing.JLabel L_DebitTotal;
    javax.swing.JLabel L_LedgerCount;
    javax.swing.JLabel L_OpeningTotal;
    javax.swing.JLabel L_Title;
    org.jdesktop.swingx.JXDatePicker PkrFrom;
    org.jdesktop.swingx.JXDatePicker PkrTo;
    /**
     * Protected so subclasses can hide the ALL, DEBTORS and CREDITORS buttons.
     */
    protected javax.swing.JPanel PnlChoice;
    javax.swing.JTable table;
    javax.swing.JTextField tfSearch;
    // End of variables declaration
}
