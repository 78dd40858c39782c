/*
 * Holds an XML-bound list of TimeProfileType entries plus a Count attribute, and reports changes
 * to count through property change events. The constructor creates the listener support and an
 * empty list, getTimeProfile hands out that list itself, and getCount derives its answer from the
 * list size rather than from the stored field.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeProfilesType", propOrder = {
    "timeProfile"
})
public class TimeProfilesType
    implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Excluded from XML; with the true flag, listeners are notified on the Swing event dispatch
	// thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support;

	@XmlElement(name = "TimeProfile")
    protected List<TimeProfileType> timeProfile;
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Default no-arg constructor
     *
     */
    public TimeProfilesType() {
        super();
        this.support = new SwingPropertyChangeSupport(this, true);
        // Starting with an empty list means a freshly built object returns an empty list from
        // getTimeProfile and a count of 0.
        this.timeProfile = new ArrayList<TimeProfileType>();
    }

    /**
     * Gets the value of the timeProfile property.
     *
     */
    public List<TimeProfileType> getTimeProfile() {
        // Changes made through the returned list alter this object directly and fire no property
        // change event.
        return this.timeProfile;
    }

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getCount() {
        // With three entries in the list this returns 3, whatever value setCount last stored.
        return this.timeProfile.size();
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCount(Integer value) {
    	Integer oldValue = this.count;
        this.count = value;
        // Listeners receive the old and new stored values; no event fires when both are equal and
        // non-null.
        support.firePropertyChange("count", oldValue, value);
    }


    /**
     * add PropertyChangeListener
     *
     */

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * remove PropertyChangeListener
     *
     */

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }
}
