package de.syvalio.types.wufi1d;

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
 * <p>Java class for PictureType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PictureType", propOrder = {
    "name",
    "curvesCount",
    "xMin",
    "xMax",
    "stepX",
    "yMin",
    "yMax",
    "stepY",
    "titleNameYAxis",
    "titleNameXAxis",
    "unitID",
    "isCourse",
    "isXStartNull",
    "startDateDisplay",
    "endDateDisplay",
    "titleUnitYAxis",
    "titleUnitXAxis",
    "isEstherPicture",
    "estherValue",
    "curvePictures"
})
public class PictureType implements Serializable
{

    // Fixed version for Java serialization. If it changes, streams written with the old value fail
    // to deserialize with InvalidClassException.
    private final static long serialVersionUID = 1L;

    // @XmlTransient keeps this out of XML. The second constructor argument makes listeners run on
    // the Swing event dispatch thread, so a setter called from another thread may return before
    // listeners have seen the change.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Elements are written in propOrder order, and every element field must appear in that list.
    // Index is an attribute, so it stays out of the list.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // The int fields curvesCount, xMin, unitID and estherValue stay 0 when their element is
    // absent. Their setters fire no property change, so listeners never hear about them.
    @XmlElement(name = "CurvesCount")
    protected int curvesCount;
    // xMin is an int while the other axis bounds are Double, so it can never be null and defaults
    // to 0.
    @XmlElement(name = "XMin")
    protected int xMin;
    // required = true only marks the element for schema generation. A document lacking it still
    // unmarshals, and this field is left null; the same holds for the other Double, Boolean and
    // String fields.
    @XmlElement(name = "XMax", required = true)
    protected Double xMax;
    @XmlElement(name = "StepX", required = true)
    protected Double stepX;
    @XmlElement(name = "YMin", required = true)
    protected Double yMin;
    @XmlElement(name = "YMax", required = true)
    protected Double yMax;
    @XmlElement(name = "StepY", required = true)
    protected Double stepY;
    @XmlElement(name = "TitleNameYAxis", required = true)
    protected String titleNameYAxis;
    @XmlElement(name = "TitleNameXAxis", required = true)
    protected String titleNameXAxis;
    @XmlElement(name = "UnitID")
    protected int unitID;
    @XmlElement(name = "IsCourse", required = true)
    protected Boolean isCourse;
    @XmlElement(name = "IsXStartNull", required = true)
    protected Boolean isXStartNull;
    @XmlElement(name = "StartDateDisplay", required = true)
    protected String startDateDisplay;
    @XmlElement(name = "EndDateDisplay", required = true)
    protected String endDateDisplay;
    @XmlElement(name = "TitleUnitYAxis", required = true)
    protected String titleUnitYAxis;
    @XmlElement(name = "TitleUnitXAxis", required = true)
    protected String titleUnitXAxis;
    @XmlElement(name = "IsEstherPicture", required = true)
    protected Boolean isEstherPicture;
    @XmlElement(name = "EstherValue")
    protected int estherValue;
    @XmlElement(name = "CurvePictures", required = true)
    protected CurvePicturesType curvePictures;
    // Read from the Index attribute of the Picture element. It is null when the attribute is
    // absent.
    @XmlAttribute(name = "Index")
    protected Integer index;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value)
    {
        final var oldValue = this.name;
        this.name = value;
        // PropertyChangeSupport skips the event when old and new are equal and non-null. A
        // null-to-null change still fires.
        support.firePropertyChange("name", oldValue, value);

    }

    /**
     * Gets the value of the curvesCount property.
     *
     */
    public int getCurvesCount()
    {
        return curvesCount;
    }

    /**
     * Sets the value of the curvesCount property.
     *
     */
    public void setCurvesCount(int value)
    {
        // No event is fired here, unlike the setters of object-typed fields.
        this.curvesCount = value;
    }

    /**
     * Gets the value of the xMin property.
     *
     */
    public int getXMin()
    {
        return xMin;
    }

    /**
     * Sets the value of the xMin property.
     *
     */
    public void setXMin(int value)
    {
        this.xMin = value;
    }

    /**
     * Gets the value of the xMax property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getXMax()
    {
        return xMax;
    }

    /**
     * Sets the value of the xMax property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setXMax(Double value)
    {
        final var oldValue = this.xMax;
        this.xMax = value;
        // The name passed here is what named listeners filter on. Renaming it silently detaches
        // listeners registered for "xMax".
        support.firePropertyChange("xMax", oldValue, value);

    }

    /**
     * Gets the value of the stepX property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getStepX()
    {
        return stepX;
    }

    /**
     * Sets the value of the stepX property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setStepX(Double value)
    {
        final var oldValue = this.stepX;
        this.stepX = value;
        support.firePropertyChange("stepX", oldValue, value);

    }

    /**
     * Gets the value of the yMin property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getYMin()
    {
        return yMin;
    }

    /**
     * Sets the value of the yMin property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setYMin(Double value)
    {
        final var oldValue = this.yMin;
        this.yMin = value;
        support.firePropertyChange("yMin", oldValue, value);

    }

    /**
     * Gets the value of the yMax property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getYMax()
    {
        return yMax;
    }

    /**
     * Sets the value of the yMax property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setYMax(Double value)
    {
        final var oldValue = this.yMax;
        this.yMax = value;
        support.firePropertyChange("yMax", oldValue, value);

    }

    /**
     * Gets the value of the stepY property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getStepY()
    {
        return stepY;
    }

    /**
     * Sets the value of the stepY property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setStepY(Double value)
    {
        final var oldValue = this.stepY;
        this.stepY = value;
        support.firePropertyChange("stepY", oldValue, value);

    }

    /**
     * Gets the value of the titleNameYAxis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitleNameYAxis()
    {
        return titleNameYAxis;
    }

    /**
     * Sets the value of the titleNameYAxis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitleNameYAxis(String value)
    {
        final var oldValue = this.titleNameYAxis;
        this.titleNameYAxis = value;
        support.firePropertyChange("titleNameYAxis", oldValue, value);

    }

    /**
     * Gets the value of the titleNameXAxis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitleNameXAxis()
    {
        return titleNameXAxis;
    }

    /**
     * Sets the value of the titleNameXAxis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitleNameXAxis(String value)
    {
        final var oldValue = this.titleNameXAxis;
        this.titleNameXAxis = value;
        support.firePropertyChange("titleNameXAxis", oldValue, value);

    }

    /**
     * Gets the value of the unitID property.
     *
     */
    public int getUnitID()
    {
        return unitID;
    }

    /**
     * Sets the value of the unitID property.
     *
     */
    public void setUnitID(int value)
    {
        this.unitID = value;
    }

    /**
     * Gets the value of the isCourse property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getIsCourse()
    {
        return isCourse;
    }

    /**
     * Sets the value of the isCourse property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsCourse(Boolean value)
    {
        final var oldValue = this.isCourse;
        this.isCourse = value;
        support.firePropertyChange("isCourse", oldValue, value);

    }

    /**
     * Gets the value of the isXStartNull property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getIsXStartNull()
    {
        return isXStartNull;
    }

    /**
     * Sets the value of the isXStartNull property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsXStartNull(Boolean value)
    {
        final var oldValue = this.isXStartNull;
        this.isXStartNull = value;
        support.firePropertyChange("isXStartNull", oldValue, value);

    }

    /**
     * Gets the value of the startDateDisplay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStartDateDisplay()
    {
        return startDateDisplay;
    }

    /**
     * Sets the value of the startDateDisplay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStartDateDisplay(String value)
    {
        final var oldValue = this.startDateDisplay;
        this.startDateDisplay = value;
        support.firePropertyChange("startDateDisplay", oldValue, value);

    }

    /**
     * Gets the value of the endDateDisplay property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEndDateDisplay()
    {
        return endDateDisplay;
    }

    /**
     * Sets the value of the endDateDisplay property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEndDateDisplay(String value)
    {
        final var oldValue = this.endDateDisplay;
        this.endDateDisplay = value;
        support.firePropertyChange("endDateDisplay", oldValue, value);

    }

    /**
     * Gets the value of the titleUnitYAxis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitleUnitYAxis()
    {
        return titleUnitYAxis;
    }

    /**
     * Sets the value of the titleUnitYAxis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitleUnitYAxis(String value)
    {
        final var oldValue = this.titleUnitYAxis;
        this.titleUnitYAxis = value;
        support.firePropertyChange("titleUnitYAxis", oldValue, value);

    }

    /**
     * Gets the value of the titleUnitXAxis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTitleUnitXAxis()
    {
        return titleUnitXAxis;
    }

    /**
     * Sets the value of the titleUnitXAxis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTitleUnitXAxis(String value)
    {
        final var oldValue = this.titleUnitXAxis;
        this.titleUnitXAxis = value;
        support.firePropertyChange("titleUnitXAxis", oldValue, value);

    }

    /**
     * Gets the value of the isEstherPicture property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getIsEstherPicture()
    {
        return isEstherPicture;
    }

    /**
     * Sets the value of the isEstherPicture property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsEstherPicture(Boolean value)
    {
        final var oldValue = this.isEstherPicture;
        this.isEstherPicture = value;
        support.firePropertyChange("isEstherPicture", oldValue, value);

    }

    /**
     * Gets the value of the estherValue property.
     *
     */
    public int getEstherValue()
    {
        return estherValue;
    }

    /**
     * Sets the value of the estherValue property.
     *
     */
    public void setEstherValue(int value)
    {
        this.estherValue = value;
    }

    /**
     * Gets the value of the curvePictures property.
     *
     * @return
     *     possible object is
     *     {@link CurvePicturesType }
     *
     */
    public CurvePicturesType getCurvePictures()
    {
        return curvePictures;
    }

    /**
     * Sets the value of the curvePictures property.
     *
     * @param value
     *     allowed object is
     *     {@link CurvePicturesType }
     *
     */
    public void setCurvePictures(CurvePicturesType value)
    {
        final var oldValue = this.curvePictures;
        this.curvePictures = value;
        // Fires only when the whole CurvePicturesType is replaced. Changes made inside the current
        // object fire nothing here.
        support.firePropertyChange("curvePictures", oldValue, value);

    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getIndex()
    {
        return index;
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setIndex(Integer value)
    {
        final var oldValue = this.index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);

    }

    // Receives events for every object-typed property. These events are delivered on the event
    // dispatch thread.
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    // Receives only events with a matching name, e.g. "xMax" from setXMax. Names of int properties
    // never produce events.
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(propertyName, listener);
    }

    // Removes only a registration made under the same name. A listener added without a name stays
    // registered.
    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(propertyName, listener);
    }

    // Removes only a listener added without a name. Registrations made under a property name stay
    // in place.
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }
}
