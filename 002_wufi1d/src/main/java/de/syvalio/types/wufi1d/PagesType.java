package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java-Klasse für PagesType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="PagesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Page" type="PageType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Count" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PagesType", propOrder = {"page"})
public class PagesType implements Serializable {

    // Wraps the repeated Page elements. JAXB fills the list through field access, so pages added
    // while reading fire no events.
    private static final long serialVersionUID = 1L;
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Initialised at declaration, so every instance, including one created by JAXB, starts with a
    // non-null list. JAXB appends unmarshalled pages to it.
    @XmlElement(name = "Page")
    protected List<PageType> page = new ArrayList<>();
    // Holds the Count that setCount or unmarshalling stored. The written Count comes from getCount().
    @XmlTransient
    protected Integer count;

    /**
     * Gets the value of the page property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the page property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PageType }
     * 
     * 
     */
    public List<PageType> getPage() {
        // Returns the live list. Adding or removing pages fires no property event.
        return this.page;
    }

    /**
     * Ruft den Wert der count-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Integer }
     * 
     */
    @XmlAttribute(name = "Count")
    public Integer getCount() {
        // Derived from the list size: two pages give 2, and an empty list gives 0.
        return this.page.size();
    }

    /**
     * Legt den Wert der count-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Integer }
     * 
     */
    public void setCount(final Integer value) {
        final Integer oldValue = this.count;
        this.count = value;
        this.support.firePropertyChange("count", oldValue, value);
    }

    /**
     * add observer
     * 
     * @param listener
     *            listener
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(listener);
    }

    /**
     * add obsever
     * 
     * @param propertyName
     *            property name
     * @param listener
     *            listener
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        this.support.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * remove observer
     * 
     * @param propertyName
     *            property name
     * @param listener
     *            listener
     */
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * remove obsever
     * 
     * @param listener
     *            listener
     */
    public void removePropertyChangeListener(final PropertyChangeListener listener) {
        this.support.removePropertyChangeListener(listener);
    }

}
