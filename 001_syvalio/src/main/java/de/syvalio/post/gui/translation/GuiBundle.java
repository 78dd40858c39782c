package de.syvalio.post.gui.translation;

/**
 * Anchor of the framework's translation bundle. This enum has no constants.
 */
public enum GuiBundle {
    ;
}
