package de.syvalio.post.jfree.chart.axis;

import org.jfree.data.time.Month;

/**
 * A period axis in months: a band of month names above a band of years.
 */
public class WUFIMonthPeriodAxis extends WUFIPeriodAxis {

    private static final long serialVersionUID = 1L;

    public WUFIMonthPeriodAxis(String label) {
        super(label);
        setAutoRangeTimePeriodClass(Month.class);
        setMajorTickTimePeriodClass(Month.class);
    }
}
