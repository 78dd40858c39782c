package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds Item elements plus the Count, version, xunit and yunit attributes. JAXB writes the fields
 * directly, so loading a file fires no events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemsType", propOrder = {
    "item"
})
public class ItemsType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Excluded from the XML. Events from the setters reach listeners on the Swing event dispatch
    // thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "Item")
    protected List<ItemType> item = new ArrayList<ItemType>();
    @XmlAttribute(name = "Count")
    protected Integer count;
    @XmlAttribute
    protected Integer version;
    @XmlAttribute
    protected String xunit;
    @XmlAttribute
    protected String yunit;

    public ItemsType() {
    	super();
    }
    
    // The attributes are copied as values, and the list is rebuilt from new ItemType objects, so
    // editing items in either object leaves the other untouched. Listeners on source are not
    // copied.
    public ItemsType(ItemsType source) {
    	super();
    	
    	this.count = source.count;
		this.version = source.version;
		this.xunit = source.xunit;
		this.yunit = source.yunit;
		
		// source.item and every element in it must be non-null, because each element goes through
		// the ItemType copy constructor. The copy keeps the source order.
		this.item = source.item.stream().map(ItemType::new).collect(Collectors.toList());
    }
    
    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ItemType }
     * 
     * 
     */
    public List<ItemType> getContent() {
        // Edits through this list fire no event and do not update count.
        return item;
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
        // count is stored as given and is not tied to the list size. No event fires when old and
        // new are equal and non-null.
        support.firePropertyChange("count", oldValue, value);
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is
     *     {@link Integer }
     *     
     */
    public void setVersion(Integer value) {
    	Integer oldValue = version;
        this.version = value;
        support.firePropertyChange("version", oldValue, value);
    }

    /**
     * Gets the value of the xunit property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getXunit() {
        return xunit;
    }

    /**
     * Sets the value of the xunit property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setXunit(String value) {
    	String oldValue = xunit;
        this.xunit = value;
        support.firePropertyChange("xunit", oldValue, value);
    }

    /**
     * Gets the value of the yunit property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getYunit() {
        return yunit;
    }

    /**
     * Sets the value of the yunit property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setYunit(String value) {
    	String oldValue = yunit;
        this.yunit = value;
        support.firePropertyChange("yunit", oldValue, value);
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
