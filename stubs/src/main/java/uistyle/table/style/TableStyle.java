// Small replacement, written for this project, of the outside class of this name.
package uistyle.table.style;

import java.awt.Font;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Look and reading helpers of one table. Rows and columns are those of the table as shown; a
 * hidden column keeps its data.
 */
public class TableStyle {

    public static final int CELL_ALIGN_RIGHT = SwingConstants.RIGHT;

    public TableStyle(JTable table) {
        this.table = table;
    }

    public void changeHeader() {
        table.getTableHeader().setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
        table.getTableHeader().setReorderingAllowed(false);
    }

    public void HideColumn(int column) {
        TableColumn col = table.getColumnModel().getColumn(column);
        col.setMinWidth(0);
        col.setMaxWidth(0);
        col.setPreferredWidth(0);
    }

    public void cellAlign(int column, int align) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(align);
        table.getColumnModel().getColumn(column).setCellRenderer(renderer);
    }

    public void autoResize() {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    }

    public void clearRows() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
    }

    public String getString(int row, int column) {
        Object value = table.getValueAt(row, column);
        return value == null ? "" : value.toString().trim();
    }

    public long getLong(int row, int column) {
        String value = getString(row, column);
        return value.isEmpty() ? 0 : new BigDecimal(value).longValue();
    }

    public double getDouble(int row, int column) {
        String value = getString(row, column);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public String getString(int column) {
        return getString(table.getSelectedRow(), column);
    }

    public long getLong(int column) {
        return getLong(table.getSelectedRow(), column);
    }

    JTable table;
}
