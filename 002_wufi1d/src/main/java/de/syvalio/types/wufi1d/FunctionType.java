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
 * id, name and version are XML attributes, not child elements. They are boxed, so an absent
 * attribute reads back as null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FunctionType", propOrder = {
		"generated",
		"generationMode",
		"items"
})
public class FunctionType implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

	@XmlElement(name = "Generated", required = true)
	protected Boolean generated;
	@XmlElement(name = "GenerationMode")
	protected int generationMode;
	@XmlElement(name = "Items", required = true)
	protected ItemsType items;
	@XmlAttribute
	protected Integer id;
	@XmlAttribute
	protected String name;
	@XmlAttribute
	protected Integer version;

	public FunctionType() {
	}

	// copy must not be null. The boxed values and strings are shared as they are. items gets a new
	// ItemsType built from the source's. Listeners are not carried over.
	public FunctionType(final FunctionType copy) {
		this.generated = copy.generated;
		this.generationMode = copy.generationMode;
		this.id = copy.id;
		this.name = copy.name;
		this.version = copy.version;
		this.items = new ItemsType(copy.items);
	}

	/**
	 * Ruft den Wert der generated-Eigenschaft ab.
	 *
	 * @return possible object is
	 * {@link Boolean }
	 */
	public Boolean getGenerated() {
		return generated;
	}

	/**
	 * Legt den Wert der generated-Eigenschaft fest.
	 *
	 * @param value allowed object is
	 *              {@link Boolean }
	 */
	public void setGenerated(Boolean value) {
		final Boolean old = this.generated;
		this.generated = value;
		support.firePropertyChange("generated", old, value);
	}

	/**
	 * Ruft den Wert der generationMode-Eigenschaft ab.
	 */
	public int getGenerationMode() {
		return generationMode;
	}

	/**
	 * Legt den Wert der generationMode-Eigenschaft fest.
	 */
	public void setGenerationMode(int value) {
		// Unlike every other setter of this class, this fires no change event.
		this.generationMode = value;
	}

	/**
	 * Ruft den Wert der items-Eigenschaft ab.
	 *
	 * @return possible object is
	 * {@link ItemsType }
	 */
	public ItemsType getItems() {
		return items;
	}

	/**
	 * Legt den Wert der items-Eigenschaft fest.
	 *
	 * @param value allowed object is
	 *              {@link ItemsType }
	 */
	public void setItems(ItemsType value) {
		final ItemsType old = this.items;
		this.items = value;
		support.firePropertyChange("items", old, value);
	}

	/**
	 * Ruft den Wert der id-Eigenschaft ab.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * Legt den Wert der id-Eigenschaft fest.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setId(Integer value) {
		final Integer old = this.id;
		this.id = value;
		// Integers compare by equals, so setting an equal id again fires nothing.
		support.firePropertyChange("id", old, value);
	}

	/**
	 * Ruft den Wert der name-Eigenschaft ab.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getName() {
		return name;
	}

	/**
	 * Legt den Wert der name-Eigenschaft fest.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setName(String value) {
		final String old = this.name;
		this.name = value;
		support.firePropertyChange("name", old, value);
	}

	/**
	 * Ruft den Wert der version-Eigenschaft ab.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getVersion() {
		return version;
	}

	/**
	 * Legt den Wert der version-Eigenschaft fest.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setVersion(Integer value) {
		final Integer old = this.version;
		this.version = value;
		support.firePropertyChange("version", old, value);
	}

	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		// Property names are the field names: "generated", "items", "id", "name" and "version".
		support.addPropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		support.removePropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		support.removePropertyChangeListener(listener);
	}

}
