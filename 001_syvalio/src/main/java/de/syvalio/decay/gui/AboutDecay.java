/*
 * About dialog built on DefaultAbout with this program's Version instance, black text, and a
 * background image loaded from the class's own resources.
 */
package de.syvalio.decay.gui;

import de.syvalio.post.gui.DefaultAbout;

import java.awt.Color;
import java.net.URL;

import javax.swing.ImageIcon;

public class AboutDecay extends DefaultAbout
{

    private static final long serialVersionUID = 1055967929246528129L;


    @Override
    protected Color getFontColor()
    {
        return Color.BLACK;
    }

    @Override
    protected ImageIcon getIcon()
    {
        // Stays null when res/background.png is not found next to the class, so the caller gets
        // null rather than an exception.
        ImageIcon icon = null;
        URL resource = AboutDecay.class.getResource( "res/background.png" );
        if ( resource != null )
        {
            icon = new ImageIcon( resource );
        }
        return icon;
    }

    @Override
    public String getAuthors()
    {
        return "J. Doe, R. Roe, M. Mustermann";
    }

    public AboutDecay()
    {
        super( Version.getInstance() );
    }
}
