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
 * <p>Java class for LayerResultsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LayerResultsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}LayerResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LayerResultsType", propOrder = {
    "layerResult"
})
public class LayerResultsType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

	// Excluded from the XML, and events go out on the Swing event dispatch thread. Unmarshalling
	// sets the fields directly and fires no events.
	@XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Elements use the raw LayerResultType, so getScalars on an element yields a raw ScalarsType
    // with no element type.
    @XmlElement(name = "LayerResult")
    protected List<LayerResultType> layerResult = new ArrayList<LayerResultType>();
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the layerResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the layerResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLayerResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LayerResultType }
     * 
     * 
     */
    public List<LayerResultType> getLayerResult() {
        // Edits through this list fire no event and leave the stored count unchanged.
        return layerResult;
    }

    /**
     * Gets the number of layer results in the list.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCount() {
        // Returns the list size, not the stored count. The two can differ after loading or after
        // setCount.
        return layerResult.size();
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
        // Listeners see the stored attribute, not the list size. No event fires when old and new
        // are equal and non-null.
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
