package de.syvalio.types.wufi1d;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Objects;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.Property;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A simulation case whose state lives in JavaFX properties for UI binding. With XmlAccessType.NONE
 * only the annotated getters and the setters paired with them by name take part in XML. The
 * propOrder names come from those getters: getDataXml gives "dataXml" and isStartDateEditable
 * gives "startDateEditable".
 */
@SuppressWarnings("WeakerAccess")
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "DefaultCaseType", propOrder = {
    "isActive",
    "name",
    "comment",
    "caseId",
    "color",
    "startDate",
    "startDateEditable",
    "dataFile",
    "initialPhi",
    "substrateClass",
    "dataXml",
    "component",
    "controlParams",
    "climate",
    "resultStatistic",
    "grafika",
    "measuringData"
})
public class DefaultCaseType<ST extends ScalarType, MT extends MaterialType<ST>, LT extends LayerType<ST, MT>, CT extends ComponentType<ST, MT, LT>> implements Serializable {

    public static final Color DEFAULT_COLOR = Color.WHITE;

    private static final long serialVersionUID = 2L;
    // Not mapped to XML, since access type NONE binds only annotated members. Passing true makes
    // listeners run on the Swing event dispatch thread.
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    protected final BooleanProperty isActive = new SimpleBooleanProperty();
    protected final StringProperty name = new SimpleStringProperty();
    protected final StringProperty comment = new SimpleStringProperty();
    protected final IntegerProperty caseId = new SimpleIntegerProperty();
    protected final StringProperty startDate = new SimpleStringProperty();
    // These two are filled only when reading files that carry InitialPhi or SubstrateClass. Their
    // getters return null, so the values are never written back, yet they still count in equals
    // and hashCode.
    protected final Property<Double> deprecated_initialPhi = new SimpleObjectProperty<>(null);
    protected final Property<Integer> deprecated_substrateClass = new SimpleObjectProperty<>(null);
    protected final StringProperty dataFile = new SimpleStringProperty();
    // Starts with an empty DataType so getDataXml can ask for its items. A missing Data element
    // leaves this instance in place.
    protected final Property<DataType> data = new SimpleObjectProperty<>(new DataType());
    protected final Property<CT> component = new SimpleObjectProperty<>();
    protected final Property<ControlParamsType> controlParams = new SimpleObjectProperty<>();
    protected final Property<ClimateType> climate = new SimpleObjectProperty<>();
    protected final Property<ResultStatisticType<ScalarType>> resultStatistic = new SimpleObjectProperty<>();
    protected final Property<GrafikaType> grafika = new SimpleObjectProperty<>();
    protected final Property<MeasuringDataType> measuringData = new SimpleObjectProperty<>();
    // An IntegerProperty holds no null, so getIndex never returns null. JavaFX stores a null
    // passed to setIndex as 0.
    protected final IntegerProperty index = new SimpleIntegerProperty();
    private final BooleanProperty isStartDateEditable = new SimpleBooleanProperty();
    private final Property<Color> color = new SimpleObjectProperty<>();

    public DefaultCaseType() {
    }

    // Copy constructor. Scalar values are copied, data gets a new DataType and the given component
    // is used as is. The remaining nested objects are shared with caseType, so a change made
    // through one case shows in the other. Values go straight into the properties, so no change
    // events fire.
    protected DefaultCaseType(DefaultCaseType<?, ?, ?, ?> caseType, CT component) {
        Objects.requireNonNull(caseType, "caseType must be non null");
        this.isActive.set(caseType.isActive.get());
        this.name.set(caseType.name.get());
        this.comment.set(caseType.comment.get());
        this.caseId.set(caseType.caseId.get());
        this.color.setValue(caseType.getColor());
        this.startDate.setValue(caseType.startDate.getValue());
        this.isStartDateEditable.set(caseType.isStartDateEditable.get());
        this.dataFile.set(caseType.dataFile.get());
        this.index.set(caseType.index.get());
        this.deprecated_initialPhi.setValue(caseType.deprecated_initialPhi.getValue());
        this.deprecated_substrateClass.setValue(caseType.deprecated_substrateClass.getValue());
        // A new DataType built from the source's data, not the same instance.
        this.data.setValue(new DataType(caseType.data.getValue()));
        // Use existing component, do not clone it!
        this.component.setValue(component);
        // Do not clone following objects.
        this.controlParams.setValue(caseType.getControlParams());
        this.climate.setValue(caseType.getClimate());
        this.resultStatistic.setValue(caseType.getResultStatistic());
        this.grafika.setValue(caseType.getGrafika());
        this.measuringData.setValue(caseType.getMeasuringData());
    }

    // Writing through these Property objects bypasses the setters. PropertyChangeListeners
    // registered here hear nothing of such changes; only JavaFX listeners see them.
    public BooleanProperty isActiveProperty() {
        return this.isActive;
    }

    //region properties

    public StringProperty nameProperty() {
        return this.name;
    }

    public StringProperty commentProperty() {
        return this.comment;
    }

    public StringProperty startDateProperty() {
        return this.startDate;
    }

    public StringProperty dataFileProperty() {
        return this.dataFile;
    }

    public Property<DataType> dataProperty() {
        return this.data;
    }

    public Property<CT> componentProperty() {
        return this.component;
    }

    public Property<ControlParamsType> controlParamsProperty() {
        return this.controlParams;
    }

    public Property<ClimateType> climateProperty() {
        return this.climate;
    }

    public Property<ResultStatisticType<ScalarType>> resultStatisticProperty() {
        return this.resultStatistic;
    }

    public Property<GrafikaType> grafikaProperty() {
        return this.grafika;
    }

    public Property<MeasuringDataType> measuringDataProperty() {
        return this.measuringData;
    }

    public IntegerProperty indexProperty() {
        return this.index;
    }

    // Returns the same value as isStartDateEditable(). It has no XML annotation, so it adds
    // nothing to the mapping.
    public boolean isIsStartDateEditable() {
        return this.isStartDateEditable.get();
    }

    public BooleanProperty isStartDateEditableProperty() {
        return this.isStartDateEditable;
    }

    public Property<Color> colorProperty() {
        return this.color;
    }

    //endregion

    @XmlElement(name = "Color", required = true)
    public Color getColor() {
        return color.getValue();
    }

    public void setColor(Color value) {
        Color oldValue = this.color.getValue();
        this.color.setValue(value);
        support.firePropertyChange("color", oldValue, value);
    }

    /**
     * Data for XML output; omitted when it has no items.
     */
    @XmlElement(name = "Data")
    protected DataType getDataXml() {
        // Returning null makes JAXB omit the Data element. Requires data to be set: after
        // setData(null) this throws NullPointerException.
        if (data.getValue().getItem().isEmpty()) {
            return null;
        }

        return this.data.getValue();
    }

    // JAXB calls this when reading. A null is ignored so the existing DataType stays.
    private void setDataXml(DataType data) {
        if (Objects.nonNull(data)) {
            this.setData(data);
        }
    }

    public DataType getData() {
        return this.data.getValue();
    }

    public void setData(DataType value) {
        this.data.setValue(value);
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @XmlElement(name = "StartDate", required = true)
    public String getStartDate() {
        return startDate.getValue();
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setStartDate(String value) {
        this.startDate.setValue(value);
    }

    @XmlElement(name = "StartDateEditable")
    public boolean isStartDateEditable() {
        return isStartDateEditable.getValue();
    }

    public void setStartDateEditable(boolean value) {
        this.isStartDateEditable.setValue(value);
    }

    /**
     * Gets the value of the dataFile property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @XmlElement(name = "DataFile", required = true)
    public String getDataFile() {
        return dataFile.getValue();
    }

    /**
     * Sets the value of the dataFile property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setDataFile(String value) {
        this.dataFile.setValue(value);
    }

    /**
     * Simulationsfall aktiv?
     */
    @XmlElement(name = "IsActive", required = true)
    public Boolean getIsActive() {
        // Boxed from a BooleanProperty, so never null.
        return isActive.getValue();
    }

    /**
     * Sets the value of the isActive property.
     *
     * @param value
     *            allowed object is
     *            {@link Boolean }
     */
    public void setIsActive(Boolean value) {
        // The BooleanProperty stores a null value as false, while the event still reports null as
        // the new value.
        Boolean oldValue = this.isActive.getValue();
        this.isActive.setValue(value);
        support.firePropertyChange("isActive", oldValue, value);
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @XmlElement(name = "Name", required = true)
    public String getName() {
        return name.getValue();
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setName(String value) {
        String oldValue = this.name.getValue();
        this.name.setValue(value);
        support.firePropertyChange("name", oldValue, value);
    }

    /**
     * Gets the value of the comment property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    @XmlElement(name = "Comment", required = true)
    public String getComment() {
        return comment.getValue();
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setComment(String value) {
        String oldValue = this.comment.getValue();
        this.comment.setValue(value);
        support.firePropertyChange("comment", oldValue, value);
    }

    /**
     * Case ID
     */
    @XmlElement(name = "CaseID", required = true)
    public int getCaseId() {
        return caseId.get();
    }

    /**
     * Sets the value of the caseId property.
     *
     */
    public void setCaseId(int value) {
        Integer oldValue = this.caseId.getValue();
        this.caseId.setValue(value);
        // The event is named "CaseID", not "caseId" like the property, so a listener registered by
        // name must use this spelling. PropertyChangeSupport skips it when the id is unchanged,
        // since both boxed values are then equal and non-null.
        support.firePropertyChange("CaseID", oldValue, Integer.valueOf(value));
    }

    /**
     * Gets the value of the component property.
     *
     * @return
     *         possible object is
     *         {@link ComponentType }
     */
    @XmlElement(name = "Component", required = true)
    public CT getComponent() {
        return component.getValue();
    }

    /**
     * Sets the value of the component property.
     *
     * @param value
     *            allowed object is
     *            {@link ComponentType }
     */
    public void setComponent(CT value) {
        CT oldValue = this.component.getValue();
        this.component.setValue(value);
        support.firePropertyChange("component", oldValue, value);
    }

    /**
     * Gets the value of the controlParams property.
     *
     * @return
     *         possible object is
     *         {@link ControlParamsType }
     */
    @XmlElement(name = "ControlParams", required = true)
    public ControlParamsType getControlParams() {
        return controlParams.getValue();
    }

    /**
     * Sets the value of the controlParams property.
     *
     * @param value
     *            allowed object is
     *            {@link ControlParamsType }
     */
    public void setControlParams(ControlParamsType value) {
        ControlParamsType oldValue = this.controlParams.getValue();
        this.controlParams.setValue(value);
        support.firePropertyChange("controlParams", oldValue, value);
    }

    /**
     * Gets the value of the climate property.
     *
     * @return
     *         possible object is
     *         {@link ClimateType }
     */
    @XmlElement(name = "Climate", required = true)
    public ClimateType getClimate() {
        return climate.getValue();
    }

    /**
     * Sets the value of the climate property.
     *
     * @param value
     *            allowed object is
     *            {@link ClimateType }
     */
    public void setClimate(ClimateType value) {
        ClimateType oldValue = this.climate.getValue();
        this.climate.setValue(value);
        support.firePropertyChange("climate", oldValue, value);
    }

    /**
     * Gets the value of the resultStatistic property.
     *
     * @return
     *         possible object is
     *         {@link ResultStatisticType }
     */
    @XmlElement(name = "ResultStatistic", required = true)
    public ResultStatisticType<ScalarType> getResultStatistic() {
        return resultStatistic.getValue();
    }

    /**
     * Sets the value of the resultStatistic property.
     *
     * @param value
     *            allowed object is
     *            {@link ResultStatisticType }
     */
    public void setResultStatistic(ResultStatisticType<ScalarType> value) {
        ResultStatisticType<ScalarType> oldValue = this.resultStatistic.getValue();
        this.resultStatistic.setValue(value);
        support.firePropertyChange("resultStatistic", oldValue, value);
    }

    /**
     * Gets the value of the grafika property.
     *
     * @return
     *         possible object is
     *         {@link GrafikaType }
     */
    @XmlElement(name = "Grafika", required = true)
    public GrafikaType getGrafika() {
        return grafika.getValue();
    }

    /**
     * Sets the value of the grafika property.
     *
     * @param value
     *            allowed object is
     *            {@link GrafikaType }
     */
    public void setGrafika(GrafikaType value) {
        GrafikaType oldValue = this.grafika.getValue();
        this.grafika.setValue(value);
        support.firePropertyChange("grafika", oldValue, value);
    }

    /**
     * Gets the value of the measuringData property.
     *
     * @return
     *         possible object is
     *         {@link MeasuringDataType }
     */
    @XmlElement(name = "MeasuringData", required = true)
    public MeasuringDataType getMeasuringData() {
        return measuringData.getValue();
    }

    /**
     * Sets the value of the measuringData property.
     *
     * @param value
     *            allowed object is
     *            {@link MeasuringDataType }
     */
    public void setMeasuringData(MeasuringDataType value) {
        MeasuringDataType oldValue = this.measuringData.getValue();
        this.measuringData.setValue(value);
        support.firePropertyChange("measuringData", oldValue, value);
    }

    /**
     * Gets the value of the index property.
     *
     * @return
     *         possible object is
     *         {@link Integer }
     */
    @XmlAttribute(name = "Index")
    public Integer getIndex() {
        return index.get();
    }

    /**
     * Sets the value of the index property.
     *
     * @param value
     *            allowed object is
     *            {@link Integer }
     */
    public void setIndex(Integer value) {
        Integer oldValue = this.index.getValue();
        this.index.setValue(value);
        support.firePropertyChange("index", oldValue, value);
    }

    /**
     * Gets the value of the initialPhi property; always null, so it is read but never written.
     *
     * @return
     *         possible object is
     *         {@link Double }
     */
    @XmlElement(name = "InitialPhi")
    private Double getInitialPhi() {
        return null;
    }

    // Used only when reading XML. Keeps the read value for equals and hashCode.
    private void setInitialPhi(Double value) {
        this.deprecated_initialPhi.setValue(value);
    }

    /**
     * Gets the value of the substrateClass property; always null, so it is read but never written.
     *
     * @return
     *         possible object is
     *         {@link Integer }
     */
    @XmlElement(name = "SubstrateClass")
    private Integer getSubstrateClass() {
        return null;
    }

    // Compares only the scalar fields, color and the two legacy values. caseId, data, component
    // and the other nested objects are ignored, so cases that differ only there are equal. A
    // subclass instance can equal a base instance.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DefaultCaseType<?, ?, ?, ?>)) return false;
        DefaultCaseType<?, ?, ?, ?> caseType = (DefaultCaseType<?, ?, ?, ?>) o;
        return Objects.equals(isActive.getValue(), caseType.isActive.getValue())
                && Objects.equals(name.getValue(), caseType.name.getValue())
                && Objects.equals(comment.getValue(), caseType.comment.getValue())
                && Objects.equals(startDate.getValue(), caseType.startDate.getValue())
                && Objects.equals(deprecated_initialPhi.getValue(), caseType.deprecated_initialPhi.getValue())
                && Objects.equals(deprecated_substrateClass.getValue(), caseType.deprecated_substrateClass.getValue())
                && Objects.equals(dataFile.getValue(), caseType.dataFile.getValue())
                && Objects.equals(index.getValue(), caseType.index.getValue())
                && Objects.equals(isStartDateEditable.getValue(), caseType.isStartDateEditable.getValue())
                && Objects.equals(color.getValue(), caseType.color.getValue());
    }

    // Must hash exactly the fields equals compares. All of them are mutable, so a case must not be
    // changed while it is a key in a hash-based collection.
    @Override
    public int hashCode() {
        return Objects.hash(isActive.getValue(), name.getValue(), comment.getValue(), startDate.getValue(),
                deprecated_initialPhi.getValue(), deprecated_substrateClass.getValue(), dataFile.getValue(), index.getValue(),
                isStartDateEditable.getValue(), color.getValue());
    }

    private void setSubstrateClass(Integer value) {
        this.deprecated_substrateClass.setValue(value);
    }

    // Only setters that call firePropertyChange reach these listeners: color, isActive, name,
    // comment, caseId, component, controlParams, climate, resultStatistic, grafika, measuringData
    // and index.
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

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
