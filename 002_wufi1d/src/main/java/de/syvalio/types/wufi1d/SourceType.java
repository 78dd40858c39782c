/*
 * A JAXB-bound record for one source entry: the unmarshaller fills its fields straight from the
 * XML elements, and the marshaller writes them back. Plain accessors read and replace each field.
 * The generic parameter SC fixes the element type of the nested scalar list, which is exposed
 * through the HasScalars interface via getScalars. Elements missing from the input leave the
 * defaults: 0 for int fields, false for the flag and null for the object references.
 */
package de.syvalio.types.wufi1d;

import de.syvalio.types.HasScalars;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the fields directly and ignores the accessors, and propOrder, not
 * declaration order, fixes the element sequence on output; for example FileName is declared before
 * TypeID but is written after it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceType", propOrder = {
    "kindID",
    "spreadID",
    "name",
    "typeID",
    "fileName",
    "transientID",
    "achOriginID",
    "isFileInIP",
    "airChangeClassID",
    "sourceTermClipID",
    "moistureLoadID",
    "moistureLoadDistribution",
    "scalars"
})
public class SourceType<SC extends ScalarType> implements HasScalars<SC>{

    // The int ID fields below are primitives, so an absent element and an explicit 0 both read
    // back as 0.
    @XmlElement(name = "KindID")
    protected int kindID;
    @XmlElement(name = "SpreadID")
    protected int spreadID;
    // The required flag marks Name, FileName and Scalars as mandatory in a schema generated from
    // this class; the setters still accept null.
    @XmlElement(name = "Name", required = true)
    protected String name;
    
    @XmlElement(name = "FileName", required = true)    
    protected String fileName; 
    
    @XmlElement(name = "TransientID")
    protected int transientID;
    @XmlElement(name = "AchOriginID")
    protected int achOriginID;
    
    @XmlElement(name = "TypeID")
    protected int typeID;
    
    // The accessors for this field are named isFileInIP and setFileInIP, but because binding is by
    // field, the XML element name comes only from this annotation.
    @XmlElement(name = "IsFileInIP")
    protected boolean isFileInIP;
    
    @XmlElement(name = "AirChangeClassID")
    protected int airChangeClassID;
    
    @XmlElement(name = "SourceTermClipID")
    protected int sourceTermClipID;
    
    @XmlElement(name = "MoistureLoadID")
    protected int moistureLoadID;
    
    // A free-form string that is stored and written back unchanged, with no parsing here.
    @XmlElement(name = "MoistureLoadDistribution")
    protected String moistureLoadDistribution;
    
    // Holds the nested scalar block typed by SC, so SourceType<ScalarType> carries
    // ScalarsType<ScalarType>.
    @XmlElement(name = "Scalars", required = true)
    protected ScalarsType<SC> scalars;
    // Bound as an XML attribute of the Source element rather than a child element; as an Integer,
    // it stays null when the attribute is absent.
    @XmlAttribute(name = "Index")
    protected Integer index;

    public int getKindID() {
        return kindID;
    }

    public void setKindID(int value) {
        this.kindID = value;
    }
    

    public int getSpreadID() {
        return spreadID;
    }

    public void setSpreadID(int value) {
        this.spreadID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
   
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public int getTransientID() {
        return transientID;
    }

    public void setTransientID(int value) {
        this.transientID = value;
    }

    public int getAchOriginID() {
        return achOriginID;
    }

    public void setAchOriginID(int value) {
        this.achOriginID = value;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public boolean isFileInIP() {
        return isFileInIP;
    }

    public void setFileInIP(boolean fileInIP) {
        isFileInIP = fileInIP;
    }

    public int getAirChangeClassID() {
        return airChangeClassID;
    }

    public void setAirChangeClassID(int airChangeClassID) {
        this.airChangeClassID = airChangeClassID;
    }

    public int getSourceTermClipID() {
        return sourceTermClipID;
    }

    public void setSourceTermClipID(int sourceTermClipID) {
        this.sourceTermClipID = sourceTermClipID;
    }

    public int getMoistureLoadID() {
        return moistureLoadID;
    }

    public void setMoistureLoadID(int moistureLoadID) {
        this.moistureLoadID = moistureLoadID;
    }

    public String getMoistureLoadDistribution() {
        return moistureLoadDistribution;
    }

    public void setMoistureLoadDistribution(String moistureLoadDistribution) {
        this.moistureLoadDistribution = moistureLoadDistribution;
    }

    // Satisfies HasScalars, so generic code can reach the scalars without knowing the concrete
    // source type.
    @Override
    public ScalarsType<SC> getScalars() {
        return scalars;
    }

    public void setScalars(ScalarsType<SC> value) {
        this.scalars = value;
    }

    public Integer getIndex() {
        return index;
    }
    
    public void setIndex(Integer value) {
        this.index = value;
    }

}
