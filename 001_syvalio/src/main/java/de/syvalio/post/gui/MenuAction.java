package de.syvalio.post.gui;

import de.syvalio.gui.translation.Translator;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * A menu entry whose name is the translation of a key.
 */
public abstract class MenuAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public MenuAction(String key, Icon icon) {
        super(Translator.translate(key), icon);
    }

    public void setAccelerator(KeyStroke keyStroke) {
        putValue(ACCELERATOR_KEY, keyStroke);
    }
}
