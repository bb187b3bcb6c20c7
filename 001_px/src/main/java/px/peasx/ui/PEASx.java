/*
 * Starts the program by checking the tables and views. It then builds, on the event thread, a
 * window with a desktop pane and a menu. The menu opens the group summary, the debtor and creditor
 * summary, or the batch-wise stock of an item id the user types in.
 */
package px.peasx.ui;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import px.bottling.finishedGoods.ui.FG_Inv_Batch_Wise;
import px.peasx.db.schema.check.PEASxTables;
import px.peasx.db.schema.check.PEASxViews;
import px.peasx.ui.acc.groups.LedgerGroup_Summary_1;
import px.peasx.ui.acc.ledger.DebtorNCreditorSummary;

/**
 * The program's start: creates what is missing of the schema, then shows the main window.
 */
public class PEASx extends JFrame {

    public static void main(String[] args) {
        // The checks run on the main thread before any window exists, so screens opened later
        // query a schema that is already in place.
        new PEASxTables().check();
        new PEASxViews().check();
        SwingUtilities.invokeLater(() -> new PEASx().setVisible(true));
    }

    public PEASx() {
        super("PEASx");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setContentPane(desktop);

        JMenu accounts = new JMenu("Accounts");
        item(accounts, "Group Summary").addActionListener(evt -> open(new LedgerGroup_Summary_1()));
        item(accounts, "Debtor & Creditor Summary").addActionListener(evt -> open(new DebtorNCreditorSummary()));
        JMenu goods = new JMenu("Finished Goods");
        item(goods, "Batch-wise Stock").addActionListener(evt -> {
            String itemId = JOptionPane.showInputDialog(this, "Item id");
            // Cancel gives null and is ignored, as is any text that is not all digits after
            // trimming, such as -5 or 12a.
            if (itemId != null && itemId.trim().matches("\\d+")) {
                open(new FG_Inv_Batch_Wise(Long.parseLong(itemId.trim())));
            }
        });
        JMenuBar bar = new JMenuBar();
        bar.add(accounts);
        bar.add(goods);
        setJMenuBar(bar);
        setSize(1280, 800);
        setLocationRelativeTo(null);
    }

    private static JMenuItem item(JMenu menu, String text) {
        return menu.add(new JMenuItem(text));
    }

    /**
     * Adds the frame, shows it and selects it; a vetoed selection is only printed, and the frame
     * stays open.
     */
    private void open(JInternalFrame frame) {
        desktop.add(frame);
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialised before the constructor body runs, so setContentPane receives a ready pane.
     */
    JDesktopPane desktop = new JDesktopPane();
}
