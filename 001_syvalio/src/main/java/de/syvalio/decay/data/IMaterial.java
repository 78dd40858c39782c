/*
 * Describes a material that can be translated, identified, described and shown with a tooltip, and
 * that carries an optional sensitivity class and a decay factor.
 */
package de.syvalio.decay.data;

import de.syvalio.gui.translation.Translatable;
import de.syvalio.post.gui.util.HasDescription;
import de.syvalio.post.gui.util.HasTooltip;
import de.syvalio.util.Identifiable;

import org.jetbrains.annotations.Nullable;

public interface IMaterial extends Translatable, Identifiable, HasDescription, HasTooltip
{
    boolean isUserDefined();

    @Nullable
    Sensitivity sensitivity();

    double decayFactor();
}
