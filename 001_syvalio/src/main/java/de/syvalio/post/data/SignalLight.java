package de.syvalio.post.data;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * Draws a three-lamp signal light (red on top, green at the bottom) that rates a risk index.
 */
public class SignalLight {

    public static final int WIDTH = 32;
    public static final int HEIGHT = 80;

    /**
     * The lamps, from good to bad.
     */
    public enum Lamp {
        GREEN(new Color(0x2E, 0xB8, 0x2E)),
        YELLOW(new Color(0xF5, 0xC8, 0x00)),
        RED(new Color(0xE0, 0x20, 0x20));

        private final Color color;

        Lamp(Color color) {
            this.color = color;
        }
    }

    private static final Color OFF = new Color(0x55, 0x55, 0x55);

    /**
     * Green below the first limit of the model, yellow below the second, red above.
     */
    public static Lamp rate(double index, ExpositionClass model) {
        if (index < model.firstLimit()) {
            return Lamp.GREEN;
        }
        return index < model.secondLimit() ? Lamp.YELLOW : Lamp.RED;
    }

    /**
     * @return a light with every lamp off
     */
    public Image none() {
        return draw(null);
    }

    /**
     * @return the light for an index reached after the given hours; all lamps off when there are
     * no hours
     */
    public Image getImage(double hours, double index, ExpositionClass model) {
        if (hours <= 0 || model == null) {
            return none();
        }
        return draw(rate(index, model));
    }

    /**
     * @return a light with the one lamp on, or all off for null
     */
    public Image draw(Lamp lit) {
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.DARK_GRAY);
        g.fillRoundRect(0, 0, WIDTH, HEIGHT, 10, 10);
        Lamp[] fromTop = {Lamp.RED, Lamp.YELLOW, Lamp.GREEN};
        for (int i = 0; i < fromTop.length; i++) {
            g.setColor(fromTop[i] == lit ? fromTop[i].color : OFF);
            g.fillOval(5, 4 + i * 25, 22, 22);
        }
        g.dispose();
        return image;
    }
}
