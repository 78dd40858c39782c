/*
 * Maps a Scalar XML element for JAXB. Its text content goes to value, and the id, name and unit
 * attributes go to fields of the same names. An attribute called value goes to data through the
 * getData/setData pair. Each setter stores the new value and then reports the change to listeners
 * registered on the shared support object.
 */
package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for ScalarType complex type.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "ScalarType", propOrder = {
    "value"
})
public class ScalarType implements Serializable {

    private final static long serialVersionUID = 1L;

    // Created with notifyOnEDT set to true, so listeners are called on the Swing event thread;
    // each instance, copies included, starts with its own support and no listeners.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlValue
    protected String value;
    @XmlAttribute
    protected Integer id;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String unit;

    // Not annotated, so under access type NONE it is bound only through the annotated getData
    // property.
    protected String data;

    public ScalarType() { /* do nothing */ }

    // Copies all five mapped fields directly; the source's listeners are not carried over and no
    // events fire.
    public ScalarType(final ScalarType copy) {
        this.data = copy.data;
        this.id = copy.id;
        this.name = copy.name;
        this.unit = copy.unit;
        this.value = copy.value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        // The old value is read before assignment so the event carries both; PropertyChangeSupport
        // skips the event when old and new are equal and non-null.
        final var oldValue = this.value;
        this.value = value;
        support.firePropertyChange("value", oldValue, value);

    }

    public Integer getId() {
        return id;
    }

    public void setId(final Integer value) {
        final var oldValue = this.id;
        this.id = value;
        support.firePropertyChange("id", oldValue, value);

    }

    public String getName() {
        return name;
    }

    public void setName(final String value) {
        final var oldValue = this.name;
        this.name = value;
        support.firePropertyChange("name", oldValue, value);

    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(final String value) {
        final var oldValue = this.unit;
        this.unit = value;
        support.firePropertyChange("unit", oldValue, value);

    }

    // Writes data as an XML attribute named value, which is separate from the element text held in
    // the value field.
    @XmlAttribute(name="value")
    public String getData() {
        return data;
    }

    public void setData(final String value) {
        final var oldValue = this.data;
        this.data = value;
        support.firePropertyChange("data", oldValue, value);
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
