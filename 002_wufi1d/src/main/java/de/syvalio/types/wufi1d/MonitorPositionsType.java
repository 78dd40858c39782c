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
 * Wraps the list of monitor positions and a Count attribute. JAXB works on the fields directly.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "MonitorPositionsType", propOrder = { "monitorPosition" })
public class MonitorPositionsType implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Excluded from XML. Listeners are called on the Swing event dispatch thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    // Starts as an empty list, so getMonitorPosition never returns null on a constructed instance.
    // JAXB adds unmarshalled entries here. The element type is fixed to ScalarType scalars.
    @XmlElement(name = "MonitorPosition")
    protected List<MonitorPositionType<ScalarType>> monitorPosition = new ArrayList<MonitorPositionType<ScalarType>>();

    // Filled from the XML attribute and by setCount. Because access is by field, this is what gets
    // marshalled as Count.
    @XmlAttribute(name = "Count")
    protected Integer count;

    /**
     * Gets the value of the monitorPosition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
     * the JAXB object. This is why there is not a <CODE>set</CODE> method for the monitorPosition property.
     * 
     */
    public List<MonitorPositionType<ScalarType>> getMonitorPosition()
    {
        return this.monitorPosition;
    }

    // Derived from the list, so it is never null and does not read the stored count. An empty list
    // gives 0 whatever setCount stored.
    public Integer getCount()
    {
        return monitorPosition.size();
    }

    // Changes only the stored attribute and fires "count". getCount still reports the list size.
    public void setCount(Integer value)
    {
        Integer oldValue = this.count;
        this.count = value;
        support.firePropertyChange("count", oldValue, value);
    }

    /**
     * Adds a PropertyChangeListener to the listener list. The listener is registered for all properties. The same listener object may be added more than once, and
     * will be called as many times as it is added. If listener is null, no exception is thrown and no action is taken.
     * 
     * @param listener
     *            - The PropertyChangeListener to be added
     */
    public void addPropertyChangeListener(final PropertyChangeListener listener)
    {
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
    public void addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener)
    {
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
    public void removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener)
    {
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
    public void removePropertyChangeListener(final PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }

}
