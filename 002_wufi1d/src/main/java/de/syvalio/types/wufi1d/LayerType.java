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
 * <p>Java class for LayerType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LayerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IncludeInSummary" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}Scalars"/>
 *         &lt;element ref="{}Material"/>
 *         &lt;element ref="{}GridSubdivisionsManual"/>
 *         &lt;element ref="{}MonitorPositions"/>
 *         &lt;element ref="{}Sources"/>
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
@XmlType(name = "LayerType", propOrder = {
    "includeInSummary",
    "scalars",
    "material",
    "gridSubdivisionsManual",
    "monitorPositions",
    "sources"
})
public class LayerType<ST extends ScalarType, MT extends MaterialType<ST>>
    implements Serializable, HasScalars<ST>
{

    // ST is the scalar type used both by this layer's scalars and by its material. MT ties the
    // material to that same ST.
    private static final long serialVersionUID = 1L;

    // Excluded from the XML. Events go out on the Swing event dispatch thread, and copies start
    // with no listeners.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Every element here is marked required, but default unmarshalling without a schema does not
    // enforce it, so any of them may be null after loading.
    @XmlElement(name = "IncludeInSummary", required = true)
    protected Boolean includeInSummary;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<ST> scalars;
    @XmlElement(name = "Material", required = true)
    protected MT material;
    @XmlElement(name = "GridSubdivisionsManual", required = true)
    protected GridSubdivisionsManualType gridSubdivisionsManual;
    @XmlElement(name = "MonitorPositions", required = true)
    protected MonitorPositionsType monitorPositions;
    @XmlElement(name = "Sources", required = true)
    protected SourcesType sources;
    @XmlAttribute(name = "Index")
    protected Integer index;

    public LayerType() {
    	super();
    }
    
    // Partial deep copy. Scalars and material come from the caller, gridSubdivisionsManual is
    // duplicated, and the remaining fields are taken from source. source must be non-null.
    public LayerType(LayerType<?, ?> source, ScalarsType<ST> sourceScalars, MT sourceMaterial) {
    	super();
    	
    	this.index = source.index;
		// monitorPositions and sources are the same objects as in source. A change made through
		// one layer shows up in the other.
		this.monitorPositions = source.monitorPositions;
		this.sources = source.sources;
    	this.includeInSummary = source.includeInSummary;
		// Throws NullPointerException when source.gridSubdivisionsManual is null, since its copy
		// constructor reads the fields.
		this.gridSubdivisionsManual = new GridSubdivisionsManualType(source.gridSubdivisionsManual);
		this.material = sourceMaterial;
		// The scalars and material of source are not used. A null argument leaves the field null.
		this.scalars = sourceScalars;
    }
    
    /**
     * Gets the value of the includeInSummary property.
     * 
     * @return possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIncludeInSummary() {
        return includeInSummary;
    }

    /**
     * Sets the value of the includeInSummary property.
     * 
     * @param value allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeInSummary(Boolean value) {
    	Boolean oldValue = includeInSummary;
        this.includeInSummary = value;
        support.firePropertyChange("includeInSummary", oldValue, value);
    }

    /**
     * Gets the value of the scalars property.
     * 
     * @return possible object is
     *     {@link ScalarsType }
     *     
     */
    @Override
    public ScalarsType<ST> getScalars() {
        return scalars;
    }

    /**
     * Sets the value of the scalars property.
     * 
     * @param value allowed object is
     *     {@link ScalarsType }
     *     
     */
    public void setScalars(ScalarsType<ST> value) {
    	ScalarsType<ST> oldValue = scalars;
        this.scalars = value;
        // Suppression compares with equals, so an equal replacement fires no event.
        support.firePropertyChange("scalars", oldValue, value);
    }

    /**
     * Gets the value of the material property.
     * 
     * @return possible object is
     *     {@link MaterialType }
     *     
     */
    public MT getMaterial() {
        return material;
    }

    /**
     * Sets the value of the material property.
     * 
     * @param value allowed object is
     *     {@link MaterialType }
     *     
     */
    public void setMaterial(MT value) {
    	MT oldValue = material;
        this.material = value;
        // No event fires when the old and new materials are equal and non-null.
        support.firePropertyChange("material", oldValue, value);
    }

    /**
     * Gets the value of the gridSubdivisionsManual property.
     * 
     * @return possible object is
     *     {@link GridSubdivisionsManualType }
     *     
     */
    public GridSubdivisionsManualType getGridSubdivisionsManual() {
        // Returns the live object. Its setters fire on its own listeners, not on this layer's.
        return gridSubdivisionsManual;
    }

    /**
     * Sets the value of the gridSubdivisionsManual property.
     * 
     * @param value allowed object is
     *     {@link GridSubdivisionsManualType }
     *     
     */
    public void setGridSubdivisionsManual(GridSubdivisionsManualType value) {
    	GridSubdivisionsManualType oldValue = gridSubdivisionsManual;
        this.gridSubdivisionsManual = value;
        support.firePropertyChange("gridSubdivisionsManual", oldValue, value);
    }

    /**
     * Gets the value of the monitorPositions property.
     * 
     * @return possible object is
     *     {@link MonitorPositionsType }
     *     
     */
    public MonitorPositionsType getMonitorPositions() {
        return monitorPositions;
    }

    /**
     * Sets the value of the monitorPositions property.
     * 
     * @param value allowed object is
     *     {@link MonitorPositionsType }
     *     
     */
    public void setMonitorPositions(MonitorPositionsType value) {
    	MonitorPositionsType oldValue = monitorPositions;
        this.monitorPositions = value;
        support.firePropertyChange("monitorPositions", oldValue, value);
    }

    /**
     * Gets the value of the sources property.
     * 
     * @return possible object is
     *     {@link SourcesType }
     *     
     */
    public SourcesType getSources() {
        return sources;
    }

    /**
     * Sets the value of the sources property.
     * 
     * @param value allowed object is
     *     {@link SourcesType }
     *     
     */
    public void setSources(SourcesType value) {
    	SourcesType oldValue = sources;
        this.sources = value;
        support.firePropertyChange("sources", oldValue, value);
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
        // Stored as given. Nothing here checks it against the layer's position in LayersType.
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
