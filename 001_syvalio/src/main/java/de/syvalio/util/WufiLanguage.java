/*
 * Languages the programs offer, each tied to the Locale that locale() returns; Australian English
 * uses language en and country AU.
 */
package de.syvalio.util;

import java.util.Locale;

/**
 * The languages the programs offer.
 */
public enum WufiLanguage {
    ENGLISH(Locale.ENGLISH),
    GERMAN(Locale.GERMAN),
    AUSTRALIAN_ENGLISH(Locale.of("en", "AU")),
    BRITISH_ENGLISH(Locale.UK);

    private final Locale locale;

    WufiLanguage(Locale locale) {
        this.locale = locale;
    }

    public Locale locale() {
        return locale;
    }
}
