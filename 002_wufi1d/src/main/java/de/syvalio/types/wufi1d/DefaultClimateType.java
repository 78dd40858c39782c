package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes the fields directly. propOrder fixes the element order on output, so a new
 * bound field must also be listed there, or JAXB rejects the class when its context is built. Only
 * setters of object-typed properties fire change events; the int setters assign without notifying.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefaultClimateType", propOrder = {
		"climateTypeID",
		"useClimateFileLink",
		"climateSelectTypeID",
		"climateFileID",
		"climateFileName",
		"kliClimateSideID",
		"wetUseWestRadiation",
		"wetUseDrivingRain",
		"mapX",
		"mapY",
		"mapZoom",
		"wtaMoistureLoadID",
		"wtaIsTempConstant",
		"wtaTempMaxDate",
		"wtaIsRHConstant",
		"wtarhMaxDate",
		"en13788MoistureLoadID",
		"en15026MoistureLoadID",
		"wetTempID",
		"wetIsRHAdjusted",
		"ash160ACSystemID",
		"ash160BedroomCount",
		"ash160HasJettedTub",
		"ash160IsUserDefMoisRate",
		"ash160ConstructionID",
		"nightTimeRadiationCooling",
		"scalars",
		"moistureLoad",
		"en15026MoistureLoad"
})
public class DefaultClimateType<SC extends ScalarType> implements Serializable, HasScalars<SC> {

    private static final long serialVersionUID = 1L;

    // notifyOnEDT is true, so listeners always run on the Swing event dispatch thread. A setter
    // called from another thread may return before its listeners have run. XmlTransient keeps the
    // support out of the XML.
    @XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // A missing int element leaves the field at 0 after unmarshalling, so 0 cannot be told from an
    // absent value.
    @XmlElement(name = "ClimateTypeID")
    protected int climateTypeID;
    // The Boolean getters return null when the element was not read. Callers that unbox the value
    // must check for null first.
    @XmlElement(name = "UseClimateFileLink", required = true)
    protected Boolean useClimateFileLink;
    @XmlElement(name = "ClimateSelectTypeID")
    protected int climateSelectTypeID;
    @XmlElement(name = "ClimateFileID")
    protected int climateFileID;
    @XmlElement(name = "ClimateFileName", required = true)
    protected String climateFileName;
    @XmlElement(name = "KLIClimateSideID")
    protected int kliClimateSideID;
    @XmlElement(name = "WETUseWestRadiation", required = true)
    protected Boolean wetUseWestRadiation;
    @XmlElement(name = "WETUseDrivingRain", required = true)
    protected Boolean wetUseDrivingRain;
    @XmlElement(name = "MapX")
    protected int mapX;
    @XmlElement(name = "MapY")
    protected int mapY;
    @XmlElement(name = "MapZoom", required = true)
    protected String mapZoom;
    @XmlElement(name = "WTAMoistureLoadID")
    protected int wtaMoistureLoadID;
    @XmlElement(name = "WTAIsTempConstant", required = true)
    protected Boolean wtaIsTempConstant;
    @XmlElement(name = "WTATempMaxDate", required = true)
    protected String wtaTempMaxDate;
    @XmlElement(name = "WTAIsRHConstant", required = true)
    protected Boolean wtaIsRHConstant;
    @XmlElement(name = "WTARHMaxDate", required = true)
    protected String wtarhMaxDate;
    @XmlElement(name = "EN13788MoistureLoadID")
    protected int en13788MoistureLoadID;
    @XmlElement(name = "EN15026MoistureLoadID")
    protected int en15026MoistureLoadID;
    @XmlElement(name = "WETTempID")
    protected int wetTempID;
    @XmlElement(name = "WETIsRHAdjusted", required = true)
    protected Boolean wetIsRHAdjusted;
    @XmlElement(name = "ASH160ACSystemID")
    protected int ash160ACSystemID;
    @XmlElement(name = "ASH160BedroomCount")
    protected int ash160BedroomCount;
    @XmlElement(name = "ASH160HasJettedTub", required = true)
    protected Boolean ash160HasJettedTub;
    @XmlElement(name = "ASH160IsUserDefMoisRate", required = true)
    protected Boolean ash160IsUserDefMoisRate;
    @XmlElement(name = "ASH160ConstructionID")
    protected int ash160ConstructionID;
    @XmlElement(name = "NightTimeRadiationCooling", required = true)
    protected Boolean nightTimeRadiationCooling;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<SC> scalars;
    @XmlElement(name = "MoistureLoad", required = true)
    protected MoistureLoadType moistureLoad;
    @XmlElement(name = "EN15026MoistureLoad", required = true)
    protected MoistureLoadType en15026MoistureLoad;

    /**
     * Ruft den Wert der climateTypeID-Eigenschaft ab.
     * 
     */
    public int getClimateTypeID() {
        return climateTypeID;
    }

    /**
     * Legt den Wert der climateTypeID-Eigenschaft fest.
     * 
     */
    public void setClimateTypeID(int value) {
        // Unlike the Boolean and String setters, this fires no change event, so listeners never
        // see a new climate type ID.
        this.climateTypeID = value;
    }

    /**
     * Ruft den Wert der useClimateFileLink-Eigenschaft ab.
     * 
     */
    public Boolean getUseClimateFileLink() {
        return useClimateFileLink;
    }

    /**
     * Legt den Wert der useClimateFileLink-Eigenschaft fest.
     * 
     */
    public void setUseClimateFileLink(Boolean value) {
		// The old value is read before assignment so the event carries both values. No event fires
		// when old and new are equal and non-null, but null to null still fires.
		final Boolean oldValue = useClimateFileLink;
		this.useClimateFileLink = value;
		support.firePropertyChange("useClimateFileLink", oldValue, value);
    }

    /**
     * Ruft den Wert der climateSelectTypeID-Eigenschaft ab.
     * 
     */
    public int getClimateSelectTypeID() {
        return climateSelectTypeID;
    }

    /**
     * Legt den Wert der climateSelectTypeID-Eigenschaft fest.
     * 
     */
    public void setClimateSelectTypeID(int value) {
        // No event is fired, as with every int property of this class.
        this.climateSelectTypeID = value;
    }

    /**
     * Ruft den Wert der climateFileID-Eigenschaft ab.
     * 
     */
    public int getClimateFileID() {
        return climateFileID;
    }

    /**
     * Legt den Wert der climateFileID-Eigenschaft fest.
     * 
     */
    public void setClimateFileID(int value) {
        this.climateFileID = value;
    }

    /**
     * Ruft den Wert der climateFileName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClimateFileName() {
        return climateFileName;
    }

    /**
     * Legt den Wert der climateFileName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClimateFileName(String value) {
		final String old = this.climateFileName;
		this.climateFileName = value;
		// Strings compare with equals, so setting an equal but distinct string fires nothing.
		support.firePropertyChange("climateFileName", old, value);
	}

    /**
     * Ruft den Wert der kliClimateSideID-Eigenschaft ab.
     * 
     */
    public int getKLIClimateSideID() {
        return kliClimateSideID;
    }

    /**
     * Legt den Wert der kliClimateSideID-Eigenschaft fest.
     * 
     */
    public void setKLIClimateSideID(int value) {
        this.kliClimateSideID = value;
    }

    /**
     * Ruft den Wert der wetUseWestRadiation-Eigenschaft ab.
     * 
     */
    public Boolean getWETUseWestRadiation() {
        return wetUseWestRadiation;
    }

    /**
     * Legt den Wert der wetUseWestRadiation-Eigenschaft fest.
     * 
     */
    public void setWETUseWestRadiation(Boolean value) {
		final Boolean oldValue = wetUseWestRadiation;
		this.wetUseWestRadiation = value;
		// Event names are the field names. Here the name is "wetUseWestRadiation", not the bean
		// name "WETUseWestRadiation" that the getter implies, so a listener registered by name
		// must use the field spelling.
		support.firePropertyChange("wetUseWestRadiation", oldValue, value);
    }

    /**
     * Ruft den Wert der wetUseDrivingRain-Eigenschaft ab.
     * 
     */
    public Boolean getWETUseDrivingRain() {
        return wetUseDrivingRain;
    }

    /**
     * Legt den Wert der wetUseDrivingRain-Eigenschaft fest.
     * 
     */
    public void setWETUseDrivingRain(Boolean value) {
		final Boolean oldValue = wetUseDrivingRain;
		this.wetUseDrivingRain = value;
		support.firePropertyChange("wetUseDrivingRain", oldValue, value);
	}

    /**
     * Ruft den Wert der mapX-Eigenschaft ab.
     * 
     */
    public int getMapX() {
        return mapX;
    }

    /**
     * Legt den Wert der mapX-Eigenschaft fest.
     * 
     */
    public void setMapX(int value) {
        this.mapX = value;
    }

    /**
     * Ruft den Wert der mapY-Eigenschaft ab.
     * 
     */
    public int getMapY() {
        return mapY;
    }

    /**
     * Legt den Wert der mapY-Eigenschaft fest.
     * 
     */
    public void setMapY(int value) {
        this.mapY = value;
    }

    /**
     * Ruft den Wert der mapZoom-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMapZoom() {
        return mapZoom;
    }

    /**
     * Legt den Wert der mapZoom-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMapZoom(String value) {
		final String old = this.mapZoom;
		this.mapZoom = value;
		support.firePropertyChange("mapZoom", old, value);
	}

    /**
     * Ruft den Wert der wtaMoistureLoadID-Eigenschaft ab.
     * 
     */
    public int getWTAMoistureLoadID() {
        return wtaMoistureLoadID;
    }

    /**
     * Legt den Wert der wtaMoistureLoadID-Eigenschaft fest.
     * 
     */
    public void setWTAMoistureLoadID(int value) {
        this.wtaMoistureLoadID = value;
    }

    /**
     * Ruft den Wert der wtaIsTempConstant-Eigenschaft ab.
     * 
     */
    public Boolean getWTAIsTempConstant() {
        return wtaIsTempConstant;
    }

    /**
     * Legt den Wert der wtaIsTempConstant-Eigenschaft fest.
     * 
     */
    public void setWTAIsTempConstant(Boolean value) {
		final Boolean oldValue = wtaIsTempConstant;
		this.wtaIsTempConstant = value;
		support.firePropertyChange("wtaIsTempConstant", oldValue, value);
	}

    /**
     * Ruft den Wert der wtaTempMaxDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWTATempMaxDate() {
        return wtaTempMaxDate;
    }

    /**
     * Legt den Wert der wtaTempMaxDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWTATempMaxDate(String value) {
		final String old = this.wtaTempMaxDate;
		this.wtaTempMaxDate = value;
		support.firePropertyChange("wtaTempMaxDate", old, value);
	}

    /**
     * Ruft den Wert der wtaIsRHConstant-Eigenschaft ab.
     * 
     */
    public Boolean getWTAIsRHConstant() {
        return wtaIsRHConstant;
    }

    /**
     * Legt den Wert der wtaIsRHConstant-Eigenschaft fest.
     * 
     */
    public void setWTAIsRHConstant(Boolean value) {
		final Boolean old = this.wtaIsRHConstant;
		this.wtaIsRHConstant = value;
		support.firePropertyChange("wtaIsRHConstant", old, value);
	}

    /**
     * Ruft den Wert der wtarhMaxDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWTARHMaxDate() {
        return wtarhMaxDate;
    }

    /**
     * Legt den Wert der wtarhMaxDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWTARHMaxDate(String value) {
		final String old = this.wtarhMaxDate;
		this.wtarhMaxDate = value;
		// The event name is "wtarhMaxDate", not "WTARHMaxDate".
		support.firePropertyChange("wtarhMaxDate", old, value);
	}

    /**
     * Ruft den Wert der en13788MoistureLoadID-Eigenschaft ab.
     * 
     */
    public int getEN13788MoistureLoadID() {
        return en13788MoistureLoadID;
    }

    /**
     * Legt den Wert der en13788MoistureLoadID-Eigenschaft fest.
     * 
     */
    public void setEN13788MoistureLoadID(int value) {
        this.en13788MoistureLoadID = value;
    }

    /**
     * Ruft den Wert der en15026MoistureLoadID-Eigenschaft ab.
     * 
     */
    public int getEN15026MoistureLoadID() {
        return en15026MoistureLoadID;
    }

    /**
     * Legt den Wert der en15026MoistureLoadID-Eigenschaft fest.
     * 
     */
    public void setEN15026MoistureLoadID(int value) {
        this.en15026MoistureLoadID = value;
    }

    /**
     * Ruft den Wert der wetTempID-Eigenschaft ab.
     * 
     */
    public int getWETTempID() {
        return wetTempID;
    }

    /**
     * Legt den Wert der wetTempID-Eigenschaft fest.
     * 
     */
    public void setWETTempID(int value) {
        this.wetTempID = value;
    }

    /**
     * Ruft den Wert der wetIsRHAdjusted-Eigenschaft ab.
     * 
     */
    public Boolean getWETIsRHAdjusted() {
        return wetIsRHAdjusted;
    }

    /**
     * Legt den Wert der wetIsRHAdjusted-Eigenschaft fest.
     * 
     */
    public void setWETIsRHAdjusted(Boolean value) {
		final Boolean old = wetIsRHAdjusted;
		this.wetIsRHAdjusted = value;
		support.firePropertyChange("wetIsRHAdjusted", old, value);
    }

    /**
     * Ruft den Wert der ash160ACSystemID-Eigenschaft ab.
     * 
     */
    public int getASH160ACSystemID() {
        return ash160ACSystemID;
    }

    /**
     * Legt den Wert der ash160ACSystemID-Eigenschaft fest.
     * 
     */
    public void setASH160ACSystemID(int value) {
        this.ash160ACSystemID = value;
    }

    /**
     * Ruft den Wert der ash160BedroomCount-Eigenschaft ab.
     * 
     */
    public int getASH160BedroomCount() {
        return ash160BedroomCount;
    }

    /**
     * Legt den Wert der ash160BedroomCount-Eigenschaft fest.
     * 
     */
    public void setASH160BedroomCount(int value) {
        this.ash160BedroomCount = value;
    }

    /**
     * Ruft den Wert der ash160HasJettedTub-Eigenschaft ab.
     * 
     */
    public Boolean getASH160HasJettedTub() {
        return ash160HasJettedTub;
    }

    /**
     * Legt den Wert der ash160HasJettedTub-Eigenschaft fest.
     * 
     */
    public void setASH160HasJettedTub(Boolean value) {
		final Boolean old = this.ash160HasJettedTub;
		this.ash160HasJettedTub = value;
		support.firePropertyChange("ash160HasJettedTub", old, value);
    }

    /**
     * Ruft den Wert der ash160IsUserDefMoisRate-Eigenschaft ab.
     * 
     */
    public Boolean getASH160IsUserDefMoisRate() {
        return ash160IsUserDefMoisRate;
    }

    /**
     * Legt den Wert der ash160IsUserDefMoisRate-Eigenschaft fest.
     * 
     */
    public void setASH160IsUserDefMoisRate(Boolean value) {
		final Boolean old = this.ash160IsUserDefMoisRate;
		this.ash160IsUserDefMoisRate = value;
		support.firePropertyChange("ash160IsUserDefMoisRate", old, value);
	}

    /**
     * Ruft den Wert der ash160ConstructionID-Eigenschaft ab.
     * 
     */
    public int getASH160ConstructionID() {
        return ash160ConstructionID;
    }

    /**
     * Legt den Wert der ash160ConstructionID-Eigenschaft fest.
     * 
     */
    public void setASH160ConstructionID(int value) {
        this.ash160ConstructionID = value;
    }

	public Boolean getNightTimeRadiationCooling() {
		return nightTimeRadiationCooling;
	}

	// This fires "nightTimeRadiationCooling", which matches the field name, like the other Boolean
	// setters.
	public void setNightTimeRadiationCooling(Boolean nightTimeRadiationCooling) {
		final Boolean oldValue = this.nightTimeRadiationCooling;
		this.nightTimeRadiationCooling = nightTimeRadiationCooling;
		support.firePropertyChange("nightTimeRadiationCooling", oldValue, nightTimeRadiationCooling);
	}

    /**
     * Ruft den Wert der scalars-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link ScalarsType }
     *     
     */
    @Override
    public ScalarsType<SC> getScalars() {
        // This implements HasScalars and returns the live object. Edits made through it fire no
        // event from this class.
        return scalars;
    }

    /**
     * Legt den Wert der scalars-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link ScalarsType }
     *     
     */
    public void setScalars(ScalarsType<SC> value) {
		final ScalarsType<SC> old = this.scalars;
		this.scalars = value;
		// Only replacing the whole ScalarsType fires "scalars"; changes inside it do not.
		support.firePropertyChange("scalars", old, value);
    }

    /**
     * Ruft den Wert der moistureLoad-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MoistureLoadType }
     *     
     */
    public MoistureLoadType getMoistureLoad() {
        return moistureLoad;
    }

    /**
     * Legt den Wert der moistureLoad-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MoistureLoadType }
     *     
     */
    public void setMoistureLoad(MoistureLoadType value) {
		final MoistureLoadType old = this.moistureLoad;
		this.moistureLoad = value;
		// As with scalars, only replacing the whole moisture load fires an event.
		support.firePropertyChange("moistureLoad", old, value);
    }

    /**
     * Ruft den Wert der en15026MoistureLoad-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MoistureLoadType }
     *     
     */
    public MoistureLoadType getEn15026MoistureLoad() {
        return en15026MoistureLoad;
    }

    /**
     * Legt den Wert der en15026MoistureLoad-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MoistureLoadType }
     *     
     */
    public void setEn15026MoistureLoad(MoistureLoadType value) {
		final MoistureLoadType old = this.en15026MoistureLoad;
		this.en15026MoistureLoad = value;
		support.firePropertyChange("en15026MoistureLoad", old, value);
    }

	// A listener added without a name receives every event fired by this object's setters.
	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	// The name must match the strings passed to firePropertyChange, which are the field names.
	public void addPropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		this.support.addPropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		this.support.removePropertyChangeListener(name, pcl);
	}

	// This removes one registration. A listener added more than once is still notified until it
	// has been removed once for each add.
	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}
}
