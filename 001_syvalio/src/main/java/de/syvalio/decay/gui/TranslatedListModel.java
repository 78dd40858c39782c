package de.syvalio.decay.gui;

import de.syvalio.gui.translation.Translatable;

import java.util.List;

import javax.swing.AbstractListModel;

/**
 * A fixed list of texts. Its elements print as their translation, so a list with the default
 * renderer shows them in the chosen language.
 */
public class TranslatedListModel extends AbstractListModel<Translatable> {

    private static final long serialVersionUID = 1L;

    private final List<Translatable> items;

    public TranslatedListModel(List<? extends Translatable> items) {
        this.items = items.stream().<Translatable>map(Shown::new).toList();
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public Translatable getElementAt(int index) {
        return items.get(index);
    }

    private record Shown(Translatable item) implements Translatable {

        @Override
        public String translate() {
            return item.translate();
        }

        @Override
        public String toString() {
            return translate();
        }
    }
}
