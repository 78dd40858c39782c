package de.syvalio.types.wufi1d;

import de.syvalio.types.data.Orientation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für OrientationID complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="OrientationID">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "OrientationID")
public class OrientationType implements Serializable {

    /**
     * With accessor type NONE, only annotated members are bound. orientation carries no
     * annotation, so it is neither written to nor read from XML, which matches the empty schema
     * sequence.
     */
    private static final long serialVersionUID = 1L;
    protected Orientation orientation;

    /**
     * empty constructor
     */
    public OrientationType() {
        // nothing to do
    }

    /**
     * Copy-Konstruktor
     * 
     * @param other
     *            Objekt welches kopiert werden soll
     */
    public OrientationType(final OrientationType other) {
        // Copies the reference, so both instances share one Orientation object.
        this.orientation = other.orientation;
    }

    /**
     * @return orientation
     */
    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * @param orientation the orientation to set
     */
    public void setOrientation(final Orientation orientation) {
        this.orientation = orientation;
    }
}
