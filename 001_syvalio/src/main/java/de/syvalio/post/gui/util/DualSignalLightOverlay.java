package de.syvalio.post.gui.util;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.panel.AbstractOverlay;
import org.jfree.chart.panel.Overlay;

/**
 * Draws one image at the left and one at the right edge of a chart, level with the top of its
 * data area, and remembers where they went.
 */
public class DualSignalLightOverlay extends AbstractOverlay implements Overlay {

    private Image leftImage;
    private Image rightImage;
    private Rectangle2D leftBounds;
    private Rectangle2D rightBounds;

    public void setLeftImage(Image image) {
        leftImage = image;
        fireOverlayChanged();
    }

    public void setRightImage(Image image) {
        rightImage = image;
        fireOverlayChanged();
    }

    /**
     * @return where the left image was last drawn, in panel coordinates; null before
     */
    public Rectangle2D getLeftBounds() {
        return leftBounds;
    }

    /**
     * @return where the right image was last drawn, in panel coordinates; null before
     */
    public Rectangle2D getRightBounds() {
        return rightBounds;
    }

    @Override
    public void paintOverlay(Graphics2D g2, ChartPanel chartPanel) {
        final Rectangle2D chartArea = chartPanel.getChartRenderingInfo().getChartArea();
        final Rectangle2D dataArea = chartPanel.getScreenDataArea();
        final Insets insets = chartPanel.getInsets();
        final double left = insets.left + chartArea.getX() * chartPanel.getScaleX();
        final double right = insets.left + chartArea.getMaxX() * chartPanel.getScaleX();
        leftBounds = draw(g2, leftImage, left, dataArea.getY());
        rightBounds = draw(g2, rightImage, right - (rightImage == null ? 0 : rightImage.getWidth(null)),
                dataArea.getY());
    }

    private static Rectangle2D draw(Graphics2D g2, Image image, double x, double y) {
        if (image == null) {
            return null;
        }
        g2.drawImage(image, (int) x, (int) y, null);
        return new Rectangle2D.Double((int) x, (int) y, image.getWidth(null), image.getHeight(null));
    }
}
