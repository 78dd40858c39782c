/*
 * Two rating models for the signal light, each pairing an id and a translated name with two
 * limits. The limits are lambdas that read the Config singleton at every call rather than storing
 * a value, so a changed setting takes effect at the next rating through firstLimit and
 * secondLimit.
 */
package de.syvalio.post.data;

import de.syvalio.gui.translation.Translator;
import de.syvalio.post.Config;
import de.syvalio.util.Identifiable;

import java.util.function.DoubleSupplier;

import org.jetbrains.annotations.Nullable;

/**
 * The models that rate a risk index with a signal light. Their limits come from the settings.
 */
public enum SignalModel implements ExpositionClass, Identifiable {
    DECAY_LOAD_BEARING(0, "signal.model.load.bearing",
                       () -> Config.getInstance().getL1Val(), () -> Config.getInstance().getL2Val()),
    /**
     * Both limits of this model derive from the second setting: with getL2Val() at 0.5, the first
     * limit is 0.5 and the second is 1.0.
     */
    DECAY_NON_LOAD_BEARING(1, "signal.model.non.load.bearing",
                           () -> Config.getInstance().getL2Val(), () -> 2 * Config.getInstance().getL2Val());

    private final int id;
    private final String translationKey;
    private final DoubleSupplier firstLimit;
    private final DoubleSupplier secondLimit;

    SignalModel(int id, String translationKey, DoubleSupplier firstLimit, DoubleSupplier secondLimit) {
        this.id = id;
        this.translationKey = translationKey;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
    }

    /**
     * Hands defaultModel to Identifiable.of as the fallback for an id that no constant carries.
     */
    public static SignalModel of(int id, SignalModel defaultModel) {
        return Identifiable.of(SignalModel.class, id, defaultModel);
    }

    /**
     * A null id gives the default; a text that is no number throws NumberFormatException.
     */
    public static SignalModel ofIdString(@Nullable String id, SignalModel defaultModel) {
        return id == null ? defaultModel : of(Integer.parseInt(id), defaultModel);
    }

    @Override
    public double firstLimit() {
        return firstLimit.getAsDouble();
    }

    @Override
    public double secondLimit() {
        return secondLimit.getAsDouble();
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
