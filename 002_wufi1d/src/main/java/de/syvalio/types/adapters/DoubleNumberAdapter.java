package de.syvalio.types.adapters;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Reads a number written with a decimal point or a decimal comma; an empty text gives null.
 */
public class DoubleNumberAdapter extends XmlAdapter<String, Double> {

    @Override
    public Double unmarshal(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        return Double.valueOf(value.trim().replace(',', '.'));
    }

    @Override
    public String marshal(Double value) {
        return value == null ? null : value.toString();
    }
}
