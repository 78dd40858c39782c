package de.syvalio.unit;

import de.syvalio.api.unit.interfaces.UnitDescription;
import de.syvalio.gui.translation.Translator;

/**
 * A quantity named by a translation key.
 */
public record DefaultUnitDescription(String key, String symbol) implements UnitDescription {

    @Override
    public String translate() {
        return Translator.translate(key);
    }
}
