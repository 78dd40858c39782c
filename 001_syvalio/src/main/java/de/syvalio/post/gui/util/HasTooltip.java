package de.syvalio.post.gui.util;

/**
 * Something that has a tooltip text; null means none.
 */
public interface HasTooltip {

    default String tooltip() {
        return null;
    }
}
