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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemType", propOrder = {
    
})
public class ItemType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    @XmlValue
    protected String value;
    @XmlAttribute(name = "Index")
    protected Integer index;
    @XmlAttribute
    protected String x;
    @XmlAttribute
    protected String y;

    // Excluded from the XML. Events fired by the setters are delivered on the Swing event dispatch
    // thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    public ItemType() {
    	super();
    }
    
    // Copies the four bound fields, and source must be non-null. All four are immutable String or
    // Integer values, so the copy shares no mutable state with source.
    public ItemType(ItemType source) {
    	super();
    	
    	this.index = source.index;
		this.value = source.value;
		this.x = source.x;
		this.y = source.y;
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
        support.firePropertyChange("value", oldValue, value);
    }

    /**
     * Gets the value of the index property.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Sets the value of the index property.
     * 
     * @param value allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndex(Integer value) {
    	Integer oldValue = index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);
    }

    /**
     * Gets the value of the x property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setX(String value) {
    	String oldValue = x;
        this.x = value;
        // x and y are kept as text. Nothing here parses them or checks them against xunit or
        // yunit.
        support.firePropertyChange("x", oldValue, value);
    }

    /**
     * Gets the value of the y property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setY(String value) {
    	String oldValue = y;
        this.y = value;
        support.firePropertyChange("y", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

}
