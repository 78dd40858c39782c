package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * A list of curve pictures plus a Count attribute, bound to XML by field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurvePicturesType", propOrder = {
    "curvePicture"
})
public class CurvePicturesType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Starts as an empty list. Callers change it through the live list from getCurvePicture().
    @XmlElement(name = "CurvePicture")
    protected List<CurvePictureType> curvePicture = new ArrayList<CurvePictureType>();
    // Marshalling reads this field, not getCount(), so the written Count is whatever setCount or
    // unmarshalling last stored.
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the curvePicture property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curvePicture property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurvePicture().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CurvePictureType }
     */
    public List<CurvePictureType> getCurvePicture() {
        return this.curvePicture;
    }

    /**
     * Gets the value of the count property.
     */
    public Integer getCount() {
       // Always the current list size, 0 for an empty list and never null. The stored count field
       // is not read here.
       return curvePicture.size();
    }

    /**
     * Sets the value of the count property.
     */
    public void setCount(Integer value) {
        // Changes only the count field. The list and getCount() are unaffected.
        Integer oldValue = this.count;
        this.count = value;
        support.firePropertyChange("count", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

}
