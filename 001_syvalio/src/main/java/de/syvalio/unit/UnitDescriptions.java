package de.syvalio.unit;

import de.syvalio.api.unit.interfaces.UnitDescription;

/**
 * The quantities of the charts and input fields, and their labels.
 */
public class UnitDescriptions {

    public static final UnitDescription NONE = new DefaultUnitDescription("unit.none", "-");
    public static final UnitDescription TEMPERATURE = new DefaultUnitDescription("temperature", "°C");
    public static final UnitDescription RELATIVE_HUMIDITY = new DefaultUnitDescription("relative.humidity", "-");
    public static final UnitDescription WATER_CONTENT = new DefaultUnitDescription("water.content", "kg/m³");
    public static final UnitDescription HOUR = new DefaultUnitDescription("time", "h");

    /**
     * @return the symbol in brackets, e.g. {@code [°C]}
     */
    public static String unit(UnitDescription unit) {
        return "[" + unit.symbol() + "]";
    }

    /**
     * @return the name and the symbol, e.g. {@code Temperature [°C]}
     */
    public static String full(UnitDescription unit) {
        return unit.translate() + " " + unit(unit);
    }
}
