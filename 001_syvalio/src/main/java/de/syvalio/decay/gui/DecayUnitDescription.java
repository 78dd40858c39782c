/*
 * Adds a unit description for the decay risk index, with unit "-", to the inherited unit
 * descriptions.
 */
package de.syvalio.decay.gui;

import de.syvalio.api.unit.interfaces.UnitDescription;
import de.syvalio.unit.DefaultUnitDescription;
import de.syvalio.unit.UnitDescriptions;

public class DecayUnitDescription extends UnitDescriptions {

    /** Decay risk index: ABSOLUTE **/
    public static final UnitDescription ABSOLUTE = new DefaultUnitDescription("decay.risk.index", "-");
}
