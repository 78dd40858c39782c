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
 * Fields are bound directly, so JAXB fills graph and count during unmarshalling without calling
 * the setters, and no property change events fire while loading.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GraphsType", propOrder = {
    "graph"
})
public class GraphsType
    implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Excluded from the XML. Listeners are notified on the Swing event dispatch thread.
    @XmlTransient
    private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "Graph")
    protected List<GraphType> graph = new ArrayList<GraphType>();
    @XmlAttribute(name = "Count")
    protected Integer count;


    /**
     * Gets the value of the graph property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the graph property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGraph().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GraphType }
     * 
     * 
     */
    public List<GraphType> getGraph() {
        // Adding or removing graphs through this list fires no property change event and leaves
        // count unchanged.
        return graph;
    }

    /**
     * Gets the number of graphs in the list.
     * 
     * @return possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCount() {
        // Returns the current list size. The stored count attribute, set by JAXB or setCount, is
        // not read here.
        return graph.size();
    }

    /**
     * Sets the value of the count property.
     * 
     * @param value allowed object is
     *     {@link Integer }
     *     
     */
    public void setCount(Integer value) {
    	Integer oldValue = count;
        this.count = value;
        // Listeners receive the stored attribute values, which can differ from what getCount
        // returns. No event fires when old and new are equal and non-null.
        support.firePropertyChange("count", oldValue, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}
	
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		support.addPropertyChangeListener(propertyName, listener);
	}
	
	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		support.removePropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);		
	}

}
