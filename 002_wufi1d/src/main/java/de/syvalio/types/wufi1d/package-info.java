/**
 * Registers package-level JAXB adapters, so Boolean and java.awt.Color properties in this package
 * pass through BooleanAdapter and ColorAdapter during XML binding.
 */
@XmlJavaTypeAdapters({@XmlJavaTypeAdapter(value = BooleanAdapter.class, type = Boolean.class),
        @XmlJavaTypeAdapter(value = ColorAdapter.class, type = Color.class)})
package de.syvalio.types.wufi1d;

import de.syvalio.types.adapters.BooleanAdapter;
import de.syvalio.types.adapters.ColorAdapter;

import java.awt.Color;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;
