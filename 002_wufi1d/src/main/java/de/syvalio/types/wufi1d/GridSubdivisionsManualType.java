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
 * Maps the element text to value and the Count attribute to count. Field access means
 * unmarshalling bypasses the setters and fires no events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GridSubdivisionsManualType", propOrder = {
    "value"
})
public class GridSubdivisionsManualType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Excluded from the XML. Events go out on the Swing event dispatch thread, and every instance,
    // including a copy, starts with no listeners.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlValue
    protected String value;
    @XmlAttribute(name = "Count")
    protected Integer count;

    public GridSubdivisionsManualType() {
    	super();
    }
    
    // Copies only the two data fields, so listeners registered on source are not carried over.
    // source must be non-null, or reading its fields throws NullPointerException.
    public GridSubdivisionsManualType(GridSubdivisionsManualType source) {
    	super();
    	
    	this.count = source.count;
    	this.value = source.value;
    }
    
    /**
     * Gets the value of the value property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
    	String oldValue = this.value;
        this.value = value;
        // No event fires when old and new values are equal and non-null.
        support.firePropertyChange("value", oldValue, value);
    }

    /**
     * Gets the value of the count property.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value allowed object is
     *     {@link Integer }
     *     
     */
    public void setCount(Integer value) {
    	Integer oldValue = count;
        this.count = value;
        support.firePropertyChange("count", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}
	
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		support.addPropertyChangeListener(propertyName, listener);
	}
	
	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		support.removePropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);		
	}

}
