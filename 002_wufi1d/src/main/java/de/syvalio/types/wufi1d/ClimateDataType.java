/*
 * Holds one climate row that JAXB fills straight from the Time, Te and RH attributes of an Item
 * element; the constructor lets code build rows, and the getters hand the values to code reading a
 * case's rows.
 */
package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One climate row of a case: time [h], temperature [°C] and relative humidity [-].
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClimateDataType")
public class ClimateDataType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Being primitive doubles, the fields hold 0.0 until set, so a row made with the no-argument
     * constructor reads as zero time, temperature and humidity.
     */
    @XmlAttribute(name = "Time", required = true)
    protected double time;
    @XmlAttribute(name = "Te", required = true)
    protected double te;
    @XmlAttribute(name = "RH", required = true)
    protected double rh;

    public ClimateDataType() {
    }

    public ClimateDataType(double time, double te, double rh) {
        this.time = time;
        this.te = te;
        this.rh = rh;
    }

    public double getTime() {
        return time;
    }

    public double getTe() {
        return te;
    }

    public double getRh() {
        return rh;
    }
}
