package de.syvalio.post.gui;

import de.syvalio.post.gui.util.AbstractNumberAxis;
import de.syvalio.post.jfree.chart.renderer.xy.WUFIXYItemRenderer;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.Range;
import org.jfree.data.xy.XYDataset;

/**
 * Builds the line charts of the program.
 */
public final class ChartUtil {

    private static final Dimension PREFERRED_SIZE = new Dimension(480, 320);

    private ChartUtil() {
    }

    /**
     * A line chart of a function over number axes, with a popup menu.
     *
     * @param title the title; null or empty for none
     * @param subtitle a line below the title; null for none
     * @param xRange the x range; null to fit the data
     * @param yRange the y range; null to fit the data
     * @param tooltips whether the items show their values as tooltips
     */
    public static ChartPanel createChart(String title, String xLabel, String yLabel, String subtitle,
            XYDataset dataset, Range xRange, Range yRange, boolean tooltips) {
        return createChart(title, xLabel, yLabel, subtitle, new NumberAxis(), new NumberAxis(), dataset, xRange,
                yRange, tooltips, true);
    }

    /**
     * A line chart of results over an hour axis (an {@link AbstractNumberAxis}).
     *
     * @param rangeAxis the y axis
     * @param popupMenu whether the panel has the popup menu (properties, copy, save, print, zoom)
     * @see #createChart(String, String, String, String, XYDataset, Range, Range, boolean)
     */
    public static ChartPanel createChart(String title, String xLabel, String yLabel, String subtitle,
            ValueAxis rangeAxis, XYDataset dataset, Range xRange, Range yRange, boolean tooltips,
            boolean popupMenu) {
        return createChart(title, xLabel, yLabel, subtitle, new AbstractNumberAxis() {

            private static final long serialVersionUID = 1L;
        }, rangeAxis, dataset, xRange, yRange, tooltips, popupMenu);
    }

    private static ChartPanel createChart(String title, String xLabel, String yLabel, String subtitle,
            ValueAxis domainAxis, ValueAxis rangeAxis, XYDataset dataset, Range xRange, Range yRange,
            boolean tooltips, boolean popupMenu) {
        domainAxis.setLabel(xLabel);
        rangeAxis.setLabel(yLabel);
        if (xRange != null) {
            domainAxis.setRange(xRange);
        }
        if (yRange != null) {
            rangeAxis.setRange(yRange);
        }
        final WUFIXYItemRenderer renderer = new WUFIXYItemRenderer();
        if (tooltips) {
            renderer.setDefaultToolTipGenerator(new StandardXYToolTipGenerator());
        }
        final XYPlot plot = new XYPlot(dataset, domainAxis, rangeAxis, renderer);
        final JFreeChart chart = new JFreeChart(title == null || title.isEmpty() ? null : title,
                JFreeChart.DEFAULT_TITLE_FONT, plot, false);
        if (subtitle != null) {
            chart.addSubtitle(new TextTitle(subtitle));
        }
        ChartUtils.applyCurrentTheme(chart);
        final ChartPanel panel = new ChartPanel(chart, true, true, true, true, tooltips) {

            private static final long serialVersionUID = 1L;

            /** An item's tooltip, else the panel's own text (set with {@code setToolTipText}). */
            @Override
            public String getToolTipText(MouseEvent e) {
                final String text = super.getToolTipText(e);
                return text != null ? text : getToolTipText();
            }
        };
        panel.setPreferredSize(PREFERRED_SIZE);
        if (!popupMenu) {
            panel.setPopupMenu(null);
        }
        return panel;
    }
}
