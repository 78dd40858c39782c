/*
 * Checks Te2Fi and Fi2Growth against exact values, including Te2Fi after setCoefficients and
 * Fi2Growth below, inside and past its table and with an empty one.
 */
package de.syvalio.bio.transform;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TransformTest {

    @Test
    void isoplethOfSoftWood() {
        Te2Fi softWood = new Te2Fi(new Double[]{0.080, 30.0, 91.5});
        assertEquals(0.935, softWood.val(25), 1e-12);
        assertEquals(0.915, softWood.val(30), 1e-12);
        softWood.setCoefficients(new Double[]{0.084, 30.0, 89.5});
        assertEquals(0.916, softWood.val(25), 1e-12);
    }

    @Test
    void growthBelowInsideAndPastItsTable() {
        Fi2Growth growth = new Fi2Growth(new double[][]{{0.05, 1}, {0.1, 3}});
        assertEquals(0, growth.val(-0.01));
        assertEquals(0, growth.val(0));
        // Inside the table the values fit a line from (0, 0): 0.025 gives half of 1, and 0.075
        // lies midway between 1 and 3. Past the end the last slope of 40 continues, so 0.15 gives
        // 3 + 0.05 × 40 = 5.
        assertEquals(0.5, growth.val(0.025), 1e-12);
        assertEquals(2, growth.val(0.075), 1e-12);
        assertEquals(5, growth.val(0.15), 1e-12);
        assertEquals(0, new Fi2Growth(new double[][]{}).val(0.1));
    }
}
