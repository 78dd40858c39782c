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
 * <p>
 * Java-Klasse für PageType complex type.
 * 
 * <p>
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="PageType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="GraphCount" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="IsPortrait" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="IncludeInSummary" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="Graphs" type="GraphsType"/&gt;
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
@XmlType(name = "PageType", propOrder = {"name", "graphCount", "isPortrait", "includeInSummary", "graphs"})
public class PageType implements Serializable {

    // Bound through field access. propOrder writes name, graphCount, isPortrait, includeInSummary
    // and graphs in that order, and index is an attribute, so it stays out of propOrder. Having no
    // explicit constructor leaves Java's no-arg constructor, which JAXB needs to create instances.
    private static final long serialVersionUID = 1L;
    // Not bound to XML. Listeners run on the Swing event dispatch thread, and calls from other
    // threads are delivered there later.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "Name", required = true)
    protected String name;
    // A primitive without the required flag. It is always written, and it stays 0 when the element
    // is missing on reading.
    @XmlElement(name = "GraphCount")
    protected int graphCount;
    @XmlElement(name = "IsPortrait", required = true)
    protected Boolean isPortrait;
    @XmlElement(name = "IncludeInSummary", required = true)
    protected Boolean includeInSummary;
    // No default instance is created, so callers must handle null until a value is set or read
    // from XML.
    @XmlElement(name = "Graphs", required = true)
    protected GraphsType graphs;
    // Nullable. When it is null, the Index attribute is left out of the written XML.
    @XmlAttribute(name = "Index")
    protected Integer index;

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
     * Ruft den Wert der includeInSummary-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getIncludeInSummary() {
        return includeInSummary;
    }

    /**
     * Legt den Wert der includeInSummary-Eigenschaft fest.
     * 
     * @param includeInSummary
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setIncludeInSummary(final Boolean includeInSummary) {
        final Boolean oldValue = this.includeInSummary;
        this.includeInSummary = includeInSummary;
        this.support.firePropertyChange("includeInSummary", oldValue, includeInSummary);
    }

    /**
     * Ruft den Wert der graphCount-Eigenschaft ab.
     * 
     */
    public int getGraphCount() {
        return graphCount;
    }

    /**
     * Legt den Wert der graphCount-Eigenschaft fest.
     * 
     */
    public void setGraphCount(final int value) {
        final int oldValue = this.graphCount;
        this.graphCount = value;
        this.support.firePropertyChange("graphCount", oldValue, value);
    }

    /**
     * Ruft den Wert der isPortrait-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link Boolean }
     * 
     */
    public Boolean getIsPortrait() {
        return isPortrait;
    }

    /**
     * Legt den Wert der isPortrait-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link Boolean }
     * 
     */
    public void setIsPortrait(final Boolean value) {
        final Boolean oldValue = this.isPortrait;
        this.isPortrait = value;
        this.support.firePropertyChange("isPortrait", oldValue, value);
    }

    /**
     * Ruft den Wert der graphs-Eigenschaft ab.
     * 
     * @return mögliches Objekt ist {@link GraphsType }
     * 
     */
    public GraphsType getGraphs() {
        return graphs;
    }

    /**
     * Legt den Wert der graphs-Eigenschaft fest.
     * 
     * @param value
     *            zulässiges Objekt ist {@link GraphsType }
     * 
     */
    public void setGraphs(final GraphsType value) {
        final GraphsType oldValue = this.graphs;
        this.graphs = value;
        // Only replacing the reference can fire here. Changes made inside the GraphsType object
        // fire nothing on the page, and a replacement equal by equals fires nothing either.
        this.support.firePropertyChange("graphs", oldValue, value);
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
        // Receives only events whose name matches exactly, such as "isPortrait".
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
