/*
 * Fixed catalogue of materials, each with a numeric id, translation keys for its name and tooltip,
 * a sensitivity and a decay factor. Lookups by id or id string go through Identifiable.of with
 * SOFTWOOD as the fallback. USER_DEFINED acts as a template. It is left out of the display list,
 * and Editable copies its sensitivity and decay factor as starting values and borrows its name and
 * id. Editable holds its two values in JavaFX properties, so a form can bind to them.
 */
package de.syvalio.decay.data;

import de.syvalio.gui.translation.Translator;
import de.syvalio.util.Identifiable;

import java.util.Arrays;

import javafx.beans.property.DoubleProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleObjectProperty;

import org.jetbrains.annotations.Nullable;

public enum Material implements IMaterial
{
    SOFTWOOD( 0, "material.softwood", "material.description.default", Sensitivity.SOFT_WOOD, 1.0 ),
    /**
     * USER_DEFINED has an empty tooltip key and no sensitivity; its sensitivity and factor are the
     * starting values of every new Editable.
     */
    USER_DEFINED( 1, "user.defined", "", null, 2.0),
    SAMPLE_A( 2, "material.sample.a", "material.description.a", Sensitivity.SOFT_WOOD, 0.1 ),
    SAMPLE_B( 3, "material.sample.b", "material.description.b", Sensitivity.SOFT_WOOD, 1.0 ),
    SAMPLE_C( 4, "material.sample.c", "material.description.c", Sensitivity.LESS_RESISTANT, 3.0 ), ;
    /**
     * Built once when the class loads; filtering out USER_DEFINED leaves four entries in
     * declaration order for selection lists.
     */
    private static final Material[] displayValues = Arrays.stream( values() )
                                                          .filter( material -> USER_DEFINED != material )
                                                          .toArray( Material[]::new );
    private final int id;
    private final String translationKey, tooltipTranslationKey;
    private final Sensitivity sensitivity;
    private final double decayFactor;

    Material( int id, String translationKey, String tooltipTranslationKey, Sensitivity sensitivity, double decayFactor )
    {
        this.id = id;
        this.translationKey = translationKey;
        this.tooltipTranslationKey = tooltipTranslationKey;
        this.sensitivity = sensitivity;
        this.decayFactor = decayFactor;
    }

    public static Material[] displayValues()
    {
        // Returns a copy, so callers cannot reorder or overwrite the shared cached array.
        return displayValues.clone();
    }

    public static Material of( int id )
    {
        // SOFTWOOD is passed as the fallback for an id with no matching constant.
        return Identifiable.of( Material.class, id, SOFTWOOD );
    }

    public static Material ofString( @Nullable String string )
    {
        // Null maps to SOFTWOOD; a non-numeric string makes Integer.parseInt throw
        // NumberFormatException, which is not caught here.
        if ( string == null ) { return SOFTWOOD; }
        return of( Integer.parseInt( string ) );
    }

    /* GETTER FÜR NAMEN UND SENSITIVITÄTEN ********************************************************/
    @Override
    public String translate()
    {
        return Translator.translate( this.translationKey );
    }

    @Override
    public String tooltip()
    {
        return Translator.translate( this.tooltipTranslationKey );
    }

    @Override
    public String toString()
    {
        // Combo boxes and string concatenation therefore show the translated name rather than the
        // constant name.
        return this.translate();
    }

    @Override
    public int id()
    {
        return this.id;
    }

    @Override
    public boolean isUserDefined()
    {
        return USER_DEFINED == this;
    }

    @Nullable
    @Override
    public Sensitivity sensitivity()
    {
        return sensitivity;
    }

    @Override
    public double decayFactor()
    {
        return decayFactor;
    }

    /**
     * Mutable material for user-entered values; because id() returns USER_DEFINED's id of 1, a
     * stored id cannot tell an Editable apart from the USER_DEFINED constant.
     */
    public static class Editable implements IMaterial
    {
        /**
         * Starts with USER_DEFINED's sensitivity, which is null, so sensitivity() returns null
         * until one is set.
         */
        private final ObjectProperty<Sensitivity> sensitivity = new SimpleObjectProperty<>( this, "sensitivity",
                                                                                           USER_DEFINED.sensitivity );
        /**
         * Starts at USER_DEFINED's factor of 2.0.
         */
        private final DoubleProperty decayFactor = new SimpleDoubleProperty( this, "decayFactor",
                                                                             USER_DEFINED.decayFactor );

        /**
         * Leaves both properties at the USER_DEFINED starting values.
         */
        public Editable()
        {
        }

        public Editable( Sensitivity sensitivity, double decayFactor )
        {
            this.sensitivity.set( sensitivity );
            this.decayFactor.set( decayFactor );
        }

        @Override
        public boolean isUserDefined()
        {
            return true;
        }

        @Override
        public Sensitivity sensitivity()
        {
            return this.sensitivity.get();
        }

        /**
         * The live property is returned for binding, so setting it changes what sensitivity()
         * reports.
         */
        public ObjectProperty<Sensitivity> sensitivityProperty()
        {
            return sensitivity;
        }

        public void sensitivity( Sensitivity sensitivity )
        {
            this.sensitivity.set( sensitivity );
        }

        @Override
        public double decayFactor()
        {
            return decayFactor.get();
        }

        public DoubleProperty decayFactorProperty()
        {
            return decayFactor;
        }

        public void decayFactor( double decayFactor )
        {
            this.decayFactor.set( decayFactor );
        }

        /* METHODEN DER SCHNITTSTELLEN **************************************************************/
        @Override
        public String translate()
        {
            // Has no name of its own, so the user-defined label is reused.
            return USER_DEFINED.translate();
        }

        @Override
        public int id()
        {
            return USER_DEFINED.id;
        }
    }
}
