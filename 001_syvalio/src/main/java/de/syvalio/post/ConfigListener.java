package de.syvalio.post;

import de.syvalio.post.data.AxisScaling;

import java.io.File;

/**
 * Hears the changes of the settings that {@link Config} announces. Every method does nothing unless
 * overridden.
 */
public interface ConfigListener {

    default void defaultAxisSchemeChanged(AxisScaling scaling) {
    }

    default void defaultInteriourL1Changed(Number l1Interiour) {
    }

    default void defaultInteriourL2Changed(Number l2Interiour) {
    }

    default void defaultL1Changed(Number l1) {
    }

    default void defaultL2Changed(Number l2) {
    }

    default void defaultUserHomeChanged(File userHome) {
    }

    default void showSystemInformation(boolean show) {
    }
}
