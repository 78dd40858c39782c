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
 * 
 * Type für die Kurve.
 *
 * <p>Java-Klasse für CurveType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurveType", propOrder = {
    "name",
    "yMin",
    "yMax",
    "yMinValue",
    "yMaxValue",
    "position",
    "num6",
    "num7",
    "curveUnitID",
    "legendName",
    "isMeasuredCurve",
    "curveTypeID",
    "curvePositionIndex"
})
public class CurveType implements Serializable {
    private static final long serialVersionUID = 1L;
    // Kept out of the XML mapping, so only the annotated data fields below are bound. Passing true
    // makes listeners run on the Swing event dispatch thread, even when a setter is called from
    // another thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // JAXB reads and writes these fields directly, bypassing the setters, so unmarshalling fires
    // no change events. Element order follows propOrder, which must name every element field here.
    // Renaming a field means updating propOrder too.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "YMin", required = true)
    protected Double yMin;
    @XmlElement(name = "YMax", required = true)
    protected Double yMax;
    @XmlElement(name = "YMinValue", required = true)
    protected Double yMinValue;
    @XmlElement(name = "YMaxValue", required = true)
    protected Double yMaxValue;
    // Position and the other primitive fields below read as 0 when their element is absent. Their
    // setters fire no change event, so listeners never hear of them.
    @XmlElement(name = "Position")
    protected short position;
    @XmlElement(name = "Num6", required = true)
    protected Boolean num6;
    @XmlElement(name = "Num7")
    protected int num7;
    @XmlElement(name = "CurveUnitID")
    protected int curveUnitID;
    @XmlElement(name = "LegendName", required = true)
    protected String legendName;
    @XmlElement(name = "IsMeasuredCurve", required = true)
    protected Boolean isMeasuredCurve;
    @XmlElement(name = "CurveTypeID")
    protected int curveTypeID;
    @XmlElement(name = "CurvePositionIndex")
    protected int curvePositionIndex;
    // Mapped as an XML attribute, so it is not listed in propOrder, which orders elements only.
    @XmlAttribute(name = "Index")
    protected Integer index;

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        // The old value is captured before assignment so the event carries both.
        // PropertyChangeSupport skips the event when old and new are equal and non-null, so
        // setting the same name again notifies nobody. A change from null to null still fires.
        String oldValue = this.name;
        this.name = value;
        support.firePropertyChange("name", oldValue, value);
    }

    /**
     * Ruft den Wert der yMin-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYMin() {
        return yMin;
    }

    /**
     * Legt den Wert der yMin-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYMin(Double value) {
        Double oldValue = this.yMin;
        this.yMin = value;
        // Event names are the Java property names such as "yMin", not the XML element names such
        // as "YMin".
        support.firePropertyChange("yMin", oldValue, value);
    }

    /**
     * Ruft den Wert der yMax-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYMax() {
        return yMax;
    }

    /**
     * Legt den Wert der yMax-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYMax(Double value) {
        Double oldValue = this.yMax;
        this.yMax = value;
        support.firePropertyChange("yMax", oldValue, value);
    }

    /**
     * Ruft den Wert der yMinValue-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYMinValue() {
        return yMinValue;
    }

    /**
     * Legt den Wert der yMinValue-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYMinValue(Double value) {
        Double oldValue = this.yMinValue;
        this.yMinValue = value;
        support.firePropertyChange("yMinValue", oldValue, value);
    }

    /**
     * Ruft den Wert der yMaxValue-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getYMaxValue() {
        return yMaxValue;
    }

    /**
     * Legt den Wert der yMaxValue-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setYMaxValue(Double value) {
        Double oldValue = this.yMaxValue;
        this.yMaxValue = value;
        support.firePropertyChange("yMaxValue", oldValue, value);
    }

    /**
     * Ruft den Wert der position-Eigenschaft ab.
     * 
     */
    public short getPosition() {
        return position;
    }

    /**
     * Legt den Wert der position-Eigenschaft fest.
     * 
     */
    public void setPosition(short value) {
        this.position = value;
    }

    /**
     * Ruft den Wert der num6-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getNum6() {
        return num6;
    }

    /**
     * Legt den Wert der num6-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNum6(Boolean value) {
        Boolean oldValue = this.num6;
        this.num6 = value;
        support.firePropertyChange("num6", oldValue, value);
    }

    /**
     * Ruft den Wert der num7-Eigenschaft ab.
     * 
     */
    public int getNum7() {
        return num7;
    }

    /**
     * Legt den Wert der num7-Eigenschaft fest.
     * 
     */
    public void setNum7(int value) {
        this.num7 = value;
    }

    /**
     * Ruft den Wert der curveUnitID-Eigenschaft ab.
     * 
     */
    public int getCurveUnitID() {
        return curveUnitID;
    }

    /**
     * Legt den Wert der curveUnitID-Eigenschaft fest.
     * 
     */
    public void setCurveUnitID(int value) {
        this.curveUnitID = value;
    }

    /**
     * Ruft den Wert der legendName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegendName() {
        return legendName;
    }

    /**
     * Legt den Wert der legendName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegendName(String value) {
        String oldValue = this.legendName;
        this.legendName = value;
        support.firePropertyChange("legendName", oldValue, value);
    }

    /**
     * Ruft den Wert der isMeasuredCurve-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIsMeasuredCurve() {
        return isMeasuredCurve;
    }

    /**
     * Legt den Wert der isMeasuredCurve-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsMeasuredCurve(Boolean value) {
        Boolean oldValue = this.isMeasuredCurve;
        this.isMeasuredCurve = value;
        support.firePropertyChange("isMeasuredCurve", oldValue, value);
    }

    /**
     * Ruft den Wert der curveTypeID-Eigenschaft ab.
     * 
     */
    public int getCurveTypeID() {
        return curveTypeID;
    }

    /**
     * Legt den Wert der curveTypeID-Eigenschaft fest.
     * 
     */
    public void setCurveTypeID(int value) {
        this.curveTypeID = value;
    }

    /**
     * Ruft den Wert der curvePositionIndex-Eigenschaft ab.
     * 
     */
    public int getCurvePositionIndex() {
        return curvePositionIndex;
    }

    /**
     * Legt den Wert der curvePositionIndex-Eigenschaft fest.
     * 
     */
    public void setCurvePositionIndex(int value) {
        this.curvePositionIndex = value;
    }

    /**
     * Ruft den Wert der index-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Legt den Wert der index-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIndex(Integer value) {
        Integer oldValue = this.index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);
    }

    // Registers for events of every property whose setter fires one.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    // Registers for one property only. The name must match the string the setter fires, such as
    // "legendName"; primitive properties never fire.
    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

}
