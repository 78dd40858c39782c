package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;
import de.syvalio.types.adapters.DoubleNumberAdapter;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB reads and writes the fields directly, not the getters. propOrder fixes the XML element
 * order. version and dbID are left out of propOrder because they are XML attributes, not elements.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "MaterialType", propOrder = { "name", "info", "thickness", "color", "func6ReadOnlyIndex", "isProduct",
        "manufacturerID", "productWebLink", "dateDB", "updateDB", "isLocked", "scalars", "functions" })
public class MaterialType<ST extends ScalarType> implements Serializable, HasScalars<ST> {

    private static final long serialVersionUID = 1L;

    // Excluded from XML. Passing true means listeners are called on the Swing event dispatch
    // thread, so an event fired on another thread reaches them later, not during the setter call.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Info", required = true)
    protected String info;
    @XmlElement(name = "Color", required = true)
    protected String color;
    @XmlJavaTypeAdapter(DoubleNumberAdapter.class)
    @XmlElement(name = "Thickness", required = true)
    protected Double thickness;
    // A primitive, so a missing element reads as 0 rather than null. Its setter fires no property
    // change.
    @XmlElement(name = "Func6ReadOnlyIndex")
    protected int func6ReadOnlyIndex;
    @XmlElement(name = "IsProduct", required = true)
    protected Boolean isProduct;
    // Like func6ReadOnlyIndex, a missing element gives 0 and the setter fires no event.
    @XmlElement(name = "ManufacturerID")
    protected int manufacturerID;
    @XmlElement(name = "ProductWebLink", required = true)
    protected String productWebLink;
    @XmlElement(name = "DateDB", required = true)
    protected String dateDB;
    @XmlElement(name = "UpdateDB", required = true)
    protected String updateDB;
    @XmlElement(name = "IsLocked", required = true)
    protected Boolean isLocked;
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<ST> scalars;
    @XmlElement(name = "Functions", required = true)
    protected FunctionsType functions;
    // Written as an attribute of the material element. It stays null when the attribute is
    // missing.
    @XmlAttribute
    protected Integer version;
    @XmlAttribute
    protected Integer dbID;

    public MaterialType() {
    }

    // Builds a new material from the fields of another. The caller supplies scalars rather than
    // having them taken from the source, so the scalar type parameter may differ from the
    // source's. Functions are rebuilt through FunctionsType's own constructor. The String and
    // boxed fields are shared by reference. Listeners are not carried over: the new instance
    // starts with its own empty support.
    public MaterialType(MaterialType<?> copy, ScalarsType<ST> scalarsCopy) {
        color = copy.color;
        dateDB = copy.dateDB;
        dbID = copy.dbID;
        thickness = copy.thickness;
        func6ReadOnlyIndex = copy.func6ReadOnlyIndex;
        info = copy.info;
        isLocked = copy.isLocked;
        isProduct = copy.isProduct;
        manufacturerID = copy.manufacturerID;
        name = copy.name;
        productWebLink = copy.productWebLink;
        updateDB = copy.updateDB;
        version = copy.version;
        functions = new FunctionsType(copy.functions);
        scalars = scalarsCopy;
    }
    
    // A null source gives an otherwise empty material that holds only the given scalars. In that
    // case functions stays null.
    public static <ST extends ScalarType> MaterialType<ST> of(MaterialType<?> copy, ScalarsType<ST> scalarsCopy) {
        MaterialType<ST> type;
        if (copy == null) {
            type = new MaterialType<ST>();
            type.scalars = scalarsCopy;
        } else {
            type = new MaterialType<ST>(copy, scalarsCopy);
        }
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        String oldValue = this.name;
        this.name = value;
        // Like the other notifying setters, this fires no event when the old and new values are
        // equal and non-null.
        support.firePropertyChange("name", oldValue, value);
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String value) {
        String oldValue = this.info;
        this.info = value;
        support.firePropertyChange("info", oldValue, value);
    }

    public Double getThickness() {
        return thickness;
    }

    // Changing thickness notifies no listeners. Code watching this object sees no event for it.
    public void setThickness(Double value) {
        this.thickness = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        String oldValue = this.color;
        this.color = value;
        support.firePropertyChange("color", oldValue, value);
    }

    public int getFunc6ReadOnlyIndex() {
        return func6ReadOnlyIndex;
    }

    public void setFunc6ReadOnlyIndex(int value) {
        this.func6ReadOnlyIndex = value;
    }

    public Boolean getIsProduct() {
        return isProduct;
    }

    public void setIsProduct(Boolean value) {
        Boolean oldValue = this.isProduct;
        this.isProduct = value;
        support.firePropertyChange("isProduct", oldValue, value);
    }

    public int getManufacturerID() {
        return manufacturerID;
    }

    public void setManufacturerID(int value) {
        this.manufacturerID = value;
    }

    public String getProductWebLink() {
        return productWebLink;
    }

    public void setProductWebLink(String value) {
        String oldValue = this.productWebLink;
        this.productWebLink = value;
        support.firePropertyChange("productWebLink", oldValue, value);
    }

    public String getDateDB() {
        return dateDB;
    }

    public void setDateDB(String value) {
        String oldValue = this.dateDB;
        this.dateDB = value;
        support.firePropertyChange("dateDB", oldValue, value);
    }

    public String getUpdateDB() {
        return updateDB;
    }

    public void setUpdateDB(String value) {
        String oldValue = this.updateDB;
        this.updateDB = value;
        support.firePropertyChange("updateDB", oldValue, value);
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean value) {
        Boolean oldValue = this.isLocked;
        this.isLocked = value;
        support.firePropertyChange("isLocked", oldValue, value);
    }

    // Satisfies HasScalars, so code that works through that interface can reach these scalars.
    @Override
    public ScalarsType<ST> getScalars() {
        return scalars;
    }

    public void setScalars(ScalarsType<ST> value) {
        ScalarsType<ST> oldValue = this.scalars;
        this.scalars = value;
        support.firePropertyChange("scalars", oldValue, value);
    }

    public FunctionsType getFunctions() {
        return functions;
    }

    public void setFunctions(FunctionsType value) {
        FunctionsType oldValue = this.functions;
        this.functions = value;
        support.firePropertyChange("functions", oldValue, value);
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer value) {
        Integer oldValue = this.version;
        this.version = value;
        support.firePropertyChange("version", oldValue, value);
    }

    public Integer getDbID() {
        return dbID;
    }

    public void setDbID(Integer value) {
        Integer oldValue = this.dbID;
        this.dbID = value;
        support.firePropertyChange("dbID", oldValue, value);
    }

    /**
     * Adds a PropertyChangeListener to the listener list. The listener is registered for all properties. The same listener object may be added more than once, and
     * will be called as many times as it is added. If listener is null, no exception is thrown and no action is taken.
     * 
     * @param listener
     *            - The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    /**
     * Adds a PropertyChangeListener for a specific property. The listener will be invoked only when a call on firePropertyChange names that specific property. The
     * same listener object may be added more than once. For each property, the listener will be invoked the number of times it was added for that property. If
     * propertyName or listener is null, no exception is thrown and no action is taken.
     * 
     * @param propertyName
     *            - The name of the property to listen on
     * @param listener
     *            - The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        support.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Removes a PropertyChangeListener for a specific property. If listener was added more than once to the same event source for the specified property, it will
     * be notified one less time after being removed. If propertyName is null, no exception is thrown and no action is taken. If listener is null, or was never
     * added for the specified property, no exception is thrown and no action is taken.
     * 
     * @param propertyName
     *            - The name of the property that was listened on
     * @param listener
     *            - The PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        support.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Remove a PropertyChangeListener from the listener list. This removes a PropertyChangeListener that was registered for all properties. If listener was added
     * more than once to the same event source, it will be notified one less time after being removed. If listener is null, or was never added, no exception is
     * thrown and no action is taken.
     * 
     * @param listener
     *            - The PropertyChangeListener to be removed
     */
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
    }

}
