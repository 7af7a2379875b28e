package eng.lit.dictionary;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Keeps the English-to-Lithuanian pairs that the word lists hand over, starts the program and
 * opens the window in which a user looks an English word up.
 */
public class Menu {

    /** Renderings grouped under their English key, each once, in the order they arrived. */
    private static final Map<String, Set<String>> records = new HashMap<>();

    /**
     * Keeps one pair. A rendering that the key already holds is not added again, since
     * OtherRecords repeats the first rendering of most keys that the other lists hold.
     */
    static void loadrecords(String english, String lithuanian) {
        records.computeIfAbsent(english, key -> new LinkedHashSet<>()).add(lithuanian);
    }

    /** Loads every word list once, then opens the main window on the Swing event thread. */
    public static void main(String[] args) {
        OtherRecords.check();
        OtherRecords1.check();
        OtherRecords2.check();
        OtherRecords3.check();
        OtherRecords4.check();
        OtherRecords5.check();
        OtherRecords6.check();
        OtherRecords7.check();
        OtherRecords8.check();
        OtherRecords9.check();
        OtherRecords10.check();
        OtherRecords11.check();
        OtherRecords12.check();
        OtherRecords13.check();
        OtherRecords14.check();
        OtherRecords15.check();
        SwingUtilities.invokeLater(Menu::openWindow);
    }

    /**
     * Returns the text that the result area shows for what the user typed: every rendering on a
     * line of its own, or a message for a blank field or a word with no entry.
     */
    static String translate(String input) {
        String word = input.trim().toLowerCase();
        if (word.isEmpty()) {
            return "Please enter an English word.";
        }
        Set<String> renderings = records.get(word);
        if (renderings == null) {
            return "There is no translation for \"" + word + "\".";
        }
        return String.join("\n", renderings);
    }

    private static void openWindow() {
        JFrame frame = new JFrame("English-Lithuanian dictionary");
        JTextField field = new JTextField(20);
        JButton button = new JButton("Translate");
        JTextArea result = new JTextArea(15, 30);
        result.setEditable(false);
        ActionListener translateAction = event -> result.setText(translate(field.getText()));
        button.addActionListener(translateAction);
        field.addActionListener(translateAction);

        JPanel top = new JPanel(new BorderLayout());
        top.add(field, BorderLayout.CENTER);
        top.add(button, BorderLayout.EAST);
        frame.add(top, BorderLayout.NORTH);
        frame.add(new JScrollPane(result), BorderLayout.CENTER);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
