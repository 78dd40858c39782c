/*
 * Ordered set of sensitivity classes, each with an id, a LID number and a translation key for its
 * name. of and ofString turn ids into constants and fall back to SOFT_WOOD. describe, which
 * toString also uses, appends the LID. For SOFT_WOOD it gives the translated name followed by "
 * (LID 93)".
 */
package de.syvalio.decay.data;

import de.syvalio.gui.translation.Translatable;
import de.syvalio.gui.translation.Translator;
import de.syvalio.post.gui.util.HasDescription;
import de.syvalio.util.Identifiable;

public enum Sensitivity implements Translatable, Identifiable, HasDescription
{
    VERY_RESISTANT( 0, 97, "sensitivity.very" ),
    MORE_RESISTANT( 1, 94, "sensitivity.more" ),
    SOFT_WOOD( 2, 93, "sensitivity.softwood" ),
    LESS_RESISTANT( 3, 91, "sensitivity.less" ), ;
    /**
     * Used as the fallback for unknown ids and for null strings.
     */
    private static final Sensitivity DEFAULT = SOFT_WOOD;
    private final int id;
    private final int lid;
    private final String translationKeyName;

    Sensitivity( int id, int lid, String translationKeyName )
    {
        this.id = id;
        this.lid = lid;
        this.translationKeyName = translationKeyName;
    }

    public static Sensitivity ofString( String string )
    {
        // A non-numeric string makes Integer.parseInt throw NumberFormatException.
        return string != null ? of( Integer.parseInt( string ) ) : DEFAULT;
    }

    public static Sensitivity of( int id )
    {
        return Identifiable.of( Sensitivity.class, id, DEFAULT );
    }

    /* GETTER FÜR LABELS ***************************************************************************/
    @Override
    public String translate()
    {
        return Translator.translate( this.translationKeyName );
    }

    @Override
    public String describe()
    {
        // Nests lid() inside parentheses, so "LID" appears only once.
        return this.translate() + " (" + this.lid() + ")";
    }

    public String lid()
    {
        return "LID " + this.lid;
    }

    @Override
    public String toString()
    {
        return this.describe();
    }

    @Override
    public int id()
    {
        return this.id;
    }
}
