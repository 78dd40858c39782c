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
 * <p>Java class for ResultStatisticType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultStatisticType", propOrder = {
    "abortDate",
    "convFailureCount",
    "rainFailureCount",
    "computingTime",
    "isCalcBlocked",
    "computingDateStamp",
    "scalars",
    "layerResults"
})
public class ResultStatisticType<SC extends ScalarType> implements Serializable, HasScalars<SC>
{

    private final static long serialVersionUID = 1L;

    // @XmlTransient keeps this out of XML. Listeners are notified on the event dispatch thread, so
    // a setter called from another thread may return before they run.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Elements are written in propOrder order, with scalars before layerResults. Every element
    // field must be listed there. String and Boolean fields stay null when their element is
    // missing, despite required = true.
    @XmlElement(name = "AbortDate", required = true)
    protected String abortDate;
    // Both failure counts stay 0 when their element is absent. Their setters fire no property
    // change.
    @XmlElement(name = "ConvFailureCount")
    protected int convFailureCount;
    @XmlElement(name = "RainFailureCount")
    protected int rainFailureCount;
    @XmlElement(name = "ComputingTime", required = true)
    protected String computingTime;
    @XmlElement(name = "IsCalcBlocked", required = true)
    protected Boolean isCalcBlocked;
    @XmlElement(name = "ComputingDateStamp", required = true)
    protected String computingDateStamp;
    // At runtime SC erases to its bound ScalarType. The type parameter only narrows what callers
    // see through getScalars and setScalars.
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<SC> scalars;
    @XmlElement(name = "LayerResults", required = true)
    protected LayerResultsType layerResults;

    /**
     * Gets the value of the abortDate property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAbortDate()
    {
        return abortDate;
    }

    /**
     * Sets the value of the abortDate property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAbortDate(String value)
    {
        final var oldValue = this.abortDate;
        this.abortDate = value;
        support.firePropertyChange("abortDate", oldValue, value);

    }

    /**
     * Gets the value of the convFailureCount property.
     *
     */
    public int getConvFailureCount()
    {
        return convFailureCount;
    }

    /**
     * Sets the value of the convFailureCount property.
     *
     */
    public void setConvFailureCount(int value)
    {
        this.convFailureCount = value;
    }

    /**
     * Gets the value of the rainFailureCount property.
     *
     */
    public int getRainFailureCount()
    {
        return rainFailureCount;
    }

    /**
     * Sets the value of the rainFailureCount property.
     *
     */
    public void setRainFailureCount(int value)
    {
        this.rainFailureCount = value;
    }

    /**
     * Gets the value of the computingTime property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComputingTime()
    {
        return computingTime;
    }

    /**
     * Sets the value of the computingTime property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComputingTime(String value)
    {
        final var oldValue = this.computingTime;
        this.computingTime = value;
        support.firePropertyChange("computingTime", oldValue, value);

    }

    /**
     * Gets the value of the isCalcBlocked property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getIsCalcBlocked()
    {
        return isCalcBlocked;
    }

    /**
     * Sets the value of the isCalcBlocked property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsCalcBlocked(Boolean value)
    {
        final var oldValue = this.isCalcBlocked;
        this.isCalcBlocked = value;
        support.firePropertyChange("isCalcBlocked", oldValue, value);

    }

    /**
     * Gets the value of the computingDateStamp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComputingDateStamp()
    {
        return computingDateStamp;
    }

    /**
     * Sets the value of the computingDateStamp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComputingDateStamp(String value)
    {
        final var oldValue = this.computingDateStamp;
        this.computingDateStamp = value;
        support.firePropertyChange("computingDateStamp", oldValue, value);

    }

    /**
     * Gets the value of the scalars property.
     *
     * @return
     *     possible object is
     *     {@link ScalarsType }
     *
     */
    @Override
    public ScalarsType<SC> getScalars()
    {
        // Implements HasScalars. Returns the live ScalarsType, or null if none was read or set.
        return scalars;
    }

    /**
     * Sets the value of the scalars property.
     *
     * @param value
     *     allowed object is
     *     {@link ScalarsType }
     *
     */
    public void setScalars(ScalarsType<SC> value)
    {
        final var oldValue = this.scalars;
        this.scalars = value;
        // Fires only when the whole ScalarsType is replaced. Edits to individual scalars fire on
        // those ScalarType objects, not on this one.
        support.firePropertyChange("scalars", oldValue, value);

    }

    /**
     * Gets the value of the layerResults property.
     *
     * @return
     *     possible object is
     *     {@link LayerResultsType }
     *
     */
    public LayerResultsType getLayerResults()
    {
        return layerResults;
    }

    /**
     * Sets the value of the layerResults property.
     *
     * @param value
     *     allowed object is
     *     {@link LayerResultsType }
     *
     */
    public void setLayerResults(LayerResultsType value)
    {
        final var oldValue = this.layerResults;
        this.layerResults = value;
        support.firePropertyChange("layerResults", oldValue, value);

    }

    // Receives events for every object-typed property. The two int counts never fire.
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    // Receives only events with a matching name, e.g. "scalars" from setScalars.
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(propertyName, listener);
    }

    // Removes only a registration made under the same name.
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(propertyName, listener);
    }

    // Removes only a listener added without a name.
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }
}
