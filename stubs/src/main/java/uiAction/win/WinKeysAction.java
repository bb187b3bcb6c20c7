// Small replacement, written for this project, of the outside class of this name.
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Window keys of one frame: Escape closes it, Ctrl+T, Ctrl+D and Ctrl+F move the focus to its
 * table, its from date and its search field.
 */
public class WinKeysAction {

    public WinKeysAction(JInternalFrame frame) {
        this.frame = frame;
        bind(KeyEvent.VK_ESCAPE, 0, frame::doDefaultCloseAction);
    }

    public void setFocusOnTable(JTable table) {
        bind(KeyEvent.VK_T, KeyEvent.CTRL_DOWN_MASK, table::requestFocusInWindow);
    }

    public void setFocusDuration(JXDatePicker pkr) {
        bind(KeyEvent.VK_D, KeyEvent.CTRL_DOWN_MASK, pkr.getEditor()::requestFocusInWindow);
    }

    public void setFocusOnSearch(JTextField field) {
        bind(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK, field::requestFocusInWindow);
    }

    private void bind(int key, int modifiers, Runnable action) {
        String name = "winKey" + key;
        frame.getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(key, modifiers), name);
        frame.getRootPane().getActionMap().put(name, new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                action.run();
            }
        });
    }

    JInternalFrame frame;
}
