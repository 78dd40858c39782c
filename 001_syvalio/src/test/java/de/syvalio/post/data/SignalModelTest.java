/*
 * Checks how SignalLight rates a decay index against the two limits of each decay signal model. It
 * also checks how DecaySignalModel and SignalModel map ids and null to models, with a fallback
 * when nothing matches.
 */
package de.syvalio.post.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvalio.decay.DecayConfig;
import de.syvalio.decay.gui.DecaySignalModel;
import de.syvalio.post.data.SignalLight.Lamp;

import org.junit.jupiter.api.Test;

class SignalModelTest {

    @Test
    void decayModelsRateAnIndexByTheirTwoLimits() {
        // Called only for its effects before the first rating.
        DecayConfig.getInstance();
        // load bearing: 50 and 200
        assertEquals(Lamp.GREEN, SignalLight.rate(49.9, SignalModel.DECAY_LOAD_BEARING));
        // Each limit already counts for the higher lamp: 49.9 is green, 50 is yellow and 200 is
        // red.
        assertEquals(Lamp.YELLOW, SignalLight.rate(50, SignalModel.DECAY_LOAD_BEARING));
        assertEquals(Lamp.RED, SignalLight.rate(200, SignalModel.DECAY_LOAD_BEARING));
        // non-load-bearing: 200 and 400
        assertEquals(Lamp.GREEN, SignalLight.rate(199, SignalModel.DECAY_NON_LOAD_BEARING));
        // Just under the upper limit is still yellow; 399 is yellow, 400 is red.
        assertEquals(Lamp.YELLOW, SignalLight.rate(399, SignalModel.DECAY_NON_LOAD_BEARING));
        assertEquals(Lamp.RED, SignalLight.rate(400, SignalModel.DECAY_NON_LOAD_BEARING));
    }

    @Test
    void unknownIdsAndNullGiveTheDefault() {
        // Id 1 maps to non-load-bearing, while 42 and null fall back to load-bearing.
        // SignalModel.ofIdString takes its fallback as the second argument.
        assertEquals(SignalModel.DECAY_NON_LOAD_BEARING, DecaySignalModel.of(1));
        assertEquals(SignalModel.DECAY_LOAD_BEARING, DecaySignalModel.of(42));
        assertEquals(SignalModel.DECAY_LOAD_BEARING, DecaySignalModel.ofIdString(null));
        assertEquals(SignalModel.DECAY_NON_LOAD_BEARING, SignalModel.ofIdString("7", SignalModel.DECAY_NON_LOAD_BEARING));
    }
}
