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
 * <p>Java class for ProfilesCurvesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfilesCurvesType", propOrder = {
    "curve"
})
public class ProfilesCurvesType implements Serializable
{

    private final static long serialVersionUID = 1L;

    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Starts as an empty list, so getContent never returns null on a newly constructed instance.
    @XmlElement(name = "Curve")
    protected List<CurveType> curve = new ArrayList<>();
    // With field access, the Count attribute is written from this field, not from getCount. It
    // therefore holds only what the last setCount or unmarshalling stored.
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the curve property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curve property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CurveType }
     *
     *
     * @return
     *     The value of the curve property.
     */
    public List<CurveType> getContent()
    {
        // Live list. Adding or removing curves changes this object directly, and no property event
        // is fired.
        return curve;
    }

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCount()
    {
        // Returns the list size and ignores the stored count. After setCount(5) on a list of 3
        // curves, this still returns 3.
        return curve.size();
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCount(Integer value)
    {
        final var oldValue = this.count;
        this.count = value;
        // Fires a "count" event but leaves the curve list untouched.
        support.firePropertyChange("count", oldValue, value);

    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }
}
