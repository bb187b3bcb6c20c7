// Small replacement, written for this project, of the outside class of this name.
package uiAction.table;

import java.util.regex.Pattern;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class TableRowFilter {

    public TableRowFilter(JTable table) {
        this.table = table;
    }

    /**
     * Shows only the rows with a cell holding the field's text, case ignored; empty text shows
     * all. The rows are filtered, never sorted.
     */
    public void filterOnKeyPress(JTextField field) {
        String text = field.getText().trim();
        if (text.isEmpty()) {
            table.setRowSorter(null);
            return;
        }
        TableRowSorter<TableModel> sorter = new TableRowSorter<>(table.getModel()) {
            @Override
            public boolean isSortable(int column) {
                return false;
            }
        };
        sorter.setRowFilter(RowFilter.regexFilter("(?i)" + Pattern.quote(text)));
        table.setRowSorter(sorter);
    }

    JTable table;
}
