/*
 * Binds the list of source entries under a Count attribute and adds change notification for the
 * count. Notification goes through a Swing support object that is excluded from the XML.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourcesType", propOrder = {
    "source"
})
public class SourcesType implements Serializable{
	
	private static final long serialVersionUID = 1L;


	// The true flag makes listeners run on the Swing event dispatch thread.
	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);
	
    @XmlElement(name = "Source")
    protected List<SourceType<ScalarType>> source;
    // Only setCount changes this field, and this field is what gets written as the Count
    // attribute.
    @XmlAttribute(name = "Count")
    protected Integer count;

    public SourcesType() {
        this.source = new ArrayList<SourceType<ScalarType>>();
    }

    // Returns the live list, so callers add or remove entries on it directly.
    public List<SourceType<ScalarType>> getSource() {
        return this.source;
    }
    
    // Returns the list size, not the stored count field.
    public Integer getCount() {
		return source.size();
	}

	public void setCount(Integer value) {
		Integer oldValue = this.count;
		
		this.count = value;
		
		// No event fires if old and new are equal and non-null: setCount(3) after setCount(3)
		// fires nothing, while going from null to 3 fires.
		support.firePropertyChange("count", oldValue, value);
	}
	
	public void addPropertyChangeListener(PropertyChangeListener l) {
		support.addPropertyChangeListener(l);
	}
	
	public void addPropertyChangeListener(String property, PropertyChangeListener l) {
		support.addPropertyChangeListener(property, l);
	}
	
	// Removes only a listener that was registered under this same property name.
	public void removePropertyChangeListener(String property, PropertyChangeListener l) {
		support.removePropertyChangeListener(property, l);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener l) {
		support.removePropertyChangeListener(l);
	}
	
	
}
