package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * list with cases
 *
 * @param <T>
 * the type of case
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "DefaultCasesType", propOrder = {
    "case",
    "count"
})
public class DefaultCasesType<T extends DefaultCaseType<? extends ScalarType, ? extends MaterialType<? extends ScalarType>, ? extends LayerType<? extends ScalarType, ? extends MaterialType<? extends ScalarType>>, ? extends ComponentType<? extends ScalarType, ? extends MaterialType<? extends ScalarType>, ? extends LayerType<? extends ScalarType, ? extends MaterialType<? extends ScalarType>>>>> implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
    // Final, because getCase hands out this same list and callers modify the cases through it.
    private final List<T> cases;
    // Receives the Count read from XML, but getCount ignores it and always reports the list size.
    // The written Count therefore follows the list.
    protected Integer count;

    public DefaultCasesType() {
        cases = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public DefaultCasesType(Collection<? super T> cases) {
        // Copies the elements into a new list, so later changes to the argument do not show here.
        // The cast is unchecked: an element of the wrong case subtype is only noticed where it is
        // used as T.
        this.cases = cases.stream().map(c -> (T) c).collect(Collectors.toList());
    }

    /**
     * Gets the value of the case property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the case property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCase().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DefaultCaseType }
     *
     * @return
     *         The value of the case property.
     */
    @XmlElement(name = "Case")
    public List<T> getCase() {
        return cases;
    }

    /**
     * Gets the value of the count property.
     *
     * @return
     *         possible object is
     *         {@link Integer }
     */
    @XmlAttribute(name = "Count", required = true)
    public Integer getCount() {
        return cases.size();
    }

    /**
     * Sets the value of the count property.
     *
     */
    public void setCount(Integer value) {
        Integer oldValue = this.count;
        this.count = value;
        support.firePropertyChange("count", oldValue, value);
    }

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

    // Appends without null or duplicate checks and without a change event.
    public void addCase(T c) {
        this.cases.add(c);
    }
}
