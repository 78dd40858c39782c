/*
 * Holds the drawing style of one curve as a JAXB-mapped bean. Line width, colour, line properties
 * ID and dash and gap lengths are XML elements, the curve itself is a nested element, and its
 * position is an Index attribute. The setters for width, dash, gap, curve and index notify
 * property-change listeners, while setColor and setLinePropertiesID assign without an event.
 */
package de.syvalio.types.wufi1d;

import java.awt.Color;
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
 * FIELD access lets JAXB set fields directly on load, bypassing the setters and their events.
 * propOrder leaves out index because it maps to an attribute, not an element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurvePictureType", propOrder = {
   "lineWidth",
   "color",
   "linePropertiesID",
   "lengthOfDash",
   "lengthOfGap",
   "curve"
})
public class CurvePictureType implements Serializable {

   private static final long serialVersionUID = 1L;

   // Excluded from XML. Events are delivered on the Swing event dispatch thread, so a setter
   // called from another thread returns before listeners run.
   @XmlTransient
   private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "LineWidth", required = true)
   protected Double lineWidth;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "Color")
   protected Color color;
   // Being a primitive, it reads 0 on a new object and is written even if it was never set.
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "LinePropertiesID")
   protected int linePropertiesID;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "LengthOfDash", required = true)
   protected Double lengthOfDash;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "LengthOfGap", required = true)
   protected Double lengthOfGap;
   @SuppressWarnings("WeakerAccess")
   @XmlElement(name = "Curve", required = true)
   protected CurveType curve;
   // Written as an attribute of this element rather than as a child, so a null index leaves the
   // attribute out.
   @SuppressWarnings("WeakerAccess")
   @XmlAttribute(name = "Index")
   protected Integer index;

   public Double getLineWidth() {
      return lineWidth;
   }

   public void setLineWidth(Double value) {
      Double oldValue = this.lineWidth;
      this.lineWidth = value;
      // Equal non-null Double values suppress the event: setting 1.5 over 1.5 notifies nobody,
      // while null over null still fires.
      support.firePropertyChange("lineWidth", oldValue, value);
   }

   public Color getColor() {
      return color;
   }

   // No event fires here, so listeners never learn of colour changes; setLinePropertiesID behaves
   // the same way.
   public void setColor(Color value) {
      this.color = value;
   }

   public int getLinePropertiesID() {
      return linePropertiesID;
   }

   public void setLinePropertiesID(int value) {
      this.linePropertiesID = value;
   }

   public Double getLengthOfDash() {
      return lengthOfDash;
   }

   public void setLengthOfDash(Double value) {
      Double oldValue = this.lengthOfDash;
      this.lengthOfDash = value;
      support.firePropertyChange("lengthOfDash", oldValue, value);
   }

   public Double getLengthOfGap() {
      return lengthOfGap;
   }

   public void setLengthOfGap(Double value) {
      Double oldValue = this.lengthOfGap;
      this.lengthOfGap = value;
      support.firePropertyChange("lengthOfGap", oldValue, value);
   }

   public CurveType getCurve() {
      return curve;
   }

   public void setCurve(CurveType value) {
      CurveType oldValue = this.curve;
      this.curve = value;
      // Replacing the curve fires an event; changes made inside the returned CurveType do not.
      support.firePropertyChange("curve", oldValue, value);
   }

   public Integer getIndex() {
      return index;
   }

   public void setIndex(Integer value) {
      Integer oldValue = this.index;
      this.index = value;
      support.firePropertyChange("index", oldValue, value);
   }

   public void addPropertyChangeListener(PropertyChangeListener listener) {
      support.addPropertyChangeListener(listener);
   }

   public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
      support.addPropertyChangeListener(propertyName, listener);
   }

   // Listeners registered under a property name are removed only through this overload.
   public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
      support.removePropertyChangeListener(propertyName, listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener) {
      support.removePropertyChangeListener(listener);
   }

}
