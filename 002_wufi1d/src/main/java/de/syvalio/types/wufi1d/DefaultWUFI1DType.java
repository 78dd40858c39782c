package de.syvalio.types.wufi1d;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * With access type NONE, JAXB binds only the annotated fields and ignores the getters and setters.
 * A new field needs its own XmlElement and a propOrder entry.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "DefaultWUFI1DType", propOrder = {
    "systemUnitID",
    "versionID",
    "fileVersionID",
    "progVersion",
    "maxCaseId",
    "characteristics",
    "options",
    "cases"
})
public class DefaultWUFI1DType<
		ST extends ScalarType,
		MT extends MaterialType<ST>,
		LT extends LayerType<ST,MT>,
		CT extends ComponentType<ST,MT,LT>,
		DCT extends DefaultCaseType<ST,MT,LT,CT>
		> implements Serializable
{

    private static final long serialVersionUID = 1L;

    // Listeners run on the Swing event dispatch thread. Every new instance, copies included,
    // starts with an empty support and so with no listeners.
    @XmlTransient
	private final SwingPropertyChangeSupport support = new SwingPropertyChangeSupport(this, true);

    @XmlElement(name = "SystemUnitID")
    protected int systemUnitID;
    @XmlElement(name = "VersionID")
    protected int versionID;
    @XmlElement(name = "FileVersionID")
    protected int fileVersionID;
    @XmlElement(name = "ProgVersion", required = true)
    protected String progVersion;
    @XmlElement(name = "MaxCaseID")
    protected int maxCaseId;
    @XmlElement(name = "Characteristics", required = true)
    protected CharacteristicsType characteristics;
    @XmlElement(name = "Options", required = true)
    protected OptionsType options;
    @XmlElement(name = "Cases", required = true)
    protected DefaultCasesType<DCT> cases;

    public DefaultWUFI1DType() {
    }

    // This copies the header values and builds new characteristics and options objects from the
    // source's. Cases come from the second argument, and copy's own cases are ignored. Neither
    // argument may be null.
    public DefaultWUFI1DType(
		    final DefaultWUFI1DType<?,?,?,?,?> copy,
		    final DefaultCasesType<? extends DCT> cases)
    {
	    this.systemUnitID = copy.systemUnitID;
	    this.versionID = copy.versionID;
	    this.fileVersionID = copy.fileVersionID;
	    this.progVersion = copy.progVersion;
	    this.maxCaseId = copy.maxCaseId;
	    this.characteristics = new CharacteristicsType(copy.characteristics);
	    this.options = new OptionsType(copy.options);
	    // Null entries are dropped. The remaining case objects are passed on here, not copied.
	    this.cases = new DefaultCasesType<>(
			    cases.getCase().stream()
					    .filter(Objects::nonNull)
					    .collect(Collectors.toList())
	    );
    }

    /**
     * Ruft den Wert der systemUnitID-Eigenschaft ab.
     * 
     */
    public int getSystemUnitID() {
        return systemUnitID;
    }

    /**
     * Legt den Wert der systemUnitID-Eigenschaft fest.
     * 
     */
    public void setSystemUnitID(int value) {
        // Header IDs fire no change event. Only progVersion, maxCaseId and the three child objects
        // do.
        this.systemUnitID = value;
    }

    /**
     * Ruft den Wert der versionID-Eigenschaft ab.
     * 
     */
    public int getVersionID() {
        return versionID;
    }

    /**
     * Legt den Wert der versionID-Eigenschaft fest.
     * 
     */
    public void setVersionID(int value) {
        this.versionID = value;
    }

    /**
     * Ruft den Wert der fileVersionID-Eigenschaft ab.
     * 
     */
    public int getFileVersionID() {
        return fileVersionID;
    }

    /**
     * Legt den Wert der fileVersionID-Eigenschaft fest.
     * 
     */
    public void setFileVersionID(int value) {
        this.fileVersionID = value;
    }

    /**
     * Ruft den Wert der progVersion-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProgVersion() {
        return progVersion;
    }

    /**
     * Legt den Wert der progVersion-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProgVersion(String value) {
		final String old = this.progVersion;
		this.progVersion = value;
		support.firePropertyChange("progVersion", old, value);
	}

	public int getMaxCaseId() {
		return maxCaseId;
	}

	public void setMaxCaseId(final int maxCaseId) {
		final int oldValue = this.maxCaseId;
		this.maxCaseId = maxCaseId;
		// The int overload of firePropertyChange fires only when the value differs, and listeners
		// receive boxed Integers.
		support.firePropertyChange("maxCaseId", oldValue, maxCaseId);
	}

	/**
     * Ruft den Wert der characteristics-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CharacteristicsType }
     *     
     */
    public CharacteristicsType getCharacteristics() {
        return characteristics;
    }

    /**
     * Legt den Wert der characteristics-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link CharacteristicsType }
     *     
     */
    public void setCharacteristics(CharacteristicsType value) {
		final CharacteristicsType old = this.characteristics;
		this.characteristics = value;
		support.firePropertyChange("characteristics", old, value);
    }

    /**
     * Ruft den Wert der options-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link OptionsType }
     *     
     */
    public OptionsType getOptions() {
        return options;
    }

    /**
     * Legt den Wert der options-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link OptionsType }
     *     
     */
    public void setOptions(OptionsType value) {
		final OptionsType old = this.options;
		this.options = value;
		support.firePropertyChange("options", old, value);
    }

    /**
     * Ruft den Wert der cases-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DefaultCasesType }
     *     
     */
    public DefaultCasesType<DCT> getCases() {
        // This returns the live wrapper, so edits to its list fire no "cases" event.
        return cases;
    }

    /**
     * Legt den Wert der cases-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultCasesType }
     *     
     */
    public void setCases(DefaultCasesType<DCT> value) {
		final DefaultCasesType<DCT> old = this.cases;
		this.cases = value;
		support.firePropertyChange("cases", old, value);
	}

	public void addPropertyChangeListener(final PropertyChangeListener listener) {
		this.support.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		this.support.addPropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final String name, final PropertyChangeListener pcl) {
		this.support.removePropertyChangeListener(name, pcl);
	}

	public void removePropertyChangeListener(final PropertyChangeListener listener) {
		this.support.removePropertyChangeListener(listener);
	}
}
