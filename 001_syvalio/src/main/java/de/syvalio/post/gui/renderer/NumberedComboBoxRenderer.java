package de.syvalio.post.gui.renderer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * Shows each entry of a combo box as "number. text", numbered from 1 in the order of the box.
 */
public class NumberedComboBoxRenderer extends DefaultListCellRenderer {

    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // The box's own display asks with index -1; its position is looked up in the model.
        int position = index;
        ListModel<?> model = list.getModel();
        for (int i = 0; position < 0 && i < model.getSize(); i++) {
            if (model.getElementAt(i) == value) {
                position = i;
            }
        }
        if (value != null && position >= 0) {
            setText((position + 1) + ". " + value);
        }
        return this;
    }
}
