/*
 * Builds the shared layout of the finished-goods stock screens: a top bar with the item label,
 * period pickers, LOAD and EXPORT; a read-only table whose headers the subclass passes in; and a
 * bottom row of opening, inward, outward and closing labels. It wires no behaviour. Each subclass
 * attaches its own listeners and hands these package-visible widgets to its helper, and the tests
 * read the widgets directly.
 */
package px.bottling.finishedGoods.ui;

import com.peasx.desktop.conf.Application;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

/**
 * The widgets of the finished-goods stock screens: the item, the period with LOAD and EXPORT, a
 * table of the given columns, and the opening, inward, outward and closing labels.
 */
public class FG_StockFrame extends javax.swing.JInternalFrame {

    /**
     * Package-private, so only subclasses in this package build it; the column names become the
     * table headers in the given order.
     */
    FG_StockFrame(String title, String... columns) {
        initComponents(title, columns);
    }

    private void initComponents(String title, String[] columns) {

        L_ItemName = new javax.swing.JLabel();
        PkrFrom = new org.jdesktop.swingx.JXDatePicker();
        PkrTo = new org.jdesktop.swingx.JXDatePicker();
        BtnLoad = new javax.swing.JButton("LOAD");
        BtnExport = new javax.swing.JButton("EXPORT");
        // Kept as a field so subclasses can append controls after EXPORT, as the batch-wise screen
        // does with STATE.
        PnlTop = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT));
        table = new javax.swing.JTable();
        L_Opening = new javax.swing.JLabel();
        L_Inward = new javax.swing.JLabel();
        L_Outward = new javax.swing.JLabel();
        L_Closing = new javax.swing.JLabel();

        setTitle(title);
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setBackground(Application.FRAME_TRANSPARENT);

        L_ItemName.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        L_ItemName.setForeground(new java.awt.Color(0, 102, 102));
        PkrFrom.setFormats("dd-MM-yyyy");
        PkrTo.setFormats("dd-MM-yyyy");

        PnlTop.add(L_ItemName);
        PnlTop.add(new javax.swing.JLabel(" From"));
        PnlTop.add(PkrFrom);
        PnlTop.add(new javax.swing.JLabel("To"));
        PnlTop.add(PkrTo);
        PnlTop.add(BtnLoad);
        PnlTop.add(BtnExport);

        table.setModel(new javax.swing.table.DefaultTableModel(new Object[][] {}, columns));
        // A null default editor makes every cell read-only.
        table.setDefaultEditor(Object.class, null);

        // The total labels start empty; the tests treat a non-empty closing label as the sign that
        // a load has finished.
        javax.swing.JPanel totals = new javax.swing.JPanel(new FlowLayout(FlowLayout.RIGHT, 12, 5));
        totals.add(new javax.swing.JLabel("OPENING"));
        totals.add(L_Opening);
        totals.add(new javax.swing.JLabel("INWARD"));
        totals.add(L_Inward);
        totals.add(new javax.swing.JLabel("OUTWARD"));
        totals.add(L_Outward);
        totals.add(new javax.swing.JLabel("CLOSING"));
        totals.add(L_Closing);

        getContentPane().add(PnlTop, BorderLayout.NORTH);
        getContentPane().add(new javax.swing.JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(totals, BorderLayout.SOUTH);
        setSize(1100, 550);
    }

    // Variables declaration
    javax.swing.JButton BtnExport;
    javax.swing.JButton BtnLoad;
    javax.swing.JLabel L_Closing;
    javax.swing.JLabel L_Inward;
    javax.swing.JLabel L_ItemName;
    javax.swing.JLabel L_Opening;
    javax.swing.JLabel L_Outward;
    org.jdesktop.swingx.JXDatePicker PkrFrom;
    org.jdesktop.swingx.JXDatePicker PkrTo;
    javax.swing.JPanel PnlTop;
    javax.swing.JTable table;
    // End of variables declaration
}
