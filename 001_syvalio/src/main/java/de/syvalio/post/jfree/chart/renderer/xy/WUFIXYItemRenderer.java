package de.syvalio.post.jfree.chart.renderer.xy;

import de.syvalio.post.gui.model.ResultsXYDataset;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.entity.EntityCollection;
import org.jfree.chart.plot.CrosshairState;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYDataset;

/**
 * Draws each series as a line in the colour that its dataset gives it, and marks with a shape the
 * items whose time is a whole multiple of the highlight interval.
 */
public class WUFIXYItemRenderer extends XYLineAndShapeRenderer {

    private static final long serialVersionUID = 1L;

    /** The highlight interval [h]; 0 marks nothing. */
    private double highlight;

    /** Whether the item being drawn is marked. */
    private transient boolean marked;

    public WUFIXYItemRenderer() {
        super(true, false);
    }

    /**
     * Marks every item at a whole multiple of the given hours past time 0, for example each
     * year's end for 8760.
     */
    public void setHighlight(double hours) {
        highlight = hours;
        fireChangeEvent();
    }

    /**
     * A paint set for the series comes first, then the colour of a results dataset, then the
     * automatic one.
     */
    @Override
    public Paint lookupSeriesPaint(int series) {
        final XYPlot plot = getPlot();
        if (getSeriesPaint(series) == null && plot != null
                && plot.getDataset(plot.getIndexOf(this)) instanceof ResultsXYDataset ds) {
            final Color color = ds.getColor(series);
            if (color != null) {
                return color;
            }
        }
        return super.lookupSeriesPaint(series);
    }

    @Override
    protected void drawSecondaryPass(Graphics2D g2, XYPlot plot, XYDataset dataset, int pass, int series, int item,
            ValueAxis domainAxis, Rectangle2D dataArea, ValueAxis rangeAxis, CrosshairState crosshairState,
            EntityCollection entities) {
        marked = isMarked(dataset, series, item);
        try {
            super.drawSecondaryPass(g2, plot, dataset, pass, series, item, domainAxis, dataArea, rangeAxis,
                    crosshairState, entities);
        } finally {
            marked = false;
        }
    }

    @Override
    public boolean getItemShapeVisible(int series, int item) {
        return marked || super.getItemShapeVisible(series, item);
    }

    /**
     * The time of an item is its x value in hours; on a calendar axis (a results dataset with a
     * start time) the hours past the start.
     */
    private boolean isMarked(XYDataset dataset, int series, int item) {
        if (highlight <= 0) {
            return false;
        }
        double hours = dataset.getXValue(series, item);
        if (dataset instanceof ResultsXYDataset ds && ds.getStartTime() != 0) {
            hours = (hours - ds.getStartTime()) / 3_600_000d;
        }
        final double n = hours / highlight;
        return hours > 0 && Math.abs(n - Math.rint(n)) < 1e-9;
    }
}
