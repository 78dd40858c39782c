package de.syvalio.types.wufi1d;

import java.io.Serializable;
import java.util.List;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The climate rows of a case. One list serves both as the XML list and as the observable list that
 * the calculation binds to.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "DataType", propOrder = {
    "item"
})
public class DataType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final transient ListProperty<ClimateDataType> items = new SimpleListProperty<>(FXCollections.observableArrayList());

    public DataType() {
    }

    // The copy gets its own list holding the same rows.
    public DataType(DataType copy) {
        items.setAll(copy.items);
    }

    /**
     * The live list of rows; JAXB fills it when reading.
     */
    @XmlElement(name = "Item")
    public List<ClimateDataType> getItem() {
        return items;
    }

    public ListProperty<ClimateDataType> observableItems() {
        return items;
    }
}
