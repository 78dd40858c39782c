package de.syvalio.post.data;

import de.syvalio.gui.translation.Translator;
import de.syvalio.post.Config;
import de.syvalio.util.Identifiable;

import org.jetbrains.annotations.Nullable;

/**
 * The models that rate a risk index with a signal light. Their limits come from the settings.
 */
public enum SignalModel implements ExpositionClass, Identifiable {
    DECAY_LOAD_BEARING(0, "signal.model.load.bearing") {
        @Override
        public double firstLimit() {
            return Config.getInstance().getL1Val();
        }

        @Override
        public double secondLimit() {
            return Config.getInstance().getL2Val();
        }
    },
    DECAY_NON_LOAD_BEARING(1, "signal.model.non.load.bearing") {
        @Override
        public double firstLimit() {
            return Config.getInstance().getL2Val();
        }

        @Override
        public double secondLimit() {
            return 2 * Config.getInstance().getL2Val();
        }
    };

    private final int id;
    private final String translationKey;

    SignalModel(int id, String translationKey) {
        this.id = id;
        this.translationKey = translationKey;
    }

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
