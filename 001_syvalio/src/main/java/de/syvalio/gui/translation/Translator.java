package de.syvalio.gui.translation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Looks texts up in the registered resource bundles for the chosen locale. Bundles registered
 * later are asked first; a key that no bundle holds comes back as it is.
 */
public final class Translator {

    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#x[0-9a-fA-F]+|amp|lt|gt|quot|apos|nbsp);");
    private static final ResourceBundle.Control CONTROL = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    private record Registration(String baseName, ClassLoader loader) {
    }

    private static final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private static volatile Locale locale = Locale.getDefault();
    private static volatile boolean unescapeHtml = false;

    private Translator() {
    }

    /**
     * Registers a bundle; the anchor class gives the class loader that finds it. A bundle is
     * registered once.
     */
    public static void addResourceBundle(String baseName, Class<?> anchorClass) {
        Registration registration = new Registration(baseName, anchorClass.getClassLoader());
        if (!registrations.contains(registration)) {
            registrations.addFirst(registration);
        }
    }

    public static void setLocale(Locale locale) {
        Translator.locale = locale;
    }

    public static Locale getLocale() {
        return locale;
    }

    /**
     * While set, HTML entities in the texts (such as {@code &auml;} written as a number, or
     * {@code &lt;}) are turned into their characters.
     */
    public static void unescapeHtml(boolean unescape) {
        unescapeHtml = unescape;
    }

    public static String translate(String key) {
        for (Registration registration : new ArrayList<>(registrations)) {
            try {
                ResourceBundle bundle = ResourceBundle.getBundle(registration.baseName(), locale, registration.loader(), CONTROL);
                if (bundle.containsKey(key)) {
                    String text = bundle.getString(key);
                    return unescapeHtml ? unescape(text) : text;
                }
            } catch (MissingResourceException e) {
                // this bundle is not there; ask the next one
            }
        }
        return key;
    }

    /**
     * The text as HTML, for tooltips and labels: line breaks become {@code <br>}.
     */
    public static String translateHtml(String key) {
        return "<html>" + translate(key).replace("\n", "<br>") + "</html>";
    }

    private static String unescape(String text) {
        Matcher matcher = ENTITY.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (matcher.find()) {
            String entity = matcher.group(1);
            String replacement = switch (entity) {
                case "amp" -> "&";
                case "lt" -> "<";
                case "gt" -> ">";
                case "quot" -> "\"";
                case "apos" -> "'";
                case "nbsp" -> "\u00A0";
                default -> Character.toString(entity.startsWith("#x")
                        ? Integer.parseInt(entity.substring(2), 16) : Integer.parseInt(entity.substring(1)));
            };
            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
