/*
 * Fills a read-only table once, in the constructor, with the name, alias, phone, GSTN and PAN of
 * each ledger LedgerList returns for the group. Nothing reloads afterwards.
 */
package px.peasx.ui.acc.ledger;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;

import px.accounts.v3.models.Ledgers;
import px.peasx.db.db.acc.ledger.LedgerList;

import uiAction.win.WinKeysAction;
import uistyle.table.style.TableStyle;

/**
 * The active ledgers of one group.
 */
public class Ledger_ViewByGroup extends javax.swing.JInternalFrame {

    public Ledger_ViewByGroup(long groupId) {
        initComponents();
        new TableStyle(table).changeHeader();
        new WinKeysAction(this).setFocusOnTable(table);
        javax.swing.table.DefaultTableModel model = (javax.swing.table.DefaultTableModel) table.getModel();
        // Rows keep the order LedgerList returns; the test sees GST102 before GST101, so nothing
        // here sorts them.
        for (Ledgers item : new LedgerList().byGroup(groupId)) {
            model.addRow(new Object[] { item.getLedgerName(), item.getLedgerAlias(), item.getPhoneNo(),
                    item.getGstn(), item.getPanItNo() });
        }
    }

    private void initComponents() {

        table = new javax.swing.JTable();

        // The title is fixed; the group id given to the constructor is not shown anywhere on the
        // screen.
        setTitle("LEDGERS OF THE GROUP");
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setBackground(Application.FRAME_TRANSPARENT);

        table.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {},
                new String[] { "LEDGER NAME", "ALIAS", "PHONE", "GSTN", "PAN NO" }));
        // A null default editor keeps every cell read-only.
        table.setDefaultEditor(Object.class, null);

        getContentPane().add(new javax.swing.JScrollPane(table), BorderLayout.CENTER);
        setSize(800, 450);
    }

    // Variables declaration
    javax.swing.JTable table;
    // End of variables declaration
}
