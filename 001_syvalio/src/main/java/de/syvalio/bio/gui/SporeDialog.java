package de.syvalio.bio.gui;

import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.TranslationKey;
import de.syvalio.util.Identifiable;

/**
 * Holds the substrate classes of the spore model. The dialog of that name belongs to another
 * program; only its substrate classes are shared.
 */
public final class SporeDialog {

    private SporeDialog() {
    }

    /**
     * The four substrate classes. Their names can be replaced, for example from an ini file.
     */
    public enum SubstrateClass implements Translatable, Identifiable {
        CLASS_0(0), CLASS_1(1), CLASS_2(2), CLASS_3(3);

        private final int id;
        private volatile Translatable name;

        SubstrateClass(int id) {
            this.id = id;
            this.name = new TranslationKey("substrate.class." + id);
        }

        /**
         * @return the class with this id, or null when there is none
         */
        public static SubstrateClass parse(int id) {
            return Identifiable.of(SubstrateClass.class, id, null);
        }

        /**
         * Sets the name of this class.
         */
        public void translatable(Translatable name) {
            this.name = name;
        }

        @Override
        public int id() {
            return id;
        }

        @Override
        public String translate() {
            return name.translate();
        }
    }
}
