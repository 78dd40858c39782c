package de.syvalio.gui.translation;

/**
 * A translation key whose text is looked up each time it is asked for.
 */
public record TranslationKey(String key) implements Translatable {

    @Override
    public String translate() {
        return Translator.translate(key);
    }
}
