package de.syvalio.post.gui.util;

import java.text.DecimalFormat;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.TickUnits;
import org.jfree.data.Range;

/**
 * A number axis whose range can be fitted from outside and whose ticks can follow the calendar
 * steps of an hour axis.
 */
public abstract class AbstractNumberAxis extends NumberAxis {

    private static final long serialVersionUID = 1L;

    /**
     * Hour steps from an hour up to half a year: 1, 2, 3, 6, 12 h, a day, two days, a week, two
     * weeks, a month (730 h), two months, a quarter, half a year.
     */
    private static final double[] HOUR_STEPS = { 1, 2, 3, 6, 12, 24, 48, 168, 336, 730, 1460, 2190, 4380 };

    /**
     * The standard steps are a fixed collection, 1, 2.5 and 5 times the powers of ten from 10^-6
     * up, so that users of the axis can pick from them.
     */
    protected AbstractNumberAxis() {
        final DecimalFormat format = new DecimalFormat("0.##########");
        final TickUnits units = new TickUnits();
        for (int exponent = -6; exponent <= 9; exponent++) {
            for (double mantissa : new double[] { 1, 2.5, 5 }) {
                units.add(new NumberTickUnit(mantissa * Math.pow(10, exponent), format));
            }
        }
        setStandardTickUnits(units);
    }

    /**
     * Fits the range to the data.
     */
    @Override
    public void autoAdjustRange() {
        super.autoAdjustRange();
    }

    /**
     * Makes the tick steps those of an hour axis over the range: the calendar steps up to half
     * a year, then 1, 2, 5, 10, 20, 50, ... years until one step spans the whole range.
     */
    public void adjustDomainTickUnits(Range range) {
        final DecimalFormat format = new DecimalFormat("0");
        final TickUnits units = new TickUnits();
        for (double step : HOUR_STEPS) {
            units.add(new NumberTickUnit(step, format));
        }
        double years = 8760;
        do {
            units.add(new NumberTickUnit(years, format));
            units.add(new NumberTickUnit(2 * years, format));
            units.add(new NumberTickUnit(5 * years, format));
            years *= 10;
        } while (years / 2 < range.getLength());
        setStandardTickUnits(units);
    }
}
