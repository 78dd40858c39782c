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
 * Java-Klasse für OutputOptionType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="OutputOptionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="IsShown" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="Index" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputOptionType", propOrder = {"name", "id", "isShown"})
public class OutputOptionType implements Serializable {

    // Bound through field access. propOrder writes the elements as name, id, isShown regardless of
    // the order the fields are declared in. Index is an attribute and so stays out of propOrder.
    private static final long serialVersionUID = 1L;
    // Not bound to XML. Listeners run on the Swing event dispatch thread, and a copy starts with
    // no listeners.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "IsShown", required = true)
    protected Boolean isShown;
    // A primitive, so an ID element missing on reading leaves 0.
    @XmlElement(name = "ID", required = true)
    protected int id;
    // Nullable. When it is null, the Index attribute is left out of the written XML.
    @XmlAttribute(name = "Index")
    protected Integer index;

    /**
     * empty constructor
     */
    public OutputOptionType() {
        // nothing to do
    }

    /**
     * Copy-Konstruktor
     * 
     * @param other
     *            Objekt welches kopiert werden soll
     */
    public OutputOptionType(final OutputOptionType other) {
        // All four values are primitives or immutable wrappers and strings, so copying them gives
        // an independent object without deeper copying.
        this.index = other.index;
        this.isShown = other.isShown;
        this.id = other.id;
        this.name = other.name;
    }


    /**
     * Ruft den Wert der name-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link String }
     * 
     */
    public void setName(final String value) {
        final String oldValue = this.name;
        this.name = value;
        this.support.firePropertyChange("name", oldValue, value);
    }

    /**
     * Ruft den Wert der isShown-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getIsShown() {
        return isShown;
    }

    /**
     * Legt den Wert der isShown-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setIsShown(final Boolean value) {
        final Boolean oldValue = this.isShown;
        this.isShown = value;
        // No event fires when old and new are equal and non-null. Null to null does fire.
        this.support.firePropertyChange("isShown", oldValue, value);
    }


    /**
     * Ruft den Wert der index-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Integer }
     * 
     */
    public Integer getIndex() {
        return index;
    }

    /**
     * Legt den Wert der index-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Integer }
     * 
     */
    public void setIndex(final Integer value) {
        final Integer oldValue = this.index;
        this.index = value;
        this.support.firePropertyChange("index", oldValue, value);
    }


    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     */
    public void setId(final int id) {
        final int oldValue = this.id;
        this.id = id;
        this.support.firePropertyChange("id", oldValue, id);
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
     * add property change
     * 
     * @param propertyName
     *            property name
     * @param listener
     *            property change listener
     */
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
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
