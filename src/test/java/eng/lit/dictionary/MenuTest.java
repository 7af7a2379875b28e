/*
 * Drives the real program through its window. start runs Menu.main once, which loads the word
 * lists and queues the window; it then finds the frame's text field, button and result area and
 * keeps them in static fields for every test. look types into the field, fires Enter or the button
 * on the event thread, and returns what the result area shows.
 */
package eng.lit.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the program as a user would and uses its window. Needs a display (xvfb-run). */
public class MenuTest {

    private static JTextField field;
    private static JButton button;
    private static JTextArea result;

    @BeforeClass
    public static void start() throws Exception {
        Menu.main(new String[0]);
        // The event queue runs tasks in order, so openWindow, queued by main, has already built
        // the frame when this task runs.
        SwingUtilities.invokeAndWait(() -> {
            Frame frame = Frame.getFrames()[0];
            assertEquals("English-Lithuanian dictionary", frame.getTitle());
            field = find(frame, JTextField.class);
            button = find(frame, JButton.class);
            result = find(frame, JTextArea.class);
        });
    }

    /**
     * Searches depth first and returns the first component of the type in child order, or null if
     * none is found.
     */
    private static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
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

    /** Types the text, then presses Enter in the field or clicks Translate, and reads the result. */
    private static String look(String text, boolean enter) throws Exception {
        AtomicReference<String> shown = new AtomicReference<>();
        // doClick and postActionEvent call the listeners before they return, so the result text is
        // already set when it is read in this same task.
        SwingUtilities.invokeAndWait(() -> {
            field.setText(text);
            if (enter) {
                field.postActionEvent();
            } else {
                button.doClick();
            }
            shown.set(result.getText());
        });
        return shown.get();
    }

    @Test
    public void translateShowsEachRenderingOnceOnItsOwnLine() throws Exception {
        // The words appear in the order the LinkedHashSet keeps them, with no repeats.
        assertEquals(String.join("\n", "būstas", "gimtasis", "gimtinė", "gyvenamas", "namą",
                "namai", "namas", "naminis", "namo", "priglausti", "rūmai", "tėvynė", "vidaus"),
                look("house", true));
        // The input is trimmed and lowercased, so "  Pollute " is looked up as "pollute".
        assertEquals("teršti", look("  Pollute ", false));
        assertEquals("zulų", look("zulu", true));
    }

    @Test
    public void blankAndUnknownWordsShowTheirOwnMessages() throws Exception {
        // Spaces alone trim to an empty word and get the prompt message, while an unknown word is
        // quoted back in its message.
        String blank = look("   ", false);
        String unknown = look("qwertyx", true);
        assertTrue(blank.contains("enter an English word"));
        assertTrue(unknown.contains("qwertyx") && unknown.contains("no translation"));
    }
}
