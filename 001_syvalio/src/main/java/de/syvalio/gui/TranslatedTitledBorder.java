package de.syvalio.gui;

import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.Translator;

import javax.swing.border.TitledBorder;

/**
 * A titled border whose title is in the chosen language.
 */
public class TranslatedTitledBorder extends TitledBorder {

    private static final long serialVersionUID = 1L;

    public TranslatedTitledBorder(String key) {
        super(Translator.translate(key));
    }

    public TranslatedTitledBorder(Translatable title) {
        super(title.translate());
    }
}
