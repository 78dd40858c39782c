package de.syvalio.post.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.TreeMap;

/**
 * A Windows ini file: {@code [Section]} lines, {@code key=value} lines and {@code ;} comments.
 * Section and key names are compared without case.
 */
public class IniFile {

    private final Map<String, Map<String, String>> sections = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public IniFile(String path) throws IOException {
        try (InputStream in = Files.newInputStream(Path.of(path))) {
            read(in);
        }
    }

    public IniFile(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            read(in);
        }
    }

    private void read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Map<String, String> section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("[") && line.endsWith("]")) {
                section = sections.computeIfAbsent(line.substring(1, line.length() - 1).strip(),
                                                   name -> new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
            } else {
                int equals = line.indexOf('=');
                if (section != null && equals > 0) {
                    section.put(line.substring(0, equals).strip(), line.substring(equals + 1).strip());
                }
            }
        }
    }

    /**
     * @return the value, or an empty text (which parses as no number) when the section or key is missing
     */
    public String getKeyValue(String section, String key) {
        return getSection(section).getOrDefault(key, "");
    }

    public boolean isNullOrEmpty(String section, String key) {
        return getKeyValue(section, key).isEmpty();
    }

    /**
     * @return the whole number, or the default when the value is missing or no whole number
     */
    public int getKeyIntValue(String section, String key, int defaultValue) {
        try {
            return Integer.parseInt(getKeyValue(section, key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * @throws NumberFormatException when the value is missing or no number
     */
    public double getDoubleValue(String section, String key) {
        return Double.parseDouble(getKeyValue(section, key));
    }

    /**
     * @return the number, or an empty optional when the value is missing or no number
     */
    public OptionalDouble asDouble(String section, String key) {
        try {
            return OptionalDouble.of(getDoubleValue(section, key));
        } catch (NumberFormatException e) {
            return OptionalDouble.empty();
        }
    }

    /**
     * @return the keys and values of a section; empty when the section is missing
     */
    public Map<String, String> getSection(String section) {
        return Collections.unmodifiableMap(sections.getOrDefault(section, Map.of()));
    }
}
