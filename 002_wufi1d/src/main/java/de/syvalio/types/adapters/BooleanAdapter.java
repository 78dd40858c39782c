package de.syvalio.types.adapters;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Reads "true" and "1" in any case as true and every other text as false; writes true or false.
 */
public class BooleanAdapter extends XmlAdapter<String, Boolean> {

    @Override
    public Boolean unmarshal(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        return text.equalsIgnoreCase("true") || text.equals("1");
    }

    @Override
    public String marshal(Boolean value) {
        return value == null ? null : value.toString();
    }
}
