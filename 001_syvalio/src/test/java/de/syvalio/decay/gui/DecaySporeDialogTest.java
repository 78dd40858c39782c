/*
 * Builds a DecaySporeDialog for a fresh DecayData and DecayCaseType, then drives its widgets and
 * checks that each change reaches the case type. For the initial RH it also checks that a change
 * made on the case type flows back into the field. Widgets are picked by type and by their
 * position in component order, so the test depends on how the dialog lays them out.
 */
package de.syvalio.decay.gui;

import static de.syvalio.decay.gui.Components.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.decay.DecayData;
import de.syvalio.decay.data.Material;
import de.syvalio.decay.data.Sensitivity;
import de.syvalio.decay.types.DecayCaseType;
import de.syvalio.post.gui.BoundDoubleField;

import java.text.NumberFormat;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DecaySporeDialogTest {

    @Test
    void presetsUserDefinedValuesAndInitialRhReachTheCase() throws Exception {
        // The default-locale format is used both for the text typed into the fields and for the
        // expected field text, so the checks hold whatever the decimal separator is.
        NumberFormat format = NumberFormat.getInstance();
        // Components are built and used on the event dispatch thread. The test thread waits here,
        // and a failed assertion inside comes out wrapped by invokeAndWait.
        SwingUtilities.invokeAndWait(() -> {
            DecayData data = new DecayData(null, new DecayCaseType());
            DecayCaseType caseType = data.getCaseType();
            DecaySporeDialog dialog = new DecaySporeDialog(data);
            try {
                List<BoundDoubleField> fields = find(dialog, BoundDoubleField.class);
                // The first two BoundDoubleFields in component order are taken as the decay factor
                // and the initial RH.
                BoundDoubleField decayFactor = fields.get(0);
                BoundDoubleField initialRh = fields.get(1);
                // The material combo is the one whose first item is a Material; orElseThrow fails
                // the test if there is none.
                JComboBox<?> material = find(dialog, JComboBox.class).stream()
                        .filter(c -> c.getItemAt(0) instanceof Material).findFirst().orElseThrow();
                List<JRadioButton> sensitivities = find(dialog, JRadioButton.class);

                // A preset material fills in the case's sensitivity and factor and locks the
                // user-editable widgets: SAMPLE_C gives LESS_RESISTANT and a factor of 3.0.
                material.setSelectedItem(Material.SAMPLE_C);
                assertEquals(Material.SAMPLE_C, caseType.materialProperty().getValue());
                assertEquals(Sensitivity.LESS_RESISTANT, caseType.sensitivityProperty().getValue());
                assertEquals(3.0, caseType.getDecayFactor());
                assertFalse(decayFactor.isEnabled());
                assertFalse(sensitivities.getFirst().isEnabled());

                // The first checkbox switches the case to USER_DEFINED and unlocks the factor
                // field and the sensitivity buttons.
                find(dialog, JCheckBox.class).getFirst().doClick();
                assertEquals(Material.USER_DEFINED, caseType.materialProperty().getValue());
                assertTrue(decayFactor.isEnabled());
                assertTrue(sensitivities.getFirst().isEnabled());
                decayFactor.setText(format.format(2.5));
                assertEquals(2.5, caseType.getDecayFactor());
                // The first radio button stands for VERY_RESISTANT.
                sensitivities.getFirst().doClick();
                assertEquals(Sensitivity.VERY_RESISTANT, caseType.sensitivityProperty().getValue());

                initialRh.setText(format.format(0.8));
                assertEquals(0.8, caseType.getInitialPhi());
                // The binding also works from the case type to the field text.
                caseType.setInitialPhi(0.65);
                assertEquals(format.format(0.65), initialRh.getText());
            } finally {
                // Disposing in finally closes the dialog even when a check fails.
                dialog.dispose();
            }
        });
    }
}
