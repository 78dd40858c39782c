package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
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
 * <p>
 * Java-Klasse für OutputOptionsType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="OutputOptionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="OutputOption" type="OutputOptionType" maxOccurs="unbounded"/&gt;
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
@XmlType(name = "OutputOptionsType", propOrder = {"outputOption"})
public class OutputOptionsType implements Serializable {

    // Wraps the repeated OutputOption elements. JAXB fills the list through field access, so
    // reading a document fires no property events.
    private static final long serialVersionUID = 1L;
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "OutputOption")
    protected List<OutputOptionType> outputOption;
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * empty constructor
     */
    public OutputOptionsType() {
        // Starts with an empty list, so instances built here never return null from
        // getOutputOption. JAXB appends unmarshalled entries to this list.
        this.outputOption = new ArrayList<>();
    }

    /**
     * Copy-Konstruktor
     * 
     * @param other
     *            Objekt welches kopiert werden soll
     */
    public OutputOptionsType(final OutputOptionsType other) {
        this.count = other.count;
        // Requires other and every entry in its list to be non-null. Each entry is copied, so a
        // list of 3 options yields 3 new OutputOptionType objects that can be edited without
        // touching the original.
        this.outputOption = other.outputOption.stream().map(OutputOptionType::new).collect(Collectors.toList());
    }


    /**
     * Gets the value of the outputOption property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the outputOption property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getOutputOption().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OutputOptionType }
     * 
     * 
     */
    public List<OutputOptionType> getOutputOption() {
        // Returns the live list, not a copy. Adding or removing entries fires no property event.
        return this.outputOption;
    }

    /**
     * Ruft den Wert der count-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Integer }
     * 
     */
    public Integer getCount() {
        // Derived from the list size, so it follows additions and removals. Four entries give 4,
        // and an empty list gives 0.
        return this.outputOption.size();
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
     *            observer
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
