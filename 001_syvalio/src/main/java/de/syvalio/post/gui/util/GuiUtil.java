package de.syvalio.post.gui.util;

import java.awt.Color;

import javax.swing.Icon;

import jiconfont.IconCode;
import jiconfont.swing.IconFontSwing;

/**
 * Small helpers of the windows.
 */
public final class GuiUtil {

    /** The background of a field whose entry is refused. */
    public static final Color INVALID_BACKGROUND = new Color(255, 200, 200);

    private GuiUtil() {
    }

    /**
     * @return the icon of a font symbol, 16 px high
     */
    public static Icon fromIconCode(IconCode iconCode) {
        return IconFontSwing.buildIcon(iconCode, 16);
    }
}
