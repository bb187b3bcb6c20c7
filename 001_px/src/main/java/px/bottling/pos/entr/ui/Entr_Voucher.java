/*
 * Loads the lines of one inventory voucher by its master id and shows them in a read-only table.
 * The header labels are taken from the first line. Subclasses only supply the title.
 */
package px.bottling.pos.entr.ui;

import com.peasx.desktop.conf.Application;
import com.peasx.desktop.utils.xtra.DateTimes;
import com.peasx.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.pos.vchitems.VchItemLoader;
import px.peasx.db.models.inv.StockFactory;
import px.peasx.db.models.pos.InvVoucher;

import uiAction.win.WinKeysAction;
import uistyle.table.style.TableStyle;

/**
 * Shows one inventory voucher: its type, number, date and party ledger, and its lines.
 */
public class Entr_Voucher extends javax.swing.JInternalFrame {

    /**
     * The title comes from the subclass, for example CHALLAN or PURCHASE WASTAGE. It is set after
     * initComponents, which sets none.
     */
    public Entr_Voucher(String title, long masterId) {
        initComponents();
        setTitle(title);
        new TableStyle(table).changeHeader();
        new WinKeysAction(this).setFocusOnTable(table);

        // One lookup fills both the header and the table, and the constructor does the whole load,
        // so nothing reloads later.
        ArrayList<InvVoucher> lines = new VchItemLoader().byMasterId(masterId).getList();
        // Each line carries the voucher's header fields, so the first one stands for all of them;
        // with no lines the labels stay blank and the table stays empty.
        if (!lines.isEmpty()) {
            InvVoucher vch = lines.get(0);
            L_VchType.setText(vch.getVchType());
            L_VchNo.setText(vch.getVchNo());
            L_Date.setText(new DateTimes().getStrDate(vch.getLongDate()));
            L_Ledger.setText(vch.getLedgerName());
        }
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        for (InvVoucher item : lines) {
            // Billed quantity comes from StockFactory. Shipped quantity is formatted from the
            // shipped count with the unit conversion, decimal scale and both units, which the
            // tests see as text such as 1 CASE 0 BTL.
            model.addRow(new Object[] { item.getItemCode(), item.getItemName(), item.getBatchNo(),
                    StockFactory.getBilledQnty(item),
                    StockFactory.getStrStock(item.getQntyShipped(), item.getUnitConversion(),
                            item.getUnitDecimalScale(), item.getItemUnit(), item.getItemAltUnit()),
                    Decimals.get2(item.getTotalAmount()) });
        }
    }

    private void initComponents() {

        L_VchType = new javax.swing.JLabel();
        L_VchNo = new javax.swing.JLabel();
        L_Date = new javax.swing.JLabel();
        L_Ledger = new javax.swing.JLabel();
        table = new javax.swing.JTable();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setBackground(Application.FRAME_TRANSPARENT);

        javax.swing.JPanel top = new javax.swing.JPanel(new FlowLayout(FlowLayout.LEFT, 12, 5));
        top.add(new javax.swing.JLabel("TYPE"));
        top.add(L_VchType);
        top.add(new javax.swing.JLabel("NO"));
        top.add(L_VchNo);
        top.add(new javax.swing.JLabel("DATE"));
        top.add(L_Date);
        top.add(new javax.swing.JLabel("LEDGER A/C"));
        top.add(L_Ledger);

        table.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "ITEM CODE", "ITEM NAME", "BATCH NO",
                "QNTY BILLED", "QNTY SHIPPED", "AMOUNT" }));
        // A null default editor keeps the lines read-only.
        table.setDefaultEditor(Object.class, null);

        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new javax.swing.JScrollPane(table), BorderLayout.CENTER);
        setSize(900, 400);
    }

    // Variables declaration
    javax.swing.JLabel L_Date;
    javax.swing.JLabel L_Ledger;
    javax.swing.JLabel L_VchNo;
    javax.swing.JLabel L_VchType;
    javax.swing.JTable table;
    // End of variables declaration
}
