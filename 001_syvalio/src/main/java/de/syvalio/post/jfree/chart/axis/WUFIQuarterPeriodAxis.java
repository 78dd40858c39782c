/*
 * Sets up a UTC period axis whose auto range, major ticks and only label band all step by calendar
 * quarter, with each quarter labelled by its Q number.
 */
package de.syvalio.post.jfree.chart.axis;

import org.jfree.chart.axis.PeriodAxisLabelInfo;
import org.jfree.chart.axis.QuarterDateFormat;
import org.jfree.data.time.Quarter;

/**
 * A period axis in quarters, labelled like "Q1 2024".
 */
public class WUFIQuarterPeriodAxis extends WUFIPeriodAxis {

    private static final long serialVersionUID = 1L;

    public WUFIQuarterPeriodAxis(String label) {
        super(label);
        setAutoRangeTimePeriodClass(Quarter.class);
        setMajorTickTimePeriodClass(Quarter.class);
        // This runs after super(label), so getTimeZone() already gives UTC, and this single band
        // replaces any other label bands.
        setLabelInfo(new PeriodAxisLabelInfo[] { new PeriodAxisLabelInfo(Quarter.class,
                new QuarterDateFormat(getTimeZone(), new String[] { "Q1", "Q2", "Q3", "Q4" }, true)) });
    }
}
