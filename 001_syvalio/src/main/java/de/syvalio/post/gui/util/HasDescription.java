package de.syvalio.post.gui.util;

/**
 * Something that can describe itself in one line, as a list shows it.
 */
public interface HasDescription {

    default String describe() {
        return toString();
    }
}
