package de.syvalio.post.gui.renderer;

import de.syvalio.post.gui.util.HasTooltip;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Shows each entry of a combo box with its text and its tooltip.
 */
public class TooltipComboBoxRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    /**
     * Gives the combo box the tooltip of its selected entry.
     */
    public static void updateTooltip(JComboBox<?> comboBox) {
        comboBox.setToolTipText(tooltip(comboBox.getSelectedItem()));
    }

    private static String tooltip(Object value) {
        return value instanceof HasTooltip hasTooltip ? hasTooltip.tooltip() : null;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setToolTipText(tooltip(value));
        return this;
    }
}
