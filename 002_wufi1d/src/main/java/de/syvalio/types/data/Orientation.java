package de.syvalio.types.data;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Orientation of a component, kept as the id that the simulation document holds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Orientation implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlValue
    protected int id;
}
