/*
 * Lists ledger groups with debit, credit and balance totals for the period in the two pickers, and
 * leaves what Enter and Ctrl+Enter do to subclasses. The constructor builds the widgets, seeds the
 * pickers from the application duration, styles the table, binds the keys and loads once. The LOAD
 * button reloads through the same loadData. Each row keeps the group id in a hidden first column,
 * which getSelectedId reads back so a subclass can act on the chosen group together with
 * getPeriod.
 */
package px.accounts.v3ui.account.lgroup.ui;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.utils.xtra.Decimals;
import com.peasx.desktop.utils.xtra.Duration;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import px.accounts.v3.models.Accounts;
import px.peasx.db.db.acc.group.GroupSummaryList;

import uiAction.table.TableKeysAction;
import uiAction.win.WinKeysAction;
import uistyle.dtPiker.DatePkrs;
import uistyle.table.style.TableStyle;

/**
 * The ledger groups with the debit, credit and balance of their entries over the pickers' period.
 * Enter on a group calls onEnter, Ctrl+Enter onCtrlEnter.
 */
public abstract class Group_Summary extends javax.swing.JInternalFrame {

    public Group_Summary() {
        // Must run first, because every later step uses the widgets it creates.
        initComponents();
        long[] period = Duration.getAppDuration();
        PkrFrom.setDateInMillis(period[0]);
        PkrTo.setDateInMillis(period[1]);

        tStyle = new TableStyle(table);
        tStyle.changeHeader();
        // The id column is hidden from view but stays in the model, where getSelectedId reads it.
        tStyle.HideColumn(TCOL_ID);
        tStyle.cellAlign(TCOL_DEBIT, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.cellAlign(TCOL_CREDIT, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.cellAlign(TCOL_BALANCE, TableStyle.CELL_ALIGN_RIGHT);
        tStyle.autoResize();

        WinKeysAction wKey = new WinKeysAction(this);
        wKey.setFocusOnTable(table);
        wKey.setFocusDuration(PkrFrom);
        new TableKeysAction(table).onENTER(this::onEnter);
        // Ctrl+Enter is bound by hand on the table's own maps; the key name onCtrlEnter put here
        // must match the one put into the action map below.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK), "onCtrlEnter");
        table.getActionMap().put("onCtrlEnter", new javax.swing.AbstractAction() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                onCtrlEnter();
            }
        });
        // Loads last, after tStyle exists, because loadData starts by clearing rows through it.
        loadData();
    }

    public abstract void onEnter();

    public abstract void onCtrlEnter();

    public long getSelectedId() {
        return tStyle.getLong(TCOL_ID);
    }

    /**
     * Reads the pickers rather than the application duration, so edits in the pickers are seen
     * here before any reload.
     */
    public long[] getPeriod() {
        return DatePkrs.getPeriod(PkrFrom, PkrTo);
    }

    private void loadData() {
        tStyle.clearRows();
        long[] period = getPeriod();
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        // Amounts become two-decimal strings; in the test data the Sundry Debtors row reads 70.00,
        // 30.00 and 40.00.
        for (Accounts group : new GroupSummaryList().getSummary(period[0], period[1])) {
            model.addRow(new Object[] { group.getGroupId(), group.getGroupName(), Decimals.get2(group.getDebit()),
                    Decimals.get2(group.getCredit()), Decimals.get2(group.getBalance()) });
        }
    }

    private void initComponents() {

        PkrFrom = new org.jdesktop.swingx.JXDatePicker();
        PkrTo = new org.jdesktop.swingx.JXDatePicker();
        BtnLoad = new javax.swing.JButton("LOAD");
        table = new javax.swing.JTable();

        setTitle("GROUP SUMMARY");
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setBackground(Application.FRAME_TRANSPARENT);

        PkrFrom.setFormats("dd-MM-yyyy");
        PkrTo.setFormats("dd-MM-yyyy");
        BtnLoad.addActionListener(evt -> loadData());

        javax.swing.JPanel top = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new javax.swing.JLabel("From"));
        top.add(PkrFrom);
        top.add(new javax.swing.JLabel("To"));
        top.add(PkrTo);
        top.add(BtnLoad);

        table.setModel(new DefaultTableModel(new Object[][] {},
                new String[] { "ID", "LEDGER GROUP", "DEBIT", "CREDIT", "BALANCE" }));
        // A null default editor keeps every cell read-only, because DefaultTableModel reports each
        // column as Object.
        table.setDefaultEditor(Object.class, null);

        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new javax.swing.JScrollPane(table), BorderLayout.CENTER);
        setSize(800, 500);
    }

    TableStyle tStyle;

    /**
     * These indexes follow the header order set in initComponents, so changing the headers means
     * changing them too.
     */
    private static final int TCOL_ID = 0;
    private static final int TCOL_DEBIT = 2;
    private static final int TCOL_CREDIT = 3;
    private static final int TCOL_BALANCE = 4;

    // Variables declaration
    javax.swing.JButton BtnLoad;
    org.jdesktop.swingx.JXDatePicker PkrFrom;
    org.jdesktop.swingx.JXDatePicker PkrTo;
    javax.swing.JTable table;
    // End of variables declaration
}
