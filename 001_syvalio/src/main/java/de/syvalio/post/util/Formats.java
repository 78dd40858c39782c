package de.syvalio.post.util;

import java.time.format.DateTimeFormatter;

/**
 * Formats shared by the programs.
 */
public final class Formats {

    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private Formats() {
    }

    /**
     * The format of a case's start date.
     */
    public static DateTimeFormatter getDateFormat() {
        return DATE_FORMAT;
    }
}
