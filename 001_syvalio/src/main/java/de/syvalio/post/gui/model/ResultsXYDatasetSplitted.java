package de.syvalio.post.gui.model;

import java.awt.Color;
import java.util.List;

import org.jfree.chart.JFreeChart;

/**
 * A results dataset whose first own series shows a window of its data: item k is the rise of the
 * value from the window's start item to item start + k, at that item's time. The series of linked
 * datasets show as those datasets give them.
 */
public class ResultsXYDatasetSplitted extends ResultsXYDataset {

    private static final long serialVersionUID = 1L;

    private int startIndex;
    private int endIndex = Integer.MAX_VALUE;
    private transient JFreeChart chart;

    public ResultsXYDatasetSplitted(int seriesCount, String unit, long startTime, Color[] colors, String[] names) {
        super(seriesCount, unit, startTime, colors, names);
    }

    /**
     * Sets the chart that draws this dataset; its renderer takes the colour of the first series.
     */
    public void setChart(JFreeChart chart) {
        this.chart = chart;
    }

    /**
     * Renames the first own series.
     */
    public void setLegend(String legend) {
        names[0] = legend;
        fireDatasetChanged();
    }

    /**
     * Sets the colour of the first own series, in the chart and wherever it is shown.
     */
    public void setColor(Color color) {
        setOwnColor(0, color);
        if (chart != null) {
            chart.getXYPlot().getRenderer().setSeriesPaint(0, color, false);
        }
        fireDatasetChanged();
    }

    /**
     * Empties the given own series, or all of them for null.
     */
    public void clear(int[] series) {
        if (series == null) {
            data.forEach(List::clear);
        } else {
            for (int i : series) {
                data.get(i).clear();
            }
        }
        fireDatasetChanged();
    }

    public void setStartIndex(int index) {
        startIndex = index;
        fireDatasetChanged();
    }

    public void setEndIndex(int index) {
        endIndex = index;
        fireDatasetChanged();
    }

    /**
     * @return the window's first item, within the data of the first series; -1 without data
     */
    public int getStartIndex() {
        return clampToData(startIndex);
    }

    /**
     * @return the window's last item, within the data of the first series; -1 without data
     */
    public int getEndIndex() {
        return clampToData(endIndex);
    }

    private int clampToData(int index) {
        final int n = super.ownItemCount(0);
        return n == 0 ? -1 : Math.clamp(index, 0, n - 1);
    }

    @Override
    protected int ownItemCount(int series) {
        if (series != 0) {
            return super.ownItemCount(series);
        }
        final int end = getEndIndex();
        return end < 0 ? 0 : end - getStartIndex() + 1;
    }

    @Override
    protected double ownXValue(int series, int item) {
        return super.ownXValue(series, series == 0 ? getStartIndex() + item : item);
    }

    @Override
    protected double ownYValue(int series, int item) {
        if (series != 0) {
            return super.ownYValue(series, item);
        }
        final int start = getStartIndex();
        return super.ownYValue(0, start + item) - super.ownYValue(0, start);
    }
}
