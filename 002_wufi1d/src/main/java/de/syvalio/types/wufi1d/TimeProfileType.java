package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly. Unmarshalling therefore sets
 * values without calling the setters and fires no change events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeProfileType", propOrder = {
    "date",
    "time"
})
public class TimeProfileType
    implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Kept out of the XML binding, so listeners are runtime state only.
	@XmlTransient
	private final SwingPropertyChangeSupport support;



	@XmlElement(name = "Date", required = true)
    protected String date;
    @XmlAttribute(name = "Time", required = true)
    protected Integer time;
    @XmlAttribute(name = "Index")
    protected Integer index;

    /**
     * Default no-arg constructor
     *
     */
    public TimeProfileType() {
        super();
        // With true, listeners are notified on the Swing event dispatch thread. A setter called
        // from another thread has its event posted to that thread.
        this.support = new SwingPropertyChangeSupport(this, true);
    }

    /**
     * Gets the value of the date property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDate(String value) {
    	String oldValue = this.date;
        this.date = value;
        // No event fires when the old and new values are equal and non-null.
        support.firePropertyChange("date", oldValue, value);
    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setIndex(Integer value) {
    	Integer oldValue = this.index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);
    }
   /**
     * Gets the value of the time property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTime(Integer time) {
    	// The parameter shadows the field, so the field is reached through this.
    	Integer oldValue = this.time;
        this.time = time;
        support.firePropertyChange("time", oldValue, time);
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
