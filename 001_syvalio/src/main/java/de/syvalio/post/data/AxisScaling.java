package de.syvalio.post.data;

import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.Translator;
import de.syvalio.util.Identifiable;

/**
 * The scaling of the time axis of the charts.
 */
public enum AxisScaling implements Identifiable, Translatable {
    HOURS(0, "axis.hours"),
    MONTHS(1, "axis.months"),
    QUARTERS(2, "axis.quarters");

    private final int id;
    private final String translationKey;

    AxisScaling(int id, String translationKey) {
        this.id = id;
        this.translationKey = translationKey;
    }

    /**
     * @return the scaling with this id, or null when there is none
     */
    public static AxisScaling ofId(int id) {
        return Identifiable.of(AxisScaling.class, id, null);
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public String translate() {
        return Translator.translate(translationKey);
    }

    @Override
    public String toString() {
        return translate();
    }
}
