/*
 * Drives the DecayOptions dialog on the Swing thread. OK writes the chosen settings to the config
 * file and Cancel leaves the config as it was. Defaults resets both the config and the widgets,
 * and the field's verifier refuses an initial relative humidity of 1.5. The test shares the
 * DecayConfig singleton and the file reader with DecayConfigTest.
 */
package de.syvalio.decay.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static de.syvalio.decay.gui.Components.find;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.DecayConfigTest;
import de.syvalio.decay.data.Material;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.data.AxisScaling;
import de.syvalio.post.data.SignalModel;

import java.text.NumberFormat;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DecayOptionsTest {

    private final DecayConfig config = DecayConfig.getInstance();

    @AfterEach
    void restoreDefaults() {
        config.resetToDefaults();
        config.setInitialAxis(AxisScaling.QUARTERS);
        config.setShowSystemInformation(false);
    }

    private static JComboBox<?> combo(DecayOptions dialog, Class<?> itemType) {
        // Picks the first combo whose first item is of the given type. Each setting has its own
        // enum, so the type identifies the combo; the lookup fails when none matches.
        return find(dialog, JComboBox.class).stream().filter(c -> itemType.isInstance(c.getItemAt(0)))
                .findFirst().orElseThrow();
    }

    private static void click(DecayOptions dialog, String key) {
        // Buttons are found by their translated label, so the lookup follows the current
        // translator language.
        find(dialog, AbstractButton.class).stream().filter(b -> Translator.translate(key).equals(b.getText()))
                .findFirst().orElseThrow().doClick();
    }

    @Test
    void okStoresTheChoicesCancelNothingDefaultsResetAndAnRhAboveOneIsRefused() throws Exception {
        NumberFormat format = NumberFormat.getInstance();
        // The dialog is built, changed and checked on the Swing thread.
        SwingUtilities.invokeAndWait(() -> {
            DecayOptions dialog = new DecayOptions(config);
            // The first text field and the first check box in tree order are taken as the
            // relative-humidity field and the system-information box.
            JTextField rh = find(dialog, JTextField.class).getFirst();
            JCheckBox systemInformation = find(dialog, JCheckBox.class).getFirst();
            try {
                combo(dialog, SignalModel.class).setSelectedItem(SignalModel.DECAY_NON_LOAD_BEARING);
                // The number is formatted with the default locale, so the text uses the same
                // separators the dialog's field expects.
                rh.setText(format.format(0.8));
                combo(dialog, Material.class).setSelectedItem(Material.SAMPLE_C);
                combo(dialog, AxisScaling.class).setSelectedItem(AxisScaling.MONTHS);
                systemInformation.setSelected(true);
                click(dialog, "button.ok");
                Properties stored = DecayConfigTest.readStoredFile();
                // The file holds the same numbers as in DecayConfigTest: 1, 0.8, 4, 1 and true.
                assertEquals("1", stored.getProperty("SignalModel"));
                assertEquals("0.8", stored.getProperty("InitialRH"));
                assertEquals("4", stored.getProperty("Material"));
                assertEquals("1", stored.getProperty("InitialAxis"));
                assertEquals("true", stored.getProperty("ShowSystemInformation"));

                combo(dialog, SignalModel.class).setSelectedItem(SignalModel.DECAY_LOAD_BEARING);
                rh.setText(format.format(0.3));
                combo(dialog, Material.class).setSelectedItem(Material.SAMPLE_A);
                click(dialog, "button.cancel");
                // Cancel keeps the values that OK stored before.
                assertEquals(SignalModel.DECAY_NON_LOAD_BEARING, config.getSignalModel());
                assertEquals(0.8, config.getInitialRHValue());
                assertEquals(Material.SAMPLE_C, config.getMaterial());

                click(dialog, "button.defaults");
                assertEquals(SignalModel.DECAY_LOAD_BEARING, config.getSignalModel());
                assertEquals(0.5, config.getInitialRHValue());
                assertEquals(Material.SOFTWOOD, config.getMaterial());
                // Defaults also updates the field and the material combo, not only the config.
                assertEquals(format.format(0.5), rh.getText());
                assertEquals(Material.SOFTWOOD, combo(dialog, Material.class).getSelectedItem());

                rh.setText(format.format(0.7));
                // 0.7 and then the refused 1.5 are typed in; OK still stores 0.7, so the refused
                // text does not reach the config.
                rh.setText(format.format(1.5));
                assertFalse(rh.getInputVerifier().verify(rh));
                click(dialog, "button.ok");
                assertEquals("0.7", DecayConfigTest.readStoredFile().getProperty("InitialRH"));
            } finally {
                dialog.dispose();
            }
        });
    }
}
