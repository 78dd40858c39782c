/*
 * A modal About dialog whose panel paints the getIcon image and then the program name, version and
 * getAuthors text in getFontColor. The panel's size follows the image, and a click anywhere on it
 * closes the dialog.
 */
package de.syvalio.post.gui;

import de.syvalio.gui.translation.Translator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The About box: program name, version and authors written over a background image.
 */
public abstract class DefaultAbout extends JDialog {

    private static final long serialVersionUID = 1L;

    private final DefaultVersion version;

    /**
     * getIcon is called here, before any subclass constructor body has run, so an implementation
     * must not rely on the subclass's own instance fields.
     */
    protected DefaultAbout(DefaultVersion version) {
        super(JOptionPane.getRootFrame(), true);
        this.version = version;
        setTitle(Translator.translate("about") + " " + version.getProgramName());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel panel = new JPanel() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                paintAbout((Graphics2D) g, getWidth());
            }
        };
        panel.setBackground(Color.WHITE);
        ImageIcon icon = getIcon();
        // Falls back to 420 by 240 when there is no image or its width is not positive; ImageIcon
        // reports -1 for an image that failed to load.
        panel.setPreferredSize(icon == null || icon.getIconWidth() <= 0
                                       ? new Dimension(420, 240) : new Dimension(icon.getIconWidth(), icon.getIconHeight()));
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                dispose();
            }
        });
        getContentPane().add(panel, BorderLayout.CENTER);
        // pack sizes the dialog to the panel before the null relative location centres it on the
        // screen.
        pack();
        setResizable(false);
        setLocationRelativeTo(null);
    }

    private void paintAbout(Graphics2D g, int width) {
        ImageIcon icon = getIcon();
        if (icon != null) {
            // The image is drawn first, at the top left, so the text lands on top of it at x 24
            // with baselines 48, 76 and 104.
            g.drawImage(icon.getImage(), 0, 0, null);
        }
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(getFontColor());
        g.setFont(g.getFont().deriveFont(Font.BOLD, 22f));
        g.drawString(version.getProgramName(), 24, 48);
        g.setFont(g.getFont().deriveFont(Font.PLAIN, 13f));
        g.drawString(Translator.translate("version") + " " + version.getVersion(), 24, 76);
        g.drawString(getAuthors(), 24, 104);
    }

    protected abstract Color getFontColor();

    /**
     * @return the background image, or null for none
     */
    protected abstract ImageIcon getIcon();

    public abstract String getAuthors();
}
