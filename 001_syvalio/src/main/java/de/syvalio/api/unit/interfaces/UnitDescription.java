package de.syvalio.api.unit.interfaces;

import de.syvalio.gui.translation.Translatable;

/**
 * A physical quantity: its translated name and its unit symbol.
 */
public interface UnitDescription extends Translatable {

    String symbol();
}
