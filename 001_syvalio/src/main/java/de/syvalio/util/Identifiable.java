package de.syvalio.util;

/**
 * A constant with a number that is stored in files and settings.
 */
public interface Identifiable {

    int id();

    /**
     * The constant of an enum with the given id, or the default when none has it.
     */
    static <T extends Identifiable> T of(Class<T> type, int id, T defaultValue) {
        for (T constant : type.getEnumConstants()) {
            if (constant.id() == id) {
                return constant;
            }
        }
        return defaultValue;
    }
}
