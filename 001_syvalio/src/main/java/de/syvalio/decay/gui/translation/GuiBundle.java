/*
 * Empty enum with no constants; it only declares the type.
 */
package de.syvalio.decay.gui.translation;

public enum GuiBundle {
    ;
}
