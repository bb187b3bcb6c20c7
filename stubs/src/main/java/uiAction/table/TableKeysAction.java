// Small replacement, written for this project, of the outside class of this name.
package uiAction.table;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

public class TableKeysAction {

    public TableKeysAction(JTable table) {
        this.table = table;
    }

    /**
     * Enter in the table runs the action instead of moving to the next row.
     */
    public void onENTER(Runnable action) {
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "onENTER");
        table.getActionMap().put("onENTER", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }

    JTable table;
}
