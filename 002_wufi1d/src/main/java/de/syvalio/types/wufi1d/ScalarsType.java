package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.jetbrains.annotations.Nullable;

/**
 * <p>Java class for ScalarsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScalarsType", propOrder = {
    "scalar"
})
public class ScalarsType<SC extends ScalarType> implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // A default instance holds an ArrayList, while the copy constructor installs a
    // CopyOnWriteArrayList.
    @XmlElement(name = "Scalar")
    protected List<SC> scalar = new ArrayList<>();

    // The written Count comes from getCount().
    @XmlTransient
    protected Integer count;

    public ScalarsType() { /* do nothing */ }

    // Each element is rebuilt with the ScalarType copy constructor. Every element of the copy is
    // therefore exactly a ScalarType whatever SC is, and the cast to SC is unchecked. The new list
    // copies its array on each change. The count field is taken over unchanged, and listeners are
    // not copied.
    public ScalarsType(ScalarsType<? super SC> copy) {
        this.count = copy.count;
        this.scalar = copy.scalar.stream()
                .map(ScalarType::new)
                .map(scalarType -> (SC) scalarType)
                .collect(Collectors.collectingAndThen(Collectors.toList(), CopyOnWriteArrayList::new));
    }

    // Never returns null. A null source yields an empty instance whose count is null.
    public static <ST extends ScalarType> ScalarsType<ST> of(final @Nullable ScalarsType<ST> copy) {
        if (copy == null)
            return new ScalarsType<>();
        return new ScalarsType<>(copy);
    }

    /**
     * Gets the value of the scalar property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scalar property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getScalar().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ScalarType }
     *
     *
     * @return
     *     The value of the scalar property.
     */
    public List<SC> getScalar() {
        // Live list. Changes go straight into this object and fire no property event.
        return scalar;
    }

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    @XmlAttribute(name = "Count")
    public Integer getCount() {
        // Returns the list size, which is written as the Count attribute, and ignores the stored
        // count.
        return scalar.size();
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setCount(Integer value) {
        final var oldValue = this.count;
        this.count = value;
        // Fires a "count" event but leaves the scalar list untouched.
        support.firePropertyChange("count", oldValue, value);

    }

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }
}
