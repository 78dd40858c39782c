package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * This holds the Function elements in document order. There is no setter, so JAXB fills the list
 * through the field and callers edit it through getFunction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FunctionsType", propOrder = {
		"function"
})
public class FunctionsType implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	@XmlElement(name = "Function")
	protected List<FunctionType> function;

	public FunctionsType() {
	}

	public FunctionsType(final FunctionsType copy) {
		// the list is created lazily, so the source may not have one yet
		if (copy.function != null) {
			// Each entry goes through FunctionType's copy constructor, so the source list must
			// hold no null entries. Listeners are not copied.
			this.function = copy.function.stream()
					.map(FunctionType::new)
					.collect(Collectors.toList());
		}
	}

	/**
	 * Gets the value of the function property.
	 *
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a {@code set} method for the function property.</p>
	 *
	 * <p>For example, to add a new item, do as follows:</p>
	 * <pre>
	 *    getFunction().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link FunctionType }
	 */
	public List<FunctionType> getFunction() {
		// The list is created on first access, so a document without Function elements leaves the
		// field null until then. Adding or removing items fires no change event.
		if (function == null) {
			function = new ArrayList<FunctionType>();
		}
		return this.function;
	}

	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		support.addPropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		support.removePropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}
}
