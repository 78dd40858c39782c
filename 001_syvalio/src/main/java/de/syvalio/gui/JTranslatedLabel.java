package de.syvalio.gui;

import de.syvalio.gui.translation.Translator;

import javax.swing.JLabel;

/**
 * A label with the translation of a key.
 */
public class JTranslatedLabel extends JLabel {

    private static final long serialVersionUID = 1L;

    public JTranslatedLabel(String key) {
        super(Translator.translate(key));
    }

    /**
     * A label with the translation of a key followed by a colon.
     */
    public static class Colon extends JTranslatedLabel {

        private static final long serialVersionUID = 1L;

        public Colon(String key) {
            super(key);
            setText(getText() + ":");
        }
    }
}
