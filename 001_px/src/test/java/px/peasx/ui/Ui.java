/*
 * Test helpers that host a frame on a desktop pane with no window, set the application duration to
 * whole days of 2026, press bound keys, and read tables and child components. Key presses and the
 * checks in waitFor run on the event thread through invokeAndWait, which blocks the test thread
 * until each one is done.
 */
package px.peasx.ui;

import static org.junit.jupiter.api.Assertions.fail;

import com.peasx.desktop.utils.xtra.Duration;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Drives the frames as a user does, on a desktop pane without a window.
 */
public class Ui {

    public static JDesktopPane desk(JInternalFrame frame) {
        JDesktopPane desk = new JDesktopPane();
        // Gives the pane a size so added frames have room to lay out, since there is no window to
        // size it.
        desk.setSize(1400, 900);
        desk.add(frame);
        frame.setVisible(true);
        return desk;
    }

    /**
     * Sets the application duration to the days from..to of 2026.
     */
    public static void period(int fromMonth, int fromDay, int toMonth, int toDay) {
        ZoneId zone = ZoneId.systemDefault();
        // The end is the last millisecond of the to-day: period(1, 1, 1, 31) ends at 1 February
        // 00:00 less 1 ms, which is 31 January 23:59:59.999 in the system zone.
        Duration.setAppDuration(LocalDate.of(2026, fromMonth, fromDay).atStartOfDay(zone).toInstant().toEpochMilli(),
                LocalDate.of(2026, toMonth, toDay).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1);
    }

    /**
     * Waits for the background loads, checking on the event thread.
     */
    public static void waitFor(BooleanSupplier done) throws Exception {
        AtomicBoolean ok = new AtomicBoolean();
        // Up to 200 checks 50 ms apart, about ten seconds, before failing.
        for (int i = 0; i < 200; i++) {
            SwingUtilities.invokeAndWait(() -> ok.set(done.getAsBoolean()));
            if (ok.get()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    public static void press(JComponent c, String key) throws Exception {
        // Calls the action bound to the key, such as ENTER or ctrl ENTER, directly instead of
        // posting a key event.
        SwingUtilities.invokeAndWait(() -> c.getActionForKeyStroke(KeyStroke.getKeyStroke(key))
                .actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, key)));
    }

    public static <T> T opened(JDesktopPane desk, Class<T> type) {
        // Returns the first open frame of the type, or null when there is none.
        for (JInternalFrame frame : desk.getAllFrames()) {
            if (type.isInstance(frame)) {
                return type.cast(frame);
            }
        }
        return null;
    }

    public static <T extends Component> T find(Container c, Class<T> type) {
        // Searches depth first in component order; the first match wins, and the result is null if
        // nothing matches.
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The shown values of one column.
     */
    public static List<Object> column(JTable table, int col) {
        List<Object> values = new ArrayList<>();
        // Values come in view row order, as getValueAt returns them.
        for (int r = 0; r < table.getRowCount(); r++) {
            values.add(table.getValueAt(r, col));
        }
        return values;
    }
}
