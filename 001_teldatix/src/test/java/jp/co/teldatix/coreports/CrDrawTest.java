package jp.co.teldatix.coreports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

class CrDrawTest {

    /** Texts of the labels and table cells in the container. */
    private static void texts(Container c, List<String> out) {
        // The search recurses into every child, so labels inside nested panels are found; a JLabel
        // or JTable is also a Container and is searched as well.
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel) {
                out.add(((JLabel) child).getText());
            } else if (child instanceof JTable) {
                JTable table = (JTable) child;
                for (int r = 0; r < table.getRowCount(); r++) {
                    for (int col = 0; col < table.getColumnCount(); col++) {
                        // Each cell becomes text through String.valueOf, so an empty cell reads as
                        // "null".
                        out.add(String.valueOf(table.getValueAt(r, col)));
                    }
                }
            }
            if (child instanceof Container) {
                texts((Container) child, out);
            }
        }
    }

    /** Needs a display (Xvfb): the dialog is read and closed by a timer. */
    @Test
    void aboutBoxShowsItsDialog() {
        List<String> titles = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        Timer timer = new Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                // isShowing passes over dialogs that are already disposed or hidden, so each
                // dialog is read only once.
                if (w instanceof JDialog && w.isShowing()) {
                    titles.add(((JDialog) w).getTitle());
                    texts(((JDialog) w).getContentPane(), texts);
                    w.dispose();
                }
            }
        });
        timer.start();
        try {
            new CrDraw().aboutBox();
        } finally {
            // Stopping the timer in finally keeps it from firing into later tests if aboutBox
            // throws.
            timer.stop();
        }
        // Exactly one dialog must have been seen, and its title comes from the resource key
        // CrDraw.1.
        assertEquals(List.of(CoReports.getString("CrDraw.1")), titles);
        assertTrue(texts.contains(CoReports.getCopyrightString()), texts.toString());
        assertTrue(texts.contains(CoReports.getString("CrDraw.5")), texts.toString());
        // the native module's row carries the version of the printer stand-in the test JVM loads
        assertTrue(texts.stream().anyMatch(t -> t.startsWith(CoReports.getString("CrDraw.6"))), texts.toString());
        assertTrue(texts.contains("1.0.0.0"), texts.toString());
    }
}
