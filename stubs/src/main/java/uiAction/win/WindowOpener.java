// Small replacement, written for this project, of the outside class of this name.
package uiAction.win;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Opens a frame on the desktop pane of the opener.
 */
public class WindowOpener {

    public WindowOpener(JInternalFrame opener) {
        this.opener = opener;
    }

    /**
     * Centred on the desktop.
     */
    public void Open(JInternalFrame frame) {
        JDesktopPane desk = show(frame);
        frame.setLocation(Math.max(0, (desk.getWidth() - frame.getWidth()) / 2),
                Math.max(0, (desk.getHeight() - frame.getHeight()) / 2));
    }

    /**
     * Over the opener.
     */
    public void OpenDown(JInternalFrame frame) {
        show(frame);
        frame.setLocation(opener.getLocation());
    }

    private JDesktopPane show(JInternalFrame frame) {
        JDesktopPane desk = opener.getDesktopPane();
        desk.add(frame);
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
        return desk;
    }

    JInternalFrame opener;
}
