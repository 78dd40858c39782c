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
 * A list of curves plus a Count attribute, bound to XML by field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoursesCurvesType", propOrder = {
    "curve"
})
public class CoursesCurvesType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Starts as an empty list. Callers change it through the live list from getCurve().
    @XmlElement(name = "Curve")
    protected List<CurveType> curve = new ArrayList<CurveType>();
    // Holds the Count that setCount or unmarshalling stored. The written Count comes from getCount().
    @XmlTransient
    protected Integer count;

    /**
     * Gets the value of the curve property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the curve property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCurve().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CurveType }
     */
    public List<CurveType> getCurve() {
        return this.curve;
    }

    /**
     * Gets the value of the count property.
     */
    @XmlAttribute(name = "Count")
    public Integer getCount() {
       // Always the current list size, 0 for an empty list and never null. The stored count field
       // is not read here.
       return curve.size();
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
