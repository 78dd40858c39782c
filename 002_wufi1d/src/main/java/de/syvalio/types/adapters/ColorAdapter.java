package de.syvalio.types.adapters;

import java.awt.Color;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a colour as #RRGGBB; reads that form as well as decimal and 0x numbers.
 */
public class ColorAdapter extends XmlAdapter<String, Color> {

    @Override
    public Color unmarshal(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        return Color.decode(value.trim());
    }

    @Override
    public String marshal(Color value) {
        return value == null ? null : "#%06X".formatted(value.getRGB() & 0xFFFFFF);
    }
}
