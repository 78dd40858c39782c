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
 * <p>
 * Java-Klasse für OptionsType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="OptionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AskForClose" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="AskForDelete" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="AskForExit" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="IsCourseAndProfileSaved" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="IsFilmSaved" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="UnitsID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="AskForProcessing" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="HideThermalOnly" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="ShowHygrothermalfunctions" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="IncludeHeader" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="DateFormat" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ValueFormat" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ColumnSeparator" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="HeattransferID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="LanID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ShowExtendedNumericalSettings" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="OutputOptions" type="OutputOptionsType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@SuppressWarnings("javadoc")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder = {"askForClose", "askForDelete", "askForExit", "isCourseAndProfileSaved",
        "isFilmSaved", "unitsID", "askForProcessing", "hideThermalOnly", "showHygrothermalfunctions", "includeHeader",
        "dateFormat", "valueFormat", "columnSeparator", "heattransferID", "lanID", "showExtendedNumericalSettings",
        "outputOptions"})
public class OptionsType implements Serializable {

    // Bound to the OptionsType schema type through field access, so JAXB reads and writes the
    // fields directly. The setters and their change events do not run while a document is
    // unmarshalled. Every bound field must also be named in propOrder, and propOrder fixes the
    // order in which elements are written.
    private static final long serialVersionUID = 1L;
    // Excluded from XML binding so JAXB does not try to map the listener registry. The notify flag
    // is true, so listeners always run on the Swing event dispatch thread, and events fired from
    // another thread are posted there and arrive later. Each instance, including a copy, starts
    // with no listeners.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // The Boolean wrappers may be null until they are set or read from XML. The getters return
    // them as they are, so unboxing a null in caller code throws NullPointerException.
    @XmlElement(name = "AskForClose", required = true)
    protected Boolean askForClose;
    @XmlElement(name = "AskForDelete", required = true)
    protected Boolean askForDelete;
    @XmlElement(name = "AskForExit", required = true)
    protected Boolean askForExit;
    @XmlElement(name = "IsCourseAndProfileSaved", required = true)
    protected Boolean isCourseAndProfileSaved;
    @XmlElement(name = "IsFilmSaved", required = true)
    protected Boolean isFilmSaved;
    // A primitive int is always written. If the element is absent when reading, the field keeps
    // its default of 0.
    @XmlElement(name = "UnitsID")
    protected int unitsID;
    @XmlElement(name = "AskForProcessing", required = true)
    protected Boolean askForProcessing;
    @XmlElement(name = "HideThermalOnly", required = true)
    protected Boolean hideThermalOnly;
    @XmlElement(name = "ShowHygrothermalfunctions", required = true)
    protected Boolean showHygrothermalfunctions;
    @XmlElement(name = "IncludeHeader", required = true)
    protected Boolean includeHeader;
    @XmlElement(name = "DateFormat", required = true)
    protected String dateFormat;
    @XmlElement(name = "ValueFormat", required = true)
    protected String valueFormat;
    @XmlElement(name = "ColumnSeparator", required = true)
    protected String columnSeparator;
    // Required in the schema, but as a primitive it cannot be null, so 0 cannot be told apart from
    // a value that was never set.
    @XmlElement(name = "HeattransferID", required = true)
    protected int heattransferID;
    @XmlElement(name = "LanID", required = true)
    protected int lanID;
    @XmlElement(name = "ShowExtendedNumericalSettings", required = true)
    protected Boolean showExtendedNumericalSettings;
    @XmlElement(name = "OutputOptions", required = true)
    protected OutputOptionsType outputOptions;

    /**
     * empty constructor
     */
    public OptionsType() {
        // nothing to do
    }

    /**
     * Copy-Konstruktor
     * 
     * @param other
     *            Objekt welches kopiert werden soll
     */
    public OptionsType(final OptionsType other) {
        // Boolean, String and int values are immutable, so the original and the copy can share
        // them. Only outputOptions needs its own instance.
        this.askForClose = other.askForClose;
        this.askForDelete = other.askForDelete;
        this.askForExit = other.askForExit;
        
        this.askForProcessing = other.askForProcessing;
        this.isCourseAndProfileSaved = other.isCourseAndProfileSaved;
        this.isFilmSaved = other.isFilmSaved;
        this.unitsID = other.unitsID;
        this.hideThermalOnly = other.hideThermalOnly;
        this.showHygrothermalfunctions = other.showHygrothermalfunctions;
        this.includeHeader = other.includeHeader;
        this.dateFormat = other.dateFormat;
        this.valueFormat = other.valueFormat;
        this.columnSeparator = other.columnSeparator;
        this.heattransferID = other.heattransferID;
        this.lanID = other.lanID;
        this.showExtendedNumericalSettings = other.showExtendedNumericalSettings;
        // Requires other.outputOptions to be non-null, because the nested copy constructor reads
        // its argument's fields and throws NullPointerException on null. The copy gets its own
        // list of copied entries, so editing one object's options leaves the other unchanged.
        this.outputOptions = new OutputOptionsType(other.outputOptions);
    }

    /**
     * Ruft den Wert der askForClose-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getAskForClose() {
        return askForClose;
    }

    /**
     * Legt den Wert der askForClose-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setAskForClose(final Boolean value) {
        final Boolean oldValue = this.askForClose;
        this.askForClose = value;
        // firePropertyChange sends nothing when old and new are equal and non-null. Setting TRUE
        // twice gives one event, while null to null still fires.
        this.support.firePropertyChange("askForClose", oldValue, value);
    }

    /**
     * Ruft den Wert der askForDelete-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getAskForDelete() {
        return askForDelete;
    }

    /**
     * Legt den Wert der askForDelete-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setAskForDelete(final Boolean value) {
        final Boolean oldValue = this.askForDelete;
        this.askForDelete = value;
        this.support.firePropertyChange("askForDelete", oldValue, value);
    }

    /**
     * Ruft den Wert der askForExit-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getAskForExit() {
        return askForExit;
    }

    /**
     * Legt den Wert der askForExit-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setAskForExit(final Boolean value) {
        final Boolean oldValue = this.askForExit;
        this.askForExit = value;
        this.support.firePropertyChange("askForExit", oldValue, value);
    }

    /**
     * Ruft den Wert der isCourseAndProfileSaved-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getIsCourseAndProfileSaved() {
        return isCourseAndProfileSaved;
    }

    /**
     * Legt den Wert der isCourseAndProfileSaved-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setIsCourseAndProfileSaved(final Boolean value) {
        final Boolean oldValue = this.isCourseAndProfileSaved;
        this.isCourseAndProfileSaved = value;
        // Fires under "isCourseAndProfileSaved". setCourseAndProfileSaved changes the same field
        // but fires "courseAndProfileSaved", so a listener registered for one name misses changes
        // made through the other setter.
        this.support.firePropertyChange("isCourseAndProfileSaved", oldValue, value);
    }

    /**
     * Ruft den Wert der isFilmSaved-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getIsFilmSaved() {
        return isFilmSaved;
    }

    /**
     * Legt den Wert der isFilmSaved-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setIsFilmSaved(final Boolean value) {
        final Boolean oldValue = this.isFilmSaved;
        this.isFilmSaved = value;
        // Fires under "isFilmSaved", while setFilmSaved writes the same field under "filmSaved".
        // Name-filtered listeners see only the setter whose name they registered.
        this.support.firePropertyChange("isFilmSaved", oldValue, value);
    }

    /**
     * Ruft den Wert der unitsID-Eigenschaft ab.
     * 
     */
    public int getUnitsID() {
        return unitsID;
    }

    /**
     * Legt den Wert der unitsID-Eigenschaft fest.
     * 
     */
    public void setUnitsID(final int value) {
        this.unitsID = value;
    }

    /**
     * Ruft den Wert der askForProcessing-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getAskForProcessing() {
        return askForProcessing;
    }

    /**
     * Legt den Wert der askForProcessing-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setAskForProcessing(final Boolean value) {
        final Boolean oldValue = this.askForProcessing;
        this.askForProcessing = value;
        this.support.firePropertyChange("askForProcessing", oldValue, value);
    }

    /**
     * @return the courseAndProfileSaved
     */
    public Boolean getCourseAndProfileSaved() {
        // Reads the same field as getIsCourseAndProfileSaved, so both getters always return the
        // same value.
        return this.isCourseAndProfileSaved;
    }

    /**
     * @param courseAndProfileSaved
     *            the courseAndProfileSaved to set
     */
    public void setCourseAndProfileSaved(final Boolean courseAndProfileSaved) {
        final Boolean oldValue = this.isCourseAndProfileSaved;
        this.isCourseAndProfileSaved = courseAndProfileSaved;
        // The event name differs from setIsCourseAndProfileSaved although the field is shared. A
        // listener for "isCourseAndProfileSaved" is not told about this change.
        this.support.firePropertyChange("courseAndProfileSaved", oldValue, courseAndProfileSaved);
    }

    /**
     * @return the filmSaved
     */
    public Boolean getFilmSaved() {
        return this.isFilmSaved;
    }

    /**
     * @param filmSaved
     *            the filmSaved to set
     */
    public void setFilmSaved(final Boolean filmSaved) {
        final Boolean oldValue = this.isFilmSaved;
        this.isFilmSaved = filmSaved;
        // The event name differs from setIsFilmSaved although the field is shared. A listener for
        // "isFilmSaved" is not told about this change.
        this.support.firePropertyChange("filmSaved", oldValue, filmSaved);
    }

    /**
     * @return the hideThermalOnly
     */
    public Boolean getHideThermalOnly() {
        return this.hideThermalOnly;
    }

    /**
     * @param hideThermalOnly
     *            the hideThermalOnly to set
     */
    public void setHideThermalOnly(final Boolean hideThermalOnly) {
        final Boolean oldValue = this.hideThermalOnly;
        this.hideThermalOnly = hideThermalOnly;
        this.support.firePropertyChange("hideThermalOnly", oldValue, hideThermalOnly);
    }

    /**
     * @return the showHygrothermalfunctions
     */
    public Boolean getShowHygrothermalfunctions() {
        return this.showHygrothermalfunctions;
    }

    /**
     * @param showHygrothermalfunctions
     *            the showHygrothermalfunctions to set
     */
    public void setShowHygrothermalfunctions(final Boolean showHygrothermalfunctions) {
        final Boolean oldValue = this.showHygrothermalfunctions;
        this.showHygrothermalfunctions = showHygrothermalfunctions;
        this.support.firePropertyChange("showHygrothermalfunctions", oldValue, showHygrothermalfunctions);
    }

    /**
     * @return the includeHeader
     */
    public Boolean getIncludeHeader() {
        return this.includeHeader;
    }

    /**
     * @param includeHeader
     *            the includeHeader to set
     */
    public void setIncludeHeader(final Boolean includeHeader) {
        final Boolean oldValue = this.includeHeader;
        this.includeHeader = includeHeader;
        this.support.firePropertyChange("includeHeader", oldValue, includeHeader);
    }

    /**
     * @return the dateFormat
     */
    public String getDateFormat() {
        return this.dateFormat;
    }

    /**
     * @param dateFormat
     *            the dateFormat to set
     */
    public void setDateFormat(final String dateFormat) {
        final String oldValue = this.dateFormat;
        this.dateFormat = dateFormat;
        this.support.firePropertyChange("dateFormat", oldValue, dateFormat);
    }

    /**
     * @return the valueFormat
     */
    public String getValueFormat() {
        return this.valueFormat;
    }

    /**
     * @param valueFormat
     *            the valueFormat to set
     */
    public void setValueFormat(final String valueFormat) {
        final String oldValue = this.valueFormat;
        this.valueFormat = valueFormat;
        this.support.firePropertyChange("valueFormat", oldValue, valueFormat);
    }

    /**
     * @return the columnSeparator
     */
    public String getColumnSeparator() {
        return this.columnSeparator;
    }

    /**
     * @param columnSeparator
     *            the columnSeparator to set
     */
    public void setColumnSeparator(final String columnSeparator) {
        final String oldValue = this.columnSeparator;
        this.columnSeparator = columnSeparator;
        this.support.firePropertyChange("columnSeparator", oldValue, columnSeparator);
    }

    /**
     * @return the heattransferID
     */
    public int getHeattransferID() {
        return this.heattransferID;
    }

    /**
     * @param heattransferID
     *            the heattransferID to set
     */
    public void setHeattransferID(final int heattransferID) {
        final int oldValue = this.heattransferID;
        this.heattransferID = heattransferID;
        // The int overload fires only when the two values differ. Changing 2 to 2 sends nothing,
        // and 2 to 3 sends one event carrying the boxed values.
        this.support.firePropertyChange("heattransferID", oldValue, heattransferID);
    }

    /**
     * @return the lanID
     */
    public int getLanID() {
        return this.lanID;
    }

    /**
     * @param lanID
     *            the lanID to set
     */
    public void setLanID(final int lanID) {
        final int oldValue = this.lanID;
        this.lanID = lanID;
        this.support.firePropertyChange("lanID", oldValue, lanID);
    }

    /**
     * @return the showExtendedNumericalSettings
     */
    public Boolean getShowExtendedNumericalSettings() {
        return this.showExtendedNumericalSettings;
    }

    /**
     * @param showExtendedNumericalSettings
     *            the showExtendedNumericalSettings to set
     */
    public void setShowExtendedNumericalSettings(final Boolean showExtendedNumericalSettings) {
        final Boolean oldValue = this.showExtendedNumericalSettings;
        this.showExtendedNumericalSettings = showExtendedNumericalSettings;
        this.support.firePropertyChange("showExtendedNumericalSettings", oldValue, showExtendedNumericalSettings);
    }

    /**
     * Ruft den Wert der outputOptions-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link OutputOptionsType }
     * 
     */
    public OutputOptionsType getOutputOptions() {
        return outputOptions;
    }

    /**
     * Legt den Wert der outputOptions-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link OutputOptionsType }
     * 
     */
    public void setOutputOptions(final OutputOptionsType value) {
        final OutputOptionsType oldValue = this.outputOptions;
        this.outputOptions = value;
        // Only replacing the reference can fire here. Changes made inside the OutputOptionsType
        // object fire nothing on this class, and a replacement that is equal by equals fires
        // nothing either.
        this.support.firePropertyChange("outputOptions", oldValue, value);
    }

    /**
     * add observer
     * 
     * @param listener
     *            listener
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        // An unnamed listener receives every property event this class fires, whatever the name.
        this.support.addPropertyChangeListener(listener);
    }

    /**
     * add property change
     * 
     * @param propertyName
     *            property name
     * @param listener
     *            property change listener
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        // A named listener receives only events whose name matches exactly, so "filmSaved" and
        // "isFilmSaved" are separate registrations.
        this.support.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * remove property change
     * 
     * @param propertyName
     *            property change
     * @param listener
     *            listener
     */
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        // Removes only a registration made with the same property name and listener; an unnamed
        // registration stays.
        this.support.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * remove observer
     * 
     * @param listener
     *            listener
     */
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(listener);
    }

}
