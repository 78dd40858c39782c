package de.syvalio.post.jfree.chart.axis;

import de.syvalio.gui.translation.Translator;

import java.util.TimeZone;

import org.jfree.chart.axis.PeriodAxis;
import org.jfree.data.time.Day;

/**
 * A period axis over calendar milliseconds in UTC, labelled in the language of the program.
 */
public class WUFIPeriodAxis extends PeriodAxis {

    private static final long serialVersionUID = 1L;

    public WUFIPeriodAxis(String label) {
        super(label, new Day(1, 1, 1970), new Day(1, 1, 1970), TimeZone.getTimeZone("UTC"), Translator.getLocale());
    }

    /**
     * Fits the range to the data, in whole periods of the auto-range period class.
     */
    @Override
    public void autoAdjustRange() {
        super.autoAdjustRange();
    }
}
