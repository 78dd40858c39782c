package de.syvalio.gui.translation;

/**
 * Something that has a text in the chosen language.
 */
@FunctionalInterface
public interface Translatable {

    String translate();
}
