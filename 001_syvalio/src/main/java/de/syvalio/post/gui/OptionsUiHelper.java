package de.syvalio.post.gui;

import de.syvalio.gui.JTranslatedLabel;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.data.SignalLight;
import de.syvalio.post.data.SignalLight.Lamp;
import de.syvalio.post.data.SignalModel;
import de.syvalio.post.util.help.JavaHelp;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The layout of the options dialogs: section headers over rows of a label and a control in a grid
 * bag, and the buttons at the bottom.
 */
public final class OptionsUiHelper {

    private OptionsUiHelper() {
    }

    public static JComponent createSectionHeader(String key) {
        JLabel header = new JTranslatedLabel(key);
        header.setFont(header.getFont().deriveFont(Font.BOLD));
        return header;
    }

    public static GridBagConstraints sectionHeaderConstraints(int row) {
        return sectionHeaderConstraints(row, false);
    }

    /**
     * @param first whether the header is the topmost, which needs no space above it
     */
    public static GridBagConstraints sectionHeaderConstraints(int row, boolean first) {
        GridBagConstraints c = constraints(0, row, new Insets(first ? 4 : 14, 0, 4, 0));
        c.gridwidth = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        return c;
    }

    public static GridBagConstraints labelConstraints(int row) {
        return constraints(0, row, new Insets(2, 12, 2, 8));
    }

    public static GridBagConstraints controlConstraints(int row) {
        GridBagConstraints c = constraints(1, row, new Insets(2, 0, 2, 0));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        return c;
    }

    /**
     * A row across both columns, indented below a label.
     */
    public static GridBagConstraints indentedConstraints(int row) {
        GridBagConstraints c = constraints(0, row, new Insets(4, 24, 4, 0));
        c.gridwidth = 2;
        return c;
    }

    public static GridBagConstraints checkboxConstraints(int row) {
        return constraints(1, row, new Insets(2, 0, 2, 0));
    }

    private static GridBagConstraints constraints(int column, int row, Insets insets) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = column;
        c.gridy = row;
        c.anchor = GridBagConstraints.LINE_START;
        c.insets = insets;
        return c;
    }

    /**
     * The buttons of an options dialog: Defaults on the left; OK (the default button), Cancel and
     * Help, which shows the help at the given id, on the right.
     */
    public static Box createBottomButtons(Runnable ok, Runnable cancel, String helpId, Runnable defaults,
            JDialog dialog) {
        JButton okButton = button("button.ok", ok);
        Box box = Box.createHorizontalBox();
        box.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        box.add(button("button.defaults", defaults));
        box.add(Box.createHorizontalGlue());
        box.add(okButton);
        box.add(Box.createHorizontalStrut(6));
        box.add(button("button.cancel", cancel));
        box.add(Box.createHorizontalStrut(6));
        box.add(button("button.help", () -> JavaHelp.setCurrentID(helpId, true)));
        dialog.getRootPane().setDefaultButton(okButton);
        return box;
    }

    private static JButton button(String key, Runnable action) {
        JButton button = new JButton(Translator.translate(key));
        button.addActionListener(e -> action.run());
        return button;
    }

    /**
     * Fills the panel with the three lamps of the model at half size, red on top, each beside the
     * range of the index that lights it. A lamp's tooltip names the value from which it is lit.
     *
     * @param prefix the name of the index, put before a value
     */
    public static void updateSignalLight(JPanel panel, SignalModel model, Function<Double, String> valueFormatter,
            BiFunction<Double, Double, String> rangeFormatter, String prefix) {
        double first = model.firstLimit();
        double second = model.secondLimit();
        double[][] ranges = {{second, Double.POSITIVE_INFINITY}, {first, second}, {0.0, first}};
        Lamp[] lamps = {Lamp.RED, Lamp.YELLOW, Lamp.GREEN};
        SignalLight signalLight = new SignalLight();
        panel.removeAll();
        for (int i = 0; i < lamps.length; i++) {
            Image image = signalLight.draw(lamps[i]).getScaledInstance(SignalLight.WIDTH / 2, SignalLight.HEIGHT / 2,
                    Image.SCALE_SMOOTH);
            JLabel lamp = new JLabel(new ImageIcon(image));
            lamp.setToolTipText(prefix + "≥ " + valueFormatter.apply(ranges[i][0]));
            panel.add(lamp, constraints(0, i, new Insets(1, 0, 1, 8)));
            JLabel range = new JLabel(rangeFormatter.apply(ranges[i][0], ranges[i][1]));
            panel.add(range, constraints(1, i, new Insets(1, 0, 1, 0)));
        }
        panel.revalidate();
        panel.repaint();
    }

    /**
     * Enlarges the window to its preferred size where that has grown beyond the window's size.
     */
    public static void growIfNeeded(Window window) {
        Dimension preferred = window.getPreferredSize();
        Dimension size = window.getSize();
        if (preferred.width > size.width || preferred.height > size.height) {
            window.setSize(Math.max(preferred.width, size.width), Math.max(preferred.height, size.height));
        }
    }
}
