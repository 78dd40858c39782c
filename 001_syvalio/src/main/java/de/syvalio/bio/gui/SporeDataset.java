package de.syvalio.bio.gui;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import org.jfree.data.xy.DefaultXYDataset;

/**
 * One curve over the temperature from 0 to 60 °C in steps of 1 °C, for example the isopleth of a
 * sensitivity. The y values are computed from the supplier's current value whenever they are read.
 *
 * @param <S> the type of the value that selects the curve
 */
public class SporeDataset<S> extends DefaultXYDataset {

    private static final long serialVersionUID = 1L;

    private final transient Supplier<S> supplier;
    private final transient BiFunction<S, Double, Double> function;

    /**
     * @param function gives y for the supplier's value and a temperature [°C]
     */
    public SporeDataset(Supplier<S> supplier, BiFunction<S, Double, Double> function) {
        this.supplier = supplier;
        this.function = function;
        final double[][] curve = new double[2][61];
        for (int i = 0; i < 61; i++) {
            curve[0][i] = i;
        }
        addSeries("isopleth", curve);
    }

    @Override
    public double getYValue(int series, int item) {
        return function.apply(supplier.get(), getXValue(series, item));
    }

    @Override
    public Number getY(int series, int item) {
        return getYValue(series, item);
    }
}
