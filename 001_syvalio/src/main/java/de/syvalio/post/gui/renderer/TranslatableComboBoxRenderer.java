/*
 * Renders each combo box entry that is Translatable as its translated text, and hands any other
 * value to the default list renderer unchanged.
 */
package de.syvalio.post.gui.renderer;

import de.syvalio.gui.translation.Translatable;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each entry of a combo box in the chosen language.
 */
public class TranslatableComboBoxRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // Any other value, null included, reaches the superclass as it is.
        Object text = value instanceof Translatable translatable ? translatable.translate() : value;
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
}
