package de.syvalio.types.wufi1d;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WUFI\u00b4PostProjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WUFI\u00b4PostProjectType", propOrder = {
    "versionID",
    "characteristics",
    "cases"
})
@XmlRootElement(name = "WUFI-Post")
public class PostProjectType
{

    // Root element WUFI-Post. This class has no property change support, so its setters notify
    // nobody. versionID stays 0 when VersionID is absent.
    @XmlElement(name = "VersionID")
    protected int versionID;
    @XmlElement(name = "Characteristics", required = true)
    protected CharacteristicsType characteristics;
    @XmlElement(name = "Cases", required = true)
    protected CasesType cases;

    /** Standard constructor */
    public PostProjectType() { /* do nothing */ }

    /** Copy constructor */
    public PostProjectType(PostProjectType projectType)
    {
        // Shallow copy: characteristics and cases are the same objects as in the source, so edits
        // to them show in both projects. A null argument throws NullPointerException.
        versionID = projectType.versionID;
        characteristics = projectType.characteristics;
        cases = projectType.cases;
    }

    /**
     * Gets the value of the cases property.
     *
     * @return
     *     possible object is
     *     {@link CasesType }
     *
     */
    public CasesType getCases()
    {
        return cases;
    }

    /**
     * Sets the value of the cases property.
     *
     * @param value
     *     allowed object is
     *     {@link CasesType }
     *
     */
    public void setCases(CasesType value)
    {
        this.cases = value;
    }

    /**
     * Gets the value of the versionID property.
     *
     */
    public int getVersionID()
    {
        return versionID;
    }

    /**
     * Sets the value of the versionID property.
     *
     */
    public void setVersionID(int value)
    {
        this.versionID = value;
    }

    /**
     * Gets the value of the characteristics property.
     *
     * @return
     *     possible object is
     *     {@link CharacteristicsType }
     *
     */
    public CharacteristicsType getCharacteristics()
    {
        return characteristics;
    }

    /**
     * Sets the value of the characteristics property.
     *
     * @param value
     *     allowed object is
     *     {@link CharacteristicsType }
     *
     */
    public void setCharacteristics(CharacteristicsType value)
    {
        this.characteristics = value;
    }

}
