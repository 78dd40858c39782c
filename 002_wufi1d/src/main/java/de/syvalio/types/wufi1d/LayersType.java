package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.jetbrains.annotations.Nullable;

/**
 * <p>Java class for LayersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LayersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Layer" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "LayersType", propOrder = {
    "layer",
    "count"
})
public class LayersType<ST extends ScalarType, MT extends MaterialType<ST>, LC extends LayerType<ST, MT>>
    implements Serializable
{

    private static final long serialVersionUID = 1L;

	// Excluded from the XML. Listeners are notified on the Swing event dispatch thread.
	@XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // A fresh or unmarshalled instance holds an ArrayList. The copy constructor replaces it with a
    // CopyOnWriteArrayList.
    @XmlElement(name = "Layer")
    protected List<LC> layer = new ArrayList<LC>();
    // The written Count comes from getCount().
    @XmlTransient
    protected Integer count;

    public LayersType() {
    	super();
    }
    
    // count is copied as stored, and each layer is rebuilt through copy. source.layer must be
    // non-null, and every layer needs non-null material and gridSubdivisionsManual.
    public LayersType(LayersType<ST, MT, LC> source) {
    	super();
    	
    	this.count = source.count;
    	// With CopyOnWriteArrayList, iterating getLayer works on a snapshot and never throws
    	// ConcurrentModificationException. Each add or remove copies the backing array.
    	this.layer = source.layer.stream()
    			.map(this::copy)
    			.collect(Collectors.collectingAndThen(Collectors.toList(), l -> new CopyOnWriteArrayList<LC>(l)));
    }
    
    // A null source yields an empty instance backed by an ArrayList. Otherwise the result is a
    // copy backed by a CopyOnWriteArrayList.
    public static <MT extends MaterialType<ST>, ST extends ScalarType, LT extends LayerType<ST, MT>> LayersType<ST, MT, LT> of(@Nullable LayersType<ST, MT, LT> source) {
    	if( source == null ) {
    		return new LayersType<ST, MT, LT>();
    	} else {
    		return new LayersType<ST, MT, LT>(source);
    	}
    }
    
    private LC copy(LC source) {
    	// The layer scalars and the material scalars come from two separate ScalarsType.of calls.
    	// Monitor positions and sources stay shared with the source layer.
    	return (LC) new LayerType<ST, MT>(source, ScalarsType.of(source.scalars), (MT) MaterialType.of(source.material, ScalarsType.<ST>of(source.material.scalars)));
    }
    
    /**
     * Gets the value of the layer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the layer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLayer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LayerType }
     * 
     * 
     */
    public List<LC> getLayer() {
        return layer;
    }

    /**
     * Gets the number of layers in the list.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    @XmlAttribute(name = "Count")
    public Integer getCount() {
        // Returns the list size, not the stored count attribute.
        return layer.size();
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
