package de.syvalio.time;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * A calendar time without a time zone, as the simulations count it.
 */
public final class WufiLocalDateTime {

    private final LocalDateTime dateTime;

    private WufiLocalDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * @throws java.time.format.DateTimeParseException when the text does not fit the format
     */
    public static WufiLocalDateTime parse(CharSequence text, DateTimeFormatter format) {
        return new WufiLocalDateTime(LocalDateTime.parse(text, format));
    }

    /**
     * @return the calendar milliseconds, counted in UTC from 1970
     */
    public long toWufiCalendarMillis() {
        return dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
