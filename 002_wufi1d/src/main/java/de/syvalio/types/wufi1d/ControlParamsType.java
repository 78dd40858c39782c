/*
 * Holds a run's control parameters as a JAXB-mapped bean: three string fields plus nested
 * numerical-settings and time-profile objects, written as XML elements in propOrder sequence. Each
 * setter replaces its value and then notifies listeners registered through the add methods. It
 * does this through a per-instance SwingPropertyChangeSupport that is kept out of the XML.
 */
package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB fills the fields directly while unmarshalling, so loaded values produce
 * no change events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ControlParamsType", propOrder = {
   "doOutputCourses",
   "doOutputProfiles",
   "doOutputFilm",
   "numericalSettings",
   "timeProfiles"
})
public class ControlParamsType implements Serializable {
   
   private static final long serialVersionUID = 1L;
   // The true argument delivers events on the Swing event dispatch thread; a setter called off
   // that thread returns before listeners run.
   @XmlTransient
   private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
   // Stored as a String, so the XML text is kept as it stands, and null remains when the element
   // is absent.
   @XmlElement(name = "DoOutputCourses", required = true)
   protected String doOutputCourses;
   @XmlElement(name = "DoOutputProfiles", required = true)
   protected String doOutputProfiles;
   @XmlElement(name = "DoOutputFilm", required = true)
   protected String doOutputFilm;
   // Fixed to the base ScalarType rather than a type parameter, so this class declares no scalar
   // type parameter of its own.
   @XmlElement(name = "NumericalSettings", required = true)
   protected NumericalSettingsType<ScalarType> numericalSettings;
   @XmlElement(name = "TimeProfiles", required = true)
   protected TimeProfilesType timeProfiles;

   /**
    * Gets the value of the doOutputCourses property.
    *
    */
   public String getDoOutputCourses() {
      return doOutputCourses;
   }

   /**
    * Sets the value of the doOutputCourses property.
    *
    */
   public void setDoOutputCourses(String value) {
      String oldValue = this.doOutputCourses;
      this.doOutputCourses = value;
      // No event fires when the old and new strings are equal and non-null; replacing null with
      // null still fires.
      support.firePropertyChange("doOutputCourses", oldValue, value);
   }

   /**
    * Gets the value of the doOutputProfiles property.
    */
   public String getDoOutputProfiles() {
      return doOutputProfiles;
   }

   /**
    * Sets the value of the doOutputProfiles property.
    */
   public void setDoOutputProfiles(String value) {
      String oldValue = this.doOutputProfiles;
      this.doOutputProfiles = value;
      support.firePropertyChange("doOutputProfiles", oldValue, value);
   }

   /**
    * Gets the value of the doOutputFilm property.
    *
    */
   public String getDoOutputFilm() {
      return doOutputFilm;
   }

   /**
    * Sets the value of the doOutputFilm property.
    *
    */
   public void setDoOutputFilm(String value) {
      String oldValue = this.doOutputFilm;
      this.doOutputFilm = value;
      support.firePropertyChange("doOutputFilm", oldValue, value);
   }

   /**
    * Gets the value of the numericalSettings property.
    *
    */
   public NumericalSettingsType<ScalarType> getNumericalSettings() {
      return numericalSettings;
   }

   /**
    * Sets the value of the numericalSettings property.
    *
    */
   public void setNumericalSettings(NumericalSettingsType<ScalarType> value) {
      NumericalSettingsType<ScalarType> oldValue = this.numericalSettings;
      this.numericalSettings = value;
      // Only replacing the nested object fires; edits inside the returned settings object reach no
      // listener here.
      support.firePropertyChange("numericalSettings", oldValue, value);
   }

   /**
    * Gets the value of the timeProfiles property.
    *
    */
   public TimeProfilesType getTimeProfiles() {
      return timeProfiles;
   }

   /**
    * Sets the value of the timeProfiles property.
    *
    */
   public void setTimeProfiles(TimeProfilesType value) {
      TimeProfilesType oldValue = this.timeProfiles;
      this.timeProfiles = value;
      support.firePropertyChange("timeProfiles", oldValue, value);
   }

   public void addPropertyChangeListener(PropertyChangeListener listener) {
      support.addPropertyChangeListener(listener);
   }

   public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
      support.addPropertyChangeListener(propertyName, listener);
   }

   // A listener added under a property name is removed only by this named overload, not by the
   // single-argument one.
   public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
      support.removePropertyChangeListener(propertyName, listener);
   }

   public void removePropertyChangeListener(PropertyChangeListener listener) {
      support.removePropertyChangeListener(listener);
   }

}
