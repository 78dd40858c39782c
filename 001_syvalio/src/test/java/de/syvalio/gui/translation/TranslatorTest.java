/*
 * Switches the static Translator locale between German and English and checks several lookups:
 * bundle keys, the texts of enum constants, HTML wrapping of a tooltip, and an unknown key, which
 * comes back unchanged. backToEnglish restores English after each test so the locale does not leak
 * into other tests.
 */
package de.syvalio.gui.translation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.gui.translation.GuiBundle;
import de.syvalio.post.data.AxisScaling;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TranslatorTest {

    @AfterEach
    void backToEnglish() {
        Translator.setLocale(Locale.ENGLISH);
    }

    @Test
    void textsFollowTheChosenLocale() {
        // Called only for its effects; the returned instance is not used.
        DecayConfig.getInstance();
        Translator.addResourceBundle("de.syvalio.decay.gui.translation.gui", GuiBundle.class);

        Translator.setLocale(Locale.GERMAN);
        assertEquals("Fäulefaktor", Translator.translate("decay.factor"));
        assertEquals("Sehr resistent (LID 97)", Sensitivity.VERY_RESISTANT.describe());
        assertEquals("Quartale", AxisScaling.QUARTERS.translate());
        // translateHtml wraps the text in html tags, and the text keeps its br line break.
        assertEquals("<html>Faktor auf die Fäulerate des Materials.<br>Nadelholz hat den Faktor 1.</html>",
                     Translator.translateHtml("decay.factor.tooltip"));
        assertEquals("no.such.key", Translator.translate("no.such.key"));

        Translator.setLocale(Locale.ENGLISH);
        assertEquals("Decay factor", Translator.translate("decay.factor"));
    }
}
