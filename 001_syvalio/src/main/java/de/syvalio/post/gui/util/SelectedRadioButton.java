package de.syvalio.post.gui.util;

import de.syvalio.gui.translation.Translatable;

import java.util.function.Consumer;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * A radio button of a group that stands for a value and hands it on when the user selects it.
 * It shows the value's description, else its translation, else its text.
 */
public class SelectedRadioButton<T> extends JRadioButton {

    private static final long serialVersionUID = 1L;

    public SelectedRadioButton(T value, ButtonGroup group, Consumer<T> onSelected) {
        super(switch (value) {
            case HasDescription d -> d.describe();
            case Translatable t -> t.translate();
            case null, default -> String.valueOf(value);
        });
        group.add(this);
        addActionListener(e -> onSelected.accept(value));
    }
}
