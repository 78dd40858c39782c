package de.syvalio.post.gui.model;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.jfree.data.general.DatasetChangeEvent;
import org.jfree.data.general.DatasetChangeListener;
import org.jfree.data.xy.AbstractXYDataset;

/**
 * Several result series over one time list in hours. With a start time of 0 the x values are the
 * hours; otherwise they are calendar milliseconds: startTime + hours * 3,600,000. The series of
 * other datasets can be shown beside the own ones; their changes are followed.
 */
public class ResultsXYDataset extends AbstractXYDataset implements DatasetChangeListener {

    private static final long serialVersionUID = 1L;

    /** The time of each item [h]. */
    public DoubleArrayList time = new DoubleArrayList();

    /** The values of each own series. */
    public final List<List<Double>> data = new ArrayList<>();

    private final String unit;
    private final Color[] colors;
    protected final String[] names;
    private final List<ResultsXYDataset> others = new ArrayList<>();
    private long startTime;
    private boolean firing;

    public ResultsXYDataset(int seriesCount, String unit, long startTime, Color[] colors, String[] names) {
        this.unit = unit;
        this.startTime = startTime;
        this.colors = colors.clone();
        this.names = names.clone();
        for (int i = 0; i < seriesCount; i++) {
            data.add(new DoubleArrayList());
        }
    }

    public String getUnit() {
        return unit;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        fireDatasetChanged();
    }

    /**
     * @return the hours between two items, 1 when there are fewer than two
     */
    public double getStepSize() {
        int n = time.size();
        return n < 2 ? 1 : (time.getDouble(n - 1) - time.getDouble(0)) / (n - 1);
    }

    /**
     * Tells the listeners of a change. A change that comes back round through linked datasets is
     * not passed on again.
     */
    @Override
    public void fireDatasetChanged() {
        if (firing) {
            return;
        }
        firing = true;
        try {
            super.fireDatasetChanged();
        } finally {
            firing = false;
        }
    }

    /**
     * Shows the own series of another dataset beside these. Datasets are told apart by identity,
     * as JFreeChart's equals finds any two datasets equal.
     */
    public void addDataset(ResultsXYDataset other) {
        if (other != null && other != this && others.stream().noneMatch(dataset -> dataset == other)) {
            others.add(other);
            other.addChangeListener(this);
            fireDatasetChanged();
        }
    }

    public void removeDataset(ResultsXYDataset other) {
        if (others.removeIf(dataset -> dataset == other)) {
            other.removeChangeListener(this);
            fireDatasetChanged();
        }
    }

    @Override
    public void datasetChanged(DatasetChangeEvent event) {
        fireDatasetChanged();
    }

    protected int ownSeriesCount() {
        return data.size();
    }

    @Override
    public int getSeriesCount() {
        int count = ownSeriesCount();
        for (ResultsXYDataset other : others) {
            count += other.ownSeriesCount();
        }
        return count;
    }

    /**
     * The dataset that holds a series, and the series' number there.
     */
    private record Owner(ResultsXYDataset dataset, int series) {
    }

    private Owner owner(int series) {
        int s = series;
        if (s < ownSeriesCount()) {
            return new Owner(this, s);
        }
        s -= ownSeriesCount();
        for (ResultsXYDataset other : others) {
            if (s < other.ownSeriesCount()) {
                return new Owner(other, s);
            }
            s -= other.ownSeriesCount();
        }
        throw new IndexOutOfBoundsException("No series " + series);
    }

    @Override
    public Comparable<?> getSeriesKey(int series) {
        Owner owner = owner(series);
        return owner.dataset().names[owner.series()];
    }

    public Color getColor(int series) {
        Owner owner = owner(series);
        Color[] ownerColors = owner.dataset().colors;
        return owner.series() < ownerColors.length ? ownerColors[owner.series()] : null;
    }

    protected void setOwnColor(int series, Color color) {
        colors[series] = color;
    }

    @Override
    public int getItemCount(int series) {
        Owner owner = owner(series);
        return owner.dataset().ownItemCount(owner.series());
    }

    protected int ownItemCount(int series) {
        return Math.min(time.size(), data.get(series).size());
    }

    @Override
    public Number getX(int series, int item) {
        return getXValue(series, item);
    }

    @Override
    public double getXValue(int series, int item) {
        Owner owner = owner(series);
        return owner.dataset().ownXValue(owner.series(), item);
    }

    protected double ownXValue(int series, int item) {
        double hours = time.getDouble(item);
        return startTime == 0 ? hours : startTime + hours * 3_600_000d;
    }

    @Override
    public Number getY(int series, int item) {
        return getYValue(series, item);
    }

    @Override
    public double getYValue(int series, int item) {
        Owner owner = owner(series);
        return owner.dataset().ownYValue(owner.series(), item);
    }

    protected double ownYValue(int series, int item) {
        Double value = data.get(series).get(item);
        return value == null ? Double.NaN : value;
    }
}
