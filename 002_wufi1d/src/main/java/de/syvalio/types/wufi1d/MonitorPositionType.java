package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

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
 * One monitor position: an element ID followed by its scalars, plus an Index attribute. JAXB works
 * on the fields directly.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "MonitorPositionType", propOrder = { "elementID", "scalars" })
public class MonitorPositionType<SC extends ScalarType> implements Serializable, HasScalars<SC>
{

    private static final long serialVersionUID = 1L;

    // Excluded from XML. Listeners are called on the Swing event dispatch thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);


    // A primitive, so a missing element reads as 0. Its setter fires no property change, unlike
    // scalars and index.
    @XmlElement(name = "ElementID")
    protected int elementID;

    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<SC> scalars;
    
    // Written as the Index attribute. It stays null when the attribute is missing.
    @XmlAttribute(name = "Index")
    protected Integer index;

    public int getElementID()
    {
        return elementID;
    }

    public void setElementID(int value)
    {
        this.elementID = value;
    }

    // Satisfies HasScalars, so code that works through that interface can reach these scalars.
    @Override
    public ScalarsType<SC> getScalars()
    {
        return scalars;
    }

    public void setScalars(ScalarsType<SC> value)
    {
        ScalarsType<SC> oldValue = this.scalars;
        this.scalars = value;
        support.firePropertyChange("scalars", oldValue, value);
    }

    public Integer getIndex()
    {
        return index;
    }

    // No event fires when the old and new index are equal and non-null.
    public void setIndex(Integer value)
    {
        Integer oldValue = this.index;
        this.index = value;
        support.firePropertyChange("index", oldValue, value);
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
