package de.syvalio.util;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;

/**
 * Finds the folder the program runs from.
 */
public final class FindPath {

    private FindPath() {
    }

    /**
     * @return the folder of the running jar, or the classes folder, with a trailing separator;
     * null when it cannot be told
     */
    public static String findPath() {
        CodeSource source = FindPath.class.getProtectionDomain().getCodeSource();
        if (source == null || source.getLocation() == null) {
            return null;
        }
        try {
            File location = new File(source.getLocation().toURI());
            File folder = location.isDirectory() ? location : location.getParentFile();
            return folder == null ? null : folder.getAbsolutePath() + File.separator;
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }
}
