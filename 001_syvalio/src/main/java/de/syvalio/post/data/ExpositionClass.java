package de.syvalio.post.data;

import de.syvalio.gui.translation.Translatable;

/**
 * A class of exposition that rates a risk index with two limits: green below the first, yellow
 * below the second, red above.
 */
public interface ExpositionClass extends Translatable {

    /**
     * The key of the label that names the choice of an exposition class.
     */
    static String translationKey() {
        return "exposition.class";
    }

    double firstLimit();

    double secondLimit();
}
