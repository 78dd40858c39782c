/*
 * Checks three things about DecayConfig. It writes each setting to wufidecay.xml in the .WUFI
 * folder of the user home as soon as the setting is made. resetToDefaults restores the defaults
 * and writes them again. An out-of-range initial relative humidity such as 1.5 or -0.2 falls back
 * to 0.5, while listeners still hear the value given. The config is a singleton, so its state
 * carries over between tests and into DecayOptionsTest.
 */
package de.syvalio.decay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.syvalio.bio.BioConfigListener;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.post.data.AxisScaling;
import de.syvalio.post.data.SignalModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class DecayConfigTest {

    private final DecayConfig config = DecayConfig.getInstance();

    @AfterEach
    void restoreDefaults() {
        // resetToDefaults is followed by explicit axis and system-information settings, so every
        // test ends with QUARTERS and hidden system information, whatever the reset does with
        // those two.
        config.resetToDefaults();
        config.setInitialAxis(AxisScaling.QUARTERS);
        config.setShowSystemInformation(false);
    }

    public static Properties readStoredFile() {
        Properties stored = new Properties();
        // An IOException, including a missing file, is rethrown unchecked, so the test fails
        // instead of comparing against empty properties.
        File file = new File(System.getProperty("user.home"), ".WUFI" + File.separator + "wufidecay.xml");
        try (InputStream in = new FileInputStream(file)) {
            stored.loadFromXML(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return stored;
    }

    @Test
    void settingsAreStoredInTheConfigFileAndReset() {
        config.setSignalModel(SignalModel.DECAY_NON_LOAD_BEARING);
        config.setInitialRH(0.8);
        config.setMaterial(Material.SAMPLE_C);
        config.setSensitivity(Sensitivity.LESS_RESISTANT);
        config.setInitialAxis(AxisScaling.MONTHS);
        config.setShowSystemInformation(true);
        config.addProject("/projects/a.wdecay");
        config.addProject("/projects/b.wdecay");

        Properties stored = readStoredFile();
        // Enums are stored by their number, not their name: the non-load-bearing model as 1,
        // SAMPLE_C as 4, LESS_RESISTANT as 3 and MONTHS as 1.
        assertEquals("1", stored.getProperty("SignalModel"));
        assertEquals("0.8", stored.getProperty("InitialRH"));
        assertEquals("4", stored.getProperty("Material"));
        assertEquals("3", stored.getProperty("Sensitivity"));
        assertEquals("1", stored.getProperty("InitialAxis"));
        assertEquals("true", stored.getProperty("ShowSystemInformation"));
        // The most recent project is stored under index 0, so b, added last, comes before a.
        assertEquals("/projects/b.wdecay", stored.getProperty("recentProjects0"));
        assertEquals("/projects/a.wdecay", stored.getProperty("recentProjects1"));
        // Only the first two entries are compared, because the list may still hold projects stored
        // before this test.
        assertEquals(List.of("/projects/b.wdecay", "/projects/a.wdecay"), List.copyOf(config.getRecentProjects()).subList(0, 2));

        config.resetToDefaults();
        assertEquals(SignalModel.DECAY_LOAD_BEARING, config.getSignalModel());
        assertEquals(0.5, config.getInitialRHValue());
        assertEquals(Material.SOFTWOOD, config.getMaterial());
        assertEquals(Sensitivity.SOFT_WOOD, config.getSensitivity());
        // The reset also writes the file: Material goes back to 0, the number of SOFTWOOD.
        assertEquals("0", readStoredFile().getProperty("Material"));
    }

    @Test
    void initialRhOutsideItsRangeFallsBackAndListenersHearIt() {
        List<Number> heard = new ArrayList<>();
        BioConfigListener listener = new BioConfigListener() {
            @Override
            public void defaultInitialRHChanged(Number initialRH) {
                heard.add(initialRH);
            }
        };
        config.addConfigListener(listener);
        try {
            config.setInitialRH(1.5);
            // Both refused values leave 0.5, and getInitialRH returns it formatted with the
            // default locale's NumberFormat.
            assertEquals(0.5, config.getInitialRHValue());
            assertEquals(NumberFormat.getInstance().format(0.5), config.getInitialRH());

            config.setInitialRH(-0.2);
            assertEquals(0.5, config.getInitialRHValue());
            assertEquals(NumberFormat.getInstance().format(0.5), config.getInitialRH());
        } finally {
            // The listener is removed in finally because the singleton would otherwise keep it for
            // later tests.
            config.removeConfigListener(listener);
        }
        // The listener heard each refused value as it was given, in order.
        assertEquals(List.of(1.5, -0.2), heard);
        config.setInitialRH(0.7);
        // 0.7 is set after the listener was removed, so its absence shows that
        // removeConfigListener took effect.
        assertFalse(heard.contains(0.7));
    }
}
