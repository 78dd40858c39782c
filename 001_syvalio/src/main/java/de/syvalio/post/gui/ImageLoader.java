package de.syvalio.post.gui;

import java.awt.Image;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Loads the window icons that lie beside an anchor class.
 */
public final class ImageLoader {

    private static final String[] ICONS = {"icon_16.png", "icon_32.png"};

    private ImageLoader() {
    }

    /**
     * @return the icons icon_16.png and icon_32.png of the anchor's package that are there
     */
    public static List<Image> getIcons(Class<?> anchor) {
        List<Image> icons = new ArrayList<>();
        for (String name : ICONS) {
            URL url = anchor.getResource(name);
            if (url != null) {
                icons.add(new ImageIcon(url).getImage());
            }
        }
        return icons;
    }
}
