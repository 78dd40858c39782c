package de.syvalio.post.jfree.data.time;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jfree.data.time.Millisecond;

/**
 * A millisecond in UTC, whatever zone it is asked for; a period axis can create it as its
 * auto-range period.
 */
public class WufiMillisecond extends Millisecond {

    private static final long serialVersionUID = 1L;

    public WufiMillisecond(Date time, TimeZone zone, Locale locale) {
        super(time, TimeZone.getTimeZone("UTC"), locale);
    }
}
