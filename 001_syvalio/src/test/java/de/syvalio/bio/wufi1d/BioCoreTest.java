/*
 * Checks BioCore.soriso, which writes the water content of a storage function and its slope, for a
 * function index and a relative humidity, into the first slot of two buffers. Default DecayData
 * without an ini file supplies the built-in tables.
 */
package de.syvalio.bio.wufi1d;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.syvalio.decay.DecayData;
import de.syvalio.decay.types.DecayCaseType;

import java.nio.DoubleBuffer;

import org.junit.jupiter.api.Test;

class BioCoreTest {

    @Test
    void storageFunctionIsInterpolatedWithItsSlope() {
        BioCore core = new BioCore(System.out, new DecayData(null, new DecayCaseType()));
        DoubleBuffer w = DoubleBuffer.allocate(1);
        DoubleBuffer dw = DoubleBuffer.allocate(1);

        // Function 2 at 0.55 gives 167 with slope 120; near saturation, at 0.99, the slope has
        // grown to 4400.
        core.soriso(2, 0.55, w, dw);
        assertEquals(167.0, w.get(0), 1e-9);
        assertEquals(120.0, dw.get(0), 1e-9);
        core.soriso(2, 0.99, w, dw);
        assertEquals(876.0, w.get(0), 1e-9);
        assertEquals(4400.0, dw.get(0), 1e-9);
        // an isopleth above saturation keeps the water content at the end of the table
        core.soriso(2, 1.17, w, dw);
        assertEquals(920.0, w.get(0), 1e-9);
        // the skin has no storage function
        core.soriso(1, 0.8, w, dw);
        assertEquals(0.0, w.get(0));
        assertEquals(0.0, dw.get(0));
    }
}
