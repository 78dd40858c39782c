package de.syvalio.bio;

import de.syvalio.bio.gui.SporeDialog;
import de.syvalio.post.ConfigListener;

/**
 * Also hears the settings of the spore model.
 */
public interface BioConfigListener extends ConfigListener {

    default void defaultInitialRHChanged(Number initialRH) {
    }

    default void defaultSubstrateClassChanged(SporeDialog.SubstrateClass substrateClass) {
    }
}
