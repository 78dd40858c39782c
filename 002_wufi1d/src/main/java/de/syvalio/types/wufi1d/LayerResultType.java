package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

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
 * <p>Java class for LayerResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LayerResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LayerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{}Scalars"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Index" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LayerResultType", propOrder = {
    "layerName",
    "scalars"
})
public class LayerResultType<SC extends ScalarType>
    implements Serializable, HasScalars<SC>
{

    // SC fixes the scalar type held in scalars, which getScalars hands to HasScalars callers.
    // Fields are bound directly, so the setters are not used during unmarshalling.
    private static final long serialVersionUID = 1L;

    // Excluded from the XML. Listeners are notified on the Swing event dispatch thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Marked required, but default unmarshalling without a schema does not enforce it, so
    // layerName can still be null after loading.
    @XmlElement(name = "LayerName", required = true)
    protected String layerName;
    // Required in the same sense; a loaded layer result may still hold null here.
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<SC> scalars;
    @XmlAttribute(name = "Index")
    protected Integer index;


    /**
     * Gets the value of the layerName property.
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getLayerName() {
        return layerName;
    }

    /**
     * Sets the value of the layerName property.
     * 
     * @param value allowed object is
     *     {@link String }
     *     
     */
    public void setLayerName(String value) {
    	String oldValue = layerName;
        this.layerName = value;
        support.firePropertyChange("layerName", oldValue, value);
    }

    /**
     * Gets the value of the scalars property.
     * 
     * @return possible object is
     *     {@link ScalarsType }
     *     
     */
    @Override
    public ScalarsType<SC> getScalars() {
        // Returns the stored reference. Changes made inside it fire no event on this object.
        return scalars;
    }

    /**
     * Sets the value of the scalars property.
     * 
     * @param value allowed object is
     *     {@link ScalarsType }
     *     
     */
    public void setScalars(ScalarsType<SC> value) {
    	ScalarsType<SC> oldValue = scalars;
        this.scalars = value;
        // Suppression compares with equals, so replacing scalars with an equal object fires no
        // event.
        support.firePropertyChange("scalars", oldValue, value);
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
        // Stored as given. Nothing here checks it against the position in any list.
        support.firePropertyChange("index", oldValue, value);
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
